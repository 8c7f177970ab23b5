/*
 * After attach, ties a TabLayout to a ViewPager2: a page callback moves the tab indicator and
 * selection, a tab listener moves the pager, and an optional adapter observer rebuilds the tabs.
 * populateTabs creates one tab per adapter item and hands each one to the callback to fill in.
 * There is no detach, so the listeners stay registered for the life of both views.
 */
package cn.pririrex.www.views.indicators;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a TabLayout and a ViewPager2 in step: one tab per page, configured by the callback;
 * selecting a tab turns the pager and turning the pager selects the tab. With autoRefresh the tabs
 * are rebuilt whenever the pager's adapter changes.
 */
public final class TabLayoutMediator {

    /**
     * Called for every tab on each rebuild, with the page index that tab stands for.
     */
    public interface OnConfigureTabCallback {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout mTabLayout;
    private final ViewPager2 mViewPager;
    private final boolean mAutoRefresh;
    private final OnConfigureTabCallback mCallback;
    /**
     * The adapter read at attach; if the pager later gets a different adapter, this one is still
     * the one counted and observed.
     */
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Guards against a second attach, which would register duplicate listeners.
     */
    private boolean mAttached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, OnConfigureTabCallback callback) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mAutoRefresh = autoRefresh;
        mCallback = callback;
    }

    /**
     * Links the two. The pager must already have its adapter, and a mediator attaches only once.
     */
    public void attach() {
        if (mAttached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mAdapter = mViewPager.getAdapter();
        if (mAdapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mAttached = true;

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator along with the swipe; the false argument leaves the selected
                // tab's text state unchanged mid-swipe.
                mTabLayout.setScrollPosition(position, positionOffset, false);
            }

            @Override
            public void onPageSelected(int position) {
                // Skips positions past the tab count and a tab that is already selected; that
                // check also stops a loop, since selecting a tab calls onTabSelected, which sets
                // the pager item again.
                if (position < mTabLayout.getTabCount() && mTabLayout.getSelectedTabPosition() != position) {
                    mTabLayout.selectTab(mTabLayout.getTabAt(position));
                }
            }
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Smooth-scrolls to the tab's page; when the selection came from the pager, this
                // asks for the page already shown.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Every kind of data change simply rebuilds all the tabs.
        if (mAutoRefresh) {
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    populateTabs();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    populateTabs();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    populateTabs();
                }
            });
        }

        populateTabs();
        // Places the indicator on the current page at once, with the selected text updated.
        mTabLayout.setScrollPosition(mViewPager.getCurrentItem(), 0f, true);
    }

    /**
     * Tabs are added unselected so the selection is set once afterwards. The pager's item is
     * clamped to the last tab: a pager at 5 with 3 pages selects tab 2. With no pages, nothing is
     * selected.
     */
    private void populateTabs() {
        mTabLayout.removeAllTabs();
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            mCallback.onConfigureTab(tab, i);
            mTabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(mViewPager.getCurrentItem(), mTabLayout.getTabCount() - 1);
            if (current != mTabLayout.getSelectedTabPosition()) {
                mTabLayout.selectTab(mTabLayout.getTabAt(current));
            }
        }
    }
}
