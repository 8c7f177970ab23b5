/*
 * Drives the column picker. The list path serves two groups of columns built by columns(); the
 * test taps two of them and then the subscribe action. Afterwards it finds the POST and reads the
 * texts of the my-subscriptions fragment. A single path answers both the per-column PUTs and the
 * final POST, and the article path fills the fragment once the subscription is made. The
 * controller is kept in a field so that tearDown can take the activity through pause, stop and
 * destroy.
 */
package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import vipc.AppRun;
import vipc.server.VipcServer;

/** The column picker, and the subscribed columns' articles that a subscription brings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // all the picker's rows on the screen
public class SubscriptActivityTest {
    private static final String DC = "dc.sports.example";
    private VipcServer server;
    /**
     * Every test must assign it, since tearDown uses it without a null check.
     */
    private ActivityController<SubscriptActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Ends the activity's lifecycle before the server stops.
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void twoColumnsSubscribedShowWithTheirArticles() throws Exception {
        // Group d holds four columns with ids d1 to d4, and group s holds six with ids s1 to s6.
        // These match the ids d1 and s1 that the subscription answer marks as selected.
        server.give(DC, "/api/user_subscriptions/subscriptions/list", "{\"list\": ["
                + "{\"title\": \"数字彩\", \"list\": [" + columns("d", "双色球专栏", "大乐透专栏", "福彩3D专栏", "排列三专栏") + "]},"
                + "{\"title\": \"竞技彩\", \"list\": [" + columns("s", "英超", "西甲", "意甲", "德甲", "NBA", "中超") + "]}]}");
        // the same path answers the columns' PUTs (status) and the subscription's POST
        server.give(DC, "/api/user_subscriptions/subscriptions", "{\"status\": \"ok\", \"list\": [{\"title\": \"我的订阅\", \"list\": ["
                + "{\"_id\": \"d1\", \"name\": \"双色球专栏\", \"selected\": true}, {\"_id\": \"s1\", \"name\": \"英超\", \"selected\": true}]}]}");
        // updateCount 1 and commentCount 3 appear as 今天更新了1篇 and 3评论 among the expected texts.
        server.give(DC, "/api/user_subscriptions/article/first", "{\"updateCount\": 1, \"articles\": ["
                + "{\"_id\": \"a1\", \"articleId\": \"a1\", \"type\": \"article\", \"title\": \"双色球第88期前瞻\", \"commentCount\": 3}]}");
        controller = Robolectric.buildActivity(SubscriptActivity.class).setup();
        AppRun.settle(1000);
        View screen = controller.get().getWindow().getDecorView();

        // A row's text is the name and the desc joined by a newline; columns() gives every column
        // the desc 每期推荐.
        AppRun.tap(AppRun.find(screen, "双色球专栏\n每期推荐"));
        AppRun.tap(AppRun.find(screen, "英超\n每期推荐"));
        AppRun.tap(controller.get().findViewById(R.id.action_subscript));
        AppRun.settle(1000);

        // Takes the first POST, because the taps on the columns send PUTs.
        VipcServer.Request sent = server.requests().stream().filter(r -> r.method.equals("POST")).findFirst().get();
        assertEquals("/api/user_subscriptions/subscriptions", sent.path);
        // The body is used as the failure message, so a failing run shows what was actually sent.
        assertTrue(sent.body, sent.body.contains("\"_id\":\"d1\"") && sent.body.contains("\"_id\":\"s1\""));
        // The texts in order: the heading, the two subscribed columns, then the article's update
        // count, comment count and title.
        assertEquals(List.of("订阅", "双色球专栏", "英超", "今天更新了1篇", "3评论", "双色球第88期前瞻"),
                AppRun.texts(controller.get().findViewById(R.id.my_subscript_articles_fragment)));
    }

    private static String columns(String prefix, String... names) {
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // i + 1 makes the ids start at 1, so prefix d gives d1, d2 and so on; the separator
            // goes before every entry except the first.
            columns.append(i == 0 ? "" : ", ").append("{\"_id\": \"").append(prefix).append(i + 1)
                    .append("\", \"name\": \"").append(names[i]).append("\", \"desc\": \"每期推荐\"}");
        }
        return columns.toString();
    }
}
