/*
 * Stand-in for com.androidquery.callback.AjaxCallback: the served android-query 0.25.9 lacks
 * cookies(Map), which the app calls and later versions of the library have. This class takes the
 * place of the jar's AjaxCallback (the same no-argument constructor over AbstractAjaxCallback) and
 * adds it. Like the app's OkHttp client (okhttp.VipcServerInterceptor), it sends each call to the
 * server that the system property vipc.server names, with the asked-for host in X-Vipc-Host.
 */
package com.androidquery.callback;

import android.net.Uri;

import java.util.Map;

import okhttp.VipcServerInterceptor;
import okhttp3.HttpUrl;

/**
 * Path and query stay the same; only the scheme, host and port become the server's, and the port
 * is always written out, even when it is the default.
 */
public class AjaxCallback<T> extends AbstractAjaxCallback<T, AjaxCallback<T>> {

    @Override
    public AjaxCallback<T> url(String url) {
        HttpUrl target = VipcServerInterceptor.server();
        if (target == null || url == null) {
            return super.url(url);
        }
        Uri uri = Uri.parse(url);
        header("X-Vipc-Host", uri.getHost());
        networkUrl(uri.buildUpon().scheme(target.scheme()).encodedAuthority(target.host() + ":" + target.port()).build().toString());
        return super.url(url);
    }

    public AjaxCallback<T> cookies(Map<String, String> cookies) {
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            cookie(cookie.getKey(), cookie.getValue());
        }
        return this;
    }
}
