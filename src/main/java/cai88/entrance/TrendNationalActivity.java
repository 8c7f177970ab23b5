/*
 * Shows the trend-chart screen: it sets the activity_trend_nation_frame layout and a toolbar
 * titled "走势图" with a back icon and home-as-up navigation.
 */
package cai88.entrance;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class TrendNationalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_nation_frame);
        ActionBar.LayoutParams param = new ActionBar.LayoutParams(
                Common.dip2px(getApplicationContext(), 178),
                Common.dip2px(getApplicationContext(), 35));
            param.gravity = Gravity.CENTER;

        Toolbar mToolbar = this.initToolbar("走势图", null, 0, false, R.id.root);
        mToolbar.setNavigationIcon(R.drawable.back_btn);
        // The toolbar from initToolbar becomes the support action bar, and the action bar's own
        // title display is then switched off.
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //左上角
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
