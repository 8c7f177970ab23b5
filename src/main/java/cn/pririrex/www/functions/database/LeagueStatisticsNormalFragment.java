package cn.pririrex.www.functions.database;

/**
 * 普通 statistics table of one league: the column header row (type 10004) followed by one row per
 * team.
 */
public class LeagueStatisticsNormalFragment extends LeagueStatisticsBaseFragment {

    public static LeagueStatisticsNormalFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsNormalFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10004;
    }
}
