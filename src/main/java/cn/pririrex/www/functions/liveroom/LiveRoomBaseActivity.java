/*
 * Base screen for a live match room: a video player on top, a swipeable tab pager below, and a
 * chat comment bar with emoji, gift and reply modes. Concrete subclasses supply the layout, pager
 * adapter, network calls and player behaviour through the abstract hooks, while this class wires
 * the UI and receives chat, error and ad callbacks through the interfaces it implements. Room info
 * arrives through getLiveRoomData into roomInfoHasGot, which stores liveMatchInfoGlobal, starts
 * the subclass chat and bet setup and picks a polling interval. One Handler field is shared by the
 * polling runnable and the gift cooldown counter.
 */
package cn.pririrex.www.functions.liveroom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import cai88.views.DialogView;

import chuangyuan.ycj.videolibrary.utils.VideoPlayUtils;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.VerifyActivity;
import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.ChatRoomMessageInfo;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveRoomMessageInfo;
import cn.pririrex.www.entities.LiveSignalInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.entities.pay.LiveRoomAdInfo;
import cn.pririrex.www.event.ChatGiftEvent;
import cn.pririrex.www.event.LiveChatReplyEvent;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.functions.advertisement.AdvertisementDataCenter;
import cn.pririrex.www.functions.advertisement.AdvertisementObserver;
import cn.pririrex.www.functions.image_browser.PhotoView;
import cn.pririrex.www.functions.liveroom.bet.LiveBetFragment;
import cn.pririrex.www.functions.liveroom.chat.ChatRoomFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.LiveDataSourceManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.views.SlidingTabLayout;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.cai88.emoji.utils.EmojiUtil;
import com.cai88.emoji.widget.EmojiView;
import com.cai88.emoji.widget.GiftView;
import com.cai88.emoji.widget.GiftView.CloseClickListener;
import com.cai88.emoji.widget.GiftView.SendGiftListener;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import data.VipcDataClient;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.Response;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Abstract activity; the interfaces it implements let LiveDataCenter, the chat fragments, the
 * message type menu and the advertisement data center push events into it, often from non-UI
 * threads, which is why several callbacks hop onto the UI thread.
 */
