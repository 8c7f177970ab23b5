/*
 * Gives canned answers for the league's schedule, teams, players and two statistics tables, then
 * opens the main screen's third tab and its 資料庫 page in setUp. The tests drive that page's tabs,
 * its rows and the match calendar, reading texts from the whole window and checking the intents
 * the page starts. The calendar test builds the started calendar itself and taps a day cell by
 * coordinates, which needs views with real sizes from the native graphics mode. tab is the one way
 * the tests change pages, so every switch waits for the answers and for frames to be drawn.
 */
package cn.pririrex.www.functions.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import cn.pririrex.www.functions.MainActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The 资料库 page of the live tab's 热门 lists: the database screens of the server's default league. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DatabaseFragmentTest {
    private static final String SPORT = "sport.sports.example";
    private VipcServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        server.give(SPORT, "/api/league/schedule", """
                {"date": "2024-06-01", "basketball": [{"matchId": "b1", "league": "NBA", "home": "湖人", "guest": "勇士", "matchState": 0}]}""");
        server.give(SPORT, "/api/league/teams", """
                [{"name": "东部", "teams": [{"rank": "1", "name": "凯尔特人", "win": "64", "lose": "18", "winPercent": "78%"}]}]""");
        server.give(SPORT, "/api/league/players", """
                [{"name": "得分", "basketball": [{"playerId": "p1", "rank": "1", "name": "东契奇", "team": "独行侠", "value": "33.9"}]}]""");
        server.give(SPORT, "/api/league/statistics/normal", "[{\"rank\": \"1\", \"name\": \"步行者\", \"score\": \"123.3\"}]");
        server.give(SPORT, "/api/league/statistics/rf", "[{\"rank\": \"1\", \"name\": \"雷霆\", \"winPercent\": \"66%\"}]");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppRun.settle(3000);
        // Each settle gives the screen time to load before the next click; the 资料库 strip only
        // exists once the third tab is shown.
        controller.get().findViewById(R.id.tab_rb_c).performClick();
        AppRun.settle(2000);
        tab("资料库");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** The schedule's day header opens the match calendar, and the day picked there is loaded. */
    @Test
    public void calendarPicksTheScheduleDay() throws Exception {
        // The schedule answer for the picked day has an empty leagueId and round, so only a
        // request with that exact query gets the second match.
        server.give(SPORT, "/api/league/schedule?leagueId=&date=2024-06-08&round=", """
                {"date": "2024-06-08", "basketball": [{"matchId": "b2", "league": "NBA", "home": "凯尔特人", "guest": "热火", "matchState": 0}]}""");
        server.give(SPORT, "/api/league/calendar", "{\"matchCountMap\": {\"2024-06-08\": \"1\"}}");
        assertTrue(AppRun.texts(root()).containsAll(List.of("2024-06-01", "湖人", "勇士")));

        ((View) AppRun.find(root(), "2024-06-01").getParent()).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MatchCalendarActivity.class.getName(), intent.getComponent().getClassName());
        // The calendar opens on the day the header shows; the header's parent is the view that was
        // clicked.
        assertEquals("2024-06-01", intent.getStringExtra("date"));
        MatchCalendarActivity calendar = Robolectric.buildActivity(MatchCalendarActivity.class, intent).setup().get();
        AppRun.settle(1000);
        // June 2024 starts on a Saturday: the 8th is the last cell of the second row (rows 50dp high)
        ViewGroup picker = calendar.findViewById(R.id.datePicker);
        View month = picker.getChildAt(picker.getChildCount() - 1);
        // This is the middle of the seventh column: (6 + 0.5) / 7 = 13/14 of the month's width.
        float x = month.getWidth() * 13 / 14f;
        // This is the middle of the second row: 50dp + 25dp = 75dp, turned into pixels by the
        // screen density.
        float y = 75 * month.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on the cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(calendar.isFinishing());
        AppRun.settle(2000);

        List<String> texts = AppRun.texts(root());
        assertTrue(texts.containsAll(List.of("2024-06-08", "凯尔特人", "热火")));
        // The old day's match is gone, so the list was replaced, not added to.
        assertFalse(texts.contains("湖人"));
    }

    /** Team ranks, players (to the player's page) and the statistics tables load for the league. */
    @Test
    public void ranksPlayersAndStatisticsLoad() throws Exception {
        tab("排名");
        // Rank and name are joined with two spaces, and wins and losses show as 64-18.
        assertTrue(AppRun.texts(root()).containsAll(List.of("东部", "1  凯尔特人", "64-18", "78%")));
        tab("球员");
        // Starts from the name's text view; the loop below walks up to the first ancestor with a
        // click listener, which is the row.
        View row = AppRun.find(root(), "东契奇");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent player = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p1", player.getStringExtra("playerId"));
        tab("统计");
        assertTrue(AppRun.texts(root()).containsAll(List.of("得分", "1  步行者", "123.3")));
        AppRun.find(root(), "让分").performClick();
        AppRun.settle(2000);
        List<String> texts = AppRun.texts(root());
        assertTrue(texts.containsAll(List.of("赢盘率", "1  雷霆", "66%")));
        // Switching to 让分 replaces the normal table rather than adding to it.
        assertFalse(texts.contains("1  步行者"));
    }

    private View root() {
        // The decor view holds every fragment in the window, so texts and find search all pages at
        // once.
        return controller.get().getWindow().getDecorView();
    }

    /** Picks a tab of the tab strips; the pager scrolls to its page as it draws. */
    private void tab(String name) throws InterruptedException {
        AppRun.find(root(), name).performClick();
        AppRun.settle(2000);
        // The frames after the settle let the pager reach the chosen page before the next find.
        AppRun.frames(root(), 1000);
    }
}
