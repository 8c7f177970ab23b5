/*
 * Sets an app up and drives it from a Robolectric test whose main looper runs only when told to.
 * behindSplash and settle move that looper on while OkHttp threads answer in real time, and frames
 * draws so that motion driven by drawing goes on. texts and find walk a view tree depth first and
 * skip hidden subtrees; texts also drops views that visible judges covered, testing the later
 * siblings at each ancestor through covers. tap sends a down and an up to a view's window root,
 * whose own hit testing picks the receiver.
 */
package vipc;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.PhoneInfoUtil;
import cn.pririrex.www.utils.PreferencesUtils;
import data.VipcDataClient;
import okhttp3.Dispatcher;

/** Steps shared by the start command and the tests. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * What SplashActivity has set up by the time it opens MainActivity, done with the app's own
     * calls: the privacy consent stored, the database open, the device id read and the server's
     * version check answered (review state, offered update). The signature check keeps the splash
     * from getting there under Robolectric, so runs and tests that start the screens behind it
     * take these steps first.
     */
    public static void behindSplash(Context context) throws InterruptedException {
        PreferencesUtils.putBoolean(context, PrivacyActivity.KEY_HAS_SHOW_PRIVACY, true);
        DataBaseManager.getDefaultInstance().init(context);
        // MyApplication.imei is static and the wait below ends once it is set, so clearing it
        // first keeps a value left by an earlier run in the same JVM from ending the wait before
        // initImei sets it again.
        MyApplication.imei = null;
        PhoneInfoUtil.initImei(context);
        VersionCheckingManager.getInstance().getData();
        Dispatcher calls = VipcDataClient.getInstance().getClient().dispatcher();
        // At most 50 rounds of an idle and a 100 ms sleep, about 5 s of real time, until imei is
        // set and no call of this client is running; each idle runs what was posted to the main
        // looper meanwhile. Running out of rounds ends quietly, so a missing imei or a hung call
        // shows up only later, in what the screens show.
        for (int i = 0; i < 50 && (MyApplication.imei == null || calls.runningCallsCount() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock on by millis, in steps, while the server's answers come in on
     * OkHttp's threads and are posted to the main looper.
     */
    public static void settle(long millis) throws InterruptedException {
        // Each 200 ms of looper clock costs 100 ms of real sleep, giving network threads time to
        // answer and post. For millis 4000 that is 20 steps, 4 s of looper time in about 2 s; a
        // millis not a multiple of 200 rounds up (300 gives 400 ms), and 0 or less only idles.
        for (long t = 0; t < millis; t += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the screen root while the clock moves on by millis. Robolectric draws no frames of its
     * own, and views that move while they draw (a DrawerLayout sliding its drawer) move only when
     * drawn.
     */
    public static void frames(View root, long millis) {
        // The root must be laid out, since a zero width or height makes createBitmap throw. The
        // one bitmap is drawn over at every step and its pixels are never read; e.g. millis 1000
        // gives 20 steps of 50 ms and 20 draws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(bitmap));
        }
    }

    /**
     * The texts a user sees on the screen under root, top to bottom: shown, on the screen and not
     * under an opaque view drawn after them (e.g. a fragment added on top).
     */
    public static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        // Screen order: by top edge, then by left edge within one row. List.sort is stable, so
        // views at the same spot keep the tree order collect found them in.
        views.sort((a, b) -> {
            int[] la = new int[2];
            int[] lb = new int[2];
            a.getLocationOnScreen(la);
            b.getLocationOnScreen(lb);
            return la[1] != lb[1] ? Integer.compare(la[1], lb[1]) : Integer.compare(la[0], lb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // never searched. Unlike texts, this does not check cover, so a match under an opaque
        // sibling is still returned.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && visible(view)) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** On the screen, and not under an opaque view drawn after it (e.g. a fragment added on top). */
    static boolean visible(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // Only the middle point is tested: a half-covered view with its middle free still counts
        // as seen, and one covered only at its middle does not.
        int x = rect.centerX();
        int y = rect.centerY();
        View child = view;
        // At each level up, the parent's children after this branch in index order are drawn over
        // it. E.g. content at index 0 and a fragment container at index 1 whose opaque background
        // spans the middle: the check at that parent returns false.
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                if (covers(parent.getChildAt(i), x, y)) {
                    return false;
                }
            }
            child = parent;
        }
        return true;
    }

    private static boolean covers(View view, int x, int y) {
        // the status bar's tint (SystemBarTintManager's plain view on the decor): on a phone the
        // status bar lies outside the content, so nothing is under it
        if (view.getClass() == View.class && view.getParent() == view.getRootView()) {
            return false;
        }
        Rect rect = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false;
        }
        Drawable background = view.getBackground();
        // Only an opaque background covers by itself; a translucent or missing one falls through
        // to the children, so a FrameLayout with no background holding an opaque card over the
        // point covers through the card. Content drawn without a background, such as an image,
        // does not count.
        if (background != null && background.getOpacity() == PixelFormat.OPAQUE) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (covers(group.getChildAt(i), x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the middle of the view as a finger would: whatever takes that touch gets the click, so
     * a view with no size, or one under another, is not clicked.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The looper clock does not move and the up is stamped 50 ms after the down, so no
        // long-press callback comes due between them.
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // The view that takes the down gets the up too and clicks if the up lands inside it. A
        // view of no size is tapped at its corner, which goes to whatever lies there.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
