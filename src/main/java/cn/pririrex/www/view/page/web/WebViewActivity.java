/*
 * Shows a web page inside the app. The URL and the toolbar title arrive as the intent extras
 * "param1" and "param2". The page loads in a WebView with JavaScript on, and the back icon closes
 * the activity.
 */
package cn.pririrex.www.view.page.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pririrex.www.activities.BaseActivity;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class WebViewActivity extends BaseActivity {

    public String webUrl;
    public String tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra is null if the launching intent leaves it out; both public fields are set
        // only here.
        webUrl = getIntent().getStringExtra("param1");
        tittle = getIntent().getStringExtra("param2");

        setContentView(R.layout.activity_web_view);

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText(tittle);

        WebView webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(webUrl);
        JSHookAop.loadUrl(webView, webUrl);
        initViews();
    }


    private void initViews(){
        AppCompatImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity is the back icon's only action; the analytics call runs
                // after it.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
