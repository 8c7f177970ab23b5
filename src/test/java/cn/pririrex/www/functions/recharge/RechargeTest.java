/*
 * Runs the recharge shop and its history list through Robolectric, with a local server answering
 * the pay host. shop() gives the product list, the payment methods and the recharge reply before
 * building the activity, so every shop test starts from the same data. The purchase tests tap a
 * product's buy button, pick Alipay in the pay dialog, then check the POST body and whether a pay
 * page opens. The custom-amount test enforces a minimum of 2, and the history test reads each tab
 * of the history screen.
 */
package cn.pririrex.www.functions.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import data.VipcDataClient;
import okhttp3.Dispatcher;

import vipc.AppRun;
import vipc.server.VipcServer;

/** The shop's records: each tab of the history shows what its request returns. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private static final String PAY = "pay.sports.example";
    private VipcServer server;
    /**
     * Kept so answerAfterLeavingOpensNoPayPage can destroy the shop; tearDown only stops the
     * server.
     */
    private ActivityController<RechargeActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A package bought with Alipay opens the pay page that the recharge answers; payment itself stays out. */
    @Test
    public void purchaseOpensThePayPage() throws Exception {
        RechargeActivity shop = shop();
        ((View) AppRun.find(shop.getWindow().getDecorView(), "10钻石").getParent()).findViewById(R.id.infoTv3).performClick();
        AppRun.settle(1000);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The dialog lists exactly the amount as 10.00 and two method labels, although the config
        // names three methods.
        assertEquals(List.of("10.00", "支付宝", "微信支付"), AppRun.texts(pay.getWindow().getDecorView()));
        ((View) AppRun.find(pay.getWindow().getDecorView(), "支付宝").getParent()).performClick();
        AppRun.settle(1000);

        // The recharge is a POST whose JSON body names alipay, money 10 and forIntegration 0.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/recharge")
                && r.body.contains("\"type\":\"alipay\"") && r.body.contains("\"money\":10") && r.body.contains("\"forIntegration\":0")));
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The cashier URL from the reply's state reaches the browser page as webview_params.
        assertEquals("https://pay.sports.example/cashier/1", page.getStringExtra("webview_params"));
    }

    /** A recharge answer that comes after the shop is left opens no pay page. */
    @Test
    public void answerAfterLeavingOpensNoPayPage() throws Exception {
        RechargeActivity shop = shop();
        AppRun.tap(((View) AppRun.find(shop.getWindow().getDecorView(), "10钻石").getParent()).findViewById(R.id.infoTv3));
        AppRun.settle(1000);
        AppRun.tap((View) AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝").getParent());
        // Only the main looper's queued work runs here, so the tap's request starts but the reply
        // is not yet handled.
        shadowOf(Looper.getMainLooper()).idle();
        // the answer waits on the main thread while the shop is left
        Dispatcher calls = VipcDataClient.getInstance().getClient().dispatcher();
        // Polls up to 50 times 100 ms, five seconds, until the recharge request has reached the
        // server and no OkHttp call is still running, so the reply is back and queued.
        for (int i = 0; i < 50 && (server.requests().stream().noneMatch(r -> r.path.equals("/api/recharge")) || calls.runningCallsCount() > 0); i++) {
            Thread.sleep(100);
        }
        // Destroyed before the looper runs again, so the queued reply arrives after the shop is
        // gone.
        controller.destroy();
        AppRun.settle(500);
        // Null means no activity was started, so no pay page opened.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    /** A diamond purchase of one's own amount is at least 2. */
    @Test
    public void customAmountAtLeastTwo() throws Exception {
        RechargeActivity shop = shop();
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        // The last row of the list is the custom-amount entry.
        View custom = list.getChildAt(list.getChildCount() - 1);
        EditText amount = custom.findViewById(R.id.infoTv1);
        amount.setText("1");
        AppRun.tap(custom.findViewById(R.id.infoTv3));
        AppRun.settle(200);
        assertEquals("购买钻石不能小于2", ShadowToast.getTextOfLatestToast());
        // Too small an amount shows a toast, is reset to 2 and opens no dialog.
        assertEquals("2", amount.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // A second tap with the reset amount goes through, so the pay dialog shows 2.00.
        AppRun.tap(custom.findViewById(R.id.infoTv3));
        AppRun.settle(1000);
        assertEquals("2.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infoTv1)).getText().toString());
    }

    @Test
    public void historyTabs() throws Exception {
        // One page for each history: nextPage 0 stops paging, and integration 5 shows as 5金豆.
        server.give(PAY, "/api/integration/history?pn=1", "{\"model\": {\"nextPage\": 0, \"list\": [{\"remark\": \"每日签到\", \"time\": \"2024-06-01 08:00\", \"integration\": 5}]}}");
        server.give(PAY, "/api/recharge/history?pn=1", "{\"model\": {\"nextPage\": 0, \"list\": [{\"remark\": \"购买钻石\", \"time\": \"2024-06-02 09:00\", \"integration\": 10}]}}");
        RechargeHistoryListActivity history = Robolectric.buildActivity(RechargeHistoryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeHistoryListActivity.class).putExtra("payType", 0)).setup().get();
        AppRun.settle(2000);
        View root = history.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).containsAll(List.of("钻石明细", "购买钻石", "2024-06-02 09:00", "10钻石")));
        ((View) AppRun.find(root, "金豆明细").getParent()).performClick();
        AppRun.frames(root, 1000);
        assertTrue(AppRun.texts(root).containsAll(List.of("我的金豆", "每日签到", "2024-06-01 08:00", "5金豆")));
    }

    private RechargeActivity shop() throws InterruptedException {
        server.give(PAY, "/api/orders/list", "{\"list\": [{\"name\": \"10钻石\", \"value\": 10}], \"addition\": {\"money\": 3}}");
        server.give(PAY, "/api/recharge/config", "{\"model\": {\"list\": [\"alipay\", \"wechatpay\", \"bank\"]}}");
        // A reply with statusCode 0 and type url; its state is the page the purchase test expects
        // to open.
        server.give(PAY, "/api/recharge", "{\"statusCode\": 0, \"model\": {\"type\": \"url\", \"state\": \"https://pay.sports.example/cashier/1\"}}");
        controller = Robolectric.buildActivity(RechargeActivity.class).setup();
        RechargeActivity shop = controller.get();
        AppRun.settle(2000);
        return shop;
    }
}
