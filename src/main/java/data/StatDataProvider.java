package data;

import cn.pririrex.www.entities.StatusInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: statistics server (push message statistics)
 */
public interface StatDataProvider {

    //推送统计：动作、加密标题、毫秒时间
    @GET("push/stat")
    Call<StatusInfo> sendStat(@Query("action") String action, @Query("sign") String sign, @Query("t") long time);
}
