/*
 * Starts the server from the start-data directory and adds a day of jsk3 draws.
 * openHighFrequencyPage opens the main screen's fourth tab and moves the results lobby's pager to
 * its third page. The tests check that page's draws and the intents its rows start. They also
 * check that the page still shows the draws when the hall answer lacks its digit and sporttery
 * parts, and that a failed refresh stops the spinner. A test gives its answers before calling
 * openHighFrequencyPage, except the refresh test, which changes the hall answer once the page is
 * up.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import cn.pririrex.www.activities.HighFrequencyListActivity;
import cn.pririrex.www.activities.Kuai3ResultListActivity;
import cn.pririrex.www.functions.MainActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The results lobby's 高频 page: the hall's high-frequency draws, each opening its day's draws. */
@RunWith(RobolectricTestRunner.class)
public class HighFrequencyLotteryFragmentTest {
    private VipcServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // the start data's hall4, with its high-frequency draws
        server = VipcServer.start(new File("src/test/resources/start-data"));
        // The draws of one day for jsk3, the day the 江苏快3 row is expected to open.
        server.give("dc.sports.example", "/api/v2/lottery/jsk3/date/2024-06-01", "{\"list\": ["
                + "{\"game\": \"jsk3\", \"name\": \"江苏快3\", \"issue\": \"240601039\", \"time\": \"2024-06-01 20:00:00\", \"numbers\": [\"1\", \"1\", \"5\"]}]}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void highFrequencyPageOpensTheDrawsOfTheDay() throws Exception {
        View root = openHighFrequencyPage();
        assertTrue(AppRun.texts(root).containsAll(List.of("高频", "11选5", "山东11选5", "24060141期", "快3", "江苏快3")));

        Intent list = tap(main, AppRun.find(root, "山东11选5"));
        assertEquals(HighFrequencyListActivity.class.getName(), list.getComponent().getClassName());
        // The 11选5 row opens a list keyed by its game, sd11x5.
        assertEquals("sd11x5", list.getStringExtra("game"));
        Intent kuai3 = tap(main, AppRun.find(root, "江苏快3"));
        assertEquals(Kuai3ResultListActivity.class.getName(), kuai3.getComponent().getClassName());
        // The 快3 row opens its day's draws with that date.
        assertEquals("2024-06-01", kuai3.getStringExtra("date"));

        Kuai3ResultListActivity draws = Robolectric.buildActivity(Kuai3ResultListActivity.class, kuai3).setup().get();
        AppRun.settle(2000);
        // The issue 240601039 is shown as 第240601039期.
        assertTrue(AppRun.texts(draws.getWindow().getDecorView()).contains("第240601039期"));
    }

    @Test
    public void aHallWithoutDigitOrSportDrawsStillShowsTheHighFrequencyDraws() throws Exception {
        // Reads the start data's hall answer as a JSON object so that parts can be removed from
        // it.
        JSONObject hall = new JSONObject(new String(Files.readAllBytes(
                Paths.get("src/test/resources/start-data/dc.sports.example/api/lottery/hall4.json")), StandardCharsets.UTF_8));
        hall.remove("digit");
        hall.remove("sporttery");
        // The trimmed hall replaces the start data's answer for this test only, before the screen
        // is built.
        server.give("dc.sports.example", "/api/lottery/hall4", hall.toString());
        // The banner gets an empty answer with status 204.
        server.give("setting.sports.example", "/api/v2/adverts/sdk/sdk-kj-banner-v2", 204, "");
        View root = openHighFrequencyPage();
        assertTrue(AppRun.texts(root).containsAll(List.of("山东11选5", "江苏快3")));
    }

    @Test
    public void aFailedRefreshOfTheHallStopsTheSpinner() throws Exception {
        openHighFrequencyPage();
        server.give("dc.sports.example", "/api/lottery/hall4", 500, "{\"message\": \"err\"}");
        // Walks the results lobby and each of its child pages; every child is cast to
        // LotteryResultBaseFragment, so each must be one.
        for (Fragment lobby : main.getSupportFragmentManager().getFragments()) {
            if (lobby instanceof ResultNewLobbyFragement) {
                for (Fragment page : lobby.getChildFragmentManager().getFragments()) {
                    // what a pull on the page calls
                    ((ResultNewLobbyFragement) lobby).getFirstPageData((LotteryResultBaseFragment) page);
                    AppRun.settle(1000);
                    SwipeRefreshLayout layout = page.getView().findViewById(R.id.swipe_refresh_layout);
                    // After the 500 answer and a second of settling, the spinner must be off.
                    assertFalse(layout.isRefreshing());
                }
            }
        }
    }

    /**
     * Each call builds a fresh MainActivity and stores it in main, which tap and the refresh test
     * use.
     */
    private View openHighFrequencyPage() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(2000);
        main.findViewById(R.id.tab_rb_d).performClick();
        AppRun.settle(2000);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResultNewLobbyFragement) {
                ((ViewPager) fragment.getView().findViewById(R.id.ViewPager)).setCurrentItem(2, false);
            }
        }
        AppRun.settle(1000);
        return main.getWindow().getDecorView();
    }

    /** Taps the row that holds the view and returns the screen the app starts. */
    private Intent tap(Activity activity, View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(200);
        // Returns null if the click started nothing; callers check the class themselves.
        return shadowOf(activity).getNextStartedActivity();
    }
}
