package cn.pririrex.www.functions.database;

/**
 * 让分 statistics table of one league: the column header row (type 10005) followed by one row per
 * team.
 */
public class LeagueStatisticsRfFragment extends LeagueStatisticsBaseFragment {

    public static LeagueStatisticsRfFragment newInstance(String leagueId) {
        return withLeague(new LeagueStatisticsRfFragment(), leagueId);
    }

    @Override
    protected int getHeaderType() {
        return 10005;
    }
}
