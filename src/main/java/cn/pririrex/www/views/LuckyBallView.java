/*
 * Builds a TextView that draws one number centred in a round ball; setNumber switches the view
 * between the filled-ball look and plain coloured text.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.app.vipc.R;

/**
 * The lucky blue ball of a draw, styled like the blue balls of RedBallView: a filled ball for the
 * current issue, blue text for older ones.
 */
public class LuckyBallView extends TextView {

    public LuckyBallView(Context context) {
        super(context);
        init();
    }

    public LuckyBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LuckyBallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // Using the same 26dp minimum width and height keeps one- and two-digit numbers in balls
        // of the same size.
        int size = RedBallView.dip2px(getContext(), 26);
        setMinWidth(size);
        setMinHeight(size);
    }

    public void setNumber(String number, boolean currentIssue) {
        setText(number);
        if (currentIssue) {
            setBackgroundResource(R.drawable.blue_ball);
            setTextColor(Color.WHITE);
        } else {
            // Resource 0 removes the ball, so a reused view that showed a current issue before
            // loses it here.
            setBackgroundResource(0);
            setTextColor(getResources().getColor(R.color.blueBall));
        }
    }
}
