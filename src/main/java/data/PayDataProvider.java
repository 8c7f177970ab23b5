package data;

import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.OrderHistoryListInfo;
import cn.pririrex.www.entities.pay.OrderListInfo;
import cn.pririrex.www.entities.pay.RechargeConfigInfo;
import cn.pririrex.www.entities.pay.RechargeResultModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 网络请求 接口: pay server (recharge, balance, orders)
 */
public interface PayDataProvider {

    //充值档位
    @GET("orders/list")
    Call<OrderListInfo> getOrderlist();

    //支付方式配置
    @GET("recharge/config")
    Call<RechargeConfigInfo> getRechargeConfig();

    /**
     * Creates a recharge order. The map (type, money, appName, subject, platform, clientVer,
     * clientChannel, callbackUrl, forIntegration) is sent as a JSON body.
     */
    @POST("recharge")
    Call<BaseDataModel<RechargeResultModel>> Recharge(@Body HashMap<String, Object> params);

    //查询充值结果
    @GET("recharge/{orderId}")
    Call<BaseDataModel<RechargeResultModel>> getRechargeSearch(@Path("orderId") String orderId);

    //余额
    @GET("users/balance")
    Call<BaseDataModel> getBlank();

    //彩豆明细，pn 从 1 开始
    @GET("integration/history")
    Call<OrderHistoryListInfo> getIntegrationHistory(@Query("pn") int pn);

    //钻石明细，pn 从 1 开始，与彩豆明细同形
    @GET("recharge/history")
    Call<OrderHistoryListInfo> getRechargeHistory(@Query("pn") int pn);
}
