/*
 * Shows the about screen: company text with the app version, a button that opens the company page
 * in the in-app browser, and two hidden gestures that show the distribution channel ID. A quick
 * double tap on the icon shows it in a Toast, and every fourth tap on the info text shows it
 * through ToastUtils.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pririrex.www.utils.Common;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AboutActivity extends BaseActivity {

	private Button mButton;
	private TextView info;
	private ImageView icon;
	private int testCount;
	private static final long CLICK_INTERVAL_TIME = 300;
	/**
	 * Static, so it is shared by every instance of this screen and survives recreation.
	 */
	private static long lastClickTime;
	private int count;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		findViews();
		execute();
	}

	protected void findViews() {
		mButton = (Button) findViewById(R.id.btAboutUs);
		info = (TextView)findViewById(R.id.tvInfo);
		icon = findViewById(R.id.icon);
		icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				long currentTime = SystemClock.uptimeMillis();
				// A second tap within 300 ms of the last slow tap shows the channel. The timestamp
				// is not updated on that path, so further taps within 300 ms of the first tap also
				// show it.
				if (currentTime - lastClickTime < CLICK_INTERVAL_TIME) {
					Toast.makeText(AboutActivity.this, "渠道: " + Common.getChannelID(AboutActivity.this.getApplicationContext()), Toast.LENGTH_SHORT).show();
				} else {
					lastClickTime = currentTime;
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		initToolbar("关于我们",null,0, true, R.id.root);
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The counter goes 0→1→2→3 on the first three taps; the fourth tap finds 3, shows
				// the channel and resets to 0.
				if (count == 3){
					ToastUtils.show(getApplicationContext(), Common.getChannelID(getApplicationContext()));
					count = 0;
				}else{
					count = count+1;
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	protected void execute() {
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AboutActivity.this,BrowserWebviewActivity.class).putExtra("webview_params", "https://www.company.example/about"));
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Reads the version name at creation, so it matches the installed package.
		info.setText(getString(R.string.companyInfo) + "\n"
				+ "V " + Common.getVersionName(this));
	}
}
