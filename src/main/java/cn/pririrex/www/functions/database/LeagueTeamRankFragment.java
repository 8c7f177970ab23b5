/*
 * Loads a league's team rank tables in a single request, with no paging. getFirstCall asks for the
 * ranks of the league id in the arguments. executeData replaces the list with the rows that
 * LeagueTeamRankInfo.getItemList builds from the reply.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.database.LeagueTeamRankInfo;
import cn.pririrex.www.fragments.SwipeRefreshFragment;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Team ranks of one league (argument "leagueId"), table by table.
 */
public class LeagueTeamRankFragment extends SwipeRefreshFragment<List<LeagueTeamRankInfo>, LeagueTeamRankFragmentAdapter> {

    public static LeagueTeamRankFragment newInstance(String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        LeagueTeamRankFragment fragment = new LeagueTeamRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Call<List<LeagueTeamRankInfo>> getFirstCall() {
        // If the argument is missing, the id falls back to "".
        return VipcDataClient.getInstance().getSportData().getLeagueTeamRank(getArguments().getString("leagueId", ""));
    }

    @Override
    public Call<List<LeagueTeamRankInfo>> getNextCall() {
        // There is no next request, because all tables arrive in one reply and needLoadMore always
        // returns false.
        return null;
    }

    @Override
    public boolean needLoadMore(Response<List<LeagueTeamRankInfo>> response) {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public LeagueTeamRankFragmentAdapter getAdapter() {
        return new LeagueTeamRankFragmentAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void executeData(Response<List<LeagueTeamRankInfo>> response, boolean isFirst) {
        // Replacing instead of adding keeps a refresh from duplicating tables; isFirst is unused
        // because every load is a first load.
        adapter.replaceData(LeagueTeamRankInfo.getItemList(response.body()));
    }
}
