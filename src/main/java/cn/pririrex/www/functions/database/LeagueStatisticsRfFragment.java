/*
 * Supplies only the Rf table's header type and its request. Paging, the adapter and the
 * header-first list come from LeagueStatisticsBaseFragment.
 */
package cn.pririrex.www.functions.database;

import cn.pririrex.www.entities.database.LeagueStatisticsRfModel;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Call;

/**
 * 让分 statistics table of one league: the column header row (type 10005) followed by one row per
 * team.
 */
public class LeagueStatisticsRfFragment extends LeagueStatisticsBaseFragment<LeagueStatisticsRfModel> {

    public static LeagueStatisticsRfFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsRfFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10005;
    }

    @Override
    public Call<List<LeagueStatisticsRfModel>> getFirstCall() {
        // The league id is read from the arguments that newInstance set.
        return VipcDataClient.getInstance().getSportData().getLeagueStatisticsRf(getLeagueId());
    }
}
