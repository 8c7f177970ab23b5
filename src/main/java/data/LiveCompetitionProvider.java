package data;

import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.dati.RankListInfo;
import cn.pririrex.www.entities.dati.RevivedModel;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.entities.dati.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit 网络请求 接口: live quiz (答题) on the live server
 */
public interface LiveCompetitionProvider {

    //答题首页房间
    @GET("dati/home")
    Call<RoomBaseModel> getDatiHome();

    //指定房间
    @GET("dati/room/{roomId}")
    Call<RoomBaseModel> getDatiRoomBase(@Path("roomId") String roomId);

    //排行榜
    @GET("dati/rank")
    Call<RankListInfo> getRankList();

    //我的答题信息
    @POST("dati/mine")
    Call<UserModel> postDatiMineInfo();

    //填写邀请码复活
    @FormUrlEncoded
    @POST("dati/revived")
    Call<RevivedModel> postDatiRevived(@Field("code") String code);

    //提交答案：题号（从 0 起）与所选项（0 到 2）
    @FormUrlEncoded
    @POST("dati/answer/{roomId}")
    Call<StatusInfo> postDatiAnswer(@Path("roomId") String roomId, @Field("index") int index, @Field("option") int option);
}
