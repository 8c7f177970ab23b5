package data;

import cn.pririrex.www.entities.PushConfigInfo;
import cn.pririrex.www.entities.StatusInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit 网络请求 接口: push server (device binding, push settings)
 */
public interface PushDataProvider {

    //登录后绑定设备与用户
    @FormUrlEncoded
    @PUT("devices/{deviceId}/login")
    Call<StatusInfo> bindPushLogin(@Path("deviceId") String deviceId, @Field("uid") String uid);

    //退出登录解绑设备
    @PUT("devices/{deviceId}/logout")
    Call<StatusInfo> bindPushLogout(@Path("deviceId") String deviceId);

    //推送设置状态
    @GET("devices/{deviceId}/config")
    Call<PushConfigInfo> getConfigState(@Path("deviceId") String deviceId);
}
