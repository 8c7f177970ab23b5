/*
 * Builds a three-tab pager whose pages are created on demand by CirclePagerAdapter and linked to a
 * SlidingTabLayout. TITLES sets both the tab labels and the page count.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.CircleLotteryPlanFragment;
import cn.pririrex.www.fragments.CircleMainFragment;
import cn.pririrex.www.functions.circle.hot.CircleHotFragment;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;

/**
 * The circle on its own screen, three pages: the circle home (CircleMainFragment), the hot feed
 * (CircleHotFragment) and the plan lists (CircleLotteryPlanFragment). The pages sit in this
 * activity's fragment manager, where CircleMainFragment adds its chat list; clicks from the post
 * rows come here by view id.
 */
public class CircleActivity extends CirclePostClickActivity {

    /**
     * The order must match the cases in getItem for positions 0, 1 and 2.
     */
    private static final String[] TITLES = {"圈子", "晒单", "方案"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of three exceeds the two neighbours any page has, so all pages stay alive and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new CirclePagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
        // The tabs share the strip width equally.
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
    }

    private static class CirclePagerAdapter extends FragmentPagerAdapter {

        CirclePagerAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; the others stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * FragmentPagerAdapter calls this only for a page not yet in the fragment manager, so each
         * fragment is built once and restored after recreation.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CircleMainFragment();
                case 1:
                    return new CircleHotFragment();
                default:
                    return new CircleLotteryPlanFragment();
            }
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
}
