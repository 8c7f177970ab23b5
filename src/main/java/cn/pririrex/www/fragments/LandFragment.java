/*
 * Password login screen with phone and password fields, a consent checkbox with two clickable
 * policy links, and buttons for account login, registration, password recovery and three
 * third-party logins. Saved credentials are read back into the fields when the view is built, if
 * the autoLogin preference allows, and again on every resume. Account and third-party login go
 * through a lazily created AuthManager, and only while the consent box is checked. Registration
 * and recovery swap this fragment out of the login_layout_id container. A RegFinish event received
 * between onCreateView and onDestroy puts the newly registered mobile number into the phone field.
 */
package cn.pririrex.www.fragments;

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

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.event.RegFinish;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandFragment extends BaseFragment implements View.OnClickListener {
    private EditText phoneNumEdit;
    private EditText passwordEdit;
    private CheckBox cbProtocol;
    /**
     * Created on first use by getAuthManager and set back to null in onDestroy, so read it through
     * that getter rather than directly.
     */
    private AuthManager authManager;

    /**
     * Lazy getter: returns the cached AuthManager and creates one the first time a login button
     * needs it.
     */
    private AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager();
        }
        return authManager;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_login_edit);
        Button btnLand = findViewById(R.id.btn_red);
        Button btnReg = findViewById(R.id.btn_reg);
        Button btnFind = findViewById(R.id.find_password_btn);
        phoneNumEdit = findViewById(R.id.phoneNumEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        cbProtocol = findViewById(R.id.cbProtocol);
        // The checkbox is forced visible here because onClick reads it to gate every login path.
        cbProtocol.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder("登录表明您已同意" + getResources().getString(R.string.newAppName) + "《服务协议》和《隐私政策》");
        // Spans are placed from the end of the text, so they stay correct whatever newAppName
        // holds. The tail is 13 characters, 和《隐私政策》 is 7 and 《隐私政策》 is 6, so this first span
        // covers [length-13, length-7). Those are the six characters of 《服务协议》, and a tap opens
        // USER_PRIVACY_URL in BrowserWebviewActivity.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.USER_PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, ssb.length() - "《服务协议》和《隐私政策》".length(), ssb.length() - "和《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second span covers [length-6, length), exactly 《隐私政策》, and a tap opens PRIVACY_URL.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(new WeakReference<>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, ssb.length() - "《隐私政策》".length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvProtocol = findViewById(R.id.protocol);
        tvProtocol.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans would render but taps on them would not
        // reach onClick.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setVisibility(View.VISIBLE);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        btnLand.setText(getString(R.string.Login));
        btnReg.setVisibility(View.VISIBLE);
        btnFind.setVisibility(View.VISIBLE);
        findViewById(R.id.password_edit_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login_header).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login).setVisibility(View.VISIBLE);
        // A missing autoLogin key counts as true, so a fresh install is prefilled too.
        if (PreferencesUtils.getBoolean(getApplicationContext(), "autoLogin", true)) {
            autoFormFilling();
        }
        btnReg.setOnClickListener(this);
        btnLand.setOnClickListener(this);
        btnFind.setOnClickListener(this);
        findViewById(R.id.btn_login_wx).setOnClickListener(this);
        findViewById(R.id.btn_login_qq).setOnClickListener(this);
        findViewById(R.id.btn_login_sina).setOnClickListener(this);
        // Pairs with unregister in onDestroy; RegFinish events posted in between reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_login, menu);
        // Retitles whatever item sits at index 0 of menu_login, so that menu must hold at least
        // one item.
        menu.getItem(0).setTitle("验证码登录");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is tracked and consumed without calling super. action_right1 opens LoginActivity
        // and then calls finishActivity. Any other id falls through to super, and its result is
        // returned.
        if (id != android.R.id.home) {
            if (id == R.id.action_right1) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                finishActivity();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            }
        } else {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean isConsume = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return isConsume;
    }

    /**
     * 自动填充
     */
    private void autoFormFilling() {
        //自动填充
        try {
            // PasswordHelp supplies a username at index 0 and a password at index 1. Both fields
            // are filled only when index 0 passes Common.isMobileNum, so a saved non-mobile name
            // leaves them untouched. Any exception, such as a null or one-element array, is
            // swallowed and the fields keep their content.
            String[] info = PasswordHelp.readPassword(MyApplication.context);
            String uName = info[0];
            if (Common.isMobileNum(uName)) {
                phoneNumEdit.setText(uName);
                passwordEdit.setText(info[1]);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume whatever the autoLogin preference says, overwriting the fields
        // whenever a saved mobile number exists.
        autoFormFilling();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a LoginNormalActivity host gets the close icon; recovery and registration in
        // onClick switch it to the back icon.
        if (getActivity() instanceof LoginNormalActivity) {
            ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_close03);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView and drops the AuthManager.
        EventBus.getDefault().unregister(this);
        authManager = null;
    }

    /**
     * Delivered on the main thread when a registration finishes: fills in the registered mobile,
     * moves focus to the password field and shows the recovery button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegFinish event) {
        phoneNumEdit.setText(event.getInfo().getMobile());
        passwordEdit.requestFocus();
        findViewById(R.id.find_password_btn).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_red:
                // Login and the three third-party buttons stop with a toast while cbProtocol is
                // unchecked. The break only leaves the switch, so the tracking call at the end
                // still runs.
                if(!cbProtocol.isChecked()){
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    break;
                }
                // Looked up again only for its window token to hide the soft keyboard; a failure
                // there is printed and login still goes ahead.
                Button btnLand = findViewById(R.id.btn_red);
                //关闭输入法
                try {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(btnLand.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Passes type 0, the trimmed phone and password, and an empty last argument; empty
                // fields go through as empty strings with no check here.
                getAuthManager().loginAction(getActivity(), 0, phoneNumEdit.getText().toString().trim(), passwordEdit.getText().toString().trim(), "");
                break;
            case R.id.find_password_btn:
                // Replaces this fragment inside login_layout_id with an animated
                // RetrievePasswordFragment, then gives a LoginNormalActivity host the back icon.
                Common.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RetrievePasswordFragment());
                if (getActivity() instanceof LoginNormalActivity)
                    ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_back03);
                break;
            case R.id.btn_reg:
                Common.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RegFragment());
                if (getActivity() instanceof LoginNormalActivity)
                    ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_back03);
                break;
            case R.id.btn_login_wx:
                if(!cbProtocol.isChecked()){
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    break;
                }
                // Third-party login through SHARE_MEDIA.WEIXIN; the QQ and SINA cases below use
                // the same consent gate and call.
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_login_qq:
                if(!cbProtocol.isChecked()){
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    break;
                }
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.QQ);
                break;
            case R.id.btn_login_sina:
                if(!cbProtocol.isChecked()){
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    break;
                }
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.SINA);
                break;
        }
        // Every click is tracked, including those refused by the consent check.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
