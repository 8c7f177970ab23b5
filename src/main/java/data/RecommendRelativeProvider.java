package data;

import cn.pririrex.www.entities.home.MainNewsListModel;
import cn.pririrex.www.entities.home.VideoListInfo;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit 网络请求 接口: recommend (ARS) server
 */
public interface RecommendRelativeProvider {

    //首页推荐资讯
    @POST("recommend/news")
    Call<MainNewsListModel> getRecommendNewsList(@Body JsonObject jsonObject);

    //视频列表
    @POST("recommend/videos")
    Call<VideoListInfo> getVidelList(@Body JsonObject jsonObject);
}
