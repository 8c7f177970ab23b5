/*
 * Sends a marketing conversion record tied to a phone number. It first looks up the device's
 * public IP on an io thread. Then, on the main thread, it gathers the WebView user agent, the
 * stored device identifier, package, channel and brand into a JSON object and posts it
 * asynchronously with Retrofit. Nothing is returned to the caller, and the response callbacks only
 * defer to the base callback.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.ResultMarketing;

import com.google.gson.JsonObject;

import data.VipcDataClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class MarkingStatisticalUtil {

    public static void marketingDataUpload(final Context context, final String phoneNum){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // getNetIp runs on the io scheduler because of subscribeOn, which keeps the
                // network lookup off the main thread; one value is emitted.
                emitter.onNext(IpAdressUtils.getNetIp());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String netIp) throws Exception {
                // The WebView exists only to read its default user agent. WebView must be created
                // on the main thread, which observeOn ensures.
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                String ua = settings.getUserAgentString();
                String imei = MyApplication.imei;
                JsonObject marketingRequest = new JsonObject();
                marketingRequest.addProperty("clientIp", netIp);
                marketingRequest.addProperty("pkg", Common.getAppPackageName());
                // The timestamp is sent as a string of epoch milliseconds.
                marketingRequest.addProperty("timestamp", "" + System.currentTimeMillis());
                marketingRequest.addProperty("conversionType", 2);
                marketingRequest.addProperty("imei", imei);
                marketingRequest.addProperty("vipcChannel", Common.getChannelID(context));
                // OAID is filled with the same value as imei.
                marketingRequest.addProperty("OAID", imei);
                marketingRequest.addProperty("Ua", ua);
                marketingRequest.addProperty("PhoneBrand", Common.getDeviceBrand());
                marketingRequest.addProperty("phoneNum", phoneNum);
                marketingRequest.addProperty("app","vipc");
                // enqueue sends the request in the background, and both overrides only call the
                // base handling.
                VipcDataClient.getInstance().getMarkingApiData().marketingDataUpload(marketingRequest).enqueue(new MyRetrofitCallback<ResultMarketing>() {
                    @Override
                    protected void responseSuccessful(Response<ResultMarketing> response) {
                        super.responseSuccessful(response);
                    }

                    @Override
                    protected void responseFail(Response<ResultMarketing> response) {
                        super.responseFail(response);
                    }
                });

            }
        });
    }

}
