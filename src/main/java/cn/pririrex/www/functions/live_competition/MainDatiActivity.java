/*
 * Runs the home screen of a live quiz game: it polls the server for the current round, shows its
 * time, prize and bookmark state, and opens the quiz room once the round starts. A Handler tick
 * calls getRoomBase about every 2 s while the screen is resumed. Each response updates roomId,
 * noroom and state, and those fields decide which endpoint the next poll calls. Login, whether
 * from the WeChat button or posted elsewhere as a LoginSuccessEvent, ends in showOrHideUserInfo,
 * which loads the user's revive-card data. That data gates the share panel and the invitation-code
 * popup.
 */
package cn.pririrex.www.functions.live_competition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.BookmarkInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.entities.dati.RevivedModel;
import cn.pririrex.www.entities.dati.RoomBaseModel;
import cn.pririrex.www.entities.dati.UserModel;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.greendao.BookMark;
import cn.pririrex.www.greendao.impl.BookMarkImpl;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.CircleImageView;
import cn.pririrex.www.views.SharePopUpView;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class MainDatiActivity extends BaseActivity implements View.OnClickListener {
    public static final String ROOM = "room";
    /** The room's result when its failure notice asks to share for revive cards. */
    public static final int RESULT_SHARE = RESULT_FIRST_USER;
    /**
     * Request code for the quiz room screen, checked again in onActivityResult.
     */
    private static final int REQUESTCODE = 1;
    private PopupWindow invitationPopupWindow;
    /**
     * Blank until the first room response arrives; while blank, getRoomBase asks the home endpoint
     * instead of a room-specific one.
     */
    private String roomId = "";
    /**
     * Starts true so markMatch refuses to bookmark until a response has said a room exists.
     */
    private boolean noroom = true;

    /**
     * Last round state from the server: 1, 2 or 3 opens the quiz room, and -1 sends the next poll
     * back to the home endpoint.
     */
    private int state = 0;
    private int cardCount = 0;
    /**
     * Stays null until getUserInfo gets a non-null body; showSharePopupView does nothing while it
     * is null.
     */
    private UserModel userInfo = null;
    private MenuItem bookMarkMenu;

    /**
     * Tracks whether the invitation popup's send button should end up visible; the fade animator's
     * end listener reads it to decide whether to hide the button.
     */
    private boolean sendButtonIsShow = false;

    private SharePopUpView mSharePopupView;

    /**
     * Created only together with a non-null userInfo, so whenever userInfo is set this is set too.
     */
    private ShareViewInfo shareViewInfo;
    /**
     * Only ever set to true in this class, so the quiz room is launched at most once for each
     * instance of this screen.
     */
    private boolean hasOpenRoomActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dati_main);


        // The toolbar's bookmark item toggles the reservation and reports the click as consumed;
        // other items fall through with false.
        Toolbar toolbar = initToolbar("", item -> {
          if (item.getItemId() == R.id.action_right1) {
            markMatch();
              SensorsDataAutoTrackHelper.trackMenuItem(MainDatiActivity.this,item);
            return true;
          }
          SensorsDataAutoTrackHelper.trackMenuItem(MainDatiActivity.this,item);
          return false;
        }, R.menu.menu_dati_booking, true, R.id.root);

        toolbar.setNavigationIcon(R.drawable.btn_close02);
        findViewById(R.id.toolbarRoot)
            .setBackgroundResource(R.color.Transparent);
        // Assumes the bookmark is the first item of the inflated menu. It must be assigned before
        // getRoomBase, because that callback updates this item's icon.
        bookMarkMenu = toolbar.getMenu().getItem(0);


        showOrHideUserInfo();

        getRoomBase();
        // This first tick is replaced in onResume, which clears pending ticks and posts a new one
        // with no delay.
        startRunable(1000);

        findViewById(R.id.btn_question).setOnClickListener(this);

        findViewById(R.id.btn_login_wx).setOnClickListener(this);
        findViewById(R.id.btn_login_qq).setOnClickListener(this);
        findViewById(R.id.btn_card).setOnClickListener(this);
        findViewById(R.id.btn_more_card).setOnClickListener(this);
        findViewById(R.id.btn_rank).setOnClickListener(this);
        findViewById(R.id.btn_rule).setOnClickListener(this);
        findViewById(R.id.btn_question).setOnClickListener(this);
        findViewById(R.id.personal_head_portrait).setOnClickListener(this);

        // Registered so the LoginSuccessEvent posted by loginFinish, or from elsewhere, refreshes
        // the user panel; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_head_portrait:
                Intent accountManageIntent = new Intent(getApplicationContext(), AccountManageActivity.class);
                startActivity(accountManageIntent);
                break;

            case R.id.btn_login_wx:
                // WeChat login: the platform profile goes through MyAuthListener to the subscriber
                // from getAuthInfoSubscriber, which stores the login and posts LoginSuccessEvent.
                UMShareAPI.get(getApplicationContext()).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new MyAuthListener(getAuthInfoSubscriber(), ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_LOGIN, this));
                break;

            case R.id.btn_login_qq:
                // This button opens the app's own login screen rather than a third-party flow.
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;

            case R.id.btn_card: //如果用户未被邀请，则显示邀请界面，否则直接显示分享界面
                if (userInfo != null && userInfo.isInvited()) {
                    showSharePopupView();
                } else {
                    showInvitationView(R.id.root);
                    popupInputMethodWindow();
                }
                break;

            case R.id.btn_more_card:
                showSharePopupView();
                break;
            case R.id.btn_rank:
                startActivity(new Intent(getApplicationContext(), RankListActivity.class));
                break;
            case R.id.btn_rule:
                startActivity(new Intent(getApplicationContext(),
                        BrowserWebviewActivity.class).putExtra("webview_params",
                        WebDefaultConfig.WEB + "/zt/20180320/"));
                break;
            case R.id.btn_question:
                startActivity(new Intent(getApplicationContext(),
                        BrowserWebviewActivity.class).putExtra("webview_params",
                        WebDefaultConfig.WEB + "/zt/20180320/#jindou"));
                break;

            default:
                break;
        }

        // Runs after the switch, so every click on this listener is tracked, including ids with no
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Created in a field initializer on the main thread, so the polling runnable and the network
     * calls it starts are begun on the UI thread.
     */
    private Handler handler = new Handler();
    private long userInfoLastRefreshTime = 0;
    private long roomInfoLastRefreshTime = 0;

    /**
     * Reschedules itself every 1000 ms and fetches only when 2000 ms have passed since the last
     * room request was sent. For example, a fetch at 0 is followed by a skip at about 1000 and a
     * new fetch at about 2000.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - roomInfoLastRefreshTime >= 2000) {
                getRoomBase();
            }
            handler.postDelayed(this, 1000);
        }
    };

    private void stopRunnable() {
        try {
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRunable(int delay) {
        try {
            handler.postDelayed(runnable, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tick here keeps the reposting runnable from outliving the activity.
        stopRunnable();

        EventBus.getDefault().unregister(this);

        // Releases the share SDK's hold on this activity once the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops while the screen is not in the foreground, so no room requests are sent
        // from the background.
        stopRunnable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling stops in onPause and resumes here with no delay. Any pending tick is removed
        // first so only one chain runs. The elapsed-time check still limits it to one fetch per 2 s.
        stopRunnable();
        startRunable(0);
    }

    private void getUserInfo() {
        // Logged-out users have no card data, so nothing is requested and userInfo keeps its
        // previous value.
        if (!StateManager.getDefaultInstance().isLogin()) return;

        userInfoLastRefreshTime = System.currentTimeMillis();

        VipcDataClient.getInstance()
                .getLiveCompetitionData()
                .postDatiMineInfo().enqueue(new MyRetrofitCallback<UserModel>() {
            @Override
            protected void responseSuccessful(Response<UserModel> response) {
                super.responseSuccessful(response);
                // A null body is stored as well, both here and in the singleton, which turns off
                // the share panel until a later success.
                userInfo = response.body();
                UserInfoSingleton.getInstance().setUserModel(userInfo);
                if (null != userInfo) {
                    cardCount = userInfo.getCardsCount();
                    // The share info is built once with type image; later responses only change
                    // its image.
                    if (null == shareViewInfo) {
                        shareViewInfo = new ShareViewInfo();
                        shareViewInfo.setType("image");
                    }

                    // Avatar and nickname come from the stored login state, not from this
                    // response. When there is no login state, the share image is not updated.
                    LoginState state = StateManager.getDefaultInstance().getLoginState();
                    if (null != state) {
                        shareViewInfo.setImage(userInfo.getImage());
                        ImageLoaderUtil.loadImage(getApplicationContext(), state.getAvatar(),
                                R.drawable.new_avatar_place_holder,
                                0,
                                (CircleImageView) findViewById(R.id.personal_head_portrait));

                        ((TextView) findViewById(R.id.userNameTv)).setText(state.getNickname());
                    }


                    // Once invited, the card button gets new text, and onClick then opens the
                    // share panel instead of the invitation popup.
                    if (userInfo.isInvited()) {
                        ((TextView) findViewById(R.id.btn_card)).setText("邀请好友一起参加");
                    }
                    setCardCount(cardCount);
                }
            }
        });
    }

    private void getRoomBase() {
        // Stamped when the request is sent, not when it returns, so the polling runnable's 2 s
        // throttle counts from the send.
        roomInfoLastRefreshTime = System.currentTimeMillis();

        Call<RoomBaseModel> roomBaseModelCall;

        // The first poll with no roomId, and any poll after state -1, goes to the home endpoint.
        // Later polls ask for the specific room id that the previous response returned.
        if (StrUtil.isBlank(roomId) || state == -1) {
            roomBaseModelCall = VipcDataClient.getInstance().getLiveCompetitionData().getDatiHome();
        } else {
            roomBaseModelCall = VipcDataClient.getInstance().getLiveCompetitionData().getDatiRoomBase(roomId);
        }

        roomBaseModelCall.enqueue(new MyRetrofitCallback<RoomBaseModel>() {
            @Override
            protected void responseSuccessful(Response<RoomBaseModel> response) {
                super.responseSuccessful(response);
                if (response.body() == null)
                    return;
                RoomBaseModel roomMainInfo = response.body();
                // The id from each response replaces roomId, so the server can move the screen to
                // a different room between polls.
                roomId = roomMainInfo.get_id();
                noroom = roomMainInfo.isNoRoom();

                // The bookmark icon is re-read from the local store on every poll, so it tracks
                // whatever markMatch last saved for this room id.
                BookMark bookMark = BookMarkImpl.getDatiBookMark(roomId);
                setBookMarkMenu(bookMark != null && bookMark.getMark() == 1);

                ImageLoaderUtil.loadImage(getApplicationContext(), roomMainInfo.getImage(),
                        R.drawable.dati_bg,
                        0, ((ImageView) findViewById(R.id.imageIv)));
                String date = "";
                if (roomMainInfo.getDisplayTime() != null && StrUtil.isNotBlank(roomMainInfo.getDisplayTime().getDate())) {
                    date = roomMainInfo.getDisplayTime().getDate();
                }
                // The time part falls back to "--" when absent; with no display time at all, the
                // text is just "--".
                String dateTime = date + (roomMainInfo.getDisplayTime() != null && StrUtil.isNotBlank(roomMainInfo.getDisplayTime().getTime()) ? roomMainInfo.getDisplayTime().getTime() : "--");
                SpannableString ss = new SpannableString(dateTime);
                // The enlarged span starts after the date, so only the time, or the "--"
                // placeholder, is drawn at 36 dp.
                ss.setSpan(new AbsoluteSizeSpan(36, true), date.length(), dateTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.timeTv)).setText(ss);

                // Holds value and unit; when there is no room or no bonus, it shows "--" with an
                // empty unit.
                String[] bonus = new String[]{"--", ""};
                if (!noroom && roomMainInfo.getBonus() != null) {
                    bonus[0] = roomMainInfo.getBonus().getValue();
                    bonus[1] = roomMainInfo.getBonus().getUnit();
                }

                ss = new SpannableString(bonus[0] + bonus[1]);
                // Only the value part is enlarged; with the fallback, the whole "--" gets the 36
                // dp span.
                ss.setSpan(new AbsoluteSizeSpan(36, true), 0, bonus[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.bonusTv)).setText(ss);

                // Read after the display is updated; the same value also picks the endpoint for
                // the next poll.
                state = response.body().getState();


                // 状态 1、2、3 时进入答题房间
                if (state == 1 ||
                        state == 2 ||
                        state == 3) {
                    // Polls keep running and may report state 1 to 3 again, so this flag keeps the
                    // room screen from being pushed more than once.
                    if (!hasOpenRoomActivity) {
                        hasOpenRoomActivity = true;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ROOM, roomMainInfo);
                        startActivityForResult(new Intent(getApplicationContext(), LiveCompetitionActivity.class)
                                .putExtras(bundle), REQUESTCODE);
                    }

                }
            }
        });
    }

    //第三方登录回调
    private SubscriberImpl<AuthInfo> getAuthInfoSubscriber() {
        return new SubscriberImpl<AuthInfo>() {
            @Override
            public void onNext(AuthInfo authInfo) {
                // The push binding and the local login state are started together; the binding
                // result is not awaited.
                bindPushLogin(authInfo);
                loginFinish(authInfo);

                BeanToastUtil.makeText4FirstLoginAssignment(getApplicationContext());
            }
        };
    }

    // 登陆--绑定推送码
    private void bindPushLogin(AuthInfo authInfo) {
        String imei = MyApplication.imei;//获得设备唯一标识码
        // Links this device's identifier to the logged-in user id. Both callbacks are empty, so
        // success and failure are ignored.
        VipcDataClient.getInstance()
                .getPush()
                .bindPushLogin(imei, authInfo.get_id())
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
     * Copies the auth response into a LoginState, storing utk as the token, and publishes it. The
     * LoginSuccessEvent it posts reaches onEventMainThread in this same activity, which reloads
     * the user panel.
     */
    private static void loginFinish(AuthInfo authInfo) {
        LoginState loginState = new LoginState();
        loginState.set_id(authInfo.get_id());
        loginState.setAvatar(authInfo.getAvatar());
        loginState.setMobile(authInfo.getMobile());
        loginState.setNickname(authInfo.getNickname());
        loginState.setToken(authInfo.getUtk());
        loginState.setNutk(authInfo.getNutk());
        loginState.setRenamed(authInfo.getRenamed());
        loginState.setHasPassword(authInfo.getHasPassword());
        loginState.setThird(authInfo.getThird());
        StateManager.getDefaultInstance().post(loginState);
        LoginSuccessEvent loginSuccessEvent = new LoginSuccessEvent();
        loginSuccessEvent.setLoginState(loginState);
        EventBus.getDefault().post(loginSuccessEvent);
    }

    private void showSharePopupView() {
        // Needs user data and a login; if either is missing, the call returns without showing
        // anything.
        if (userInfo == null) return;
        if (StateManager.getDefaultInstance().isLogin()) {
            // The panel is built once with the user's code at that moment; later calls reuse it
            // and only refresh its share info.
            if (mSharePopupView == null)
                mSharePopupView = new SharePopUpView(this, userInfo != null ? userInfo.getCode() : "");

            mSharePopupView.setShareViewInfo(shareViewInfo);
            mSharePopupView.show4BlurBehind(R.id.root);
        }

    }


    private void showOrHideUserInfo() {
        // Logged-in users see the user panel and trigger a user-info fetch; others see the login
        // buttons.
        if (StateManager.getDefaultInstance().isLogin()) {
            findViewById(R.id.loginPnl).setVisibility(View.GONE);
            findViewById(R.id.userPnl).setVisibility(View.VISIBLE);

            getUserInfo();

        } else {
            findViewById(R.id.loginPnl).setVisibility(View.VISIBLE);
            findViewById(R.id.userPnl).setVisibility(View.GONE);

        }
    }

    private void showInvitationView(int parentViewId) {
        // The popup and its listeners are built on first use and reused, so the text watcher and
        // animator are attached only once.
        if (invitationPopupWindow == null) {
            View contentView = View.inflate(getApplicationContext(), R.layout.view_dati_add_invitation_code, null);
            // The last argument makes the popup focusable, so its EditText can take keyboard
            // input.
            invitationPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The popup asks for the soft keyboard and resizes with it, so the code field stays
            // above the keyboard.
            invitationPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            invitationPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            invitationPopupWindow.setTouchable(true);
            invitationPopupWindow.setOutsideTouchable(true);
            invitationPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.Transparent)));
            invitationPopupWindow.setAnimationStyle(R.style.popwin_anim_style);

            // Undoes the 0.7 dimming applied at the end of this method whenever the popup closes,
            // including by an outside touch.
            invitationPopupWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            });


            EditText editText = (EditText) contentView.findViewById(R.id.editText);

            View sendButton = contentView.findViewById(R.id.send);

            contentView.findViewById(R.id.sendText)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the typed invitation code as it is; an empty field is sent as
                            // an empty string.
                            VipcDataClient.getInstance()
                                    .getLiveCompetitionData()
                                    .postDatiRevived(editText.getText().toString()).enqueue(new MyRetrofitCallback<RevivedModel>() {
                                @Override
                                protected void responseSuccessful(Response<RevivedModel> response) {
                                    super.responseSuccessful(response);
                                    // Only ok == 1 counts as success: the card count comes
                                    // straight from this response, then getUserInfo refreshes the
                                    // rest, which can also change the card button's text.
                                    if (response.body().getOk() == 1) {
                                        ToastUtils.show(getApplicationContext(), "成功领取复活卡");
                                        //复活成功刷新复活卡数量
                                        setCardCount(response.body().getCardsCount());

                                        //复活卡领取后刷新用户信息
                                        getUserInfo();
                                    }

                                }

                                @Override
                                public void onResponse(Call<RevivedModel> call, Response<RevivedModel> response) {
                                    // Any server response closes the popup before the base
                                    // callback runs, whether or not the code was accepted.
                                    invitationPopupWindow.dismiss();
                                    super.onResponse(call, response);
                                }
                            });

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });


            // A 500 ms fade of the send button from invisible to opaque; reverse() plays it back
            // to transparent.
            ObjectAnimator sendButtonAnimator = ObjectAnimator.ofFloat(sendButton, "alpha", 0, 1f).setDuration(500);
            sendButtonAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    sendButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // After a forward run the flag is true and the button stays; after reverse()
                    // the flag is false, so the button is removed once it has faded out.
                    if (!sendButtonIsShow) {
                        sendButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });


            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The first character starts the fade-in once, and clearing the field fades it
                    // out; typing more text while it is shown does nothing.
                    if (charSequence != null && charSequence.length() > 0) {
                        if (!sendButtonAnimator.isStarted() && !sendButtonIsShow) {
                            sendButtonAnimator.start();
                            sendButtonIsShow = true;
                        }
                    } else {
                        sendButtonAnimator.reverse();
                        sendButtonIsShow = false;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        }

        // Anchored to the bottom of the given root view and lifted by the virtual key bar height,
        // so it sits above the navigation buttons.
        invitationPopupWindow.showAtLocation((View) findViewById(parentViewId), Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(this));

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window behind the popup; the dismiss listener puts it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

    }

    private void popupInputMethodWindow() {
        View editText = invitationPopupWindow.getContentView().findViewById(R.id.editText);
        // Must run after showInvitationView, which creates the popup. The 300 ms delay lets the
        // popup attach before the keyboard is requested for its field.
        editText.postDelayed(() -> Common.showIM(true, (EditText) editText), 300);
    }

    public void markMatch() {
        // A blank roomId or a no-room response means there is nothing to reserve yet, so the user
        // just gets a toast.
        if (StrUtil.isBlank(roomId) || (noroom)) {
            ToastUtils.show(getApplicationContext(), "唯彩夺金正在准备，请稍后预约");
            return;
        }
        BookMark bookMark = BookMarkImpl.getDatiBookMark(roomId);
        // The stored mark decides the direction: a marked room sends remove=true, and an unmarked
        // room sends remove=false.
        boolean ismark = (bookMark != null && bookMark.getMark() == 1);

        JsonObject param = new JsonObject();
        param.addProperty("imei", MyApplication.imei);
        param.addProperty("remove", ismark ? "true" : "false");

        // The icon flips before the server answers; setMarkFail flips it back if the call fails.
        setBookMarkMenu(!ismark);

        VipcDataClient.getInstance().getILive().postBookMarkMatch("qa", roomId, param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<BookmarkInfo>() {
                    @Override
                    public void onNext(BookmarkInfo bookmarkInfo) {
                        // Only ok == 1 is success; the local mark is written only then, so later
                        // polls show the confirmed state.
                        if (bookmarkInfo.getOk() != 1) {
                            setMarkFail();
                        } else {
                            ToastUtils.show(MyApplication.context, ismark ? "已取消预约" : "预约成功");
                            BookMarkImpl.setDatiBookMark(roomId, !ismark);
                        }
                    }

                    // Restores the icon to the state before the tap and shows the matching failure
                    // text for removing or adding.
                    private void setMarkFail() {
                        setBookMarkMenu(ismark);
                        ToastUtils.show(MyApplication.context, ismark ? "取消失败" : "预约失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setMarkFail();
                    }
                });

    }

    private void setBookMarkMenu(boolean ismark) {
        // clock01 is the marked icon and clock02 the unmarked one.
        bookMarkMenu.setIcon(ismark ? R.drawable.btn_clock01 : R.drawable.btn_clock02);
    }

    private void setCardCount(int count) {
        ((TextView) findViewById(R.id.cardTv)).setText("复活卡 " + count);
    }

    /**
     * Delivered on the main thread, so it can touch views directly. It re-runs the login check,
     * which also fetches user info after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        showOrHideUserInfo();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the room screen returns RESULT_OK under REQUESTCODE, this screen finishes too;
        // RESULT_SHARE (the failure notice's share) opens the share panel. Any other result leaves
        // it open.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == REQUESTCODE && resultCode == RESULT_SHARE) {
            showSharePopupView();
        }
    }
}
