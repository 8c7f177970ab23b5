/*
 * Draws a two-sided comparison bar: a row of three labels (left, right and centred) and, below it,
 * two bars that meet at the view's centre. The left bar fills outward from the centre toward the
 * left edge, and the right bar fills from the centre toward the right edge. setProgress clamps
 * both percentages to 0..100, stores the labels and posts a redraw, and onDraw reads all of that
 * state on each pass. The side with the larger value gets its own colour and the smaller side is
 * drawn dark grey, so equal values colour both sides.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.pririrex.www.utils.Common;

public class HorizontalProgressBar extends View {

    private Paint mPaint;
    private int mProgress = 0;
    private int mProgress2 = 0;
    private int mProgressBackgroudColor = 0xFFEEEEEE;
    private int mLeftProgressColor = 0xFFE03E3F;
    private int mRightProgressColor = 0xFF1D91F3;
    private int mDarkProgressColor = 0xFFCCCCCC;
    private String leftTextStr = "";
    private String rightTextStr = "";
    private String centerTextStr = "";

    private int textColor = 0xFF999999;
    private int otherTextColor = 0xFF333333;
    /**
     * Fixed at 12sp in setPaint. fontMetrics is taken from the paint at that size and reused by
     * every onDraw to place the label baseline.
     */
    private float textSize;
    private boolean isTextDisplay = true;
    private Paint.FontMetricsInt fontMetrics;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPaint();
    }

    private void setPaint() {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setTextSize(textSize);
        fontMetrics = mPaint.getFontMetricsInt();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float viewWidth = getWidth();
        float center = viewWidth / 2f;

        // halfInterval is half the gap between the two bars, so the gap is centred on the view.
        float halfInterval = Common.dip2px(getContext(), 2);
        float textTopMargin = Common.dip2px(getContext(), 12f);

        mPaint.setTypeface(Typeface.MONOSPACE);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(otherTextColor);
        // Centres the labels vertically in a band textTopMargin high: the band's middle, minus
        // half the text height, minus top (which is negative). For a 36px band with top -30 and
        // bottom 8, the baseline is 18 - 19 + 30 = 29.
        float baseHeight = textTopMargin / 2 - (fontMetrics.bottom - fontMetrics.top) / 2
                - fontMetrics.top;
        float leftTextWidth = mPaint.measureText(leftTextStr);
        canvas.drawText(leftTextStr, 0, baseHeight, mPaint);
        float rightTextWidth = mPaint.measureText(rightTextStr);
        canvas.drawText(rightTextStr, viewWidth - rightTextWidth, baseHeight, mPaint);
        mPaint.setColor(textColor);
        float centerTextWidth = mPaint.measureText(centerTextStr);
        canvas.drawText(centerTextStr, center - centerTextWidth / 2, baseHeight, mPaint);

        float progressTop = textTopMargin + Common.dip2px(getContext(), 8f);
        float havePaintLeftLength = center - halfInterval;
        float progressBottom = progressTop + Common.dip2px(getContext(), 4f);
        // The left bar fills from the centre outward, so its filled part starts at
        // havePaintLeftLength * (1 - p/100). With a 400px view and a 4px half gap, the bar runs
        // 0..196, and at 25% the grey part is 0..147 and the fill is 147..196.
        float leftEndX = havePaintLeftLength * (1 - mProgress / 100f);
        mPaint.setColor(mProgressBackgroudColor);
        canvas.drawRect(0, progressTop, leftEndX, progressBottom, mPaint);

        if (mProgress > 0) {
            // A tie counts as a win for both sides, so only the strictly smaller value is drawn
            // dark.
            mPaint.setColor(mProgress >= mProgress2 ? mLeftProgressColor : mDarkProgressColor);
            canvas.drawRect(leftEndX, progressTop, havePaintLeftLength, progressBottom, mPaint);
        }

        float rightStartX = center + halfInterval;
        mPaint.setColor(mProgressBackgroudColor);
        canvas.drawRect(rightStartX, progressTop, viewWidth, progressBottom, mPaint);
        if (mProgress2 > 0) {
            float lengthRightTemp = viewWidth - rightStartX;
            // The right bar grows left to right from the gap. Continuing the example, rightStartX
            // is 204 and the length is 196, so 50% ends at 302.
            float rightEndX = rightStartX + lengthRightTemp * (mProgress2 / 100f);
            mPaint.setColor(mProgress2 >= mProgress ? mRightProgressColor : mDarkProgressColor);
            canvas.drawRect(rightStartX, progressTop, rightEndX, progressBottom, mPaint);
        }
    }

    public void setProgress(int progress, int progress2, String leftTextStr, String rightTextStr, String centerTextStr) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        this.mProgress = progress;
        if (progress2 < 0) {
            progress2 = 0;
        } else if (progress2 > 100) {
            progress2 = 100;
        }
        this.mProgress2 = progress2;
        this.leftTextStr = leftTextStr;
        this.rightTextStr = rightTextStr;
        this.centerTextStr = centerTextStr;
        // postInvalidate rather than invalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
