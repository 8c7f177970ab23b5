/*
 * Subclasses supply only the two observables and, optionally, the adapter; getFirstPageData and
 * getNextPageData run them through load. A next page needs the adapter that a first page set,
 * because that adapter's last id is the cursor; without one, paging only stops the spinner.
 * CirclePostItemDetailFragment also reuses load.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Base of the circle's chat-post lists: each first page replaces the adapter, dropping the pages
 * loaded before; the next pages, paged by the id of the last post shown, are appended to it.
 */
public abstract class CircleChatListFragment extends RecyclerViewBaseFragment {

    protected abstract Observable<CircleBasePostItemInfos> getFirstPage();

    protected abstract Observable<CircleBasePostItemInfos> getNextPage(String lastId);

    protected MyCirclePlanRecyclerViewAdapter newAdapter(List<CircleBasePostItemInfo> list) {
        return new MyCirclePlanRecyclerViewAdapter(list);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }

    @Override
    public void getFirstPageData(boolean isCache) {
        // Errors toast on the first page only; a null list leaves the current adapter in place.
        load(this, getFirstPage(), true, infos -> {
            if (infos.getList() != null) {
                recyclerView.setAdapter(newAdapter(infos.getList()));
            }
        });
    }

    @Override
    public void getNextPageData(boolean isCache) {
        // There is no chat adapter yet, so there is nothing to page after; the spinner is turned
        // off here because no load runs.
        if (!(recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter)) {
            setDataRefreshing(false);
            return;
        }
        final MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
        load(this, getNextPage(adapter.getLastId()), false, infos -> {
            if (infos.getList() != null) {
                adapter.addData(infos.getList());
            }
        });
    }

    /**
     * Loads off the main thread and hands the result to onNext on it, with the fragment's refresh
     * spinner on while loading. Errors are logged, and shown as a toast when toastError is set.
     */
    static <T> void load(RecyclerViewBaseFragment fragment, Observable<T> data, boolean toastError, Action1<T> onNext) {
        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread at subscribe
        // time, before the io work starts.
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> fragment.setDataRefreshing(true))
                .subscribe(onNext, e -> {
                    e.printStackTrace();
                    // The spinner goes off on error and on completion, never in onNext.
                    fragment.setDataRefreshing(false);
                    if (toastError) {
                        CircleCommonMethod.toastError(e);
                    }
                }, () -> fragment.setDataRefreshing(false));
    }
}
