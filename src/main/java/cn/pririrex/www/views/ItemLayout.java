/*
 * Makes a RelativeLayout row that takes touches on its own and passes its pressed state down to
 * each direct child.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Clickable row container of the number list; its children show the pressed state with it.
 */
public class ItemLayout extends RelativeLayout {

    public ItemLayout(Context context) {
        super(context);
        init();
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Being clickable makes the row take the touch and enter the pressed state even when no
        // click listener is set.
        setClickable(true);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // The children follow the row's pressed state, so their selectors react to a tap anywhere
        // on the row.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPressed(pressed);
        }
    }
}
