/*
 * A two-tab detail screen: a ViewPager backed by a FragmentPagerAdapter holds two
 * RechargeHistoryListFragment pages, built with types 0 and 1, and a sliding tab strip is linked
 * to the pager. The intent's payType extra picks the start tab, and page changes keep currTabIndex
 * in step.
 */
package cn.pririrex.www.functions.recharge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;

public class RechargeHistoryListActivity extends BaseActivity {
	private SlidingTabLayout slidingTabLayout;
	private ViewPager viewPager;

	private int currTabIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_history_list);

		int payType = 0;
		if (getIntent() != null && getIntent().getExtras() != null) {
			payType = getIntent().getExtras().getInt("payType", 0);
			// Only payType 1 opens the second tab; for example, 0 or 2 opens the first.
			currTabIndex = payType == 1 ? 1 : 0;
		}

		slidingTabLayout = (SlidingTabLayout) findViewById(R.id.indicator);
		slidingTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
		slidingTabLayout.setDistributeEvenly(true);
		slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.TabTextSelect));
		viewPager = (ViewPager) findViewById(R.id.ViewPager);
		initToolbar("明细", null, 0, true, R.id.root);
		// A limit of 2 covers both pages, so neither fragment is torn down while switching tabs.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new RechargePagerAdapter(getSupportFragmentManager()));
		// The start page is set before the listener is added; currTabIndex already holds that
		// value.
		viewPager.setCurrentItem(currTabIndex);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currTabIndex = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// The strip is linked after the adapter is set, so it can read the two titles from
		// getPageTitle.
		slidingTabLayout.setViewPager(viewPager);
	}

	public class RechargePagerAdapter extends FragmentPagerAdapter {

		public RechargePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Positions 0 and 1 map to fragment types 0 and 1; getCount of 2 keeps the position
			// inside that range.
			switch (position) {
				case 0:
					return RechargeHistoryListFragment.newInstance(0);
				case 1:
					return RechargeHistoryListFragment.newInstance(1);
			}
			return null;
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return "钻石明细";
				case 1:
					return "金豆明细";
			}
			return null;
		}
	}
}
