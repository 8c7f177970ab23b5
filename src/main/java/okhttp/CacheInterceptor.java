/*
 * OkHttp interceptor that checks reachability afresh on every request and, when offline, changes
 * only the request's cache control before passing it on.
 */
package okhttp;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.utils.Common;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, requests are answered from the client's cache only (an uncached one fails
 * with 504); with a network they go out unchanged.
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!Common.isNetworkReachable(MyApplication.context)) {
            // FORCE_CACHE is only-if-cached with an unlimited max-stale, so any stored response is
            // used however old.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
