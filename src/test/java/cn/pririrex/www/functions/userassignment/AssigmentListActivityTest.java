/*
 * Robolectric test that the task list's header button opens the mall page in
 * BrowserWebviewActivity, with the assignments request answered by an empty list. Every test must
 * assign controller, because tearDown pauses, stops and destroys that activity before it stops the
 * server.
 */
package cn.pririrex.www.functions.userassignment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import vipc.AppRun;
import vipc.server.VipcServer;

/** 金豆任务, the drawer's 我的任务. */
@RunWith(RobolectricTestRunner.class)
public class AssigmentListActivityTest {
    private VipcServer server;
    private ActivityController<AssigmentListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The activity is taken through pause, stop and destroy before the server it talks to is
        // stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    /** The head's 去商城 opens the mall. */
    @Test
    public void headOpensTheMall() throws Exception {
        server.give("auth.sports.example", "/api/assignments", "{\"list\": []}");
        controller = Robolectric.buildActivity(AssigmentListActivity.class).setup();
        AppRun.settle(1000);
        AssigmentListActivity tasks = controller.get();
        // The button is found by its text and tapped through AppRun.tap.
        AppRun.tap(AppRun.find(tasks.getWindow().getDecorView(), "去商城"));
        AppRun.settle(200);
        Intent mall = shadowOf(tasks).getNextStartedActivity();
        assertEquals(BrowserWebviewActivity.class.getName(), mall.getComponent().getClassName());
        // The mall address APIParams.MAIN_JCMALL is passed in the webview_params extra.
        assertEquals(APIParams.MAIN_JCMALL, mall.getStringExtra("webview_params"));
    }
}
