/*
 * Drives the main screen against canned server answers and checks what the experts' pages show.
 * Each test starts the server itself. It records every screen it builds in controller or mine, so
 * tearDown can take them through pause, stop and destroy before it stops the server. The call to
 * behindSplash and any login post come before MainActivity is built. The second test reuses one
 * started intent for two expert pages, changing one server answer in between, and reads the latest
 * toast after each page.
 */
package cn.pririrex.www.functions.daren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.state.StateManager;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The experts tab, the screen the app opens on. */
@RunWith(RobolectricTestRunner.class)
public class DarenMainFragmentTest {
    private VipcServer server;
    private ActivityController<MainActivity> controller;
    /**
     * Every MyDarenActivity a test builds, so each one is destroyed in tearDown, even when two
     * share one intent.
     */
    private final List<ActivityController<MyDarenActivity>> mine = new ArrayList<>();

    @After
    public void tearDown() {
        // Null when a test fails before the main screen is built.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        for (ActivityController<MyDarenActivity> page : mine) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    /** Ranked experts (hotmaster, zucai) show in their tabbed row under the football page. */
    @Test
    public void rankedExpertsShowInTheirTabs() throws Exception {
        server = VipcServer.start();
        server.give("daren.sports.example", "/api/IndexBySprottery.action", "{\"status\": 0, \"model\": {"
                + "\"hotmaster\": {\"hotmaster\": [{\"nickname\": \"老张看球\", \"memberid\": \"m1\", \"remark\": \"英超专家\"},"
                + " {\"nickname\": \"小李说球\", \"memberid\": \"m2\", \"remark\": \"意甲\"}]},"
                + "\"zucai\": {\"zucaiissue\": [\"24088\"]}}}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());

        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppRun.settle(4000);

        List<String> texts = AppRun.texts(controller.get().getWindow().getDecorView());
        // The texts joined into the message show what was on screen when the check fails;
        // containsAll ignores order and any extra texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("足球", "十四场", "老张看球", "英超专家", "小李说球", "更多")));
    }

    /** 我的 opens my expert page, which says so when the expert login has no expert or the member info fails. */
    @Test
    public void myExpertPageNoticesAFailedLoad() throws Exception {
        server = VipcServer.start();
        server.give("daren.sports.example", "/api/MemberInfo.action", "{\"status\": 0, \"model\": {\"name\": \"老张看球\", \"couponcount\": 2}}");
        server.give("daren.sports.example", "/api/VipcLogin.action", "{\"status\": 1, \"msg\": \"未开通达人\"}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        // A login holding only an id, posted before the main screen is built.
        LoginState login = new LoginState();
        login.set_id("u1");
        StateManager.getDefaultInstance().post(login);

        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppRun.settle(4000);
        AppRun.tap(controller.get().findViewById(R.id.tv_my));
        AppRun.settle(200);
        // Pops the first intent the tap started; if the queue is empty this gives null and the
        // next line fails on getComponent.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyDarenActivity.class.getName(), intent.getComponent().getClassName());
        mine.add(Robolectric.buildActivity(MyDarenActivity.class, intent).setup());
        AppRun.settle(2000);
        // Reads the most recent toast, so each check must come right after the page it belongs to.
        assertEquals("账号异常", ShadowToast.getTextOfLatestToast());

        // Only the member info answer changes, to a 500; the login answer stays as before, and the
        // second page is built from the same intent as the first.
        server.give("daren.sports.example", "/api/MemberInfo.action", 500, "{}");
        mine.add(Robolectric.buildActivity(MyDarenActivity.class, intent).setup());
        AppRun.settle(2000);
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
