/*
 * Supplies the general circle chat feed to CircleChatListFragment. getFirstPage and getNextPage
 * return the data client's chat observables, and the base class subscribes to them, builds the
 * adapter and appends the later pages. The first load starts as soon as the view is created.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.entities.CircleBasePostItemInfos;

import data.VipcDataClient;

import rx.Observable;

/**
 * The circle's chat posts, newest first, paged by the id of the last post shown.
 */
public class CircleChatItemFragment extends CircleChatListFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getFirstPageData(true);
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getFirstPage() {
        return VipcDataClient.getInstance().getCircleData().getCircleChatPageOneData();
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getNextPage(String lastId) {
        return VipcDataClient.getInstance().getCircleData().getCircleChatNextPageData(lastId);
    }
}
