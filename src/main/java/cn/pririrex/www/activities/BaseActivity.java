/*
 * Gives subclass activities shared window setup. onCreate tints the status bar, creates the AQuery
 * helper, handles the orientation rule, styles any support action bar and marks the app as running
 * in NotificationClickReceiver.APP_RUN_STATUS. After setting their layout, subclasses call
 * initToolbar, which first makes the status bar transparent by moving the given root view up, then
 * wires the toolbar's menu and back button. On API 26 a reflection check skips the orientation
 * request for translucent or floating windows. Lifecycle callbacks switch APP_RUN_STATUS between 1
 * and 2, and bindToLife ends Rx streams on destroy.
 */
package cn.pririrex.www.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.event.RecyclerViewScrollToZero;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.receiver.NotificationClickReceiver;
import cn.pririrex.www.utils.Common;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends RxAppCompatActivity {
    private static final int REQUEST_PERMISSION = 0;
    protected SystemBarTintManager tintManager;
    protected TextView toolbarTitle;
    /**
     * Created in onCreate, so subclasses can use it only after calling super.onCreate.
     */
    protected AQuery mAq;

    protected Context mContext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Runs before the subclass sets its content view, since subclasses call super.onCreate
        // first.
        initStatusBar();

        mAq = new AQuery(this);

        // On API 26 a translucent or floating activity has its declared orientation cleared by
        // reflection. Every other case is locked to portrait, and that call passes the override's
        // check.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Any exception while styling the action bar is swallowed; with no action bar the block
        // does nothing.
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.back_btn);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.indicatorBg)));

                setActionBarOnClickListener(actionBar);

                actionBar.setElevation(0);
            }
        } catch (Exception ignored) {
        }

        // 1 marks the app as in the foreground; onResume sets it again and onPause sets 2.
        NotificationClickReceiver.APP_RUN_STATUS = 1;
    }

    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);

        // The colour comes from getStatusBarColor, which subclasses can override.
        tintManager.setStatusBarTintResource(getStatusBarColor());
    }

    protected void setActionBarOnClickListener(ActionBar actionBar) {
        // The blank custom view fills the bar, so a tap anywhere on it posts
        // RecyclerViewScrollToZero on the RxBus.
        actionBar.setCustomView(R.layout.layout_action_bar_blank);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.getCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(new RecyclerViewScrollToZero());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationClickReceiver.APP_RUN_STATUS = 2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    protected void onResume() {
        super.onResume();
        NotificationClickReceiver.APP_RUN_STATUS = 1;
    }

    /**
     * Needs a view with id progressBar in the current layout, which AQuery then uses as its
     * progress indicator.
     */
    protected void setProgressBar() {
        GoogleProgressBar progressBar = (GoogleProgressBar) findViewById(R.id.progressBar);
        mAq.progress(progressBar);
    }

    /**
     * The root view's params must be FrameLayout.LayoutParams or the cast throws, and each call
     * subtracts from topMargin again. API 19 loses both the status-bar height and 7.5dp, API 20
     * only the height, and below 19 only 7.5dp. From 21 the height is removed and the window is
     * laid out under a transparent status bar.
     */
    public void setTransparentStatusBar(int rootElementId) {

        tintManager.setStatusBarTintEnabled(false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(rootElementId).getLayoutParams();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            params.topMargin -= Common.getStatusBarHeight(MyApplication.context);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            params.topMargin -= Common.dip2px(getApplicationContext(), 7.5);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            params.topMargin -= Common.getStatusBarHeight(MyApplication.context);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * A colour resource id, not a colour value, because initStatusBar passes it to
     * setStatusBarTintResource.
     */
    public int getStatusBarColor() {
        return R.color.NewRedTheme;
    }


    /**
     * Returns null when the layout has no toolbar view, although the status-bar change is already
     * applied. A menu id of 0 skips inflation, and the back button calls onBackPressed.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener menuItemClickListener, int menu, boolean hasBack, int id) {
        setTransparentStatusBar(id);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
            if (menu > 0) {
                toolbar.inflateMenu(menu);
            }

            if (hasBack) {
                toolbar.setNavigationIcon(R.drawable.back_btn);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }

        return toolbar;
    }

    /**
     * 设置标题
     */
    public void setToolbarTitle(String toolbarText) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(toolbarText);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Skipped on API 26 for translucent or floating windows, where Android 8.0 throws on a
        // fixed orientation request for such activities.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()){
            Log.i("iws", "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // check whether has translucent or floating flag
    private boolean isTranslucentOrFloating(){
        // Reads the internal Window styleable array and calls ActivityInfo's hidden
        // isTranslucentOrFloating by reflection. Any failure is printed and yields false, so the
        // orientation is then locked as usual.
        boolean isTranslucentOrFloating = false;
        try {
            int [] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation to unspecified through the private mActivityInfo field. Returns false
     * when reflection fails, and onCreate ignores the result.
     */
    private boolean fixOrientation(){
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 绑定声明周期 后续使用直接调用就行了
     */
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer complete when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
