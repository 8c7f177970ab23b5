package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The circle's chat posts, newest first, paged by the id of the last post shown.
 */
public class CircleChatItemFragment extends RecyclerViewBaseFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isCache) {
        VipcDataClient.getInstance().getCircleData().getCircleChatPageOneData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        // Each first page replaces the adapter, dropping the pages loaded before.
                        if (infos.getList() != null) {
                            recyclerView.setAdapter(new MyCirclePlanRecyclerViewAdapter(infos.getList()));
                        }
                    }
                });
    }

    @Override
    public void getNextPageData(boolean isCache) {
        if (!(recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter)) {
            setDataRefreshing(false);
            return;
        }
        final MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
        VipcDataClient.getInstance().getCircleData().getCircleChatNextPageData(adapter.getLastId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        if (infos.getList() != null) {
                            adapter.addData(infos.getList());
                        }
                    }
                });
    }
}
