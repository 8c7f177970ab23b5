/*
 * Holds everything the statistics tables share, so a subclass only supplies its header type and
 * its first request. Each table is a single page with no next request, and executeData rebuilds
 * the whole list on every reply.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Base of the statistics tables of one league (argument "leagueId"): the column header row of the
 * table's type followed by one row per team, from the subclass's SportDataProvider call.
 */
public abstract class LeagueStatisticsBaseFragment<M extends MultiItemEntity> extends SwipeRefreshFragment<List<M>, LeagueStatisticsBaseFragmentAdapter> {

    /**
     * The item type of the table's header row.
     */
    protected abstract int getHeaderType();

    /**
     * Stores the league id as the "leagueId" argument and returns the same fragment, so each
     * subclass's newInstance is a single call.
     */
    static <F extends LeagueStatisticsBaseFragment<?>> F withLeague(F fragment, String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If the argument is missing, the id falls back to "".
     */
    protected String getLeagueId() {
        return getArguments().getString("leagueId", "");
    }

    @Override
    public LeagueStatisticsBaseFragmentAdapter getAdapter() {
        return new LeagueStatisticsBaseFragmentAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public retrofit2.Call<List<M>> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<List<M>> response) {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    /**
     * Shows the header row and then the team rows.
     */
    @Override
    public void executeData(Response<List<M>> response, boolean isFirst) {
        List<MultiItemEntity> data = new ArrayList<>();
        TabItemEntity header = new TabItemEntity();
        // The header is a bare TabItemEntity that carries only the subclass's type, which lets the
        // adapter pick the column row; for example, the Rf table passes 10005.
        header.setItemType(getHeaderType());
        data.add(header);
        data.addAll(response.body());
        // Replacing the list means a refresh never stacks a second header. An empty reply leaves
        // only the header row.
        adapter.replaceData(data);
    }
}
