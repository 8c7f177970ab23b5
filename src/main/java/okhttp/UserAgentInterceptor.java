/*
 * An OkHttp interceptor that rebuilds each outgoing request before passing it down the chain. It
 * sets a fixed User-Agent and adds the cookie string read from the stored context twice, as a
 * Cookie header and as a token header.
 */
package okhttp;

import android.content.Context;

import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;
    private Context context;

    public UserAgentInterceptor(String userAgent, Context context) {
        this.userAgent = userAgent;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cookie string is read anew on every request rather than kept in a field, so later
        // cookie changes reach the next call.
        String cookies = CircleCommonMethod.getCookiesString(context);

        LogUtil.e("addHeader cookies");
        Request originalRequest = chain.request();
        // header replaces an existing User-Agent, but addHeader appends, so a request already
        // carrying Cookie or token ends up with two values for each.
        Request requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .addHeader("Cookie", cookies)
                .addHeader("token", cookies)
                .build();
        return chain.proceed(requestWithUserAgent);
    }
}
