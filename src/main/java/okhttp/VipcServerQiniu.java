/*
 * Builds a new Qiniu UploadManager on each call from VipcServerInterceptor.server() at that
 * moment, so a manager kept by a caller keeps the setting it was built with.
 */
package okhttp;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ProxyConfiguration;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import okhttp3.HttpUrl;

/**
 * The Qiniu upload manager for the app's uploads (a post's photos, the avatar). When the system
 * property vipc.server is set, as for VipcServerInterceptor, the upload goes to that address as its
 * HTTP proxy, in plain http, so the request keeps its upload host. Unset, Qiniu's own hosts.
 */
public final class VipcServerQiniu {

    /**
     * No instances; only the static factory is used.
     */
    private VipcServerQiniu() {
    }

    public static UploadManager uploadManager() {
        HttpUrl target = VipcServerInterceptor.server();
        if (target == null) {
            return new UploadManager();
        }
        // The proxy takes only host and port, so the target's scheme plays no part here.
        return new UploadManager(new Configuration.Builder().zone(FixedZone.zone0).useHttps(false)
                .proxy(new ProxyConfiguration(target.host(), target.port())).build());
    }
}
