/*
 * Drives the launch screen: after a signature check and privacy consent it initializes the
 * third-party SDKs, starts the presenter that picks a splash image or an ad, and opens
 * MainActivity at most once. initData either sends the user to PrivacyActivity with request code
 * 10010, whose OK result calls initData again, or runs initSDK, which posts a 5-second fallback
 * runnable. toMainActivity is reached from that runnable, from onResume and from ad dismiss
 * callbacks. It proceeds only when the activity is not paused and has not opened MainActivity yet,
 * and either canGotoMain is set or one of the Baidu, GDT or Toutiao kits allows the jump.
 */
package cn.pririrex.www.functions.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.callback.AdvertListener;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.advertisement.GDTConstants;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.PhoneInfoUtil;
import cn.pririrex.www.utils.SensorsDataUtil;

import com.ak.android.shell.AKAD;
import com.app.vipc.R;
import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AppActivity;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.igexin.sdk.PushManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sina.weibo.sdk.a;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    private static final String TAG = "SplashActivity";
    //开关
    private final boolean logoSwitch = false;
    private SplashPresenter mSplashPresenter;
    /**
     * Guards toMainActivity so MainActivity starts at most once; onDestroy also sets it so a late
     * timer or ad callback does nothing.
     */
    private boolean mainActivityHasOpened = false;
    /**
     * Becomes true when the 5 s timeout fires or the 360 ad allows the jump, which lets the jump
     * happen even if no other ad kit has allowed it.
     */
    private boolean canGotoMain = false;
    /**
     * True between onPause and onResume; while it is set toMainActivity returns early, and
     * onResume retries the jump.
     */
    private boolean onPause = false;
    private AdvertBaiduKit mAdvertBaiduKit;
    private AdvertGdtKit mAdvertGdtKit;
    private AdvertTTKit mAdvertToutiaoKit;
    //微博 授权范围
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    /**
     * Handler and runnable are created in initSDK and stay null until then, which is why every
     * removal of the runnable checks handler for null first.
     */
    private Handler handler;
    private Runnable runnable;
    //推送链接
    private String getui_url;
    private boolean initQfqSuccess = false;
    private boolean canInitQfqInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initData();
    }

    /**
     * 推送相关，回打服务端
     */
    private void sendFeedbackMessage() {
        // Any failure, such as a missing extra or a bad number, is printed and ignored, so nothing
        // propagates into initSDK.
        try {
            //透传地址
            getui_url = getIntent().getStringExtra("getui_url");
            String taskId = getIntent().getStringExtra("gttask");
            String actionId = getIntent().getStringExtra("gtaction");
            // The hashed string joins the task id, the push client id and a random UUID with its
            // dashes removed, so each call yields a different message id.
            String timeStamp = taskId
                    + PushManager.getInstance().getClientid(mContext)
                    + UUID.randomUUID().toString().replaceAll("-", "");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(timeStamp.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInt = new BigInteger(1, bytes);// 生成消息ID的MD5
            // Hex form of the digest read as a positive number; leading zero bytes are dropped, so
            // a digest starting with 0x0a gives a string starting with "a" and shorter than 32
            // characters.
            String md5Result = bigInt.toString(16);
            //消息回执反馈
            if (actionId != null) {
                // A non-numeric gtaction throws here and the catch below skips the feedback call.
                int actionIdCount = Integer.parseInt(actionId);
                LogUtil.e("actionid: " + actionIdCount);
                PushManager.getInstance().sendFeedbackMessage(mContext,
                        taskId, md5Result, actionIdCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate and again from onActivityResult once the user accepts the privacy policy.
     */
    private void initData() {
        Log.e(TAG, "---------------------用户已经同意了用户协议，开始初始化SDK------------------------");
        //校验签名
        boolean checkSignature = Common.checkSignature(mContext);
        // On a bad signature only a toast is shown: no SDK, timer or presenter is started, so
        // toMainActivity from onResume finds no kit and the activity stays on the splash layout.
        if (!checkSignature) {
            Toast.makeText(mContext, "签名异常，请到各大应用市场或官网下载安装正版APP", Toast.LENGTH_LONG).show();
            return;
        }

        // Consent gates everything below: initSDK, auto-login and IMEI setup run only once
        // hasShowPrivacy is true.
        if (!Common.hasShowPrivacy(getApplicationContext())) {
            //未同意则弹出隐私政策对话框
            startActivityForResult(new Intent(this, PrivacyActivity.class), 10010);
        } else {
            //初始化各个SDK
            initSDK();
            //自动登录
            AuthManager authManager = new AuthManager();
            authManager.autoLoginAction(getApplicationContext());
            //初始化IMEI
            PhoneInfoUtil.initImei(mContext);
        }
    }

    private void initSDK() {
        //禁止广点通读取MAC地址和Android ID
        Map<String, Boolean> permissionStateNew = new HashMap<>();
        permissionStateNew.put("mac_address", false);
        permissionStateNew.put("android_id", false);
        GlobalSetting.setAgreeReadPrivacyInfo(permissionStateNew);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        DataBaseManager dataBaseManager = DataBaseManager.getDefaultInstance();
        dataBaseManager.init(mContext);

        // Ad SDKs are set up only when the version check status is false; the same status also
        // skips Bugly and stops the presenter from showing an SDK ad.
        if (!VersionCheckingManager.getInstance().getCheckStatus(SplashActivity.this)) {
            GDTAdSdk.init(SplashActivity.this, GDTConstants.APP_ID);
            AKAD.initSdk(SplashActivity.this, false, false);
            AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_RED_THEME);
            AdSettings.setSupportHttps(true);
        }

        //===Bugly
        buglyInit();
        //===友盟
        UmengShareSDK();

        //神策
        SensorsDataUtil.init(mContext);

        initJuLiangSDK();

        //===开屏
        handler = new Handler();
        // Fallback: after 5000 ms canGotoMain is forced true so the jump happens even if no ad kit
        // has finished.
        runnable = () -> {
            canGotoMain = true;
            toMainActivity();
        };
        handler.postDelayed(runnable, 5000);
        // The registered listener is empty, so later status changes have no effect on this screen.
        VersionCheckingManager.getInstance().register(new VersionCheckingManager.NotifyCheckStatusListener() {
            @Override
            public void notifyCheckStatus(boolean checkStatus) {
            }
        });
        // start requests the welcome data; its answer arrives in the presenter's ReceiveData,
        // which calls back into one of the show methods below.
        mSplashPresenter = new SplashPresenter(this);
        mSplashPresenter.start();
        MobclickAgent.onEvent(getApplicationContext(), "welcomeCount");

        //推送回打
        sendFeedbackMessage();
    }

    private void initJuLiangSDK() {
        // The tracking SDK is initialized only for this one channel id; every other channel skips
        // it.
        if ("Vipc-APPjrtt".equals(Common.getChannelID(mContext))) {
            // 创建InitConfig实例，并设置App ID和Channel
            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", Common.getChannelID(mContext));
            // 上报地址配置
            config.setUriConfig(0);

            // 不在App Launch日志中携带IMEI信息
            config.setImeiEnable(false);

            // 开启自动打点
            config.setAutoTrackEnabled(true);

            // 关闭SDK日志输出
            config.setLogEnable(false);

            // 禁用Mac地址收集
            config.setMacEnable(false);

            // 启动SDK加密采集功能
            AppLog.setEncryptAndCompress(true);

            // 初始化追踪SDK
            AppLog.init(this, config);
        }
    }

    private void toMainActivity() {
        if (mainActivityHasOpened) {
            return;
        }
        if (onPause) {
            return;
        }
        // Without canGotoMain the jump needs at least one of the three kits to exist and report
        // isCanJump; for example, GDT kit null and Baidu kit allowing still proceeds. The 360 kit
        // is not a field, so its callbacks set canGotoMain instead.
        if (!canGotoMain) {
            if (mAdvertBaiduKit == null || !mAdvertBaiduKit.isCanJump()) {
                if (mAdvertGdtKit == null || !mAdvertGdtKit.isCanJump()) {
                    if (mAdvertToutiaoKit == null || !mAdvertToutiaoKit.isCanJump()) {
                        return;
                    }
                }

            }
        }
        // Set before startActivity so any re-entrant call from another callback stops at the first
        // check.
        mainActivityHasOpened = true;
        Intent intent = new Intent(mContext, MainActivity.class);
        if (!TextUtils.isEmpty(getui_url)) {
            intent.putExtra("getui_url", getui_url);
        }
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the privacy request started in initData; any result other than RESULT_OK closes
        // the splash.
        if (requestCode == 10010) {
            //隐私政策返回
            if (resultCode == RESULT_OK) {
                //同意了隐私政策，初始化APP各个SDK
                initData();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called whatever the grant result; the presenter's hasShowAd flag limits the ad to one
        // attempt, and the presenter is null when initSDK never ran.
        if (mSplashPresenter != null) {
            mSplashPresenter.showSdkAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marking it opened keeps pending ad callbacks from starting MainActivity after
        // destruction, and removing the runnable stops the 5-second timer.
        mainActivityHasOpened = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    protected void onPause() {
        onPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPause = false;
        // Retries a jump that was refused while paused, for example after returning from a clicked
        // ad whose click already allowed the jump.
        toMainActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home presses are consumed, so these keys do not close the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode ==
                KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDefaultSplash() {
        mAq.id(R.id.containerRoot).visibility(View.GONE);
        mAq.id(R.id.ivWelcomeImage).visibility(View.INVISIBLE);
        // Hides the image views and shows the bundled default splash by inflating the stub.
        ViewStub stub = findViewById(R.id.splash);
        stub.inflate();
    }

    @Override
    public void showVipcSplash(String url) {
        mAq.id(R.id.containerRoot).visibility(View.GONE);
        // Plain white drawable shown in ivWelcomeImage until the remote image loads.
        Drawable drawable = new ColorDrawable(getResources().getColor(R.color.White));
        ImageLoaderUtil.loadImage(getApplicationContext(), url, drawable, mAq.id(R.id.ivWelcomeImage).getImageView());
        mAq.id(R.id.ivWelcomeImage).visibility(View.VISIBLE);
    }

    @Override
    public void showAdvert360() {
        WeakReference weak = new WeakReference(this);
        // The 360 kit is only a local variable, so toMainActivity cannot ask it whether to jump;
        // both callbacks set canGotoMain to permit the jump.
        Advert360Kit advert360Kit = new Advert360Kit(mAq.id(R.id.splashImage)
                .visibility(View.VISIBLE).getImageView(), (RelativeLayout) findViewById(R.id.containerRoot), (Activity) weak.get());
        advert360Kit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                // A click cancels the fallback and permits the jump without jumping; the next
                // onResume performs it.
                advert360Kit.setCanJump(true);
                canGotoMain = true;
            }

            @Override
            public void onADDismissed() {
                advert360Kit.setCanJump(true);
                canGotoMain = true;
                toMainActivity();
            }
        });
        advert360Kit.getSplashAdvert();
    }

    @Override
    public void showAdvertGdt() {
        TextView mSkipView = findViewById(R.id.skip_view);
        // The skip view is hidden and handed to the kit; its click handler reads mAdvertGdtKit
        // only when clicked, after the assignment below.
        mSkipView.setVisibility(View.GONE);
        RelativeLayout mSplashContainer = (RelativeLayout) mAq.id(R.id.splash_container).getView();
        Common.setRxClicks(mSkipView, voidLoginApp -> {
            // Skipping cancels the fallback and allows the jump; the jump itself follows on
            // dismiss or resume.
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            mAdvertGdtKit.setCanJump(true);
        });
        WeakReference weak = new WeakReference(this);
        mAdvertGdtKit = new AdvertGdtKit(mSkipView, mSplashContainer, (Activity) weak.get());
        mAdvertGdtKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertGdtKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                mAdvertGdtKit.setCanJump(true);
                toMainActivity();
            }
        });
        mAdvertGdtKit.getSplashAdvert();
    }

    @Override
    public void showAdvertBaidu() {
        mAdvertBaiduKit = new AdvertBaiduKit((RelativeLayout) mAq.id(R.id.splash_container).getView());
        mAdvertBaiduKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertBaiduKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                mAdvertBaiduKit.setCanJump(true);
                // As with the other kits, dismiss allows the jump and tries it at once, while a
                // click only cancels the fallback.
                toMainActivity();
            }
        });
        mAdvertBaiduKit.getSplashAdvert();
    }

    @Override
    public void showAdvertToutiao() {
        WeakReference weak = new WeakReference(this);
        // Same flow as the GDT and Baidu kits: this kit's isCanJump is one of the three flags
        // toMainActivity checks.
        mAdvertToutiaoKit = new AdvertTTKit((RelativeLayout) mAq.id(R.id.splash_container).getView(), (Activity) weak.get());
        mAdvertToutiaoKit.setAdvertListener(new AdvertListener() {
            @Override
            public void onADClicked() {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mAdvertToutiaoKit.setCanJump(true);
            }

            @Override
            public void onADDismissed() {
                mAdvertToutiaoKit.setCanJump(true);
                toMainActivity();
            }
        });
        mAdvertToutiaoKit.getSplashAdvert();
    }

    /**
     * Bugly 初始化
     */
    public void buglyInit() {
        // Skipped when the version check status is true, matching the ad SDK guard in initSDK.
        if (VersionCheckingManager.getInstance().getCheckStatus(SplashActivity.this)) {
            return;
        }
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel(Common.getChannelID(mContext));
        CrashReport.initCrashReport(getApplicationContext(), strategy);
    }


    private void UmengShareSDK() {
        //未同意隐私政策时只做预初始化
        if (!Common.hasShowPrivacy(getApplicationContext())) {
            UMConfigure.preInit(getApplicationContext(), null, Common.getChannelID(getApplicationContext()));
            return;
        }

        UMConfigure.setLogEnabled(false);
        //初始化友盟SDK
        UMConfigure.init(mContext, (String) null, Common.getChannelID(mContext), UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
        //自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //微信
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_WB_APP_KEY", "YOUR_WB_APP_SECRET", WebDefaultConfig.AUTH + "/api/third/weibo/callback");
        // File provider authority for Weibo sharing, built from the package name.
        PlatformConfig.setSinaFileProvider(getPackageName() + ".fileprovider");
        a.a(this);
    }

    @Override
    public Context getViewModelContext() {
        return null;
    }
}
