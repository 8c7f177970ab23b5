/*
 * Drives both login screens through the fragment each one hosts. Each test starts a VipcServer,
 * takes the app through AppRun.behindSplash and registers answers with give. It then types into
 * the screen's fields, clicks, and waits with AppRun.settle. Finally it checks the requests the
 * server recorded, the login state held by StateManager's default instance, and whether the
 * activity finishes. The agreement checkbox blocks every login path, so the positive tests tick it
 * before clicking, and agreementComesFirst proves that nothing leaves the app while it is
 * unticked.
 */
package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.entities.LogoutState;
import cn.pririrex.www.fragments.LandFragment;
import cn.pririrex.www.fragments.QuickLandFragment;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.PreferencesUtils;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The two login screens, each with the fragment it hosts, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Both login endpoints answer with this account. passwordLogin checks its nutk and smsLogin
     * checks its _id in the resulting login state, so changing a value here means changing those
     * assertions too.
     */
    static final String USER = "{\"_id\": \"u1\", \"mobile\": \"13800138000\", \"nickname\": \"小明\", \"utk\": \"utk1\", \"nutk\": \"nutk1\", \"third\": {\"cnt\": 0}}";
    /**
     * agreementComesFirst compares the screens' toast with this text exactly, so any change in
     * wording on either side breaks that test.
     */
    private static final String AGREE_FIRST = "请先阅读并同意用户协议和隐私政策";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so requests() holds only this test's traffic plus whatever
        // behindSplash asks.
        server = VipcServer.start();
        // Comes after start, because agreementComesFirst counts behindSplash's own request as
        // already recorded by this server.
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        // what every login ends with: the expert server's login of the same user
        server.give("daren.sports.example", "/api/VipcLogin.action", "{\"status\": 0, \"model\": {\"id\": \"d1\"}}");
    }

    @After
    public void tearDown() {
        // the sandbox keeps the app's singletons from test to test
        StateManager.getDefaultInstance().post(new LogoutState());
        // The logout is posted first, while the server is still up.
        server.stop();
    }

    @Test
    public void passwordLogin() throws Exception {
        server.give("auth.sports.example", "/api/login", USER);
        // setup() runs create, start and resume, so the hosted fragment is attached before the
        // instanceof check.
        Activity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        assertTrue(fragment(login) instanceof LandFragment);
        type(login, R.id.phoneNumEdit, "13800138000");
        type(login, R.id.passwordEdit, "secret1");
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_red).performClick();
        // Gives the login request and its answer time to come back before the recorded requests
        // and the state are read.
        AppRun.settle(1000);

        // The body is matched as compact JSON text, so the fields must be serialized without
        // spaces, e.g. "mobile":"13800138000".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/login")
                && r.body.contains("\"mobile\":\"13800138000\"") && r.body.contains("\"password\":\"secret1\"")));
        // nutk1 comes from USER, which shows that the answer was parsed into the login state and
        // not only sent.
        assertEquals("nutk1", StateManager.getDefaultInstance().getLoginState().getNutk());
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLogin() throws Exception {
        // Only the toast that this answer leads to is checked, so a bare body is enough.
        server.give("auth.sports.example", "/api/sms/register", "{\"ok\": 1}");
        server.give("auth.sports.example", "/api/login/sms", USER);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(fragment(login) instanceof QuickLandFragment);
        type(login, R.id.phoneNumEdit, "13800138000");
        // Requests the SMS code before the code field is filled; the 发送成功 toast is checked once
        // the answer has had time to arrive.
        login.findViewById(R.id.getVerifiCodeBtn).performClick();
        AppRun.settle(1000);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.verificationCodeEdit, "1234");
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_red).performClick();
        AppRun.settle(1000);

        // The typed code 1234 must travel in the messageCode field.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/login/sms") && r.body.contains("\"messageCode\":\"1234\"")));
        // u1 is USER's _id.
        assertEquals("u1", StateManager.getDefaultInstance().getLoginState().get_id());
        assertTrue(login.isFinishing());
    }

    /** WeChat sign-in reaches the SDK, whose stand-in answers "not installed": nobody is logged in. */
    @Test
    public void thirdPartyLoginReachesTheSdk() throws Exception {
        // No answers are given for the login endpoints, so this path can only end without a
        // logged-in user.
        Activity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btn_login_wx).performClick();
        AppRun.settle(1000);
        // The login type is stored even though the sign-in fails; agreementComesFirst checks that
        // it stays empty when the agreement blocks the click.
        assertEquals("WEIXIN", PreferencesUtils.getString(login, "login_type", ""));
        assertFalse(StateManager.getDefaultInstance().isLogin());
        // A failed third-party sign-in leaves the screen open.
        assertFalse(login.isFinishing());
    }

    /** No login of any kind before the agreement is ticked. */
    @Test
    public void agreementComesFirst() throws Exception {
        // behindSplash's version check has been asked already
        int asked = server.requests().size();
        // The request count was taken before this screen exists, so any request its buttons start
        // would show up as a difference.
        Activity login = Robolectric.buildActivity(LoginNormalActivity.class).setup().get();
        type(login, R.id.phoneNumEdit, "13800138000");
        type(login, R.id.passwordEdit, "secret1");
        // The normal screen's four entry points: the password button and the three third-party
        // buttons.
        for (int button : new int[]{R.id.btn_red, R.id.btn_login_wx, R.id.btn_login_qq, R.id.btn_login_sina}) {
            // Cleared before each click, so a toast left by the previous button cannot satisfy the
            // assertion.
            ShadowToast.reset();
            login.findViewById(button).performClick();
            assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        }
        // The quick screen's login button is checked the same way, without requesting a code
        // first.
        Activity quick = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(quick, R.id.phoneNumEdit, "13800138000");
        type(quick, R.id.verificationCodeEdit, "1234");
        ShadowToast.reset();
        quick.findViewById(R.id.btn_red).performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        // Waits once after all the clicks, so any request they had started would be recorded
        // before the count is compared.
        AppRun.settle(1000);
        assertEquals(asked, server.requests().size());
        // Preferences belong to the app, so reading through login also covers the quick screen; an
        // empty value means no third-party button stored a type.
        assertEquals("", PreferencesUtils.getString(login, "login_type", ""));
    }

    private static Fragment fragment(Activity activity) {
        // Both login activities place their fragment in R.id.login_layout_id; the cast requires
        // them to be FragmentActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_layout_id);
    }

    /**
     * Replaces the whole text at once; the cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
