package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.NetworkUtil;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class JsInteractiveWebview extends WebView {

    protected String mTitle;
    protected String mDescription;
    //为话题功能所显示
    protected String commentCount;
    protected String topicId;
    protected String mArticleId;
    protected String putUrl;

    /**
     * Callbacks driven by the page: loadCommentCount after a topicId or commentCount put,
     * getShareInfo for a shareInfo put, and getCommentListData whenever a page finishes loading.
     */
    public interface JSWebviewListeners {
        /**
         * 获取并显示评论数
         */
        public void loadCommentCount();

        /**
         * 获取完毕shareinfo
         * @param arg
         */
        public void getShareInfo(AppEntity.ArgumentsEntity arg);

        /**
         * 请求评论列表
         */
        void getCommentListData();
    }

    /**
     * Fed by the wrappers in setJsWebviewListeners(WebViewListeners), which call these after the
     * view's own client has handled the same event.
     */
    public interface WebViewListeners {
        void onScrolled(int dx, int dy);

        void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onMShouldOverrideUrlLoading(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedError(WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);
    }

    public interface JSWebviewErrorListener {
        /**
         * 开始加载，可显示加载状态
         */
        void onPageStartLoading();

        /**
         * 加载出错时显示用
         */
        void onError();
    }

    private JSWebviewErrorListener jsWebviewErrorListener;
    private JSWebviewListeners jsWebviewListeners;
    private String shareImage;

    private VIPCUrlDecoder vipcUrlDecoder;
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            try {
                if (s.contains("vipc://")) {
                    String params = s.substring(7);
                    byte[] decode = Base64.decode(params, Base64.DEFAULT);
                    String url = new String(decode);
                    vipcUrlDecoder.startDecode(url);
                    shouldOverrideVIPCUrlDecoderUrlLoadingHandler(vipcUrlDecoder, params);
                    return true;
                }
            } catch (Exception e) {
                // A bad payload, such as text that isn't valid Base64, or a failure in the handler
                // lands here. The method then returns false, so the WebView handles the URL
                // itself.
                e.printStackTrace();
            }
            return false;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view,url,favicon);
            if (jsWebviewErrorListener != null) {
                jsWebviewErrorListener.onPageStartLoading();
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (jsWebviewListeners != null) {
                // Runs on every finished page, including reloads, so the comment list is requested
                // again each time.
                jsWebviewListeners.getCommentListData();
            }
            // Called whether or not any listener is set.
            BeanToastUtil.makeText4ReadNewsAssignment(getContext());
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            if (jsWebviewErrorListener != null) {
                jsWebviewErrorListener.onError();
            }
        }
    };

    public JsInteractiveWebview(Context context) {
        super(context);
        init(context, null, 0);
    }

    public JsInteractiveWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public JsInteractiveWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Mixed-content mode exists from API 21. In compatibility mode the WebView may load some
        // insecure content on secure pages.
        if(Build.VERSION.SDK_INT >= 21){
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        vipcUrlDecoder = new VIPCUrlDecoder(getContext());

        /*允许运行js动态脚本*/
        getSettings().setJavaScriptEnabled(true);
        // 修改UA
        String ua = getSettings().getUserAgentString() + " " +
                MyApplication.APP_NAME_UA + "/" +
                Common.getVersionName(context) + "/" + Common.getChannelID(context);
        // The result is the default agent, then a space, then APP_NAME_UA/version/channel, which
        // lets pages recognise the app.
        getSettings().setUserAgentString(ua);
        /*启用DOM Storage缓存*/
        getSettings().setDomStorageEnabled(true);
        //设置支持缩放
        getSettings().setSupportZoom(true);
        // 提高加载网页的优先级
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);



        setWebViewClient(webViewClient);
        setWebChromeClient(new WebChromeClient());

    }

    /**
     * Handles one decoded message. The get and put checks on the action are independent, and an
     * action that is neither does nothing.
     */
    private void shouldOverrideVIPCUrlDecoderUrlLoadingHandler(VIPCUrlDecoder vipcUrlDecoder, String url) {
        /*get*/
        if("get".equals(vipcUrlDecoder.getAction())){
            if("pageConfig".equals(vipcUrlDecoder.getType())){
                String pageConfig = Common.getAssetsJson(MyApplication.context, "webview_config.json");
                // The asset's JSON text goes in unquoted as a literal argument, so a function name
                // cb gives javascript:cb({...}).
                String loadUrl = "javascript:"+vipcUrlDecoder.getJSFunctionName()+"("+pageConfig+")";
                loadUrl(loadUrl);
                JSHookAop.loadUrl(JsInteractiveWebview.this, loadUrl);
            }else if("networkType".equals(vipcUrlDecoder.getType())){
                String networkType = NetworkUtil.getCurrentNetworkType(getContext());
                // The network type is wrapped in double quotes to pass a JS string, e.g.
                // javascript:cb("x") for type x.
                String loadUrl = "javascript:"+vipcUrlDecoder.getJSFunctionName()+"(\""+networkType+"\")";
                loadUrl(loadUrl);
                JSHookAop.loadUrl(JsInteractiveWebview.this, loadUrl);
            }
            else{
                // Unknown get types still get an answer, with undefined as the argument, so the
                // page's callback is always invoked.
                String loadUrl = "javascript:"+vipcUrlDecoder.getJSFunctionName()+"("+"undefined"+")";
                loadUrl(loadUrl);
                JSHookAop.loadUrl(JsInteractiveWebview.this, loadUrl);
            }
        }
        /*put*/
        if("put".equals(vipcUrlDecoder.getAction())){
            // Put types that match no case are ignored. title and articleTitle fill the same
            // field, as do about and articleAbout.
            switch (vipcUrlDecoder.getType()){
                case "topicId":
                    // Stored first so the listener, when asked to load the count, can read it
                    // through getTopicId.
                    topicId = vipcUrlDecoder.getmTopicId();
                    if (jsWebviewListeners != null) {
                        jsWebviewListeners.loadCommentCount();
                    }
                    break;
                case "articleId":
                    mArticleId = vipcUrlDecoder.getmArticleId();
                    break;
                case "url":
                    putUrl = vipcUrlDecoder.getUrl();
                    break;
                case "title":
                case "articleTitle":
                    mTitle = vipcUrlDecoder.getmTitle();
                    break;
                case "about":
                case "articleAbout":
                    mDescription = vipcUrlDecoder.getmDescription();
                    break;
                case "commentCount":
                    // Concatenating with "" turns the decoder's value into the string that
                    // getCommentCount returns.
                    commentCount = vipcUrlDecoder.getmCommentCount()+"";
                    if (jsWebviewListeners != null) {
                        jsWebviewListeners.loadCommentCount();
                    }
                    break;
                case "shareInfo":
                    // Share info is passed straight to the listener and is not kept in this view.
                    if(jsWebviewListeners != null)
                        jsWebviewListeners.getShareInfo(vipcUrlDecoder.getShareInfo());
                    break;
            }
        }
    }
    /**
     * These values start null and keep the last value a page put; no page load clears them.
     */
    public String getTopicId() {
        return topicId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getSDKTitle() {
        return mTitle;
    }

    public String getSDKDescription() {
        return mDescription;
    }

    public String getPutUrl() {
        return putUrl;
    }

    public void setJsWebviewListeners(JSWebviewListeners jsWebviewListeners) {
        this.jsWebviewListeners = jsWebviewListeners;
    }

    // Page loading and progress go to these listeners too; this view's own client still runs first.
    public void setJsWebviewListeners(final WebViewListeners listeners) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = webViewClient.shouldOverrideUrlLoading(view, url);
                return listeners.shouldOverrideUrlLoading(view, url) || handled;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewClient.onPageStarted(view, url, favicon);
                listeners.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webViewClient.onPageFinished(view, url);
                listeners.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                webViewClient.onReceivedError(view, request, error);
                listeners.onReceivedError(view, request, error);
            }
        });
        // This also replaces the plain WebChromeClient from init; the super call keeps the default
        // progress handling.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                listeners.onProgressChanged(view, newProgress);
            }
        });
    }

    public void setCommentCount(String commentCount) {
        // A later commentCount put from the page overwrites whatever is set here.
        this.commentCount = commentCount;
    }

    public void setJsWebviewErrorListener(JSWebviewErrorListener jsWebviewErrorListener) {
        this.jsWebviewErrorListener = jsWebviewErrorListener;
    }
    
    public void setShareClick(VIPCUrlDecoder.ShareClick shareClick){
        if(vipcUrlDecoder != null){
            vipcUrlDecoder.setShareClick(shareClick);
        }
    }
}
