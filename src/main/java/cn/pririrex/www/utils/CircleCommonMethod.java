/*
 * Static helpers shared by the circle screens. They read the current login state from StateManager
 * to build uid/utk maps, cookie maps and cookie strings, show confirm dialogs on the shared
 * view_dialog layout, and turn Retrofit HttpException error bodies into messages or toasts. Each
 * dialog helper builds a translucent, dimmed Dialog, fills the title, message and two buttons, and
 * wires the buttons before show(). Only the delete dialog makes a network call: it picks a delete
 * request by post type, runs it on the io scheduler, and on success posts a DeletePostItemEvent
 * and finishes the activity. The class itself keeps no state.
 */
package cn.pririrex.www.utils;

import cai88.common.ToastUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.event.DeletePostItemEvent;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;

import com.androidquery.AQuery;
import com.app.vipc.R;

import data.VipcDataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleCommonMethod {

    /**
     * Returns uid and utk when a user is logged in, or an empty object otherwise. When isLogin()
     * is true the current state is cast to LoginState without a check, so the two must agree. A
     * JSONException from put is printed, and whatever was added so far is returned.
     */
    public static JSONObject getUserInfo() {
        JSONObject jsonObject = new JSONObject();
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState curState = (LoginState) StateManager.getDefaultInstance().getCurState();
            try {
                jsonObject.put("uid", curState.get_id());
                jsonObject.put("utk", curState.getToken());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
    /**
     * Holds the same uid/utk pair as getUserInfo in an ArrayMap. It is empty when nobody is logged
     * in and relies on the same logged-in-means-LoginState assumption.
     */
    public static ArrayMap<String,String> getUserInfoMap(){
        ArrayMap<String, String> weixinInfo = new ArrayMap<>();
        if (StateManager.getDefaultInstance().isLogin()) {
            LoginState curState = (LoginState) StateManager.getDefaultInstance().getCurState();
            weixinInfo.put("uid",curState.get_id());
            weixinInfo.put("utk",curState.getToken());

        }
        return weixinInfo;
    }

    /**
     * Replaces every match of regex in str with rep, or returns an empty string if any argument is
     * null. rep uses Matcher replacement syntax, so $1 inserts a group and a backslash escapes.
     * For example, "a-b-c" with regex "-" and rep "/" gives "a/b/c".
     */
    public static String getUrl(String str, String regex, String rep) {
        if (str == null || regex == null || rep == null) {
            return "";
        }

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(str);

        // 执行替换 把所有符合条件的换成rep
        String dest = matcher.replaceAll(rep);
        return dest;
    }

    //弹框
    public static void ExitDialog(String title, String message, String positiveButton, String negativeButton, final Activity activity, final Class toActivity) {
        // Shows a two-button confirm dialog with the caller's texts. FLAG_DIM_BEHIND is what makes
        // the 0.8 dimAmount take effect, and the window itself is drawn at 0.95 alpha.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(R.layout.view_dialog);


        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView btPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btPositiveButton.setText(positiveButton);
        btNegativeButton.setText(negativeButton);


        // Opens toActivity, if given, with the saved circle_type (default 0) and
        // send_circle_activity_type 1. It then always sets result code 1 and finishes the current
        // activity, even when toActivity is null. The request code -1 is negative, so Android
        // delivers no onActivityResult for that launch.
        btPositiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (toActivity != null) {
                Intent intent = new Intent(activity, toActivity);
                intent.putExtra("circle_type", PreferencesUtils.getInt(activity, "circle_type", 0));
                intent.putExtra("send_circle_activity_type", 1);
                activity.startActivityForResult(intent, -1);
            }
            activity.setResult(1);
            activity.finish();
        });

        btNegativeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Shows a fixed-text login prompt. Unlike ExitDialog it closes on an outside touch, and its
     * positive button starts LoginActivity without finishing the caller.
     */
    public static void loginDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.view_dialog);


        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView btPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);

        tvTitle.setText("登陆");
        tvMessage.setText("登陆可以查看更多精彩内容哦");
        btPositiveButton.setText("登陆");
        btNegativeButton.setText("继续");


        btPositiveButton.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            dialog.dismiss();
        });

        btNegativeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Sends the user to this app's system details page. It accepts any Context, so the intent
     * carries FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-Activity context.
     */
    public static void settingDialog(final Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.view_dialog);


        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        TextView btPositiveButton = (TextView) dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = (TextView) dialog.findViewById(R.id.btNegativeButton);

        tvTitle.setText("提示");
        tvMessage.setText("需在设置中开启通知 才能收到提醒");
        btPositiveButton.setText("去设置");
        btNegativeButton.setText("关闭");


        btPositiveButton.setOnClickListener(v -> {
            Intent localIntent = new Intent();
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", Common.getAppPackageName(), null));
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
            dialog.dismiss();
        });

        btNegativeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();


    }

    /**
     * Returns true for any HttpException, even when reading or parsing its body fails (that
     * exception is only printed). Returns false, showing nothing, for every other throwable.
     * errorBody().string() consumes the body, so it cannot be read again for the same response.
     */
    public static boolean toastError(Throwable e) {
        boolean result = false;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                getErrorMessage(httpException.response().errorBody().string());
            } catch (Exception e1) {
                e1.printStackTrace();

            }
            result = true;
        }
        return result;
    }

    /**
     * 解析后台返回错误信息并提示
     *
     * @param message
     */
    public static void getErrorMessage(String message) throws JSONException {
        // Throws JSONException when message is not a JSON object or lacks a "message" string. The
        // toast uses the application context, so no live activity is needed.
        JSONObject obj = new JSONObject(message);
        String errMsg = obj.getString("message");
        ToastUtils.show(MyApplication.context, errMsg);

    }

    /**
     * Extracts the "message" field without showing anything. Returns null for non-HTTP throwables,
     * and also when the body cannot be read or parsed, because every exception inside is caught
     * and printed.
     */
    public static String getErrorMessage(Throwable e) throws JSONException {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String errMsg = null;
            try {
                JSONObject obj = new JSONObject(httpException.response().errorBody().string());
                errMsg = obj.getString("message");
            } catch (Exception e1) {
                e1.printStackTrace();

            }
            return errMsg;
        }
        return null;
    }

    /**
     * Builds the delete confirmation dialog. No request is sent until the positive button is
     * pressed.
     */
    public static void deleteDialog(String title, String message, String positiveButton, String negativeButton, final Activity activity, final CircleBasePostItemInfo itemInfo) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(R.layout.view_dialog);


        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView btPositiveButton = dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = dialog.findViewById(R.id.btNegativeButton);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btPositiveButton.setText(positiveButton);
        btNegativeButton.setText(negativeButton);


        btPositiveButton.setOnClickListener(v -> {
            // Items of type 1 are deleted through deleteChat and every other type through
            // deleteSolution, both keyed by _id. The work runs on the io scheduler, and the
            // callbacks arrive on the main thread.
            Observable<RequestInfo> observable = itemInfo.getType() == 1 ? VipcDataClient.getInstance().getCircleData().deleteChat(itemInfo.get_id()) : VipcDataClient.getInstance().getCircleData().deleteSolution(itemInfo.get_id());
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<RequestInfo>() {
                        @Override
                        public void onCompleted() {
                            // Success is signalled only here, on completion, and the response
                            // passed to onNext is ignored. The event is posted before the hosting
                            // activity finishes.
                            EventBus.getDefault().post(new DeletePostItemEvent(itemInfo));
                            activity.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // HTTP errors toast the server's message, and any other failure toasts
                            // a fixed text. The activity stays open on error.
                            if (e instanceof HttpException) {
                                CircleCommonMethod.toastError(e);
                            } else {
                                ToastUtils.show(activity, "删除失败");
                            }
                        }

                        @Override
                        public void onNext(RequestInfo requestInfo) {

                        }
                    });
            // The dialog closes right after subscribing rather than waiting, so the outcome is
            // reported only through the callbacks.
            dialog.dismiss();
        });

        btNegativeButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();

    }


    /**
     * Greys each view whose matching amount is not greater than zero (zero, negative or NaN).
     * amount is indexed in step with fromIds and must be at least as long. Views with a positive
     * amount are left untouched, not reset. For example, ids {a, b} with amounts {0, 2.5} grey
     * only a.
     */
    public static void setSelectionBackgroundColor(AQuery aQuery, int[] fromIds, final double[] amount) {
        int index = 0;
        for (int id : fromIds) {
            if (!(amount[index] > 0)) {
                aQuery.id(id).backgroundColor(aQuery.getContext().getResources().getColor(R.color.textGrey3)).textColor(aQuery.getContext().getResources().getColor(R.color.textGreyFour));
            }
            index++;
        }
    }

    /**
     * Returns null whenever the current state is not a LoginState. getUtk and getNutk follow the
     * same pattern for their token fields.
     */
    public static String getUid() {
        BaseState curState = StateManager.getDefaultInstance().getCurState();
        if (curState instanceof LoginState) {
            return ((LoginState) curState).get_id();
        } else {
            return null;
        }

    }

    public static String getUtk() {
        BaseState curState = StateManager.getDefaultInstance().getCurState();
        if (curState instanceof LoginState) {
            return ((LoginState) curState).getToken();
        } else {
            return null;
        }
    }

    public static String getNutk() {
        BaseState curState = StateManager.getDefaultInstance().getCurState();
        if (curState instanceof LoginState) {
            return ((LoginState) curState).getNutk();
        } else {
            return null;
        }

    }

    /**
     * Reads the visitor id from whatever state is current, logged in or not, so getCurState() must
     * not return null here.
     */
    public static String getVid() {
        BaseState curState = StateManager.getDefaultInstance().getCurState();
        return curState.getVId();
    }

    /**
     * Puts uid, utk and nutk only when logged in, then always adds vid, imei, app and the channel
     * id. As a HashMap, its entry order is not defined.
     */
    public static Map<String, String> getCookies(Context context) {
        Map<String, String> cookies = new HashMap<>();
        if (StateManager.getDefaultInstance().isLogin()) {
            cookies.put("uid", CircleCommonMethod.getUid());
            cookies.put("utk", CircleCommonMethod.getUtk());
            cookies.put("nutk", CircleCommonMethod.getNutk());
        }
        cookies.put("vid", CircleCommonMethod.getVid());
        cookies.put("imei", MyApplication.imei);
        cookies.put("app", MyApplication.APP_NAME);
        cookies.put("chnl", Common.getChannelID(context));
        return cookies;
    }

    public static void setWinBg(AQuery aq, int fromId) {
        aq.id(fromId).background(R.drawable.win_bg);
    }


    //赛事时间截取月日时分
    public static String subMatchTime(String gameTime) {
        // Takes characters 5 through 15, which is the month-to-minute part of a string shaped like
        // YYYY-MM-DD hh:mm:ss. null gives "", and a non-null string shorter than 16 characters
        // throws StringIndexOutOfBoundsException.
        return gameTime != null ? (gameTime.substring(5, 16)) : "";
    }

    /**
     * 圈子 cookie 字符串, 登录时带上 uid utk nutk
     *
     * @param context
     * @return
     */
    public static String getCookiesString(Context context) {
        // The result always starts with "; " and ends with ";", and unlike getCookies it also
        // carries ver. When logged in, the user pairs are put in front, for example "; uid=U;
        // utk=T; nutk=N; vid=V; imei=I; app=A; chnl=C; ver=R;".
        String cookie = "; vid=" + CircleCommonMethod.getVid() +
                "; imei=" + MyApplication.imei +
                "; app=" + MyApplication.APP_NAME + "; chnl=" + Common.getChannelID(context) +
                "; ver=" + Common.getVersionName(context) + ";";
        if (StateManager.getDefaultInstance().isLogin()) {
            cookie = "; uid=" + CircleCommonMethod.getUid() +
                    "; utk=" + CircleCommonMethod.getUtk() +
                    "; nutk=" + CircleCommonMethod.getNutk() + cookie;
        }
        return cookie;
    }
}
