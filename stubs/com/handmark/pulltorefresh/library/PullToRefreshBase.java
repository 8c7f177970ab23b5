// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), served only as an apklib: a layout
// that wraps a scrollable view; dragging past its end starts a refresh, shown by a footer until
// onRefreshComplete(). Children are built in code.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private final T mRefreshableView;
    private final LinearLayout mFooterLayout;
    private final int mPullDistance;
    /**
     * This stub starts in PULL_FROM_END and never calls onPullDownToRefresh; the library's default
     * mode is PULL_FROM_START.
     */
    private Mode mMode = Mode.PULL_FROM_END;
    private boolean mRefreshing = false;
    private float mDownY = -1;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mFooterLayout = new LinearLayout(context);
        mFooterLayout.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        mFooterLayout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterLayout.addView(progressBar);
        TextView label = new TextView(context);
        label.setText("加载中…");
        label.setPadding(padding, 0, 0, 0);
        mFooterLayout.addView(label);
        mFooterLayout.setVisibility(GONE);
        addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the wrapped view is scrolled to its very end, so a further upward drag is a pull.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mFooterLayout.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mMode == Mode.PULL_FROM_END && !mRefreshing) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Refresh starts mid-drag, once the pull passes four touch slops; the library
                    // waits for the finger to lift past its release point.
                    if (mDownY >= 0 && mDownY - event.getY() > mPullDistance && isReadyForPullEnd()) {
                        mDownY = -1;
                        startRefreshFromEnd();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDownY = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void startRefreshFromEnd() {
        mRefreshing = true;
        mFooterLayout.setVisibility(VISIBLE);
        if (mOnRefreshListener2 != null) {
            mOnRefreshListener2.onPullUpToRefresh(this);
        }
    }

    public enum Mode {
        DISABLED,
        PULL_FROM_END
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }
}
