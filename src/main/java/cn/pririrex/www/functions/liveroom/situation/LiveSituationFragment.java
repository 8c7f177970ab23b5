package cn.pririrex.www.functions.liveroom.situation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.fragments.BaseFragment;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Situation (赛况) tab of a sports live room, for the match in the arguments (matchId, type,
 * matchState). The rows are bound by LiveSituationFragmentAdapter; until situation rows are
 * delivered the tab shows its no-data row.
 */
public class LiveSituationFragment extends BaseFragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    private LiveSituationFragmentAdapter adapter;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.swipe_refresh_layout_recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveSituationFragmentAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        setData(new ArrayList<>());
    }

    /**
     * Shows the given rows; an empty list shows the no-data row (type 7).
     */
    private void setData(List<MultiItemEntity> rows) {
        if (adapter == null) {
            return;
        }
        List<MultiItemEntity> data = new ArrayList<>(rows);
        if (data.isEmpty()) {
            TabItemEntity noData = new TabItemEntity("暂无赛况", "", "");
            noData.setItemType(7);
            data.add(noData);
        }
        adapter.replaceData(data);
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
