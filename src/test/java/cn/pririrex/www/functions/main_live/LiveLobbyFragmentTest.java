/*
 * Opens MainActivity, switches to its live tab and checks the 热门, 足球 and 篮球 lists and the league
 * filter. setUp serves one match per tab, each with a different league and teams, so a team name
 * on screen tells which list is showing. click taps a view by id and settles 2 s. assertShows
 * requires one team present and the others absent, which proves each tab replaces the list rather
 * than adding to it.
 */
package cn.pririrex.www.functions.main_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.liveroom.MatchFilterActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The live tab (C) of the main screen: 热门 / 足球 / 篮球 and the league filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveLobbyFragmentTest {
    private VipcServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // The tag is the path segment each tab asks for, so the hot, football and basketball lists
        // each get a match of their own.
        give("hot", "英超", "阿森纳", "切尔西");
        give("football", "西甲", "皇马", "巴萨");
        give("basketball", "NBA", "湖人", "勇士");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppRun.settle(3000);
        // tab_rb_c is the live tab. Every test starts from it, on its default hot list.
        click(R.id.tab_rb_c);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Each tab shows its own list alone; 筛选 shows on the football tab only. */
    @Test
    public void eachTabShowsItsOwnList() throws Exception {
        // The hot list is the default when the tab opens.
        assertShows("阿森纳", "皇马", "湖人");
        assertNull(AppRun.find(root(), "筛选"));
        click(R.id.football);
        assertShows("皇马", "阿森纳", "湖人");
        assertTrue(AppRun.texts(root()).contains("筛选"));
        click(R.id.basketball);
        assertShows("湖人", "阿森纳", "皇马");
        assertNull(AppRun.find(root(), "筛选"));
        click(R.id.hot);
        assertShows("阿森纳", "皇马", "湖人");
    }

    /** 筛选 on the football tab opens the league filter with the leagues of the list. */
    @Test
    public void filterOpensWithTheFootballLeagues() throws Exception {
        click(R.id.football);
        // 筛选 exists only on the football tab, so the click comes after switching to it.
        AppRun.find(root(), "筛选").performClick();
        Intent filter = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MatchFilterActivity.class.getName(), filter.getComponent().getClassName());
        // isSoccer is how the football tab marks the filter as football.
        assertTrue(filter.getBooleanExtra("isSoccer", false));
        MatchFilterActivity screen = Robolectric.buildActivity(MatchFilterActivity.class, filter).setup().get();
        AppRun.settle(500);
        // The filter built from that intent lists the football match's league, 西甲.
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains("西甲"));
    }

    private void give(String tag, String league, String home, String guest) {
        // Each tab's match gets the id tag + "1" and the given league as both "league" and
        // "leagueName".
        server.give("live.sports.example", "/api/home/v2/" + tag + "/date/today/next", "{\"items\": [{\"dateDesc\": \"今天\", \"date\": \"2024-06-01\", \"matches\": ["
                + "{\"type\": \"match_normal\", \"model\": {\"matchId\": \"" + tag + "1\", \"league\": \"" + league + "\", \"leagueId\": 1, \"leagueName\": \"" + league
                + "\", \"home\": \"" + home + "\", \"guest\": \"" + guest + "\", \"matchState\": 0, \"matchTime\": \"2024-06-01 20:00\"}}]}]}");
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    private void click(int id) throws InterruptedException {
        controller.get().findViewById(id).performClick();
        AppRun.settle(2000);
    }

    /**
     * Fails with the full text list when the shown team is missing, or with the name of a hidden
     * team that appears.
     */
    private void assertShows(String shown, String... hidden) {
        List<String> texts = AppRun.texts(root());
        assertTrue(texts.toString(), texts.contains(shown));
        for (String text : hidden) {
            assertFalse(text, texts.contains(text));
        }
    }
}
