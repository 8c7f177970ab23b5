package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.pririrex.www.views.JsInteractiveWebview;

import vipc.AppRun;
import vipc.server.VipcServer;

/** The article reader, its page played through the app's own web view client. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // the comment rows fit below the article
public class ArticleWebviewActivityTest {
    /**
     * Host under which every comment endpoint is registered, so each give pairs it with a path.
     */
    private static final String COMMENT = "comment.sports.example";
    private VipcServer server;
    /**
     * Set only by start(); tearDown pauses, stops and destroys it, so every test must call start()
     * first.
     */
    private ActivityController<ArticleWebviewActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // The visitor endpoint is answered for every test before any activity is built.
        server.give("dc.sports.example", "/api/visitor", "{\"vid\": \"v1\"}");
        // Prepares the application before any activity exists, since each test builds its
        // activities after setUp.
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The activity is shut down first and the server after it, so anything the activity does
        // while shutting down still finds the server running.
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void thePagesTopicLoadsItsCommentsAndARowTakesAReply() throws Exception {
        // One hottest and one latest comment give two headed sections, so with the article row the
        // list has five rows.
        server.give(COMMENT, "/api/topic/t1/first", "{\"hottest\": [{\"_id\": \"h1\", \"nickname\": \"老球迷\", \"content\": \"这场踢得漂亮\"}],"
                + " \"list\": [{\"_id\": \"n1\", \"nickname\": \"新来的\", \"content\": \"下一场继续看好\"}], \"residue\": 0}");
        // The reply's POST is answered with the new comment n2 on topic t1.
        server.give(COMMENT, "/api/comment", "{\"_id\": \"n2\", \"nickname\": \"游客\", \"content\": \"同意，继续看好\", \"topicId\": \"t1\"}");
        ArticleWebviewActivity article = start();
        // The page reports topic t1 and a count of 2 before the finished load, so the comment
        // fetch uses t1.
        putTopic(article, "2").onPageFinished(article.jsInteractiveWebview, "https://lottery-portal.example/article/a1");
        AppRun.settle(1000);

        RecyclerView list = article.findViewById(R.id.recyclerView);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/topic/t1/first")));
        List<String> texts = AppRun.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("热门评论", "这场踢得漂亮", "最新评论", "下一场继续看好")));
        // The count comes from the page's commentCount put, not from the loaded rows: in the
        // comment-page test 5 shows over an empty list.
        assertEquals("2", AppRun.texts(article.findViewById(R.id.commentCountText)).get(0));

        // a reply to the latest comment (rows: the article, the hot header, its comment, the latest header, its comment)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Position 4 is n1 under the row order above; a click on the row itself, not a button
        // inside it, opens the reply panel.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        AppRun.settle(200);
        // The reply panel is a PopupWindow, so it is fetched as the latest popup the application
        // showed.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) panel.getContentView().findViewById(R.id.commentDialogEdt)).setText("同意，继续看好");
        panel.getContentView().findViewById(R.id.commentDialogSendBtn).performClick();
        AppRun.settle(1000);

        // The send must be the last recorded request; replyId n1 ties it to the tapped row and
        // topicId to the page's put.
        VipcServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("POST /api/comment", sent.method + " " + sent.path);
        assertEquals("t1", sent.form.get("topicId"));
        assertEquals("n1", sent.form.get("replyId"));
        assertEquals("同意，继续看好", sent.form.get("content"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A successful send raises the shown count from 2 to 3.
        assertEquals("3", AppRun.texts(article.findViewById(R.id.commentCountText)).get(0));
    }

    /** On an article with no comments, two comments sent in a row both show under 最新评论, the newer first. */
    @Test
    public void twoCommentsOnAnUncommentedArticleShowUnderTheLatestHeader() throws Exception {
        server.give(COMMENT, "/api/topic/t1/first", "{\"hottest\": [], \"list\": [], \"residue\": 0}");
        ArticleWebviewActivity article = start();
        // A count of 0 and empty hottest and list arrays leave the list with only the article row
        // before the sends.
        putTopic(article, "0").onPageFinished(article.jsInteractiveWebview, "https://lottery-portal.example/article/a1");
        AppRun.settle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each send registers its own /api/comment answer first, so c1 and then c2 come back in
        // the order sent.
        sendComment(article, "c1", "阿森纳这球漂亮");
        sendComment(article, "c2", "切尔西防守太松");

        // Newest first: each comment row yields its content, nickname 游客 and like count 0, and no
        // 热门评论 header appears because hottest is empty.
        assertEquals(List.of("最新评论", "切尔西防守太松", "游客", "0", "阿森纳这球漂亮", "游客", "0"),
                AppRun.texts(article.findViewById(R.id.recyclerView)));
    }

    /** A comment's like icon likes it: the like goes to the server and counts on the row. */
    @Test
    public void aCommentsLikeIconLikesIt() throws Exception {
        // wonderful 4 is the like count before the tap.
        server.give(COMMENT, "/api/topic/t1/first", "{\"hottest\": [], \"list\": [{\"_id\": \"n1\", \"nickname\": \"新来的\", \"content\": \"下一场继续看好\", \"wonderful\": 4}], \"residue\": 0}");
        server.give(COMMENT, "/api/comment/n1/wonderful", "{}");
        ArticleWebviewActivity article = start();
        putTopic(article, "1").onPageFinished(article.jsInteractiveWebview, "https://lottery-portal.example/article/a1");
        AppRun.settle(1000);

        // rows: the article, the latest header, its comment
        RecyclerView list = article.findViewById(R.id.recyclerView);
        // Position 2 is the only comment row; the tap goes to its commentImage icon, not the row.
        AppRun.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.commentImage));
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/comment/n1/wonderful")));
        // 4 + 1 = 5 once the like's POST has been answered.
        assertTrue(AppRun.texts(list).contains("5"));
    }

    @Test
    public void thePagesShareLinkAndLoadErrorReachTheScreen() throws Exception {
        ArticleWebviewActivity article = start();
        JsInteractiveWebview web = article.jsInteractiveWebview;
        // The client is taken from the shadow, so the calls below reach the same handler the web
        // view would use.
        WebViewClient page = shadowOf(web).getWebViewClient();
        // The shareInfo put carries item0 and item1; the popup is checked only after the click
        // link below.
        page.shouldOverrideUrlLoading(web, vipc("{\"action\": \"put\", \"type\": \"shareInfo\", \"arguments\": {\"item0\": \"article\", \"item1\": \"阿森纳两球取胜\"}}"));
        // This link has no Base64 body; after it the share popup is showing with the title put
        // above.
        page.shouldOverrideUrlLoading(web, "vipc://dev/click");
        assertTrue(article.mSharePopUpView.isShowing());
        assertEquals("阿森纳两球取胜", article.mSharePopUpView.getmShareViewInfo().getmTitle());

        // A main-frame request failing with ERROR_CONNECT; the reader answers with the connection
        // toast and shows the empty view.
        page.onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://lottery-portal.example/article/a1"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "connect failed"; }
        });
        assertEquals("服务器连接异常,请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, article.findViewById(R.id.emptyViewRoot).getVisibility());
    }

    @Test
    public void theCommentCountOpensTheCommentPageWhoseCommentReachesTheArticle() throws Exception {
        server.give(COMMENT, "/api/topic/t1/first", "{\"list\": [], \"residue\": 0}");
        server.give(COMMENT, "/api/comment", "{\"_id\": \"c1\", \"nickname\": \"游客\", \"content\": \"这球踢得漂亮\", \"topicId\": \"t1\"}");
        ArticleWebviewActivity article = start();
        // Only the topic and count 5 are put, with no onPageFinished, because the comment page
        // fetches its own list.
        putTopic(article, "5");
        AppRun.tap(article.findViewById(R.id.commentCountText));
        AppRun.settle(200);

        // The tap records the comment page's intent without starting it, so the page is built from
        // that intent below.
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(CommentPageActivity.class.getName(), next.getComponent().getClassName());
        CommentPageActivity commentPage = Robolectric.buildActivity(CommentPageActivity.class, next).setup().get();
        View comments = commentPage.getWindow().getDecorView();
        // Polls up to 50 times at 200 ms each, about 10 seconds, until the empty text appears,
        // because the comment page's load has no fixed finish time.
        for (int i = 0; i < 50 && !AppRun.texts(comments).contains("暂时没有评论哦~"); i++) {
            AppRun.settle(200);
        }
        // 评论(5) carries the count the article received from its put.
        assertTrue(AppRun.texts(comments).toString(), AppRun.texts(comments).containsAll(List.of("评论(5)", "暂时没有评论哦~")));

        // a comment sent there: the page reloads with it in place of the empty text, the article counts it
        server.give(COMMENT, "/api/topic/t1/first", "{\"list\": [{\"_id\": \"c1\", \"nickname\": \"游客\", \"content\": \"这球踢得漂亮\"}], \"residue\": 0}");
        // The topic now answers with c1, so the reload after the send replaces the empty text.
        AppRun.tap(commentPage.findViewById(R.id.commentActionBarEdt));
        AppRun.settle(200);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) panel.getContentView().findViewById(R.id.commentDialogEdt)).setText("这球踢得漂亮");
        AppRun.tap(panel.getContentView().findViewById(R.id.commentDialogSendBtn));
        AppRun.settle(2000);
        List<String> texts = AppRun.texts(comments);
        assertTrue(texts.toString(), texts.contains("这球踢得漂亮") && !texts.contains("暂时没有评论哦~"));
        // 5 + 1 = 6: the comment sent on the comment page is counted on the article while both are
        // alive.
        assertEquals("6", AppRun.texts(article.findViewById(R.id.commentCountText)).get(0));
    }

    private ArticleWebviewActivity start() throws InterruptedException {
        // webview_params carries the article id a1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleWebviewActivity.class).putExtra("webview_params", "a1");
        // setup runs the activity through create, start and resume, and settle then gives its
        // first requests time to land.
        controller = Robolectric.buildActivity(ArticleWebviewActivity.class, intent).setup();
        AppRun.settle(1000);
        return controller.get();
    }

    /** Sends a comment from the bottom bar's box; the server takes it as the given comment. */
    private void sendComment(ArticleWebviewActivity article, String id, String content) throws InterruptedException {
        // content is spliced into the JSON unescaped, so it must hold no quote or backslash; each
        // call replaces the earlier answer with this id.
        server.give(COMMENT, "/api/comment", "{\"_id\": \"" + id + "\", \"nickname\": \"游客\", \"content\": \"" + content + "\", \"topicId\": \"t1\"}");
        AppRun.tap(article.findViewById(R.id.commentActionBarEdt));
        AppRun.settle(200);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) panel.getContentView().findViewById(R.id.commentDialogEdt)).setText(content);
        AppRun.tap(panel.getContentView().findViewById(R.id.commentDialogSendBtn));
        AppRun.settle(1000);
    }

    /** The page puts its topic t1 and comment count, as its script does; returns the page's client. */
    private static WebViewClient putTopic(ArticleWebviewActivity article, String count) {
        WebViewClient page = shadowOf(article.jsInteractiveWebview).getWebViewClient();
        // topicId and commentCount go as two separate links, each through its own
        // shouldOverrideUrlLoading call.
        page.shouldOverrideUrlLoading(article.jsInteractiveWebview, put("topicId", "t1"));
        page.shouldOverrideUrlLoading(article.jsInteractiveWebview, put("commentCount", count));
        return page;
    }

    /** The vipc:// link by which the page puts a value. */
    private static String put(String type, String value) {
        // value is placed unescaped inside item0 of a put message.
        return vipc("{\"action\": \"put\", \"type\": \"" + type + "\", \"arguments\": {\"item0\": \"" + value + "\"}}");
    }

    private static String vipc(String json) {
        // NO_WRAP keeps the Base64 on one line so the link holds no line break; getBytes uses the
        // platform's default charset, which also encodes the Chinese share title.
        return "vipc://" + Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }
}
