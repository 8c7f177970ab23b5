package data;

import cai88.entities.BaseDataModel;
import cai88.entities.DarenUserModel;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.MemberInfo;
import cai88.entities.MovementsModel;
import cai88.entities.RechargeLinkModel;

import cn.pririrex.www.entities.BaseDataModel4Daren;
import cn.pririrex.www.entities.LiveRoomDarenInfo;
import cn.pririrex.www.entities.discovery.DarenInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: daren (expert) servers, in the ".action" style of the daren API.
 * The RxJava 2 methods are meant for VipcDataClient.applyObservableSchedulers().
 */
public interface DarenDataProvider {

    //发现页达人
    @GET("DarenInfo4Discovery.action")
    Call<BaseDataModel4Daren<DarenInfo>> getDarenInfo4Discovery();

    //直播间达人推荐
    @GET("DarenList.action")
    Call<LiveRoomDarenInfo> getDarenList(@Query("issue") String issue, @Query("type") String type);

    //达人首页
    @GET("IndexBySprottery.action")
    Call<BaseDataModel<IndexBySprotteryModel>> getIndexBySprottery(@Query("gameCode") String gameCode, @Query("issue") String issue);

    //更多推荐
    @GET("MoreOrderRecommendList.action")
    Call<BaseDataModel<IndexBySprotteryModel>> getMoreOrderRecommendList(@Query("gameCode") String gameCode, @Query("hot_field") String hotField, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //更多推荐（按命中、连红排序）
    @GET("MoreOrderRecommendList.action")
    Call<BaseDataModel<IndexBySprotteryModel>> getMoreOrderRecommendList1(@Query("gameCode") String gameCode, @Query("hot_field") String hotField, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //走势图列表
    @GET("MovementsList.action")
    Call<BaseDataModel<List<MovementsModel>>> getMovementsList(@Query("title") String title, @Query("type") int type, @Query("count") int count);

    //达人登录
    @FormUrlEncoded
    @POST("VipcLogin.action")
    Observable<BaseDataModel<DarenUserModel>> vipcLogin(@Field("type") int type, @Field("tyid") int tyid, @Field("uid") String uid, @Field("utk") String utk, @Field("nutk") String nutk);

    //达人详情
    @GET("MemberInfo.action")
    Observable<BaseDataModel<MemberInfo>> getDarenUserDetail();

    //充值链接
    @GET("RechargeLink.action")
    Observable<BaseDataModel<RechargeLinkModel>> getRechargeLink();
}
