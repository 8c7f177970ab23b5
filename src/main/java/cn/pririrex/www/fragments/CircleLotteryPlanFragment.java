/*
 * Builds a four-page tab screen from a ViewPager fed by CirclePagerAdapter, with a
 * SlidingTabLayout bound to it for the titles. onCreateView must find the tab strip before
 * initViewPager runs, because the binding that initViewPager posts reads mSlidingTabLayout. The
 * adapter creates each page lazily. For each page that is a RecyclerViewBaseFragment, it adds a
 * page-change listener to the shared viewPager field, and that listener loads data when the page's
 * list is still empty.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentCircleMainBinding;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;

public class CircleLotteryPlanFragment extends BaseFragment {

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager viewPager;

    public final static String TAG = "CircleLotteryPlanFragment";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        FragmentCircleMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_main, container, false);
        setContentView(binding.getRoot());

        // Must be assigned before initViewPager, whose posted task uses it.
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        initViewPager();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.circle_main_viewPager);
        // With four pages, a limit of 10 keeps every page alive once it is created, so switching
        // tabs does not destroy any of them.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(new CirclePagerAdapter(getChildFragmentManager()));
        // Posted so the strip is bound on a later pass of the main looper, after the adapter above
        // is in place; the strip takes its titles from getPageTitle.
        viewPager.post(() -> mSlidingTabLayout.setViewPager(viewPager));
    }

    /**
     * Styles a tab strip passed in by the caller: each tab uses the tab_indicator layout with its
     * text in text1, tabs share the width evenly, and the selected indicator takes mainColor.
     */
    public static void setColor(SlidingTabLayout mSlidingTabLayout, int mainColor) {

        mSlidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setSelectedIndicatorColors(mainColor);
    }

    /**
     * Non-static, so createItem can reach the outer viewPager when it adds listeners.
     */
    public class CirclePagerAdapter extends CacheFragmentStatePagerAdapter {

        public CirclePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 and 1 both create CircleNewPlanFragment: 0 gets the "sport" argument, 1 has
         * none and so falls back to "digit". Position 2 has no page of its own and gets an empty one.
         */
        @Override
        protected Fragment createItem(int position) {

            // Stays null for positions outside 0 to 3, and null is then returned.
            BaseFragment baseFragment = null;

            switch (position) {
                case 0:
                    Bundle bundle0 = new Bundle();
                    baseFragment = CircleNewPlanFragment.newInstance();
                    bundle0.putString(CircleNewPlanFragment.RECOMMEND_TYPE, "sport");
                    baseFragment.setArguments(bundle0);
                    break;
                case 1:
                    baseFragment = CircleNewPlanFragment.newInstance();
                    break;
                case 2:
                    return new Fragment();
                case 3:
                    baseFragment = new CircleSummaryFragment();
                    break;
            }

            // Position 2 has already returned, so only fragments built in this switch can get a
            // listener; each page created here adds one more listener to the same pager.
            if (baseFragment instanceof RecyclerViewBaseFragment) {
                BaseFragment finalBaseFragment = baseFragment;
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        BaseFragment fragment = finalBaseFragment;
                        RecyclerViewBaseFragment baseFragment = (RecyclerViewBaseFragment) fragment;
                        if (baseFragment.isRecyclerViewEmpty()) {
                            baseFragment.getFirstPageData(true);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            return baseFragment;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "竞技彩";
                case 1:
                    return "数字彩";
                case 2:
                    return "排行榜";
                case 3:
                    return "汇总";
            }
            // Positions beyond 3 have no title.
            return null;
        }
    }
}
