package cn.pririrex.www.functions.database;

/**
 * 大小分 statistics table of one league: the column header row (type 10006) followed by one row per
 * team.
 */
public class LeagueStatisticsDxqFragment extends LeagueStatisticsBaseFragment {

    public static LeagueStatisticsDxqFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsDxqFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10006;
    }
}
