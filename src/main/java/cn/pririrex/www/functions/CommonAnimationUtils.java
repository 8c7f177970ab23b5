/*
 * Builds the shared scale animation for the lists' like icons. Each call returns a new
 * AnimationSet, so callers can attach their own listeners without affecting other rows.
 */
package cn.pririrex.www.functions;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Animations shared by several lists.
 */
public class CommonAnimationUtils {

    /**
     * The "like" pop on the thumb icon: grows to 1.5 times around its centre and shrinks back,
     * 500 ms in all. Callers wait for its end before refreshing the row.
     */
    public static Animation getLikeAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(250);
        // Both child animations apply for the set's whole run. In the second 250 ms the shrink
        // multiplies the held 1.5 scale, so the icon ends at 1.5 × 1/1.5 = 1, its normal size, not
        // at two-thirds.
        ScaleAnimation shrink = new ScaleAnimation(1f, 1f / 1.5f, 1f, 1f / 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The offset delays the shrink until the grow has finished, giving the 500 ms total.
        shrink.setStartOffset(250);
        shrink.setDuration(250);
        set.addAnimation(grow);
        set.addAnimation(shrink);
        return set;
    }
}
