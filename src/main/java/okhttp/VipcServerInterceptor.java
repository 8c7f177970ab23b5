/*
 * OkHttp interceptor that sends all traffic to one server named by a system property, read again
 * on every request so it can be set or cleared at run time; VipcServerQiniu reads the same address
 * through server().
 */
package okhttp;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property vipc.server is set ("127.0.0.1:PORT" or "http://127.0.0.1:PORT"),
 * every request is sent to that address instead of its own host, with the host it asked for in
 * the header X-Vipc-Host. Unset, requests go to their own hosts.
 */
public class VipcServerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = server();
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        // Only scheme, host and port change; path, query, method and body stay, and header()
        // replaces any earlier X-Vipc-Host.
        return chain.proceed(request.newBuilder()
                .url(url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                .header("X-Vipc-Host", url.host())
                .build());
    }

    /** The address that the system property vipc.server names, or null when it is unset. */
    public static HttpUrl server() {
        String server = System.getProperty("vipc.server");
        return server == null || server.isEmpty() ? null : HttpUrl.get(server.contains("://") ? server : "http://" + server);
    }
}
