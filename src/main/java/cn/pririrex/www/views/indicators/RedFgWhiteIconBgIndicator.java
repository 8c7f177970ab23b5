/*
 * Extends the red-on-white preset by narrowing the underline to a fixed width and turning scaling
 * of the selected title back on.
 */
package cn.pririrex.www.views.indicators;

import android.content.Context;
import android.util.AttributeSet;

import cn.pririrex.www.views.RedBallView;

/**
 * The red-on-white tabs with a short bar under the selected title instead of a full underline, and
 * the selected title slightly enlarged.
 */
public class RedFgWhiteIconBgIndicator extends RedFgWhiteBgIndicator {

    public RedFgWhiteIconBgIndicator(Context context) {
        this(context, null);
    }

    public RedFgWhiteIconBgIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicatorWidth(RedBallView.dip2px(context, 16));
        // Overrides the setShutDownLarge(true) made in the parent constructor.
        setShutDownLarge(false);
    }
}
