/*
 * Draws its own circle beneath the CheckBox text. onMeasure forces a square as wide as the offered
 * width. onDraw paints the ball or ring, sets the text colour for the current state, then lets
 * super.onDraw paint the number on top. setUnCheckBorder changes the ring, and its width also
 * shrinks the circle radius in both states.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

/**
 * A lottery ball that can be checked. The two colours are the text colours of the checked and
 * unchecked states: a checked ball is filled with the unchecked (ball) colour and shows its number
 * in the checked colour; an unchecked ball is a ring in the border colour with the number in the
 * ball colour.
 */
public class CircleCheckBox extends CheckBox {
    private final int mCheckedColor;
    private final int mUnCheckedColor;
    private int mBorderColor = Color.LTGRAY;
    /**
     * Starts at 1 pixel. setUnCheckBorder replaces it with a dp value converted to pixels.
     */
    private float mBorderWidth = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleCheckBox(Context context, ColorDrawable checkedColor, ColorDrawable unCheckedColor) {
        super(context);
        mCheckedColor = checkedColor.getColor();
        mUnCheckedColor = unCheckedColor.getColor();
        // No check mark: the ball itself shows the state.
        setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        setPadding(0, 0, 0, 0);
    }

    /**
     * Colour and width (in dp) of the ring drawn around an unchecked ball.
     */
    public void setUnCheckBorder(int color, float widthDp) {
        mBorderColor = color;
        // For example, 1.5dp on a screen of density 2 gives 3px.
        mBorderWidth = widthDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the measured height never depends on
        // the parent's height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Square, as wide as the grid column.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle is inset by the border width so the stroke stays inside the view. A 100px
        // view with a 3px border gives a radius of 47.
        float radius = Math.min(cx, cy) - mBorderWidth;
        if (isChecked()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mUnCheckedColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
            // The text colour is set on every draw, before super.onDraw paints the number, so it
            // always matches the current state.
            setTextColor(mCheckedColor);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderWidth);
            mPaint.setColor(mBorderColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
            // A disabled unchecked ball shows its number in the border colour, matching its ring.
            setTextColor(isEnabled() ? mUnCheckedColor : mBorderColor);
        }
        // Called last so the number is drawn over the circle.
        super.onDraw(canvas);
    }
}
