/*
 * Drives the registration screen on the shared login-edit layout. It shows the SMS code row,
 * protocol text and checkbox, sets a new password hint, hides third-party login and prefills the
 * phone from a "phone" argument. Requesting a code sends the phone and typed password as a
 * REGISTER SMS through a lazily built AuthManager, whose success callback starts the code button
 * countdown. The register button works only once the protocol checkbox is ticked and passes phone,
 * password and code to registerAction. Resuming inside LoginNormalActivity sets its toolbar title.
 */
package cn.pririrex.www.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.manager.AuthManager;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 注册
 */
public class RegFragment extends BaseFragment implements View.OnClickListener {
    private EditText phoneNumEdit;//手机号
    private EditText passwordEdit;//输入密码
    private EditText verificationCodeEdit;//验证码
    private CheckBox cbProtocol;
    private AuthManager authManager;

    /**
     * Created on first use and reused after that; onDestroy clears it, so a later call builds a
     * new one. Only a successful SMS request starts the countdown, and a failure leaves the button
     * as it is.
     */
    private AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager();
            authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener() {
                @Override
                public void onSuccess() {
                    TimeCountButton btn = findViewById(R.id.getVerifiCodeBtn);
                    btn.startCount();
                }

                @Override
                public void onFailure() {

                }
            });
        }
        return authManager;
    }
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_login_edit);
        Button btnReg = findViewById(R.id.btn_red);
        phoneNumEdit = findViewById(R.id.phoneNumEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        verificationCodeEdit = findViewById(R.id.verificationCodeEdit);
        TextView protocol = findViewById(R.id.protocol);
        cbProtocol = findViewById(R.id.cbProtocol);
        cbProtocol.setVisibility(View.VISIBLE);

        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));

        btnReg.setText(getString(R.string.Register));

        passwordEdit.setHint("设置登录密码");
        // The span offsets below assume this 13-character suffix after the app name; changing the
        // wording means recomputing them.
        SpannableStringBuilder style = new SpannableStringBuilder("注册表明您已同意" + getResources().getString(R.string.newAppName) + "《服务协议》和《隐私政策》");
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.USER_PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // For the 13-character suffix, length-13 to length-7 marks the first six-character
        // bracketed title and skips the 和, and length-6 to length marks the last. This span opens
        // USER_PRIVACY_URL and the next one opens PRIVACY_URL.
        style.setSpan(privacy, style.length() - 13, style.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(protocolSpan, style.length() - 6, style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        protocol.setText(style);
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        protocol.setVisibility(View.VISIBLE);

        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);

        findViewById(R.id.third_login_header).setVisibility(View.GONE);
        findViewById(R.id.third_login).setVisibility(View.GONE);

        // Without arguments the phone field keeps its layout default; a missing "phone" key fills
        // in an empty string.
        if (getArguments() != null) {
            String phone = getArguments().getString("phone", "");
            phoneNumEdit.setText(phone);
        }
        //监听
        btnReg.setOnClickListener(this);
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(this);

        // Logged each time the view is created.
        MobclickAgent.onEvent(getActivity(), "onRegPageClicked");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retitles only when hosted by LoginNormalActivity; other hosts keep their own title.
        if (getActivity() != null && getActivity() instanceof LoginNormalActivity) {
            ((LoginNormalActivity) getActivity()).setToolbarTitle(getString(R.string.Register));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authManager = null;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.getVerifiCodeBtn:
                // The code request also carries the trimmed password typed so far, alongside the
                // phone.
                String phoneNum = phoneNumEdit.getText().toString().trim();
                String pwd = passwordEdit.getText().toString().trim();
                getAuthManager().sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.REGISTER, phoneNum, pwd, "", "");

                break;
            case R.id.btn_red:
                // Only the protocol checkbox blocks the request; phone, password and code go to
                // registerAction without local checks.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                } else {
                    String phone = phoneNumEdit.getText().toString().trim();
                    String password = passwordEdit.getText().toString().trim();
                    String verificationCode = verificationCodeEdit.getText().toString().trim();
                    getAuthManager().registerAction(getActivity(), phone, password, verificationCode);
                }
                break;

            default:
                break;
        }
        // Tracked for every click, including ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
