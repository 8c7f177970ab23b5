package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.fragments.CircleMainFragment;

import com.app.vipc.R;

/**
 * The circle home on its own screen. The fragment adds its chat list through this activity's
 * fragment manager; clicks from the post rows come here by view id.
 */
public class CircleActivity extends CirclePostClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        initToolbar("圈子", null, 0, true, R.id.root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.circleContent, new CircleMainFragment())
                    .commit();
        }
    }
}
