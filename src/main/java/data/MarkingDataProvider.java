package data;

import cn.pririrex.www.entities.ResultMarketing;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit 网络请求 接口: marketing conversion upload on the web host
 */
public interface MarkingDataProvider {

    //投放转化上报
    @POST("marketing/upload")
    Call<ResultMarketing> marketingDataUpload(@Body JsonObject jsonObject);
}
