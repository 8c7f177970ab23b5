package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.vipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import vipc.AppRun;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleWebviewActivityTest {

    @Test
    public void commentCountOpensTheCommentPageWithTheServersComments() throws Exception {
        VipcServer server = VipcServer.start();
        try {
            server.give("comment.sports.example", "/api/topic/t1/first",
                    "{\"list\": [{\"_id\": \"c1\", \"nickname\": \"老球迷\", \"content\": \"这球踢得漂亮\"}], \"residue\": 0}");
            Context app = RuntimeEnvironment.getApplication();
            AppRun.behindSplash(app);
            ArticleWebviewActivity article = Robolectric.buildActivity(ArticleWebviewActivity.class,
                    new Intent(app, ArticleWebviewActivity.class).putExtra("webview_params", "https://www.sports.example/a/1")).setup().get();
            AppRun.settle(1000);

            // the article page hands its topic and comment count over through vipc:// links
            WebView page = article.findViewById(R.id.articleWebview);
            WebViewClient client = shadowOf(page).getWebViewClient();
            client.shouldOverrideUrlLoading(page, vipc("{\"action\":\"put\",\"type\":\"topicId\",\"arguments\":{\"item0\":\"t1\"}}"));
            client.shouldOverrideUrlLoading(page, vipc("{\"action\":\"put\",\"type\":\"commentCount\",\"arguments\":{\"item0\":\"5\"}}"));
            article.findViewById(R.id.commentCountText).performClick();

            Intent next = shadowOf(article).getNextStartedActivity();
            assertEquals(CommentPageActivity.class.getName(), next.getComponent().getClassName());
            View comments = Robolectric.buildActivity(CommentPageActivity.class, next).setup().get().getWindow().getDecorView();
            for (int i = 0; i < 50 && !AppRun.texts(comments).contains("这球踢得漂亮"); i++) {
                AppRun.settle(200);
            }
            assertTrue(AppRun.texts(comments).toString(), AppRun.texts(comments).containsAll(List.of("评论(5)", "这球踢得漂亮")));
        } finally {
            server.stop();
        }
    }

    private static String vipc(String json) {
        return "vipc://" + Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
