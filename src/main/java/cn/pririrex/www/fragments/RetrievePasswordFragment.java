/*
 * Handles password recovery by phone. It shows the SMS-code section of the shared login-edit
 * layout and prefills the phone field from saved credentials when the stored account is a mobile
 * number. Its two buttons are routed to an AuthManager: the code button asks for a FIND_PASSWORD
 * SMS, and a successful send starts the countdown on that button. The submit button passes the
 * trimmed phone, new password and code to retrievePassword. The manager is created lazily and
 * dropped in onDestroy.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/*
 * 找回密码
 * */
public class RetrievePasswordFragment extends BaseFragment implements View.OnClickListener {
    private Button btnRed;
    private EditText phoneNumEdit, passwordEdit, verificationCodeEdit;
    private AuthManager authManager;

    /**
     * The manager is built on first use with its SMS listener attached, so both buttons share one
     * instance. After onDestroy clears the field, the next call builds a fresh one.
     */
    private AuthManager getAuthManager() {
        if (null == authManager) {
            authManager = new AuthManager();
            authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener() {
                @Override
                public void onFailure() {

                }

                @Override
                public void onSuccess() {
                    ((TimeCountButton)findViewById(R.id.getVerifiCodeBtn)).startCount();
                }
            });
        }
        return authManager;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        btnRed = (Button) findViewById(R.id.btn_red);
        phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        verificationCodeEdit = (EditText) findViewById(R.id.verificationCodeEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login_header).setVisibility(View.GONE);
        findViewById(R.id.third_login).setVisibility(View.GONE);
        btnRed.setText("提交");
        passwordEdit.setHint("设置新密码");
        String[] accounts_passwords = PasswordHelp.readPassword(MyApplication.context);
        // Index 0 of the saved array is used only when Common.isMobileNum accepts it; otherwise
        // the phone field stays empty.
        if (Common.isMobileNum(accounts_passwords[0])) phoneNumEdit.setText(accounts_passwords[0]);

        btnRed.setOnClickListener(this);
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_red:
                // All three fields are trimmed before they are handed over. This fragment does no
                // validation of its own and leaves the request to AuthManager.
                getAuthManager().retrievePassword(getActivity(), phoneNumEdit.getText().toString().trim(), passwordEdit.getText().toString().trim(), verificationCodeEdit.getText().toString().trim());
                break;
            case R.id.getVerifiCodeBtn:
                // Only the SMS type and the phone are supplied; the remaining three arguments are
                // passed as empty strings.
                getAuthManager().sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.FIND_PASSWORD, phoneNumEdit.getText().toString().trim(), "", "", "");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authManager = null;
    }
}
