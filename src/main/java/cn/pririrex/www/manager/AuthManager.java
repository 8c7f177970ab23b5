/*
 * Drives account sign-in and sign-out: password, SMS-code, stored-credential and third-party
 * logins each call the server through the shared data client. On success they hand the returned
 * AuthInfo to loginFinish, which makes a second login call, builds a LoginState and publishes it
 * to StateManager and EventBus. The "login_type" preference records how the user signed in, so
 * logout knows which third-party authorizations to revoke. The AUTO_LOGIN flag and the values
 * stored through PasswordHelp decide whether autoLoginAction may sign in again. SMS sending is
 * throttled by lastSendMsgTime and can turn into an image-challenge dialog that resends the
 * request with the typed code.
 */
package cn.pririrex.www.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cai88.common.DateUtil;
import cai88.entities.BaseDataModel;
import cai88.entities.DarenUserModel;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.LogoutState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.RegFragment;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MarkingStatisticalUtil;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.SensorsDataUtil;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.bytedance.applog.game.GameReportHelper;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.BaseObserver;
import data.VipcDataClient;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.SubscriberImpl;

/**
 * Holds no signed-in user itself; apart from the SMS listener and the throttle time, login state
 * lives in StateManager, preferences and PasswordHelp storage.
 */
public class AuthManager {
    /**
     * Preference key for a boolean that every successful login path sets to true and
     * autoLoginAction reads; while it is false, auto-login stops and the stored password and token
     * are wiped.
     */
    public static final String AUTO_LOGIN = "autoLogin";
    /**
     * Optional callback fired only after a send-code request returns ok == 1; it stays null until
     * setSendSmsVerificationCodeListener is called, and the null check before use lets sending
     * work without it.
     */
    private SendSmsVerificationCodeListener sendSmsVerificationCodeListener;


    /**
     * In sendSmsVerificationCode, REGISTER and LOGIN share one server call, while FIND_PASSWORD
     * and BIND_PHONE each have their own.
     */
    public enum SMS_TYPE {REGISTER, LOGIN, FIND_PASSWORD, BIND_PHONE}

