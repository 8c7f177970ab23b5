// Stand-in for yjPlay / VideoPlayModule (chuangyuan.ycj.videolibrary), which no registry serves.
package chuangyuan.ycj.videolibrary.utils;

import android.content.Context;

public class VideoPlayUtils {

    /**
     * The screen orientation: Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2).
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
