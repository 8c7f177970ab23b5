/*
 * Preconfigures SlidingTabLayout with equal-width tabs and the NewRedTheme colour for the
 * underline and default selected title, and adds a setViewPager variant that also sets the
 * starting page.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;

/**
 * Evenly spread tabs for a pager, red when selected.
 */
public class TabsIndicator extends SlidingTabLayout {

    public TabsIndicator(Context context) {
        this(context, null);
    }

    public TabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDistributeEvenly(true);
        setSelectedIndicatorColors(getResources().getColor(R.color.NewRedTheme));
    }

    /**
     * Rebuilds the tabs from the pager's adapter and shows the page at position. Call it again
     * after the adapter is replaced.
     */
    public void setViewPager(int position, ViewPager viewPager) {
        setViewPager(viewPager);
        // Set after the tabs exist, so the page listener attached by setViewPager updates the
        // underline and selection for this page.
        viewPager.setCurrentItem(position);
    }
}
