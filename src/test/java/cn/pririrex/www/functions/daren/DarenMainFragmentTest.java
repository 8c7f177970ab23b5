package cn.pririrex.www.functions.daren;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.pririrex.www.functions.MainActivity;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The experts tab, the screen the app opens on. */
@RunWith(RobolectricTestRunner.class)
public class DarenMainFragmentTest {
    private VipcServer server;
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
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
        assertTrue(texts.toString(), texts.containsAll(List.of("足球", "十四场", "老张看球", "英超专家", "小李说球", "更多")));
    }
}
