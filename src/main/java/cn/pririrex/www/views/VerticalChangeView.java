/*
 * Holds one single-line TextView per RaceLampModel. With two or more entries it flips to the next
 * one every INTERVAL milliseconds using a half-second slide: the new line enters from below as the
 * old one leaves upwards. setData rebuilds the children each time and stops any running flip
 * first.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.pririrex.www.entities.RaceLampModel;

import java.util.ArrayList;

/**
 * A one-line strip that rolls through its entries bottom to top, one every three seconds.
 */
public class VerticalChangeView extends ViewFlipper {
    /**
     * Flip period in milliseconds, passed to setFlipInterval.
     */
    private static final int INTERVAL = 3000;

    public VerticalChangeView(Context context) {
        super(context);
        init();
    }

    public VerticalChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // Y moves from one full own height below to rest, so the incoming entry slides up into
        // place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // Y moves from rest to one own height above, so the outgoing entry slides out of the top.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the entries; rolling starts only with more than one. Null clears the strip.
     */
    public void setData(ArrayList<RaceLampModel> list) {
        // Stopping first ensures flipping never runs over an empty or half-built child list.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (RaceLampModel model : list) {
            TextView textView = new TextView(getContext());
            textView.setText(model.getContent());
            // One line with an end ellipsis keeps long content within the strip's single row.
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(0xFF666666);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single entry stays still, and an empty list leaves the strip blank.
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
