package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.fragments.CircleMainFragment;
import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The circle home on its own screen. The fragment adds its chat list through this activity's
 * fragment manager; clicks from the post rows come here by view id.
 */
public class CircleActivity extends BaseActivity implements View.OnClickListener {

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

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_post_layout:
                new ClickHandlers().onClickPostItem(v, false);
                break;
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;
            case R.id.likeRoot:
            case R.id.unlikeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            case R.id.HeadPortrait:
                new ClickHandlers().onClickHeadPortrait(v);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
