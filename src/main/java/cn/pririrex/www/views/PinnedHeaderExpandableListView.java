/*
 * Draws a header view that is never added as a child. onMeasure measures it, onLayout keeps it
 * laid out, and dispatchDraw paints it over the list. On every scroll refreshHeader finds the
 * group of the first visible row, moves the header up by how far the next group's row has reached
 * into it, and asks the listener to fill it for that group. dispatchTouchEvent keeps any gesture
 * that starts on the header away from the list, and a tap on the header toggles its group. This
 * view stays registered as its own scroll listener, and any listener a caller sets is called from
 * inside it.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the title of the group at the top pinned over the list. The next
 * group's row pushes the pinned title up as it arrives. The title view comes from the
 * OnHeaderUpdateListener, which also fills it for the group it stands for.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getPinnedHeader();

        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private boolean mHeaderVisible;
    /**
     * Also controls whether a tap on the header toggles the group; these toggles call expandGroup
     * and collapseGroup directly, so the group click listener is not asked about them.
     */
    private boolean mIsHeaderGroupClickable = true;
    /**
     * True from a down event on the header until the up or cancel event, so the whole gesture is
     * kept away from the list.
     */
    private boolean mTouchOnHeader;
    private OnHeaderUpdateListener mHeaderUpdateListener;
    /**
     * The caller's listener; the list's real scroll listener is always this view.
     */
    private OnScrollListener mScrollListener;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setFadingEdgeLength(0);
        // Calling super skips the override, so mScrollListener stays unset.
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
        // Registering this view again keeps the header tracking scrolls, while the caller's
        // listener is called from onScroll and onScrollStateChanged.
        super.setOnScrollListener(this);
    }

    /**
     * @param isHeaderGroupClickable whether a tap on the pinned title expands or collapses its
     *                               group like a tap on the group row
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener, boolean isHeaderGroupClickable) {
        mIsHeaderGroupClickable = isHeaderGroupClickable;
        super.setOnGroupClickListener(onGroupClickListener);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        mHeaderUpdateListener = listener;
        // A null listener turns the pinned header off completely.
        if (listener == null) {
            mHeaderView = null;
            mHeaderWidth = mHeaderHeight = 0;
            return;
        }
        mHeaderView = listener.getPinnedHeader();
        // measureChild reads the child's layout params, so a header built without any gets
        // full-width, wrap-content params.
        if (mHeaderView.getLayoutParams() == null) {
            mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
        // Posting delays the first refresh until after the layout pass, when the first visible
        // position and the child tops are known.
        post(new Runnable() {
            @Override
            public void run() {
                requestRefreshHeader();
            }
        });
    }

    /**
     * Re-reads the group at the top and refills and repositions the pinned title.
     */
    public void requestRefreshHeader() {
        refreshHeader();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is measured against the list's own specs, so it is as wide as the list
            // allows.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            // The current top is kept, not reset to 0, so a header that refreshHeader has pushed
            // up stays in place after a relayout.
            int top = mHeaderView.getTop();
            mHeaderView.layout(0, top, mHeaderWidth, top + mHeaderHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && mHeaderVisible) {
            // Drawn after the rows, so the header covers the top of the list.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    private int groupAt(int flatPosition) {
        // Turns a flat row index into a group; header and footer rows of the list have no packed
        // position and give -1.
        long packed = getExpandableListPosition(flatPosition);
        if (packed == PACKED_POSITION_VALUE_NULL) {
            return -1;
        }
        return getPackedPositionGroup(packed);
    }

    private void refreshHeader() {
        if (mHeaderView == null) {
            return;
        }
        ExpandableListAdapter adapter = getExpandableListAdapter();
        int firstVisiblePos = getFirstVisiblePosition();
        int firstGroup = groupAt(firstVisiblePos);
        // No pinned title over list headers or an empty list.
        mHeaderVisible = adapter != null && firstGroup >= 0 && firstGroup < adapter.getGroupCount();
        if (!mHeaderVisible) {
            return;
        }
        int offset = 0;
        int nextGroup = groupAt(firstVisiblePos + 1);
        // Only a next row that starts a new group pushes the header; a child row of the same group
        // leaves it at the top.
        if (nextGroup == firstGroup + 1) {
            // The next group's row pushes the title up once it reaches it.
            View next = getChildAt(1);
            if (next != null && next.getTop() <= mHeaderHeight) {
                // Example: a 40px header with the next group's row at top 25 gives offset 15, so
                // the header spans -15 to 25 and its bottom meets that row.
                offset = mHeaderHeight - next.getTop();
            }
        }
        mHeaderView.layout(0, -offset, mHeaderWidth, mHeaderHeight - offset);
        if (mHeaderUpdateListener != null) {
            // The listener fills the header for the group it now stands for.
            mHeaderUpdateListener.updatePinnedHeader(mHeaderView, firstGroup);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mHeaderView == null || !mHeaderVisible) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        // The header's current bounds are used, so a header that has been pushed up only takes
        // touches on its visible part.
        boolean inHeader = y >= mHeaderView.getTop() && y <= mHeaderView.getBottom();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchOnHeader = inHeader;
                if (mTouchOnHeader) {
                    // Consuming the down event keeps the row under the header from being pressed
                    // and the list from scrolling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchOnHeader) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchOnHeader) {
                    mTouchOnHeader = false;
                    // Toggles the group only if the finger is lifted still inside the header and
                    // header taps are enabled.
                    if (inHeader && mIsHeaderGroupClickable) {
                        int group = groupAt(getFirstVisiblePosition());
                        if (group >= 0) {
                            if (isGroupExpanded(group)) {
                                collapseGroup(group);
                            } else {
                                expandGroup(group);
                            }
                            // The list then moves to the toggled group's row.
                            setSelectedGroup(group);
                        }
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchOnHeader) {
                    mTouchOnHeader = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header is refreshed on each scroll callback of a list that has rows, before the
        // caller's listener is called.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
