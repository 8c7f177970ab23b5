/*
 * Extends SwipeRefreshLayout, which already handles pull-down refresh, and forwards that to
 * SwipeRefreshListener.refresh. dispatchTouchEvent also watches each drag for an upward pull on a
 * list that cannot scroll any further down, and calls loadMore once. The mLoadingMore flag blocks
 * further calls until finishLoadmore clears it. Touch events are still passed on unchanged, so the
 * list and the refresh gesture behave as usual.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe layout that refreshes when pulled down at the top and loads more when pulled up at the
 * bottom of its list. Each action stays running until finishRefresh / finishLoadmore.
 */
public class MySHSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface SwipeRefreshListener {
        void refresh();

        void loadMore();
    }

    private SwipeRefreshListener mListener;
    private boolean mLoadmoreEnable = true;
    private boolean mLoadingMore = false;
    private float mDownY;
    /**
     * The system touch slop in pixels; three times this value is the upward distance a drag must
     * cover to start loading more.
     */
    private final int mTouchSlop;

    public MySHSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Pull-down refreshes reach the listener set by setListener; they are ignored while no
        // listener is set.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.refresh();
                }
            }
        });
    }

    public void setListener(SwipeRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setLoadmoreEnable(boolean enable) {
        mLoadmoreEnable = enable;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        // If this is never called, loadMore is never triggered again.
        mLoadingMore = false;
    }

    /** The list is the last child; the refresh spinner is added before it. */
    private View getTarget() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start of each drag is recorded, so the upward distance is measured from
                // where the finger went down.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View target = getTarget();
                // This fires only when the list cannot scroll further down and the finger has
                // moved up more than 3 slops from the down point, e.g. more than 24px for an 8px
                // slop, with no refresh or earlier load still running.
                if (mLoadmoreEnable && !mLoadingMore && !isRefreshing() && mListener != null
                        && target != null && !target.canScrollVertically(1)
                        && mDownY - ev.getY() > mTouchSlop * 3) {
                    // The flag is set before the call, so later move events in the same drag do
                    // not call loadMore again.
                    mLoadingMore = true;
                    mListener.loadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
