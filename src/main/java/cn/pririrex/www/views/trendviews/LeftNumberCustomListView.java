/*
 * Measures the issue column's list at the full height of all its rows, so the enclosing scroll
 * view does the scrolling instead of the list.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The issue column of the trend chart: a list as tall as all its rows, scrolled by the
 * LeftNumberSynchScrollView around it.
 */
public class LeftNumberCustomListView extends ListView {

    public LeftNumberCustomListView(Context context) {
        super(context);
    }

    public LeftNumberCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftNumberCustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the largest size a MeasureSpec can hold. With AT_MOST the list measures every
        // row and takes their summed height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
