/*
 * Retrofit request declarations for the sport data server: a football match's live status, a
 * player's detail, and a league's calendar counts, schedule, team and player rankings and three
 * statistics tables. Every method only describes a GET, and the returned Call does nothing until
 * the caller executes or enqueues it, once. Path values fill a URL segment and query values are
 * appended as parameters. Retrofit leaves out a query parameter whose value is null, which is not
 * the same request as sending it empty.
 */
package data;

import cn.pririrex.www.entities.LiveFootBallStatusInfo;
import cn.pririrex.www.entities.database.LeaguePlayerRankInfo;
import cn.pririrex.www.entities.database.LeagueScheduleInfo;
import cn.pririrex.www.entities.database.LeagueStatisticsDxqModel;
import cn.pririrex.www.entities.database.LeagueStatisticsNormalModel;
import cn.pririrex.www.entities.database.LeagueStatisticsRfModel;
import cn.pririrex.www.entities.database.LeagueTeamRankInfo;
import cn.pririrex.www.entities.database.MatchCalendarListInfo;
import cn.pririrex.www.entities.database.PlayerDetailInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: sport data server. The league calls take the league's id; an empty id
 * asks for the server's default league.
 */
public interface SportDataProvider {

    //足球比赛实时状态
    @GET("football/{matchId}/status")
    Call<LiveFootBallStatusInfo> getFootballStatusInfo(@Path("matchId") String matchId);

    /**
     * Match count per day of a league. date is a month ("yyyy-MM") on the first load; direction is
     * "next", "pre" or empty.
     */
    @GET("league/calendar")
    Call<MatchCalendarListInfo> getLeagueMatchCount(@Query("leagueId") String leagueId, @Query("date") String date, @Query("direction") String direction);

    //球员详情
    @GET("football/player/{playerId}")
    Call<PlayerDetailInfo> getPlayerDetail(@Path("playerId") String playerId);

    /**
     * A league's schedule of one day (date "yyyy-MM-dd") or one round; both empty for the current
     * one.
     */
    @GET("league/schedule")
    Call<LeagueScheduleInfo> getLeagueSchedule(@Query("leagueId") String leagueId, @Query("date") String date, @Query("round") String round);

    //联赛球队排名
    @GET("league/teams")
    Call<List<LeagueTeamRankInfo>> getLeagueTeamRank(@Query("leagueId") String leagueId);

    //联赛球员榜
    @GET("league/players")
    Call<List<LeaguePlayerRankInfo>> getLeaguePlayers(@Query("leagueId") String leagueId);

    //联赛球队数据: 普通 / 让分 / 大小分
    @GET("league/statistics/normal")
    Call<List<LeagueStatisticsNormalModel>> getLeagueStatisticsNormal(@Query("leagueId") String leagueId);

    /**
     * Same leagueId rule as the other league calls; the rows are parsed into
     * LeagueStatisticsRfModel instead of the normal model, so each table has its own row type.
     */
    @GET("league/statistics/rf")
    Call<List<LeagueStatisticsRfModel>> getLeagueStatisticsRf(@Query("leagueId") String leagueId);

    /**
     * As above, parsed into LeagueStatisticsDxqModel; the three statistics calls differ only in
     * path and row type.
     */
    @GET("league/statistics/dxq")
    Call<List<LeagueStatisticsDxqModel>> getLeagueStatisticsDxq(@Query("leagueId") String leagueId);
}
