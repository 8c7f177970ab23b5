/*
 * The verify button leads to submit, which checks for a login and two non-empty fields. It then
 * builds a JSON body of the login's nutk and the trimmed fields and hands it to
 * StateManager.postVerify. The answer goes through showResult, which posts to the main looper so
 * the toasts and finish run on the UI thread whichever thread postVerify calls back on. On success
 * the app-wide verification state is refreshed through checkVerify before the screen closes.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.StateManager;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Real-name verification: the signed-in user's real name and ID number go to the auth server's
 * verify endpoint (the one StateManager.checkVerify asks); a "verified" answer closes the screen.
 */
public class VerifyActivity extends BaseActivity {

    private EditText mRealName;
    private EditText mIdNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        initToolbar("实名认证", null, 0, true, R.id.root);
        mRealName = findViewById(R.id.etRealName);
        mIdNumber = findViewById(R.id.etIdNumber);
        findViewById(R.id.btnVerify).setOnClickListener(v -> {
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void submit() {
        LoginState loginState = StateManager.getDefaultInstance().getLoginState();
        // Without a login there is no nutk to send, so the screen just closes and nothing is
        // requested.
        if (loginState == null) {
            finish();
            return;
        }
        String name = mRealName.getText().toString().trim();
        String idNumber = mIdNumber.getText().toString().trim();
        // The fields were trimmed first, so input of spaces only counts as empty and shows the
        // toast without a request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            ToastUtils.show(this, "请填写真实姓名和身份证号");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("nutk", loginState.getNutk());
        body.addProperty("realName", name);
        body.addProperty("idNumber", idNumber);
        // A null answer counts as not verified, the same as false.
        StateManager.postVerify(body, verified -> showResult(verified != null && verified));
    }

    private void showResult(final boolean verified) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // If the screen is already closing when the answer arrives, the result is dropped: no
            // toast and no second finish.
            if (isFinishing()) {
                return;
            }
            if (verified) {
                // StateManager keeps the answer for isVerify.
                StateManager.getDefaultInstance().checkVerify(getApplicationContext(), null);
                ToastUtils.show(this, "认证成功");
                finish();
            } else {
                ToastUtils.show(this, "认证未通过，请核对后重试");
            }
        });
    }
}
