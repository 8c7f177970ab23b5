/*
 * Turns a completed third-party authorization into one POST to the auth server and delivers the
 * parsed reply to the given subscriber. onComplete builds the JSON body and URL and picks the
 * reply type from the login type. post runs on an io thread, and its result or failure arrives on
 * the main thread. Errors from the platform go straight to the subscriber.
 */
package cn.pririrex.www.wxapi;

import android.app.Activity;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the result of a WeChat/QQ/Weibo authorization and hands it to the auth server: a
 * THIRD_LOGIN signs in with the platform account (the subscriber gets the AuthInfo), a THIRD_BIND
 * binds the platform account to the signed-in user (the subscriber gets the ResponeseInfo).
 * The request goes to WebDefaultConfig.AUTH + "/api/third/{wx|qq|weibo}" (+ "/bind" when binding),
 * with the platform's answer as JSON body.
 */
public class MyAuthListener<T> implements UMAuthListener {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Must take AuthInfo for a login and ResponeseInfo for a bind, to match the class post parses
     * into; the cast there is unchecked.
     */
    private SubscriberImpl<T> subscriber;
    private ThirdPartyLoginFragment.LOGIN_TYPE loginType;
    private Activity activity;

    public MyAuthListener(SubscriberImpl<T> subscriber, ThirdPartyLoginFragment.LOGIN_TYPE loginType, Activity activity) {
        this.subscriber = subscriber;
        this.loginType = loginType;
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        final String fr = getFr(platform);
        final JsonObject body = new JsonObject();
        // Every entry the platform returned goes into the body as a string property.
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                body.addProperty(entry.getKey(), entry.getValue());
            }
        }
        // These are added after the platform entries, so these three replace any entries with the
        // same names.
        body.addProperty("fr", fr);
        body.addProperty("appId", Common.getAppName(activity));
        body.addProperty("pf", "android");
        String url = WebDefaultConfig.AUTH + "/api/third/" + fr;
        final Class<?> resultClass;
        if (loginType == ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_BIND) {
            LoginState loginState = StateManager.getDefaultInstance().getLoginState();
            if (loginState != null) {
                // Without a login state, the bind request is sent without nutk.
                body.addProperty("nutk", loginState.getNutk());
            }
            url += "/bind";
            resultClass = ResponeseInfo.class;
        } else {
            resultClass = AuthInfo.class;
        }
        final String requestUrl = url;
        // fromCallable turns an exception from post into onError. Otherwise the subscriber gets
        // the single result, then completion.
        Observable.fromCallable(() -> post(requestUrl, body, resultClass))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        LogUtil.e("third auth error: " + platform + " " + t);
        // Passed on unchanged, so the subscriber sees platform failures and server failures the
        // same way.
        subscriber.onError(t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        // Cancelling only logs; the subscriber receives no event.
        LogUtil.e("third auth cancel: " + platform);
    }

    @SuppressWarnings("unchecked")
    private T post(String url, JsonObject body, Class<?> resultClass) throws Exception {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        // Runs synchronously on the calling thread; try-with-resources closes the response on
        // every path.
        try (Response response = VipcDataClient.getInstance().getClient().newCall(request).execute()) {
            // Any non-2xx status or missing body becomes an exception carrying the status code,
            // for example "third login failed: 500".
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("third login failed: " + response.code());
            }
            return (T) new Gson().fromJson(response.body().string(), resultClass);
        }
    }

    /**
     * Maps the platform to the server's path segment. Every platform other than WEIXIN and QQ maps
     * to weibo.
     */
    private static String getFr(SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            return "wx";
        } else if (platform == SHARE_MEDIA.QQ) {
            return "qq";
        }
        return "weibo";
    }
}
