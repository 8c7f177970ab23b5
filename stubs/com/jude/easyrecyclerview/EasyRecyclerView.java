// Stand-in for EasyRecyclerView (com.jude.easyrecyclerview), which no registry serves: a RecyclerView inside a
// SwipeRefreshLayout, with an empty view and an error view that take its place. Children are built in code.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mPtrLayout;
    private final RecyclerView mRecycler;
    private View mEmptyView;
    private View mErrorView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        // Attributes reach only FrameLayout in this stub, so XML settings for the empty, progress
        // and error layouts, the list padding or the scrollbar style have no effect; the library
        // reads those from its own attributes.
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }

    public void setRefreshing(boolean isRefreshing) {
        mPtrLayout.setRefreshing(isRefreshing);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    /**
     * Shows the list; from then on the empty view takes its place whenever the adapter has no
     * items.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        // In this stub, only change, insert and remove events recheck the empty state; the
        // library's observer also rechecks on range-changed and range-moved events.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        });
        showRecycler();
    }

    private void update() {
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        int count = adapter instanceof RecyclerArrayAdapter
                ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        if (count == 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    public void setEmptyView(int emptyView) {
        mEmptyView = replace(mEmptyView, emptyView);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setErrorView(int errorView) {
        mErrorView = replace(mErrorView, errorView);
    }

    public View getErrorView() {
        return mErrorView;
    }

    private View replace(View old, int layoutRes) {
        if (old != null) {
            removeView(old);
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void hideAll() {
        if (mEmptyView != null) mEmptyView.setVisibility(GONE);
        if (mErrorView != null) mErrorView.setVisibility(GONE);
        mPtrLayout.setRefreshing(false);
        mRecycler.setVisibility(INVISIBLE);
    }

    private void showRecycler() {
        hideAll();
        mRecycler.setVisibility(VISIBLE);
    }

    /**
     * Shows the empty view in place of the list, or the list when no empty view was set.
     */
    public void showEmpty() {
        if (mEmptyView != null) {
            hideAll();
            mEmptyView.setVisibility(VISIBLE);
        } else {
            showRecycler();
        }
    }

    public void showError() {
        if (mErrorView != null) {
            hideAll();
            mErrorView.setVisibility(VISIBLE);
        } else {
            showRecycler();
        }
    }
}
