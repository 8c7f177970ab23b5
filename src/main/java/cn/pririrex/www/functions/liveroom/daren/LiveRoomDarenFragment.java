/*
 * Fragment that shows the list for one live room on top of SwipeRefreshFragment, supplying its
 * adapter, request and result handling. needGetFirstData returns false, so nothing loads until the
 * host calls getData(issue). A non-null issue triggers getFirstCall. A null issue adds an empty
 * row without any request. Only one page is loaded, since needLoadMore is false and getNextCall
 * returns null.
 */
package cn.pririrex.www.functions.liveroom.daren;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.LiveRoomDarenInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LiveRoomDarenFragment extends SwipeRefreshFragment<LiveRoomDarenInfo, LiveRoomDarenAdapter> {

    private String mIssue;

    private String tid;

    @Override
    public LiveRoomDarenAdapter getAdapter() {
        // The existing adapter is reused so one that getData already created is not replaced.
        if (adapter != null) {
            return adapter;
        }

        // tid is read only when a new adapter is built; without arguments it stays null.
        if (getArguments() != null) {
            tid = getArguments().getString("tid", "");
        }
        return new LiveRoomDarenAdapter(new ArrayList<>(), tid);
    }

    @Override
    public boolean needLoadMore(Response<LiveRoomDarenInfo> response) {
        return false;
    }

    @Override
    public Call<LiveRoomDarenInfo> getFirstCall() {
        // Examples: "football" with isRQSPFu true gives "RQSPFu", and with it false gives
        // "Sporttrey320". "basketball" gives "Sporttrey310". Any other sport, or no arguments,
        // leaves "".
        String type = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            String sportType = getArguments().getString("type", "");
            boolean isRQSPFu = getArguments().getBoolean("isRQSPFu", false);
            switch (sportType) {
                case "football":
                    type = isRQSPFu ? "RQSPFu" : "Sporttrey320";
                    break;
                case "basketball":
                    type = "Sporttrey310";
                    break;
            }
        }
        // mIssue is the value last passed to getData, which must run before this request.
        return VipcDataClient.getInstance().getDarenOuterData().getDarenList(mIssue, type);
    }

    @Override
    public Call<LiveRoomDarenInfo> getNextCall() {
        return null;
    }

    @Override
    protected boolean needGetFirstData() {
        return false;
    }

    @Override
    public void executeData(Response<LiveRoomDarenInfo> response, boolean loadMore) {
        // Requires a non-null body and model. A null or empty list becomes a single EMPTY row.
        List<LiveRoomDarenInfo.ModelBean.LiveRoomDarenItemInfo> list = response.body().getModel().getList();
        if (list != null && list.size() > 0) {
            // addData appends, so this method does not itself remove rows from an earlier load.
            adapter.addData(list);
        } else {
            adapter.addData(new BlankEntity(LiveRoomDarenAdapter.EMPTY));
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Entry point for loading. issue is kept for getFirstCall, and null skips the request
     * entirely.
     */
    public void getData(String issue) {
        mIssue = issue;
        if (mIssue != null) {
            getFirstData();
        } else {
            if (adapter == null) {
                // tid here is whatever getAdapter stored earlier, and is null if it has not run.
                adapter = new LiveRoomDarenAdapter(new ArrayList<>(), tid);
            }
            adapter.addData(new BlankEntity(LiveRoomDarenAdapter.EMPTY));
        }
    }
}
