/*
 * Hosts two tabbed pages in a ViewPager, one number picker per game, both built from the same
 * fragment class. The 大乐透 page overrides only the ball pools, pick limits, url key and event id,
 * so the rest of picking and checking comes from SsqCheckUpSelectFragment. TITLES drives both the
 * page count and the tab titles.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.SsqCheckUpSelectFragment;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;

/**
 * 号码体检: one page to check 双色球 numbers and one for 大乐透; extra "viewpager_position" picks the
 * page to open (1 for 大乐透).
 */
public class NumberLotteryHelperActivity extends BaseActivity {

    /**
     * Order matters: index 0 is the 双色球 page and index 1 the 大乐透 page, matching getItem.
     */
    private static final String[] TITLES = {"双色球", "大乐透"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_lottery_helper);
        initToolbar("号码体检", null, 0, true, R.id.root);

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HelperPagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
        // With the default 0 the 双色球 page opens; ViewPager clamps out-of-range values to the first
        // or last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("viewpager_position", 0));
    }

    private static class HelperPagerAdapter extends FragmentPagerAdapter {

        HelperPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the other page stays at most started, so its
            // resume work runs only when it is swiped to.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 gets the 双色球 picker.
            return position == 1 ? new DltCheckUpSelectFragment() : new SsqCheckUpSelectFragment();
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    /**
     * 大乐透: 5 of 35 front balls and 2 of 12 back balls.
     */
    public static class DltCheckUpSelectFragment extends SsqCheckUpSelectFragment {

        @Override
        public String[] getRedBall() {
            return numbers(35);
        }

        @Override
        public String[] getBlueBall() {
            return numbers(12);
        }

        @Override
        protected int getRedMax() {
            return 5;
        }

        @Override
        protected int getBlueMax() {
            return 2;
        }

        @Override
        public String getUrl() {
            return "dlt";
        }

        @Override
        protected String getEventID() {
            return "DLT_Helper";
        }

        /**
         * "01" to the given number, two digits each.
         */
        private static String[] numbers(int count) {
            String[] balls = new String[count];
            for (int i = 0; i < count; i++) {
                // Indices below 9 get a leading zero: i = 8 gives "09", i = 9 gives "10", so
                // numbers(12) ends at "12".
                balls[i] = (i < 9 ? "0" : "") + (i + 1);
            }
            return balls;
        }
    }
}
