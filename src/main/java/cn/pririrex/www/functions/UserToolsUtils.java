/*
 * Fetches the user's balance asynchronously with a Retrofit enqueue and passes it to listeners
 * through the default EventBus instead of returning it. The method returns before the reply
 * arrives, so any event is posted later, from the callback.
 */
package cn.pririrex.www.functions;

import cn.pririrex.www.entities.AdditionModel;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Helpers about the signed-in user's account.
 */
public class UserToolsUtils {

    /**
     * Asks the pay server for the user's balance and broadcasts it as a RechargeEvent (money and
     * gold beans), which the screens showing the balance listen for.
     */
    public static void sendUserMoneyAndIntegrationBoast() {
        VipcDataClient.getInstance().getPayData().getBlank().enqueue(new MyRetrofitCallback<BaseDataModel>() {
            @Override
            public void responseSuccessful(Response<BaseDataModel> response) {
                super.responseSuccessful(response);
                // A reply with no body posts nothing, so listeners keep the balance they last
                // showed.
                if (response.body() == null) {
                    return;
                }
                AdditionModel model = response.body().getAddition();
                // Same rule as the recharge page: only a code 0 answer with a balance is broadcast.
                if (response.body().getStatusCode() == 0 && model != null) {
                    EventBus.getDefault().post(new RechargeEvent(model.getMoney(), model.getIntegration()));
                }
            }
        });
    }
}
