package vipc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.PhoneInfoUtil;
import cn.pririrex.www.utils.PreferencesUtils;

/** Steps shared by the start command and the tests. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * What SplashActivity has set up by the time it opens MainActivity, done with the app's own
     * calls: the privacy consent stored, the database open and the device id read. The signature
     * check keeps the splash from getting there under Robolectric, so runs and tests that start
     * the screens behind it take these steps first.
     */
    public static void behindSplash(Context context) throws InterruptedException {
        PreferencesUtils.putBoolean(context, PrivacyActivity.KEY_HAS_SHOW_PRIVACY, true);
        DataBaseManager.getDefaultInstance().init(context);
        MyApplication.imei = null;
        PhoneInfoUtil.initImei(context);
        for (int i = 0; i < 50 && MyApplication.imei == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Moves the main looper's clock on by millis, in steps, while the server's answers come in on
     * OkHttp's threads and are posted to the main looper.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
