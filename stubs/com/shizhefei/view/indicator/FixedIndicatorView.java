// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), which no registry serves: a row of
// tabs of equal width; the selected one is styled by the transition listener and underlined by the bar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class FixedIndicatorView extends LinearLayout {
    private final Paint mBarPaint = new Paint();
    private ColorBar mScrollBar;
    private OnTransitionTextListener mOnTransitionListener;
    private int mSelectedItem = -1;
    private OnTabClickListener mOnTabClickListener;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setScrollBar(ColorBar scrollBar) {
        mScrollBar = scrollBar;
        mBarPaint.setColor(scrollBar.getColor());
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener onTransitionListener) {
        mOnTransitionListener = onTransitionListener;
        restyleTabs();
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    void setTabs(View[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            View tab = tabs[i];
            tab.setOnClickListener(v -> {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        restyleTabs();
    }

    void setCurrentItem(int item) {
        mSelectedItem = item;
        restyleTabs();
        invalidate();
    }

    private void restyleTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == mSelectedItem);
            if (mOnTransitionListener != null) {
                mOnTransitionListener.onTransition(tab, i == mSelectedItem);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bar jumps to the selected tab here; the library slides it along as the pages scroll.
        if (mScrollBar != null && mScrollBar.getHeight() > 0 && mSelectedItem >= 0 && mSelectedItem < getChildCount()) {
            View tab = getChildAt(mSelectedItem);
            canvas.drawRect(tab.getLeft(), getHeight() - mScrollBar.getHeight(), tab.getRight(), getHeight(), mBarPaint);
        }
    }
}
