/*
 * Opens the main screen on its second tab with canned answers for a recommended football match and
 * the number-lottery index. The tests check what the sporttery and number-lottery pages show and
 * which screens their taps start. setUp builds MainActivity without an intent, waits, clicks
 * tab_rb_b and waits again. The tap helper empties the started-activity queue before each click,
 * so the intent it checks is the one that click started.
 */
package cn.pririrex.www.functions.home.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cai88.entrance.TrendNationalActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LotteryLiveListActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.MatchFilterActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The lottery tab (B) of the main screen: the sporttery and number-lottery pages. */
@RunWith(RobolectricTestRunner.class)
public class MainLotteryFragmentTest {
    private VipcServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        server.give("cms.sports.example", "/api/lottery/football/first", "{\"category\": \"football\", \"list\": ["
                + "{\"matchId\": \"m1\", \"league\": \"英超\", \"home\": \"阿森纳\", \"guest\": \"切尔西\", \"strategy\": \"主胜\"}]}");
        server.give("dc.sports.example", "/api/index/digit", "{\"recommend\": [{\"_id\": \"n1\", \"title\": \"双色球前瞻\"}],"
                + " \"extract\": [{\"game\": {\"_id\": \"ssq\", \"name\": \"双色球\"}}, {\"game\": {\"_id\": \"dlt\", \"name\": \"大乐透\"}}],"
                + " \"panel\": [{\"queryId\": \"p1\", \"title\": \"诗词\"}]}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(2000);
        main.findViewById(R.id.tab_rb_b).performClick();
        AppRun.settle(3000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sportteryToolsAndTheWayToScoreRecommendations() throws Exception {
        View root = main.getWindow().getDecorView();
        // Checks the texts of the tools, the experts' entry, the recommendations' heading and the
        // match's home team, in any order.
        assertTrue(AppRun.texts(root).containsAll(List.of("竞彩工具", "竞彩购买", "达人", "推荐比赛", "阿森纳")));
        assertEquals(APIParams.JC_TOOLS, tap(AppRun.find(root, "竞彩工具"), BrowserWebviewActivity.class).getStringExtra("webview_params"));
        // getIntExtra falls back to -1, so the check fails if defaultLive is missing; 0 is the
        // value expected.
        assertEquals(0, tap(AppRun.find(root, "更多"), MatchRecommendActivity.class).getIntExtra("defaultLive", -1));
        // For the filter icon only the started screen's class is checked; its intent is not used.
        tap(main.findViewById(R.id.filterIv), MatchFilterActivity.class);
    }

    @Test
    public void numberLotteryCategoriesSideBySideAndItsTools() throws Exception {
        // Finds the lottery fragment among the main screen's fragments and moves its pager to page
        // index 2 without animation.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainLotteryFragment) {
                ((ViewPager) fragment.getView().findViewById(R.id.ViewPager)).setCurrentItem(2, false);
            }
        }
        AppRun.settle(3000);
        View root = main.getWindow().getDecorView();
        // every category of the strip on the screen, not the first one alone
        assertTrue(AppRun.texts(root).containsAll(List.of("诗词", "双色球", "大乐透", "数字彩工具", "走势", "口袋号码", "开奖直播")));
        tap(AppRun.find(root, "走势"), TrendNationalActivity.class);
        tap(AppRun.find(root, "开奖直播"), LotteryLiveListActivity.class);
        assertEquals(APIParams.LOTTERY_POCK_NUM, tap(AppRun.find(root, "口袋号码"), BrowserWebviewActivity.class).getStringExtra("webview_params"));
    }

    /** A recommended match's row opens its live room. */
    @Test
    public void recommendedMatchOpensItsRoom() throws Exception {
        // The home team's text view is given to AppRun.tap directly, unlike the tap helper, which
        // walks up to a clickable parent.
        AppRun.tap(AppRun.find(main.getWindow().getDecorView(), "阿森纳"));
        AppRun.settle(200);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room gets the match's id from the answer under matchId.
        assertEquals("m1", room.getStringExtra("matchId"));
    }

    /** Taps the view (or the part around it that takes the tap) and returns the screen the app starts. */
    private Intent tap(View view, Class<?> started) throws InterruptedException {
        // Walks up from the view to the nearest ancestor with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // Pops every intent already queued, so the one read after the click is this click's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before the tap
        }
        view.performClick();
        AppRun.settle(200);
        Intent next = shadowOf(main).getNextStartedActivity();
        // If the click starts nothing, next is null and this line fails on getComponent.
        assertEquals(started.getName(), next.getComponent().getClassName());
        return next;
    }
}
