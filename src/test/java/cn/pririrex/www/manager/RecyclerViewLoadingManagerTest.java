/*
 * Robolectric test that RecyclerViewLoadingManager fetches its first page with its own OkHttp
 * client and stores the raw body in preferences under the page's cache key. Page supplies only
 * what that path uses: the first-page URL, a jsonToInfo that returns the body unchanged, and the
 * key list. Every other hook returns null or false or does nothing. The answer arrives
 * asynchronously, so the test polls the preference and idles the main looper between sleeps.
 */
package cn.pririrex.www.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.utils.PreferencesUtils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewLoadingManagerTest {

    /** The manager's own OkHttp client reaches the stand-in, and the first page is kept as the cache. */
    @Test
    public void firstPageComesFromTheServerAndIsCached() throws Exception {
        // The server is stopped in finally, so a failing assertion does not leave it running.
        VipcServer server = VipcServer.start();
        try {
            server.give("cms.sports.example", "/api/list", "{\"list\":[1]}");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            UltimateRecyclerView list = new UltimateRecyclerView(activity);
            activity.setContentView(list);
            // The manager works on a real UltimateRecyclerView that is set as the activity's
            // content.
            RecyclerViewLoadingManager manager = new RecyclerViewLoadingManager(new Page(), list, activity);

            manager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);
            // Up to 100 rounds of looper idle plus 50 ms, about 5 s, until the preference under
            // list is no longer empty.
            for (int i = 0; i < 100 && PreferencesUtils.getString(activity, "list", "").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            assertEquals("{\"list\":[1]}", PreferencesUtils.getString(activity, "list", ""));
            // The only request recorded is to the CMS host and path, which shows the manager's own
            // client reaches the test server.
            assertEquals("cms.sports.example/api/list", server.requests().get(0).host + server.requests().get(0).path);
        } finally {
            server.stop();
        }
    }

    private static class Page implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<String> {
        public String generateFirstPageURL() { return WebDefaultConfig.CMS + "/api/list"; }
        public String generateNextPageURL(String id) { return null; }
        /**
         * Returns the raw body, so the cached value can be compared with the served JSON character
         * for character.
         */
        public String jsonToInfo(String json, int mode) { return json; }
        /**
         * No adapter is returned, so only the request and the cache are checked, never the list's
         * items.
         */
        public RecyclerViewBaseAdapter generateAdapter(String info) { return null; }
        public boolean needLoadMore() { return false; }
        public boolean isForceRefresh() { return false; }
        public String getNextPageId(int itemsCount, int maxLastVisiblePosition) { return null; }
        public String getCacheKey() { return "list"; }
        public void onRefresh() { }
    }
}
