/*
 * Makes the GridView measure its height to fit all of its items, so the grid has nothing of its
 * own to scroll.
 */
package cn.pririrex.www.views.trendviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The number header of the trend chart: one row, as tall as its cells, that never scrolls by
 * itself (its horizontal scroll view moves it).
 */
public class HeadCustomGridView extends GridView {

    public HeadCustomGridView(Context context) {
        super(context);
    }

    public HeadCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadCustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a very large bound lets GridView measure every row at full height; the
        // shift keeps the size clear of the two top bits that MeasureSpec uses for the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
