/*
 * Shows centered toasts through one shared static Toast, so a new message replaces the text of the
 * existing Toast rather than creating another. Every convenience method ends in the three-argument
 * show, which posts the same work to the main thread when showing fails.
 */
package cai88.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.app.vipc.R;

public class ToastUtils {
    private static Toast toast;

    public static void showNetwrong(Context context) {
        show(context, context.getResources().getString(
                R.string.netwrong_str));
    }

    public static void showDataError(Context context) {
        show(context, context.getResources().getString(
                R.string.errors_get_data));
    }

    public static void showLoginTip(Context context) {
        show(context, "你还没有登录 ，请先登录");
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司，复用同一个Toast；非主线程调用失败时交给主线程显示
     */
    public static void show(Context context, CharSequence text, int duration) {
        // Null or empty text shows nothing.
        if (text == null || (text != null && text.length() == 0))
            return;
        try {
            if (toast == null) {

                toast = Toast.makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                // A reused toast keeps the gravity and duration it was created with, so the
                // duration argument only matters when the toast is first made.
                toast.setText(text);
            }
            toast.show();
        } catch (Exception exception) {
            // The fallback targets threads with no Looper: the toast is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The shared toast is checked again when this runs, so one created in the meantime
                // is reused.
                if (toast == null) {
                    toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {
                    toast.setText(text);
                }
                toast.show();
            });
        }

    }
}
