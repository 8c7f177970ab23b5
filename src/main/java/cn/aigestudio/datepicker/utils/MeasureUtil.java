/*
 * Converts dp to whole pixels by screen density, adding 0.5 so the cast rounds to the nearest
 * pixel.
 */
package cn.aigestudio.datepicker.utils;

import android.content.Context;

public final class MeasureUtil {

    private MeasureUtil() {
    }

    public static int dp2px(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
