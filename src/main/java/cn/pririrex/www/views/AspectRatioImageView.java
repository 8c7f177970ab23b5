/*
 * An ImageView whose measured height follows its width through an aspect_ratio attribute, which
 * only the two-argument constructor reads. When the ratio is 0 it keeps the sizes from the
 * parent's measure specs.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.vipc.R;

public class AspectRatioImageView extends ImageView {
    private float aspectRatio;
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_aspect_ratio, 0.0f);
        a.recycle();
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if(aspectRatio!=0.0f){
            // The ratio is width over height: width 600 with ratio 1.5 gives height 400, and the
            // cast drops any fraction.
            height = (int) (width / aspectRatio);
            setMeasuredDimension(width, height);
        }else {
            // With no ratio, the spec sizes are used as they are, whatever the spec mode.
            setMeasuredDimension(width, height);
    }
    }
}
