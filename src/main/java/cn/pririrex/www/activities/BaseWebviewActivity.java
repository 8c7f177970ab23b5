package cn.pririrex.www.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.dialog.StorePermissionDialog;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.NetworkUtil;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the decoder's share listener, the TakePhoto result listener and its permission gate, so
 * all three callback sets land on this instance.
 */
public abstract class BaseWebviewActivity extends BaseActivity implements VIPCUrlDecoder.ShareClick, TakePhoto.TakeResultListener, InvokeListener {

    private static final String TAG = BaseWebviewActivity.class.getName();
    private View toolbarRoot;
    protected View emptyView;
    protected MenuItem menuItem;
    /**
     * Starts empty and is filled from the "tid" extra, or from the first URL carrying tid=; once
     * non-empty, getUrlTid never replaces it.
     */
    private String tid = "";
    /**
     * Set by onReceivedError and cleared only when an http/https page starts, and onPageFinished
     * reveals the page only while it is false.
     */
    protected boolean isError;
    private StorePermissionDialog permissionDialog;
    protected String topicId;
    protected String mArticleId;
    protected String commentCount;
    protected ProgressBar progressBar;
    protected String mDescription;
    /**
     * Replaced in init() by the "webview_params" extra, and loadUrl() may rewrite it with the tid
     * appended; setCookies() also reads it to decide whether device cookies apply.
     */
    private String Url = " ";
    protected String mTitle;
    protected AQuery mAq;
    protected WebView webView;
    private VIPCUrlDecoder vipcUrlDecoder;
    protected SharePopUpView mSharePopUpView;
    protected String putUrl;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * When false, toNativeBrowser() closes this activity after handing a URL out; the intent extra
     * defaults it to true.
     */
    protected boolean isVipcAppPay = false;
    /**
     * Pending chooser callbacks, one per callback style; uploadImage() answers each one once and
     * then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Routes navigations in a fixed order, and the first branch that matches wins; all checks use
     * contains(), so a scheme or host anywhere in the URL counts as a match.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        //加载新的url
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("test: " + url);
            try {
                if (url.contains("vipc://")) {
                    String args = url.substring(7);
                    byte[] decode = Base64.decode(args, Base64.DEFAULT);
                    String decodeStr = new String(decode);
                    vipcUrlDecoder.startDecode(decodeStr);
                    // The handler receives the still-encoded args, but the shown code reads only
                    // the decoder state filled in just above.
                    shouldOverrideVIPCUrlDecoderUrlLoadingHandler(vipcUrlDecoder, args);
                    return true;
                } else if (url.contains("weixin://")) {
                    if (Common.isPackageAvilible(getApplicationContext(), "com.tencent.mm")) {
                        toNativeBrowser(url);
                    } else {
                        ToastUtils.show(getApplicationContext(), "您没有安装微信哦~");
                        finish();
                    }
                    return true;
                } else if (url.contains("alipays://")) {
                    if (Common.isPackageAvilible(getApplicationContext(), "com.eg.android.AlipayGphone")) {
                        toNativeBrowser(url);
                    } else {
                        ToastUtils.show(getApplicationContext(), "您没有安装支付宝哦~");
                    }
                    return true;
                } else if (url.contains("pay.webapp.example") || url.contains("webapp.example/bet_game")) {
                    // Pay and bet-game pages load in place only for a logged-in user; otherwise
                    // the login screen opens and the current page stays as it was.
                    if (StateManager.getDefaultInstance().isLogin()) {
                        webView.loadUrl(url);
                        JSHookAop.loadUrl(webView, url);
                    } else {
                        BaseWebviewActivity.this.startActivity(new Intent(BaseWebviewActivity.this, LoginActivity.class));
                    }
                    return true;
                } else if (Common.isNeedParams(url)) {
                    getUrlTid(url);
                    url = Common.urlAddParam(url, tid);
                    LogUtil.e("shouldOverrideUrlLoading loadUrl: " + url);
                    webView.loadUrl(url);
                    JSHookAop.loadUrl(webView, url);
                    return true;
                } else if (shouldOverrideUrlLoadingHandler(webView, url)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        //加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinish() runs for every page, but onPageFinishedHandler() runs only when there
            // is back history, so a first page never reaches it.
            onPageFinish();
            if (webView.canGoBack()) {
                onPageFinishedHandler(view);
            }
            if (isError == false) {
                view.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

        //加载开始的时候
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A notop=1 parameter hides the toolbar, and no shown code makes it visible again for
            // later pages.
            if (Common.getUrlParam(url, "notop").equals("1")) {
                toolbarRoot.setVisibility(View.GONE);
            }
            // Only web pages reset the error flag, so a failed page stays hidden while a custom
            // scheme loads.
            if (url.contains("http://") || url.contains("https://")) {
                isError = false;
            }
            onPageStartedHandler(view, url, favicon);
        }

        //出错的时候
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The page is hidden and the empty view shown, and tapping the empty view stops any
            // load and retries failingUrl; each error replaces the previous click listener.
            view.setVisibility(View.INVISIBLE);
            isError = true;
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(v -> {
                webView.stopLoading();
                view.loadUrl(failingUrl);
                JSHookAop.loadUrl(view, failingUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            onReceivedErrorHandler(failingUrl);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate, and calling it here also
        // creates the instance before any callback can need it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclasses may supply another layout, but init() expects it to contain webView, toolbarRoot,
     * commentActionBarRoot, progressBar, emptyViewRoot and rootWebViewAct.
     */
    protected int getContentViewResId() {
        return R.layout.activity_webview;
    }

