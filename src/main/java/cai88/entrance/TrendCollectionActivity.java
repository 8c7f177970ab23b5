/*
 * Hosts two trend-chart pages in a ViewPager and lets the user switch between them from a
 * two-button radio group placed in the toolbar. Three inputs move the page: checking a radio
 * button, swiping the pager, and an UpdateCheckStatusEvent from EventBus. Each route goes through
 * toPageLeft/toPageRight or leftButtonChecked/rightButtonChecked, which keep the checked button,
 * its highlight color and the pager's current item in step. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy.
 */
package cai88.entrance;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.event.UpdateCheckStatusEvent;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendCollectionActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "TrendCollectionActivity";
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private RadioButton mRadioButtonLeft,mRadioButtonRight;
    private RadioGroup mRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabmain);
        Resources res = getResources();
        viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        final FixedIndicatorView indicator = (FixedIndicatorView) findViewById(R.id.fragment_tabmain_indicator);
        // The scroll bar has a transparent color and zero height, so the indicator draws no slide
        // bar and the selected tab is marked by text color alone.
        indicator.setScrollBar(new ColorBar(getApplicationContext(),getResources().getColor(R.color.Transparent),0));

        View navi_top_layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.navi_radio_group,null);
        mRadioGroup = (RadioGroup)navi_top_layout.findViewById(R.id.topBarRadioGroup);
        // The whole inflated layout is kept in the group's tag so getRadioGroup can hand it back
        // later.
        mRadioGroup.setTag(navi_top_layout);
        mRadioButtonRight = (RadioButton) mRadioGroup.findViewById(R.id.radioGroupTwo);
        mRadioButtonLeft = (RadioButton) mRadioGroup.findViewById(R.id.radioGroupOne);
        mRadioButtonLeft.setText("全国彩种");
        mRadioButtonRight.setText("地方彩种");
        // The left button is checked before the change listener is attached at the end of this
        // setup, so this initial check does not trigger a page switch.
        mRadioButtonLeft.setChecked(true);
        ActionBar.LayoutParams param = new ActionBar.LayoutParams(
                Common.dip2px(getApplicationContext(), 178),
                Common.dip2px(getApplicationContext(), 35));
        param.gravity = Gravity.CENTER;

        Toolbar mToolbar = this.initToolbar("", null, 0, false, R.id.root);
        mToolbar.setNavigationIcon(R.drawable.back_btn);
        this.setSupportActionBar(mToolbar);
        // The radio group layout takes the place of the toolbar title, centered and sized by the
        // param built above from 178 by 35 through Common.dip2px.
        this.getSupportActionBar().setCustomView(navi_top_layout, param);
        this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        //左上角
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRadioGroup.setOnCheckedChangeListener(this);

        int selectedColor = res.getColor(R.color.TabTextSelected);
        int unSelectedColor = res.getColor(R.color.TabText);
        // Both text sizes are 16, so selected and unselected tabs differ only in color.
        indicator.setOnTransitionListener(new OnTransitionTextListener(16, 16, selectedColor, unSelectedColor));
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // showing.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(new adapter(getSupportFragmentManager()));
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // A swipe checks the matching radio button, which runs onCheckedChanged once; the
                // repeated setChecked there finds the button already checked and fires no further
                // change, so the loop ends.
                switch (currentItem){
                    case 0:
                        leftButtonChecked();
                        break;
                    case 1:
                        rightButtonChecked();
                        break;
                }

            }
        });
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCheckStatusEvent event) {
        // A true status selects the left (national) page, and false selects the right one.
        if (event.getStatus()){
            toPageLeft();
        } else {
            toPageRight();
        }
    }

    private void toPageLeft(){
        leftButtonChecked();
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

        // Any other checked id switches no page but is still reported to the tracking helper
        // below.
        switch (checkId){
            case R.id.radioGroupOne:
                toPageLeft();
                break;
            case R.id.radioGroupTwo:
                toPageRight();
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup( radioGroup, checkId);
    }

    private void toPageRight(){
        rightButtonChecked();
        viewPager.setCurrentItem(1);
    }

    public void leftButtonChecked(){
        mRadioButtonLeft.setChecked(true);
        // The checked button gets the NewRedTheme color and the other turns white;
        // rightButtonChecked mirrors this.
        mRadioButtonLeft.setTextColor(getResources().getColor(R.color.NewRedTheme));
        mRadioButtonRight.setTextColor(Color.WHITE);
    }

    public void rightButtonChecked(){
        mRadioButtonRight.setChecked(true);
        mRadioButtonLeft.setTextColor(Color.WHITE);
        mRadioButtonRight.setTextColor(getResources().getColor(R.color.NewRedTheme));

    }

    public View getRadioGroup(){
        // Returns the inflated navi_radio_group layout stored in the tag, not the RadioGroup
        // itself.
        View xx = (View) mRadioGroup.getTag();
        return xx;
    }

    private class adapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {


        public adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if(convertView == null){
                // The tab view is inflated only when no convertView is given, otherwise reused; no
                // text is set on it here.
                convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.tab_top, container, false);
            }
            return convertView;
        }


        @Override
        public Fragment getFragmentForPage(int i) {
            Fragment newFragment = null;
            // Page 0 gets a new TrendNationalFragment; any other index, which with getCount of 2
            // means only page 1, gets a new TrendHighFrequencyLotteryFragment.
            switch (i) {
                case 0:
                    //全国彩种
                    newFragment = new TrendNationalFragment();
                    break;
                default:
                    //地方彩种
                    newFragment = new TrendHighFrequencyLotteryFragment();
                    break;

            }
            return  newFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate; without it EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
