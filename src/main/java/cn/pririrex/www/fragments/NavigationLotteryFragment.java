/*
 * Builds its view in code, a refresh layout wrapping a full-size ListView, and calls getData once
 * at creation and again on every pull. Subclasses report progress through refreshing, which drives
 * the spinner that setContentView hooked up.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;

import java.util.List;

/**
 * Base of the lottery navigation lists (e.g. the trend chart entries): a pull-to-refresh ListView.
 * Subclasses load in getData() and show the entries in setData(); pulling down calls getData()
 * again.
 */
public abstract class NavigationLotteryFragment extends BaseFragment {
    protected ListView mListView;

    protected abstract void getData();

    public abstract void setData(List<NavigationInfo> list);

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        VerticalSwipeRefreshLayout refreshLayout = new VerticalSwipeRefreshLayout(getContext(), null);
        refreshLayout.setId(R.id.swipe_refresh_layout);
        mListView = new ListView(getContext());
        refreshLayout.addView(mListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // setContentView finds the refresh layout by its id and sends pull-to-refresh to onRefresh.
        setContentView(refreshLayout);
        // getData runs after setContentView, so a subclass can use mListView and refreshing from
        // it.
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    protected void refreshing(boolean refreshing) {
        // A null mSwipeRefreshLayout makes the call a no-op rather than a crash.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}
