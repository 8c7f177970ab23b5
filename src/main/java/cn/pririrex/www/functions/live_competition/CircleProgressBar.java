/*
 * Draws a ring that starts full at the top and shrinks clockwise as progress grows, with the whole
 * seconds left written at its centre. setProgress can be called from any thread because it stores
 * into a volatile field and redraws through postInvalidate.
 */
package cn.pririrex.www.functions.live_competition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring of a quiz question. Progress is the time used in milliseconds out of the 10 s a
 * question lasts; the ring empties as it grows and the seconds left are written in the middle.
 * Progress may be set from a timer thread.
 */
public class CircleProgressBar extends View {
    /**
     * Total span in milliseconds; progress runs from 0 to this.
     */
    private static final int MAX = 10 * 1000;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private volatile int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(3 * density);
        mRingPaint.setColor(Color.parseColor("#4288fd"));
        mTextPaint.setColor(Color.parseColor("#4288fd"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * density);
    }

    public void setProgress(int progress) {
        // Clamped, so -5 becomes 0 and 12000 becomes 10000; drawing never sweeps backwards or past
        // a full ring.
        mProgress = Math.max(0, Math.min(progress, MAX));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        // Inset by the stroke width so the thick ring is not cut off at the view's edges.
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Example: progress 3500 gives left 0.65, a 234° arc from the top (-90°), and ceil(6.5) =
        // 7 seconds shown.
        float left = 1f - mProgress / (float) MAX;
        canvas.drawArc(mOval, -90, 360 * left, false, mRingPaint);
        int seconds = (int) Math.ceil((MAX - mProgress) / 1000f);
        // Moves the baseline by half the text's ascent-plus-descent so the digits sit vertically
        // centred.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(seconds), getWidth() / 2f, y, mTextPaint);
    }
}