    /**
     * Requires intent extras that carry "webview_params"; init() only prepares the WebView, and
     * subclasses start loading by calling loadUrl().
     */
    protected void init() {
        mAq = new AQuery(this);
        webView = findViewById(R.id.webView);
        toolbarRoot = findViewById(R.id.toolbarRoot);
        webView.setDownloadListener(new MyDownLoadListener(BaseWebviewActivity.this));
        mAq.id(R.id.commentActionBarRoot).visibility(View.GONE);
        Url = getIntent().getExtras().getString("webview_params");
        tid = getIntent().getExtras().getString("tid", "");
        // Defaults to true, so toNativeBrowser keeps the activity open unless the caller passes
        // false.
        isVipcAppPay = getIntent().getExtras().getBoolean("webview_vipcapp_pay", true);
        vipcUrlDecoder = new VIPCUrlDecoder(BaseWebviewActivity.this);
        vipcUrlDecoder.setShareClick(BaseWebviewActivity.this);
        Toolbar toolbar = initToolbar("", null, 0, false, R.id.rootWebViewAct);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        progressBar = findViewById(R.id.progressBar);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Appends " <APP_NAME_UA>/<versionName>/<channelID>" to the default user agent, so pages
        // can detect the app, its version and its channel.
        String ua = webView.getSettings().getUserAgentString() + " " + MyApplication.APP_NAME_UA +
                "/" + Common.getVersionName(this) + "/" + Common.getChannelID(this);
        webView.getSettings().setUserAgentString(ua);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new MyWebChromeClient());
        // EventBus needs this class or a subclass to declare @Subscribe methods; onDestroy
        // unregisters it again.
        EventBus.getDefault().register(this);
        emptyView = findViewById(R.id.emptyViewRoot);
        WeakReference<BaseWebviewActivity> mthis = new WeakReference<>(this);
        mSharePopUpView = new SharePopUpView(mthis.get());

    }

    protected void loadUrl() {
        // Cookies are written before the first request so that the request already carries them.
        setCookies();
        if (Common.isNeedParams(Url)) {
            getUrlTid(Url);
            Url = Common.urlAddParam(Url, tid);
        }
        LogUtil.e("webView.loadUrl: " + Url);
        webView.loadUrl(Url);
        JSHookAop.loadUrl(webView, Url);
    }

    /**
     * Fills tid only while it is empty. For example, with tid "" and a URL ending "?tid=42", tid
     * becomes "42", and a later URL with tid=7 leaves it at "42".
     */
    private void getUrlTid(String url) {
        if (url.contains("tid=") && TextUtils.isEmpty(tid)) {
            tid = Common.getUrlParam(url, "tid");
        }
    }

    protected abstract void onPageStartedHandler(WebView view, String url, Bitmap favicon);

    protected void onPageFinishedHandler(WebView view) {
    }

    /**
     * Shows the storage permission dialog when read access is missing, but the gallery pick is
     * still scheduled 500 ms later either way; TakePhoto's invoke() check then asks for the
     * permission, and onRequestPermissionsResult dismisses the dialog.
     */
    private void uploadPicture() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new StorePermissionDialog();
            permissionDialog.show(BaseWebviewActivity.this.getSupportFragmentManager(), permissionDialog.getTag());
        }

        webView.postDelayed(() -> getTakePhoto().onPickFromGallery(), 500);
    }

    /**
     * Delivers the picked image to whichever callback is waiting; a null Uri reaches the array
     * callback as null, which reports that nothing was chosen, and clearing both callbacks lets
     * the page open the chooser again.
     */
    private void uploadImage(Uri imageUri) {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(imageUri);
            mUploadMessage = null;
        }
        if (mUploadCallbackAboveL != null) {
            if (imageUri != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100 the bar is hidden; any lower value shows it again and sets the progress.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title is cleaned with Common.replaceTitle before it reaches both the WebView and
            // the toolbar.
            super.onReceivedTitle(view, Common.replaceTitle(getApplicationContext(), title));
            setToolbarTitle(Common.replaceTitle(getApplicationContext(), title));
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d("ChatFragment", "filePathCallback>>>>>" + filePathCallback);
            // Returning true tells the WebView that this callback will be answered later, from
            // takeSuccess, takeFail or takeCancel.
            mUploadCallbackAboveL = filePathCallback;
            BaseWebviewActivity.this.uploadPicture();
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            BaseWebviewActivity.this.uploadPicture();
        }
    }

    /**
     * Empty URLs are ignored; after the external hand-off the activity finishes only when
     * isVipcAppPay is false, and any exception is swallowed.
     */
    public void toNativeBrowser(String url) {
        try {
            if (StrUtil.isEmpty(url)) {
                return;
            }
            Common.toNativeBrowser(url, getApplicationContext());
            if (!isVipcAppPay)
                finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getWebviewType();

    /**
     * Returning true marks the URL as handled and stops the WebView from loading it.
     */
    protected abstract boolean shouldOverrideUrlLoadingHandler(WebView view, String url);

    protected void onPageFinish() {
    }

    protected void onReceivedErrorHandler(String failingUrl) {
    }

    /**
     * Called after a page sends a topicId or commentCount, so subclasses can refresh their comment
     * UI.
     */
    protected void showComments() {
    }

    protected void setCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // The sync manager is created first because the pre-21 branch below calls
        // CookieSyncManager.getInstance().sync().
        CookieSyncManager.createInstance(BaseWebviewActivity.this);
        cookieManager.setAcceptCookie(true);
        // For a logged-in user, uid and utk cookies are set on the shared webapp.example domain,
        // with utk marked HttpOnly so page scripts cannot read it.
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState state = (LoginState) StateManager.getDefaultInstance().getCurState();
            String uid = state.get_id();
            String utk = state.getToken();
            String noDomain = "; Domain=.webapp.example; Path=/";
            String exp = "; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String httpOnly = "; HttpOnly";
            String UIDCookie = "uid=" + uid + noDomain + exp;
            String UTKCookie = "utk=" + utk + noDomain + exp + httpOnly;
            cookieManager.setCookie(APIParams.VIPCBETGAME, UIDCookie);
            cookieManager.setCookie(APIParams.VIPCBETGAME, UTKCookie);
        }
        // Device cookies (vid, imei, app, chnl) are added only when the start URL belongs to
        // webapp.example.
        if (Url != null && Url.contains("webapp.example")) {
            String vid = CircleCommonMethod.getVid();
            String v = "vid=" + vid + "; Domain=.webapp.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String imei = "imei=" + MyApplication.imei + "; Domain=.webapp.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String app = "app=" + MyApplication.APP_NAME + "; Domain=.webapp.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String chnl = "chnl=" + Common.getChannelID(getApplicationContext()) + "; Domain=.webapp.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            cookieManager.setCookie(Url, v);
            cookieManager.setCookie(Url, imei);
            cookieManager.setCookie(Url, app);
            cookieManager.setCookie(Url, chnl);
        }
        // Cookies are persisted before loading: flush() on API 21 and above, the sync manager
        // below that.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected void onDestroy() {
        // EventBus unregistration pairs with the registration in init(), and the WebView and share
        // API are released after it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        webView.destroy();
        UMShareAPI.get(BaseWebviewActivity.this).release();
    }

    protected void shouldOverrideVIPCUrlDecoderUrlLoadingHandler(VIPCUrlDecoder vipcUrlDecoder, String url) {
        // A "get" command calls back into the page by loading a javascript: URL that runs the
        // named function with data; the name must pass isJSFunctionName first, so only an
        // identifier or dotted path is placed in the script.
        if ("get".equals(vipcUrlDecoder.getAction()) && isJSFunctionName(vipcUrlDecoder.getJSFunctionName())) {

            if (vipcUrlDecoder.getType().equals("pageConfig")) {
                // The bundled webview_config.json is placed in the call as its argument, so the
                // page receives a JSON object literal.
                String config = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(" + Common.getAssetsJson(MyApplication.context, "webview_config.json") + ")";
                webView.loadUrl(config);
                JSHookAop.loadUrl(webView, config);
            } else if ("networkType".equals(vipcUrlDecoder.getType())) {
                String url1 = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(\"" + NetworkUtil.getCurrentNetworkType(getApplicationContext()) + "\")";
                Log.e("javascript", url1);
                webView.loadUrl(url1);
                JSHookAop.loadUrl(webView, url1);
            } else {
                // Unknown get types still call the function, with undefined, so a page waiting for
                // the callback is always answered.
                String url1 = "javascript:" + vipcUrlDecoder.getJSFunctionName() + "(undefined)";
                webView.loadUrl(url1);
                JSHookAop.loadUrl(webView, url1);
            }
        }
        // A "put" command stores values the page sends; unknown types are ignored.
        if ("put".equals(vipcUrlDecoder.getAction())) {
            // shareInfo,topicId,commentCount,articleId
            switch (vipcUrlDecoder.getType()) {
                case "shareInfo":
                    ShareViewInfo info = assembleShareInfos(vipcUrlDecoder.getShareInfo());
                    // Falls back to the current page URL when the share info has no URL.
                    if (info.getPutUrl() == null)
                        info.setPutUrl(webView.getUrl());
                    mSharePopUpView.setShareViewInfo(info);
                    break;
                case "topicId":
                    topicId = vipcUrlDecoder.getmTopicId();
                    showComments();
                    break;
                case "url":
                    putUrl = vipcUrlDecoder.getUrl();
                    break;
                case "articleId":
                    mArticleId = vipcUrlDecoder.getmArticleId();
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
                    // Concatenating with "" turns the count into the String field.
                    commentCount = "" + vipcUrlDecoder.getmCommentCount();
                    showComments();
                    break;
            }
        }
    }

    /**
     * Accepts a name that starts with a letter, _ or $ and continues with word characters or $,
     * optionally as dotted segments. For example, "app.cb_1" passes, but "cb(1)" and "a..b" fail.
     */
    private static boolean isJSFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    /**
     * Maps item0 to item4 onto type, title, description, URL and image, using fallbacks for blank
     * values. For example, an empty item1 gives the cleaned page title, and an empty item2 gives
     * the "shared from app" text; null input yields a "browser" share of the current page.
     */
    protected ShareViewInfo assembleShareInfos(AppEntity.ArgumentsEntity shareInfo) {
        ShareViewInfo newInfo = new ShareViewInfo();
        String shareDefaultDes = "分享来自" + getString(R.string.app_name);

        if (shareInfo != null) {
            newInfo.setType(shareInfo.getItem0());
            newInfo.setmTitle(StrUtil.isEmpty(shareInfo.getItem1()) ? Common.replaceTitle(getApplicationContext(), webView.getTitle()) : shareInfo.getItem1());
            newInfo.setmDescription(!StrUtil.isEmpty(shareInfo.getItem2()) ? shareInfo.getItem2() : shareDefaultDes);
            newInfo.setPutUrl(StrUtil.isEmpty(shareInfo.getItem3()) ? webView.getUrl() : shareInfo.getItem3());
            newInfo.setImage(shareInfo.getItem4());
        } else {
            newInfo.setType("browser");
            newInfo.setmTitle(Common.replaceTitle(getApplicationContext(), webView.getTitle()));
            newInfo.setmDescription(shareDefaultDes);
            newInfo.setPutUrl(webView.getUrl());
        }
        return newInfo;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto is given the result first so that a gallery pick is handled; the share SDK
        // then sees the same result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(BaseWebviewActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the pick that invoke() parked in invokeParam once the permission answer arrives,
        // then dismisses any dialog that uploadPicture() showed.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        if (permissionDialog != null)
            permissionDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onShareClick(String actionId, String shareChannel) {
        // actionId must equal this instance's toString(), so commands aimed at another activity
        // are ignored. A null channel opens the share panel, and an unknown channel does nothing.
        if (this.toString().equalsIgnoreCase(actionId)) {
            if (shareChannel == null)
                mSharePopUpView.show(R.id.rootWebViewAct);
            else {
                switch (shareChannel) {
                    case "wx_friend":
                        mSharePopUpView.share(SHARE_MEDIA.WEIXIN);
                        break;
                    case "wx_timeline":
                        mSharePopUpView.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case "qq":
                        mSharePopUpView.share(SHARE_MEDIA.QQ);
                        break;

                }
            }
        }
        Log.e("share", actionId + shareChannel);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so each TakePhoto call first
        // passes through invoke() for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {
        // The original path is turned into a content Uri; if MediaStore has no row for it, null is
        // delivered.
        uploadImage(getUri(result.getImage().getOriginalPath()));
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
        // A failed pick still answers the page, with null, so its callback is released.
        uploadImage(null);
    }

    @Override
    public void takeCancel() {
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
        // Answers only the array-style callback, with null, and clears it.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is under way, so the parameter is kept for
        // onRequestPermissionsResult to resume the call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private Uri getUri(String path) {
        String path2 = path;
        Uri uri = null;
        if (path2 != null) {
            // Percent escapes are decoded so that the path matches the stored value, for example
            // "%20" becomes a space.
            path2 = Uri.decode(path2);
            Log.d(TAG, "path2 is " + path2);
            ContentResolver cr = this.getContentResolver();
            StringBuffer buff = new StringBuffer();
            buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA)
                    .append("=")
                    .append("?")
                    .append(")");
            Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID},
                    buff.toString(), new String[]{path2}, null);
            int index = 0;
            // Each row overwrites index, so when several rows match, the last one's id is used.
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                index = cur.getInt(index);
            }
            cur.close();
            if (index != 0) {
                Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                Log.d(TAG, "uri_temp is " + uri_temp);
                if (uri_temp != null) {
                    uri = uri_temp;
                }
            }
        }
        return uri;
    }
}
