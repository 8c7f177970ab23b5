/*
 * Loads the content page URL with the article id appended, into a black, JavaScript-enabled
 * WebView that fills the screen. A default WebViewClient keeps link navigation inside the view
 * instead of handing it to a browser.
 */
package cn.pririrex.www.functions.image_browser;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.APIParams;

/**
 * Photo album of a news article (extra "articleId"), shown as the article's page on a black
 * background.
 */
public class NewsAlbumImageBrowserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setBackgroundColor(Color.BLACK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String articleId = getIntent().getStringExtra("articleId");
        // A missing id loads the bare content page URL.
        webView.loadUrl(APIParams.WEBSITE_CONTENT_PAGE + (articleId == null ? "" : articleId));
    }

    /**
     * Left empty so the base status bar setup does not apply over the black page.
     */
    @Override
    protected void initStatusBar() {
    }
}
