package data;

import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.circle.CircleHotInfo;
import cn.pririrex.www.entities.circle.CircleListInfo;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: community server, Call versions
 */
public interface CircleDataProvider {

    //热门第一页
    @GET("hot")
    Call<CircleListInfo<CircleHotInfo>> getCircleHotFirst();

    //热门下一页
    @GET("hot/next/{chatId}")
    Call<CircleListInfo<CircleHotInfo>> getCircleHotNextPageData(@Path("chatId") String chatId);

    //发动态
    @POST("chats")
    Call<StatusInfo> sendChat(@Body JsonObject jsonObject, @Query("assignment_proxy") boolean assignmentProxy);

    //点赞
    @PUT("posts/{postId}/wonderful")
    Call<CircleLikeRequestInfo> sendCircleLike(@Path("postId") String postId, @Body CircleLikeRequestInfo circleLikeRequestInfo);

    //关注
    @PUT("users/interests/{uid}")
    Call<RequestInfo> focus(@Path("uid") String uid);

    //取消关注
    @PUT("users/interests/{uid}/cancel")
    Call<RequestInfo> unFocus(@Path("uid") String uid);
}
