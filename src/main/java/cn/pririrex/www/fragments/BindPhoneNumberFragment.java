/*
 * Two-step screen that binds a phone number to the logged-in account and then sets a password. It
 * reuses the login edit layout, showing only the phone and SMS fields. A tap on the code button
 * sends an SMS and starts the button countdown once sending succeeds. A tap on the main button
 * checks the input and posts the bind request. On status 200 the layout switches to the password
 * field and the same button is rewired to post the password in the same JSON object. When that
 * succeeds the login is finished and the fragment pops itself from the back stack.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Response;

public class BindPhoneNumberFragment  extends BaseFragment{

	private EditText phoneNumEdit;
	private EditText passwordEdit;
	private EditText verificationCodeEdit;
	private Button btnRed;
	
	private AuthManager authManager;
	
	
	/**
	 * Created lazily and only once, so the SMS listener is registered a single time and is shared
	 * by both buttons and the final login step.
	 */
	private AuthManager getAuthManager() {
		if (authManager == null) {
			authManager = new AuthManager();
			authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener() {
				
				@Override
				public void onSuccess() {
					TimeCountButton getVerifiCodeBtn = (TimeCountButton) BindPhoneNumberFragment.this.findViewById(R.id.getVerifiCodeBtn);
					// The countdown starts only after a successful send; on failure the button
					// stays usable at once.
					getVerifiCodeBtn.startCount();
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

		btnRed = (Button) findViewById(R.id.btn_red);
		phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
		passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		verificationCodeEdit = (EditText) findViewById(R.id.verificationCodeEdit);
		LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
		findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
		findViewById(R.id.password_edit_layout).setVisibility(View.GONE);
		findViewById(R.id.third_login_header).setVisibility(View.GONE);
		findViewById(R.id.third_login).setVisibility(View.GONE);

		btnRed.setText("下一步");
		passwordEdit.setHint("设置新密码");
		btnRed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				proofreadingVerificationCode();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		findViewById(R.id.getVerifiCodeBtn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The trimmed phone text is sent unvalidated here, whereas the bind step checks it
				// with isMobileNum.
				getAuthManager().sendSmsVerificationCode(getActivity(),AuthManager.SMS_TYPE.BIND_PHONE,phoneNumEdit.getText().toString().trim(),"","","");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}


	private void proofreadingVerificationCode() {
		// A missing login state also finishes the host activity (see getLoginState), so nothing
		// further runs.
		LoginState loginState = getLoginState();
		if (loginState == null) return;
		
		String verificationCode = verificationCodeEdit.getText().toString();
		final String phoneNum = phoneNumEdit.getText().toString();
		// The code must be exactly 4 characters; both "123" and "12345" are rejected before any
		// network call.
		if (verificationCode.length()!=4) {
			ToastUtils.show(getActivity(), getString(R.string.InputCaptcha));
			return;
		}
		if (!Common.isMobileNum(phoneNum)) {
			ToastUtils.show(MyApplication.context, MyApplication.context.getString(R.string.MobileNotRight));
			return;
		}
		
		final JsonObject jsonObject = getAuthManager().getLoginJsonObject(getApplicationContext(), phoneNum, "", verificationCode);
		// The bind request carries the session's nutk alongside the phone and code fields.
		jsonObject.addProperty("nutk", loginState.getNutk());
		VipcDataClient.getInstance().getAuth().bindPhoneNumber(jsonObject)
		.enqueue(new MyRetrofitCallback<ResponeseInfo>() {

			@Override
			protected void responseSuccessful(Response<ResponeseInfo> response) {
				ResponeseInfo responeseInfo = response.body();
				// Any status other than 200 leaves the screen on the SMS step with no message.
				if (responeseInfo.getStatusCode()==200) {
					findViewById(R.id.password_edit_layout).setVisibility(View.VISIBLE);
					findViewById(R.id.layout_sms).setVisibility(View.GONE);
					//修改新密码
					btnRed.setText("完成");
					btnRed.setOnClickListener(new View.OnClickListener() {


						@Override
						public void onClick(View v) {
							// The same JsonObject from the bind step is reused, so the phone, code
							// and nutk are sent again with the password; repeat taps overwrite the
							// password property rather than adding another one.
							jsonObject.addProperty("password",passwordEdit.getText().toString());
							VipcDataClient.getInstance().getAuth().setPassword(jsonObject).enqueue(new MyRetrofitCallback<AuthInfo>() {

								@SuppressWarnings("deprecation")
								@Override
								protected void responseSuccessful(Response<AuthInfo> response) {
									AuthInfo authInfo = response.body();
									// Success requires a returned id and a valid mobile number;
									// the activity check avoids calling popBackStack after the
									// host is gone.
									if (authInfo.get_id() != null && Common.isMobileNum(authInfo.getMobile())) {
										if(BindPhoneNumberFragment.this.getActivity() == null)return;
										//成功
										ToastUtils.show(getApplicationContext(), "绑定手机成功");
										getAuthManager().loginFinish(authInfo, null);
										BindPhoneNumberFragment.this.getActivity().getSupportFragmentManager().popBackStack();
									}
								}
							});
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// Needs a support action bar on the host, since getActionB casts the activity and its
		// result is used without a null check.
		getActionB().setTitle("绑定手机号码");
	}
	
}
