// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview) as the app's fork of the library had it.
// The served builds (0.3.11, 0.7.0) lack the fork's setEmptyView(int) that returns the inflated view,
// setEmptyViewOnclickListener and setFloatingButtonViewClickListener, so this class takes the place of the served
// one. Built in code: a VerticalSwipeRefreshLayout around the RecyclerView, an empty view (a container with the id
// emptyLayout holding a default text or the layout given to setEmptyView) shown while the adapter is empty, a
// floating button, and load-more: the OnLoadMoreListener is called when the list reaches its end, and an
// UltimateViewAdapter shows its load-more view as the last row while load-more is on. Also keeps the constructors
// and the nested CustomRelativeWrapper that the served classes use.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;

public class UltimateRecyclerView extends FrameLayout {

    public RecyclerView mRecyclerView;
    public VerticalSwipeRefreshLayout mSwipeRefreshLayout;

    private FrameLayout mEmptyLayout;
    private ImageView mFloatingButtonView;
    private RecyclerView.Adapter mAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnabled;
    // Set once the listener was called; cleared when the adapter's data change or load-more is enabled again.
    private boolean mLoadingMore;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        // Attributes reach only FrameLayout in this stub, so XML settings for padding,
        // clip-to-padding, scrollbars, the empty view or the floating button have no effect; the
        // library reads those from its own attributes.
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        Context context = getContext();
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
        mSwipeRefreshLayout = new VerticalSwipeRefreshLayout(context, null);
        // Pull-to-refresh stays off until a refresh listener is set or enableDefaultSwipeRefresh(true).
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyLayout = new FrameLayout(context);
        mEmptyLayout.setId(R.id.emptyLayout);
        mEmptyLayout.setVisibility(View.GONE);
        TextView defaultEmptyView = new TextView(context);
        defaultEmptyView.setGravity(Gravity.CENTER);
        defaultEmptyView.setText(R.string.load_empty);
        mEmptyLayout.addView(defaultEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        addView(mEmptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mFloatingButtonView = new ImageView(context);
        mFloatingButtonView.setImageResource(android.R.drawable.ic_popup_sync);
        mFloatingButtonView.setVisibility(View.GONE);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        buttonParams.setMargins(margin, margin, margin, margin);
        addView(mFloatingButtonView, buttonParams);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    /**
     * Any adapter, or null for none. The refresh indicator stops, and the empty view shows while the adapter
     * has no rows.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mLoadingMore = false;
        if (mLoadMoreEnabled) {
            addLoadMoreView(false);
        }
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        setRefreshing(false);
        updateEmptyView();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void enableLoadmore() {
        mLoadMoreEnabled = true;
        mLoadingMore = false;
        addLoadMoreView(true);
    }

    public void disableLoadmore() {
        mLoadMoreEnabled = false;
        UltimateViewAdapter adapter = getFooterAdapter();
        if (adapter != null && adapter.getCustomLoadMoreView() != null) {
            adapter.setCustomLoadMoreView(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives an UltimateViewAdapter that has no load-more view the default one, which adds the last row.
     */
    private void addLoadMoreView(boolean notify) {
        UltimateViewAdapter adapter = getFooterAdapter();
        if (adapter == null || adapter.getCustomLoadMoreView() != null) {
            return;
        }
        View loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_progressbar, null);
        loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        adapter.setCustomLoadMoreView(loadMoreView);
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter when it is an UltimateViewAdapter that draws the load-more row itself; the DataBinder adapters
     * count and make their rows from their binders alone.
     */
    private UltimateViewAdapter getFooterAdapter() {
        if (mAdapter instanceof UltimateViewAdapter && !(mAdapter instanceof UltimateDifferentViewTypeAdapter)) {
            return (UltimateViewAdapter) mAdapter;
        }
        return null;
    }

    /**
     * Rows holding data, without an UltimateViewAdapter's header and load-more rows.
     */
    private int getDataCount() {
        UltimateViewAdapter adapter = getFooterAdapter();
        if (adapter != null) {
            return adapter.getAdapterItemCount();
        }
        return mAdapter != null ? mAdapter.getItemCount() : 0;
    }

    private void checkLoadMore() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (!mLoadMoreEnabled || mLoadingMore || mOnLoadMoreListener == null || adapter == null
                || getDataCount() == 0) {
            return;
        }
        int lastVisiblePosition = findLastVisibleItemPosition(mRecyclerView.getLayoutManager());
        int itemCount = adapter.getItemCount();
        if (lastVisiblePosition >= itemCount - 1) {
            mLoadingMore = true;
            mOnLoadMoreListener.loadMore(itemCount, lastVisiblePosition);
        }
    }

    private static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    private void onDataChanged() {
        mLoadingMore = false;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (getDataCount() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    /**
     * Puts the layout in place of the current empty view (it shows only while the list is empty or after
     * showEmptyView()) and returns the inflated view.
     */
    public View setEmptyView(int layoutResId) {
        mEmptyLayout.removeAllViews();
        View emptyView = LayoutInflater.from(getContext()).inflate(layoutResId, mEmptyLayout, false);
        mEmptyLayout.addView(emptyView);
        return emptyView;
    }

    /**
     * The listener gets the empty view's container, whose id is R.id.emptyLayout.
     */
    public void setEmptyViewOnclickListener(OnClickListener listener) {
        mEmptyLayout.setOnClickListener(listener);
    }

    public void showEmptyView() {
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void enableDefaultSwipeRefresh(boolean isSwipeRefresh) {
        mSwipeRefreshLayout.setEnabled(isSwipeRefresh);
    }

    public void setDefaultSwipeToRefreshColorScheme(int... colors) {
        mSwipeRefreshLayout.setColorSchemeColors(colors);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setFloatingButtonViewClickListener(OnClickListener listener) {
        mFloatingButtonView.setOnClickListener(listener);
    }

    public void displayCustomFloatingActionView(boolean display) {
        mFloatingButtonView.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
    }

    public View getCustomFloatingActionView() {
        return mFloatingButtonView;
    }

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    /**
     * The header view type that UltimateViewAdapter keeps in its customHeaderView field.
     */
    public static class CustomRelativeWrapper extends RelativeLayout {
        public CustomRelativeWrapper(Context context) {
            super(context);
        }
    }
}
