/*
 * Shows the user's profile, balance and coupon count, plus shortcuts that open web pages under
 * APIParams.MAIN_DAREN. getDarenUserDetail chains two requests: it fetches the member info, then
 * calls vipcLogin with the current login state's credentials. It stores the returned daren user
 * model on the login state and posts that state, and fills the views only when both results are
 * usable. Pull to refresh and a "recharge_ok" RechargeEvent both reload. The recharge button first
 * fetches a link and then opens it. Each request is composed with bindToLife, and the EventBus
 * registration in onCreate is undone in onDestroy.
 */
package cn.pririrex.www.functions.daren;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cai88.common.ToastUtils;
import cai88.common.daren.BindingMethod;
import cai88.entities.BaseDataModel;
import cai88.entities.DarenUserModel;
import cai88.entities.MemberInfo;
import cai88.entities.RechargeLinkModel;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.BaseObserver;
import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDarenActivity extends BaseActivity {


    private SwipeRefreshLayout swipeLayout;
    private ImageView userImg;
    private TextView userNameTv;
    private TextView jianjieTv;
    private TextView yueTv;
    private TextView counponCountTv;
    /**
     * Holds the last member info received, assigned only inside the inner login callback.
     */
    private MemberInfo memberInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_daren);

        // Registers for RechargeEvent delivery; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        Toolbar toolbar = initToolbar("我的达人", null, 0, false, R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        // Views must be found before the first load, because its callbacks write to them and to
        // swipeLayout.
        initWidget();

        getDarenUserDetail();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initWidget() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);

        userImg = (ImageView) findViewById(R.id.userImg);
        userNameTv = (TextView) findViewById(R.id.userNameTv);
        jianjieTv = (TextView) findViewById(R.id.jianjieTv);
        yueTv = (TextView) findViewById(R.id.yueTv);
        counponCountTv = (TextView) findViewById(R.id.counponCountTv);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull to refresh reloads details; the spinner is cleared in updateUI and on a failed load,
        // so a non-zero status load leaves it spinning.
        swipeLayout.setOnRefreshListener(() -> {
            getDarenUserDetail();
        });


        //购买方案
        findViewById(R.id.tv_buyPlan).setOnClickListener(v -> {
            // Each shortcut opens MAIN_DAREN plus a relative page, for example "paylist.html", in
            // the in-app web view.
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "paylist.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //发布方案
        findViewById(R.id.tv_publishPlan).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Edit.html?isVipc=1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //我的方案
        findViewById(R.id.tv_myPlan).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "MyOrderRecommend.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //提现
        findViewById(R.id.tv_withdrawals).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "member/Withdraw.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //我的余额
        yueTv.setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "member/MoneyList.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //我的优惠券
        counponCountTv.setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Coupon.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //充值按钮
        findViewById(R.id.rechargeTv).setOnClickListener(v -> {
            // Unlike the other shortcuts, the recharge URL is not fixed; toRecharge asks the
            // server for it first.
            toRecharge();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //点击购买
        findViewById(R.id.buyCouponTv).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Bonus/buy.html?action001=BonusBuy");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //点击关注
        findViewById(R.id.focusPnl).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "Follow.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //点击我的福利
        findViewById(R.id.welfarePnl).setOnClickListener(v -> {
            Common.toBrowserWebviewActivity(mContext, APIParams.MAIN_DAREN + "bonus/mission.html");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        // Only the "recharge_ok" status reloads the details, so the balance shown reflects the
        // top-up; other statuses are ignored.
        if ("recharge_ok".equals(event.getStatus())) {
            getDarenUserDetail();
        }
    }

    //进入充值页面
    private void toRecharge() {
        // Requests the recharge link, then on status 0 opens the URL from the response, and
        // otherwise shows the server's message.
        VipcDataClient.getInstance().getDarenApiData()
                .getRechargeLink()
                .compose(VipcDataClient.applyObservableSchedulers())
                .compose(bindToLife())
                .subscribe(new BaseObserver<BaseDataModel<RechargeLinkModel>>() {
                    @Override
                    protected void onNext1(BaseDataModel<RechargeLinkModel> data) {
                        if (data.status == 0) {
                            Common.toBrowserWebviewActivity(mContext, data.model.url);
                        } else {
                            ToastUtils.show(mContext, data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(mContext, "网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //达人详情
    private void getDarenUserDetail() {
        // The member info response is handled only after a second vipcLogin call completes, so
        // both results are available when choosing between updateUI and the error toast.
        VipcDataClient.getInstance().getDarenApiData()
                .getDarenUserDetail()
                .compose(VipcDataClient.applyObservableSchedulers())
                .compose(bindToLife())
                .subscribe(new BaseObserver<BaseDataModel<MemberInfo>>() {
                    @Override
                    protected void onNext1(BaseDataModel<MemberInfo> data) {
                        //获取state
                        LoginState loginState = StateManager.getDefaultInstance().getLoginState();


                        VipcDataClient.getInstance().getDarenApiData()
                                .vipcLogin(0, Integer.parseInt(Common.getTyidByChannel()),
                                        loginState.get_id(), loginState.getToken(), loginState.getNutk())
                                .compose(VipcDataClient.applyObservableSchedulers())
                                .compose(bindToLife())
                                .subscribe(new BaseObserver<BaseDataModel<DarenUserModel>>() {
                                    @Override
                                    protected void onNext1(BaseDataModel<DarenUserModel> model) {
                                        // The daren model is stored only when the response carries
                                        // one, so an empty response keeps whatever model the login
                                        // state already had.
                                        if (model != null && model.model != null) {
                                            loginState.setDarenUserModel(model.model);
                                            LogUtil.e(loginState.getDarenUserModel().toString());
                                        }
                                        // The login state is posted even when no new daren model
                                        // arrived.
                                        StateManager.getDefaultInstance().post(loginState);

                                        memberInfo = (MemberInfo) data.model;
                                        // Both must hold: for example, status 0 with no daren
                                        // model ever stored shows "账号异常" instead of updating the
                                        // views.
                                        if (data.status == 0 && loginState.getDarenUserModel() != null) {
                                            updateUI(memberInfo);
                                        } else {
                                            Toast.makeText(mContext, "账号异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failure in the second request also stops the refresh
                                        // spinner, the same as a failure in the first.
                                        ToastUtils.show(mContext, "网络异常，请稍后再试");
                                        resetSwipeLayout();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(mContext, "网络异常，请稍后再试");
                        resetSwipeLayout();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fills avatar, name, balance and coupon count, then stops the refresh spinner.
     */
    private void updateUI(MemberInfo member) {
        // Falls back to the placeholder avatar drawable while or if the picture does not load.
        BindingMethod.loadImage(userImg, member.pic, getResources().getDrawable(R.drawable.avatar_place_holder));
        userNameTv.setText(member.name);
        // The balance comes from the daren model on the login state, not from the member info; the
        // check before updateUI ensures that model exists.
        yueTv.setText(String.valueOf(StateManager.getDefaultInstance().getLoginState().getDarenUserModel().money));
        counponCountTv.setText(String.valueOf(member.couponcount));
        resetSwipeLayout();
    }

    private void resetSwipeLayout() {
        swipeLayout.setRefreshing(false);
    }


}
