/*
 * Collects a feedback text and a contact number, and prefills the contact with the device's line
 * number when it can be read. Both fields are checked on submit, and a valid submission is posted
 * as one JSON body that combines the text, the contact, device details and the current session's
 * identifiers. A successful response shows thanks and closes the screen.
 */
package cn.pririrex.www.activities;

import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Response;

public class FeedBackActivity extends BaseActivity {

	private EditText mSuggestion;

	private EditText mContact;

	private Button mSubmit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		init();
		// Must run after init, because it writes into mContact and attaches the submit listener to
		// views that init looks up.
		exexc();
	}

	protected void init() {
		mSuggestion = (EditText) findViewById(R.id.etSuggestion);
		mContact = (EditText) findViewById(R.id.etContact);
		mSubmit = (Button) findViewById(R.id.btSubmit);
		new AQuery(this);
	}

	protected void exexc() {
		String tel = null;
		try {
			// Reading the line number throws SecurityException without the phone permission. In
			// that case tel stays null and the contact field is set to empty text.
			tel = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getLine1Number();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		initToolbar("意见反馈",null,0
				,true, R.id.root);
		mContact.setText(tel);
		mSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = mSuggestion.getText().toString();
				String contact = mContact.getText().toString();
				// The checks run in a fixed order: any empty field, then text under 10 characters,
				// then contact length. Each rejection tracks the click before returning, so every
				// path reports the click once.
				if (content.length() == 0 || contact.length() == 0) {
					Toast.makeText(FeedBackActivity.this, getString(R.string.feedbackNotBlankHint), Toast.LENGTH_SHORT).show();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				if (content.length() < 10) {
					Toast.makeText(FeedBackActivity.this, getString(R.string.FeedbackLengthHint), Toast.LENGTH_SHORT)
							.show();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				if (!contact.equals("")) {
					// Only contacts of 11 or 14 characters are sent; a 12-character entry, for
					// example, shows the mobile-not-right toast and nothing is submitted.
					if (contact.length() == 11 || contact.length() == 14) {
						sendMsg();// 提交
					} else {
						ToastUtils.show(FeedBackActivity.this, getString(R.string.MobileNotRight));
					}
				} else {
					ToastUtils.show(FeedBackActivity.this, getString(R.string.ContactIsEmpty));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	public void sendMsg() {
		JsonObject data = new JsonObject();
		data.addProperty("type", "android");// 设备
		data.addProperty("sys_version", Build.VERSION.RELEASE);
		data.addProperty("soft_version", Common.getVersionName(FeedBackActivity.this));
		data.addProperty("channel", Common.getChannelID(FeedBackActivity.this));
		data.addProperty("imei", MyApplication.imei);
		data.addProperty("model", Build.MODEL);

		// The body nests the device details under "data" beside mobile, content and vid, and adds
		// uid and utk only when the current state is a LoginState.
		JsonObject data2 = new JsonObject();
		data2.addProperty("mobile", mContact.getText().toString());// 提交的mobile
		data2.addProperty("content", mSuggestion.getText().toString());
		data2.add("data", data);
		BaseState baseState = StateManager.getDefaultInstance().getCurState();
		data2.addProperty("vid", baseState.getVId());
		if (baseState instanceof LoginState) {
			LoginState loginState = (LoginState) baseState;
			data2.addProperty("uid", loginState.get_id());
			data2.addProperty("utk", loginState.getToken());
		}
		ToastUtils.show(getApplicationContext(), "正在发送...");
		VipcDataClient.getInstance().getMainData().feedBack(data2).enqueue(new MyRetrofitCallback<JsonObject>() {
			@Override
			protected void responseSuccessful(Response<JsonObject> response) {
				super.responseSuccessful(response);
				Toast.makeText(getApplicationContext(), getString(R.string.Thanks), Toast.LENGTH_SHORT).show();
				// finish is called only from this success callback, so the form stays open with
				// its text until a successful response arrives.
				finish();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		}
		boolean bool = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return bool;
	}
}
