package cn.pririrex.www.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.LogUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Real-name verification: the signed-in user's real name and ID number go to the auth server's
 * verify endpoint (the one StateManager.checkVerify asks); a "verified" answer closes the screen.
 */
public class VerifyActivity extends BaseActivity {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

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
        if (loginState == null) {
            finish();
            return;
        }
        String name = mRealName.getText().toString().trim();
        String idNumber = mIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            ToastUtils.show(this, "请填写真实姓名和身份证号");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("nutk", loginState.getNutk());
        body.addProperty("realName", name);
        body.addProperty("idNumber", idNumber);
        Request request = new Request.Builder()
                .url(WebDefaultConfig.AUTH + "/api/verify")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        VipcDataClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("verify failed: " + e.getMessage());
                showResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean verified = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
                        verified = json.has("verified") && json.get("verified").getAsBoolean();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                showResult(verified);
            }
        });
    }

    private void showResult(final boolean verified) {
        new Handler(Looper.getMainLooper()).post(() -> {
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
