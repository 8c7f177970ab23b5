/*
 * Hosts the discovery fragment in FragmentHostActivity, which gets the fragment's name in the
 * fragment extra. Canned answers cover the exchanges list and the experts' forecasts and plans.
 * setUp starts the server and passes the splash before any test builds the screen. A test must set
 * controller, since tearDown destroys it without a null check. The test taps an exchange and
 * checks the mall intent, then switches the experts' tab and checks that the plans replace the
 * forecasts.
 */
package cn.pririrex.www.functions.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.FragmentHostActivity;
import cn.pririrex.www.entities.APIParams;
import vipc.AppRun;
import vipc.server.VipcServer;

/** 发现, as the drawer opens it: the gift exchanges and the experts' tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp") // the experts' rows fit below the exchanges
public class DiscoveryFragmentTest {
    private VipcServer server;
    private ActivityController<FragmentHostActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** A gift exchange's row opens the mall; 关注 under the experts shows their plans instead of their forecasts. */
    @Test
    public void exchangeOpensTheMallAndTheExpertTabsSwitch() throws Exception {
        server.give("grounder.sports.example", "/api/explorer", "{\"exchanges\": [{\"nickname\": \"球迷阿强\", \"item\": \"球衣一件\"}]}");
        server.give("daren.sports.example", "/outer/DarenInfo4Discovery.action", "{\"model\": {\"forecasts\": [{\"nickname\": \"足球达人\"}],"
                + " \"plans\": [{\"nickname\": \"方案达人\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", DiscoveryFragment.class.getName());
        controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        AppRun.settle(2000);
        Activity host = controller.get();
        // The whole window's view tree, so the exchange rows and the experts' rows are searched
        // together.
        View root = host.getWindow().getDecorView();

        AppRun.tap(AppRun.find(root, "球衣一件"));
        AppRun.settle(200);
        // Popping the mall's intent leaves the queue empty for later checks.
        Intent mall = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(APIParams.MAIN_JCMALL, mall.getStringExtra("webview_params"));

        // The forecasts show first; the texts passed as the message show the screen if the check
        // fails.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains("足球达人"));
        AppRun.tap(AppRun.find(root, "关注"));
        AppRun.settle(200);
        assertTrue(AppRun.texts(root).contains("方案达人"));
        // Tapping 关注 swaps the list, so the forecast's nickname is no longer shown.
        assertFalse(AppRun.texts(root).contains("足球达人"));
    }
}
