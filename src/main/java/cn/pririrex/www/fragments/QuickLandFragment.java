/*
 * Runs the SMS quick-login screen on the shared login-edit layout, showing the SMS code row and
 * third-party buttons and hiding the password row. Clicks flow through onClick, which requires the
 * protocol checkbox before login or third-party sign-in and hands the work to a lazily built
 * AuthManager. A successful code request starts the countdown on the code button. Stored
 * credentials prefill the form at creation (when the autoLogin preference allows) and on every
 * resume. A RegFinish event, received while the fragment is registered on the EventBus from
 * onCreateView to onDestroy, copies the newly registered mobile number into the phone field.
 */
package cn.pririrex.www.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.event.RegFinish;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速登陆
 */
public class QuickLandFragment extends BaseFragment implements View.OnClickListener {
    private EditText phoneNumEdit;//手机号
    private EditText passwordEdit;//输入密码
    private CheckBox cbProtocol;
    private AuthManager authManager;

    /**
     * Builds the AuthManager on first use and reuses it after that; because onDestroy clears the
     * field, a later call gets a fresh instance with a fresh listener. The SMS listener reacts
     * only to success, by starting the countdown on the code button, so a failed request leaves
     * the button usable at once.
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
        setContentView(R.layout.fragment_login_edit);
        TextView btnLand = findViewById(R.id.btn_red);
        phoneNumEdit = findViewById(R.id.phoneNumEdit);
        passwordEdit = findViewById(R.id.passwordEdit);

        // Attaches the clear-text behaviour from LoginNormalActivity to the input fields under the
        // root view.
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));

        btnLand.setText(getString(R.string.Login_quick));

        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        findViewById(R.id.password_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.third_login_header).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login).setVisibility(View.VISIBLE);

        cbProtocol = findViewById(R.id.cbProtocol);
        cbProtocol.setVisibility(View.VISIBLE);
        // The fixed suffix after the app name is 13 characters long, and the span offsets below
        // depend on it; changing the wording or the bracket characters means recomputing those
        // indexes.
        SpannableStringBuilder style = new SpannableStringBuilder("登录表明您已同意" + getResources().getString(R.string.newAppName) + "《服务协议》和《隐私政策》");
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.USER_PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        ClickableSpan protocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // With a 13-character suffix, length-13 to length-7 covers the six characters of the first
        // bracketed title and leaves out the 和 at length-7, while length-6 to length covers the
        // last six. This span opens USER_PRIVACY_URL and the next one opens PRIVACY_URL.
        style.setSpan(privacy, style.length() - 13, style.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(protocol, style.length() - 6, style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView protocolBtn = findViewById(R.id.protocol);
        protocolBtn.setText(style);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        protocolBtn.setMovementMethod(LinkMovementMethod.getInstance());
        protocolBtn.setVisibility(View.VISIBLE);

        // A missing preference counts as true, so a fresh install prefills the form.
        if (PreferencesUtils.getBoolean(getApplicationContext(), "autoLogin", true)) {
            autoFormFilling();
        }
        //监听
        btnLand.setOnClickListener(this);
        findViewById(R.id.btn_login_wx).setOnClickListener(this);
        findViewById(R.id.btn_login_qq).setOnClickListener(this);
        findViewById(R.id.btn_login_sina).setOnClickListener(this);
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(this);

        // Balanced by the unregister in onDestroy; the subscriber method at the end of the class
        // needs this registration to receive RegFinish.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_login, menu);
        // Relabels the first inflated menu item, which switches to password login.
        menu.getItem(0).setTitle("密码登录");
    }

    @Override
      public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed with no action. action_right1 opens the password-login
        // activity and finishes this one. Anything else goes to the superclass, whose result is
        // returned. Each branch is tracked once.
        switch (item.getItemId()) {
            case android.R.id.home:
                break;
            case R.id.action_right1:
                startActivity(new Intent(getActivity(), LoginNormalActivity.class));
                finishActivity();
                break;
            default:
                boolean handled = super.onOptionsItemSelected(item);
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return handled;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    /**
     * readPassword is read as the phone at index 0 and the password at index 1, and the fields are
     * filled only when index 0 passes the mobile-number check. Any exception, such as a null or
     * too-short array, is swallowed and leaves the fields untouched.
     */
    private void autoFormFilling() {
        try {
            String[] info = PasswordHelp.readPassword(MyApplication.context);
            if (Common.isMobileNum(info[0])) {
                phoneNumEdit.setText(info[0]);
                passwordEdit.setText(info[1]);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order. First, the trimmed code must be exactly four characters, so "123" or
     * "12345" shows the captcha prompt. Then the trimmed phone must be a mobile number. Only when
     * both pass is the keyboard hidden and the login request sent.
     */
    private void proofreadingVerificationCode() {
        Button btnLand = findViewById(R.id.btn_red);
        EditText editText = findViewById(R.id.verificationCodeEdit);
        String verificationCode = editText.getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.phoneNumEdit)).getText().toString().trim();
        if (verificationCode.length() != 4) {
            ToastUtils.show(getActivity(), getString(R.string.InputCaptcha));
        } else if (!Common.isMobileNum(phone)) {
            ToastUtils.show(MyApplication.context, MyApplication.context
                    .getString(R.string.MobileNotRight));
        } else {
            // Hiding the keyboard is best-effort: a failure, such as a null activity, is printed
            // and does not stop the login call.
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btnLand.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 1: login by SMS verification code
            getAuthManager().loginAction(getActivity(), 1, phone, "", verificationCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume regardless of the autoLogin preference, so stored credentials can
        // replace what the user typed when they return.
        autoFormFilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        authManager = null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Requesting a code does not require the protocol checkbox, but SMS login and each
        // third-party login do. Every click, handled or not, is tracked at the end.
        switch (view.getId()) {
            case R.id.getVerifiCodeBtn:
                String phoneNum = ((EditText) findViewById(R.id.phoneNumEdit)).getText().toString().trim();
                // No check is made on the phone here before the request; the trimmed text is
                // passed as typed, even when empty.
                getAuthManager().sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.LOGIN, phoneNum, "", "", "");
                break;
            case R.id.btn_red:
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                } else {
                    proofreadingVerificationCode();
                }
                break;
            case R.id.btn_login_wx:
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                } else {
                    getAuthManager().thirdLoginAction(getActivity(),SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.btn_login_qq:
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                } else {
                    getAuthManager().thirdLoginAction(getActivity(),SHARE_MEDIA.QQ);
                }
                break;
            case R.id.btn_login_sina:
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                } else {
                    getAuthManager().thirdLoginAction(getActivity(),SHARE_MEDIA.SINA);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Delivered on the main thread so it can set the EditText directly; it fills the phone field
     * with the mobile number carried by the registration event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull RegFinish regFinish) {
        phoneNumEdit.setText(regFinish.getInfo().getMobile());
    }
}
