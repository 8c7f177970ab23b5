// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), served only as an apklib: the
// pull-to-refresh wrapper around a ListView, whose first header row is the loading row; it also
// reports when the last row scrolls into view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    private boolean mLastItemVisible;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context);
        listView.setId(android.R.id.list);
        // the library's loading row, the list's first header, empty while no refresh runs
        listView.addHeaderView(new FrameLayout(context), null, false);
        listView.setOnScrollListener(null);
        return listView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        if (list.getLastVisiblePosition() < count - 1) {
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return last == null || last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    private void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mLastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }

    /**
     * The listener hears of the last row when a scroll by the user comes to rest with it in view.
     */
    private void onScrollStateChanged(int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mLastItemVisible
                && mOnLastItemVisibleListener != null) {
            mOnLastItemVisibleListener.onLastItemVisible();
        }
    }

    /**
     * Keeps the last-row check running even when the caller sets its own scroll listener on the
     * list.
     */
    private class InternalListView extends ListView {
        InternalListView(Context context) {
            super(context);
        }

        @Override
        public void setOnScrollListener(final OnScrollListener l) {
            super.setOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    PullToRefreshListView.this.onScrollStateChanged(scrollState);
                    if (l != null) l.onScrollStateChanged(view, scrollState);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    onScrolled(firstVisibleItem, visibleItemCount, totalItemCount);
                    if (l != null) l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            });
        }
    }
}