    /**
     * Posting LogoutState first switches the app to signed-out before cookies, pushed messages,
     * third-party authorizations, the push binding and stored credentials are cleared; none of the
     * later steps wait for a network result.
     */
    public void logout(Activity activity) {
        StateManager.getDefaultInstance().post(new LogoutState());
        Common.removeAllCookies(MyApplication.context);//清除 web 登录状态
        MessageCenterManager.getInstance().clearAll();//清除推送信息
        // The value was written by loginAction (empty), autoLoginAction ("auto_login") or
        // thirdLoginAction (the platform name), so an empty value means there is nothing to
        // revoke.
        String abstractUmeng = PreferencesUtils.getString(activity.getApplicationContext(), "login_type", "");
        if (!TextUtils.isEmpty(abstractUmeng)) {
            try {
                // An auto login does not record which platform was used, so all three supported
                // platforms are revoked; otherwise the stored name is turned back into its
                // SHARE_MEDIA constant, and any exception there is only printed so logout carries
                // on.
                if ("auto_login".equals(abstractUmeng)) {
                    UMShareAPI.get(MyApplication.context).deleteOauth(activity, SHARE_MEDIA.QQ, null);
                    UMShareAPI.get(MyApplication.context).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
                    UMShareAPI.get(MyApplication.context).deleteOauth(activity, SHARE_MEDIA.SINA, null);
                } else {
                    UMShareAPI.get(MyApplication.context).deleteOauth(activity, SHARE_MEDIA.convertToEmun(abstractUmeng), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String deviceId = MyApplication.imei;
        // Fire-and-forget unbinding of this device from push; both the response and a failure are
        // ignored.
        VipcDataClient.getInstance().getPush().bindPushLogout(deviceId).enqueue(new Callback<StatusInfo>() {
            @Override
            public void onResponse(Call<StatusInfo> call, Response<StatusInfo> response) {

            }

            @Override
            public void onFailure(Call<StatusInfo> call, Throwable t) {

            }
        });
        // Keeps only the mobile number, so the login form can be prefilled, and blanks the
        // password, third slot and token; when the first stored value is not a valid mobile
        // number, every slot is saved blank.
        String[] passwords = PasswordHelp.readPassword(MyApplication.context);
        String phoneNum = "";
        if (Common.isMobileNum(passwords[0])) {
            phoneNum = passwords[0];
            PasswordHelp.savePassword(MyApplication.context, phoneNum, "", "", "");
        } else {
            PasswordHelp.savePassword(MyApplication.context, phoneNum, "", "", "");
        }
    }

    /**
     * 点击注册
     */
    public void registerAction(FragmentActivity context, String phoneNum, String password, String smsCode) {
        // checkLandInfo shows its own toast on failure, so this just returns; the SMS code must
        // then be exactly four characters before anything is sent.
        if (!checkLandInfo(phoneNum, password)) return;
        if (smsCode.length() == 4) {
            // ProgressDialog.show already displays the dialog; it is dismissed in both callbacks
            // so it does not stay up after a response.
            final ProgressDialog progressDialog = ProgressDialog.show(context, "", context.getString(R.string.HoldOn));
            progressDialog.show();
            VipcDataClient.getInstance().getAuth().postRegInfo(getLoginJsonObject(context, phoneNum, password, smsCode)).enqueue(new MyRetrofitCallback<AuthInfo>() {
                @Override
                protected void responseSuccessful(Response<AuthInfo> response) {
                    progressDialog.dismiss();
                    AuthInfo authInfo = response.body();
                    // A body without an _id produces no message and no login; with one, the new
                    // account is signed in directly through loginFinish, which also finishes the
                    // activity.
                    if (authInfo.get_id() != null) {
                        if (context != null) {
                            ToastUtils.show(context, "注册成功");
                            MarkingStatisticalUtil.marketingDataUpload(context, phoneNum);
                            loginFinish(authInfo, context);
                        }
                    }
                }

                @Override
                protected void responseFail(Response<AuthInfo> response) {
                    super.responseFail(response);
                    progressDialog.dismiss();
                }
            });
        } else {
            ToastUtils.show(context, context.getString(R.string.InputCaptcha));
        }

    }

    /**
     * 登录
     */
    public void loginAction(FragmentActivity context, int type, String phoneNum, String password, String smsCode) {
        // Type 0 is password login, checked by checkLandInfo; type 1 is SMS-code login, checked by
        // checkPhoneAndSmsCode; any other value returns without feedback.
        if (type != 0 && type != 1) {
            return;
        }
        if (type == 0 && !checkLandInfo(phoneNum, password)) {
            return;
        }
        if (type == 1 && !checkPhoneAndSmsCode(phoneNum, smsCode)) {
            return;
        }
        // An empty login_type marks this as a first-party login, so a later logout revokes no
        // third-party authorization.
        PreferencesUtils.putString(context, "login_type", "");
        final ProgressDialog progressDialog = ProgressDialog.show(context, "", context.getString(R.string.HoldOn));
        progressDialog.setCancelable(true);
        progressDialog.show();

        // Both password and smsCode go into the body whatever the type; only the endpoint chosen
        // below differs.
        JsonObject jsonObject = getLoginJsonObject(context, phoneNum, password, smsCode);
        Call<AuthInfo> call = null;

        if (type == 0) {
            call = VipcDataClient.getInstance().getAuth().postLoginInfo(jsonObject);
        } else {
            call = VipcDataClient.getInstance().getAuth().postKuickLoginInfo(jsonObject);
        }
        call.enqueue(new MyRetrofitCallback<AuthInfo>() {
            @Override
            protected void responseSuccessful(Response<AuthInfo> response) {
                progressDialog.dismiss();
                final AuthInfo authInfo = response.body();
                if (authInfo != null && authInfo.get_id() != null) {
                    // The push binding is started here and not awaited, so login continues even if
                    // it fails.
                    bindPushLogin(context, authInfo);
                    BeanToastUtil.makeText4FirstLoginAssignment(context);
                    // Stores the mobile, the typed password and the returned nutk so
                    // autoLoginAction can sign in later; the marketing upload below happens only
                    // for SMS-code logins.
                    PasswordHelp.savePassword(context, authInfo.getMobile(), password, "", authInfo.getNutk());
                    PreferencesUtils.putBoolean(context, AUTO_LOGIN, true);
                    if (type == 1) {
                        MarkingStatisticalUtil.marketingDataUpload(context, phoneNum);
                    }
                    loginFinish(authInfo, context);
                }
            }

            @Override
            protected void responseFail(Response<AuthInfo> response) {
                try {
                    // The error body is parsed as JSON with a message field; a null error body,
                    // bad JSON or a missing field lands in the catch, and finally still dismisses
                    // the progress dialog.
                    JSONObject json = new JSONObject(response.errorBody().string());
                    String message = json.getString("message");
                    if (message == null || "".equals(message)) {
                        message = "网络连接失败,请检查网络";
                    }
                    // A message containing 注册 opens the registration dialog with the phone number
                    // prefilled instead of showing a plain toast.
                    if (message.contains("注册")) {
                        showRegDialog(context, message, phoneNum);
                    } else {
                        ToastUtils.show(context, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 自动登录
     */
    public void autoLoginAction(Context context) {
        // Marks the session as auto-login, so logout revokes every third-party platform, since the
        // platform used originally is not known here.
        PreferencesUtils.putString(context, "login_type", "auto_login");
        // The values come back in the order savePassword wrote them: mobile at index 0, password
        // at 1, and the nutk token at 3.
        String[] passwords = PasswordHelp.readPassword(context);
        String phoneNum = passwords[0];
        String password = passwords[1];
        String nutk = passwords[3];
        boolean autoLogin = PreferencesUtils.getBoolean(context, AUTO_LOGIN, false);
        // With auto-login off, the stored password and token are wiped, keeping only the mobile,
        // and no request is made.
        if (!autoLogin) {
            String[] userInfo = PasswordHelp.readPassword(context);
            PasswordHelp.savePassword(MyApplication.context, userInfo[0], "", "", "");
            return;
        }
        // A saved token is preferred, and the user info is fetched with it alone; only without a
        // token does a valid mobile plus a non-blank password fall back to password login, and
        // with neither nothing happens.
        if (StrUtil.isNotBlank(nutk)) {
            JsonObject object = new JsonObject();
            object.addProperty("nutk", nutk);
            VipcDataClient.getInstance().getAuth().getUserInfo(object).enqueue(new MyRetrofitCallback<AuthInfo>() {
                @Override
                protected void responseSuccessful(Response<AuthInfo> response) {
                    AuthInfo authInfo = response.body();
                    if (authInfo == null) {
                        return;
                    }
                    PasswordHelp.savePassword(context, authInfo.getMobile(), "", "", authInfo.getNutk());
                    PreferencesUtils.putBoolean(context, AUTO_LOGIN, true);
                    // loginFinish gets null, so no activity is finished; the refreshed token
                    // returned by the server replaces the stored one.
                    loginFinish(authInfo, null);
                }
            });
        } else if (Common.isMobileNum(phoneNum) && StrUtil.isNotBlank(password)) {
            // getLoginJsonObject with two params adds only mobile and password, with no
            // messageCode.
            VipcDataClient.getInstance().getAuth().postLoginInfo(getLoginJsonObject(context, phoneNum, password)).enqueue(new MyRetrofitCallback<AuthInfo>() {
                @Override
                protected void responseSuccessful(Response<AuthInfo> response) {
                    AuthInfo authInfo = response.body();
                    if (authInfo == null) {
                        return;
                    }
                    PasswordHelp.savePassword(context, authInfo.getMobile(), password, "", authInfo.getNutk());
                    PreferencesUtils.putBoolean(context, AUTO_LOGIN, true);
                    loginFinish(authInfo, null);
                }
            });
        }
    }

    /**
     * 第三方联合登录
     */
    public void thirdLoginAction(final FragmentActivity activity, SHARE_MEDIA shareMedia) {
        // Stores the platform name so logout can revoke exactly this platform's authorization.
        PreferencesUtils.putString(activity.getApplicationContext(), "login_type", shareMedia.toString());
        // MyAuthListener delivers an AuthInfo to onNext, which then runs the same follow-up as a
        // password login: push binding, AUTO_LOGIN, stored token and loginFinish. The account _id
        // is used for the marketing upload instead of a phone number.
        UMShareAPI.get(activity).getPlatformInfo(activity, shareMedia, new MyAuthListener(new SubscriberImpl<AuthInfo>() {
            @Override
            public void onNext(AuthInfo authInfo) {
                if (authInfo == null) {
                    return;
                }
                MarkingStatisticalUtil.marketingDataUpload(activity, authInfo.get_id());
                bindPushLogin(activity, authInfo);
                PreferencesUtils.putBoolean(activity, AUTO_LOGIN, true);
                PasswordHelp.savePassword(activity, authInfo.getMobile(), "", "", authInfo.getNutk());
                BeanToastUtil.makeText4FirstLoginAssignment(activity);
                loginFinish(authInfo, activity);
            }
        }, ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_LOGIN, activity));
    }

    /**
     * Time in milliseconds of the last accepted send attempt; it is shared by every call on this
     * instance and reset to 0 when the image challenge cannot be loaded, so the user can retry at
     * once.
     */
    public long lastSendMsgTime = 0;

    /**
     * 发送短信验证码
     */
    public void sendSmsVerificationCode(final FragmentActivity context, final SMS_TYPE type, final String phoneNum, final String password, String smsCode, String imageVerifyCode) {
        // For example, a call at 10 500 ms after one at 9 000 ms gives 1 500 < 2000 and is dropped
        // silently; the timestamp is updated before the phone check, so an invalid number also
        // starts the two-second window.
        long now = DateUtil.getNow().getTime();
        if (now - lastSendMsgTime < 2000) {//两秒钟内不能重复发送
            return;
        }
        lastSendMsgTime = now;
        if (!Common.isMobileNum(phoneNum)) {
            ToastUtils.show(context, context.getString(R.string.MobileNotRight));
            return;
        }
        // With four params the body carries mobile, password, messageCode and imageVerifyCode.
        JsonObject jsonObject = getLoginJsonObject(context, phoneNum, password, smsCode, imageVerifyCode);
        Call<ResponeseInfo> call = null;
        if (type == SMS_TYPE.REGISTER || type == SMS_TYPE.LOGIN) {
            call = VipcDataClient.getInstance().getAuth().getRegSmsCode(jsonObject);
        } else if (type == SMS_TYPE.FIND_PASSWORD) {
            call = VipcDataClient.getInstance().getAuth().getRetrieveSmsCode(jsonObject);
        } else if (type == SMS_TYPE.BIND_PHONE) {
            call = VipcDataClient.getInstance().getAuth().getBindPhoneSms(jsonObject);
        }
        // No branch matches only when type is null; then nothing is sent.
        if (call == null) {
            return;
        }
        call.enqueue(new MyRetrofitCallback<ResponeseInfo>() {
            @Override
            protected void responseSuccessful(Response<ResponeseInfo> response) {
                super.responseSuccessful(response);
                // Only ok == 1 counts as sent and notifies the listener; any other value shows
                // nothing.
                if (response.body().getOk() == 1) {
                    ToastUtils.show(context, "发送成功");
                    if(sendSmsVerificationCodeListener != null){
                        sendSmsVerificationCodeListener.onSuccess();
                    }
                }
            }

            @Override
            protected void responseFail(Response<ResponeseInfo> response) {
                // A failure body may ask for an image challenge through imageVerifyUri; otherwise
                // its message field is shown as a toast.
                if (response != null && response.errorBody() != null) {
                    try {
                        JSONObject json = new JSONObject(response.errorBody().string());
                        String imageVerifyUri = "";
                        if (json.has("imageVerifyUri")) {
                            imageVerifyUri = json.getString("imageVerifyUri");
                        }
                        if (StrUtil.isNotBlank(imageVerifyUri)) {
                            // Appends the current state's vid as a query parameter and picks the
                            // separator by whether a "?" is already present: "a/b" becomes
                            // "a/b?vid=V", while "a/b?t=1" becomes "a/b?t=1&vid=V".
                            final String realImageVerifyUri = imageVerifyUri + (imageVerifyUri.lastIndexOf("?") == -1 ? "?" : "&")+"vid="+ StateManager.getDefaultInstance().getCurState().getVId();
                            // The dialog cannot be cancelled, so the user must submit a code; it
                            // is shown before the image loads and filled in when the download
                            // returns.
                            final MyDialog imageVerifyDialog = new MyDialog(context, R.layout.dialog_msg_image_verify, android.R.style.Theme_Translucent_NoTitleBar);
                            imageVerifyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                            imageVerifyDialog.setCancelable(false);
                            imageVerifyDialog.findViewById(R.id.btPositiveButton).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EditText verificationCodeEdit = imageVerifyDialog.findViewById(R.id.verificationCodeEdit);
                                    // Blank input keeps the dialog open; otherwise the send is
                                    // repeated with an empty SMS code plus the typed image code,
                                    // and that retry passes through the same two-second throttle.
                                    String imageVerifyCode = verificationCodeEdit.getText().toString().trim();
                                    if (StrUtil.isBlank(imageVerifyCode)) {
                                        ToastUtils.show(context, "请输入验证码");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    imageVerifyDialog.dismiss();
                                    sendSmsVerificationCode(context, type, phoneNum, password, "", imageVerifyCode);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            imageVerifyDialog.show();
                            // Fetched with the data client's own OkHttp client, whose callbacks
                            // run off the main thread, so every view change below is posted with
                            // runOnUiThread.
                            Request request = new Request.Builder().url(realImageVerifyUri).build();
                            okhttp3.Call okCall = VipcDataClient.getInstance().getClient().newCall(request);
                            okCall.enqueue(new okhttp3.Callback() {
                                @Override
                                public void onFailure(okhttp3.Call call, IOException e) {
                                    // Resetting lastSendMsgTime lets the user request a code again
                                    // immediately.
                                    ToastUtils.show(context, "获取验证码失败，请重试");
                                    lastSendMsgTime = 0;
                                }

                                @Override
                                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                                    if (response.isSuccessful()) {
                                        //获取文件类型
                                        if ("svg+xml".equalsIgnoreCase(response.body().contentType().subtype())) {
                                            // The body is read here on the network thread; only
                                            // the finished string is handed to the UI thread.
                                            String svgBody = response.body().string();
                                            context.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    WebView verificationCodeWebView = imageVerifyDialog.findViewById(R.id.verificationCodeWebView);
                                                    WebSettings webSettings = verificationCodeWebView.getSettings();
                                                    String defaultUser = webSettings.getUserAgentString();
                                                    // Appends the app name, version and channel to the
                                                    // default user agent.
                                                    String mUser = defaultUser + " " + MyApplication.APP_NAME_UA + "/" + Common.getVersionName(context) + "/" + Common.getChannelID(context);
                                                    webSettings.setJavaScriptEnabled(true);
                                                    webSettings.setUserAgentString(mUser);

                                                    webSettings.setDomStorageEnabled(true);
                                                    webSettings.setSupportZoom(false);
                                                    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                                                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                                                    webSettings.setUseWideViewPort(true);
                                                    webSettings.setLoadWithOverviewMode(true);
                                                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                                                    verificationCodeWebView.setVerticalScrollBarEnabled(false);
                                                    verificationCodeWebView.setHorizontalScrollBarEnabled(false);
                                                    verificationCodeWebView.setWebViewClient(new WebViewClient() {
                                                        @Override
                                                        public void onPageFinished(WebView view, String url) {
                                                            super.onPageFinished(view, url);
                                                            view.scrollTo(0, 9999);
                                                        }
                                                    });
                                                    verificationCodeWebView.setWebChromeClient(new WebChromeClient());
                                                    verificationCodeWebView.setVisibility(View.VISIBLE);
                                                    // Returning true consumes every touch, so the
                                                    // challenge cannot be scrolled or zoomed by the
                                                    // user.
                                                    verificationCodeWebView.setOnTouchListener(new View.OnTouchListener() {
                                                        @Override
                                                        public boolean onTouch(View v, MotionEvent event) {
                                                            return true;
                                                        }
                                                    });
                                                    imageVerifyDialog.findViewById(R.id.verificationCodeIv).setVisibility(View.GONE);
                                                    StringBuffer stringBuffer = new StringBuffer();
                                                    // The viewport meta and the centred body fit the SVG
                                                    // to the dialog width.
                                                    stringBuffer.append("<html>").append("<head>").append("<meta name=\"viewport\" content=\"width=device-width, minimum-scale=0\">").append("</head>").append("<body style=\"margin:auto; text-align:center;\">").append(svgBody).append("</body>").append("</html>");
                                                    String html = stringBuffer.toString();
                                                    verificationCodeWebView.loadDataWithBaseURL("", html, "", "", null);
                                                    JSHookAop.loadDataWithBaseURL(verificationCodeWebView, "", html, "", "", null);
                                                }
                                            });
                                        } else {
                                            // Bytes are read on the network thread and loaded into
                                            // the ImageView with default_background as the
                                            // placeholder; loader exceptions are only printed.
                                            byte[] bytes = response.body().bytes();
                                            context.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        ImageLoaderUtil.loadImage(MyApplication.context, bytes, R.drawable.default_background, imageVerifyDialog.findViewById(R.id.verificationCodeIv));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        // A non-successful HTTP status is handled like a network
                                        // failure, including resetting the throttle.
                                        ToastUtils.show(context, "获取验证码失败，请重试");
                                        lastSendMsgTime = 0;
                                    }
                                }
                            });
                        } else {
                            // json.getString throws when message is absent, and the outer catch
                            // then swallows it, so no toast appears.
                            String msg = json.getString("message");
                            if (StrUtil.isNotBlank(msg)) {
                                ToastUtils.show(MyApplication.context, msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 重置密码
     */
    public void retrievePassword(final FragmentActivity activity, final String phoneNum, String password, String smsCode) {
        // Uses the same phone and password rules as registration, plus a four-character code,
        // before any request is sent.
        if (!checkLandInfo(phoneNum, password)) {
            ToastUtils.show(activity, activity.getString(R.string.MobileNotRight));
            return;
        }
        if (smsCode.length() != 4) {
            ToastUtils.show(activity, activity.getString(R.string.InputCaptcha));
            return;
        }
        VipcDataClient.getInstance().getAuth().retrievePassword(getLoginJsonObject(activity, phoneNum, password, smsCode)).enqueue(new MyRetrofitCallback<ResponeseInfo>() {
            @Override
            protected void responseSuccessful(Response<ResponeseInfo> response) {
                ResponeseInfo info = response.body();
                // Only ok == 1 leads on: the stored credentials are blanked except the mobile, the
                // normal login screen is opened and this activity finishes; any other value does
                // nothing.
                if (info.getOk() == 1) {
                    if (activity == null) return;
                    ToastUtils.show(activity, activity.getString(R.string.PwdResetSuccessful));
                    PasswordHelp.savePassword(activity, phoneNum, "", "", "");
                    activity.startActivity(new Intent(activity, LoginNormalActivity.class));
                    activity.finish();
                }
            }
        });
    }
    //显示注册dialog
    public void showRegDialog(FragmentActivity context, String message, String phoneNum) {
        // A translucent dialog with dimAmount 0.8 and alpha 0.95; tapping outside dismisses it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.alpha = 0.95f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(2);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.view_dialog);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView btPositiveButton = dialog.findViewById(R.id.btPositiveButton);
        TextView btNegativeButton = dialog.findViewById(R.id.btNegativeButton);

        tvTitle.setText("注册");
        tvMessage.setText(message);
        btPositiveButton.setText("注册");
        btNegativeButton.setText("取消");

        // Opens the registration fragment in the login container with the number passed as the
        // "phone" argument, so the user need not retype it, then closes the dialog.
        Common.setRxClicks(btPositiveButton, v -> {
            RegFragment regFragment = new RegFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone", phoneNum);
            regFragment.setArguments(bundle);
            Common.replaceFragmentWithAnimation(context.getSupportFragmentManager(), R.id.login_layout_id, regFragment);
            dialog.dismiss();
        });
        Common.setRxClicks(btNegativeButton, v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    //绑定推送和账号登录
    private void bindPushLogin(Context context, AuthInfo authInfo) {
        // Binds this device's id from MyApplication.imei to the account id; results are ignored,
        // so login proceeds even if binding fails.
        String deviceId = MyApplication.imei;
        VipcDataClient.getInstance().getPush().bindPushLogin(deviceId, authInfo.get_id()).enqueue(new Callback<StatusInfo>() {
            @Override
            public void onResponse(Call<StatusInfo> call, Response<StatusInfo> response) {

            }

            @Override
            public void onFailure(Call<StatusInfo> call, Throwable t) {

            }
        });
    }

    /**
     * Every login path ends here: AuthInfo's id and tokens go into a second login call, and its
     * result completes the LoginState that is then published. Callers pass a null context when no
     * screen should close.
     */
    public void loginFinish(final AuthInfo authInfo, final FragmentActivity context) {
        // Integer.parseInt throws NumberFormatException, before any request is made, if the
        // channel's tyid is not numeric.
        VipcDataClient.getInstance().getDarenApiData().vipcLogin(0, Integer.parseInt(Common.getTyidByChannel()), authInfo.get_id(), authInfo.getUtk(), authInfo.getNutk())
                .compose(VipcDataClient.applyObservableSchedulers())
                .subscribe(new BaseObserver<BaseDataModel<DarenUserModel>>() {
                    @Override
                    protected void onNext1(BaseDataModel<DarenUserModel> baseDataModels) {
                        // LoginState is built only in onNext1; if this second call fails, onError
                        // does nothing, so the user is not signed in locally and the activity
                        // stays open even though the first login succeeded.
                        final LoginState loginState = new LoginState();
                        loginState.set_id(authInfo.get_id());
                        loginState.setAvatar(authInfo.getAvatar());
                        loginState.setMobile(authInfo.getMobile());
                        loginState.setNickname(authInfo.getNickname());
                        loginState.setToken(authInfo.getUtk());
                        loginState.setNutk(authInfo.getNutk());
                        loginState.setRenamed(authInfo.getRenamed());
                        loginState.setHasPassword(authInfo.getHasPassword());
                        loginState.setThird(authInfo.getThird());
                        // A null result still publishes the login, but without the user model and
                        // without analytics login or registration reporting.
                        if (baseDataModels != null) {
                            loginState.setDarenUserModel(baseDataModels.model);
                            LogUtil.e(loginState.getDarenUserModel().toString());
                            SensorsDataAPI.sharedInstance().login(authInfo.get_id());
                            // The server's isNew flag triggers registration analytics, and for one
                            // specific channel an extra register event as well.
                            if (baseDataModels.model.isNew) {//新注册用户
                                SensorsDataUtil.register(authInfo.get_id(), authInfo.getNickname());
                                if ("Vipc-APPjrtt".equals(Common.getChannelID(context))) {
                                    //该渠道上报注册事件
                                    GameReportHelper.onEventRegister("", true);
                                }
                            }
                        }
                        // StateManager and EventBus both receive the same LoginState instance.
                        StateManager.getDefaultInstance().post(loginState);
                        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
                        loginSuccessEvent.setLoginState(loginState);
                        EventBus.getDefault().post(loginSuccessEvent);
                        // Finishing is skipped when context is null, as autoLoginAction passes.
                        if (context != null) {
                            context.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取一个 JsonObject 参数
     */
    public JsonObject getLoginJsonObject(Context context, String... params) {
        // Fills fields by position from params: index 0 is mobile, 1 password, 2 messageCode and 3
        // imageVerifyCode. For example, two params give length 2, so only mobile and password are
        // added. appId, fr and pf are always added, and a null element becomes a JSON null for
        // that field.
        JsonObject object = new JsonObject();
        if (params.length > 0) {
            object.addProperty("mobile", params[0]);
        }
        if (params.length > 1) {
            object.addProperty("password", params[1]);
        }
        if (params.length > 2) {
            object.addProperty("messageCode", params[2]);
        }
        if (params.length > 3) {
            //图形验证码
            object.addProperty("imageVerifyCode", params[3]);
        }
        object.addProperty("appId", Common.getAppName(context));
        object.addProperty("fr", Common.getChannelID(MyApplication.context));
        object.addProperty("pf", "android");
        return object;
    }

    /**
     * 验证 手机号和密码是否正确
     */

    public boolean checkLandInfo(String phoneNum, String password) {
        // Toasts use the application context, so these checks work without an activity.
        Context context = MyApplication.context;
        // The mobile must be exactly 11 characters after trimming; this check runs first, so an
        // empty number also fails here with the wrong-number message.
        if (phoneNum.trim().length() != 11) {
            ToastUtils.show(context, context.getString(R.string.MobileNotRight));
            return false;
        } else if (phoneNum.trim().equals("")) {
            ToastUtils.show(context, context.getString(R.string.MobileIsEmpty));
            return false;
        }
        // The password is checked untrimmed: empty gets its own message, otherwise it must be 6 to
        // 12 characters, so 5 fails and 12 passes. A null phone or password throws
        // NullPointerException.
        if (password.equals("")) {
            ToastUtils.show(context, context.getString(R.string.PasswordIsEmpty));
            return false;
        } else if (password.length() < 6 || password.length() > 12) {
            ToastUtils.show(context, context.getString(R.string.PasswordRangeNotRight));
            return false;
        }
        return true;

    }


    /**
     * 验证 手机号和短信验证码是否正确
     */

    public boolean checkPhoneAndSmsCode(String phoneNum, String smsCode) {
        Context context = MyApplication.context;
        // Checks run in order (empty, then Common.isMobileNum, then a code of exactly four
        // characters), and the first failure shows its toast and returns false.
        if (phoneNum.trim().equals("")) {
            ToastUtils.show(context, context.getString(R.string.MobileIsEmpty));
            return false;
        } else if (!Common.isMobileNum(phoneNum)) {
            ToastUtils.show(MyApplication.context, context.getString(R.string.MobileNotRight));
            return false;
        } else if (smsCode.length() != 4) {
            ToastUtils.show(context, context.getString(R.string.InputCaptcha));
            return false;
        } else {
            return true;
        }

    }
    /**
     * Replaces any earlier listener; passing null stops the success notifications.
     */
    public void setSendSmsVerificationCodeListener(SendSmsVerificationCodeListener sendSmsVerificationCodeListener) {
        this.sendSmsVerificationCodeListener = sendSmsVerificationCodeListener;
    }
}
