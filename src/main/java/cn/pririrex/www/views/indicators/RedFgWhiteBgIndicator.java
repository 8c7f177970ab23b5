/*
 * Presets SlidingTabLayout with a white background, the NewRedTheme underline and selected-title
 * colour, equal-width tabs, and no enlargement of the selected tab.
 */
package cn.pririrex.www.views.indicators;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;

/**
 * Tabs on a white background with the selected title and its underline in red.
 */
public class RedFgWhiteBgIndicator extends SlidingTabLayout {

    public RedFgWhiteBgIndicator(Context context) {
        this(context, null);
    }

    public RedFgWhiteBgIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setSelectedIndicatorColors(getResources().getColor(R.color.NewRedTheme));
        setDistributeEvenly(true);
        setShutDownLarge(true);
    }

    /**
     * true lets each tab take its own width (the row scrolls when too wide); false spreads the tabs
     * evenly. Call before setViewPager.
     */
    public void setCustomView(boolean custom) {
        // Inverts the flag: custom means not evenly distributed. It takes effect only the next
        // time tabs are built.
        setDistributeEvenly(!custom);
    }
}
