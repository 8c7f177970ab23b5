/*
 * Hosts the tabbed main screen: a five-button RadioGroup drives showFragment, which creates each
 * tab's fragment on its first selection and afterwards shows it while hiding the others, and each
 * fragment gets this activity as its toolbar left-icon listener so the icon toggles the side
 * drawer. onCreate picks the starting tab from VersionCheckingManager's check status, counts app
 * opens, registers EventBus and a notification receiver, and after one second starts vid setup,
 * launch-intent push handling, web config, update check, statistics, push config and the pop-up
 * advert. EventBus events arriving on the main thread switch tabs, act on pushes, flag a new
 * version or finish the screen. The back key goes to the video player in landscape, and otherwise
 * closes the drawer or runs a double-press exit. The static CURRENT_PAGE and isBackFromHome hold
 * the selected tab and background state outside the instance.
 */
package cn.pririrex.www.functions;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.pririrex.www.utils.StrUtil;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.AppManager;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.PushConfigInfo;
import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.entities.StatisticsInfo;
import cn.pririrex.www.entities.VidInfo;
import cn.pririrex.www.entities.WebConfig;
import cn.pririrex.www.event.ExitAppEvent;
import cn.pririrex.www.event.FromHomeBack;
import cn.pririrex.www.event.GeTuiPushEvent;
import cn.pririrex.www.event.MainActcityEvent;
import cn.pririrex.www.event.MoreMatchEvent;
import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.functions.advertisement.MainAdActivity;
import cn.pririrex.www.functions.daren.DarenMainFragment;
import cn.pririrex.www.functions.home.MainFragment;
import cn.pririrex.www.functions.home.lottery.MainLotteryFragment;
import cn.pririrex.www.functions.home.lotteryresult.ResultNewLobbyFragement;
import cn.pririrex.www.functions.home.topnews.MainTopNewsFragment;
import cn.pririrex.www.functions.left_side_menu.LeftSideMenuManager;
import cn.pririrex.www.functions.main_live.LiveLobbyFragment;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.greendao.MainAdInfo;
import cn.pririrex.www.greendao.MainAdInfoDao;
import cn.pririrex.www.greendao.impl.MainAdImpl;
import cn.pririrex.www.handlers.UpdateHandler;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.manager.WebConfigManager;
import cn.pririrex.www.receiver.NotificationClickReceiver;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.DefendQuickClickListener;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,ToolbarLeftIconClickListener{
    /**
     * Intent extra key under which initPushStaff reads a serialized PushMessageInfo; when present
     * it takes priority over the Base64 "d" extra.
     */
    public static final String PUSH_MESSAGE = "pushMessage";
    /**界面位置,传递过来的通知消息，决定跳转到哪个fragment*/
    public static final  int POSITION_NEWS = 1;
    public static final  int POSITION_LOTTERY = 2;
    public static final  int POSITION_LIVE = 3;
    public static final  int POSITION_RESULT = 4;
    /**
     * These five are the positions showFragment handles; MainActcityEvent uses only
     * POSITION_RESULT and POSITION_NEWS.
     */
    public static final  int POSITION_CIRCLE = 5;

    /**
     * Set lazily by initLiveButton, on the first visit to the live tab or the first
     * MoreMatchEvent, and null until then.
     */
    private RadioButton liveRadioButton;
    private RadioGroup rgs;

    /**
     * One instance per tab, created on its first selection and kept afterwards; showFragment hides
     * each non-null one when another tab is shown.
     */
    private MainFragment mainFragment;
    private MainLotteryFragment mainLotteryFragment;
    private DarenMainFragment darenMainFragment;
    private LiveLobbyFragment liveLobbyFragment;
    private ResultNewLobbyFragement resultNewLobbyFragement;

    /**
     * Released and set to null in onDestroy.
     */
    private LeftSideMenuManager mLeftSideMenuManager;

    /**
     * Created by initPushStaff or by the GeTuiPushEvent handler, whichever runs first.
     */
    private VIPCUrlDecoder vipcUrlDecoder;
    private DrawerLayout mDrawerLayout;


    /**
     * Static, so its value outlives this instance; the initial 3 equals POSITION_LIVE until
     * showFragment overwrites it.
     */
    public static int CURRENT_PAGE = 3;//正在显示的fragment
    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long exitTime = 0;

    /**
     * Set together with isBackFromHome in onUserLeaveHint and compared in onResume.
     */
    private long lastTime = 0;
    public static boolean isBackFromHome = false;

    //记录第一次点击是不可以刷新页面的，只可以把滚动布局移到顶部，第二次点击可以刷新页面
    private boolean canNewsButtonRefresh = false;
    /**
     * Starts true, but onCheckedChanged resets it to false every time the live tab becomes
     * checked.
     */
    private boolean canLiveButtonRefresh = true;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private NotificationClickReceiver notificationClickReceiver;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_layout);
        setTransparentStatusBar(R.id.root);

        // Registered here and unregistered in onDestroy; an ExitAppEvent already posted as sticky
        // is delivered during this call.
        EventBus.getDefault().register(this);
        rgs = (RadioGroup) findViewById(R.id.tabs_rg);
        RadioButton rb = (RadioButton) mAq.id(R.id.tab_rb_e).getView();
        // Set before any rgs.check call so that the initial selection below goes through
        // onCheckedChanged and showFragment.
        rgs.setOnCheckedChangeListener(this);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.root);
        mLeftSideMenuManager = new LeftSideMenuManager(mDrawerLayout);

        // When the check status is true, the lottery, result and circle tabs are hidden and news
        // starts selected; otherwise all tabs stay visible and the circle tab starts selected.
        if (VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext())) {
            mAq.id(R.id.tab_rb_b).visibility(View.GONE);
            mAq.id(R.id.tab_rb_d).visibility(View.GONE);
            mAq.id(R.id.tab_rb_e).visibility(View.GONE);
            // Checking a radio button here fires onCheckedChanged, which calls showFragment while
            // mainFragment is still null, so the MainFragment is added there and not again
            // below.
            rgs.check(R.id.tab_rb_a);

            if (mainFragment == null) {
                mainFragment = new MainFragment();
                addFragmentToActivity(mainFragment);
            }
            // After 500 ms this activity becomes the fragment's toolbar left-icon listener; the
            // isAdded check skips it if the fragment is not attached by then.
            mDrawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mainFragment != null && mainFragment.isAdded()) {
                        mainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                    }
                }
            }, 500);

        } else {
            // If this check runs showFragment(POSITION_CIRCLE), darenMainFragment is already set
            // and the null check below prevents a second add.
            rgs.check(R.id.tab_rb_e);
            if (darenMainFragment == null) {
                darenMainFragment = new DarenMainFragment();
                addFragmentToActivity(darenMainFragment);
            }
            mDrawerLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(darenMainFragment!=null&& darenMainFragment.isAdded()){
                        darenMainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                    }
                }
            }, 500);
        }

        // Deferred by 1000 ms after onCreate, so initPushStaff runs a second after creation; this
        // is why the GeTuiPushEvent handler creates vipcUrlDecoder itself when it is still null.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                initVID();
                initPushStaff();
                getWebconfig();
                WeakReference<MainActivity> activityReference = new WeakReference<>(MainActivity.this);
                UpdateHandler.getInstance().checkUpdate(activityReference.get(),false);
                sendStatistics();
                getPushConfigState();
                getMainAd();
            }
        }, 1000);

        openAppCounting();

        // Listens for the action added below with the default category until onDestroy unregisters
        // it.
        notificationClickReceiver = new NotificationClickReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction("cn.pririrex.www.service.GeTuiIntentService");
        registerReceiver(notificationClickReceiver,filter);


        handlerGTPushEvent();

    }

    /**
     * Increments the stored "open_times" count on each creation of this activity and shows the
     * dialog only when the new count is exactly 3: a stored 2 becomes 3 and the dialog shows; next
     * time 3 becomes 4 and it does not show again while the count keeps rising.
     */
    private void openAppCounting() {//如果第3次打开app，将弹出对话框
        int appOpenDialog = PreferencesUtils.getInt(getApplicationContext(), "open_times", 0);
        appOpenDialog+=1;
        if(appOpenDialog==3){
            final MyDialog dialog = new MyDialog(this, R.layout.dialog_good_used, android.R.style.Theme_Translucent_NoTitleBar);
            // Not cancelable, so only the two buttons close it; the first also opens the FEED_BACK
            // page in BrowserWebviewActivity.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.infoTv1).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.FEED_BACK));
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.findViewById(R.id.infoTv2).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
        // Written whether or not the dialog showed, so each creation counts once.
        PreferencesUtils.putInt(getApplicationContext(), "open_times",appOpenDialog);
    }

    /**
     * Exits only on a second press within 1000 ms of the press that showed the toast. Example:
     * with exitTime 0, a press at t=5000 shows the toast and sets exitTime to 5000; a press at
     * 5600 (gap 600) exits, while one at 6200 (gap 1200) shows the toast again and restarts the
     * window.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 1000) {
            ToastUtils.show(this, getString(R.string.exit));
            exitTime = System.currentTimeMillis();
            MobclickAgent.onEvent(this, "app_exit_of_one_click");
        } else {
            // Reset before AppManager.AppExit, the same as the ExitAppEvent handler does.
            NotificationClickReceiver.APP_RUN_STATUS = 0;
            AppManager.AppExit(this);
            finish();
        }
    }


    /**
     * Requests the web config for "domain-beta" when Common.getIsTest returns true and "domain"
     * otherwise, passing the current time in milliseconds with the request; only a successful
     * response replaces WebConfigManager's config.
     */
    private void getWebconfig() {

        long time = System.currentTimeMillis();

        boolean isTest = false;

        // If getIsTest throws, isTest stays false and "domain" is requested.
        try {
            isTest = Common.getIsTest(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String configMode = (isTest ? "domain-beta" : "domain");

        VipcDataClient.getInstance().getWebConfig().getWebConfig(configMode, time).enqueue(new Callback<WebConfig>() {
            @Override
            public void onResponse(Call<WebConfig> call, Response<WebConfig> response) {
                if (response.isSuccessful()) {
                    WebConfigManager.getInstance().setWebConfig(response.body());
                }
            }

            // Failures are ignored, so WebConfigManager keeps whatever config it held before.
            @Override
            public void onFailure(Call<WebConfig> call, Throwable t) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // EventBus is unregistered first, so an UpdateHintEvent, which uses the menu manager,
        // cannot arrive after the manager is nulled here.
        mLeftSideMenuManager.release();
        mLeftSideMenuManager = null;

        if(notificationClickReceiver!=null){
            unregisterReceiver(notificationClickReceiver);
        }
    }

    /**
     * Handles a launch intent that carries a push: a PushMessageInfo under PUSH_MESSAGE is
     * executed directly as an action page with its type and two arguments; otherwise a non-blank
     * "d" extra is Base64-decoded and passed to startDecode as a string. Any exception, such as
     * missing message data or malformed Base64, is caught and printed, and the screen stays as it
     * is.
     */
    private void initPushStaff() {
        try {

            // Kept in the field so the GeTuiPushEvent handler can reuse it.
            vipcUrlDecoder = new VIPCUrlDecoder("", getApplicationContext(), null, 0);
            if (getIntent().getExtras() != null) {

                PushMessageInfo pushMessageInfo = (PushMessageInfo) getIntent().getSerializableExtra(PUSH_MESSAGE);
                if (pushMessageInfo != null) {
                    vipcUrlDecoder.executeActionPage(pushMessageInfo.getData().getType(), pushMessageInfo.getData().getArguments().getItem0(), pushMessageInfo.getData().getArguments().getItem1());
                }else {
                    String d = getIntent().getStringExtra("d");
                    if(StrUtil.isNotBlank(d)){
                        byte[] data = Base64.decode(d, Base64.DEFAULT);
                        // new String uses the platform default charset, which is UTF-8 on Android.
                        vipcUrlDecoder.startDecode(new String(data));
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //从个推收到推送消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GeTuiPushEvent oe) {

        // A push event can arrive before the delayed initPushStaff has run, so the decoder is
        // created here when still null. Only type 1 opens the page at once; any other type does
        // nothing here, and exceptions such as missing message data are caught and printed.
        try {
            if (vipcUrlDecoder == null) {
                vipcUrlDecoder = new VIPCUrlDecoder("", getApplicationContext(), null, 0);

            }
            PushMessageInfo pushMessageInfo = oe.getInfo();
            if (oe.getType() == 1) {
                //直接跳走
                vipcUrlDecoder.executeActionPage(pushMessageInfo.getData().getType(), pushMessageInfo.getData().getArguments().getItem0(), pushMessageInfo.getData().getArguments().getItem1());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for every selection change, whether from a tap, rgs.check or setChecked.
     * CompoundButton.performClick toggles before calling the click listener, so on the tap that
     * selects a tab the refresh flags reset here are already false when the tab's click listener
     * runs.
     */
    @Override
    public void onCheckedChanged(RadioGroup rg, int id) {
        if(id == R.id.tab_rb_a){
            canNewsButtonRefresh = false;
        }
        // The live tab's label changes while that tab is checked and switches back when any other
        // tab is selected.
        if(id == R.id.tab_rb_c){
            canLiveButtonRefresh = false;
            ((RadioButton) mAq.id(R.id.tab_rb_c).getView()).setText("刷新");
        }else {
            ((RadioButton) mAq.id(R.id.tab_rb_c).getView()).setText("直播");
        }


        // An id other than the five tabs leaves the shown fragment as it is, but the change is
        // still tracked below.
        switch (id) {
            case R.id.tab_rb_a:
                showFragment(POSITION_NEWS);
                break;
            case R.id.tab_rb_b:
                showFragment(POSITION_LOTTERY);
                break;
            case R.id.tab_rb_c:
                showFragment(POSITION_LIVE);
                break;
            case R.id.tab_rb_d:
                showFragment(POSITION_RESULT);
                break;
            case R.id.tab_rb_e:
                showFragment(POSITION_CIRCLE);
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(rg, id);
    }
    /**
     * In landscape the press goes only to VideoPlayerManager, with its exceptions printed, and
     * does not exit; in portrait an open drawer is closed first, and only with the drawer closed
     * does exit() run its double-press check.
     */
    @Override
    public void onBackPressed() {
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            try{
                VideoPlayerManager.getInstance().onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
            }


        }else {
            if(mDrawerLayout.isDrawerOpen(Gravity.START)){
                mDrawerLayout.closeDrawer(Gravity.START);
            }else {
                exit();
            }
        }


    }

    /**
     * Uses commit(), so it has to run before the activity saves its state.
     */
    private void addFragmentToActivity(Fragment fragment){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.tab_content, fragment);
        transaction.commit();
    }


    /**
     * Records the position in CURRENT_PAGE and logs a per-tab event. On a tab's first visit it
     * creates the fragment, adds it in its own transaction and, on a later main-thread message,
     * sets this activity as its toolbar listener; ft is not used in that path. On later visits ft
     * shows that fragment, hides each other non-null one and commits allowing state loss. Example:
     * with news and lottery both created, choosing lottery again shows mainLotteryFragment and
     * hides only mainFragment.
     */
    private void showFragment(int position) {
        CURRENT_PAGE = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case POSITION_NEWS:
                // Event ids run from v6_tab1 to v6_tab5 in position order.
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab1");

                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    if (!mainFragment.isAdded()) {
                        addFragmentToActivity(mainFragment);

                        // Posted rather than called directly, so it is queued after the add
                        // transaction committed just above.
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                mainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });

                        // The news tab's click listener is installed only here, on the first
                        // visit. It refreshes only when canNewsButtonRefresh is already true and
                        // then sets it to true, so the tap that selected the tab only arms it and
                        // the next tap on the already checked tab refreshes.
                        findViewById(R.id.tab_rb_a).setOnClickListener(new DefendQuickClickListener() {
                            @Override
                            public void onMyClick(View v) {

                                if(mainFragment!=null){
                                    if(mainFragment.isAdded()){
                                        if(canNewsButtonRefresh){
                                            mainFragment.onDoubleClickRefresh();
                                        }
                                        canNewsButtonRefresh = true;
                                    }
                                }
                            }
                        });

                    }


                } else {
                    ft.show(mainFragment);
                    if (liveLobbyFragment != null) {
                        ft.hide(liveLobbyFragment);
                    }

                    if (darenMainFragment != null) {
                        ft.hide(darenMainFragment);
                    }

                    if (mainLotteryFragment != null) {
                        ft.hide(mainLotteryFragment);
                    }

                    if (resultNewLobbyFragement != null) {
                        ft.hide(resultNewLobbyFragement);
                    }
                    // commitAllowingStateLoss lets the switch go through even after
                    // onSaveInstanceState, at the cost of losing this show/hide change if the
                    // activity is then recreated.
                    ft.commitAllowingStateLoss();
                }
                break;
            case POSITION_LOTTERY:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab2");

                if (mainLotteryFragment == null) {
                    mainLotteryFragment = new MainLotteryFragment();
                    if(!mainLotteryFragment.isAdded()){
                        addFragmentToActivity(mainLotteryFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                mainLotteryFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {

                    ft.show(mainLotteryFragment);
                    if (mainFragment != null) {
                        ft.hide(mainFragment);
                    }

                    if (darenMainFragment != null) {
                        ft.hide(darenMainFragment);
                    }

                    if (liveLobbyFragment != null) {
                        ft.hide(liveLobbyFragment);
                    }

                    if (resultNewLobbyFragement != null) {
                        ft.hide(resultNewLobbyFragement);
                    }
                    ft.commitAllowingStateLoss();
                }
                break;

            case POSITION_LIVE:
                // The live button and its click listener are set up on the first visit to this
                // tab, inside the checked-change that selected it.
                if(liveRadioButton==null){
                    initLiveButton();
                }

                MobclickAgent.onEvent(getApplicationContext(), "v6_tab3");

                if (liveLobbyFragment == null) {
                    liveLobbyFragment = new LiveLobbyFragment();
                    if(!liveLobbyFragment.isAdded()){
                        addFragmentToActivity(liveLobbyFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                liveLobbyFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }

                } else {
                    ft.show(liveLobbyFragment);
                    if (mainFragment != null) {
                        ft.hide(mainFragment);
                    }

                    if (darenMainFragment != null) {
                        ft.hide(darenMainFragment);
                    }

                    if (mainLotteryFragment != null) {
                        ft.hide(mainLotteryFragment);
                    }

                    if (resultNewLobbyFragement != null) {
                        ft.hide(resultNewLobbyFragement);
                    }
                    ft.commitAllowingStateLoss();
                }
                break;

            case POSITION_RESULT:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab4");

                if (resultNewLobbyFragement == null) {
                    resultNewLobbyFragement = new ResultNewLobbyFragement();
                    if (!resultNewLobbyFragement.isAdded()) {
                        addFragmentToActivity(resultNewLobbyFragement);

                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                resultNewLobbyFragement.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });

                    }

                } else {
                    ft.show(resultNewLobbyFragement);
                    if (mainFragment != null) {
                        ft.hide(mainFragment);
                    }

                    if (darenMainFragment != null) {
                        ft.hide(darenMainFragment);
                    }

                    if (liveLobbyFragment != null) {
                        ft.hide(liveLobbyFragment);
                    }
                    if (mainLotteryFragment != null) {
                        ft.hide(mainLotteryFragment);

                    }
                    ft.commitAllowingStateLoss();
                }
                break;
            case POSITION_CIRCLE:
                MobclickAgent.onEvent(getApplicationContext(), "v6_tab5");

                if (darenMainFragment == null) {
                    darenMainFragment = new DarenMainFragment();
                    if (!darenMainFragment.isAdded()) {
                        addFragmentToActivity(darenMainFragment);
                        rgs.post(new Runnable() {
                            @Override
                            public void run() {
                                darenMainFragment.setToolbarLeftIconClickListener(MainActivity.this);
                            }
                        });
                    }
                } else {
                    ft.show(darenMainFragment);
                    if (mainFragment != null) {
                        ft.hide(mainFragment);
                    }

                    if (liveLobbyFragment != null) {
                        ft.hide(liveLobbyFragment);
                    }

                    if (mainLotteryFragment != null) {
                        ft.hide(mainLotteryFragment);
                    }

                    if (resultNewLobbyFragement != null) {
                        ft.hide(resultNewLobbyFragement);
                    }

                    ft.commitAllowingStateLoss();

                }
                break;

            // Positions outside 1 to 5 only update CURRENT_PAGE, and ft is left uncommitted.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateHintEvent updateHintEvent){
        // Shows the settings red point in the side menu and records in MessageCenterManager that a
        // newer version exists.
        mLeftSideMenuManager.showSettingRedPoint();
        MessageCenterManager.getInstance().setHasNewVersion(true);
    }

    /**
     * Puts the vid into the shared BaseState: a cached non-empty "vid" preference is posted
     * directly; without one, a vid is requested from the server, posted and then cached, so later
     * launches skip the request. An empty string counts as missing.
     */
    private void initVID() {

        String vid = PreferencesUtils.getString(this, "vid");

        if (vid == null || "".equals(vid)) {

            VipcDataClient.getInstance().getMainData().getVid().enqueue(new MyRetrofitCallback<VidInfo>() {

                @Override
                protected void responseSuccessful(retrofit2.Response<VidInfo> response) {
                    super.responseSuccessful(response);
                    String vid = response.body().getVid();
                    BaseState baseState = StateManager.getDefaultInstance().getCurState();
                    baseState.setVId(vid);
                    StateManager.getDefaultInstance().post(baseState);
                    PreferencesUtils.putString(MainActivity.this, "vid", vid);
                }

            });
        } else {
            BaseState baseState = StateManager.getDefaultInstance().getCurState();
            baseState.setVId(vid);
            StateManager.getDefaultInstance().post(baseState);
        }


    }


    /**
     * Sends device model, OS release, app version name, channel id and MyApplication.imei once per
     * activity creation; both callbacks are empty, so neither the reply nor a failure has any
     * effect.
     */
    private void sendStatistics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("sys_version", Build.VERSION.RELEASE);
        params.put("soft_version", Common.getVersionName(this));
        params.put("channel", Common.getChannelID(this));
        params.put("imei", MyApplication.imei);

        VipcDataClient.getInstance().getMainData().sendStatistics(params).enqueue(new Callback<StatisticsInfo>() {
            @Override
            public void onResponse(Call<StatisticsInfo> call, Response<StatisticsInfo> response) {

            }

            @Override
            public void onFailure(Call<StatisticsInfo> call, Throwable t) {

            }
        });
    }

    /**
     * Reached from each tab fragment's toolbar left icon once this activity has been set as its
     * listener; toggles the start-side drawer.
     */
    @Override
    public void onLeftIconClicked() {
        if(mDrawerLayout.isDrawerOpen(Gravity.START)){
            mDrawerLayout.closeDrawer(Gravity.START);
        }else {
            mDrawerLayout.openDrawer(Gravity.START);
        }

    }

    private void initGeTuiPushManager() {
    }

    /**
     * Maps the server's flags to the push switch in the current BaseState: any value above 0, such
     * as 1 or 2, turns it on, while 0 or a negative value turns it off.
     */
    private void getPushConfigState() {

        String imei = MyApplication.imei;

        VipcDataClient.getInstance().getPush().getConfigState(imei).enqueue(new MyRetrofitCallback<PushConfigInfo>() {

            @Override
            protected void responseSuccessful(retrofit2.Response<PushConfigInfo> response) {
                super.responseSuccessful(response);

                boolean bool = response.body().getFlags() > 0;
                BaseState bs = StateManager.getDefaultInstance().getCurState();
                bs.setPushSwitch(bool);
            }
        });
    }

    /**
     * With the drawer open and a user logged in, calls
     * UserToolsUtils.sendUserMoneyAndIntegrationBoast and passes the result of checkVerify to the
     * side menu's verify status.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(mDrawerLayout.isDrawerOpen(Gravity.START)&&StateManager.getDefaultInstance().isLogin()){
            UserToolsUtils.sendUserMoneyAndIntegrationBoast();
            StateManager.getDefaultInstance().checkVerify(this, new cai88.interfaces.Callback<Boolean>() {
                @Override
                public void onCallback(Boolean aBoolean) {
                    mLeftSideMenuManager.refreshVerifyStatus(aBoolean);
                }
            });
        }


        // Posts FromHomeBack only after onUserLeaveHint and when the millisecond gap since then
        // exceeds MainTopNewsFragment.BACKGROUND_REFRESH_TIME_LIMIT. A sooner return leaves
        // isBackFromHome true and lastTime unchanged, so a later resume past the limit, measured
        // from the same leave time, still posts it once.
        if (isBackFromHome && (System.currentTimeMillis() - lastTime) > MainTopNewsFragment.BACKGROUND_REFRESH_TIME_LIMIT) {
            isBackFromHome = false;
            EventBus.getDefault().post(new FromHomeBack());
        }
    }

    /**
     * Called when the user is about to leave the activity, e.g. by pressing home */
    @Override
    protected  void onUserLeaveHint (){
        super.onUserLeaveHint();
        isBackFromHome = true;
        lastTime = System.currentTimeMillis();
    }

    private void bindPush() {
    }

    /**
     * Takes the top compound drawable of tab_rb_c (index 1 of left, top, right, bottom) and casts
     * its current drawable to AnimationDrawable, so the layout must give that button an animation
     * drawable there. The click listener set here replaces any earlier one on the button.
     */
    private void initLiveButton() {
        liveRadioButton = (RadioButton) findViewById(R.id.tab_rb_c);
        Drawable sDrawable = liveRadioButton.getCompoundDrawables()[1];
        final AnimationDrawable animationDrawable = (AnimationDrawable) sDrawable.getCurrent();

        liveRadioButton.setOnClickListener(new DefendQuickClickListener() {
            @Override
            public void onMyClick(View v) {
                if(liveLobbyFragment!=null){
                    if(liveLobbyFragment.isAdded()){
                        // Same arming rule as the news tab: the tap that selected the live tab
                        // finds the flag reset by onCheckedChanged and only sets it; later taps
                        // restart the animation, restart it again after 360 ms and refresh the
                        // lobby.
                        if (canLiveButtonRefresh) {
                            animationDrawable.stop();
                            animationDrawable.start();
                            mDrawerLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    animationDrawable.start();
                                }
                            },360);

                            liveLobbyFragment.onRefreshAll();
                        }

                      canLiveButtonRefresh = true;
                    }
                }

            }
        });
    }

    /**
     * One second after creation, opens the launch intent's "getui_url" extra in the browser
     * activity when it is non-empty; the intent is read again inside the runnable.
     */
    private void handlerGTPushEvent() {
        if(this.getIntent()==null){
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String url = MainActivity.this.getIntent().getStringExtra("getui_url");
                if(!TextUtils.isEmpty(url)){
                    Common.toBrowserWebviewActivity(mContext,url);
                }
            }
        },1000);
    }


    /**
     * Shows the "home-pop-frame" advert as its local record keyed by aid allows: an unknown aid is
     * shown and stored with today's date; a stored one-time advert is not shown again; a repeating
     * one is shown only when its stored date differs from Common.getNowDate, and the date is then
     * updated. Example: freq 0 shows once ever; any other freq shows at most once per date.
     */
    private void getMainAd() {

        VipcDataClient.getInstance().getSetting().getAdvert("home-pop-frame").enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseFail(retrofit2.Response<AdvertInfo> response) {

            }

            @Override
            protected void responseSuccessful(retrofit2.Response<AdvertInfo> response) {
                super.responseSuccessful(response);
                // No content means there is nothing to show, and nothing is stored.
                if (response.body().getContent() == null) return;

                MainAdInfoDao mainAdInfoDao = DataBaseManager.getDefaultInstance().getDaoSession().getMainAdInfoDao();
                MainAdInfo mainAdInfo = MainAdImpl.getAdById(response.body().getContent().getAid());

                if (mainAdInfo == null) {
                    openAdDialog(response);
                    mainAdInfoDao.insert(getMainAdInfo(response));
                } else if (!mainAdInfo.getIsJustOnce()) {
                    if (!Common.getNowDate().equalsIgnoreCase(mainAdInfo.getLastShowTime())) {//每天只弹一次

                        openAdDialog(response);
                        mainAdInfo.setLastShowTime(Common.getNowDate());
                        mainAdInfoDao.update(mainAdInfo);
                    }
                }
            }

            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {

            }
        });
    }
    /**
     * Builds the record for a newly seen advert: freq 0 marks it one-time, and the show date is
     * today because openAdDialog is called for it at the same moment.
     */
    private MainAdInfo getMainAdInfo(retrofit2.Response<AdvertInfo> response) {
        MainAdInfo mainAdInfo = new MainAdInfo();
        mainAdInfo.setAdId(response.body().getContent().getAid());
        mainAdInfo.setIsJustOnce(response.body().getContent().getFreq() == 0);//频次为0仅弹一次
        mainAdInfo.setLastShowTime(Common.getNowDate());
        return mainAdInfo;
    }

    /**
     * Opens MainAdActivity 2000 ms later with the whole AdvertInfo body in the "info" extra; the
     * cast requires AdvertInfo to be Serializable. overridePendingTransition(0, 0) turns off the
     * opening animation.
     */
    private void openAdDialog(final retrofit2.Response<AdvertInfo> response) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", (Serializable) response.body());
                startActivity(new Intent(MainActivity.this, MainAdActivity.class).putExtras(bundle));
                MainActivity.this.overridePendingTransition(0, 0);
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainActcityEvent mainActcityEvent){

        // Only the result and news positions are handled; checking the radio button goes through
        // onCheckedChanged, which shows the fragment. Other positions are ignored.
        switch (mainActcityEvent.getShowPosition()){
            case POSITION_RESULT:
                RadioButton rb = (RadioButton) findViewById(R.id.tab_rb_d);
                rb.setChecked(true);
                break;
            case POSITION_NEWS:
                RadioButton rb1 = (RadioButton) findViewById(R.id.tab_rb_a);
                rb1.setChecked(true);
                break;
        }
    }


    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MoreMatchEvent moreMatchEvent){
        // The live button is not set up yet if the live tab was never visited; checking it then
        // runs onCheckedChanged and showFragment(POSITION_LIVE).
        if(liveRadioButton==null){
            initLiveButton();
        }
        liveRadioButton.setChecked(true);
    }


    /**
     * Sticky, so an ExitAppEvent posted before this activity registered is delivered during
     * register in onCreate and finishes it at once. Resets APP_RUN_STATUS as exit() does, but
     * without calling AppManager.AppExit.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExitAppEvent event) {
        NotificationClickReceiver.APP_RUN_STATUS = 0;
        finish();
    }

}
