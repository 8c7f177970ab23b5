/*
 * Opens the live room of football match m1 as the live lists do, with a local server answering the
 * match endpoint, and checks what its tabs show and fetch. open() builds the activity with the
 * matchId and type extras, keeps the controller so tearDown can destroy the activity, and waits
 * for setup requests. tab() taps a tab label and waits for the pager, and tapOpens() reads the
 * activity a tap started. The last test calls the room's chat-list entry point from another thread
 * and checks that the adapter changes only once the main looper runs.
 */
package cn.pririrex.www.functions.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import vipc.AppRun;
import vipc.server.VipcServer;

/** A football match's live room, opened as the live lists open it (matchId, type). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomActivityTest {
    private VipcServer server;
    /**
     * Null until open() runs; tearDown checks it before pausing, stopping and destroying.
     */
    private ActivityController<LiveRoomActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // Room r1 and issue 2024060101 come from this answer; the experts request below must carry
        // the same issue.
        server.give("live-api.sports.example", "/api/football/m1", """
                {"type": "match_normal", "signals": [], "room": {"_id": "r1", "startTime": "2024-06-01 19:30"},
                 "model": {"matchId": "m1", "league": "英超", "home": "阿森纳", "guest": "切尔西", "matchState": 1, "issue": "2024060101"}}""");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Skipped when a test fails before open(), so teardown does not throw on null.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** The room sets up its tabs, and 赛况 shows the match's situation, asked again when chosen again. */
    @Test
    public void roomShowsTheSituation() throws Exception {
        server.give("live-api.sports.example", "/api/football/m1/situation", """
                {"video": {"title": "全场集锦", "copyright": 1},
                 "events": [{"time": "23", "player": "萨卡", "type": 1, "status": 1}],
                 "statistics": [{"name": "控球率", "home": "55%", "guest": "45%", "homePercent": 55, "guestPercent": 45}]}""");
        View root = open();
        // The room shows this toast when setup fails, so it must not be the latest toast.
        assertNotEquals("直播间初始化失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.texts(root).containsAll(List.of("直播", "聊天", "赛况", "战绩", "专家")));
        tab(root, "赛况");
        assertTrue(AppRun.texts(root).containsAll(List.of("全场集锦", "比赛事件", "萨卡", "23'", "技术统计")));
        tab(root, "战绩");
        tab(root, "赛况");
        // Two requests: 赛况 is fetched on first choice and again after switching to 战绩 and back.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/api/football/m1/situation")).count());
    }

    /** 赛况: a play-back opens its link, a related article's row the article. */
    @Test
    public void situationsPlayBackAndArticleRowsOpen() throws Exception {
        server.give("live-api.sports.example", "/api/football/m1/situation", """
                {"playbacks": [{"title": "进球回放", "link": "https://v.sports.example/1", "copyright": 1}],
                 "articles": [{"_id": "a1", "title": "阿森纳赛后发布会", "app": {"type": "article", "arguments": {"item0": "a1"}}}]}""");
        View root = open();
        tab(root, "赛况");
        // The play-back row opens a browser page with its link as webview_params; the article row
        // opens the article page with id a1 taken from its app arguments.
        assertEquals("https://v.sports.example/1", tapOpens(root, "进球回放", BrowserWebviewActivity.class).getStringExtra("webview_params"));
        assertEquals("a1", tapOpens(root, "阿森纳赛后发布会", ArticleWebviewActivity.class).getStringExtra("webview_params"));
    }

    /** The experts tab lists the match's paid plans. */
    @Test
    public void expertsTabListsPlans() throws Exception {
        server.give("daren.sports.example", "/outer/DarenList.action", """
                {"model": {"list": [{"nickname": "老张看球", "price": "18", "title": "阿森纳让球稳胆"}]}}""");
        View root = open();
        tab(root, "专家");
        assertTrue(AppRun.texts(root).containsAll(List.of("老张看球", "18", "阿森纳让球稳胆")));
        // The query carries the match's issue and a fixed type, so the request is checked by its
        // exact query string.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/outer/DarenList.action")
                && r.query.equals("issue=2024060101&type=Sporttrey320")));
    }

    /** Betting and the experts tab go once the server's global settings switch betting off. */
    @Test
    public void serverSwitchTakesTheExpertsTabAway() throws Exception {
        // Global settings with jiancai true, fetched and settled before the room is built so its
        // setup sees them.
        server.give("dc.sports.example", "/api/settings/global/android/Vipc-Official", "{\"settings\": {\"jiancai\": true}}");
        VersionCheckingManager.getInstance().getData();
        AppRun.settle(1000);
        View root = open();
        assertNotEquals("直播间初始化失败，请重试", ShadowToast.getTextOfLatestToast());
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.contains("赛况"));
        assertFalse(texts.contains("专家"));
    }

    /** The chat list that the socket's thread hands over (as on entering the room) changes on the main thread only. */
    @Test
    public void chatListFromTheSocketChangesOnTheMainThread() throws Exception {
        View root = open();
        tab(root, "聊天");
        LiveRoomActivity room = controller.get();
        Type type = new TypeToken<List<ChatRoomMessageInfo>>() {}.getType();
        // receiveChatList runs on a separate thread, as a socket's callback would.
        fromSocket(() -> room.receiveChatList(new Gson().fromJson("[{\"i\": 1, \"t\": 100, \"c\": {\"m\": \"开球了\"}}]", type)));
        AppRun.settle(500);
        fromSocket(() -> room.receiveChatList(new Gson().fromJson("[{\"i\": 3, \"t\": 100, \"c\": {\"m\": \"进球了\"}},"
                + " {\"i\": 2, \"t\": 100, \"c\": {\"m\": \"角球\"}}]", type)));
        // Right after the second handoff the adapter still holds the first list's one message,
        // because the change waits on the main looper.
        assertEquals(1, room.chatRoomFragment.adapter.getData().size());
        AppRun.settle(500);
        // Once the looper runs, the size equals the second list's two messages.
        assertEquals(2, room.chatRoomFragment.adapter.getData().size());
    }

    /**
     * Joined before returning, so the call has finished on its own thread before the test asserts.
     */
    private static void fromSocket(Runnable call) throws InterruptedException {
        Thread socket = new Thread(call);
        socket.start();
        socket.join();
    }

    private View open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("matchId", "m1").putExtra("type", "football");
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        // Three seconds for the match request and tab setup to come back and draw.
        AppRun.settle(3000);
        return controller.get().getWindow().getDecorView();
    }

    private Intent tapOpens(View root, String text, Class<?> type) throws InterruptedException {
        AppRun.tap(AppRun.find(root, text));
        AppRun.settle(200);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private void tab(View root, String name) throws InterruptedException {
        ((View) AppRun.find(root, name).getParent()).performClick();
        AppRun.settle(2000);
        // the pager scrolls to the page as it draws
        AppRun.frames(root, 1000);
    }
}
