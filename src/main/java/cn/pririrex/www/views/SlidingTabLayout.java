/*
 * Hosts one TabStrip inside a horizontal scroll view, with one tab view per ViewPager page;
 * setViewPager builds the tabs from the adapter and registers a page listener. While the pager
 * scrolls, the listener feeds the position and offset both to the strip, which redraws the
 * underline between tabs, and to scrollToTab, which keeps the current tab near the left edge. On
 * page selection, setSelectedTab marks and scales the chosen tab. setCustomTabView and
 * setDistributeEvenly only affect tabs built afterwards, so they must come before setViewPager;
 * the default title colour also captures the indicator colour when tabs are built.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs for a ViewPager, one per page titled by the adapter's page title, with
 * an underline under the selected tab that follows the pager while it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Applied to the selected tab on both axes unless mShutDownLarge is set; 1.15 makes it 15%
     * larger about its default centre pivot.
     */
    private static final float SELECTED_SCALE = 1.15f;

    /**
     * Sole child of the scroll view; all tab views live in it and are addressed by page index.
     */
    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    /**
     * Kept so setViewPager can unregister it from the previous pager.
     */
    private InternalViewPagerListener mPageListener;
    /**
     * 0 means no custom layout, so default TextViews are built instead.
     */
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;
    private boolean mDistributeEvenly;
    private boolean mShutDownLarge;
    /**
     * Gap left before the current tab when scrolling, so part of the previous tab stays visible.
     */
    private final int mTitleOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the scroll view's width, which equal-weight tabs need in
        // order to share the full width.
        setFillViewport(true);
        mTitleOffset = RedBallView.dip2px(context, 24);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Each tab is inflated from layoutResId, and its title goes into the TextView textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    /** Tabs share the width equally instead of taking their own widths. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first colour is used, and an empty call sets red.
        mTabStrip.setIndicatorColor(colors.length > 0 ? colors[0] : Color.RED);
    }

    /**
     * Width of the underline in pixels, centred under the tab; 0 underlines the whole tab.
     */
    protected void setIndicatorWidth(int width) {
        // The field is read in TabStrip.onDraw, so an immediate invalidate repaints the underline
        // at the new width.
        mTabStrip.mIndicatorWidth = width;
        mTabStrip.invalidate();
    }

    /** Turns off the slight enlargement of the selected tab's title. */
    public void setShutDownLarge(boolean shutDownLarge) {
        mShutDownLarge = shutDownLarge;
    }

    public LinearLayout getTabStrip() {
        return mTabStrip;
    }

    /**
     * Clears the old tabs and detaches the listener from the previous pager, so only one pager
     * drives this layout. Null just clears the tabs. Calling it again with the same pager rebuilds
     * the tabs, which is how a changed adapter is picked up.
     */
    public void setViewPager(ViewPager viewPager) {
        mTabStrip.removeAllViews();
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            mPageListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(mPageListener);
            populateTabStrip();
        }
    }

    /**
     * The colour state list is built here once per tab, so a later setSelectedIndicatorColors does
     * not recolour titles that already exist.
     */
    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        // The selected tab's title takes the indicator colour.
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{mTabStrip.mIndicatorPaint.getColor(), 0xFF333333}));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = RedBallView.dip2px(context, 12);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Without an adapter, the strip stays empty. With a custom layout, the title goes into
     * mTabViewTextViewId, or into the root if that id is missing and the root is itself a
     * TextView; a tab with no TextView gets no title.
     */
    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView tabTitleView = null;
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            } else {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            // Width 0 with weight 1 spreads the tabs evenly; otherwise each tab keeps its inflated
            // or default params and wraps its content, and the row scrolls when it grows too wide.
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                tabView.setLayoutParams(lp);
            }
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
            }
            // A final copy of i for the click listener, so each tab opens its own page.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView);
        }
        // Marks the pager's current page right away, because the listener only reacts to later
        // selections.
        setSelectedTab(mViewPager.getCurrentItem());
    }

    /**
     * Sets the selected state on every tab, which drives the title colour list, and scales only
     * the selected one; an out-of-range position leaves every tab unselected at scale 1.
     */
    private void setSelectedTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tab = mTabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            float scale = selected && !mShutDownLarge ? SELECTED_SCALE : 1f;
            tab.setScaleX(scale);
            tab.setScaleY(scale);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so the tab's left edge plus positionOffset lands mTitleOffset from the view's left
     * edge. Example: tab left 300, offset 50 and title offset 72 give scrollX 278, while the first
     * tab at rest scrolls to 0. An out-of-range index does nothing, and scrollTo clamps to the
     * scrollable range.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = mTabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        int targetScrollX = selectedChild.getLeft() + positionOffset;
        if (tabIndex > 0 || positionOffset > 0) {
            // Keeps a little of the previous tab in view.
            targetScrollX -= mTitleOffset;
        }
        scrollTo(targetScrollX, 0);
    }

    /**
     * Bridges pager events to the strip and to the scroll position; mScrollState tells a selection
     * made during scrolling apart from one made while the pager is idle.
     */
    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = mTabStrip.getChildAt(position);
            // Converts the swipe fraction into pixels of the current tab's width: an offset of 0.5
            // on a 200-pixel tab adds 100, so the row glides along with the page.
            int extraOffset = (int) (positionOffset * selectedTitle.getWidth());
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager is idle, no scroll callbacks will move the underline, so it and the
            // scroll position are placed directly; during a drag or settle, onPageScrolled already
            // moves them.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            setSelectedTab(position);
        }
    }

    /**
     * The row of tabs, which draws the underline under the selected one.
     */
    private static class TabStrip extends LinearLayout {
        /**
         * Underline colour, also read by createDefaultTabView as the selected title colour.
         */
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;
        /**
         * The page at the left of the current scroll and the fraction from 0 to 1 towards the next
         * page, both set by onViewPagerPageChanged.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;
        /**
         * 0 means the underline spans the whole tab; see setIndicatorWidth.
         */
        private int mIndicatorWidth;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the underline would never be
            // drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorThickness = RedBallView.dip2px(context, 2);
            mIndicatorPaint.setColor(Color.RED);
        }

        void setIndicatorColor(int color) {
            mIndicatorPaint.setColor(color);
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int childCount = getChildCount();
            // Nothing is drawn before tabs exist, or while the stored position is past the last
            // tab, for example after a rebuild with fewer pages.
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                // Slides the underline towards the next tab as the pager scrolls.
                View nextTitle = getChildAt(mSelectedPosition + 1);
                // Linear interpolation: with an offset of 0.25, a current left of 0 and a next
                // left of 200, left becomes 50; right is blended the same way.
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
            }
            // A fixed width is centred on the interpolated span: a span from 100 to 300 with width
            // 40 gives 180 to 220, and an odd width loses a pixel to integer division.
            if (mIndicatorWidth > 0) {
                int center = (left + right) / 2;
                left = center - mIndicatorWidth / 2;
                right = center + mIndicatorWidth / 2;
            }
            int height = getHeight();
            // Drawn along the bottom edge, mIndicatorThickness tall.
            canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
        }
    }
}
