package cn.pririrex.www.functions.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.home.sportsnews.FootballNewsDetailActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The article lists of one sport topic, of one column and of a game, each under its head row. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivitiesTest {
    private static final String CMS = "cms.sports.example";
    private static final String DC = "dc.sports.example";
    private static final String ARTICLES = "\"residue\": 0, \"list\": [{\"_id\": \"a1\", \"title\": \"阿森纳主场两球力克切尔西\", \"tag\": \"英超\", \"commentCount\": 12}]";
    private VipcServer server;
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void sportTopicShowsItsHeadAndArticles() throws Exception {
        server.give(CMS, "/api/sport/7/first", "{\"category\": {\"id\": \"7\", \"name\": \"英超专题\"}, " + ARTICLES + "}");
        Activity topic = start(FootballNewsDetailActivity.class, "7");
        assertEquals(List.of("英超专题", "英超", "12评论", "阿森纳主场两球力克切尔西"), AppRun.texts(topic.findViewById(R.id.recyclerView)));
    }

    @Test
    public void columnShowsItsHeadAndArticles() throws Exception {
        server.give(CMS, "/api/columns/c1/first", "{\"column\": {\"id\": \"c1\", \"name\": \"足球夜话\", \"desc\": \"每晚聊聊足球\"}, " + ARTICLES + "}");
        Activity column = start(ColumnsDetailActivity.class, "c1");
        assertEquals(List.of("足球夜话", "每晚聊聊足球", "英超", "12评论", "阿森纳主场两球力克切尔西"), AppRun.texts(column.findViewById(R.id.recyclerView)));
    }

    @Test
    public void theGamesFirstArticleRowOpensItsArticle() throws Exception {
        server.give(DC, "/api/games/g1", "{\"name\": \"足球经理\"}");
        server.give(DC, "/api/games/g1/articles/experts/first", "{\"list\": [{\"_id\": \"e1\", \"title\": \"阵型怎么排\"}, {\"_id\": \"e2\", \"title\": \"转会窗口攻略\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMainActivity.class).putExtra("channel_id", "g1");
        controller = Robolectric.buildActivity(DetailMainActivity.class, intent).setup();
        AppRun.settle(1000);
        Activity game = controller.get();

        AppRun.tap(AppRun.find(game.getWindow().getDecorView(), "阵型怎么排"));
        AppRun.settle(200);
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(ArticleWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e1", next.getStringExtra("webview_params"));
    }

    private Activity start(Class<? extends Activity> type, String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        controller = Robolectric.buildActivity(type, intent).setup();
        AppRun.settle(1000);
        return controller.get();
    }
}
