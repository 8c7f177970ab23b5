/*
 * Forwards each new horizontal scroll offset to a ScrollChangeCallback, so other views can follow
 * this one.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view of the number header; reports its horizontal position to the chart.
 */
public class HeaderHorizontalScrollView extends HorizontalScrollView {
    /**
     * Optional; while null, scroll changes go unreported.
     */
    private ScrollChangeCallback mListener;

    public HeaderHorizontalScrollView(Context context) {
        super(context);
    }

    public HeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Purely vertical changes are filtered out; changeXScroll receives the new left scroll
        // offset in pixels.
        if (mListener != null && l != oldl) {
            mListener.changeXScroll(l);
        }
    }
}
