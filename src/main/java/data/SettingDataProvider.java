package data;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AdvertSdkInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: settings server (adverts)
 */
public interface SettingDataProvider {

    //单个广告位
    @GET("adverts/{space}")
    Call<AdvertInfo> getAdvert(@Path("space") String space);

    //按应用和渠道取广告位
    @GET("adverts/{app}/{channel}/{space}")
    Call<AdvertInfo> getAdvert(@Path("app") String app, @Path("channel") String channel, @Path("space") String space);

    /**
     * Several ad spaces in one request. The map holds "spaces" with an array of space names,
     * sent as a JSON body.
     */
    @POST("adverts/list")
    Call<AdvertInfo> getAdvertList2(@Body HashMap<String, String[]> params);

    //SDK 广告位
    @GET("adverts/sdk/{position}")
    Call<AdvertSdkInfo> getAdvertSdk(@Path("position") String position, @Query("app") String app);

    //SDK 广告位 v2
    @GET("v2/adverts/sdk/{position}")
    Call<AdvertSdkInfo> getAdvertSdkV2(@Path("position") String position, @Query("app") String app);
}
