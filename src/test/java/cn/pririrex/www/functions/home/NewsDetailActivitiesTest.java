/*
 * Builds each article list screen on its own with a canned first page, then checks its rows or
 * taps a row and checks the article intent. start and the game test add every controller to
 * started, and tearDown destroys them before stopping the server. setUp starts the server and
 * passes the splash before any screen is built. tap polls until the server's answer has filled the
 * list. assertOpensArticle pops the next started intent, so each test reads intents in the order
 * its taps made them.
 */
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

import java.util.ArrayList;
import java.util.List;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.activities.IndustryArticlesActivity;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.home.columns.ColumnsListActivity;
import cn.pririrex.www.functions.home.sportsnews.FootballNewsDetailActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The article lists of one sport topic, of one column, of the industry and of a game, and what their rows open. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivitiesTest {
    private static final String CMS = "cms.sports.example";
    private static final String DC = "dc.sports.example";
    /**
     * One article shared by the topic and column answers; its tag and comment count show before
     * its title, as 英超 and 12评论 for a count of 12.
     */
    private static final String ARTICLES = "\"residue\": 0, \"list\": [{\"_id\": \"a1\", \"title\": \"阿森纳主场两球力克切尔西\", \"tag\": \"英超\", \"commentCount\": 12}]";
    private VipcServer server;
    /**
     * Every screen a test builds, destroyed in tearDown whatever the test's result.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void sportTopicShowsItsHeadAndArticles() throws Exception {
        server.give(CMS, "/api/sport/7/first", "{\"category\": {\"id\": \"7\", \"name\": \"英超专题\"}, " + ARTICLES + "}");
        Activity topic = start(FootballNewsDetailActivity.class, "7");
        // The exact order is the topic's name as the head, then the article's tag, comment count
        // and title.
        assertEquals(List.of("英超专题", "英超", "12评论", "阿森纳主场两球力克切尔西"), AppRun.texts(topic.findViewById(R.id.recyclerView)));
    }

    @Test
    public void columnShowsItsHeadAndArticles() throws Exception {
        server.give(CMS, "/api/columns/c1/first", "{\"column\": {\"id\": \"c1\", \"name\": \"足球夜话\", \"desc\": \"每晚聊聊足球\"}, " + ARTICLES + "}");
        Activity column = start(ColumnsDetailActivity.class, "c1");
        // The column's head shows both its name and its desc before the article's texts.
        assertEquals(List.of("足球夜话", "每晚聊聊足球", "英超", "12评论", "阿森纳主场两球力克切尔西"), AppRun.texts(column.findViewById(R.id.recyclerView)));
    }

    /** 全部专栏: a column's row opens the column, and its article's row the article. */
    @Test
    public void allColumnsRowOpensTheColumnAndItsRowTheArticle() throws Exception {
        server.give(CMS, "/api/columns", "[{\"id\": \"c1\", \"name\": \"足球夜话\", \"desc\": \"每晚聊聊足球\"}]");
        // Here the row carries an app block of type article whose item0 is the id that the article
        // intent is expected to hold.
        server.give(CMS, "/api/columns/c1/first", "{\"column\": {\"id\": \"c1\", \"name\": \"足球夜话\"}, \"residue\": 0, \"list\": [{\"_id\": \"a1\","
                + " \"title\": \"阿森纳主场两球力克切尔西\", \"app\": {\"type\": \"article\", \"arguments\": {\"item0\": \"a1\"}}}]}");
        Activity columns = start(ColumnsListActivity.class, null);
        tap(columns, "每晚聊聊足球");
        Intent column = shadowOf(columns).getNextStartedActivity();
        // The column's row passes its id under ColumnsDetailActivity.ID; the detail screen below
        // is built from a fresh intent through start, not from this one.
        assertEquals("c1", column.getStringExtra(ColumnsDetailActivity.ID));

        Activity detail = start(ColumnsDetailActivity.class, "c1");
        tap(detail, "阿森纳主场两球力克切尔西");
        assertOpensArticle(detail, "a1");
    }

    /** 行业资讯: a row opens its article. */
    @Test
    public void industryRowOpensItsArticle() throws Exception {
        server.give(DC, "/api/articles/industry.data/first", "{\"list\": [{\"_id\": \"i1\", \"title\": \"彩票行业月报\", \"introduction\": \"销量回升\"}]}");
        Activity industry = start(IndustryArticlesActivity.class, null);
        // One view shows the title and the introduction joined by a newline, so the search text
        // holds both.
        tap(industry, "彩票行业月报\n销量回升");
        assertOpensArticle(industry, "i1");
    }

    /** 行业资讯: an article without a title leaves the list up, and the next row opens its article. */
    @Test
    public void industryArticleWithoutTitleKeepsTheList() throws Exception {
        // The first item has an introduction but no title; the second item is the one tapped.
        server.give(DC, "/api/articles/industry.data/first", "{\"list\": [{\"_id\": \"i0\", \"introduction\": \"图说彩市\"},"
                + " {\"_id\": \"i1\", \"title\": \"彩票行业月报\", \"introduction\": \"销量回升\"}]}");
        Activity industry = start(IndustryArticlesActivity.class, null);
        tap(industry, "彩票行业月报\n销量回升");
        assertOpensArticle(industry, "i1");
    }

    /** A game's list: its first article row (under the list's loading header and the page's two) opens that article. */
    @Test
    public void theGamesFirstArticleRowOpensItsArticle() throws Exception {
        server.give(DC, "/api/games/g1", "{\"name\": \"足球经理\"}");
        server.give(DC, "/api/games/g1/articles/experts/first", "{\"list\": [{\"_id\": \"e1\", \"title\": \"阵型怎么排\"}, {\"_id\": \"e2\", \"title\": \"转会窗口攻略\"}]}");
        // The game screen takes its id under channel_id, not id, so it is built here rather than
        // through start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMainActivity.class).putExtra("channel_id", "g1");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(DetailMainActivity.class, intent).setup();
        started.add(controller);
        AppRun.settle(1000);
        // The first of the two articles, below the headers, is the row tapped.
        tap(controller.get(), "阵型怎么排");
        assertOpensArticle(controller.get(), "e1");
    }

    /** Taps the row that shows the text once the server's answer has come. */
    private static void tap(Activity list, String text) throws InterruptedException {
        // Polls up to 50 times at 200 ms each, about 10 s in all, until the text appears; after
        // that the tap goes ahead with whatever find returned.
        for (int i = 0; i < 50 && AppRun.find(list.getWindow().getDecorView(), text) == null; i++) {
            AppRun.settle(200);
        }
        AppRun.tap(AppRun.find(list.getWindow().getDecorView(), text));
        AppRun.settle(200);
    }

    /**
     * Checks that the next started screen is the article web view and that its webview_params
     * holds the article's id.
     */
    private static void assertOpensArticle(Activity list, String id) {
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleWebviewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(id, article.getStringExtra("webview_params"));
    }

    private Activity start(Class<? extends Activity> type, String id) throws InterruptedException {
        // id is null for the list screens that need none; putExtra stores it as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        AppRun.settle(1000);
        return controller.get();
    }
}
