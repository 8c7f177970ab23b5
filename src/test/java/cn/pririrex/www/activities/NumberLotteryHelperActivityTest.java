/*
 * Runs the 双色球 号码体检 screen against a VipcServer whose checkup path answers with a score of 86. The
 * test lets the grids fill and presses 机选, then counts the checked balls in each grid. It then
 * presses 开始检测 and inspects both the request that was sent and the intent that opens the result
 * screen. The score carried in that intent's extra ties the server's answer to the screen that
 * shows it.
 */
package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import vipc.AppRun;
import vipc.server.VipcServer;

/** 号码体检 of 双色球: 机选 picks 6 red and 1 blue ball, 开始检测 sends them and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class NumberLotteryHelperActivityTest {
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // Given before the app and the activity start, so the answer is already in place when 开始检测
        // sends its request.
        server.give("df.sports.example", "/api/lottery/ssq/checkup", "{\"score\": 86, \"content\": \"冷热均衡\"}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void randomPickIsSentForCheckUp() throws Exception {
        NumberLotteryHelperActivity activity = Robolectric.buildActivity(NumberLotteryHelperActivity.class).setup().get();
        AppRun.settle(1000);
        GridView red = activity.findViewById(R.id.redGrid);
        GridView blue = activity.findViewById(R.id.blueGrid);
        // every ball has its view, on a phone-sized screen too
        assertEquals(33, red.getChildCount());
        assertEquals(16, blue.getChildCount());

        activity.findViewById(R.id.random).performClick();
        AppRun.settle(500);
        // 机选 must tick exactly 6 red balls and 1 blue ball.
        assertEquals(6, checked(red));
        assertEquals(1, checked(blue));

        activity.findViewById(R.id.btn_ready).performClick();
        AppRun.settle(1000);
        VipcServer.Request sent = server.requests().stream().filter(r -> r.path.equals("/api/lottery/ssq/checkup")).findFirst().get();
        // Seven comma-separated parts, which matches the six red numbers and one blue number;
        // other fields in the body containing commas would change this count.
        assertEquals(7, sent.body.split(",").length);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumberLotteryExaminationActivity.class.getName(), result.getComponent().getClassName());
        // 86 is the score from the given answer, passed on to the result screen as the serialized
        // info extra.
        assertEquals(86, ((NumberLotteryCheckUpInfo) result.getSerializableExtra("info")).getScore());
    }

    private static int checked(GridView grid) {
        int count = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child of the grid is cast to a CheckBox.
            count += ((CheckBox) grid.getChildAt(i)).isChecked() ? 1 : 0;
        }
        return count;
    }
}
