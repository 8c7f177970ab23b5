package data;

import cn.pririrex.www.entities.ArticleCallbackCommentInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: comment server
 */
public interface CommentRelativeProvider {

    //发表文章评论
    @FormUrlEncoded
    @POST("comment")
    Call<ArticleCallbackCommentInfo> sendArticleComment(@FieldMap HashMap<String, String> params, @Query("assignment_proxy") boolean assignmentProxy);
}
