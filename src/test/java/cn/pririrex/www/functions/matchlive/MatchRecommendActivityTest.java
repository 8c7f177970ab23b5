/*
 * Opens MatchRecommendActivity on basketball with defaultLive 1. It checks that the screen asks
 * only for the basketball date list, shows started matches on the pager's second page, and reloads
 * a day chosen in the date picker. setUp serves three dates, newest first, and the same started
 * CBA match for each one. asked matches both host and path. cell searches the picker's view tree
 * for a day of the shown month. The second test serves an empty date list and checks that the
 * screen stays up without asking for any day.
 */
package cn.pririrex.www.functions.matchlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;
import com.squareup.timessquare.CalendarCellView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vipc.AppRun;
import vipc.server.VipcServer;

/** 比分推荐 for basketball (defaultLive 1): the server's dates, the started matches, the date picker. */
@RunWith(RobolectricTestRunner.class)
public class MatchRecommendActivityTest {
    private static final String DF = "df.sports.example";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // The first date in the list is the day the screen loads first, which fills the month
        // label checked below.
        server.give(DF, "/api/basketball/schedule/selectDate", "[\"2024-06-01\", \"2024-05-31\", \"2024-05-30\"]");
        for (String date : List.of("2024-06-01", "2024-05-31", "2024-05-30")) {
            // matchState 2 marks a started match, so 广东 appears on the started page whichever day
            // is loaded.
            server.give(DF, "/api/v2/basketball/schedule/date/" + date, "[{\"matchId\": \"b2\", \"league\": \"CBA\","
                    + " \"home\": \"广东\", \"guest\": \"辽宁\", \"matchState\": 2, \"homeScore\": 88, \"guestScore\": 90}]");
        }
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void basketballDatesStartedMatchesAndThePicker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchRecommendActivity.class).putExtra("defaultLive", 1);
        MatchRecommendActivity activity = Robolectric.buildActivity(MatchRecommendActivity.class, intent).setup().get();
        AppRun.settle(2000);
        assertTrue(asked("/api/basketball/schedule/selectDate"));
        // defaultLive 1 picks basketball, so the football date list must never be asked for.
        assertFalse(asked("/api/football/schedule/selectDate"));
        assertFalse(((TextView) activity.findViewById(R.id.month)).getText().toString().isEmpty());

        // 已开赛
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        AppRun.settle(2000);
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("广东"));

        activity.findViewById(R.id.date).performClick();
        AppRun.settle(500);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // 30 May, the first month's 30th
        cell(picker.getWindow().getDecorView(), "30").performClick();
        // Picking a day closes the picker, sets the label to that day, and asks for that day's
        // matches.
        AppRun.settle(2000);
        assertFalse(picker.isShowing());
        assertEquals("5月30日", ((TextView) activity.findViewById(R.id.month)).getText().toString());
        assertTrue(asked("/api/v2/basketball/schedule/date/2024-05-30"));
    }

    /** A day list the server answers empty leaves the screen open, asking for no day's matches. */
    @Test
    public void emptyDateListKeepsTheScreenOpen() throws Exception {
        // Replaces setUp's date list with an empty one before the screen is built.
        server.give(DF, "/api/basketball/schedule/selectDate", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchRecommendActivity.class).putExtra("defaultLive", 1);
        MatchRecommendActivity activity = Robolectric.buildActivity(MatchRecommendActivity.class, intent).setup().get();
        AppRun.settle(2000);
        assertTrue(asked("/api/basketball/schedule/selectDate"));
        // The two sport tabs still show, so the screen is still up with nothing to load.
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).containsAll(List.of("竞彩足球", "竞彩篮球")));
        // No date was given, so no day's matches may be asked for.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.startsWith("/api/v2/basketball/schedule/date/")));
    }

    private boolean asked(String path) {
        return server.requests().stream().anyMatch(r -> r.host.equals(DF) && r.path.equals(path));
    }

    /** The picker's first cell of that day of a month shown, or null. */
    private View cell(View view, String day) {
        // Only cells of the current month count, so the 30th of a neighbouring month's padding is
        // skipped. The search is depth-first, and the first match wins.
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()
                && day.contentEquals(((CalendarCellView) view).getDayOfMonthTextView().getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither this view nor any child holds that day, so the caller's performClick
        // would throw.
        return null;
    }
}
