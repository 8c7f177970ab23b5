package data;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.entities.home.LiveSituationInfo;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit 网络请求 接口: live server (signals, live cards, lobby articles)
 */
public interface LiveDataProvider {

    //体育直播间信号源
    @GET("{type}/{matchId}/signals")
    Call<List<LiveSignalInfo>> getSportsSignal(@Path("type") String type, @Path("matchId") String matchId);

    //数字彩直播间信号源
    @GET("digit/{type}/{matchId}/signals")
    Call<List<LiveSignalInfo>> getLotterySignal(@Path("type") String type, @Path("matchId") String matchId);

    //专题赛事直播间信号源
    @GET("general/{type}/{matchId}/signals")
    Call<List<LiveSignalInfo>> getGeneralSignals(@Path("type") String type, @Path("matchId") String matchId);

    //专题赛事直播间信息
    @GET("general/{matchId}")
    Observable<LiveMatchInfo> getOtherMatchRoomInfo(@Path("matchId") String matchId);

    /**
     * Live cards for the match ids listed in the body ("list").
     */
    @POST("home/cards")
    Call<List<MatchEntity>> getLiveDatas(@Body JsonObject jsonObject);

    //直播大厅资讯
    @GET("home/{tag}/articles")
    Call<LiveLobbyArticlesModel> getLobbyArticles(@Path("tag") String tag);

    //直播间赛况
    @GET("{type}/{matchId}/situation")
    Call<LiveSituationInfo> getLiveSituation(@Path("type") String type, @Path("matchId") String matchId);
}
