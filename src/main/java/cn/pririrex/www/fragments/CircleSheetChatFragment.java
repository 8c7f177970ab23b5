package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The chat posts of one user's circle page. On the user's own page the posts can be deleted.
 */
public class CircleSheetChatFragment extends RecyclerViewBaseFragment {
    private static final String UID = "uid";
    private static final String IS_MY_SHEET = "isMySheet";

    public static Fragment newInstance(String uid, boolean isMySheet) {
        CircleSheetChatFragment fragment = new CircleSheetChatFragment();
        Bundle args = new Bundle();
        args.putString(UID, uid);
        args.putBoolean(IS_MY_SHEET, isMySheet);
        fragment.setArguments(args);
        return fragment;
    }

    private String getUid() {
        return getArguments() != null ? getArguments().getString(UID, "") : "";
    }

    private boolean isMySheet() {
        return getArguments() != null && getArguments().getBoolean(IS_MY_SHEET, false);
    }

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
        VipcDataClient.getInstance().getCircleData().getCircleSheetChatFirst(getUid())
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
                        if (infos.getList() != null) {
                            // The page owner is known, so the post headers are hidden; dates show.
                            recyclerView.setAdapter(new MyCirclePlanRecyclerViewAdapter(infos.getList(), true, false, isMySheet(), false));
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
        VipcDataClient.getInstance().getCircleData().getCircleSheetChatNext(getUid(), adapter.getLastId())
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
