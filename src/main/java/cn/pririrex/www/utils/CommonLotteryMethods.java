/*
 * Fetches the advert for the "kaijiangxiangqing" slot through VipcDataClient and wires it into the
 * screen that the AQuery wraps. On success, one click listener goes on both the bottomThree button
 * and layout_advert, and the button text is set from the advert. That listener opens
 * BrowserWebviewActivity with the advert's link. The caller's AdvertBinding then receives the
 * whole AdvertInfo. Both failure callbacks are empty, so on error the views keep whatever state
 * they already had.
 */
package cn.pririrex.www.utils;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

public class CommonLotteryMethods {


    public static void getResultLobbyAdvertData(final AQuery aQuery, final AdvertBinding advertBinding) {
        // enqueue is asynchronous, so this method returns before any view is touched. Everything
        // below runs later, in the callback.
        VipcDataClient.getInstance().getSetting().getAdvert(MyApplication.APP_NAME, Common.getChannelID(MyApplication.context), "kaijiangxiangqing").enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {

            }
            @Override
            protected void responseFail(Response<AdvertInfo> response) {

            }
            @Override
            protected void responseSuccessful(final Response<AdvertInfo> response) {
                super.responseSuccessful(response);

                // The listener reads response.body() when it is clicked, so the opened link always
                // comes from the same response that supplied the button text.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aQuery.getContext().startActivity(new Intent(aQuery.getContext(), BrowserWebviewActivity.class).putExtra("webview_params",response.body().getContent().getLink()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };
                ((AQuery)aQuery.id(R.id.bottomThree).text(response.body().getContent().getBtnText())).clicked(listener);
                aQuery.id(R.id.layout_advert).clicked(listener);

                advertBinding.bind(response.body());
            }
        });
    }


    /**
     * Lets the caller fill its own views from the advert. It is invoked only from
     * responseSuccessful, after both click listeners are attached.
     */
    public interface AdvertBinding {
        void bind(AdvertInfo info);
    }
}
