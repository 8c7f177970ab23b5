/*
 * Vertical scroll view that forwards each change of its vertical offset to one
 * ScrollChangeCallback, so the chart can follow the issue column. Horizontal movement is never
 * reported.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroll view of the issue column; reports its vertical position to the chart.
 */
public class LeftNumberSynchScrollView extends ScrollView {
    private ScrollChangeCallback mListener;

    public LeftNumberSynchScrollView(Context context) {
        super(context);
    }

    public LeftNumberSynchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftNumberSynchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; passing null stops reporting.
     */
    public void setScrollViewListener(ScrollChangeCallback listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only a changed top offset is passed on, as the new y in pixels.
        if (mListener != null && t != oldt) {
            mListener.changeYScoll(t);
        }
    }
}
