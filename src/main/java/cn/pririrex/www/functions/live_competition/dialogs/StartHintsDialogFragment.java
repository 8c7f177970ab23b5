/*
 * Shows the dialog seen before a live quiz starts. It reads the remaining seconds and a state code
 * from the fragment arguments. It then shows either a "started" view or an mm:ss countdown that
 * ticks once a second on the root view, and the "ended" view replaces both when the state is 3.
 * executeLogin then wires the login area: logged-out users get a login-page button and a WeChat
 * authorisation button, while logged-in users see their avatar and nickname. A successful WeChat
 * authorisation binds push to the account, publishes the new login state and closes the dialog.
 */
package cn.pririrex.www.functions.live_competition.dialogs;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.SubscriberImpl;

public class StartHintsDialogFragment extends BaseCardViewFragment {


    public static final String TAG = "startHintsDialogFragment";
    /**
     * Remaining countdown seconds; a field rather than a local because the anonymous Runnable
     * below decrements it on every tick.
     */
    private int seconds;

    @Override
    protected int getResId() {
        return R.layout.dialog_live_dati_nostart;
    }

    @Override
    protected void initViews(final View rootView) {
        // A missing key reads as 0, which takes the "already started" branch below.
        seconds = getArguments().getInt("timeBundle", 0);
        int state = getArguments().getInt("stateBundle", 0);
        //展示开始答题
        if (seconds <= 0) {
            aQuery.id(R.id.infoTv1).text("答题已开始");
            aQuery.id(R.id.stateHint).text("正在准备题目……");
            aQuery.id(R.id.countDownText).text("").background(R.drawable.compitition_has_started);
        } else {
            // While counting down, the hint depends on the login state; for a logged-in user
            // executeLogin later writes the same text again.
            if(StateManager.getDefaultInstance().isLogin())             aQuery.id(R.id.stateHint).text("正在准备题目……");
            else aQuery.id(R.id.stateHint).text("登录账号, 马上参加答题");
            aQuery.id(R.id.countDownText).text(formatTime(seconds));
            //倒计时
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each tick decrements, shows the value and re-posts itself after 1000 ms;
                    // once seconds is 0 it shows the started texts and stops re-posting. For
                    // example, starting at 2 it shows 00:02, then 00:01 and 00:00 a second apart,
                    // and on the third tick the started view.
                    if (seconds > 0) {
                        seconds--;
                        aQuery.id(R.id.countDownText).text(formatTime(seconds));
                        rootView.postDelayed(this, 1000);
                    } else {
                        aQuery.id(R.id.infoTv1).text("答题已开始");
                        aQuery.id(R.id.stateHint).text("正在准备题目……");
                        aQuery.id(R.id.countDownText).text("00:00");
                    }
                }
            }, 1000);
        }
        // Runs after the countdown setup, so for a logged-in user its hint text replaces whatever
        // the branch above wrote.
        executeLogin();
        // Applied last so the ended view overrides the countdown or started text set above.
        if(state == 3){
            //答题结束
            aQuery.id(R.id.infoTv1).text("答题已结束");
            aQuery.id(R.id.stateHint).text("");
            aQuery.id(R.id.countDownText).text("").background(R.drawable.compitition_has_ended);
        }
    }


    /**
     * Logged out: installs click handlers for both login buttons. Logged in: clears those
     * handlers, hides the login area and fills the user info area from the stored login state.
     */
    public void  executeLogin(){
        if(!StateManager.getDefaultInstance().isLogin()){
            aQuery.id(R.id.login).clicked(v -> {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            aQuery.id(R.id.btn_login_wx).clicked(v -> {

                // Starts WeChat authorisation through the share SDK; the subscriber from
                // getAuthInfoSubscriber is handed to MyAuthListener together with the third-party
                // login type.
                UMShareAPI.get(MyApplication.context).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new MyAuthListener(getAuthInfoSubscriber(), ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_LOGIN,
                        getActivity()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else {
            aQuery.id(R.id.loginRoot).gone();
            aQuery.id(R.id.login).clicked(null);
            aQuery.id(R.id.btn_login_wx).clicked(null);
            aQuery.id(R.id.userInfoRoot).visible();
            ImageLoaderUtil.loadImage(getContext(),StateManager.getDefaultInstance().getLoginState().getAvatar(),R.drawable.new_avatar_place_holder,0,aQuery.id(R.id.avatar).getImageView());
            aQuery.id(R.id.username).text(StateManager.getDefaultInstance().getLoginState().getNickname());
            aQuery.id(R.id.stateHint).text("正在准备题目……");
        }
    }


    /**
     * On each AuthInfo it binds push first, then publishes the login state, shows the first-login
     * toast and closes the dialog.
     */
    private SubscriberImpl<AuthInfo> getAuthInfoSubscriber() {
        return new SubscriberImpl<AuthInfo>() {
            @Override
            public void onNext(AuthInfo authInfo) {

                bindPushLogin(authInfo);
                loginFinish(authInfo);

                BeanToastUtil.makeText4FirstLoginAssignment(MyApplication.context);
                dismiss();
            }
        };
    }


    /**
     * 绑定Push到当前账号ID上
     * @param authInfo
     */
    private void bindPushLogin(AuthInfo authInfo) {
        String imei = MyApplication.imei;
        // The call is enqueued asynchronously and both callbacks are empty, so login continues
        // whether or not push binding succeeds.
        VipcDataClient.getInstance().getPush().bindPushLogin(imei, authInfo.get_id())
                .enqueue(new Callback<StatusInfo>() {
                    @Override
                    public void onResponse(Call<StatusInfo> call, Response<StatusInfo> response) {

                    }

                    @Override
                    public void onFailure(Call<StatusInfo> call, Throwable t) {

                    }
                });
    }


    /**
     * Drops whole hours with % 3600 and zero-pads minutes and seconds to two digits; for example,
     * 3725 becomes 125, which gives "02:05".
     */
    private String formatTime(int seconds) {
        String result;
        int time = seconds % 3600;
        int minute = time / 60;
        result = minute > 9 ? minute + "" : "0" + minute;
        result = result + ":";
        int second = time % 60;
        result = result + (second > 9 ? second + "" : "0" + second);
        return result;
    }


    /**
     * 通知登录成功
     */
    private void loginFinish(AuthInfo authInfo) {
        // Copies the authorisation fields into a new LoginState and posts it to StateManager
        // first. A LoginSuccessEvent carrying the same state then goes out on EventBus for other
        // subscribers.
        LoginState userState = new LoginState();
        userState.set_id(authInfo.get_id());
        userState.setAvatar(authInfo.getAvatar());
        userState.setMobile(authInfo.getMobile());
        userState.setNickname(authInfo.getNickname());
        userState.setToken(authInfo.getUtk());

        userState.setNutk(authInfo.getNutk());
        userState.setRenamed(authInfo.getRenamed());
        userState.setHasPassword(authInfo.getHasPassword());
        userState.setThird(authInfo.getThird());
        StateManager.getDefaultInstance().post(userState);
        LoginSuccessEvent event = new LoginSuccessEvent();
        event.setLoginState(userState);
        EventBus.getDefault().post(event);
    }
}
