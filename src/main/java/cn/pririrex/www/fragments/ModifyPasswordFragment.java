/*
 * Lets a logged-in user set a new password for the mobile number held in the login state,
 * confirmed by an SMS code. onCreateView reuses a login layout, locks the phone field to that
 * number and wires two buttons. The code button asks AuthManager to send a find-password SMS, and
 * the manager's success listener starts the countdown on that same button. The submit button
 * checks the password and a 4-character code locally, then posts them through VipcDataClient. On
 * an ok response the returned user is logged in, the password is saved through PasswordHelp and
 * the fragment is popped off the back stack.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PasswordHelp;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Response;

public class ModifyPasswordFragment extends BaseFragment {

    private AuthManager authManager;

    /**
     * Builds the AuthManager on first use so the SMS listener is attached once; later calls return
     * the same instance, shared by both buttons. onFailure is empty, so the countdown starts only
     * after a successful send.
     */
    private AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager();
            authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener() {
                @Override
                public void onSuccess() {
                    TimeCountButton timeCountButton = (TimeCountButton)findViewById(R.id.getVerifiCodeBtn);
                    timeCountButton.startCount();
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

        // Captured once when the view is created; the submit request uses this value, while the
        // SMS request reads the phone field, which holds the same text.
        final String phoneNum = StateManager.getDefaultInstance().getLoginState().getMobile();
        Button commit = (Button) findViewById(R.id.btn_red);
        final EditText phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
        final EditText passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        final EditText verificationCodeEdit = (EditText) findViewById(R.id.verificationCodeEdit);

        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login_header).setVisibility(View.GONE);
        findViewById(R.id.third_login).setVisibility(View.GONE);

        commit.setText("\u63d0\u4ea4");

        phoneNumEdit.setText(phoneNum);
        // A null key listener makes the field uneditable, so the SMS request and the submit
        // request refer to the same number.
        phoneNumEdit.setKeyListener(null);
        phoneNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the clear icon on every text change, so it stays hidden for the locked
                // number, as the explicit hide below also ensures.
                findViewById(R.id.phoneNumClean).setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.phoneNumClean).setVisibility(View.GONE);
        passwordEdit.setHint("\u8bbe\u7f6e\u65b0\u5bc6\u7801");

        commit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String password = passwordEdit.getText().toString().trim();
                String verificationCode = verificationCodeEdit.getText().toString().trim();


                // When the check fails, the click is tracked and nothing is sent.
                if (!getAuthManager().checkLandInfo(phoneNum, password)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Only exactly 4 characters after trimming pass; "123" or "12345" shows the
                // InputCaptcha toast and stops.
                if (verificationCode.length() != 4) {
                    ToastUtils.show(getActivity(), getString(R.string.InputCaptcha));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The request runs asynchronously, so the tracking call after it runs at once,
                // without waiting for the result.
                VipcDataClient.getInstance().getAuth().retrievePassword(getAuthManager().getLoginJsonObject(getApplicationContext(), phoneNum, password, verificationCode))
                        .enqueue(new MyRetrofitCallback<ResponeseInfo>() {
                            @Override
                            protected void responseSuccessful(Response<ResponeseInfo> response) {
                                // Responses whose ok value is anything other than 1 get no
                                // handling here.
                                if (response.body().getOk() == 1) {
                                    // Stops when the fragment has been detached before the
                                    // response arrives, since getActivity is used below; the toast
                                    // uses the application context.
                                    if (ModifyPasswordFragment.this.getActivity() == null) return;
                                    ToastUtils.show(MyApplication.context, ModifyPasswordFragment.this.getString(R.string.ChangePwdSuccessful));
                                    if (response.body().getUser() != null) {
                                        // A fresh AuthManager is used here instead of the lazily
                                        // created one, so the SMS listener plays no part in
                                        // finishing the login.
                                        AuthManager authManager = new AuthManager();
                                        authManager.loginFinish(response.body().getUser(), null);
                                    }
                                    // The nutk value falls back to an empty string when there is
                                    // no login state.
                                    PasswordHelp.savePassword(ModifyPasswordFragment.this.getActivity(), phoneNum, password, "", StateManager.getDefaultInstance().getLoginState() != null ? StateManager.getDefaultInstance().getLoginState().getNutk() : "");

                                    ModifyPasswordFragment.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
                                }
                            }
                        });

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last three arguments are passed as empty strings.
                getAuthManager().sendSmsVerificationCode(ModifyPasswordFragment.this.getActivity(), AuthManager.SMS_TYPE.FIND_PASSWORD, phoneNumEdit.getText().toString().trim(), "", "", "");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onResume() {
        // The cast assumes the host is an AccountManageActivity; any other host throws
        // ClassCastException here.
        super.onResume();
        ((AccountManageActivity) getActivity()).setTitle(getString(R.string.ChangePwd));
    }
}
