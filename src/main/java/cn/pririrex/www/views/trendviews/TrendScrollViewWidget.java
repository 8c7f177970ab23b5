/*
 * Scrolls one child on both axes inside a padded viewport, by dragging and by OverScroller flings.
 * onInterceptTouchEvent takes a gesture from the child once it passes the touch slop. onTouchEvent
 * then drags, and on release starts a fling that computeScroll advances each frame. Every move
 * passes through the clamping scrollTo and is reported per axis to the listener.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * The chart's content area: scrolls its one child both ways and reports each move to the chart, so
 * the header follows horizontally and the issue column vertically.
 */
public class TrendScrollViewWidget extends FrameLayout {
    private ScrollChangeCallback mListener;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling, mMaxFling;
    /**
     * Lives for one gesture: it is obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private float mLastX, mLastY;
    /**
     * Once true, onInterceptTouchEvent keeps taking events away from the child.
     */
    private boolean mDragging;

    public TrendScrollViewWidget(Context context) {
        this(context, null);
    }

    public TrendScrollViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // An unbounded measure lets the child take its full size, larger than the viewport, which
        // is what gives the scroll range.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // FrameLayout's own onMeasure takes this path, so it gets the same unbounded measure and
        // margins are ignored.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    private int maxScrollX() {
        // A 1200 px child in a 400 px unpadded view can scroll 800 px. No child, or a narrower
        // one, gives 0.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamping here keeps drags and flings inside 0..max on both axes.
        super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            if (l != oldl) {
                mListener.changeXScroll(l);
            }
            if (t != oldt) {
                mListener.changeYScoll(t);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                // Intercepting a down during a running fling lets onTouchEvent stop the fling,
                // instead of a child reacting to the touch.
                mDragging = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastX and mLastY still hold the down position, so the first drag step also
                // covers the slop distance.
                if (Math.abs(ev.getX() - mLastX) > mTouchSlop || Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                // Claiming the down keeps the rest of the gesture coming here even if no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                // A finger moving 10 px left gives +10, so the content follows the finger;
                // scrollTo clamps the sum.
                scrollTo(getScrollX() + (int) (mLastX - x), getScrollY() + (int) (mLastY - y));
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int vx = (int) mVelocityTracker.getXVelocity();
                int vy = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(vx) > mMinFling || Math.abs(vy) > mMinFling) {
                    // The velocity is negated like a drag, measured in px/s capped at mMaxFling,
                    // and bounded by the current range.
                    mScroller.fling(getScrollX(), getScrollY(), -vx, -vy, 0, maxScrollX(), 0, maxScrollY());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Up falls through to here, so both endings reset the drag state and free the
                // tracker.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame moves to the fling's current position and requests the next frame until
            // the fling ends.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
