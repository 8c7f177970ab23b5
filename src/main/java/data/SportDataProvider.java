package data;

import cn.pririrex.www.entities.LiveFootBallStatusInfo;
import cn.pririrex.www.entities.database.MatchCalendarListInfo;
import cn.pririrex.www.entities.database.PlayerDetailInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: sport data server
 */
public interface SportDataProvider {

    //足球比赛实时状态
    @GET("football/{matchId}/status")
    Call<LiveFootBallStatusInfo> getFootballStatusInfo(@Path("matchId") String matchId);

    /**
     * Match count per day of a league. date is a month ("yyyy-MM") on the first load; direction is
     * "next", "pre" or empty.
     */
    @GET("football/league/calendar")
    Call<MatchCalendarListInfo> getLeagueMatchCount(@Query("leagueId") String leagueId, @Query("date") String date, @Query("direction") String direction);

    //球员详情
    @GET("football/player/{playerId}")
    Call<PlayerDetailInfo> getPlayerDetail(@Path("playerId") String playerId);
}
