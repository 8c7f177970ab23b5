/*
 * On first creation this adds a NaviFragment, given the launching intent's extras, to the root
 * container. Once the root view has run its queued work, it puts the fragment's radio group into
 * the action bar as a centered 178 by 35 dp custom view with an up arrow.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.ActionBar;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class DiscoveryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery);
        // On recreation this block is skipped, so no second fragment is added.
        if (savedInstanceState == null) {
            final NaviFragment fragment = new NaviFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
            fragment.init();
            findViewById(R.id.root).post(new Runnable() {
                @Override
                public void run() {
                    ActionBar.LayoutParams lp= new ActionBar.LayoutParams(Common.dip2px(DiscoveryActivity.this,178),
                            Common.dip2px(DiscoveryActivity.this,35));
                    lp.gravity = Gravity.CENTER;
                    getSupportActionBar().setCustomView(fragment.getRadioGroup(),lp);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            });
        }
    }
}
