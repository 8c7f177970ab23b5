// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view.indicator), which no registry serves: a bar of
// one colour and height under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {
    private final int mColor;
    private final int mHeight;

    public ColorBar(Context context, int color, int height) {
        this.mColor = color;
        this.mHeight = height;
    }

    public int getColor() {
        return mColor;
    }

    public int getHeight() {
        return mHeight;
    }
}
