/*
 * Robolectric test of the national trend screen: a local VipcServer serves one movements group
 * with two entries, and the test checks the request's exact query, the labels shown and that
 * tapping an entry opens the in-app browser on that entry's url.
 */
package cai88.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The 走势图 screen: the national charts and, under them, the server's trend list (movements). */
@RunWith(RobolectricTestRunner.class)
public class TrendNationalActivityTest {
    /**
     * Shared by the served entry and the final assertion, so the browser must get exactly the url
     * the server sent.
     */
    private static final String URL = "https://www.sports.example/trend/ssq/blue";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        server.give("experts.sports.example", "/MovementsList.action", "{\"model\": [{\"t\": \"双色球走势\","
                + " \"extra\": [{\"t\": \"双色球基本走势\", \"url\": \"https://www.sports.example/trend/ssq\"}, {\"t\": \"双色球蓝球走势\", \"url\": \"" + URL + "\"}]}]}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void movementsListShowsTheServedEntriesAndOpensTheirPages() throws Exception {
        TrendNationalActivity activity = Robolectric.buildActivity(TrendNationalActivity.class).setup().get();
        AppRun.settle(2000);
        // The whole query is compared, so any added or reordered parameter fails the test.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/MovementsList.action") && "title=客户端走势图&type=2&count=-1".equals(r.query)));
        View root = activity.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).containsAll(List.of("双色球", "双色球走势", "双色球基本走势", "双色球蓝球走势")));

        View link = AppRun.find(root, "双色球蓝球走势");
        // The label itself has no click listener; climb to the ancestor that holds one.
        while (!link.hasOnClickListeners()) {
            link = (View) link.getParent();
        }
        link.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), next.getComponent().getClassName());
        // The url travels in the webview_params extra.
        assertEquals(URL, next.getStringExtra("webview_params"));
    }
}
