/*
 * Robolectric test of how the shared OkHttp client of VipcDataClient behaves offline. One online
 * request fills the cache. The shadow ConnectivityManager then reports no active network, and the
 * same URL must be answered from the cache while an uncached URL gets 504. A server request count
 * of 1 shows that neither offline call went out.
 */
package okhttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.pririrex.www.entities.WebDefaultConfig;

import data.VipcDataClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class CacheInterceptorTest {

    /** Without a network a request is answered from the cache, or 504 when nothing is cached. */
    @Test
    public void offlineRequestsAreAnsweredFromTheCacheOnly() throws Exception {
        VipcServer server = VipcServer.start();
        try {
            server.give("dc.sports.example", "/api/cached", "{\"n\":1}");
            server.give("cms.sports.example", "/api/cached", "{\"n\":2}");
            OkHttpClient client = VipcDataClient.getInstance().getClient();
            // This online call is the one that fills the cache.
            assertEquals("{\"n\":1}", body(client, WebDefaultConfig.DC + "/api/cached"));

            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network is how the client is made to see no connection.
            shadowOf(cm).setActiveNetworkInfo(null);

            assertEquals("{\"n\":1}", body(client, WebDefaultConfig.DC + "/api/cached"));
            try (Response response = client.newCall(new Request.Builder().url(WebDefaultConfig.CMS + "/api/cached").build()).execute()) {
                // The CMS URL was never fetched, so with no network it gets 504 instead of
                // reaching the server.
                assertEquals(504, response.code());
            }
            assertEquals(1, server.requests().size());
        } finally {
            server.stop();
        }
    }

    private static String body(OkHttpClient client, String url) throws Exception {
        // try-with-resources closes the response once its body has been read.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
