/*
 * Drives MainActivity as the app leaves it after the splash, with VipcServer serving the
 * start-data folder and individual tests adding answers through give. start builds and resumes the
 * activity, records its controller and waits long enough for the delayed start calls and the
 * pop-up ad; select clicks a tab and waits just as long. assertTab returns the newest visible
 * fragment of a class that shows a given served text. startedActivity drains the shadow's queue of
 * started intents, so each intent can be found only once and a check must follow the click that
 * caused it. tearDown destroys every started activity and clears UpdateHandler's offered update.
 */
package cn.pririrex.www.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.FeedBackActivity;
import cn.pririrex.www.activities.MainSearchActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.functions.advertisement.MainAdActivity;
import cn.pririrex.www.functions.daren.DarenMainFragment;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.home.lottery.MainLotteryFragment;
import cn.pririrex.www.functions.home.lotteryresult.ResultNewLobbyFragement;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.main_live.LiveLobbyFragment;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PreferencesUtils;
import vipc.AppRun;
import vipc.server.VipcServer;

/** MainActivity as the splash leaves it, with the start command's data folder served. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private VipcServer server;
    /**
     * Holds every controller that start() built, so tearDown can destroy all of them, including
     * the three made by feedbackPromptOnTheThirdLaunchOnly.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The folder's contents answer the screens at the start; give adds the answers that a
        // single test needs.
        server = VipcServer.start(new File("src/test/resources/start-data"));
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : started) {
            // Each activity is destroyed before the server stops.
            controller.pause().stop().destroy();
        }
        server.stop();
        // the offered update stays with UpdateHandler's single instance, which outlives the test
        UpdateHandler.getInstance().setCheckInfo(null);
    }

    @Test
    public void fiveTabsShowTheirFragmentsAndTheAvatarOpensTheDrawer() throws Exception {
        // The app opens on the 达人 tab, so that fragment is checked before any tab is selected.
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(AppRun.texts(main.findViewById(R.id.tabs_rg)).containsAll(List.of("资讯", "彩票", "直播", "开奖", "达人")));
        assertTab(main, DarenMainFragment.class, "英超：阿森纳主场不败");
        assertTab(select(main, R.id.tab_rb_a), MainFragment.class, "阿森纳主场两球力克切尔西");
        assertTab(select(main, R.id.tab_rb_b), MainLotteryFragment.class, "主胜");
        assertTab(select(main, R.id.tab_rb_c), LiveLobbyFragment.class, "2024-06-01 今天");
        assertTab(select(main, R.id.tab_rb_d), ResultNewLobbyFragement.class, "双色球");
        // Coming back to tab e must show the same served headline again.
        Fragment daren = assertTab(select(main, R.id.tab_rb_e), DarenMainFragment.class, "英超：阿森纳主场不败");

        daren.getView().findViewById(R.id.toolbarAvatar).performClick();
        // Advances drawing for 1000 ms so the drawer has finished opening when isDrawerOpen is
        // asked.
        AppRun.frames(main.getWindow().getDecorView(), 1000);
        DrawerLayout drawer = main.findViewById(R.id.root);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // 点击登录 is shown in the drawer because no user is logged in.
        assertNotNull(AppRun.find(drawer, "点击登录"));
    }

    /** The start adds one 达人 tab, and none of it stays shown when the news tab is back. */
    @Test
    public void theStartTabIsAddedOnceAndHiddenWhenTheNewsTabIsBack() throws Exception {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Exactly one DarenMainFragment after the start.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DarenMainFragment).count());
        // a tab's first visit adds it on top; the next one shows it and hides the others
        select(select(select(main, R.id.tab_rb_a), R.id.tab_rb_b), R.id.tab_rb_a);
        // After the tabs a, b and a, the fragment added at the start must no longer be visible.
        assertFalse(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DarenMainFragment && f.isVisible()));
    }

    @Test
    public void reviewModeLeavesNewsAndLive() throws Exception {
        // A checkVersion equal to the running version code switches the app into review mode.
        int versionCode = Common.getVersionCode(RuntimeEnvironment.getApplication());
        server.give("dc.sports.example", "/api/settings/global/android/Vipc-Official", "{\"checkVersion\": " + versionCode + "}");
        // Runs the check again, since setUp's behindSplash ran before this answer was given.
        VersionCheckingManager.getInstance().getData();
        AppRun.settle(1000);

        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Review mode leaves exactly 资讯 and 直播, in that order.
        assertEquals(List.of("资讯", "直播"), AppRun.texts(main.findViewById(R.id.tabs_rg)));
        // the news tab, without its hot page
        Fragment news = assertTab(main, MainFragment.class, "足球");
        // The hot page's label must be missing from the news tab's texts.
        assertFalse(AppRun.texts(news.getView()).contains("热门"));
    }

    /** A row of the news tab opens its article. */
    @Test
    public void newsRowOpensItsArticle() throws Exception {
        MainActivity main = select(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), R.id.tab_rb_a);
        AppRun.tap(AppRun.find(main.getWindow().getDecorView(), "阿森纳主场两球力克切尔西"));
        AppRun.settle(200);
        // webview_params carries the served row's id, a1.
        assertEquals("a1", startedActivity(main, ArticleWebviewActivity.class).getStringExtra("webview_params"));
    }

    /** The news tab's tools open their screens, a match card its live room and the card's 预约 books the match. */
    @Test
    @Config(qualifiers = "h900dp") // the card fits below the banner and the tools
    public void newsToolsAndMatchCardOpenTheirScreens() throws Exception {
        // One banner and one football card whose liveText is 预约; the h900dp screen keeps the card
        // on screen so that find can reach it.
        server.give("ars.sports.example", "/api/recommend/news", "{\"banners\": [{\"_id\": \"b1\", \"title\": \"欧冠决赛前瞻\"}],"
                + " \"cards\": [{\"type\": \"football\", \"model\": {\"matchId\": \"m2\", \"league\": \"英超\", \"home\": \"曼城\", \"guest\": \"利物浦\", \"liveText\": \"预约\"}}]}");
        MainActivity main = select(start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), R.id.tab_rb_a);
        View root = main.getWindow().getDecorView();
        AppRun.tap(AppRun.find(root, "赛事推荐"));
        AppRun.settle(200);
        assertNotNull(startedActivity(main, MatchRecommendActivity.class));
        AppRun.tap(AppRun.find(root, "竞彩购买"));
        AppRun.settle(200);
        // JC_BUY is passed to the browser as its parameter.
        assertEquals(APIParams.JC_BUY, startedActivity(main, BrowserWebviewActivity.class).getStringExtra("webview_params"));
        AppRun.tap(AppRun.find(root, "曼城"));
        AppRun.settle(200);
        // Tapping the home team's name opens the live room of the card's match, m2.
        assertEquals("m2", startedActivity(main, LiveRoomActivity.class).getStringExtra("matchId"));
        AppRun.tap(AppRun.find(root, "预约"));
        AppRun.settle(200);
        // 预约 posts a bookmark for match m2.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/bookmark/football/m2")));
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first back press only shows the toast.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushLinkOpensInTheBrowser() throws Exception {
        String url = "https://www.sports.example/news/1";
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("getui_url", url));
        Intent next = startedActivity(main, BrowserWebviewActivity.class);
        assertEquals(url, next.getStringExtra("webview_params"));
    }

    @Test
    public void feedbackPromptOnTheThirdLaunchOnly() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The launch count outlives each activity, so three starts within one test count as three
        // launches.
        start(intent);
        start(intent);
        // Neither of the first two launches shows a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity third = start(intent);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // infoTv1 both closes the prompt and opens the feedback page.
        prompt.findViewById(R.id.infoTv1).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(APIParams.FEED_BACK, startedActivity(third, BrowserWebviewActivity.class).getStringExtra("webview_params"));
    }

    @Test
    public void popUpAdOnceADay() throws Exception {
        // With freq 1, the first start opens the ad and the second start that day opens none.
        server.give("setting.sports.example", "/api/adverts/home-pop-frame", "{\"content\": {\"aid\": \"ad1\", \"freq\": 1}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity first = start(intent);
        Intent ad = startedActivity(first, MainAdActivity.class);
        assertEquals("ad1", ((AdvertInfo) ad.getSerializableExtra("info")).getContent().getAid());
        // The ad screen must accept the intent exactly as it was sent and stay open.
        MainAdActivity adScreen = Robolectric.buildActivity(MainAdActivity.class, ad).setup().get();
        assertFalse(adScreen.isFinishing());

        MainActivity second = start(intent);
        assertNull(startedActivity(second, MainAdActivity.class));
    }

    @Test
    public void drawerOpensTheScreensThatHadNoOtherWayIn() throws Exception {
        server.give("dc.sports.example", "/api/settings/keywords", "{\"keywords\": [\"欧冠决赛\"]}");
        server.give("grounder.sports.example", "/api/explorer", "{\"tabs\": [{\"name\": \"竞彩足球\"}]}");
        server.give("ars.sports.example", "/api/recommend/videos", "{\"list\": [{\"title\": \"本周最佳进球\"}]}");
        server.give("dc.sports.example", "/api/v2/articles/sport/tabs", "{\"tabs\": [{\"name\": \"推荐\", \"category\": \"\"}]}");
        server.give("dc.sports.example", "/api/article_index/sport", "{\"list\": [{\"_id\": \"n1\", \"title\": \"曼城逆转夺冠\"}]}");
        server.give("dc.sports.example", "/api/articles/industry.data/first", "{\"list\": [{\"_id\": \"i1\", \"title\": \"彩票行业月报\"}]}");
        server.give("dc.sports.example", "/api/user_subscriptions/subscriptions/list", "{\"list\": ["
                + "{\"title\": \"数字彩\", \"list\": [{\"name\": \"双色球专栏\"}, {\"name\": \"大乐透专栏\"}, {\"name\": \"福彩3D专栏\"}, {\"name\": \"排列三专栏\"}]},"
                + "{\"title\": \"竞技彩\", \"list\": [{\"name\": \"英超\"}, {\"name\": \"西甲\"}, {\"name\": \"意甲\"}, {\"name\": \"德甲\"}, {\"name\": \"NBA\"}, {\"name\": \"中超\"}]}]}");
        server.give("dc.sports.example", "/api/settings/apps", "[{\"name\": \"比分助手\"}]");
        // Seeds the first search-history key, which the search screen must receive as its history.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), MainSearchActivity.KEYS[0], "英超");
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DrawerLayout drawer = openDrawer(main);

        // Each drawer entry is paired with a text that its screen can show only from the answers
        // given above.
        String[][] entries = {{"搜索", "欧冠决赛"}, {"发现", "竞彩足球"}, {"视频", "本周最佳进球"}, {"体育资讯", "曼城逆转夺冠"},
                {"行业资讯", "彩票行业月报"}, {"订阅", "双色球专栏"}, {"应用推荐", "比分助手"}};
        for (String[] entry : entries) {
            ((View) AppRun.find(drawer, entry[0]).getParent()).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (entry[0].equals("搜索")) {
                // the search screen keeps its history through the list its caller hands it
                assertEquals(List.of("英超"), next.getBundleExtra("keys").getStringArrayList("keys"));
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            View screen = Robolectric.buildActivity(type, next).setup().get().getWindow().getDecorView();
            // the answers come on OkHttp's threads (RxJava's for some)
            for (int i = 0; i < 50 && !String.join("|", AppRun.texts(screen)).contains(entry[1]); i++) {
                // Up to 50 rounds of 200 ms, about 10 s, before the assertion reports the screen's
                // texts.
                AppRun.settle(200);
            }
            assertTrue(entry[0] + ": " + AppRun.texts(screen), String.join("|", AppRun.texts(screen)).contains(entry[1]));
        }
    }

    /** The drawer's 意见反馈 opens the feedback screen when the phone number may not be read. */
    @Test
    @Config(qualifiers = "h900dp") // the entry fits in the drawer without scrolling
    public void feedbackEntryOpensWithoutThePhoneStatePermission() throws Exception {
        // Denies the phone-state permission, so the feedback screen has to open without reading
        // the phone number.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppRun.tap(AppRun.find(openDrawer(main), "意见反馈"));
        Intent next = startedActivity(main, FeedBackActivity.class);
        View screen = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get().getWindow().getDecorView();
        // Seeing both texts shows that the feedback screen laid out its content.
        assertTrue(AppRun.texts(screen).containsAll(List.of("意见反馈", "提交")));
    }

    @Test
    public void updateEntryOffersTheServersOptionalUpdate() throws Exception {
        int versionCode = Common.getVersionCode(RuntimeEnvironment.getApplication());
        // the version check names the manifest's channel
        server.give("dc.sports.example", "/api/settings/global/android/Vipc-Official", "{\"currentVersion\": " + (versionCode + 1)
                + ", \"update\": false, \"updateMsg\": \"新增视频\", \"packageUrl\": \"https://dl.sports.example/vipc.apk\"}");
        // Run again so the version check reads this answer.
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // optional: no dialog at the start, the red point on the drawer's update entry
        assertNull(ShadowDialog.getLatestDialog());
        DrawerLayout drawer = openDrawer(main);
        View update = (View) AppRun.find(drawer, "检查更新").getParent();
        // Child 1 of the entry's row is the red point.
        assertEquals(View.VISIBLE, ((ViewGroup) update).getChildAt(1).getVisibility());

        update.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppRun.find(dialog.getWindow().getDecorView(), "检测到新版本"));
        assertNotNull(AppRun.find(dialog.getWindow().getDecorView(), "新增视频"));
    }

    /** A forced update shows at the start; 更新 saves the file the server serves and asks to install it. */
    @Test
    public void forcedUpdateSavesTheServedApkAndAsksToInstallIt() throws Exception {
        int versionCode = Common.getVersionCode(RuntimeEnvironment.getApplication());
        // update true makes the update forced, so its dialog is shown at the start.
        server.give("dc.sports.example", "/api/settings/global/android/Vipc-Official", "{\"currentVersion\": " + (versionCode + 1)
                + ", \"update\": true, \"updateMsg\": \"新增视频\", \"packageUrl\": \"https://files.sports.example/vipc.apk\"}");
        // The body served at the package URL; its exact bytes are compared after they are saved.
        server.give("files.sports.example", "/vipc.apk", "PK apk");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btPositiveButton));
        AppRun.settle(2000);
        // The saved name joins vipc, the new version code and the channel, e.g. running version 10
        // gives vipc11-Vipc-Official.apk in the external files directory.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "vipc" + (versionCode + 1) + "-Vipc-Official.apk");
        assertEquals("PK apk", new String(Files.readAllBytes(apk.toPath())));
        // The install is started from the application context, so the application's queue is
        // searched, skipping other intents until one with ACTION_VIEW turns up.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no ACTION_VIEW intent came, install is null and this line throws.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private MainActivity start(Intent intent) throws InterruptedException {
        // setup resumes the activity before its controller is recorded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(controller);
        // the start's server calls run 1 s after creation, the pop-up ad 2 s after its answer
        AppRun.settle(4000);
        return controller.get();
    }

    private MainActivity select(MainActivity main, int tab) throws InterruptedException {
        main.findViewById(tab).performClick();
        // Waits as long as start does, so a tab visited for the first time has its answers before
        // it is checked.
        AppRun.settle(4000);
        return main;
    }

    /** Opens the drawer as the user does, with the avatar of the tab the app opens on. */
    private DrawerLayout openDrawer(MainActivity main) {
        assertTab(main, DarenMainFragment.class, "英超：阿森纳主场不败").getView().findViewById(R.id.toolbarAvatar).performClick();
        AppRun.frames(main.getWindow().getDecorView(), 1000);
        DrawerLayout drawer = main.findViewById(R.id.root);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        return drawer;
    }

    /** The top shown fragment of that class whose screen shows the text from the served data. */
    private Fragment assertTab(MainActivity main, Class<? extends Fragment> type, String text) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Searches from the end, because a tab's first visit adds its fragment on top; the newest
        // visible match wins.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && fragment.isVisible() && AppRun.texts(fragment.getView()).contains(text)) {
                return fragment;
            }
        }
        // The failure lists every text on the screen, to show what was displayed instead.
        throw new AssertionError(type.getSimpleName() + " does not show " + text + ": " + AppRun.texts(main.getWindow().getDecorView()));
    }

    /** The last activity of that class the app started, or null. */
    private Intent startedActivity(MainActivity main, Class<?> type) {
        Intent found = null;
        // Each call removes the intent it returns, so later calls no longer see it; only the last
        // intent of the class is kept.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }
}
