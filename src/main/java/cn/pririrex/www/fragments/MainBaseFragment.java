/*
 * Base for single-page lists. It inflates an UltimateRecyclerView, hands it and this fragment to a
 * RecyclerViewLoadingManager, and requests the first page by GET as soon as the view is built.
 * Pull-to-refresh reloads that page bypassing the cache, and no later page is ever requested.
 * Lifecycle and visibility changes are forwarded to the SensorsData FragmentTrackHelper.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.MainFragmentBaseInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class MainBaseFragment extends Fragment implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<MainFragmentBaseInfo> {

    protected RecyclerViewLoadingManager mLoadingManager = null;
    protected UltimateRecyclerView mRecyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * 在onCreate完成之后，填充Activity的UI
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_main_base, container, false);

        mRecyclerView = (UltimateRecyclerView) mainView.findViewById(R.id.RecyclerView);

        // The manager calls back into this fragment through RecyclerViewLoadingInterface2 and is
        // rebuilt each time the view is created.
        mLoadingManager = new RecyclerViewLoadingManager
                (this, mRecyclerView, getActivity());
        mLoadingManager.getFirstPageData(RecyclerViewLoadingManager.RequestType.GET);
        return mainView;
    }

    @Override
    public void onRefresh() {
        // Unlike the first load in onCreateView, this skips the cache.
        mLoadingManager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);
    }

    public RecyclerView getRecyclerView() {
        // Returns the inner RecyclerView; mRecyclerView is null until onCreateView has run.
        return mRecyclerView.mRecyclerView;
    }

    @Override
    public String generateNextPageURL(String currentUrl) {
        // A null next-page URL and id, together with needLoadMore false, keep the list at one page
        // unless a subclass overrides them.
        return null;
    }

    @Override
    public String getNextPageId(int page, int limit) {
        return null;
    }

    @Override
    public boolean isForceRefresh() {
        return false;
    }

    @Override
    public boolean needLoadMore() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
