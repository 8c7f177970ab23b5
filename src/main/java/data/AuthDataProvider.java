package data;

import cn.pririrex.www.entities.AssignmentListInfo;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.ResponeseInfo;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit 网络请求 接口: account server (login, register, sms codes, user info)
 */
public interface AuthDataProvider {

    //密码登录
    @POST("login")
    Call<AuthInfo> postLoginInfo(@Body JsonObject jsonObject);

    //短信验证码登录
    @POST("login/sms")
    Call<AuthInfo> postKuickLoginInfo(@Body JsonObject jsonObject);

    //注册
    @POST("register")
    Call<AuthInfo> postRegInfo(@Body JsonObject jsonObject);

    //注册、登录短信验证码
    @POST("sms/register")
    Call<ResponeseInfo> getRegSmsCode(@Body JsonObject jsonObject);

    //找回密码短信验证码
    @POST("sms/retrieve")
    Call<ResponeseInfo> getRetrieveSmsCode(@Body JsonObject jsonObject);

    //绑定手机短信验证码
    @POST("sms/bind")
    Call<ResponeseInfo> getBindPhoneSms(@Body JsonObject jsonObject);

    //绑定手机
    @POST("users/mobile")
    Call<ResponeseInfo> bindPhoneNumber(@Body JsonObject jsonObject);

    //找回、修改密码
    @PUT("users/password/retrieve")
    Call<ResponeseInfo> retrievePassword(@Body JsonObject jsonObject);

    //设置密码
    @PUT("users/password")
    Call<AuthInfo> setPassword(@Body JsonObject jsonObject);

    /**
     * User info by the nutk in the body; used for auto login and after binding a third-party
     * account.
     */
    @POST("users/info")
    Call<AuthInfo> getUserInfo(@Body JsonObject jsonObject);

    //修改用户信息（头像）
    @PUT("users/info")
    Observable<AuthInfo> modifyUserInfo(@Body JsonObject jsonObject, @Query("assignment_proxy") boolean assignmentProxy);

    //修改昵称
    @PUT("users/nickname")
    Call<ResponeseInfo> rename(@Body JsonObject jsonObject, @Query("assignment_proxy") boolean assignmentProxy);

    //注销账户
    @POST("users/nologin")
    Call<BaseDataModel<HashMap<String, String>>> nologin();

    //用户任务列表
    @GET("assignments")
    Call<AssignmentListInfo> getAssignments();
}
