/*
 * Calls onLoadMore when a RecyclerView comes to rest with its last item in view: onScrolled
 * records the last visible position, and onScrollStateChanged checks it when scrolling stops.
 */
package cn.pririrex.www.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerLoadMoreListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mLayoutManager;
    private int lastVisibleItem;

    public OnRecyclerLoadMoreListener() {
    }

    public abstract void onLoadMore();

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast needs a LinearLayoutManager; with any other layout manager it throws
        // ClassCastException.
        this.mLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // State 0 is SCROLL_STATE_IDLE. Example: with 20 items and last visible position 19, 19 +
        // 1 == 20, so onLoadMore fires. lastVisibleItem starts at 0, so a one-item list triggers
        // on its first idle state.
        if(newState == 0 && this.lastVisibleItem + 1 == this.mLayoutManager.getItemCount() && recyclerView.getAdapter() != null) {
            this.onLoadMore();
        }

    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.mLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        this.lastVisibleItem = this.mLayoutManager.findLastVisibleItemPosition();
    }
}
