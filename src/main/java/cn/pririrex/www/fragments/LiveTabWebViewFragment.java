/*
 * Web view tab that takes its URL and a tid from the arguments and loads only when it becomes
 * visible. URLs flagged by Common.isNeedParams get tid added by Common.urlAddParam, both at init
 * and whenever the page navigates.
 */
package cn.pririrex.www.fragments;

import android.graphics.Bitmap;
import android.webkit.WebView;

import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class LiveTabWebViewFragment extends BaseWebViewFragment {

    /**
     * Stays a single space until init reads webview_params; getUrl returns it.
     */
    protected String url = " ";

    @Override
    protected void init() {
        super.init();
        if (getArguments() != null) {
            url = getArguments().getString("webview_params");
            tid = getArguments().getString("tid", "");
            if (Common.isNeedParams(url)) {
                url = Common.urlAddParam(url, tid);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loading waits until the tab is shown and runs again each time it becomes visible.
            loadUrl();
        }
    }

    @Override
    protected void onPageStartedHandler(WebView view, String url, Bitmap favicon) {
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected boolean shouldOverrideUrlLoadingHandler(WebView view, String url) {
        // Links carrying action001=browser go to toNativeBrowser. Links that need params are
        // reloaded with tid added, and returning true cancels the original load. Anything else
        // returns false, so the WebView loads it itself. The url parameter shadows the field.
        if (url.contains("action001=browser")) {
            toNativeBrowser(url);
            return true;
        }
        if (Common.isNeedParams(url)) {
            String realURL = Common.urlAddParam(url, tid);
            LogUtil.e("shouldOverrideUrlLoading loadUrl: " + realURL);
            webView.loadUrl(realURL);
            JSHookAop.loadUrl(webView, realURL);
            return true;
        }
        return false;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected int getWebviewType() {
        return 0;
    }


}
