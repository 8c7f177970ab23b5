/*
 * Shows four league pages in a ViewPager with a tab indicator above it. The page list is built
 * once in onCreateView and shared with the pager adapter. The adapter overwrites each slot with
 * the fragment the FragmentManager actually attaches, and onRefresh forwards to the page at the
 * pager's current position.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.views.indicators.RedFgWhiteBgIndicator;

import com.app.vipc.R;

import java.util.Arrays;
import java.util.List;

/**
 * Database (资料库) tab of the live lists: the database screens of a league in pages: schedule,
 * team ranks, players and statistics. The tab names no league, so the empty id asks the server
 * for its default league.
 */
public class DatabaseFragment extends BaseFragment {
    private static final List<String> NAMES = Arrays.asList("赛程", "排名", "球员", "统计");
    private ViewPager mViewPager;
    private List<BaseFragment> mPages;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_live_tabs);
        String leagueId = "";
        // The order must match NAMES, because position i takes its fragment and its title from the
        // same index i.
        mPages = Arrays.asList(LeagueScheduleFragment.newInstance(leagueId), LeagueTeamRankFragment.newInstance(leagueId),
                LeaguePlayerListFragment.newInstance(leagueId), LeagueStatisticsFragment.newInstance(leagueId));
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mPages.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object fragment = super.instantiateItem(container, position);
                // After a restore, the FragmentManager can return an existing fragment instead of
                // the one from getItem. Storing it keeps onRefresh aimed at the page on screen,
                // and the fixed-size list still allows set.
                mPages.set(position, (BaseFragment) fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return NAMES.get(position);
            }
        });
        RedFgWhiteBgIndicator indicator = (RedFgWhiteBgIndicator) findViewById(R.id.indicator);
        // The indicator reads its tab titles from the pager, so it is attached only after the
        // adapter is set.
        indicator.setCustomView(false);
        indicator.setViewPager(mViewPager);
    }

    /**
     * Reloads the page on screen.
     */
    @Override
    public void onRefresh() {
        // The pager is null before onCreateView has run, and then there is nothing to refresh.
        if (mViewPager != null) {
            mPages.get(mViewPager.getCurrentItem()).onRefresh();
        }
    }
}
