/*
 * Supplies only the Normal table's header type and its request. Paging, the adapter and the
 * header-first list come from LeagueStatisticsBaseFragment.
 */
package cn.pririrex.www.functions.database;

import cn.pririrex.www.entities.database.LeagueStatisticsNormalModel;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Call;

/**
 * 普通 statistics table of one league: the column header row (type 10004) followed by one row per
 * team.
 */
public class LeagueStatisticsNormalFragment extends LeagueStatisticsBaseFragment<LeagueStatisticsNormalModel> {

    public static LeagueStatisticsNormalFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsNormalFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10004;
    }

    @Override
    public Call<List<LeagueStatisticsNormalModel>> getFirstCall() {
        // The league id is read from the arguments that newInstance set.
        return VipcDataClient.getInstance().getSportData().getLeagueStatisticsNormal(getLeagueId());
    }
}
