/*
 * Shows one match recommendation as a header above a paged list of solutions for its issue. The
 * CircleMatchRecInfo arrives as the "info" extra of the host activity's intent and must be read
 * before any load, so onActivityCreated reads it and then loads the first page. The first page
 * builds a new CircleMatchRecAdapter. Later pages ask that adapter for its last id and append to
 * it, so getNextPageData needs a completed first load.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.adapters.CircleMatchRecAdapter;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 详细推荐内容页
 */
public class CircleMatchRecDetailFragment extends RecyclerViewBaseFragment {

    /**
     * Null until onActivityCreated; both loaders read its issue.
     */
    private CircleMatchRecInfo matchRecInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        matchRecInfo = (CircleMatchRecInfo) getActivity().getIntent().getSerializableExtra("info");
        getFirstPageData(true);
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Pull-to-refresh is turned off; only the initial load and paging fetch data.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void getFirstPageData(boolean refresh) {
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // the io scheduler and results arrive on the main thread.
        VipcDataClient.getInstance().getCircleData().getSolutionList(matchRecInfo.getIssue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        List<CircleMatchRecInfo> headList = new ArrayList<>();
                        headList.add(matchRecInfo);
                        // The fragment may be detached by the time the response arrives; the
                        // result is then dropped.
                        if (getActivity() != null) {
                            // The "type" extra, 0 when absent, is passed to the adapter as a rank.
                            int rank = getActivity().getIntent().getIntExtra("type", 0);
                            recyclerView.setAdapter(new CircleMatchRecAdapter(infos.getList(), headList, rank));
                            // A null or empty list turns off load-more, so paging never starts for
                            // an issue with no solutions.
                            if (infos.getList() == null || infos.getList().isEmpty()) setLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void getNextPageData(boolean refresh) {
        // The cast assumes the first page has set a CircleMatchRecAdapter; its last id serves as
        // the paging cursor.
        CircleMatchRecAdapter adapter = (CircleMatchRecAdapter) recyclerView.getAdapter();
        VipcDataClient.getInstance().getCircleData().getSolutionList(matchRecInfo.getIssue(), adapter.getLastId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        adapter.addData(infos.getList());
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base_paddingtop;
    }
}
