package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.fragments.BaseFragment;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the statistics tables of one league (argument "leagueId"): the column header row of the
 * table's type followed by one row per team.
 */
public abstract class LeagueStatisticsBaseFragment extends BaseFragment {
    private LeagueStatisticsBaseFragmentAdapter adapter;

    /**
     * The item type of the table's header row.
     */
    protected abstract int getHeaderType();

    static <F extends LeagueStatisticsBaseFragment> F withLeague(F fragment, String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.swipe_refresh_layout_recyclerview);
        findViewById(R.id.swipeLayout).setEnabled(false);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LeagueStatisticsBaseFragmentAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        setTeamRows(new ArrayList<>());
    }

    /**
     * Shows the header row and then the given team rows.
     */
    private void setTeamRows(List<MultiItemEntity> rows) {
        List<MultiItemEntity> data = new ArrayList<>();
        TabItemEntity header = new TabItemEntity();
        header.setItemType(getHeaderType());
        data.add(header);
        data.addAll(rows);
        adapter.replaceData(data);
    }
}
