/*
 * Application subclass that starts process-wide services. Its onCreate sets the static context and
 * instance, reads the version name and checks whether it runs in the main process. It then creates
 * the notification channel, initialises StateManager, disables the hidden-API warning and
 * registers with EventBus. attachBaseContext installs MultiDex first, since it runs before
 * onCreate.
 */
package cn.pririrex.www.application;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.SystemUtils;

import com.qq.e.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {
    private static MyApplication instances;
    /**
     * Null until onCreate runs; static helpers such as setSubscriptText read it.
     */
    public static Context context;
    public static String APP_NAME = "vipc-android";
    public static String APP_NAME_UA = "VipcApps/app/Android";
    public static String versionName;
    public static String imei;
    /**
     * True only when the process name equals the package name, that is, in the default process.
     */
    protected boolean mainProcess = false;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("MyApplication", "-------------------onCreate start---------------------");
        context = getApplicationContext();
        versionName = Common.getVersionName(context);
        instances = this;
        mainProcess = getPackageName().equals(SystemUtils.getProcessName(getApplicationContext()));
        // One try covers these steps, so an exception in one skips the ones after it, including
        // EventBus registration; the error is only printed. initNotification catches its own
        // errors and does not stop the rest.
        try {
            initNotification();
            StateManager.getDefaultInstance();
            closeAndroidPDialog();

            EventBus.getDefault().register(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("MyApplication", "-------------------onCreate end---------------------");


    }


    private void initNotification(){
        try {
            // Channels exist only from API 26. Creating one whose id already exists does not
            // duplicate it, so running this on every launch is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = getResources().getString(R.string.app_name);
                String description = name.toString();
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(Common.getNotificationChannelId(), name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(mChannel);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Casts the application context, so it throws ClassCastException if the running Application is
     * not this class.
     */
    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before classes in secondary dex files are loaded.
        MultiDex.install(base);
    }

    public static MyApplication getInstances() {
        // Returns null before onCreate has run.
        return instances;
    }


    // Suppresses the Android P hidden-API warning dialog via reflection
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This block has its own try, so a failure above does not stop it. It gets the live
        // ActivityThread through its static currentActivityThread method and sets
        // mHiddenApiWarningShown to true.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
