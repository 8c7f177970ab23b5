/*
 * Opens trend charts against canned omission data from a local VipcServer, then checks what each
 * chart asks for, how tall it lays out and what it draws. setUp starts a fresh server for every
 * test and gives it a three-issue 快3 response; tearDown stops it, so recorded requests never carry
 * over. The first test follows the app's own path: the collection screen's second group, the 江苏快3
 * row, then the chart built from the intent that tap fired. The other tests start charts directly
 * with their own responses: one records the issue labels the left column draws, the other checks
 * row counts on the 3D and 排列三 distribution tabs.
 */
package cai88.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListView;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cai88.common.DarenCommon;
import cai88.common.Global;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.kuai3.TrendChartsKuai3Activity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** 地方彩种 of the trend collection: the 快3 chart opens and draws the server's omission data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendCollectionActivityTest {
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps requests() limited to this test's traffic.
        server = VipcServer.start();
        // c: the omissions of the sums 3 to 18, then of the faces 1 to 6 (0: drawn in that issue)
        server.give("v2.betting.example", "/api/OmissionData.action", "{\"model\": {\"list\": ["
                + "{\"issue\": \"240601038\", \"code\": \"1,2,3\", \"c\": \"5,5,5,0,5,5,5,5,5,5,5,5,5,5,5,5,0,0,0,5,5,5\"},"
                + "{\"issue\": \"240601039\", \"code\": \"1,1,5\", \"c\": \"6,6,6,1,6,0,6,6,6,6,6,6,6,6,6,6,0,1,1,6,0,6\"},"
                + "{\"issue\": \"240601040\", \"code\": \"2,4,6\", \"c\": \"7,7,7,2,7,1,7,7,7,0,7,7,7,7,7,7,1,0,2,0,1,0\"}],"
                + " \"nowIssue\": \"240601040\"}}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void localKuai3ChartDrawsTheServedIssues() throws Exception {
        // setup() runs create, start and resume; the settle call that follows gives the list's
        // load time to finish before the views are searched.
        TrendCollectionActivity collection = Robolectric.buildActivity(TrendCollectionActivity.class).setup().get();
        AppRun.settle(1000);
        collection.findViewById(R.id.radioGroupTwo).performClick();
        AppRun.settle(1000);
        // find returns the view showing the text, so the loop climbs to the ListView's direct
        // child, the row that performItemClick and getPositionForView need.
        View item = AppRun.find(collection.getWindow().getDecorView(), "江苏快3");
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView list = (ListView) item.getParent();
        list.performItemClick(item, list.getPositionForView(item), 0);
        // The chart is built below from this same intent, so it gets exactly the extras the
        // collection sent.
        Intent chart = shadowOf(collection).getNextStartedActivity();
        assertEquals(TrendChartsKuai3Activity.class.getName(), chart.getComponent().getClassName());
        assertEquals("k3-01-01", chart.getStringExtra("playcode"));

        TrendChartsKuai3Activity kuai3 = Robolectric.buildActivity(TrendChartsKuai3Activity.class, chart).setup().get();
        AppRun.settle(1000);
        // requests() records every request served; this shows the chart asked for omission data
        // with the 快3 game code in the query.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/OmissionData.action") && r.query.contains("gamecode=k3")));
        View root = kuai3.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).containsAll(List.of("号码分布", "1", "6", "和值", "三不同", "二同号")));
        // One row is 30 times the factor DarenCommon.GetD returns, truncated to int; with a factor
        // of 1.5 a row is 45 pixels and the chart below must be 315.
        int row = (int) (30 * DarenCommon.GetD(kuai3));
        // the number header one row high; the chart three issues and the four statistics rows
        assertEquals(row, kuai3.findViewById(R.id.topNumberPnl).getHeight());
        // Seven rows: the three served issues plus the four statistics rows.
        assertEquals(7 * row, kuai3.findViewById(R.id.drawView).getHeight());
        // Draws the whole screen onto a bitmap of its size; the test fails if drawing the served
        // data throws.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** On sale is a new day's first issue: the issue being drawn, marked 新, is the day before's last (082 of 82). */
    @Test
    public void openingIssueIsTheLastOfTheDayBefore() throws Exception {
        // This response for the same path comes after setUp's, and the test relies on it being the
        // one served: one issue, 081, with nowIssue a new day's first.
        server.give("v2.betting.example", "/api/OmissionData.action", "{\"model\": {\"list\": ["
                + "{\"issue\": \"240601081\", \"code\": \"1,2,3\", \"c\": \"5,5,5,0,5,5,5,5,5,5,5,5,5,5,5,5,0,0,0,5,5,5\"}],"
                + " \"nowIssue\": \"240602001\"}}");
        // Built directly with the extras the collection sends, so no list tap is needed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendChartsKuai3Activity.class).putExtra("gamecode", "k3").putExtra("playcode", "k3-01-01");
        Activity chart = Robolectric.buildActivity(TrendChartsKuai3Activity.class, intent).setup().get();
        AppRun.settle(1000);
        View issues = chart.findViewById(R.id.drawLeftView);
        List<String> drawn = new ArrayList<>();
        // drawText records each string instead of painting it, so the test can see which issue
        // labels the left column drew.
        issues.draw(new Canvas(Bitmap.createBitmap(issues.getWidth(), issues.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // 081期 comes from the served issue, 082期 from the issue before the one on sale; the
        // message lists everything drawn.
        assertTrue(drawn.toString(), drawn.containsAll(List.of("081期", "082期")));
    }

    /** The 3D and 排列三 charts' 号码分布 tab draws an issue whose draw code is blank. */
    @Test
    public void distributionTabDrawsAnIssueWithABlankCode() throws Exception {
        // c: the omissions of each position's digits (30), then of the digits 0 to 9 in any position
        String positions = "1,1,1,1,1,1,1,1,1,1,".repeat(3);
        // The second issue's empty code is the case under test; its digit omissions still follow
        // the 30 position values.
        server.give("v2.betting.example", "/api/OmissionData.action", "{\"model\": {\"list\": ["
                + "{\"issue\": \"2024150\", \"code\": \"1,2,2\", \"c\": \"" + positions + "3,0,0,3,3,3,3,3,3,3\"},"
                + "{\"issue\": \"2024151\", \"code\": \"\", \"c\": \"" + positions + "4,1,1,4,4,4,4,4,4,4\"}]}}");
        Activity fc3d = distributionTab(TrendCharts3DActivity.class, "3d", Global.PLAYCODE_3D_ZUSAN_D);
        Activity pl3 = distributionTab(TrendChartsPaiLieSanActivity.class, "PaiLieSan", Global.PLAYCODE_PAILIESAN_ZUSAN_D);
        // Both charts share this row height; six rows are the two issues plus the four statistics
        // rows.
        int row = (int) (30 * DarenCommon.GetD(fc3d));
        // the two issues and the four statistics rows
        assertEquals(6 * row, fc3d.findViewById(R.id.drawView).getHeight());
        assertEquals(6 * row, pl3.findViewById(R.id.drawView).getHeight());
    }

    /** Opens the chart of that game and play code and taps its 号码分布 tab. */
    private Activity distributionTab(Class<? extends Activity> type, String gameCode, String playCode) throws InterruptedException {
        // The same game and play codes the app passes, so each chart loads as it would when opened
        // from the collection.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("gamecode", gameCode).putExtra("playcode", playCode);
        Activity chart = Robolectric.buildActivity(type, intent).setup().get();
        AppRun.settle(1000);
        AppRun.tap(AppRun.find(chart.getWindow().getDecorView(), "号码分布"));
        // Shorter settle: the tab switch needs no new server response.
        AppRun.settle(200);
        return chart;
    }
}
