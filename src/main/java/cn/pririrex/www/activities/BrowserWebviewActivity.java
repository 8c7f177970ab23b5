/*
 * Specialises BaseWebviewActivity. It loads the url as soon as init runs and sends links marked
 * for the external browser out of the app. The back key steps back through page history, and a
 * LoginSuccessEvent on the main thread refreshes the cookies and the page.
 */
package cn.pririrex.www.activities;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;

import cn.pririrex.www.event.LoginSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The in-app browser. It opens the "webview_params" url (with the optional "tid") in the page of
 * BaseWebviewActivity; back steps through the page history before closing.
 */
public class BrowserWebviewActivity extends BaseWebviewActivity {

    @Override
    protected void init() {
        super.init();
        loadUrl();
    }

    /**
     * Nothing extra is done when a page starts loading.
     */
    @Override
    protected void onPageStartedHandler(WebView view, String url, Bitmap favicon) {
    }

    @Override
    protected int getWebviewType() {
        return 0;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingHandler(WebView view, String url) {
        // Links marked "action001=browser" go to the external browser instead of this page.
        if (url.contains("action001=browser")) {
            toNativeBrowser(url);
            return true;
        }
        // Returning false leaves every other url to load in this WebView.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After login the cookies are written again and the page reloaded, so it sees the new uid and
     * token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        // Cookies must be written before the reload, or the reloaded request would carry the old
        // ones.
        setCookies();
        webView.reload();
    }
}
