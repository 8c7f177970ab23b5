/*
 * Shows an article page in a web view that sits in the first row of a comment list, and loads,
 * shows and sends the article's comments below it. onCreate builds the page address from the
 * intent before the rest of setup. init then finds the web view after layout and sets listeners on
 * it. The page reports its topic id, comment count and share info through those listeners, which
 * fill in the counter and share popup and start the first comment request. The bottom bar opens a
 * popup that posts comments and inserts them into the list, at positions worked out from the first
 * page's hot and latest counts. EventBus events for login, reply clicks and count changes are
 * handled between init's register and onDestroy's unregister.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.CommentsAdapter;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.entities.ArticleCallbackCommentInfo;
import cn.pririrex.www.entities.ArticleCommentInfo;
import cn.pririrex.www.entities.CommentInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.event.ReplyButtonClick;
import cn.pririrex.www.event.UpdateArticleCommentCount;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.permission.PermissionManager;
import cn.pririrex.www.permission.TContextWrap;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.JsInteractiveWebview;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the article row plus comment rows in a CommentsAdapter fed by ArticleCommentInfo
 * responses, and takes share clicks that the web page sends through VIPCUrlDecoder.ShareClick.
 */
public class ArticleWebviewActivity
        extends SwipeRefreshActivity<ArticleCommentInfo, CommentsAdapter>
    implements View.OnClickListener, VIPCUrlDecoder.ShareClick
{
    /**
     * Assigned in the instance initializer at the end of the class, which runs during
     * construction, so it is already set when initCommentPanel attaches it to the bottom edit
     * text.
     */
    private View.OnTouchListener touchListener;
    /**
     * Dim layer made visible while the comment popup is open and hidden again by the popup's
     * dismiss listener.
     */
    private FrameLayout mask;
    protected View emptyView;
    private Toolbar toolbar;
    /**
     * Article page address; onCreate replaces it before getAdapter and setCookies read it.
     */
    private String Url = " ";
    /**
     * Stays null until the post in init finds the web view in row 0; the listeners, event handlers
     * and send path below all read it.
     */
    JsInteractiveWebview jsInteractiveWebview;




    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_webview_article;
    }

    @Override
    protected boolean needGetFirstData() {
        // Comments are not requested at start; getCommentListData calls getFirstData once the page
        // has given its topic id.
        return false;
    }



    @Override
    protected boolean dataComesFromTwoApi() {
        // Paired with getFirstCall and getNextCall, which use separate comment endpoints for the
        // first page and the later ones.
        return true;
    }


    /**
     * Read from the "webview_params" extra; if that throws, it stays empty and Url ends with the
     * base page path alone.
     */
    private String mArticleId = "";



    @Override
    protected void onCreate(Bundle b)
    {
        try
        {
            // getExtras can return null, and the resulting exception is caught, so a missing extra
            // only leaves the id empty.
            mArticleId = getIntent().getExtras().getString("webview_params");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Example: id "123" with a true check status gives WEBSITE_CONTENT_PAGE + "123?sv=1"; a
        // false status leaves off the query.
        Url = APIParams.WEBSITE_CONTENT_PAGE + mArticleId;
        Url += VersionCheckingManager.getInstance().getCheckStatus(MyApplication.context) ? "?sv=1" : "";

        LogUtil.e("ArticleWebviewActivity url: " + Url);

        // Url is built first because getAdapter puts it into the article row and setCookies
        // chooses its cookie target from it.
        super.onCreate(b);

        // Cookies are written before init sets up the article's web view listeners.
        setCookies();

        init();

    }

    @Override
    public CommentsAdapter getAdapter()
    {
        // The list starts with one article row of item type 3 that carries Url; later code treats
        // a data size of 1 as "no comments shown yet".
        List<MultiItemEntity> items = new ArrayList<>();
        TabItemEntity entity = new TabItemEntity();
        entity.setLink(Url);
        entity.setItemType(3);
        items.add(entity);

        return new CommentsAdapter(items);
    }

    @Override
    public Call<ArticleCommentInfo> getFirstCall() {
        // top is the distance the vote button jumps to reach the comments: first row height less
        // 420, then reduced by every scroll dy. Example: a 3000 px row gives 2580; after scrolling
        // down 500 it is 2080, so scrollBy(0, top) still lands 2580 px from the start.
        top = recyclerView.getChildAt(0).getMeasuredHeight()-420;
        // The topic id comes from the page; getFirstData is only called after getCommentListData
        // sees it is non-null.
        return VipcDataClient.getInstance()
                .getCommentData().getFirstComments(jsInteractiveWebview.getTopicId());
    }

    @Override
    public Call<ArticleCommentInfo> getNextCall() {
        // Later pages are keyed on the id of the last loaded comment in the adapter.
        return VipcDataClient.getInstance()
                .getCommentData().getNextComments(jsInteractiveWebview.getTopicId(),
                        adapter.getLastId());
    }

    @Override
    public void executeData(Response<ArticleCommentInfo> response,boolean isFirPage) {
        List<MultiItemEntity> itemEntities = response.body().getItemList(isFirPage);
        if (isFirPage)
        {
            // The counts are taken only from the first page. Later pages do not update them, and
            // locally added comments update only allCommentCount, so the insert positions below
            // rely on first-page values.
            hotCommentCount = response.body().getHottest().size();
            allCommentCount = response.body().getList().size();

        }

        // Appended after the article row and any earlier pages.
        adapter.addData(itemEntities);

            // The vote button's listener is set again each time a page arrives; onClick sends it
            // to smoothMoveToPosition.
            AQuery aq = mAq.id(R.id.commentActionBarVoteBtn);
            aq.clicked(this);


    }

    @Override
    public boolean needLoadMore(Response<ArticleCommentInfo> response) {
        // More pages are loaded while the server reports comments remaining beyond this one.
        return response.body().getResidue() > 0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    /**
     * Set by onReceivedError: true after an error with a negative code, false otherwise.
     */
    protected boolean isError;


    protected SharePopUpView mSharePopUpView;


    /**
     * Hottest comments on the first page; it chooses where a newly sent comment is inserted.
     */
    private int hotCommentCount = 0;
    /**
     * Latest comments on the first page plus each comment sent from here; zero makes the send path
     * rebuild the latest section.
     */
    private int allCommentCount = 0;


    private void init()
    {
        // Runs first so the current state carries a vid before any comment is sent, since the send
        // map reads it from there.
        initVID();

        // Registered here and unregistered in onDestroy; the three @Subscribe handlers below run
        // on the main thread.
        EventBus.getDefault().register(this);
        emptyView = findViewById(R.id.emptyViewRoot);
        recyclerView.setVerticalScrollBarEnabled(false);
        // ScrollListener keeps currentPosition and top in step with scrolling for
        // smoothMoveToPosition.
        recyclerView.addOnScrollListener(new ScrollListener());

        final WeakReference<ArticleWebviewActivity> activityRef = new WeakReference<>(this);
        mSharePopUpView = new SharePopUpView(activityRef.get());
        mask=(FrameLayout)findViewById(R.id.mask);


        initCommentPanel();



        // The toolbar is made transparent with a half-black top strip so that it sits over the
        // article.
        toolbar = initToolbar("", null, 0, false, R.id.rootWebViewAct);

        toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        toolbar.setNavigationIcon(R.drawable.article_back);

        findViewById(R.id.toolbarRoot).setBackgroundResource(R.color.Transparent);
        findViewById(R.id.toolbarRoot).findViewById(R.id.topView).setBackgroundResource(R.color.halfblack);


        // Pull-to-refresh and load-more are both switched off; comments enter the list only
        // through getFirstData from the page's callback.
        closeRefresh();

        closeLoadMore();



        // Posted so it runs after the list has laid out row 0; if the row is not bound yet,
        // getViewByPosition returns null, no listeners are set and jsInteractiveWebview stays
        // null.
        recyclerView.post(
                () ->
                {
                    jsInteractiveWebview = ((JsInteractiveWebview) adapter.getViewByPosition(recyclerView, 0, R.id.articleWebview));
                    if(jsInteractiveWebview!=null)
                    {
                        jsInteractiveWebview.setJsWebviewListeners(new JsInteractiveWebview.WebViewListeners() {


                            @Override
                            public void onScrolled(int dx, int dy) {

                            }


                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Links starting with the dev click scheme open the share popup;
                                // the method returns false for every URL.
                                if(url.startsWith("vipc://dev/click"))
                                {
                                    mSharePopUpView.show(R.id.rootWebViewAct);
                                }

                                return false;
                            }

                            @Override
                            public void onPageFinished(WebView view, String url)
                            {

                            }

                            @Override
                            public void onMShouldOverrideUrlLoading(WebView view, String url)
                            {
                                // Custom-scheme links from the page are handed to VIPCUrlDecoder
                                // with this activity as context.
                                VIPCUrlDecoder.decodeVIPCLabURL(ArticleWebviewActivity.this, url);
                            }

                            @Override
                            public void onProgressChanged(WebView view, int newProgress)
                            {

                                // The progress bar hides once loading reaches 30 percent; init's
                                // 5-second timer hides it too if this never happens.
                                if (newProgress >= 30)
                                {
                                    mAq.id(R.id.articleProgressBar).getView().post(() -> {
                                        AQuery aq = mAq.id(R.id.articleProgressBar).visibility(View.GONE);
                                    });
                                }

                                if (newProgress==100)
                                {
                                    // At full progress the counter is filled in, provided the page
                                    // has already given its topic id and count.
                                    showComments();

                                }
                            }

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                            {
                                // WebResourceError codes for failed loads are the negative
                                // WebViewClient ERROR_ constants; these raise a network toast and
                                // mark isError.
                                if (error.getErrorCode() < 0)
                                {
                                    ToastUtils.show(getApplicationContext(),"服务器连接异常,请检查网络");
                                    isError = true;
                                }
                                else
                                {
                                    isError = false;
                                }
                            }
                        });
                        // The page's puts and its finish: the comment count, its share info, and
                        // the comments of its topic.
                        jsInteractiveWebview.setJsWebviewListeners(new JsInteractiveWebview.JSWebviewListeners() {
                            @Override
                            public void loadCommentCount() {
                                showComments();
                            }

                            @Override
                            public void getShareInfo(AppEntity.ArgumentsEntity arg) {
                                mSharePopUpView.setShareViewInfo(assembleShareInfos(arg));
                            }

                            // Sent when the page has finished, a reload too: the comments
                            // load once, when the list holds the article alone.
                            @Override
                            public void getCommentListData() {
                                if (jsInteractiveWebview.getTopicId() != null && adapter.getData().size() == 1) getFirstData();
                            }
                        });
                        // Lets the page's share requests reach onShareClick on this activity.
                        jsInteractiveWebview.setShareClick(this);


                    }

                });
        // Hides the progress bar after 5000 ms whether or not the page reached 30 percent.
        mAq.id(R.id.articleProgressBar).getView().postDelayed(() -> {
            AQuery aq = mAq.id(R.id.articleProgressBar).visibility(View.GONE);
        }, 5000);
        // onShareClick acts only when the page sends this same toString value, so this log shows
        // the value it must match.
        Log.e("ClassName",toString());
    }

    protected void setCookies()
    {
        CookieManager cookieManager = CookieManager.getInstance();

        // createInstance is needed before the CookieSyncManager.sync call used on devices below
        // API 21.
        CookieSyncManager.createInstance(this);

        cookieManager.setAcceptCookie(true);

        // Logged-in users get uid and utk cookies, the token one HttpOnly, on the VIPCBETGAME
        // address so pages there see the session.
        if (StateManager.getDefaultInstance().isLogin())
        {
            LoginState loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            String uid = loginState.get_id();
            String token = loginState.getToken();


            String cookieValueUid = "uid=" + uid + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String cookieValueUtk = "utk=" + token + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT; HttpOnly";

            cookieManager.setCookie(APIParams.VIPCBETGAME, cookieValueUid);
            cookieManager.setCookie(APIParams.VIPCBETGAME, cookieValueUtk);
        }

        // Device cookies (vid, imei, channel and app name) are set only when Url points at the
        // portal's domain, scoped to that domain.
        if (Url != null && Url.contains("lottery-portal.example"))
        {

            String vid = "vid=" + CircleCommonMethod.getVid() + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String imei = "imei=" + MyApplication.imei + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String channel = "chnl=" + Common.getChannelID(getApplicationContext()) + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";
            String app = "app=" + MyApplication.APP_NAME + "; Domain=.lottery-portal.example; Path=/; Expires=Thu, 26 Mar 9999 10:09:50 GMT";

            cookieManager.setCookie(Url, vid);
            cookieManager.setCookie(Url, imei);
            cookieManager.setCookie(Url, app);
            cookieManager.setCookie(Url, channel);


        }

        // API 21 and later persist cookies with CookieManager.flush; older versions go through
        // CookieSyncManager.sync.
        if (Build.VERSION.SDK_INT >= 21)
        {
            CookieManager.getInstance().flush();
        }
        else
        {
            CookieSyncManager.getInstance().sync();
        }
    }







    /**
     * Updates the counter only when the page has given both a topic id and a count; otherwise the
     * text is left unchanged.
     */
    final void showComments()
    {

        if (jsInteractiveWebview.getTopicId() != null && jsInteractiveWebview.getCommentCount() != null)
        {
            commentCount(jsInteractiveWebview.getCommentCount());
        }
    }

    /**
     * Builds share data from the page's arguments, where item0 to item4 are type, title,
     * description, URL and image. An empty field falls back to the web view's title (passed
     * through Common.replaceTitle), a default "shared from" description naming the app, or the web
     * view URL. A null argument gives type "article" with web view values and no image.
     */
    final ShareViewInfo assembleShareInfos(final AppEntity.ArgumentsEntity aShareKey)
    {
        ShareViewInfo shareView = new ShareViewInfo();

        String toShare = "分享来自" + getResources().getString(com.qq.e.R.string.app_name);
        if (aShareKey != null)
        {
            shareView.setType(aShareKey.getItem0());
            shareView.setmTitle(StrUtil.isEmpty(aShareKey.getItem1()) ? Common.replaceTitle(getApplicationContext(), jsInteractiveWebview.getTitle()) : aShareKey.getItem1());
            shareView.setmDescription(StrUtil.isEmpty(aShareKey.getItem2()) == false ? aShareKey.getItem2() : toShare);
            shareView.setPutUrl(StrUtil.isEmpty(aShareKey.getItem3()) ? jsInteractiveWebview.getUrl() : aShareKey.getItem3());
            shareView.setImage(aShareKey.getItem4());
        }
        else
        {
            shareView.setType("article");
            shareView.setmTitle(Common.replaceTitle(getApplicationContext(), jsInteractiveWebview.getTitle()));
            shareView.setmDescription(StrUtil.isEmpty(jsInteractiveWebview.getSDKDescription()) == false ? jsInteractiveWebview.getSDKDescription() : toShare);
            shareView.setPutUrl(jsInteractiveWebview.getUrl());
        }
        return shareView;
    }

    /**
     * init ActionBar
     */
    private void initCommentPanel()
    {
        if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID"))
        {
            mAq.id(R.id.commentActionBarShareBtn).visibility(View.GONE);
        }
        mAq.id(R.id.commentActionBarShareBtn).clicked(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The default share data is built only when the page has not already supplied its
                // own through getShareInfo.
                if (mSharePopUpView.getmShareViewInfo() == null)
                {
                    mSharePopUpView.setShareViewInfo(assembleShareInfos(null));
                }

                mSharePopUpView.show(R.id.rootWebViewAct);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Touching the bottom edit text opens the comment popup instead of typing there, since
        // touchListener consumes ACTION_UP.
        mAq.id(R.id.commentActionBarEdt).getEditText().setOnTouchListener(touchListener);
        // The count opens the article's comments on a page of their own, once the page has given
        // its topic and count.
        mAq.id(R.id.commentCountText).clicked(v -> {
            // Nothing opens until the page has given both values, so tapping the counter earlier
            // only records the click.
            if (jsInteractiveWebview.getTopicId() != null && jsInteractiveWebview.getCommentCount() != null) {
                startActivity(new Intent(this, CommentPageActivity.class)
                        .putExtra("topic_id", jsInteractiveWebview.getTopicId())
                        .putExtra("comment_count", jsInteractiveWebview.getCommentCount()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }



    @Override
    public void onClick(View p1)
    {

        // Only the vote button is handled here; its listener is set in executeData.
        if(p1.getId()== R.id.commentActionBarVoteBtn){
            try {
                smoothMoveToPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(p1);

    }
    /**
     * Total vertical scroll of the list since creation, added up by ScrollListener from 0.
     */
    private int currentPosition;

    /**
     * commentNumber
     * @param aNumber comment number
     */
    private void commentCount(String aNumber)
    {
        // Counts of 100 and up show as "99+", e.g. "150" gives "99+" and "42" stays "42"; the
        // string must parse as an integer.
        String num = Integer.valueOf(aNumber) >= 100 ? "99+" : aNumber;

        ((AQuery) mAq.id(R.id.commentCountText)).text(num + "");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent m)
    {
        // Cookies are rewritten with the new session before the reload, so the reloaded page sees
        // the logged-in user; getCommentListData after the reload refetches only if no comments
        // are shown.
        setCookies();

        jsInteractiveWebview.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplyButtonClick replyButtoClick)
    {
        // A reply button in the comment list opens the popup in reply mode for that comment.
        openCommentPanel(true,replyButtoClick);
    }

    /**
     * A comment sent on the comment page that this page opened: the page and the counter take
     * the new count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateArticleCommentCount updateArticleCommentCount)
    {
        // The page's count and the counter both take the new value, so a later send adds 1 to it.
        jsInteractiveWebview.setCommentCount(updateArticleCommentCount.getCount());
        commentCount(updateArticleCommentCount.getCount());
    }
    private void initVID()
    {
        // A stored vid is reused; otherwise one is fetched and saved to both the current state and
        // preferences.
        String vID = PreferencesUtils.getString(this, "vid");

        if (vID == null || "".equals(vID))
        {
            VipcDataClient vipcDataClient = VipcDataClient.getInstance();
            Call<JsonObject> call = vipcDataClient.getMainData().initVid();
            call.enqueue(new MyRetrofitCallback<JsonObject>() {


                @Override
                protected void responseSuccessful(Response<JsonObject> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String vid = null;
                        try {
                            // If the response has no "vid" key, null is put into the state and
                            // preferences.
                            vid = jsonObject.getString("vid");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseState mBaseState = StateManager.getDefaultInstance().getCurState();
                        mBaseState.setVId(vid);
                        StateManager.getDefaultInstance().post(mBaseState);
                        PreferencesUtils.putString(ArticleWebviewActivity.this, "vid", vid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        else
        {
            BaseState mBaseState = StateManager.getDefaultInstance().getCurState();
            mBaseState.setVId(vID);
            StateManager.getDefaultInstance().post(mBaseState);
        }
    }

    public void openCommentPanel(final boolean isReply, final ReplyButtonClick replyButtoClick)
    {
        // The popup opens only when the location permission check returns GRANTED; otherwise the
        // method returns with nothing shown.
        PermissionManager.TPermissionType permissionType = PermissionManager.checkLocationPermission(TContextWrap.of(this), this);
        if (permissionType != PermissionManager.TPermissionType.GRANTED) return;
        EditText bottomEdt = findViewById(R.id.commentActionBarEdt);

        final LinearLayout popupView = (LinearLayout) View.inflate(this, R.layout.comment_dialog, null);

        // The popup is focusable so it can take keyboard input, and setOutsideTouchable lets
        // outside touches dismiss it.
        final PopupWindow mPopupWindow = new PopupWindow(
                popupView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        final EditText edt = popupView.findViewById(R.id.commentDialogEdt);


        mPopupWindow.setAnimationStyle(R.style.alphaAnimation);
        // Every dismissal, by send, close, background tap or outside touch, hides the keyboard and
        // the mask.
        mPopupWindow.setOnDismissListener(()->{
            Common.showIM(false, edt);
            mask.setVisibility(View.GONE);
        });
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mPopupWindow.showAtLocation((View) findViewById(R.id.rootWebViewAct), Gravity.BOTTOM, 0, 0);
        mask.setVisibility(View.VISIBLE);

        final AQuery aq = new AQuery(popupView);

        // The reply hint naming the target user appears only when logged in and replying.
        if(StateManager.getDefaultInstance().isLogin()&&isReply)
        {
            aq.id(R.id.replyHint).visibility(View.VISIBLE).text(getString(R.string.ReplyHint)+replyButtoClick.getNickName());
        }

        // Guests get a login button that opens LoginActivity and closes the popup.
        if (!StateManager.getDefaultInstance().isLogin())
        {
            SpannableString msp = new SpannableString(getString(R.string.loginTips));
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ButtonTextColor)), 0, msp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            aq.id(R.id.commentDialogLoginBtn).visibility(View.VISIBLE).text(msp).clicked(v ->{
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The send button is enabled for any non-empty text, but the send handler also requires
        // more than two characters after trimming.
        edt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Button btn = popupView.findViewById(R.id.commentDialogSendBtn);

                if (s.length() > 0) {
                    btn.setEnabled(true);
                    btn.setTextColor(getResources().getColor(R.color.ButtonTextColor));
                } else {
                    btn.setEnabled(false);
                    btn.setTextColor(getResources().getColor(R.color.textColor));

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();

        Common.showIM(true, bottomEdt);

        View.OnClickListener _diss = v -> {
            mPopupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        // A tap on the popup's background closes it.
        popupView.setOnClickListener(_diss);

        // Giving buttonRoot a null listener still makes it clickable, so taps on the button area
        // are consumed and do not fall through to the background's dismiss listener.
        aq.id(R.id.buttonRoot).clicked((View.OnClickListener) null);


        aq.id(R.id.commentDialogCloseBtn).clicked(_diss);

        aq.id(R.id.commentDialogSendBtn).clicked(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
                // The popup closes first; the text is read from edt afterwards, since dismissing
                // does not clear it.
                mPopupWindow.dismiss();

                BaseState curState = StateManager.getDefaultInstance().getCurState();
                HashMap<String, String> map = new HashMap<>();

                map.put("vid", curState.getVId());
                map.put("source", "android");
                if (curState instanceof LoginState)
                {
                    LoginState loginState = (LoginState) curState;
                    map.put("uid", loginState.get_id());
                    map.put("utk", loginState.getToken());
                }
                map.put("topicId", jsInteractiveWebview.getTopicId());

                final String content = edt.getText().toString().trim();

                // Content needs at least three characters after trimming: "ab " trims to "ab",
                // length 2, and gets the "too short" toast without a request.
                if (content.length() > 2)
                {
                    map.put("content", content);

                    if (isReply)
                    {
                        map.put("replyId",replyButtoClick.getCommentId());
                    }


                    VipcDataClient vipcDataClient = VipcDataClient.getInstance();
                    Call<ArticleCallbackCommentInfo> call = vipcDataClient.getNewCommentData()
                            .sendArticleComment(map, BeanToastUtil.needCommentAssignmentParam(ArticleWebviewActivity.this));
                    call.enqueue(new MyRetrofitCallback<ArticleCallbackCommentInfo>() {
                        @Override
                        protected void responseSuccessful(Response<ArticleCallbackCommentInfo> response) {
                            super.responseSuccessful(response);
                            CommentInfo commentInfo = assembleNormalCommentInfo(response.body());
                            // The new count is the page's count plus one, e.g. "7" becomes 8,
                            // pushed to both the page and the counter.
                            int commentCount = Integer.valueOf(
                                    jsInteractiveWebview.getCommentCount()) + 1;

                            jsInteractiveWebview.setCommentCount(commentCount + "");

                            commentCount(commentCount + "");

                            //需判断最热最新文案的显示

                            if (adapter.getData().size() == 1)
                            {
                                // With only the article row shown, a latest-comments header is
                                // added and the new comment follows it.
                                adapter.addData(new TabItemEntity("最新评论", "", "2"));
                                adapter.addData(commentInfo);
                            }
                            else if(isReply)
                            {
                                // Rows run article, hot header, hot comments, latest header,
                                // latest comments. With no hot comments a reply goes to index 2,
                                // after the latest header. With hot comments it goes to 3 +
                                // hotCommentCount, e.g. 5 hot gives index 8 after rows 0 to 7.
                                if(hotCommentCount ==0)
                                {
                                    adapter.addData(2,assembleReplyCommentInfo(replyButtoClick.getCommentInfo(),commentInfo));
                                }
                               else
                                {
                                    adapter.addData(3+hotCommentCount,assembleReplyCommentInfo(replyButtoClick.getCommentInfo(),commentInfo));
                                }
                            }
                            else
                            {
                                if (hotCommentCount == 0)
                                {
                                    // With latest comments present, the new comment becomes the
                                    // first latest one at index 2.
                                    if(allCommentCount>0)
                                    {
                                        adapter.addData(2,commentInfo);
                                    }

                                    else
                                    {
                                        // With no latest comments, the row at index 1 is removed
                                        // and replaced by a header followed by the comment.
                                        adapter.remove(1);
                                        adapter.addData(new TabItemEntity("最新评论", "", "2"));
                                        adapter.addData(commentInfo);
                                    }


                                }
                                else
                                {
                                    // Same index as a reply under hot comments: the first slot
                                    // after the latest header.
                                    adapter.addData(hotCommentCount+3,commentInfo);
                                }
                            }
                            // Counts each successful send, so the next send after an empty first
                            // page takes the index 2 path.
                            allCommentCount++;
                            // Shows any assignment toast for the comment's proxy before the
                            // "comment sent" toast.
                            BeanToastUtil.makeText4ArticleCommentAssignment(getApplicationContext(),response.body().getAssignmentProxy());
                            ToastUtils.show(getApplicationContext(),"评论成功");

                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                else
                {
                    ToastUtils.show(ArticleWebviewActivity.this, "评论最少需要三个字喔~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
    }

    /**
     * Gives the new comment the parent's reply chain with the parent appended last. Example:
     * parent P with replies [A] gives the new comment replies [A, P].
     */
    private CommentInfo assembleReplyCommentInfo(CommentInfo mCommentInfo,CommentInfo addCommentInfo)
    {
        List<CommentInfo.Reply> mliReplies = new ArrayList<>();
        CommentInfo.Reply mReply = new CommentInfo.Reply();
        mReply.set_id(mCommentInfo.get_id());
        mReply.setContent(mCommentInfo.getContent());
        mReply.setNickname(mCommentInfo.getNickname());

        if(mCommentInfo.getReplies()!=null&&mCommentInfo.getReplies().size()>0)
        {
            mliReplies.addAll(mCommentInfo.getReplies());
        }
        mliReplies.add(mReply);
        addCommentInfo.setReplies(mliReplies);
        return addCommentInfo;
    }

    /**
     * Copies the server's echo of a sent comment into a CommentInfo for the list; its replies are
     * left unset.
     */
    private CommentInfo assembleNormalCommentInfo(ArticleCallbackCommentInfo mArticleCallbackCommentInfo)
    {
        CommentInfo mCommentInfo = new CommentInfo();
        mCommentInfo.set_id(mArticleCallbackCommentInfo.get_id());
        mCommentInfo.setContent(mArticleCallbackCommentInfo.getContent());
        mCommentInfo.setNickname(mArticleCallbackCommentInfo.getNickname());
        mCommentInfo.setSubmitTime(mArticleCallbackCommentInfo.getSubmitTime());
        mCommentInfo.setSource(mArticleCallbackCommentInfo.getSource());
        mCommentInfo.setType(mArticleCallbackCommentInfo.getType());
        mCommentInfo.setUid(mArticleCallbackCommentInfo.getUid());
        mCommentInfo.setTopicId(mArticleCallbackCommentInfo.getTopicId());
        mCommentInfo.setAvatar(mArticleCallbackCommentInfo.getAvatar());

        return mCommentInfo;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            // Back always closes the activity, without stepping back through the web view's
            // history.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on to UMShareAPI so share flows that went through another activity
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Balances the register in init; the web view is destroyed only if the post in init found
        // it.
        EventBus.getDefault().unregister(this);
        if (jsInteractiveWebview != null)
        {
            jsInteractiveWebview.destroy();
        }

        // Releases UMShareAPI resources held for this activity.
        UMShareAPI.get(ArticleWebviewActivity.this).release();
    }







    @Override
    public void onShareClick(String view, String title)
    {
        // Acts only when the page's view value equals this activity's toString, ignoring case.
        // That if has no braces, so the whole if/else is its body and the log below always runs. A
        // null title opens the popup; "wx_friend", "wx_timeline" and "qq" share straight to those
        // platforms, and any other title does nothing.
        if (toString().equalsIgnoreCase(view))

            if(title == null)
            {
                mSharePopUpView.show(R.id.rootWebViewAct);
            }
            else
            {
                switch (title)
                {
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
        Log.e("share",view+title);
    }

    /**
     * Jump offset for the vote button, set in getFirstCall and reduced by ScrollListener.
     */
    private int top;
    private void smoothMoveToPosition() {
        // Near or past the end of the article it returns to the top. Example: a 3000 px row and
        // position 2800 (at least 2700) jump to 200 px, then scroll smoothly to 0. Otherwise it
        // jumps by top, then scrolls 200 px further smoothly.
        if(currentPosition>=recyclerView.getChildAt(0).getMeasuredHeight()-300) {
            recyclerView.scrollBy(0, -currentPosition + 200);
            recyclerView.smoothScrollBy(0, -200);
        }else {
            recyclerView.scrollBy(0, top);
            recyclerView.smoothScrollBy(0, 200);
        }
    }
   class ScrollListener extends RecyclerView.OnScrollListener {
       @Override
       public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
           // Both fields take each scroll delta, so currentPosition and top always add up to the
           // value top had when set.
           currentPosition += dy;
           top-=dy;
       }

       @Override
       public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

       }
   }

    {
        // An instance initializer, so the listener exists before onCreate runs; an up event opens
        // a new-comment popup and is consumed, other events pass through.
        touchListener = (v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                openCommentPanel(false,null);
                return true;
            }
            return false;
        };
    }
}
