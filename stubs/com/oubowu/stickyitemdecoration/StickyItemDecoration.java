// Stand-in for StickyItemDecoration (com.oubowu.stickyitemdecoration), which no registry serves: while the list
// scrolls, pins the last header row of the given view type that has passed the top, by showing the
// StickyHeadContainer over the list; the next header pushes it up.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyHeadType;
    private int mCurrentStickyPosition = RecyclerView.NO_POSITION;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || parent.getChildCount() == 0) {
            hide();
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int stickyPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == mStickyHeadType) {
                stickyPosition = p;
                break;
            }
        }
        // No header above, or the header row itself still sits fully in view at the top.
        if (stickyPosition == RecyclerView.NO_POSITION || (stickyPosition == firstPosition && first.getTop() >= 0)) {
            hide();
            return;
        }
        mStickyHeadContainer.setVisibility(View.VISIBLE);
        if (stickyPosition != mCurrentStickyPosition) {
            mCurrentStickyPosition = stickyPosition;
            mStickyHeadContainer.onDataChange(stickyPosition);
        }
        int offset = 0;
        int headHeight = mStickyHeadContainer.getHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == mStickyHeadType) {
                if (child.getTop() < headHeight) {
                    offset = child.getTop() - headHeight;
                }
                break;
            }
        }
        mStickyHeadContainer.scrollChild(offset);
    }

    private void hide() {
        if (mStickyHeadContainer.getVisibility() != View.INVISIBLE) {
            mStickyHeadContainer.setVisibility(View.INVISIBLE);
        }
    }
}
