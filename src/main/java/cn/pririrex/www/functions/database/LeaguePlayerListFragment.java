/*
 * Fills a SwipeRefreshFragment with one request and no paging. getFirstCall asks for the players
 * of the league named in the arguments. executeData replaces the whole list with the rows that
 * LeaguePlayerRankInfo.getItemList builds from the reply.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.database.LeaguePlayerRankInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Player rankings of one league (argument "leagueId"); a basketball player's row opens
 * PlayerDetailActivity.
 */
public class LeaguePlayerListFragment extends SwipeRefreshFragment<List<LeaguePlayerRankInfo>, LeaguePlayerListFragmentAdapter> {

    public static LeaguePlayerListFragment newInstance(String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        LeaguePlayerListFragment fragment = new LeaguePlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Call<List<LeaguePlayerRankInfo>> getFirstCall() {
        // If the argument is missing, the id falls back to "".
        return VipcDataClient.getInstance().getSportData().getLeaguePlayers(getArguments().getString("leagueId", ""));
    }

    @Override
    public Call<List<LeaguePlayerRankInfo>> getNextCall() {
        // There is no next request, because the rankings arrive in a single reply.
        return null;
    }

    @Override
    public boolean needLoadMore(Response<List<LeaguePlayerRankInfo>> response) {
        // Always false, so no load for a further page is ever asked for.
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public LeaguePlayerListFragmentAdapter getAdapter() {
        return new LeaguePlayerListFragmentAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void executeData(Response<List<LeaguePlayerRankInfo>> response, boolean isFirst) {
        // Each reply replaces the rows instead of appending, so a refresh never duplicates
        // players; isFirst is not consulted.
        adapter.replaceData(LeaguePlayerRankInfo.getItemList(response.body()));
    }
}
