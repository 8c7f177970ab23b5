package cn.pririrex.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.entities.NewsBriefModel;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.functions.other.PrivacyActivity;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jakewharton.rxbinding.view.RxView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * Static helpers shared by nearly every screen: app and device facts, the start-up gates, URL
 * handling, image loading, keyboard and fragment helpers.
 */
public class Common {

    /**
     * SHA-1 of the genuine signing certificate. The real value is not part of this code.
     */
    private static final String APP_SIGNATURE_SHA1 = "YOUR_APP_SIGNATURE_SHA1";

    private static final String NOTIFICATION_CHANNEL_ID = "vipc_notification";

    public static final String KEY_BAN_BETTING = "ban_betting";

    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private static long lastInvokeTime;

    /**
     * Checks the app's signing certificate against the genuine one. Any other certificate, or
     * none, fails the check.
     */
    public static boolean checkSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0) {
                return false;
            }
            MessageDigest md = MessageDigest.getInstance("SHA1");
            String digest = toHex(md.digest(packageInfo.signatures[0].toByteArray()));
            return digest.equalsIgnoreCase(APP_SIGNATURE_SHA1);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Whether the user has accepted the privacy policy (PrivacyActivity stores the consent).
     */
    public static boolean hasShowPrivacy(Context context) {
        return PreferencesUtils.getBoolean(context, PrivacyActivity.KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * The channel the app was published on, from the manifest meta-data UMENG_CHANNEL; "" when
     * the manifest names none.
     */
    public static String getChannelID(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The terminal type id sent with the expert-site login. No channel has its own id, so every
     * channel reports the default 0.
     */
    public static String getTyidByChannel() {
        return "0";
    }

    public static String getNotificationChannelId() {
        return NOTIFICATION_CHANNEL_ID;
    }

    /**
     * Whether betting is switched off: only once the server's global settings have switched it off
     * (VersionCheckingManager stores their "jiancai" switch as "ban_betting").
     */
    public static boolean getBanBettingFlag(Context context) {
        return PreferencesUtils.getBoolean(context, KEY_BAN_BETTING, false);
    }

    /**
     * A debuggable build uses the beta web config.
     */
    public static boolean getIsTest(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getAppPackageName() {
        return MyApplication.context.getPackageName();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static boolean isPackageAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotifyEnabled() {
        return NotificationManagerCompat.from(MyApplication.context).areNotificationsEnabled();
    }

    public static boolean isNetworkReachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Logs a failure to read the live score data, with the app and network facts needed to look
     * into it.
     */
    public static void sendDebugLiveData(Context context) {
        if (context == null) {
            return;
        }
        LogUtil.e("live data error: version=" + getVersionName(context) + " channel=" + getChannelID(context)
                + " network=" + NetworkUtil.getCurrentNetworkType(context));
    }

    public static String getAssetsJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JsonParser().parse(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMobileNum(String mobile) {
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /**
     * True when called again within the given milliseconds of the previous call.
     */
    public static boolean isFastInvoke(int millis) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastInvokeTime < millis;
        lastInvokeTime = now;
        return fast;
    }

    /**
     * Lowercase hex MD5 of the text.
     */
    public static String encryption(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest((text == null ? "" : text).getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the on-screen navigation keys, 0 when the device has none.
     */
    public static int getVirtualKeyHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usable = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return Math.max(metrics.heightPixels - usable, 0);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * 0.523 gives "52.3%".
     */
    public static String doubleToPercent(double value) {
        return new DecimalFormat("0.##").format(value * 100) + "%";
    }

    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return "星期" + WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getMonthOfDate(Date date) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    /**
     * Day of week (0 = Sunday) as its Chinese numeral, e.g. 1 gives "一".
     */
    public static String toChineseString(int day, Context context) {
        return WEEK_NAMES[((day % 7) + 7) % 7];
    }

    /**
     * How long ago the time was: 刚刚, N分钟前, N小时前, N天前, or the date after a week.
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 7 * day) {
            return diff / day + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Image paths from the server are relative to the image server; full URLs are kept.
     */
    public static String AnalyseImageURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return APIParams.IMAGE_SERVER + url;
    }

    public static void imageLoader(ImageView imageView, String url) {
        ImageLoaderUtil.loadImage(imageView.getContext(), AnalyseImageURL(url), imageView);
    }

    public static void imageLoader(ImageView imageView, String url, Drawable placeholder) {
        ImageLoaderUtil.loadImage(imageView.getContext(), AnalyseImageURL(url), placeholder, placeholder, imageView);
    }

    /**
     * Loads an optional image: the view is hidden when there is no URL.
     */
    public static void imageLoader2(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        ImageLoaderUtil.loadImage(imageView.getContext(), AnalyseImageURL(url), imageView);
    }

    /**
     * Loads the image and keeps the bound item as the view's tag, for its click handler.
     */
    public static void setViewTag(ImageView imageView, Object tag, String url, Drawable placeholder) {
        imageLoader(imageView, url, placeholder);
        imageView.setTag(tag);
    }

    /**
     * Replaces the list's content with one error row; tapping it calls the listener.
     */
    public static void dataError(RecyclerView recyclerView, View.OnClickListener listener) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_error, parent, false);
                view.setOnClickListener(listener);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    public static boolean isSlideToTop(RecyclerView recyclerView) {
        return recyclerView != null && !recyclerView.canScrollVertically(-1);
    }

    /**
     * Clicks within one second of the last handled one are dropped.
     */
    public static void setRxClicks(View view, Action1 action) {
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(action);
    }

    public static void setStringBOLD(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        SpannableString text = new SpannableString(tab.getText().toString());
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(text);
    }

    public static void setStringNormal(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        tab.setText(tab.getText().toString());
    }

    public static void showIM(boolean show, EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(IBinder token, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public static void replaceFragmentWithAnimation(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * A page without a real title (none, or its URL) shows the app's name.
     */
    public static String replaceTitle(Context context, String title) {
        if (TextUtils.isEmpty(title) || title.startsWith("http://") || title.startsWith("https://")) {
            return context.getString(R.string.app_name);
        }
        return title;
    }

    public static void removeAllCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static void toBrowserWebviewActivity(Context context, String url) {
        Intent intent = new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toNativeBrowser(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an expert's plan on the expert site.
     */
    public static void intoArticleDetail(Context context, NewsBriefModel model) {
        toBrowserWebviewActivity(context, APIParams.MAIN_DAREN + "detail/" + model.id + ".html");
    }

    /**
     * Opens an expert's record page for a game on the expert site.
     */
    public static void startMasterRecord(Context context, String memberId, String gameCode) {
        toBrowserWebviewActivity(context, APIParams.MAIN_DAREN + "master/" + memberId + ".html?gamecode=" + gameCode);
    }

    /**
     * Expert-site pages are opened with the tid of the place they were opened from; a URL that
     * already carries a tid needs nothing.
     */
    public static boolean isNeedParams(String url) {
        return url != null && url.startsWith(APIParams.MAIN_DAREN) && !url.contains("tid=");
    }

    public static String urlAddParam(String url, String tid) {
        return addParam(url, "tid", tid == null ? "" : tid);
    }

    public static String urlAddParam(String url, String key, boolean value) {
        return addParam(url, key, String.valueOf(value));
    }

    /**
     * The value of a query parameter, or "" when the URL has none.
     */
    public static String getUrlParam(String url, String name) {
        if (url == null || name == null) {
            return "";
        }
        int queryStart = url.indexOf('?');
        if (queryStart < 0) {
            return "";
        }
        String query = url.substring(queryStart + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return "";
    }

    private static String addParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        String fragment = "";
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + separator + key + "=" + Uri.encode(value) + fragment;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
