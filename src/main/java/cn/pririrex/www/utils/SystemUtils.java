/*
 * Answers two questions about the runtime: which process this code is running in, and whether the
 * OS is Android 10 or later.
 */
package cn.pririrex.www.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public class SystemUtils {

    /**
     * Name of the process this code runs in, or null when it cannot be found.
     */
    public static String getProcessName(Context context) {
        // From API 28, Application gives the name directly, without querying ActivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // Finds this process by matching its pid. If the running-process list omits it, the
            // method returns null.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static boolean isAtLeastQ() {
        // Q is API level 29, which is Android 10.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
