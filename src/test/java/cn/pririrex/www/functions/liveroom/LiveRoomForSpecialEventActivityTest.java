/*
 * Opens LiveRoomForSpecialEventActivity for non-match events of type "other", each test with its
 * own server stopped in finally. The first test serves an event with signals and a separate signal
 * list, then checks that the video button is laid out and that its dialog lists exactly the title
 * and the one signal. The second serves a live event with no signals and lets more than one 5 s
 * poll pass, checking that the room asks again and still says it is live.
 */
package cn.pririrex.www.functions.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.vipc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vipc.AppRun;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomForSpecialEventActivityTest {

    /** A special event's room shows its video button, which lists the event's signals. */
    @Test
    public void videoButtonListsTheSignals() throws Exception {
        VipcServer server = VipcServer.start();
        ActivityController<LiveRoomForSpecialEventActivity> controller = null;
        try {
            // "hasSignal" and the "signals" list here are what give the room its video button. The
            // room's tabs are limited to live and chat.
            server.give("live-api.sports.example", "/api/general/e1", """
                    {"type": "other", "hasSignal": true, "signals": [{"title": "高清直播", "status": 1}],
                     "model": {"matchId": "e1", "title": "奥运会开幕式", "matchState": 1},
                     "room": {"_id": "r9", "startTime": "2024-07-26 19:30", "tabs": ["live", "chat"]}}""");
            // The list the video button's dialog shows comes from this separate path, not from the
            // event's own "signals".
            server.give("live-api.sports.example", "/api/general/other/e1/signals", """
                    [{"title": "高清直播", "signal": "https://v.example/live.m3u8", "status": 1}]""");
            AppRun.behindSplash(RuntimeEnvironment.getApplication());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomForSpecialEventActivity.class).putExtra("matchId", "e1").putExtra("type", "other");
            controller = Robolectric.buildActivity(LiveRoomForSpecialEventActivity.class, intent).setup();
            AppRun.settle(3000);

            TextView button = controller.get().findViewById(R.id.tv_status);
            // isShown alone passes for a view that was never laid out, so a width above zero is
            // also required.
            assertTrue(button.isShown() && button.getWidth() > 0);
            assertEquals("视频直播", button.getText().toString());
            button.performClick();
            AppRun.settle(1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Compared with equals, so the dialog holds the title and the one signal and no other
            // text.
            assertEquals(List.of("选择直播信号", "高清直播"), AppRun.texts(dialog.getWindow().getDecorView()));
        } finally {
            if (controller != null) controller.pause().stop().destroy();
            server.stop();
        }
    }

    /** A room that is live but has no "signals" list says it is live, also after the 5-second poll. */
    @Test
    public void liveRoomWithoutSignalsSaysItIsLive() throws Exception {
        VipcServer server = VipcServer.start();
        ActivityController<LiveRoomForSpecialEventActivity> controller = null;
        try {
            // Neither "hasSignal" nor "signals" is given, only a live match state.
            server.give("live-api.sports.example", "/api/general/e2", """
                    {"type": "other", "model": {"matchId": "e2", "title": "马拉松", "matchState": 1},
                     "room": {"_id": "r8", "tabs": ["live", "chat"]}}""");
            AppRun.behindSplash(RuntimeEnvironment.getApplication());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomForSpecialEventActivity.class).putExtra("matchId", "e2").putExtra("type", "other");
            controller = Robolectric.buildActivity(LiveRoomForSpecialEventActivity.class, intent).setup();
            // 7000 ms covers the first load and one 5 s poll, which the count of exactly 2 below
            // relies on.
            AppRun.settle(7000);

            assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/api/general/e2")).count());
            assertTrue(AppRun.texts(controller.get().getWindow().getDecorView()).contains("正在直播……"));
        } finally {
            if (controller != null) controller.pause().stop().destroy();
            server.stop();
        }
    }
}
