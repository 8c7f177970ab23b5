// Stand-in for StickyItemDecoration (com.oubowu.stickyitemdecoration), which no registry serves: the layout that
// holds the pinned copy of a sticky header above the list; StickyItemDecoration shows, moves and hides it.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {
    private int mOffset;
    private int mLastOffset = Integer.MIN_VALUE;
    private DataCallback mDataCallback;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps on the pinned header must not fall through to the list row under it.
        setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(mOffset);
        }
    }

    /**
     * Pushes the pinned header up by the given amount (a negative offset), as the next header
     * comes up under it.
     */
    void scrollChild(int offset) {
        if (mLastOffset != offset) {
            mOffset = offset;
            if (getChildCount() > 0) {
                getChildAt(0).setTranslationY(offset);
            }
        }
        mLastOffset = mOffset;
    }

    void onDataChange(int stickyHeadPosition) {
        if (mDataCallback != null) {
            mDataCallback.onDataChange(stickyHeadPosition);
        }
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
