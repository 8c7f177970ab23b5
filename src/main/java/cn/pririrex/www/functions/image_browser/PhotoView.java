/*
 * Zooms by scaling the view itself: the gesture detector multiplies the running scale by each
 * pinch step and clamps the result between MIN_SCALE and MAX_SCALE. Touches go to the detector
 * first and are consumed while a pinch runs. Otherwise the normal handling sees them, which is how
 * a tap still clicks.
 */
package cn.pririrex.www.functions.image_browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be zoomed with two fingers (1 to 3 times); a tap still reaches the click
 * listener.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private ScaleGestureDetector mScaleDetector;
    private float mScale = MIN_SCALE;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 2.5 with a step of 1.5 would give 3.75 and is held at 3,
                // while a shrink below 1 is held at 1.
                mScale = Math.max(MIN_SCALE, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must see every event, including those outside a pinch, to notice when a
        // second finger comes down.
        mScaleDetector.onTouchEvent(event);
        if (mScaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