public abstract class LiveRoomBaseActivity extends BaseActivity implements
        LiveDataSourceManager, LiveChatBaseFragment.LiveChatListener,
        LiveMessageSelectionView.OnMessageTypeSelectedListener, AdvertisementObserver {

    protected SharePopUpView sharePopUpView;
    /**
     * Index of the chat tab. The comment bar, match end text and chat ad are only shown on pages
     * at or before this index.
     */
    protected int chatPosition;//聊天室在viewpager中的位置
    protected int livePosition;
    /**
     * Ticks the gift cooldown. It is posted to handler once per second by timerTask and flips
     * enableSendGift.
     */
    private Runnable mSendGiftCounterRunnable;
    /**
     * Timer and task driving the gift cooldown; both are cancelled in onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    private GiftView ev_gift;
    /**
     * Comment input row. It is hidden while the gift panel is open and shown again when that panel
     * closes.
     */
    private View ll_comment;

    /**
     * Sport/category values read from the TYPE intent extra; they select the gift set and the
     * analytics event names.
     */
    public static final String BASKETBALL = "basketball";
    public static final String FOOTBALL = "football";
    public static final String FUCAI = "fucai";
    public static final String OTHER = "other";
    public static final String TICAI = "ticai";
    /**
     * Intent extra keys read by getMatchId, getType and getIntentTabIndex.
     */
    public static final String MATCH_ID = "matchId";
    public static final String TYPE = "type";
    public static final String INTENT_TAB_INDEX = "intentTabIndex";
    public static final String MATCH_STATE = "matchState";

    /**
     * Polling interval in milliseconds. It stays 0 until initHandler sets it to 5000 or 30000, and
     * onResume re-posts the runnable with this delay.
     */
    protected int refreshTime = 0;//循环刷新时间
    /**
     * True means chat and live data come over a socket. False switches initDataCenter, loadMore
     * and onRefresh to HTTP paging and shuts the comment bar because the broadcast is over.
     */
    protected boolean isGetFromSocket = true;
    protected boolean liveAndChatHasInit = false;
    protected boolean dataCenterHasInit = false;
    /**
     * Set at the end of initCommentBar. Until then executeCommentBarOnPageSliding will not reveal
     * the comment bar.
     */
    protected boolean commentBarHasInit = false;

    /**
     * Set once the data center reports the chat room closed; it is never reset to false here, and
     * it keeps the match end text visible when returning to the chat page.
     */
    protected boolean isChatRoomShutDown = false;

    //聊天室：
    //定义了 EditText 和 evetView 一个容器
    //如果键盘显示，则显示EditText。如果是表情或礼物，则显示EventView
    private EmojiView ev_emoji;
    protected View mIb_emoji;
    protected View mIb_gift;
    /**
     * Target of the current reply, holding the keys n (name) and vid. Non-null means reply mode is
     * on; it is sent as "reply" with the next comment or gift and cleared by exitReplyMode.
     */
    private JSONObject replyToUserObject;
    /**
     * Room id captured by initCommentBar and used by sendGift when building the gift message.
     */
    private String rid;
    protected ChatRoomFragment chatRoomFragment;
    protected LiveBetFragment liveBetFragment;
    protected ViewPager viewPager;
    protected EditText editText;
    protected TextView replyHint;
    protected SlidingTabLayout indicator;
    protected TextView tvStatus;
    protected TextView commentTextView;
    protected TextView sourceView;
    protected Toolbar toolbar;
    protected LiveMatchInfo liveMatchInfoGlobal;
    protected VideoPlayerView videoPlayerView;
    protected ImageView mItemMarkIcon;
    protected TextView mItemMarkText;
    protected ManualPlayer exoPlayerManager;
    protected LiveDataCenter dataCenter;
    protected View videoView;
    /**
     * Shared between the polling runnable and the gift cooldown. Both post to it, and onDestroy
     * nulls it after removing the polling callback.
     */
    protected Handler handler;
    protected Runnable runnable;

    /**
     * Type codes compared in loadMore and onRefresh to tell chat requests from live list requests.
     */
    protected final int typeChat = 2;
    protected final int typeLive = 1;
    /**
     * Set when the user exits the player via its exit button; subclasses can read it to avoid
     * restarting playback.
     */
    protected boolean closeVideoByUser = false;
    protected final String shareUrlHost = "https://sportscast.example/live/";

    private boolean hasLiveChatAd = false;
    /**
     * Status code marking the synthetic advert entry in the signal list, so executeLiveDialog can
     * route it apart from real signals whose status is 0, 1 or 2.
     */
    private final int adStatus = 888;
    /**
     * Set by needLogin from the data center. When true, touching the input sends guests to
     * LoginActivity before they can type.
     */
    private boolean needLogin = false;

    /**
     * Advert entry built in updateAdvertisementData from the first ad item. It stays null until
     * such an ad arrives and is passed to onVideoSourceClicked.
     */
    private LiveSignalInfo liveSignalInfoAd = null;
    /**
     * Overflow menu popup, built lazily once by initPopUpOverflow and reused afterwards.
     */
    private PopupWindow popWind;

    /**
     * Passed to LiveDataCenter to say whether the room has a live text feed as well as chat.
     */
    protected abstract boolean hasLiveRoom();

    //点击进入直播间界面，（跳转界面的时候，这个方法就会被执行。还带着参数）
    //点击联赛列表的某个比赛，跳转到直播详情，也是走的这个方法
    protected abstract void startInitLiveChatRoom(LiveMatchInfo info);

    /**
     * Adapter for viewPager; its page order must agree with chatPosition and getChatTabPosition.
     */
    protected abstract CacheFragmentStatePagerAdapter getAdapter(LiveMatchInfo info);

    /**
     * Called on every polling tick from the runnable built in initHandler.
     */
    protected abstract void getLiveRoomDataForLoop();

    /**
     * Pages after this index hide the comment bar and match end text in
     * executeCommentBarOnPageSliding.
     */
    protected abstract int getChatTabPosition();

    /**
     * Must inflate a layout holding every view id that onCreate looks up, since onCreate calls it
     * before any findViewById.
     */
    protected abstract void setContentView();

    protected abstract void starInitLiveBet(LiveMatchInfo info);

    protected abstract void onVideoSourceClicked(LiveSignalInfo liveSignalInfoAd);

    /**
     * Source of room info for getLiveRoomData; results are observed on the main thread.
     */
    protected abstract Observable<LiveMatchInfo> getRoomInfoCall();

    /**
     * Retrofit call whose body becomes the signal list shown by showSourceDialog.
     */
    protected abstract retrofit2.Call<List<LiveSignalInfo>> getSourceListCall();

    /**
     * Handles signals with status 2 from the source dialog by playing them in the embedded player.
     */
    protected abstract void playOnLocalVideoPlayer(LiveSignalInfo liveSignalInfo);

    /**
     * Supplies the data shown when the share item in the overflow menu is tapped.
     */
    protected abstract ShareViewInfo assembleShareInfos();

    protected abstract void onVideoBackClicked();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any lookup so that findViewById below resolves against it.
        super.onCreate(savedInstanceState);
        setContentView();

        videoView = findViewById(R.id.playerRoot);
        videoPlayerView = findViewById(R.id.detail_player);

        // The source button lives inside the player's control view, not the activity layout, so it
        // is looked up there.
        sourceView = videoPlayerView.getPlaybackControlView().findViewById(R.id.videoSource);
        sourceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getSourceAd();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // The player manager needs the player view found above; lifecycle calls later in this
        // class forward to it.
        exoPlayerManager = new ManualPlayer(LiveRoomBaseActivity.this, videoPlayerView);

        videoPlayerView.getPlaybackControlView().findViewById(R.id.exitFullScreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the stop as user-driven before the subclass hook runs. When getOrientation
                // reports 2, tapping the player's fullscreen toggle leaves that mode as well.
                closeVideoByUser = true;
                onVideoBackClicked();
                if (VideoPlayUtils.getOrientation(LiveRoomBaseActivity.this) == 2) {
                    exoPlayerManager.getVideoPlayerView().getExoFullscreen().performClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Menu taps: while the video area is visible any item stops playback; otherwise the right
        // item opens the overflow popup, but only once room info exists because the popup reads
        // liveMatchInfoGlobal.
        toolbar = initToolbar("", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (videoView.getVisibility() == View.VISIBLE) {//视频可见的时候，点击视频播放 的返回箭头
                    videoStopPlaying();

                    SensorsDataAutoTrackHelper.trackMenuItem(LiveRoomBaseActivity.this, menuItem);
                    return true;
                } else if (liveMatchInfoGlobal != null && menuItem.getItemId() == R.id.action_right1) {//弹出右上角的弹窗
                    popUpMyOverflow();

                    SensorsDataAutoTrackHelper.trackMenuItem(LiveRoomBaseActivity.this, menuItem);
                    return true;
                } else {

                    SensorsDataAutoTrackHelper.trackMenuItem(LiveRoomBaseActivity.this, menuItem);
                    return false;
                }
            }
        }, R.menu.menu_live_room, true, R.id.liveRoomRoot);

        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Makes the toolbar area transparent so it overlays the content behind it.
        findViewById(R.id.toolbarRoot).setBackgroundResource(R.color.Transparent);
        findViewById(R.id.toolbarRoot).findViewById(R.id.topView).setBackgroundResource(R.color.Transparent);
        // Registered before any room data loads so LoginSuccessEvent and LiveChatReplyEvent are
        // not missed; onDestroy unregisters it.
        EventBus.getDefault().register(this);//先注册

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (SlidingTabLayout) findViewById(R.id.indicator);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        // The activity is wrapped in a WeakReference and immediately dereferenced, so the share
        // view still receives a strong reference to this activity.
        WeakReference<Activity> mActivityRef = new WeakReference<Activity>(LiveRoomBaseActivity.this);
        sharePopUpView = new SharePopUpView(mActivityRef.get());

        mAq.id(R.id.adInUniversalClose).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAq.id(R.id.adInUniversal).visibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // This activity registers as an observer before the fetch so updateAdvertisementData can
        // receive the result. When the version check status is true, no ads are requested and the
        // status label is hidden.
        AdvertisementDataCenter.getInstance().register(this);
        if (!VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext())) {
            AdvertisementDataCenter.getInstance().getData(getApplicationContext(), this, getAdPosIds());
        } else {
            findViewById(R.id.tv_status).setVisibility(View.GONE);
        }

    }

    /**
     * Hides the player area, brings back the toolbar and releases the players so the stream stops
     * consuming resources.
     */
    protected void videoStopPlaying() {
        videoView.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        if (exoPlayerManager != null) {
            exoPlayerManager.releasePlayers();
        }

    }

    /**
     * Back is handled in priority order: leave fullscreen or finish while video shows, then cancel
     * reply mode, then close the emoji panel, then close the gift panel and restore the input row.
     * Only when none applies does the default back run.
     */
    @Override
    public void onBackPressed() {
        if (exoPlayerManager != null && videoView.getVisibility() == View.VISIBLE) {
            if (VideoPlayUtils.getOrientation(LiveRoomBaseActivity.this) == 2) {
                exoPlayerManager.getVideoPlayerView().getExoFullscreen().performClick();
            } else {
                finish();
            }
        } else if (replyToUserObject != null) {
            exitReplyMode();
        } else if (ev_emoji != null && ev_emoji.getVisibility() == View.VISIBLE) {
            ev_emoji.setVisibility(View.GONE);
        } else if (ev_gift != null && ev_gift.getVisibility() == View.VISIBLE) {
            ev_gift.setVisibility(View.GONE);
            ll_comment.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Pauses playback and the polling runnable; onResume restarts both. Exceptions are printed
        // so a half-built screen cannot crash here.
        super.onPause();
        try {
            if (exoPlayerManager != null) {
                exoPlayerManager.onPause();
            }
            stopHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Re-checks verification for logged-in users, because that status gates commenting in
            // the input's touch listener.
            if (StateManager.getDefaultInstance().isLogin()) {// 登陆状态发生变化后刷新验证状态
                StateManager.getDefaultInstance().checkVerify(getApplicationContext(), null);
            }

            // Playback only resumes when the video area is visible, so a stopped player is not
            // restarted.
            if (exoPlayerManager != null && videoView.getVisibility() == View.VISIBLE) {
                exoPlayerManager.onResume();
            }

            // Removing first keeps a single polling chain. Posting with refreshTime restarts it
            // after the pause.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, refreshTime);//调用runnable
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Cleanup order: gift cooldown timer, advert observer, data center connection, pending
        // handler callbacks, EventBus, then the player. Exceptions are printed so later steps
        // still get a chance.
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        try {
            AdvertisementDataCenter.getInstance().unregister(this);
            if (dataCenter != null) {
                dataCenter.disconnect();
            }
            dataCenter = null;
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler = null;
                runnable = null;
            }
            if (handler != null && mSendGiftCounterRunnable != null) {
                handler.removeCallbacks(mSendGiftCounterRunnable);
                handler = null;
                mSendGiftCounterRunnable = null;
            }
            EventBus.getDefault().unregister(this);
            if (exoPlayerManager != null) {
                exoPlayerManager.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player gets the configuration first. The source button is hidden while
        // getOrientation reports 2 and shown otherwise.
        if (exoPlayerManager != null) {
            exoPlayerManager.onConfigurationChanged(newConfig);
        }
        if (VideoPlayUtils.getOrientation(this) == 2) {
            sourceView.setVisibility(View.GONE);
        } else {
            sourceView.setVisibility(View.VISIBLE);
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Fetches the signal list and only then shows the chooser, passing the advert entry through so
     * it is appended to the fetched list.
     */
    protected void getSourceAndShowSourceDialog(final LiveSignalInfo ad) {
        retrofit2.Call<List<LiveSignalInfo>> call = getSourceListCall();
        call.enqueue(new MyRetrofitCallback<List<LiveSignalInfo>>() {
            @Override
            protected void responseSuccessful(Response<List<LiveSignalInfo>> response) {
                super.responseSuccessful(response);

                List<LiveSignalInfo> list = getLiveSignalList(response);
                showSourceDialog(list, ad);
            }
        });
    }

    protected void showSourceDialog(final List<LiveSignalInfo> list, LiveSignalInfo ad) {
        // The advert entry is added to the given list itself, so the list and the dialog items
        // share indexes. With three fetched signals plus an ad, the ad becomes item 3.
        if (ad != null) {
            list.add(ad);//每次直播间播放广告的时候，都会被添加一次
        }
        final List<String> list1 = new ArrayList<>();
        // Titles are collected in list order, so item i in the dialog maps to list.get(i) in
        // executeLiveDialog.
        Observable.from(list).subscribe(new Action1<LiveSignalInfo>() {
            @Override
            public void call(LiveSignalInfo item) {
                list1.add(item.getTitle());//这一步的操作就确定了，所有的播放源，list1 可以用在显示播放源列表
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveRoomBaseActivity.this);
        builder.setTitle("选择直播信号")
                .setItems(list1.toArray(new CharSequence[list1.size()]), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        executeLiveDialog(list, i);


                        SensorsDataAutoTrackHelper.trackDialog(dialog, i);
                    }
                }).create().show();
    }

    /**
     * Records an analytics event, then hands the current advert entry, possibly null, to the
     * subclass.
     */
    protected void getSourceAd() {
        MobclickAgent.onEvent(getApplicationContext(), "v6_live_video_button");
        onVideoSourceClicked(liveSignalInfoAd);// 现在响应 的，是 直播间的广告（点击图片前往的webview）
    }

    protected List<LiveSignalInfo> getLiveSignalList(Response<List<LiveSignalInfo>> response) {
        return response.body();
    }

    /**
     * Dispatch by signal status: 2 plays in-app, 1 opens the signal in BrowserWebviewActivity, 0
     * opens it in the system browser only when non-empty and containing "http", and the advert
     * status runs the entry's app action. Any other status does nothing.
     */
    protected void executeLiveDialog(List<LiveSignalInfo> list, int i) {
        switch (list.get(i).getStatus()) {
            case 2:
                playOnLocalVideoPlayer(list.get(i));
                break;
            case 1:
                startActivity(new Intent(LiveRoomBaseActivity.this, BrowserWebviewActivity.class).putExtra("webview_params", list.get(i).getSignal()));
                break;
            case 0:
                try {
                    if (!StrUtil.isEmpty(list.get(i).getSignal())) {
                        if (list.get(i).getSignal().contains("http")) {
                            Common.toNativeBrowser(list.get(i).getSignal(), getApplicationContext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case adStatus:
                try {
                    // The advert entry carries an app action instead of a signal; its type and two
                    // arguments are passed to executeActionPage.
                    VIPCUrlDecoder myUrl = new VIPCUrlDecoder("", getApplicationContext(), null, 0);
                    myUrl.executeActionPage(list.get(i).getApp().getType(), list.get(i).getApp().getArguments().getItem0(), list.get(i).getApp().getArguments().getItem1());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //处理viewpager滑动、标题选中变色
    protected void initViewPager(final LiveMatchInfo liveMatchInfo) {
        // Keeps up to seven pages on each side of the current one alive, so tabs keep their state
        // when the user swipes.
        viewPager.setOffscreenPageLimit(7);//缓存的数量
        viewPager.setAdapter(getAdapter(liveMatchInfo));
        // Tab setup is posted to run after the adapter is attached. A failure there shows a retry
        // toast rather than crashing.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    initViewPagerDetail(liveMatchInfo);

                    if (liveMatchInfo != null && liveMatchInfo.getRoom() != null) {
                        // A count of 0 is skipped here, so the count view keeps its current state.
                        if (liveMatchInfo.getRoom().getChatCount() > 0) {
                            setCommentCount(liveMatchInfo.getRoom().getChatCount());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show(getApplicationContext(), "直播间初始化失败，请重试");
                    e.printStackTrace();
                }
            }
        });
        tvStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getSourceAd();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    protected int getIndicatorLayout() {
        return R.layout.item_indicator_tab;
    }

    protected void initViewPagerDetail(final LiveMatchInfo liveMatchInfo) {
        // Binds the strip to the pager and colours the first tab by hand, since no page selection
        // event has fired yet.
        indicator.setCustomTabView(getIndicatorLayout(), R.id.tabText);
        indicator.setShutDownLarge(true);
        indicator.setViewPager(viewPager);
        //指定默认的选中标题的颜色；后面用户切换页面时，会观测到用户的主动选择
        TextView tabView = (TextView) indicator.getTabStrip().getChildAt(0).findViewById(R.id.tabText);
        tabView.setTextColor(getResources().getColor(R.color.NewRedTheme));

        //观测 页面 的变化，更新标题的UI
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                onTabPageHasBeenSelected(position);//更新标题的UI，选择了标题以后，更新它
                // The chat ad follows the same rule as the comment bar: visible for pages up to
                // chatPosition, hidden beyond it.
                if (hasLiveChatAd) {
                    if (position > chatPosition) {
                        mAq.id(R.id.adInLiveAndChat).visibility(View.GONE);
                    } else {
                        mAq.id(R.id.adInLiveAndChat).visibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Updates the comment bar first, then recolours every tab: the selected one red, the rest
     * black.
     */
    protected void onTabPageHasBeenSelected(int position) {
        executeCommentBarOnPageSliding(position);
        try {
            for (int i = 0; i < indicator.getTabStrip().getChildCount(); i++) {
                TextView tabView = (TextView) indicator.getTabStrip().getChildAt(i).findViewById(R.id.tabText);
                if (i == position) {
                    tabView.setTextColor(getResources().getColor(R.color.NewRedTheme));
                } else {
                    tabView.setTextColor(getResources().getColor(R.color.textBlack));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages after the chat tab hide both the bar and the match end text. Earlier pages show the
     * bar once it is initialised, and add the end text when data is not from the socket or the
     * chat room was shut down.
     */
    protected void executeCommentBarOnPageSliding(int position) {
        if (position > getChatTabPosition()) {
            mAq.id(R.id.matchEnd).visibility(View.GONE);
            mAq.id(R.id.commentBar).visibility(View.GONE);
        } else if (commentBarHasInit) {
            if (!isGetFromSocket || isChatRoomShutDown) {
                mAq.id(R.id.matchEnd).visibility(View.VISIBLE);
            }
            mAq.id(R.id.commentBar).visibility(View.VISIBLE);
        }
    }

    /**
     * Socket mode opens one connection for both feeds. HTTP mode requests the first page of chat
     * and of live data separately.
     */
    protected void initDataCenter(String roomId) {
        dataCenter = new LiveDataCenter(this, roomId, hasLiveRoom());
        if (isGetFromSocket) {
            dataCenter.dataFromSocket();
        } else {
            dataCenter.chatDataFromHttp(true);
            dataCenter.liveDataFromHttp(true);
        }
        dataCenterHasInit = true;
    }

    //处理底部栏，表情、礼物点击，发送消息
    protected void initCommentBar(final String rid) {
        // Stored for sendGift; sendCommentClicked receives the same rid as a parameter.
        this.rid = rid;
        // 编辑框获取焦点后，隐藏emoji框
        editText = mAq.id(R.id.editText).getEditText();
        // When the input gains focus, the input row comes back and both panels close, so the
        // keyboard is not stacked under a panel.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (ll_comment.getVisibility() == View.GONE) {
                        ll_comment.setVisibility(View.VISIBLE);
                    }
                    ev_emoji.setVisibility(View.GONE);
                    ev_gift.setVisibility(View.GONE);
                }
            }
        });
        // Assigned after the focus listener is set but before that listener can fire, because it
        // needs a focused view.
        ll_comment = mAq.id(R.id.ll_comment).getView();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch down, a guest in a login-required room is sent to login, and an
                // unverified user gets a verify dialog. Returning true in both cases consumes the
                // touch, so the input never takes focus or opens the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (needLogin && !StateManager.getDefaultInstance().isLogin()) {
                        startActivity(new Intent(LiveRoomBaseActivity.this, LoginActivity.class));
                        return true;
                    } else if (!StateManager.getDefaultInstance().isVerify()) {
                        DialogView dialog = DialogView.createDialog(v.getContext(), "", "请完成认证，再发表评论。", "去认证", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(new Intent(LiveRoomBaseActivity.this, VerifyActivity.class));

                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                            }
                        }, "考虑一下", null, "实名认证", false);
                        dialog.setCancelable(false);
                        dialog.show();
                        return true;
                    } else {
                        return false;
                    }
                }
                // 此处必须返回false，否则EditText无法获取焦点
                return false;
            }
        });

        replyHint = mAq.id(R.id.replyHint).getTextView();
        // With HTTP data the broadcast has ended, so the bar is shut immediately.
        if (!isGetFromSocket) {
            shutDownCommentBar("直播已结束，感谢您的参与");
        }

        final Button sendView = (Button) mAq.id(R.id.sendText).getView();
        mIb_emoji = mAq.id(R.id.ib_emoji).getView();
        mIb_gift = mAq.id(R.id.ib_gift).getView();
        ev_emoji = (EmojiView) mAq.id(R.id.ev_emoji).getView();
        ev_gift = (GiftView) mAq.id(R.id.ev_gift).getView();

        //初始化表情
        ev_emoji.initEmoji(EmojiUtil.getEmojiList(), 7, editText);

        //初始化礼物
        List<String> ballGiftList;
        // The basketball gift set is chosen only on a case-insensitive "basketball" type. Every
        // other type, including a missing one, gets the football set.
        if (BASKETBALL.equalsIgnoreCase(getType())) {//篮球
            ballGiftList = EmojiUtil.getBasketballGiftList();
        } else {//足球
            ballGiftList = EmojiUtil.getFootballGiftList();
        }
        ev_gift.initGift(ballGiftList, 4, new SendGiftListener() {//Grid列数
                             @Override
                             public void onSendGiftClick(String content) {
                                 sendGift(content);
                             }
                         },
                new CloseClickListener() {
                    @Override
                    public void onCloseClick() {
                        ev_gift.setVisibility(View.GONE);
                        ll_comment.setVisibility(View.VISIBLE);
                    }
                });

        // Toggles the emoji panel. When opening, the keyboard is hidden first and the panel
        // appears 100 ms later, which lets the keyboard finish closing before the panel takes its
        // place.
        mIb_emoji.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // emoji框显示与隐藏
                if (ev_emoji.getVisibility() == View.VISIBLE) {
                    ev_emoji.setVisibility(View.GONE);
                } else {
                    Common.hideKeyboard(v.getWindowToken(), v.getContext());
                    ev_emoji.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ev_emoji != null) {
                                ev_emoji.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);

                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Opening gifts hides the input row and emoji panel, drops the keyboard, then shows the
        // gift panel after 100 ms. Closing only hides the panel; the input row is restored
        // elsewhere.
        mIb_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 礼物框显示与隐藏
                if (ev_gift.getVisibility() == View.VISIBLE) {
                    ev_gift.setVisibility(View.GONE);
                } else {
                    ll_comment.setVisibility(View.GONE);
                    ev_emoji.setVisibility(View.GONE);
                    Common.hideKeyboard(v.getWindowToken(), v.getContext());
                    ev_gift.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ev_gift != null) {
                                ev_gift.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 100);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Disables the send button before sending, so a second tap cannot resend the same text;
        // the next text change enables it again.
        mCommentListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                commentSendButtonNotClickable(sendView, mAq);

                sendCommentClicked(editText, rid);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Non-empty text turns the send controls red and attaches the send listener. Empty
                // text greys them and detaches it. Clearing the input after a send lands in the
                // second branch.
                if (s != null && s.length() > 0) {
                    sendView.setBackgroundResource(R.drawable.selector_button);
                    // 发送评论
                    mAq.id(R.id.send).clicked(mCommentListener);
                    mAq.id(R.id.sendText).clicked(mCommentListener);
                } else {
                    commentSendButtonNotClickable(sendView, mAq);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        commentBarHasInit = true;
        // Applies the bar rules to the page already showing, since no page change event will fire
        // for it.
        executeCommentBarOnPageSliding(viewPager.getCurrentItem());
    }


    /**
     * Gift messages use the same JSON shape as comments, with the gift content as the message. A
     * guest is sent to login, and a gift during cooldown only shows a toast.
     */
    private void sendGift(String content) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(LiveRoomBaseActivity.this,LoginActivity.class));
            return ;
        }
        if (!enableSendGift) {
            Toast.makeText(LiveRoomBaseActivity.this, "8秒内只能送出1次礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject sendCommentObject = new JSONObject();
        JSONObject cJsonObject = new JSONObject();
        String vid = (String) StateManager.getDefaultInstance().getCurState().getVId(); // 如果没登录，就是匿名用户的vid
        try {
            // Always true here, because guests returned above. uid and utk identify the sender,
            // while vid is sent for every user.
            if (StateManager.getDefaultInstance().isLogin()) {
                String uid = ((LoginState) StateManager.getDefaultInstance().getCurState()).get_id();
                String utk = ((LoginState) StateManager.getDefaultInstance().getCurState()).getToken();
                sendCommentObject.put("uid", uid);//用户Id（登陆才有）
                sendCommentObject.put("utk", utk);//用户令牌（登陆才有）
            }
            sendCommentObject.put("vid", vid);//随机生成，标记是游客
            sendCommentObject.put("rid", rid);//房间Id
            sendCommentObject.put("t", 0);//评论列表类型传0，否则传评论Id
            cJsonObject.put("m", content);//消息内容
            // A gift sent in reply mode carries the reply target too. Unlike a text comment,
            // sending a gift does not leave reply mode.
            if (replyToUserObject != null) {
                sendCommentObject.put("reply", replyToUserObject);
            }
            sendCommentObject.put("c", cJsonObject);//具体评论内容（json类型，json下面再具体加键值对

        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataCenter.sendComment(sendCommentObject);
        ev_gift.setVisibility(View.GONE);
        ll_comment.setVisibility(View.VISIBLE);
        // Starts the cooldown only after the message is handed to the data center.
        startSendGiftCounter();
    }

    /**
     * Ticks left in the cooldown. Starting at 30, the runnable disables gifts on ticks 30 down to
     * 0, then on the 32nd tick re-enables them, resets count to 8 and cancels the timer, so the
     * first lock lasts about 31 seconds and later ones about 9.
     */
    private int count = 30;
    private void startSendGiftCounter() {
        // Reuses the polling handler when one exists, so both runnables run on the same looper.
        if (handler == null) {
            handler = new Handler();
        }
        mSendGiftCounterRunnable = new Runnable() {
            @Override
            public void run() {
                if (count >= 0) {
                    enableSendGift = false;
                    count--;
                } else {
                    enableSendGift = true;
                    count = 8;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        };
        // The timer fires on its own thread, so each tick is posted to handler to change
        // enableSendGift on the handler's thread.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(mSendGiftCounterRunnable);
            }
        };
        timer.schedule(timerTask,0,1000);

    }

    private View.OnClickListener mCommentListener;
    /**
     * Volatile because it is set from the handler's thread and checked in sendGift.
     */
    private volatile boolean enableSendGift = true;

    /**
     * Blocking saves the user name under the vid in preferences; the chat fragment is then told to
     * redraw, so messages from that vid can be filtered out. A blank vid cannot be blocked.
     */
    public void banUser(final String uName, final String vid) {
        if (StrUtil.isBlank(vid)) {
            ToastUtils.show(getApplicationContext(), "无法屏蔽此用户");
            return;
        }
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_update, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setTitleText("确定屏蔽 " + uName + " ？");
        dialog.setRedButtonText("确定");
        dialog.setMessageText("屏蔽后将看不到对方发言");
        dialog.setOnDialogButtonsClickedListener(new MyDialog.DialogButtonsClickedListener() {
            @Override
            public void onRedButtonClicked() {
                PreferencesUtils.putString(getApplicationContext(), vid, uName);
                ToastUtils.show(getApplicationContext(), "已屏蔽该用户");
                chatRoomFragment.notifyData();
            }

            @Override
            public void onWhiteButtonClicked() {
            }
        });
        dialog.show();
    }

    /**
     * Greys the send button and removes click listeners from both send views, so tapping does
     * nothing until text is entered.
     */
    private void commentSendButtonNotClickable(Button sendView, AQuery mAq) {
        sendView.setBackgroundResource(R.drawable.selector_button_grey);
        mAq.id(R.id.send).clicked(null);
        mAq.id(R.id.sendText).clicked(null);

    }

    /**
     * Text is measured after all whitespace is removed, so "a b" counts as 2 characters, and text
     * of only spaces counts as empty. The limit is 140 of those characters.
     */
    private void sendCommentClicked(EditText editText, String rid) {
        String sentText = "";
        if (editText.getText() != null) {
            sentText = replaceBlank(editText.getText().toString());
        }
        if (sentText.length() == 0) {
            ToastUtils.show(getApplicationContext(), "请输入文字~");
            return;
        } else if (sentText.length() > 140) {
            ToastUtils.show(getApplicationContext(), "超过140字啦，请删减文字~");
            return;
        }

        JSONObject sendCommentObject = new JSONObject();
        JSONObject cJsonObject = new JSONObject();
        String vid = (String) StateManager.getDefaultInstance().getCurState().getVId();
        try {
            if (StateManager.getDefaultInstance().isLogin()) {
                String uid = ((LoginState) StateManager.getDefaultInstance().getCurState()).get_id();
                String utk = ((LoginState) StateManager.getDefaultInstance().getCurState()).getToken();
                sendCommentObject.put("uid", uid);
                sendCommentObject.put("utk", utk);
            }
            sendCommentObject.put("vid", vid);
            sendCommentObject.put("rid", rid);
            sendCommentObject.put("t", 0); //评论列表类型传0，否则传评论Id
            cJsonObject.put("m", sentText);
            if (replyToUserObject != null) {
                sendCommentObject.put("reply", replyToUserObject);
            }
            sendCommentObject.put("c", cJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // After handing off the message, clearing the text re-disables the send button through the
        // watcher, and reply mode ends.
        dataCenter.sendComment(sendCommentObject);
        editText.setText("");
        exitReplyMode();
    }

    @Override
    public void onCommentSuccessful() {
        BeanToastUtil.makeText4LiveRoomChatAssignment(getApplicationContext());
    }

    /**
     * Delayed 500 ms to run after the bar's own setup. It clears the input hint, sets the end
     * message, and shows it only while the current page is at or before the chat tab.
     */
    protected void shutDownCommentBar(final String text) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAq.id(R.id.editText).getEditText().setHint("");
                mAq.id(R.id.matchEnd).text(text);
                if (viewPager.getCurrentItem() <= chatPosition) {
                    mAq.id(R.id.matchEnd).visibility(View.VISIBLE);
                    mAq.id(R.id.commentBar).visibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    @Override
    public void chatRoomShutDown(boolean isShutDown) {
        // Only a shutdown is acted on; false leaves the flag and the bar as they are. The UI
        // change is posted to the UI thread because this callback can arrive from elsewhere.
        if (isShutDown) {
            isChatRoomShutDown = isShutDown;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shutDownCommentBar("聊天室已暂时关闭");
                }
            });
        }
    }

    /**
     * Hook for subclasses that also show vote data; here only the comment count is used.
     */
    protected void setCommentCountAndVote(int count, FirstVisitLiveDataInfo.RoomEntity room) {
        setCommentCount(count);
    }

    /**
     * Counts above 9999 are shown in units of ten thousand with one decimal and the 万 suffix, for
     * example 12345 gives 1.2345 and prints as "1.2万". Smaller positive counts print as is, and
     * zero or less hides the view.
     */
    private void setCommentCount(int count) {
        try {
            if (count > 0) {
                String commentCountString;
                if (count > 9999) {
                    float a = Float.parseFloat(count + "") / 10000;
                    DecimalFormat df = new DecimalFormat(".0");
                    commentCountString = df.format(a) + "万";
                } else {
                    commentCountString = "" + count;
                }
                if (commentTextView != null) {
                    if (commentTextView.getVisibility() == View.GONE) {
                        commentTextView.setVisibility(View.VISIBLE);
                    }
                    commentTextView.setText(commentCountString);
                }
            } else {
                commentTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger lift, if the focused view is an EditText and the touch ended outside it,
        // the keyboard is dismissed. The event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The focused EditText's bounds are taken in window coordinates and compared with strict
     * inequalities, so a touch exactly on an edge counts as outside. Any non-EditText focus
     * returns false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // Clearing focus as well lets a later tap on the input gain focus again and run the
            // focus listener.
            mAq.id(R.id.editText).getEditText().clearFocus();
        }
    }

    /**
     * Hides the reply hint and the block and report buttons, then drops the target so the next
     * message is a plain comment.
     */
    private void exitReplyMode() {
        replyHint.setVisibility(View.GONE);
        mAq.id(R.id.banUser).visibility(View.GONE);
        mAq.id(R.id.reportUser).visibility(View.GONE);
        replyToUserObject = null;
    }

    /**
     * Returns "" only when there is no intent. A missing extra yields null, and getType and
     * getIntentTabIndex behave the same way.
     */
    protected String getMatchId() {
        if (getIntent() != null) {
            return getIntent().getStringExtra(MATCH_ID);
        } else {
            return "";
        }
    }

    protected String getIntentTabIndex() {
        if (getIntent() != null) {
            return getIntent().getStringExtra(INTENT_TAB_INDEX);
        } else {
            return "";
        }
    }

    protected void getLiveRoomData() {
        getRoomInfoCall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<LiveMatchInfo>() {
                    @Override
                    public void onNext(LiveMatchInfo liveMatchInfo) {
                        roomInfoHasGot(liveMatchInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors fall back to the superclass handler and then to a debug report;
                        // no room setup happens.
                        Common.sendDebugLiveData(getApplicationContext());
                    }
                });
    }

    //点了左侧联赛列表的某个比赛后，会跳转到Activity，然后走到这里
    protected void roomInfoHasGot(LiveMatchInfo liveMatchInfo) {
        // Blank match id and type in the response are filled from the intent, so later code and
        // preferences keys can rely on them.
        if (StrUtil.isEmpty(liveMatchInfo.getModel().getMatchId())) {
            liveMatchInfo.getModel().setMatchId(getMatchId());
        }
        if (StrUtil.isEmpty(liveMatchInfo.getType())) {
            liveMatchInfo.setType(getType());
        }
        // Bookings are stored under the key matchId+type with the matchId as value, for example
        // key "123football" holding "123". The match counts as booked only when the stored value
        // equals the id.
        String markMatch = PreferencesUtils.getString(getApplicationContext(), getMatchId() + getType(), "");
        liveMatchInfo.getModel().setMark(markMatch.equalsIgnoreCase(getMatchId()) ? true : false);
        this.liveMatchInfoGlobal = liveMatchInfo;
        // Chat room and bet setup are delayed 500 ms and run in that order on the UI thread.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startInitLiveChatRoom(liveMatchInfo);
                starInitLiveBet(liveMatchInfo);

            }
        }, 500);

        // Match state chooses polling: above 0 polls every 5000 ms, exactly 0 every 30000 ms, and
        // below 0 stops polling.
        if (liveMatchInfo.getModel().getMatchState() > 0) {// 比赛进行中
            initHandler(5000);
        } else if (liveMatchInfo.getModel().getMatchState() == 0) {// 下一场
            initHandler(30 * 1000);
        } else {
            stopHandler();
        }
    }

    /**
     * Only removes pending callbacks; handler and runnable stay set, so onResume can restart
     * polling.
     */
    protected void stopHandler() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    protected String getType() {
        if (getIntent() != null) {
            return getIntent().getStringExtra(TYPE);
        } else {
            return "";
        }
    }

    //这里开始，完成消息处理
    @Override
    public void listenToChat(ChatRoomMessageInfo chatRoomMessageInfo, int position) {
        // Messages are forwarded only while the chat fragment is attached. Gift messages are
        // broadcast as ChatGiftEvent even when it is not.
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.newChatMessage(chatRoomMessageInfo, position);
        }
        String giftJson = chatRoomMessageInfo.getC().getM();
        if (EmojiUtil.isGiftMsg(giftJson)) {
            EventBus.getDefault().post(new ChatGiftEvent(chatRoomMessageInfo));
        }

    }

    @Override
    public void receiveChatList(List<ChatRoomMessageInfo> list) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.receiveList(list);
        }
    }

    @Override
    public void loadMoreChatList(List<ChatRoomMessageInfo> list) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.loadMoreList(list);
        }
    }

    @Override
    public void listenToLive(LiveRoomMessageInfo liveRoomMessageInfo) {
    }

    @Override
    public void receiveLiveList(List<LiveRoomMessageInfo> list) {
    }

    @Override
    public void loadMoreLiveList(List<LiveRoomMessageInfo> list) {
    }

    /**
     * Delivers the list for a newly selected message type (see onMessageTypeMenuClicked) to the
     * chat fragment.
     */
    @Override
    public void getMessagesListFromMenu(List<ChatRoomMessageInfo> list, int type) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.executeMessageTypeChange(list, type);
        }
    }


    @Override
    public void voteData(FirstVisitLiveDataInfo.RoomEntity room) {
        // Posted to the UI thread because it updates views and the data center may call it from
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCommentCountAndVote(room.getChatCount(), room);
            }
        });
    }

    @Override
    public void onLiveRemove(int position) {
    }

    @Override
    public void onChatRemove(int position, int lastRefreshFavoriteCount) {
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.removeMessage(position);
        }
    }

    /**
     * Stores the forbidden flag used by the input's touch listener and passes it to the chat
     * fragment.
     */
    @Override
    public void needLogin(boolean isForbidden) {
        needLogin = isForbidden;
        chatRoomFragment.setLoginStatus(isForbidden);
    }

    /**
     * Logs the choice, tells the fragment the new type, then asks the data center for that type's
     * list, which comes back through getMessagesListFromMenu.
     */
    @Override
    public void onMessageTypeMenuClicked(int chatType) {
        analyseMessageTypeMenuClicked(chatType);
        chatRoomFragment.setChatType(chatType);
        //点击了评论 切换 的时候
        dataCenter.getMessagesTypeList(chatType);
    }

    /**
     * Message type 1, 2 or 3 maps to the all, selected or host analytics event for the current
     * sport or lottery type. Other types or categories log nothing.
     */
    private void analyseMessageTypeMenuClicked(int type) {

        switch (getType()) {
            case BASKETBALL:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Basketball");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Basketball");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Basketball");
                        break;
                }
                break;
            case FOOTBALL:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Football");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Football");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Football");
                        break;
                }
                break;
            case OTHER:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_other");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_other");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_other");
                        break;
                }
                break;
            case TICAI:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Ticai");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Ticai");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Ticai");
                    default:
                        break;
                }
                break;
            case FUCAI:
                switch (type) {
                    case 1:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_All_Fucai");
                        break;
                    case 2:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Selected_Fucai");
                        break;
                    case 3:
                        MobclickAgent.onEvent(getApplicationContext(), "Live_Room_Message_Host_Fucai");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorType, final String errorMessage) {
        // Socket errors are moved to the UI thread before showing a toast and informing the chat
        // fragment.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSocketError(errorMessage);
            }
        });
    }

    protected void onSocketError(String errorMessage) {
        ToastUtils.show(getApplicationContext(), errorMessage);
        if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
            chatRoomFragment.onError();
        }
    }


    /**
     * Only chat paging is handled. Socket mode lets the fragment page through the socket, and HTTP
     * mode fetches the next chat page.
     */
    @Override
    public void loadMore(int type) {
        if (isGetFromSocket) {
            if (type == typeChat) {
                chatRoomFragment.socketLoadMore();
            }
        } else {
            if (type == typeChat) {
                dataCenter.chatDataFromHttp(true);
            }
        }
    }

    @Override
    public void onRefresh(int type, int chatType) {
        if (type == typeChat) {
            // In socket mode the fragment's current type and the requested type go to the data
            // center. In HTTP mode the chat list reloads from the start.
            if (isGetFromSocket) {
                dataCenter.getMessagesTypeListMore(chatRoomFragment.getChatType(), chatType);
            } else {
                dataCenter.chatDataFromHttp(false);
            }
        }
    }

    @Override
    public void vote(JSONObject jsonObject) {
        dataCenter.vote(jsonObject);
    }


    /**
     * After login the connection is rebuilt so the new user identity is used. This needs
     * liveMatchInfoGlobal and its room to be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        if (dataCenter != null) {
            dataCenter.disconnect();
        }
        initDataCenter(liveMatchInfoGlobal.getRoom().get_id());
    }


    /**
     * Polling starts only once: if a runnable is already scheduled, or the interval equals the
     * current one, the call returns. After that the first interval stays in effect until the
     * activity ends.
     */
    protected void initHandler(int refreshTime) {

        if (handler != null && runnable != null) {
            return;
        }
        if (this.refreshTime == refreshTime) {//和当前一样，不做任何处理
            return;
        }
        if (handler != null && runnable != null) {//否则，先清理掉以前的
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
            this.refreshTime = 0;
        }
        this.refreshTime = refreshTime;
        if (handler == null) {
            handler = new Handler();
        }
        // Each tick runs the subclass poll and reschedules itself with the current refreshTime. It
        // stops once handler is nulled in onDestroy.
        runnable = new Runnable() {
            public void run() {
                if (handler != null) {

                    //真正的轮询逻辑 在这里处理了
                    getLiveRoomDataForLoop();

                    handler.postDelayed(this, LiveRoomBaseActivity.this.refreshTime);
                }
            }
        };
        handler.postDelayed(runnable, this.refreshTime);
    }

    /**
     * Places the popup at the top right of the room root, 8 dp from the right edge and a toolbar
     * height plus 8 dp from the top.
     */
    protected void popUpMyOverflow() {
        Rect rectgle = new Rect();
        Window window = this.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int moveHightLenth = toolbar.getHeight() + Common.dip2px(this, 8.0f);
        int moveRightLenth = Common.dip2px(this, 8.0f);
        initPopUpOverflow().showAtLocation((View) findViewById(R.id.liveRoomRoot), Gravity.TOP | Gravity.RIGHT, moveRightLenth, moveHightLenth);
    }

    /**
     * Built once and cached. The booking item is shown only when the match state at first build is
     * 0 (an upcoming match), so a later state change does not change the menu.
     */
    private PopupWindow initPopUpOverflow() {
        if (popWind == null) {
            LayoutInflater inflater = getLayoutInflater();
            View popUpView = inflater.inflate(R.layout.menu_live_overflow, null);
            popWind = new PopupWindow(popUpView, Math.round(getResources().getDimension(R.dimen.liveRoomMenuWidth))
                    , ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popWind.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popWind.setOutsideTouchable(true);
            popWind.setAnimationStyle(android.R.style.Animation_Dialog);
            mItemMarkIcon = (ImageView) popUpView.findViewById(R.id.markIcon);
            mItemMarkText = (TextView) popUpView.findViewById(R.id.markText);
            // Uses the same booking rule as roomInfoHasGot to set the item's initial look.
            String markMatch = PreferencesUtils.getString(getApplicationContext(), getMatchId() + getType(), "");
            executeMarkUI(markMatch.equalsIgnoreCase(getMatchId()) ? true : false);
            popUpView.findViewById(R.id.itemOne).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWind.dismiss();
                    sharePopUpView.setShareViewInfo(assembleShareInfos());
                    sharePopUpView.show(R.id.liveRoomRoot);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

            if (liveMatchInfoGlobal.getModel().getMatchState() == 0) {
                popUpView.findViewById(R.id.itemTwo).setVisibility(View.VISIBLE);
                popUpView.findViewById(R.id.dividerView).setVisibility(View.VISIBLE);
                popUpView.findViewById(R.id.itemTwo).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWind.dismiss();
                        // A booked match is unbooked. Otherwise booking needs notifications
                        // enabled; if they are off, a settings dialog is shown and nothing is
                        // booked.
                        if (liveMatchInfoGlobal.getModel().isMark()) {// 预约过，进行取消
                            LiveLobbyTabAdapter.unMarkMatch(liveMatchInfoGlobal, true);
                        } else {
                            boolean canNotice = Common.isNotifyEnabled();
                            if (!canNotice) {// 开启通知服务
                                CircleCommonMethod.settingDialog(LiveRoomBaseActivity.this);


                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                return;
                            }
                            LiveLobbyTabAdapter.markMatch(liveMatchInfoGlobal, true);
                        }

                        // Redraws the item from the model's mark flag after the mark or unmark
                        // call.
                        executeMarkUI(liveMatchInfoGlobal.getModel().isMark());

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            } else {
                popUpView.findViewById(R.id.itemTwo).setVisibility(View.GONE);
                popUpView.findViewById(R.id.dividerView).setVisibility(View.GONE);
            }

        }
        return popWind;
    }

    /**
     * True shows the red icon and "已预约" (booked); false shows the black icon and "预约" (book).
     * Exceptions are caught, since the views exist only after the popup is built.
     */
    protected void executeMarkUI(boolean unMark) {
        try {
            if (unMark) {
                mItemMarkIcon.setImageResource(R.drawable.live_bookmark_icon_48_red);
                mItemMarkText.setTextColor(getResources().getColor(R.color.textNewRed));
                mItemMarkText.setText("已预约");

            } else {
                mItemMarkIcon.setImageResource(R.drawable.live_bookmark_icon_48_black);
                mItemMarkText.setTextColor(getResources().getColor(R.color.textBlack));
                mItemMarkText.setText("预约");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the seek bar and time labels in the player controls.
     */
    protected void hideProgressBar() {
        videoPlayerView.getPlaybackControlView().findViewById(R.id.exo_progress).setVisibility(View.INVISIBLE);
        videoPlayerView.getPlaybackControlView().findViewById(R.id.timeRoot).setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveChatReplyEvent event) {
        // Replies are ignored once the room has an end time.
        if (liveMatchInfoGlobal.getRoom().getEndTime() != null) {// 赛事结束
            return;
        }
        // Enters reply mode: the target's name and vid go into the reply object sent with the next
        // message, the hint shows the name, and block and report actions for that user appear.
        replyToUserObject = new JSONObject();
        try {
            replyToUserObject.put("n", event.getReplyUserName());
            replyToUserObject.put("vid", event.getToVid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        replyHint.setText("回复： " + event.getReplyUserName());
        replyHint.setVisibility(View.VISIBLE);
        mAq.id(R.id.banUser).visibility(View.VISIBLE);
        mAq.id(R.id.reportUser).visibility(View.VISIBLE);
        mAq.id(R.id.banUser).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                banUser(event.getReplyUserName(), event.getToVid());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mAq.id(R.id.reportUser).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "已举报该用户", Toast.LENGTH_SHORT).show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Focuses the input and opens the keyboard so the reply can be typed right away.
        Common.showIM(true, editText);
    }

    @Override
    public void onPushAd(final LiveRoomAdInfo data) {
        // A push with content sets hasLiveChatAd so page changes toggle the banner. The image and
        // click target are set on the UI thread, and the banner shows only on pages up to
        // chatPosition.
        if (data != null && data.getContent() != null) {
            hasLiveChatAd = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    executeAdImage(((PhotoView) mAq.id(R.id.adInLiveAndChatImage).getView()), data.getContent().getImage(), data.getContent().getFormat());
                    mAq.id(R.id.adInLiveAndChat).clicked(new AppClickListener(data.getContent().getApp(), data.getContent().getLink(), getApplicationContext()));
                    if (viewPager.getCurrentItem() <= chatPosition) {
                        mAq.id(R.id.adInLiveAndChat).visibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * GIF ads are downloaded as bytes and decoded into an animated drawable on the UI thread.
     * Other formats go through ImageLoaderUtil, and a failed download leaves the view unchanged.
     */
    protected void executeAdImage(PhotoView view, String url, String format) {
        try {
            if ("gif".equalsIgnoreCase(format)) {
                Request request = new Request.Builder().url(url).build();
                VipcDataClient.getInstance().getClient().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final okhttp3.Response response) {
                        if (response.isSuccessful()) {
                            try {
                                final byte[] bytes = response.body().bytes();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bytes != null) {
                                            try {
                                                GifDrawable gifFromBytes = new GifDrawable(bytes);
                                                view.setImageDrawable(gifFromBytes);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
            } else {
                ImageLoaderUtil.loadImage(getApplicationContext(), url, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveAd() {
        // Hides the banner and clears the flag, so later page changes no longer show it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAq.id(R.id.adInLiveAndChat).visibility(View.GONE);
                hasLiveChatAd = false;
            }
        });
    }

    /**
     * The pattern's "\s*" branch removes every whitespace run, not just line breaks. For example
     * "a b\n" becomes "ab".
     */
    private String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so share flows started from the share view can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Advert positions requested in onCreate; subclasses can override them.
     */
    protected String[] getAdPosIds() {
        return new String[]{"live-room", "live-signal"};
    }

    @Override
    public void updateAdvertisementData(AdvertInfo ad) {
        // The float item fills the dismissible universal banner, which is hidden when absent. The
        // first item becomes a synthetic signal entry with adStatus, listed in the source dialog
        // and routed by executeLiveDialog. When no first item arrives, the previous entry is kept.
        if (ad != null) {
            AdvertInfo.Content universalAd = ad.getFloatItem();
            AdvertInfo.Content directAd = ad.getFirstItem();
            final View view = findViewById(R.id.adInUniversal);
            if (universalAd != null) {
                executeAdImage(((PhotoView) findViewById(R.id.adInUniversalImage)), universalAd.getImage(), universalAd.getFormat());
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(new AppClickListener(universalAd.getApp(), universalAd.getLink(), LiveRoomBaseActivity.this.getApplicationContext()));
            } else {
                view.setVisibility(View.GONE);
            }
            if (directAd != null) {
                liveSignalInfoAd = new LiveSignalInfo();
                liveSignalInfoAd.setTitle(directAd.getTitle());
                liveSignalInfoAd.setAd(true);
                liveSignalInfoAd.setApp(directAd.getApp());
                liveSignalInfoAd.setStatus(adStatus);
            }
        }
    }
}
