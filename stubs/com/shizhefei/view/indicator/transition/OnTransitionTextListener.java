// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), which no registry serves: gives the
// text of the selected tab one size and colour and the other tabs another.
package com.shizhefei.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OnTransitionTextListener {
    private final float mSelectSize;
    private final float mUnSelectSize;
    private final int mSelectColor;
    private final int mUnSelectColor;

    public OnTransitionTextListener(float selectSize, float unSelectSize, int selectColor, int unSelectColor) {
        this.mSelectSize = selectSize;
        this.mUnSelectSize = unSelectSize;
        this.mSelectColor = selectColor;
        this.mUnSelectColor = unSelectColor;
    }

    /**
     * Styles the tab's text: the tab view itself when it is a TextView, else the first TextView in
     * it.
     */
    public void onTransition(View tabItemView, boolean selected) {
        TextView textView = findTextView(tabItemView);
        if (textView != null) {
            // Switches straight between the two styles here; the library blends size and colour by
            // the scroll fraction as the pages move.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mSelectSize : mUnSelectSize);
            textView.setTextColor(selected ? mSelectColor : mUnSelectColor);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
