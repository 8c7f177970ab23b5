/*
 * Supplies the layout and the three child view ids that the adapter library's load-more footer
 * shows and hides by state; each id must exist in the layout returned by getLayoutId.
 */
package cn.pririrex.www.manager;

import com.app.vipc.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's "load more" footer for the swipe-refresh lists: loading, failed (tap to retry) and
 * no-more states, from layout view_custom_load_more.
 */
public class CustomLoadViewManager extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
