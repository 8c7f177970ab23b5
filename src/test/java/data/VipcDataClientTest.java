/*
 * Robolectric tests of the app's HTTP calls as made by AuthManager and CommomRequestManager,
 * against a VipcServer started and stopped around each test. The first test saves credentials,
 * turns auto login on and lets autoLoginAction send its two requests in turn. It then checks what
 * ended up in StateManager and PasswordHelp and what each request carried. Both tests wait through
 * waitFor, because requests and their callbacks complete asynchronously.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.manager.CommomRequestManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.PreferencesUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vipc.server.VipcServer;

@RunWith(RobolectricTestRunner.class)
public class VipcDataClientTest {

    private VipcServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = VipcServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The splash's auto login: auth's users/info, then the experts' login, into StateManager. */
    @Test
    public void autoLoginReadsTheServersAnswersIntoTheLoginState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The fourth saved field is the nutk; the users/info body must carry it, and index 3 of
        // readPassword is read back later.
        PasswordHelp.savePassword(context, "13800000000", "", "", "nutk-1");
        PreferencesUtils.putBoolean(context, AuthManager.AUTO_LOGIN, true);
        // The answer brings a new nutk, nutk-2, which replaces the saved nutk-1.
        mServer.give("auth.sports.example", "/api/users/info",
                "{\"_id\":\"u42\",\"mobile\":\"13800000000\",\"nickname\":\"Ann\",\"utk\":\"utk-1\",\"nutk\":\"nutk-2\"}");
        mServer.give("daren.sports.example", "/api/VipcLogin.action", "{\"status\":0,\"model\":{\"isNew\":false}}");

        new AuthManager().autoLoginAction(context);
        waitFor(() -> StateManager.getDefaultInstance().getLoginState() != null
                && "u42".equals(StateManager.getDefaultInstance().getLoginState().get_id()));

        assertEquals("Ann", StateManager.getDefaultInstance().getLoginState().getNickname());
        assertEquals("nutk-2", PasswordHelp.readPassword(context)[3]);
        // Requests are recorded in order: index 0 is users/info, and index 1 is the second login,
        // whose form takes uid and utk from the first answer.
        VipcServer.Request userInfo = mServer.requests().get(0);
        assertEquals("POST auth.sports.example/api/users/info", userInfo.method + " " + userInfo.host + userInfo.path);
        assertTrue(userInfo.body.contains("nutk-1"));
        VipcServer.Request daren = mServer.requests().get(1);
        assertEquals("u42", daren.form.get("uid"));
        assertEquals("utk-1", daren.form.get("utk"));
    }

    /** A call the server refuses goes to MyRetrofitCallback.responseFail, which shows its message. */
    @Test
    public void refusedCallShowsTheServersMessage() throws Exception {
        // Answers with status 400 and a body whose message the toast must show.
        mServer.give("stat.sports.example", "/push/stat", 400, "{\"message\":\"bad sign\"}");

        CommomRequestManager.getInstance().sendStat("andriod_push_open", "title");
        waitFor(() -> "bad sign".equals(ShadowToast.getTextOfLatestToast()));

        // action is the first query parameter, so removing the action= prefix from the first
        // &-separated part leaves the event name.
        assertEquals("andriod_push_open", mServer.requests().get(0).query.split("&")[0].substring("action=".length()));
    }

    /**
     * Tries up to 100 times, idling the main looper so posted callbacks such as toasts and state
     * updates run, and sleeps 50 ms between tries, about 5 s in all; the final assertTrue fails
     * the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
