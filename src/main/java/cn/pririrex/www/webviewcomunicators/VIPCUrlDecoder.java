/*
 * Turns commands that a web page sends as JSON into native app actions: opening screens,
 * downloading files, launching mini programs or browsers, and storing values that the page pushes.
 * Each instance holds one payload in mBase64String; startDecode sends it to execute, which parses
 * it with Gson and branches by action. A "page" action goes to one of the executeActionPage
 * overloads, "put" goes to executeActionPut, and "get" records a callback name. State written by
 * "put" and "get" stays in fields, so callers run startDecode first and read the getters
 * afterward.
 */
package cn.pririrex.www.webviewcomunicators;

import android.content.Context;
import android.util.Base64;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import cai88.dlt.TrendChartsDaletouActivity;
import cai88.entrance.TrendCollectionActivity;
import cai88.fc3d.TrendCharts3DActivity;
import cai88.pl3.TrendChartsPaiLieSanActivity;
import cai88.pl5.TrendChartsPaiLieWuActivity;
import cai88.ssq.TrendChartsSsqActivity;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.activities.DiscoveryActivity;
import cn.pririrex.www.activities.FeedBackActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.NumberLotteryHelperActivity;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.AppImageEntity;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.functions.home.columns.ColumnsDetailActivity;
import cn.pririrex.www.functions.image_browser.NewImageBrowserActivity;
import cn.pririrex.www.functions.image_browser.NewImageDataInfo;
import cn.pririrex.www.functions.image_browser.NewsAlbumImageBrowserActivity;
import cn.pririrex.www.functions.live_competition.MainDatiActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomDigitLotteryActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomForSpecialEventActivity;
import cn.pririrex.www.functions.matchlive.MatchRecommendActivity;
import cn.pririrex.www.functions.recharge.RechargeActivity;
import cn.pririrex.www.functions.userassignment.AssigmentListActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.DownloadUtil;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Each instance keeps the context and WebView it was built with, so every startDecode call reuses
 * them and any state earlier "put" commands left behind.
 */
public class VIPCUrlDecoder {
    /**
     * Set only through setShareClick; while it is null, the "share" page type does nothing.
     */
    private ShareClick mShareClick;

    public void setShareClick(ShareClick shareClick) {
        mShareClick = shareClick;
    }

    public interface ShareClick{
        void onShareClick(String target,String type);
    }
    /**
     * A single Gson instance is created per decoder and reused for every payload it parses.
     */
    private Gson gson;
    private WebView mWebView;
    /**
     * Despite its name, execute reads this as plain JSON text, and decodeVIPCLabURL stores the
     * already decoded string here.
     */
    private String mBase64String = "";
    private String url;
    private Context mContext;
    /**
     * A value of 0 makes "browser" commands open a new screen or the system browser; any other
     * value lets "in" load the link into mWebView.
     */
    private int webViewTypeFlag;
    private String mTopicId = null;
    private String mArticleId = null;
    private int mCommentCount;
    private String mAction = null;
    private String mType = null;
    private String mTitle = null;
    private String mDescription = null;
    /**
     * Filled only by a "get" action, from item0, so the host can later call that script function
     * by name.
     */
    private String JSFunctionName;
    /**
     * Passed on as the "tid" extra only when a "browser" command opens BrowserWebviewActivity with
     * webViewTypeFlag 0.
     */
    private String tid;
    /**
     * Holds the whole arguments object from a "shareInfo" put, not just item0.
     */
    private AppEntity.ArgumentsEntity mShareInfo;//分享信息

    /**
     * Builds a decoder with no WebView and flag 0, so "browser" commands never touch mWebView; the
     * payload must then come in through startDecode(String).
     */
    public VIPCUrlDecoder(Context context){
        this.mContext = context;
        this.mWebView = null;
        this.webViewTypeFlag = 0;
        gson = new Gson();
    }

