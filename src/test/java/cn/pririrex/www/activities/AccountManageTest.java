/*
 * Robolectric tests of the account screen against a local VipcServer: each test logs a user in
 * through AuthManager, opens the screen, taps its rows and checks the requests sent, the toasts,
 * the fragment in the page container and the login state. Because the app's singletons outlive a
 * test, tearDown posts a LogoutState before stopping the server. The helpers keep steps short: row
 * taps and settles, page reads the shown fragment, type sets text directly and login waits until
 * the state reports a login.
 */
package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.app.vipc.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LogoutState;
import cn.pririrex.www.fragments.BindPhoneNumberFragment;
import cn.pririrex.www.fragments.ModifyPasswordFragment;
import cn.pririrex.www.fragments.RenameFragment;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.StateManager;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The account screen after a login, its pages and the deletion with its logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest {
    /**
     * Host of the account requests; several answers and checks use it.
     */
    private static final String AUTH = "auth.sports.example";
    private VipcServer server;

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
        server.give("daren.sports.example", "/api/VipcLogin.action", "{\"status\": 0, \"model\": {\"id\": \"d1\"}}");
    }

    @After
    public void tearDown() {
        // the sandbox keeps the app's singletons from test to test
        StateManager.getDefaultInstance().post(new LogoutState());
        server.stop();
    }

    @Test
    public void accountPagesAfterALogin() throws Exception {
        login(LoginTest.USER);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // The masked mobile, the unbound third-party label and the nickname all come from
        // LoginTest.USER.
        assertTrue(AppRun.texts(account.getWindow().getDecorView()).containsAll(List.of("账号管理", "138****8000", "未绑定", "小明")));

        // the third-party bindings, and the toolbar's arrow back
        row(account, R.id.setting_third_party_login);
        assertEquals("第三方登录", account.getSupportActionBar().getTitle());
        Toolbar toolbar = account.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which is how the navigation arrow is
        // reached.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppRun.settle(500);
        assertEquals("账号管理", account.getSupportActionBar().getTitle());
        // The arrow pops the page back to the account title without closing the activity.
        assertFalse(account.isFinishing());

        // a new password, confirmed by a code sent to the bound phone
        server.give(AUTH, "/api/sms/retrieve", "{\"ok\": 1}");
        // Both the code request and the PUT that sets the new password are answered with ok 1.
        server.give(AUTH, "/api/users/password/retrieve", "{\"ok\": 1}");
        row(account, R.id.setting_modify_password);
        assertTrue(page(account) instanceof ModifyPasswordFragment);
        assertEquals("修改密码", account.getSupportActionBar().getTitle());
        // The code is requested before the fields are filled; the request must carry the mobile of
        // the logged-in user.
        account.findViewById(R.id.getVerifiCodeBtn).performClick();
        AppRun.settle(1000);
        type(account, R.id.passwordEdit, "secret2");
        type(account, R.id.verificationCodeEdit, "1234");
        account.findViewById(R.id.btn_red).performClick();
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/sms/retrieve") && r.body.contains("13800138000")));
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/users/password/retrieve")
                && r.body.contains("\"password\":\"secret2\"") && r.body.contains("\"messageCode\":\"1234\"")));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After success the password page is no longer shown.
        assertFalse(page(account) instanceof ModifyPasswordFragment);
    }

    /**
     * A new avatar from the album, cropped and sent for its upload key, uploaded to the upload host
     * (here the stand-in) with that key and token, then saved as the user's avatar.
     */
    @Test
    public void avatarFromTheAlbum() throws Exception {
        // An upload token of three colon-separated parts, the last being URL-safe base64 of a JSON
        // policy with scope avatar.
        String token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"avatar\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        server.give("live.sports.example", "/api/other/avatar/qiniu", "{\"token\": \"" + token + "\", \"key\": \"avatar/u1.png\"}");
        server.give("upload.qiniup.com", "/", "{\"key\": \"avatar/u1.png\", \"hash\": \"Fa1\"}");
        // LoginTest.USER ends in }}, so the replacement gives the inner object an avatar field
        // just before its closing brace; the avatar asserted at the end comes from this answer.
        server.give(AUTH, "/api/users/info", LoginTest.USER.replace("}}", "}, \"avatar\": \"https://img.example/avatar/u1.png\"}"));
        login(LoginTest.USER);
        // Storage permissions are granted before the screen opens, so the album choice goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        row(account, R.id.setting_icon);
        // The row opens a popup; its tvTwo option starts the album pick asserted next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvTwo).performClick();
        AppRun.settle(1000);
        ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(account.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 40 by 30 PNG in the cache directory is returned as the picked image, which the screen
        // then crops and uploads.
        shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A long wait covers the key request, the upload and the profile update in turn.
        AppRun.settle(4000);
        assertTrue(server.requests().stream().anyMatch(r -> r.host.equals("live.sports.example") && r.path.equals("/api/other/avatar/qiniu")
                && r.body.contains("\"tab\":\"avatar\"")));
        assertEquals("头像正在审核中", ShadowToast.getTextOfLatestToast());
        // The upload is multipart, so the key is read from the form, not the body.
        assertTrue(server.requests().stream().anyMatch(r -> r.host.equals("upload.qiniup.com") && "avatar/u1.png".equals(r.form.get("key"))));
        // The profile update sends the upload key, not a full url, together with nutk.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/users/info")
                && r.body.contains("\"avatar\":\"avatar/u1.png\"") && r.body.contains("\"nutk\":\"nutk1\"")));
        // The login state takes the avatar url from the info answer registered above.
        assertEquals("https://img.example/avatar/u1.png", StateManager.getDefaultInstance().getLoginState().getAvatar());
    }

    /** The nickname changes once; after that its row only says so. */
    @Test
    public void renameOnce() throws Exception {
        // Registered with its query string; the check below matches the path alone.
        server.give(AUTH, "/api/users/nickname?assignment_proxy=true", "{\"statusCode\": 200}");
        login(LoginTest.USER);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        row(account, R.id.setting_nick_name);
        assertTrue(page(account) instanceof RenameFragment);
        assertEquals("修改昵称", account.getSupportActionBar().getTitle());
        type(account, R.id.renameEdit, "大明");
        account.findViewById(R.id.btn_red).performClick();
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/users/nickname") && r.body.contains("\"nickname\":\"大明\"")));
        // Both the login state and the visible row take the new name.
        assertEquals("大明", StateManager.getDefaultInstance().getLoginState().getNickname());
        assertTrue(AppRun.texts(account.getWindow().getDecorView()).contains("大明"));

        row(account, R.id.setting_nick_name);
        assertEquals("昵称只能修改一次", ShadowToast.getTextOfLatestToast());
        assertFalse(page(account) instanceof RenameFragment);
    }

    /** Without a bound phone there is no password change, only the binding, which sets the password. */
    @Test
    public void passwordChangeNeedsABoundPhone() throws Exception {
        // A user with no mobile and one third-party binding: the password row is hidden and the
        // binding count shows as 绑定1个.
        login("{\"_id\": \"u2\", \"nickname\": \"微信用户\", \"nutk\": \"nutk2\", \"third\": {\"cnt\": 1}}");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        assertEquals(View.GONE, account.findViewById(R.id.setting_modify_password).getVisibility());
        assertTrue(AppRun.texts(account.getWindow().getDecorView()).contains("绑定1个"));

        server.give(AUTH, "/api/users/mobile", "{\"statusCode\": 200}");
        // The password answer carries the mobile, which the screen then shows masked and which
        // brings back the password row.
        server.give(AUTH, "/api/users/password", "{\"_id\": \"u2\", \"mobile\": \"13900139000\", \"nickname\": \"微信用户\", \"nutk\": \"nutk2\", \"third\": {\"cnt\": 1}}");
        row(account, R.id.setting_bind_phone_num);
        assertTrue(page(account) instanceof BindPhoneNumberFragment);
        type(account, R.id.phoneNumEdit, "13900139000");
        type(account, R.id.verificationCodeEdit, "5678");
        // The first submit binds the phone and the page then asks for a password, sent by the
        // second submit.
        account.findViewById(R.id.btn_red).performClick();
        AppRun.settle(1000);
        type(account, R.id.passwordEdit, "secret3");
        account.findViewById(R.id.btn_red).performClick();
        AppRun.settle(1000);
        // The binding request carries the nutk the user logged in with.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/users/mobile") && r.body.contains("\"nutk\":\"nutk2\"")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/users/password") && r.body.contains("\"password\":\"secret3\"")));
        assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, account.findViewById(R.id.setting_modify_password).getVisibility());
        assertTrue(AppRun.texts(account.getWindow().getDecorView()).contains("139****9000"));
    }

    /** Deleting the account logs out: the device is unbound from the user. */
    @Test
    public void deletionLogsOut() throws Exception {
        // Only the deletion request is answered; the push logout is checked by host and path
        // alone.
        server.give(AUTH, "/api/users/nologin", "{\"ok\": 1}");
        login(LoginTest.USER);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        row(account, R.id.btn_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirms in the dialog the row opens.
        confirm.findViewById(R.id.positiveButton).performClick();
        AppRun.settle(1000);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/users/nologin")));
        // The device unbinding goes to the push host on a path ending in /logout, as
        // bindPushLogout declares.
        assertTrue(server.requests().stream().anyMatch(r -> r.host.equals("push.sports.example") && r.path.endsWith("/logout")));
        assertEquals("账户已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(StateManager.getDefaultInstance().isLogin());
    }

    private static void login(String user) throws InterruptedException {
        // Parses the user JSON into AuthInfo and finishes a login with a null second argument,
        // then polls at most 20 settles of 200, about 4 seconds in all, until the state reports a
        // login.
        new AuthManager().loginFinish(new Gson().fromJson(user, AuthInfo.class), null);
        for (int i = 0; i < 20 && !StateManager.getDefaultInstance().isLogin(); i++) {
            AppRun.settle(200);
        }
        assertTrue(StateManager.getDefaultInstance().isLogin());
    }

    /**
     * Taps a view by id and settles for a second, long enough for a page change or a request.
     */
    private static void row(AccountManageActivity account, int id) throws InterruptedException {
        account.findViewById(id).performClick();
        AppRun.settle(1000);
    }

    private static Fragment page(AccountManageActivity account) {
        // The account pages are fragments in accountManagerLayout; this returns the one shown.
        return account.getSupportFragmentManager().findFragmentById(R.id.accountManagerLayout);
    }

    /**
     * Sets the text directly, with no key events, before the submit button is tapped.
     */
    private static void type(AccountManageActivity account, int id, String text) {
        ((EditText) account.findViewById(id)).setText(text);
    }
}
