/*
 * Drives the quiz room through Robolectric against a local server on the live host, as a player
 * who is logged in, or logged out in one test, would see it. setUp posts a login and gives the
 * player's card count and invite code, and tearDown posts a logout because the state manager
 * outlives each test. Each test first calls enter(), which has the quiz home open the room and
 * sets main. After that, every roomSays() swaps what the room endpoint answers and waits for the
 * room to show it. Checks read screen texts, the latest dialog or popup, toasts and the server's
 * request log.
 */
package cn.pririrex.www.functions.live_competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.vipc.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.LogoutState;
import cn.pririrex.www.state.StateManager;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The quiz room as the quiz home opens it, shown as the room's answers from the server go. */
@RunWith(RobolectricTestRunner.class)
public class LiveCompetitionTest {
    /**
     * Host that answers both the quiz home and the room; ROOM is the path the room keeps asking,
     * given once in enter() and again by each roomSays().
     */
    private static final String LIVE = "live-api.sports.example";
    private static final String ROOM = "/api/dati/room/r1";
    /**
     * Formatted with (index, number): (0, 1) gives index 0 and text 问题1, which the first test
     * expects on screen as "1/3" with three options 甲, 乙 and 丙.
     */
    private static final String QUESTION = "\"question\": {\"index\": %d, \"c\": 3, \"ms\": 10, \"q\": \"问题%d\", \"ops\": [{\"o\": \"甲\"}, {\"o\": \"乙\"}, {\"o\": \"丙\"}]}";
    private VipcServer server;
    private MainDatiActivity main;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, stopped in tearDown.
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        LoginState login = new LoginState();
        login.set_id("u1");
        login.setNickname("小明");
        // Posted before any activity is built, so the room can show the nickname 小明 and treat the
        // viewer as a player.
        StateManager.getDefaultInstance().post(login);
        // One revive card and invite code AB12; the first test finds AB12 in the failure dialog,
        // and failureSharesForReviveCards gives this path again with zero cards.
        server.give(LIVE, "/api/dati/mine", "{\"cardsCount\": 1, \"code\": \"AB12\"}");
    }

    @After
    public void tearDown() {
        // the sandbox keeps the app's singletons from test to test
        StateManager.getDefaultInstance().post(new LogoutState());
        server.stop();
    }

    @Test
    public void aRoundFromStartToWinners() throws Exception {
        // State 1 with 65 seconds to go; after the one-second settle in enter(), the countdown
        // reads 01:04.
        LiveCompetitionActivity room = enter("{\"_id\": \"r1\", \"state\": 1, \"countDown\": 65}");
        View screen = room.getWindow().getDecorView();
        // 65 s to go, a second after the room opened
        assertTrue(AppRun.texts(screen).containsAll(List.of("正在准备题目……", "01:04", "小明")));

        // The room moves to state 2 with the first question, index 0.
        roomSays("{\"state\": 2, " + String.format(QUESTION, 0, 1) + "}");
        assertTrue(AppRun.texts(screen).containsAll(List.of("1/3", "问题1", "甲", "乙", "丙")));
        // Given before the tap so the answer post gets a reply.
        server.give(LIVE, "/api/dati/answer/r1", "{}");
        // The second option bar: the check below expects option "1" together with index "0", the
        // question's own index.
        room.findViewById(R.id.progressBarTwo).performClick();
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/dati/answer/r1")
                && "0".equals(r.form.get("index")) && "1".equals(r.form.get("option"))));

        // a wrong answer, saved by the revive card
        roomSays("{\"state\": 2, \"revived\": true, \"wiki\": {\"q\": \"问题1\", \"e\": \"因为甲\", \"ms\": 5}}");
        // The wiki part shows the question again, its explanation and a next-question notice, and
        // the revived flag opens a dialog about the used card.
        assertTrue(AppRun.texts(screen).containsAll(List.of("问题1", "因为甲", "下一题即将开始")));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已使用复活卡"));
        // Dismissed so the dialog checked later is the one the failure opens.
        ShadowDialog.getLatestDialog().dismiss();

        // the next one is wrong too
        roomSays("{\"state\": 2, " + String.format(QUESTION, 1, 2) + "}");
        // Out on the last question: the screen waits for winners, and the dialog names question 2,
        // one more than index 1, together with the invite code.
        roomSays("{\"state\": 2, \"out\": true, \"wiki\": {\"q\": \"问题2\", \"e\": \"因为乙\", \"ms\": 5, \"last\": true}}");
        assertTrue(AppRun.texts(screen).contains("正在统计获奖名单……"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("你败在了第2题", "AB12")));

        // State 3 with a chart: the count shows as "1位获奖者" beside each winner's nickname and
        // bonus.
        roomSays("{\"state\": 3, \"chart\": {\"count\": 1, \"list\": [{\"nickname\": \"小红\", \"bonus\": \"100元\"}]}}");
        assertTrue(AppRun.texts(screen).containsAll(List.of("1位获奖者", "小红", "100元")));
    }

    /** Who comes in after the start is told so and watches: no answer is sent. */
    @Test
    public void aLateComerWatches() throws Exception {
        LiveCompetitionActivity room = enter("{\"_id\": \"r1\", \"state\": 2}");
        // Joining in state 2, the first answer already carries out: true, so the late-join notice
        // shows while the question still appears.
        roomSays("{\"state\": 2, \"out\": true, " + String.format(QUESTION, 2, 3) + "}");
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("答题已开始，本轮无法参与答题"));
        assertTrue(AppRun.texts(room.getWindow().getDecorView()).contains("问题3"));
        room.findViewById(R.id.progressBarOne).performClick();
        AppRun.settle(1000);
        // No path under /api/dati/answer may appear in the request log, since the watcher's tap
        // must post nothing.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("/api/dati/answer")));
    }

    /** Out, then back in with a revive card: the next answer is sent again. */
    @Test
    public void aRevivedPlayerAnswersAgain() throws Exception {
        LiveCompetitionActivity room = enter("{\"_id\": \"r1\", \"state\": 2}");
        roomSays("{\"state\": 2, " + String.format(QUESTION, 0, 1) + "}");
        roomSays("{\"state\": 2, \"out\": true, \"wiki\": {\"q\": \"问题1\", \"e\": \"因为甲\", \"ms\": 5}}");
        // Revived with the next question at index 1; the answer request below must carry that
        // index.
        roomSays("{\"state\": 2, \"revived\": true, " + String.format(QUESTION, 1, 2) + "}");
        server.give(LIVE, "/api/dati/answer/r1", "{}");
        AppRun.tap(room.findViewById(R.id.progressBarTwo));
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/dati/answer/r1") && "1".equals(r.form.get("index"))));
    }

    /** The failure notice's share leaves the room for the quiz home's share panel, which shares the invite card. */
    @Test
    public void failureSharesForReviveCards() throws Exception {
        // Given again before enter(), so the room sees zero cards and an image in place of setUp's
        // answer.
        server.give(LIVE, "/api/dati/mine", "{\"cardsCount\": 0, \"code\": \"AB12\", \"image\": \"https://img.example/card.png\"}");
        LiveCompetitionActivity room = enter("{\"_id\": \"r1\", \"state\": 2}");
        roomSays("{\"state\": 2, " + String.format(QUESTION, 0, 1) + "}");
        roomSays("{\"state\": 2, \"out\": true, " + String.format(QUESTION, 1, 2) + "}");
        // The share button in the failure dialog is expected to finish the room.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share));
        AppRun.settle(500);
        assertTrue(room.isFinishing());
        // The room's result is handed to the quiz home by hand, because Robolectric does not
        // return it to the activity that started the room.
        shadowOf(main).receiveResult(room.getIntent(), shadowOf(room).getResultCode(), null);
        AppRun.settle(500);
        // The share panel is a popup window, not a dialog, so it is looked up through the
        // application's shadow.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        AppRun.tap(AppRun.find(share.getContentView(), "微信好友"));
        AppRun.settle(500);
        // The test expects a share to WeChat friends to end with the toast 分享失败.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, the room is watched to its end: the start offers a login, the failure notice has no code. */
    @Test
    public void aLoggedOutViewerWatchesToTheEnd() throws Exception {
        // Logged out before the room is built, so the start screen offers a login.
        StateManager.getDefaultInstance().post(new LogoutState());
        // a fresh start, no quiz user loaded (the sandbox keeps the singleton from test to test)
        UserInfoSingleton.getInstance().setUserModel(null);
        LiveCompetitionActivity room = enter("{\"_id\": \"r1\", \"state\": 1, \"countDown\": 65}");
        View screen = room.getWindow().getDecorView();
        assertTrue(AppRun.texts(screen).contains("登录账号, 马上参加答题"));
        roomSays("{\"state\": 2, " + String.format(QUESTION, 0, 1) + "}");
        roomSays("{\"state\": 2, \"out\": true, \"wiki\": {\"q\": \"问题1\", \"e\": \"因为甲\", \"ms\": 5}}");
        // The failure dialog still names the question; unlike the logged-in case, no invite code
        // is checked.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你败在了第1题"));
        roomSays("{\"state\": 3, \"chart\": {\"count\": 1, \"list\": [{\"nickname\": \"小红\", \"bonus\": \"100元\"}]}}");
        assertTrue(AppRun.texts(screen).containsAll(List.of("1位获奖者", "小红", "100元")));
    }

    /** The quiz home polls the room and opens it once it runs. */
    private LiveCompetitionActivity enter(String home) throws Exception {
        // The same JSON answers the home and the room, so the room's first reply matches the state
        // that made the home open it.
        server.give(LIVE, "/api/dati/home", home);
        server.give(LIVE, ROOM, home);
        main = Robolectric.buildActivity(MainDatiActivity.class).setup().get();
        AppRun.settle(1000);
        // The home starts the room for a result; its intent is taken from the shadow and used to
        // build the room, since Robolectric does not launch it.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LiveCompetitionActivity.class.getName(), next.getComponent().getClassName());
        LiveCompetitionActivity room = Robolectric.buildActivity(LiveCompetitionActivity.class, next).setup().get();
        AppRun.settle(1000);
        return room;
    }

    private void roomSays(String json) throws InterruptedException {
        // Replaces the room's answer; the 1500 ms settle gives the room time to fetch and show it.
        server.give(LIVE, ROOM, json);
        AppRun.settle(1500);
    }
}