    /**
     * Used when commands come from a hosted page; a nonzero webViewTypeFlag needs a non-null
     * webView for the "in" browser option.
     */
    public VIPCUrlDecoder(String base64String, Context context, WebView webView, int webViewTypeFlag){
        this.mBase64String = base64String;
        this.mContext = context;
        this.mWebView = webView;
        this.webViewTypeFlag = webViewTypeFlag;
        gson = new Gson();
    }

    /**
     * Same as the four-argument constructor, plus the tid that in-app browser screens receive.
     */
    public VIPCUrlDecoder(String base64String, Context context, WebView webView, int webViewTypeFlag,String tid) {
        this.mBase64String = base64String;
        this.mContext = context;
        this.mWebView = webView;
        this.webViewTypeFlag = webViewTypeFlag;
        this.tid = tid;
        gson = new Gson();
    }

    /** Runs the command that a web page's vipc:// link carries (Base64 JSON after the scheme). */
    public static void decodeVIPCLabURL(Context context, String url) {
        if (url != null && url.contains("vipc://")) {
            new VIPCUrlDecoder(new String(Base64.decode(url.substring(7), Base64.DEFAULT)), context, null, 0).startDecode();
        }
    }

    public void startDecode(){
        execute();
    }

    /**
     * Replaces the stored payload before running it, so one decoder can process several commands
     * in turn.
     */
    public void startDecode(String base64String){
        this.mBase64String = base64String;
        execute();
    }


