/*
 * Supplies only the Dxq table's header type and its request. Paging, the adapter and the
 * header-first list come from LeagueStatisticsBaseFragment.
 */
package cn.pririrex.www.functions.database;

import cn.pririrex.www.entities.database.LeagueStatisticsDxqModel;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Call;

/**
 * 大小分 statistics table of one league: the column header row (type 10006) followed by one row per
 * team.
 */
public class LeagueStatisticsDxqFragment extends LeagueStatisticsBaseFragment<LeagueStatisticsDxqModel> {

    public static LeagueStatisticsDxqFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsDxqFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10006;
    }

    @Override
    public Call<List<LeagueStatisticsDxqModel>> getFirstCall() {
        // The league id is read from the arguments that newInstance set.
        return VipcDataClient.getInstance().getSportData().getLeagueStatisticsDxq(getLeagueId());
    }
}
