/*
 * Base subscriber that links a request's lifecycle to a list fragment's refresh indicator, turning
 * it on at start and off on completion or error. On error it also shows a toast and places an
 * error view on the fragment's list, whose click reloads the first page and reports the click for
 * analytics.
 */
package rx;

import cn.pririrex.www.fragments.RecyclerViewBaseFragment;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 异常处理  MySubscriberImpl
 */

public abstract class MySubscriberImpl<T> extends Subscriber<T> {

    /**
     * May be null; every callback checks it, so a subscriber without a fragment only shows the
     * error toast.
     */
    private RecyclerViewBaseFragment recyclerViewBaseFragment;

    protected MySubscriberImpl(RecyclerViewBaseFragment recyclerViewBaseFragment) {
        this.recyclerViewBaseFragment = recyclerViewBaseFragment;
    }

    @Override
    public void onStart() {
        if (recyclerViewBaseFragment != null)
            recyclerViewBaseFragment.setDataRefreshing(true);
    }

    @Override
    public void onCompleted() {
        if (recyclerViewBaseFragment != null)
            recyclerViewBaseFragment.setDataRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        if (recyclerViewBaseFragment != null)
            recyclerViewBaseFragment.setDataRefreshing(false);
        CircleCommonMethod.toastError(e);
        // The toast is shown even with no fragment, so this second check guards only the error
        // view and its retry click.
        if (recyclerViewBaseFragment != null) {
            Common.dataError(recyclerViewBaseFragment.getRecyclerView(), v -> {
                recyclerViewBaseFragment.getFirstPageData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
