/*
 * Makes an ImageSpan that lines up its drawable's vertical centre with the centre of the text
 * line. getSize enlarges the line metrics when the drawable is taller than the text, and draw
 * places the image at that centre.
 */
package cn.pririrex.www.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that centres its drawable on the text line instead of sitting on the baseline.
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        // Line metrics are only adjusted when the caller asks for them.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = pfm.ascent + fontHeight / 2;
            // Example: ascent -30 and descent 8 give a font height of 38 and a centre of -11; a
            // 50px drawable then needs -36 and 14, so the line grows to ascent -36 and descent 14;
            // a drawable shorter than the text leaves the metrics as they are.
            fm.ascent = Math.min(pfm.ascent, centerY - drHeight / 2);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, centerY + drHeight / 2);
            fm.bottom = fm.descent;
        }
        // The span's width is the bounds' right edge, so the drawable's bounds should start at
        // left 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text line, measured from the baseline y.
        int transY = y + (fm.descent + fm.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        // Example: baseline 100, ascent -30 and descent 8 give a centre of 89; a 50px drawable is
        // then drawn from 64. save and restore keep this translation from affecting later drawing.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