    /**
     * Every failure inside, such as malformed JSON, a null action or type (switching on a null
     * String throws), or a non-numeric count, is caught and only printed, so a bad command is
     * silently ignored.
     */
    private void execute(){

        try {

            // Image previews are found by an exact substring match on the raw text; a payload
            // written as "type": "previewImages" with a space would not match and would be parsed
            // as AppEntity instead.
            if (mBase64String.contains("\"type\":\"previewImages\"")){
                AppImageEntity imageEntity = gson.fromJson(mBase64String, AppImageEntity.class);
                NewImageDataInfo imageDataInfo = new NewImageDataInfo();
                // item1 is the starting index within the gallery and item0 is the list of image
                // addresses.
                imageDataInfo.setIndex(imageEntity.getArguments().getItem1());
                imageDataInfo.setHideShare(true);//隐藏分享按钮
                List<NewImageDataInfo.ImageInfo> imageInfos = new ArrayList<>();
                String regEx_viewpager ="[\\w]+[\\.](";
                String imgEx = "jpeg|gif|jpg|png";
                Pattern pat_viewpager = Pattern.compile(regEx_viewpager+imgEx+")");

                for (int i=0;i<imageEntity.getArguments().getItem0().size();i++){
                    NewImageDataInfo.ImageInfo imageInfo = new NewImageDataInfo.ImageInfo();
                    String s = imageEntity.getArguments().getItem0().get(i);
                    // Null entries are left out of the list entirely rather than stored with an
                    // empty image.
                    if (s != null) {
                        Matcher mc_viewpager = pat_viewpager.matcher(s);
                        String format = "";
                        // Only the last match is kept, so "a.png/b.jpg" gives format "b.jpg"; with
                        // no match the format stays "".
                        while (mc_viewpager.find()) {
                            format = mc_viewpager.group();
                        }
                        imageInfo.setImage(s);
                        imageInfo.setFormat(format);
                        imageInfos.add(imageInfo);
                    }
                }
                imageDataInfo.setDatas(imageInfos);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageInfo",imageDataInfo);
                mContext.startActivity(new Intent(mContext, NewImageBrowserActivity.class).putExtras(bundle));
            }else{
                // The action and type are saved in fields before dispatch, so getAction and
                // getType report the last command even if dispatch later throws.
                AppEntity entity = gson.fromJson(mBase64String,AppEntity.class);
                mAction = entity.getAction();
                mType = entity.getType();
                String item0 = null;
                String item2 = null;
                String item1 = null;
                // Commands may omit arguments; the three items then stay null and are passed on as
                // null.
                if (entity.getArguments() != null){
                    item0 = entity.getArguments().getItem0();
                    item1 = entity.getArguments().getItem1();
                    item2 = entity.getArguments().getItem2();
                }

                // Which overload runs depends on the items: with item1 and item2 both non-empty it
                // is the four-argument download form, with only item1 it is the three-argument
                // form with extra item1, and otherwise the three-argument form with extra "".
                if (entity.getAction().equals("page")){
                    if (item1 != null && item1.length() > 0){
                        if (item2 != null && item2.length() > 0){
                            executeActionPage(entity.getType(),item0,item1,item2);
                        } else {
                            executeActionPage(entity.getType(),item0,item1);
                        }
                    } else {
                        executeActionPage(entity.getType(),item0,"");
                    }
                } else if (entity.getAction().equals("put")){
                    // The arguments object is passed whole, so a null one makes executeActionPut
                    // throw, and execute's catch absorbs it.
                    executeActionPut(entity.getType(),entity.getArguments());
                } else if (entity.getAction().equals("get")){
                    JSFunctionName = item0;
                }
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Handles only "download": extra is the first download argument, url the address and fileType
     * the extension, for example fileType "apk" enables the APK flag and names the file "vipc_"
     * plus the current milliseconds plus ".apk".
     */
    public void executeActionPage(String type, String extra, String url,String fileType){
        switch (type){
            case "download":
                new DownloadUtil(mContext,"apk".equalsIgnoreCase(fileType)).downloadAPK(extra,url,"vipc_"+System.currentTimeMillis()+"."+fileType);
                break;
        }
    }


    /**
     * Opens a native screen chosen by type, with prop carrying its id or option; unknown types do
     * nothing. A null prop reaching the "trend" switch throws NullPointerException.
     */
    public void executeActionPage(String type,String prop){
        Bundle bundle = new Bundle();
        switch (type){
            case "column":
                // FLAG_ACTIVITY_NEW_TASK lets this start from a context that may not be an
                // Activity, such as the one passed to decodeVIPCLabURL.
                mContext.startActivity(new Intent(mContext, ColumnsDetailActivity.class).putExtra("id",prop).addFlags(FLAG_ACTIVITY_NEW_TASK));
                break;
            case "article":
                // The article address is also kept in url, where getUrl returns it after the call.
                setUrl(prop);
                bundle.putString("webview_params",prop);
                mContext.startActivity(new Intent(mContext,ArticleWebviewActivity.class).putExtras(bundle).addFlags(FLAG_ACTIVITY_NEW_TASK));
                break;

            case "liveQA":
                mContext.startActivity(new Intent(mContext,MainDatiActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                break;
            case "trends":
                mContext.startActivity(new Intent(mContext, TrendCollectionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                break;
            case "payMall":
                // Only the exact prop "jd" selects payType 1; every other value, including null,
                // gives 0.
                mContext.startActivity(new Intent(mContext, RechargeActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("payType", "jd".equals(prop) ? 1:0));
                break;
            case "userTask":
                // Users who are not logged in get the login screen instead of the task list, and
                // the command is not replayed after they log in.
                if (!StateManager.getDefaultInstance().isLogin()){ //未登录跳登录页
                    mContext.startActivity(new Intent(mContext, LoginActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                } else {
                    mContext.startActivity(new Intent(mContext, AssigmentListActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case "results":
                // Does not start an activity; it posts an event for whatever EventBus subscribers
                // are registered at that moment.
                EventBus.getDefault().post(new MainActcityEvent(4));
                break;
            case "pictures":
                mContext.startActivity(new Intent(mContext, NewsAlbumImageBrowserActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("articleId",prop));
                break;
            // "game" and "site" open the same screen with the channel id, differing only in
            // page_index, 0 or 1.
            case "game":
                Intent intent = new Intent(mContext, DetailMainActivity.class);
                intent.putExtra("channel_id",prop);
                intent.putExtra("page_index",0);
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case "site":
                Intent intentSite = new Intent(mContext, DetailMainActivity.class);
                intentSite.putExtra("channel_id",prop);
                intentSite.putExtra("page_index",1);
                intentSite.addFlags(FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentSite);
                break;
            case "games":
                mContext.startActivity(new Intent(mContext,DiscoveryActivity.class));
                break;
            case "sites":
                // "games" starts DiscoveryActivity with no extras, while "sites" adds game=false
                // to switch the same screen's mode.
                Intent intentSites = new Intent(mContext,DiscoveryActivity.class);
                Bundle bundleSites = new Bundle();
                bundleSites.putBoolean("game",false);
                intentSites.putExtras(bundleSites);
                intentSites.addFlags(FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentSites);
                break;
            case "trend":
                // Each lottery code maps to its own chart screen with fixed gamecode and playcode
                // extras; unknown codes open nothing.
                switch (prop){
                    case "ssq":
                        mContext.startActivity(new Intent(mContext, TrendChartsSsqActivity.class)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "ssq").putExtra("playcode", "001-00-01"));
                        break;
                    case "fc3d":
                        mContext.startActivity(new Intent(mContext, TrendCharts3DActivity.class)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "3d").putExtra("playcode", "002-01-01"));
                        break;
                    case "pl3":
                        mContext.startActivity(new Intent(mContext, TrendChartsPaiLieSanActivity.class)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "PaiLieSan").putExtra("playcode", "108-01-01"));
                        break;
                    case "pl5":
                        mContext.startActivity(new Intent(mContext, TrendChartsPaiLieWuActivity.class)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "PaiLieWu").putExtra("playcode", "109-00-01"));
                        break;
                    case "dlt":
                        mContext.startActivity(new Intent(mContext, TrendChartsDaletouActivity.class)
                                .addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("gamecode", "ChaoJiDaLeTou").putExtra("playcode", "113-00-01"));
                        break;
                }
                break;
            case "singles":
                // Both values open the same screen; only "jclq" adds defaultLive=1.
                if ("jczq".equals(prop)){
                    mContext.startActivity(new Intent(mContext, MatchRecommendActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                }else if ("jclq".equals(prop)){
                    mContext.startActivity(new Intent(mContext, MatchRecommendActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("defaultLive",1));
                }
                break;
            case "checkup":
                if ("ssq".equals(prop)){
                    mContext.startActivity(new Intent(mContext, NumberLotteryHelperActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                }else if ("dlt".equals(prop)){
                    mContext.startActivity(new Intent(mContext,NumberLotteryHelperActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtra("viewpager_position",1));
                }
                break;

            // The raw prop string is handed to the login screen as reg_params, together with a
            // flag that asks it to show a welcome message.
            case "signup":
                bundle.putBoolean("toast_weclcome_reg",true);
                bundle.putString("reg_params",prop);
                mContext.startActivity(new Intent(mContext,LoginActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                break;
            case "suggest":
                mContext.startActivity(new Intent(mContext, FeedBackActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                break;

            case "share":
                if (mShareClick != null){
                    try {
                        // The context's toString value is passed as the target, and listener
                        // exceptions are caught so dispatch still ends normally.
                        mShareClick.onShareClick(mContext.toString(),prop);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    /**
     * The two-argument dispatch always runs first, so types such as "article" are handled there
     * and the switch below adds only "live", "browser" and "weixinApp", which the two-argument
     * form ignores.
     */
    public void executeActionPage(String type,String prop,String extra){
        executeActionPage(type,prop);
        Bundle bundle = new Bundle();
        switch (type){
            case "live": {
                bundle.putString("type",prop);
                bundle.putString("matchId",extra);
                Intent intent;
                // prop chooses the live room screen; a null prop throws here, and execute's catch
                // absorbs it.
                switch (prop){
                    case "room":
                        // Overrides the "type" extra put in above, so the special event screen
                        // always receives "other" instead of "room".
                        bundle.putString("type","other");
                        intent = new Intent(mContext, LiveRoomForSpecialEventActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                    case "fucai":
                    case "ticai":
                        intent = new Intent(mContext, LiveRoomDigitLotteryActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                    default:
                        intent = new Intent(mContext, LiveRoomActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle);
                        break;
                }
                mContext.startActivity(intent);
                break;
            }
            case "browser":
                // Matching on "in" and "out" ignores case; with flag 0 anything other than "out"
                // opens the in-app browser screen.
                if (webViewTypeFlag == 0){
                    if ("out".equalsIgnoreCase(extra)){
                        toNativeBrowser(prop);
                    } else {
                        bundle.putString("webview_params",prop);
                        bundle.putString("tid",tid);
                        mContext.startActivity(new Intent(mContext,BrowserWebviewActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                    }
                } else if ("in".equalsIgnoreCase(extra)){
                    //在当前WebView中打开
                    mWebView.loadUrl(prop);
                    // The same address is passed to JSHookAop right after loading it, so that hook
                    // sees every in-place load made here.
                    JSHookAop.loadUrl(mWebView,prop);
                } else if ("out".equalsIgnoreCase(extra)){
                    toNativeBrowser(prop);
                } else {
                    bundle.putString("webview_params",prop);
                    mContext.startActivity(new Intent(mContext,BrowserWebviewActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                }
                break;
            case "weixinApp": {
                //打开微信小程序，prop为小程序原始id，extra为页面路径
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext,"WECHAT_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = prop;
                req.path = extra;
                // prop is the mini program's raw id, extra its page path, and type 0 is fixed for
                // every launch.
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
                break;
            }
        }
    }

    /**
     * Stores one value the page pushes so the host can read it later through the getters; types
     * not listed are ignored.
     */
    private void executeActionPut(String type,AppEntity.ArgumentsEntity arguments){
        switch (type){
            case "topicId":
                mTopicId = arguments.getItem0();
                break;
            case "articleId":
                mArticleId = arguments.getItem0();
                break;
            case "commentCount":
                // A non-numeric item0 throws NumberFormatException, which leaves the earlier count
                // unchanged.
                mCommentCount = Integer.parseInt(arguments.getItem0());
                break;
            // Both the article and general title keys write mTitle, so whichever arrives last
            // wins; "articleAbout" and "about" share mDescription the same way.
            case "articleTitle":
                mTitle = arguments.getItem0();
                break;
            case "articleAbout":
                mDescription = arguments.getItem0();
                break;
            case "title":
                mTitle = arguments.getItem0();
                break;
            case "about":
                mDescription = arguments.getItem0();
                break;
            case "url":
                url = arguments.getItem0();
                break;
            case "shareInfo":
                mShareInfo = arguments;
                break;
        }
    }

    /**
     * Returns the last address set by a "url" put, an "article" page or setUrl, whichever came
     * last.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Opens a link outside the app; parse errors are only printed, so nothing opens.
     */
    public void toNativeBrowser(String url) {
        Intent intent;
        try {
            // URI_INTENT_SCHEME also accepts intent: URIs, which can carry their own component,
            // flags and extras.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector, and requiring the browsable category, keeps the
            // intent from being sent straight to a named activity.
            intent.setComponent(null);
            intent.setSelector(null);
            // Removes the read and write URI grant flags, so a parsed intent cannot hand its
            // content URIs to the receiver.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public String getmTopicId() {
        return mTopicId;
    }

    public String getmArticleId() {
        return mArticleId;
    }

    public int getmCommentCount() {
        return mCommentCount;
    }

    public String getAction() {
        return mAction;
    }

    public String getType() {
        return mType;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    /**
     * Null until a "get" command has been decoded by this instance.
     */
    public String getJSFunctionName() {
        return JSFunctionName;
    }

    public String getmBase64String() {
        return mBase64String;
    }

    public void setmBase64String(String mBase64String) {
        this.mBase64String = mBase64String;
    }

    /**
     * Null until a "shareInfo" put arrives; it carries all of that command's items.
     */
    public AppEntity.ArgumentsEntity getShareInfo() {
        return mShareInfo;
    }
}
