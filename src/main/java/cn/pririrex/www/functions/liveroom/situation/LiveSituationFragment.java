/*
 * Loads the whole situation in one request and shows it without paging. The request uses the type
 * and matchId arguments, and executeData hands the reply's playbacks to the adapter and then
 * replaces its rows, adding a single no-data row when the list is empty.
 */
package cn.pririrex.www.functions.liveroom.situation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.home.LiveSituationInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Situation (赛况) tab of a sports live room, for the match in the arguments (matchId, type,
 * matchState): one page from getNewLiveData().getLiveSituation, bound by
 * LiveSituationFragmentAdapter; pull to refresh, and the room refreshes it when the tab is chosen
 * again. A situation without rows shows the no-data row.
 */
public class LiveSituationFragment extends SwipeRefreshFragment<LiveSituationInfo, LiveSituationFragmentAdapter> {

    @Override
    public Call<LiveSituationInfo> getFirstCall() {
        // Missing keys fall back to empty strings.
        return VipcDataClient.getInstance().getNewLiveData().getLiveSituation(getArguments().getString("type", ""), getArguments().getString("matchId", ""));
    }

    @Override
    public Call<LiveSituationInfo> getNextCall() {
        // No further page exists; needLoadMore below also always refuses.
        return null;
    }

    @Override
    public boolean needLoadMore(Response<LiveSituationInfo> response) {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        // With a single page, the "no more" footer is kept hidden.
        return true;
    }

    @Override
    public LiveSituationFragmentAdapter getAdapter() {
        return new LiveSituationFragmentAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void executeData(Response<LiveSituationInfo> response, boolean isFirst) {
        // Playbacks are set before the rows are replaced, so the rows bound next can use them.
        adapter.setMoreLiveMatchPlayBackInfoList(response.body().getMorePlaybacks());
        List<MultiItemEntity> data = response.body().getItemList();
        // The reply's own list is changed: an empty list gets one item with type 7, which the
        // adapter shows as the no-data row.
        if (data.isEmpty()) {
            TabItemEntity noData = new TabItemEntity("暂无赛况", "", "");
            noData.setItemType(7);
            data.add(noData);
        }
        adapter.replaceData(data);
    }
}
