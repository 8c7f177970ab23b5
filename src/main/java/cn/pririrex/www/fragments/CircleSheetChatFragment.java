/*
 * Reads the owner's uid and whether the page is the viewer's own from arguments set by
 * newInstance, and sends the uid with both the first-page and next-page requests.
 * CircleChatListFragment does the loading; this class only picks the endpoints and an adapter set
 * up for a user page.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfos;

import data.VipcDataClient;

import java.util.List;

import rx.Observable;

/**
 * The chat posts of one user's circle page. On the user's own page the posts can be deleted.
 */
public class CircleSheetChatFragment extends CircleChatListFragment {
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
        // Missing arguments or a missing uid give an empty string, which is then sent as the uid.
        return getArguments() != null ? getArguments().getString(UID, "") : "";
    }

    private boolean isMySheet() {
        // Defaults to false, so without arguments the page is treated as someone else's.
        return getArguments() != null && getArguments().getBoolean(IS_MY_SHEET, false);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getFirstPageData(true);
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getFirstPage() {
        return VipcDataClient.getInstance().getCircleData().getCircleSheetChatFirst(getUid());
    }

    @Override
    protected Observable<CircleBasePostItemInfos> getNextPage(String lastId) {
        return VipcDataClient.getInstance().getCircleData().getCircleSheetChatNext(getUid(), lastId);
    }

    /**
     * The page owner is known, so the post headers are hidden; dates show.
     */
    @Override
    protected MyCirclePlanRecyclerViewAdapter newAdapter(List<CircleBasePostItemInfo> list) {
        // Only the fourth flag varies, carrying isMySheet; the other three are the same on every
        // user page.
        return new MyCirclePlanRecyclerViewAdapter(list, true, false, isMySheet(), false);
    }
}
