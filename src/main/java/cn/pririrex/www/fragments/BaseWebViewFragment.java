/*
 * Base fragment for screens built around one WebView. The subclass supplies the layout, the start
 * URL, a webview type and the navigation hooks. onCreateView inflates a data-binding layout, makes
 * it the content view and then runs init, which configures the WebView and installs a client. That
 * client intercepts custom-scheme URLs, keeps an error flag that controls visibility, and calls
 * the subclass hooks. loadUrl writes login and device cookies before the first load only.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.NetworkUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.net.URISyntaxException;

public abstract class BaseWebViewFragment extends BaseFragment {

	/**
	 * Shared by the client callbacks: set on a load error, cleared when an http or https page
	 * starts, and checked on finish to decide whether to show the view.
	 */
	protected boolean isError;

	protected WebView webView;
	
	protected ViewDataBinding binding;
	/**
	 * Passed as-is to each VIPCUrlDecoder created for an intercepted URL.
	 */
	protected String tid="";
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
		setContentView(binding.getRoot());
		init();
	}

	protected abstract int getLayout();

	protected void init() {
		// The layout from getLayout must contain a WebView with id webView; otherwise init fails
		// on the next line.
		webView = (WebView) findViewById(R.id.webView);
		if (Build.VERSION.SDK_INT >= 21){
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
	    webView.getSettings().setJavaScriptEnabled(true);
	    String originAgent= webView.getSettings().getUserAgentString();
	    // Appends an app-name/version/channel suffix to the default user agent, so pages see the
	    // stock agent plus the app tokens.
	    String ua = originAgent +" "+MyApplication.APP_NAME_UA+"/"+Common.getVersionName(MyApplication.context)+"/"+Common.getChannelID(MyApplication.context);
	    webView.getSettings().setUserAgentString(ua);
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	    webView.setWebViewClient(webViewClient);
	    webView.setWebChromeClient(new WebChromeClient());
	}
	
	private WebViewClient webViewClient = new WebViewClient() {
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try {
				if (url.contains("vipc://")) {
					// Everything after the scheme prefix is Base64; the decoded text is the
					// command that VIPCUrlDecoder parses and runs before the reply is sent back to
					// the page.
					String base64 =  url.substring("vipc://".length());
					byte[] decode = Base64.decode(base64, Base64.DEFAULT);
					String decodeUrl = new String(decode);
					VIPCUrlDecoder vipcUrlDecoder = new VIPCUrlDecoder(decodeUrl,getActivity() , webView,getWebviewType(),tid);
					vipcUrlDecoder.startDecode();
					shouldOverrideVIPCUrlDecoderUrlLoadingHandler(vipcUrlDecoder,base64);
					return true;
				}
				if (url.contains("weixin://")) {
					toNativeBrowser(url);
					return true;
				}
				if (url.contains("alipays://")) {
					// The intent is fired only if the payment app's package is installed;
					// otherwise a toast is shown, and the URL is consumed either way.
					if (Common.isPackageAvilible(getApplicationContext(), "com.eg.android.AlipayGphone")) {
						toNativeBrowser(url);
					}else {
						ToastUtils.show(getApplicationContext(), "您没有安装支付宝哦~");
					}
					return true;
				}
				if (url.contains("i.game.sportsapp.example") || url.contains("sportsapp.example/bet_game")) {
					// Game URLs are loaded only for logged-in users; for others the navigation is
					// silently dropped, because true is returned regardless.
					if (StateManager.getDefaultInstance().isLogin()) {
						webView.loadUrl(url);JSHookAop.loadUrl(webView,url);
					}
					return true;
				}
				if (shouldOverrideUrlLoadingHandler(webView, url)) {
					return true;
				}
				
			} catch (Exception e) {
				ToastUtils.show(getApplicationContext(), "加载出错");
				e.printStackTrace();
			}
			
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The subclass hook runs only when there is back history, so it never fires on the
			// first page.
			if (webView.canGoBack()) {
				onPageFinishedHandler(view);
			}
			if (!isError) {
				view.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Non-http loads such as javascript: or data: do not clear the error flag, so an error
			// page stays hidden.
			if (url.contains("http://")||url.contains("https://")) {
				isError = false;
			}
			onPageStartedHandler(view,url,favicon);
		}
		

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Hiding the view here pairs with onPageFinished, which keeps it hidden while isError
			// is set.
			view.setVisibility(View.INVISIBLE);
			isError = true;
			onReceivedErrorHandler(failingUrl);
		}
	};
	

	protected  void onPageFinishedHandler(WebView view){};
	protected  void onReceivedErrorHandler(String failingUrl){};
	protected abstract void onPageStartedHandler(WebView view, String url, Bitmap favicon);
	protected abstract boolean shouldOverrideUrlLoadingHandler(WebView view, String url);
	protected abstract int getWebviewType();
	protected abstract String getUrl();
	
	protected void loadUrl(){
		// A non-null current URL means a page was already requested, so repeat calls do not reload
		// or reset cookies. Cookies are written before the load so that the first request carries
		// them.
		if (webView!=null&&webView.getUrl()==null) {
			setCookies();
			String url = getUrl();
			LogUtil.e("loadUrl: "+url);
			webView.loadUrl(url);
			JSHookAop.loadUrl(webView,url);
		}
	}
	
	
	/**
	 * 跳转到支付宝或微信
	 * @param url
	 */
	public void toNativeBrowser(String url){
		try {
			Intent intent = null;
			intent = new Intent();
			// Flag 1 is Intent.URI_INTENT_SCHEME, which parses intent: URIs into a full Intent.
			// Only URISyntaxException is caught; a missing handler activity throws, and the
			// calling client's catch turns that into a toast.
			intent = Intent.parseUri(url, 1);
			// 不允许网页指定要启动的组件
			intent.setComponent(null);
			intent.setSelector(null);

			//支付宝使用此标识
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("deprecation")
	protected void setCookies() {
		CookieManager cookieManager = CookieManager.getInstance();
		// Creating the sync manager is needed before CookieSyncManager.getInstance on the pre-21
		// path.
		CookieSyncManager.createInstance(getActivity());
		cookieManager.setAcceptCookie(true);

		//如果没有登陆，会出现空指针cookie就不用设置了
		if (StateManager.getDefaultInstance().isLogin()) {
			LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
			String uid = loginState.get_id();
			String mutk = loginState.getToken();
			String domain = "Domain=.sportsapp.example";
			final String uidStr = "uid=" + uid + "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
			final String utkStr = "utk=" + mutk + "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT; HttpOnly";
			cookieManager.setCookie(APIParams.VIPCBETGAME, uidStr);
			cookieManager.setCookie(APIParams.VIPCBETGAME, utkStr);
		}
		
		//只有本站的网页才需要设置下面的 cookie
		if (getUrl() != null && getUrl().contains("sportsapp.example")) {
			String vid = "vid=" + CircleCommonMethod.getVid();
			String domain = "Domain=.sportsapp.example";
			final String vidStr = vid + "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
			
			final String imeiStr = "imei="
					+ MyApplication.imei;
			final String imeiStrs = imeiStr + "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
			
			final String appStr = "app=" + MyApplication.APP_NAME
					+ "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
			
			final String chStr = "chnl="
					+ Common.getChannelID(getApplicationContext())
					+ "; " + domain + "; "
					+ "Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
			cookieManager.setCookie(getUrl(), vidStr);
			cookieManager.setCookie(getUrl(), imeiStrs);
			cookieManager.setCookie(getUrl(), appStr);
			cookieManager.setCookie(getUrl(), chStr);
		}
		
		// From SDK 21 CookieManager.flush persists cookies; older versions need the deprecated
		// sync call.
		if (Build.VERSION.SDK_INT >= 21) {
			CookieManager.getInstance().flush();
		} else {
			CookieSyncManager.getInstance().sync();
		}
	}
	

	
	 @Override
	 public void onDestroy() {
		 super.onDestroy();
		 webView.destroy();
	 }

	//webview call api js function with data
	protected void shouldOverrideVIPCUrlDecoderUrlLoadingHandler(VIPCUrlDecoder VIPCUrlDecoder,String url){
	 	if ("get".equals(VIPCUrlDecoder.getAction())) {
			if ("pageConfig".equals(VIPCUrlDecoder.getType())) {
				String data = Common.getAssetsJson(MyApplication.context, "webview_config.json");
				String functoinUrl = "javascript:" + VIPCUrlDecoder.getJSFunctionName()+"("+data+")";
				webView.loadUrl(functoinUrl);JSHookAop.loadUrl(webView,functoinUrl);
			}else if ("networkType".equals(VIPCUrlDecoder.getType())) {
				String functoinUrl = "javascript:" + VIPCUrlDecoder.getJSFunctionName()+"("+"\""+NetworkUtil.getCurrentNetworkType(getContext())+"\")";
				webView.loadUrl(functoinUrl);JSHookAop.loadUrl(webView,functoinUrl);
			}
			else{
				String functoinUrl = "javascript:" + VIPCUrlDecoder.getJSFunctionName()+"("+"undefined"+")";
				webView.loadUrl(functoinUrl);JSHookAop.loadUrl(webView,functoinUrl);
			}
		}	
	}

}
