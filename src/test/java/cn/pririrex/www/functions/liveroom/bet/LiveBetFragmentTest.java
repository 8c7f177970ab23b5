/*
 * Puts LiveBetFragment in a bare FragmentActivity with the matchId and type a sports room gives
 * it. It checks the options and bean balance the server sends, then places two bets through the
 * pop-up bet window. The server serves the match's bets, the user's info and the place-bet path. A
 * login is posted first, so the fragment loads the balance. bet taps an option, types a bean
 * amount into the latest pop-up window and taps its bet button.
 */
package cn.pririrex.www.functions.liveroom.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.app.vipc.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.StateManager;
import vipc.AppRun;
import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveBetFragmentTest {

    /**
     * With the arguments a sports room gives it, the bet list shows the match's options and
     * the signed-in user's beans; a bet of at least 100 beans is placed, a smaller one refused.
     */
    @Test
    public void betsAtLeastAHundredBeans() throws Exception {
        VipcServer server = VipcServer.start();
        try {
            server.give("grounder.sports.example", "/api/bets/football/m1", """
                    {"list": [{"_id": "b1", "title": "全场胜平负", "betType": "spf", "issueDesc": "阿森纳 VS 切尔西", "state": 0,
                      "selections": [{"id": "3", "desc": "主胜", "odd": "1.85"}, {"id": "1", "desc": "平", "odd": "3.40"},
                                     {"id": "0", "desc": "客胜", "odd": "4.20"}]}]}""");
            // "caidou" is the bean balance shown as "500".
            server.give("grounder.sports.example", "/api/users/info", "{\"caidou\": 500, \"alreadySign\": true}");
            server.give("grounder.sports.example", "/api/bets/spf", "{\"status\": \"ok\"}");
            AppRun.behindSplash(RuntimeEnvironment.getApplication());
            LoginState login = new LoginState();
            login.set_id("u1");
            // Without this login the fragment would not show this user's balance, which the text
            // check below expects.
            StateManager.getDefaultInstance().post(login);

            FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LiveBetFragment bets = new LiveBetFragment();
            Bundle args = new Bundle();
            args.putString("matchId", "m1");
            args.putString("type", "football");
            bets.setArguments(args);
            // commitNow adds the fragment at once, so getView is not null once the settle is over.
            room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bets).commitNow();
            AppRun.settle(2000);
            List<String> texts = AppRun.texts(bets.getView());
            // Each option is shown as its description and odd joined by a space.
            assertTrue(texts.toString(), texts.containsAll(List.of("全场胜平负", "主胜 1.85", "平 3.40", "客胜 4.20", "500")));

            // R.id.left is the first selection, id "3", which the placed bet below is checked to
            // carry.
            View home = bets.getView().findViewById(R.id.left);
            bet(home, "50");
            // 50 is refused on the client before any request, which is why only one place-bet
            // request is counted below.
            assertEquals("竞猜彩豆不能低于100", ShadowToast.getTextOfLatestToast());
            bet(home, "200");
            assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
            List<VipcServer.Request> placed = server.requests().stream().filter(r -> r.path.equals("/api/bets/spf")).collect(Collectors.toList());
            // Exactly one request means the 200-bean bet was sent once and the 50-bean one never.
            assertEquals(1, placed.size());
            JSONObject selection = new JSONObject(placed.get(0).body).getJSONObject("selection");
            assertEquals("3", selection.getString("id"));
            // The amount goes in the selection as an int, not the typed string.
            assertEquals(200, selection.getInt("caidou"));
        } finally {
            server.stop();
        }
    }

    /** Picks the option, types the beans into BetWindowHandler's window and places the bet. */
    private void bet(View option, String beans) throws InterruptedException {
        option.performClick();
        AppRun.settle(500);
        // The bet window is a PopupWindow, found as the application's latest one after the option
        // is clicked.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.inputBalance)).setText(beans);
        AppRun.tap(window.findViewById(R.id.palyBet));
        AppRun.settle(1000);
    }
}
