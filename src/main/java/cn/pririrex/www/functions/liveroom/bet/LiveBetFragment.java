/*
 * Shows one match's live betting list and the user's balance, and opens the bet and sign-in
 * windows. On creation it connects a BetWindowHandler and a BetSignWindowView back to itself,
 * copies the team names from TeamSingleton and registers with EventBus. It then either marks the
 * match as ended or loads the list once, and fetches user info if the user is logged in. A
 * BetSelectedEvent opens the bet window with the cached userInfo. A successful bet, a successful
 * sign-in or a LoginSuccessEvent fetches user info again, and the shared hasGetCaiDou flag decides
 * whether that fetch may start sign-in.
 */
package cn.pririrex.www.functions.liveroom.bet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.event.BetSelectedEvent;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.handlers.BetWindowHandler;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LiveBetFragment extends SwipeRefreshFragment<LiveBetInfo, LiveBetAdapter> implements View.OnClickListener, BetWindowHandler.BetSuccessfulListener,BetSignWindowView.SignSuccessfulListerner {

    /**
     * Team names are kept here and also pushed to betWindowHandler through the setters, once the
     * handler exists.
     */
    protected String left;
    protected String right;
    /**
     * Set by each successful getUserInfo response and null until the first one. It is passed as is
     * to showBetWindow.
     */
    protected LiveBetUserInfo userInfo;
    protected BetWindowHandler betWindowHandler;
    /**
     * Set true when a fetch starts, then false on failure or when the user has not signed in. For
     * example, the first call sees false, so it passes needToGetSign true and may show sign-in. A
     * call made while that fetch is pending passes false.
     */
    protected boolean hasGetCaiDou = false;
    protected BetSignWindowView betSignWindowView;
    protected View emptyView;
    protected View footerView;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_live_bet;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setDividerSize(10);
        // The handler gets the activity through a WeakReference, so the handler does not keep the
        // activity alive.
        WeakReference weakReference = new WeakReference<>(getActivity());
        betWindowHandler = new BetWindowHandler(weakReference, recyclerView);
        betWindowHandler.setListener(this);
        // The logged-in balance is filled in later by getUserInfo. The logged-out case shows a
        // fixed label in black instead.
        if (StateManager.getDefaultInstance().isLogin()) {
            aQuery.id(R.id.avatar).visibility(View.VISIBLE);
        } else {
            aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textBlack)).text("未登录");
        }

        aQuery.id(R.id.personal).clicked(this);
        aQuery.id(R.id.record).clicked(this);
        aQuery.id(R.id.rank).clicked(this);

        emptyView = aQuery.id(R.id.emptyView).getView();

        // Inflated against the list's parent for layout params but not attached. executeData adds
        // it as the adapter footer.
        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_more_bets, (ViewGroup) recyclerView.getParent(), false);

        emptyView.findViewById(R.id.moreBets).setOnClickListener(moreBetsListener);
        footerView.findViewById(R.id.moreBets).setOnClickListener(moreBetsListener);

        betSignWindowView = new BetSignWindowView(getActivity());
        betSignWindowView.setSignSuccessfulListerner(this);

        // Runs after betWindowHandler is created, so the setters also forward the names to it.
        setLeft(TeamSingleton.getInstance().getLeftTeam());
        setRight(TeamSingleton.getInstance().getRightTeam());

        // Registration happens whenever the view is created but is undone only in onDestroy, so a
        // recreated view must not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Needs emptyView, so it must come after emptyView is looked up above.
        initData(TeamSingleton.getInstance().isEnd());

        getUserInfoFromLiveRoomActivity();

    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public Call<LiveBetInfo> getFirstCall() {
        // Missing arguments give empty strings rather than null for the request.
        String eventType = "";
        String eventId = "";
        if (getArguments() != null) {
            eventType = getArguments().getString("type", "");
            eventId = getArguments().getString("matchId", "");
        }
        return VipcDataClient.getInstance().getJCGame().getLiveBetList(eventType, eventId);
    }

    @Override
    public Call<LiveBetInfo> getNextCall() {
        // The list is a single page, so there is no follow-up request.
        return null;
    }


    @Override
    public LiveBetAdapter getAdapter() {
        return new LiveBetAdapter(new ArrayList<>());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Every button needs login. When logged out, the click opens login, shows a toast, is
        // still tracked, and skips the switch.
        if (!StateManager.getDefaultInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ToastUtils.show(getApplicationContext(), "请先登录");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.personal:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params",
                        "https://jc.betting.example/user#records"));
                break;
            case R.id.record:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params",
                        "https://jc.betting.example/user#bets"));
                break;
            case R.id.rank:
                startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_JCMALL));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    @Override
    public void executeData(Response<LiveBetInfo> response, boolean isRefresh) {
        // Assumes a non-null body. A null or empty list only shows emptyView and leaves the
        // adapter unchanged.
        if (response.body().getList() != null && response.body().getList().size() > 0) {
            // The footer is removed first so that repeated refreshes do not stack copies of it.
            adapter.removeAllFooterView();
            emptyView.setVisibility(View.GONE);
            // drop bets with more than three selections
            for (Iterator<LiveBetInfo.ListEntity> iterator = response.body().getList().iterator(); iterator
                    .hasNext(); ) {
                // An entry with 4 selections is removed and one with 3 is kept. iterator.remove
                // lets the list shrink during the loop.
                if (iterator.next().getSelections().size() > 3) {
                    iterator.remove();
                }
            }
            ((LiveBetAdapter) adapter).addData(response.body().getList());
            adapter.addFooterView(footerView, 0);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BetSelectedEvent event) {
        // A final copy for the delayed Runnable below.
        final BetSelectedEvent betSelectedEvent = event;
        if (StateManager.getDefaultInstance().isLogin()) {
            try {
                // Any exception from showing the window is caught and printed, so the event
                // handler never throws.
                if(!isDetached()){
                    if (betWindowHandler != null) {
                        betWindowHandler.showBetWindow(event, userInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(getApplicationContext(), "请先登录");
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            if (betSelectedEvent.getRadioGroup() != null) {
                // After one second the group's check is cleared, so an option picked while logged
                // out does not stay selected.
                betSelectedEvent.getRadioGroup().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        betSelectedEvent.getRadioGroup().clearCheck();
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public boolean needLoadMore(Response<LiveBetInfo> response) {
        return false;
    }

    /**
     * The first load is started from initData instead, which lets a match that has ended skip the
     * request.
     */
    @Override
    protected boolean needGetFirstData() {
        return false;
    }

    /**
     * With needToGetSign true, a user who has not signed in gets the sign window with their combo.
     * On any outcome the balance and avatar are refreshed or the flag is reset.
     */
    private void getUserInfo(final boolean needToGetSign) {
        hasGetCaiDou = true;
        VipcDataClient.getInstance()
                .getJCGame()
                .getBetUserInfo()
                .enqueue(new MyRetrofitCallback<LiveBetUserInfo>() {
                    @Override
                    protected void responseSuccessful(Response<LiveBetUserInfo> response) {
                        super.responseSuccessful(response);
                        userInfo = response.body();

                        // Not signed in means the flag drops back to false, so a later login event
                        // may offer sign-in again.
                        if (!userInfo.isAlreadySign()) {
                            hasGetCaiDou = false;
                            if (needToGetSign && betSignWindowView != null){
                                betSignWindowView.setCombo(userInfo.getSignCombo());
                                betSignWindowView.getSign();
                            }
                        } else {
                            hasGetCaiDou = true;
                        }

                        // getResources needs the fragment attached to its host, hence the isAdded
                        // check before colouring the balance.
                        if (LiveBetFragment.this.isAdded()) {
                            aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textNewRed))
                                    .text(userInfo.getCaidou() + "");
                        }
                        aQuery.id(R.id.avatar).visibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<LiveBetUserInfo> call, Throwable t) {
                        super.onFailure(call, t);
                        hasGetCaiDou = false;
                    }

                    @Override
                    protected void responseFail(Response<LiveBetUserInfo> response) {
                        super.responseFail(response);
                        hasGetCaiDou = false;
                    }

                });
    }


    /**
     * Does nothing when logged out. Otherwise it asks for sign-in only if no fetch is pending or
     * has succeeded for a signed-in user.
     */
    public void getUserInfoFromLiveRoomActivity() {
        if (StateManager.getDefaultInstance().isLogin()) {
            getUserInfo(!hasGetCaiDou);
        }
    }


    /**
     * Pairs with the registration in onCreateViewLazy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        // Only an added, visible fragment refetches after login.
        if (isAdded()) {
            if(!isHidden()){
                getUserInfo(!hasGetCaiDou);
            }
        }
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
        if (betWindowHandler != null) {
            betWindowHandler.setLeft(left);
        }
    }

    private View.OnClickListener moreBetsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), BrowserWebviewActivity.class).putExtra("webview_params",
                    "https://jc.betting.example"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
        if (betWindowHandler != null) {
            betWindowHandler.setRight(right);
        }
    }

    /**
     * An ended match shows emptyView with a hint and skips loading. If the fragment is not added,
     * nothing happens.
     */
    public void initData(boolean isEnd) {
        if (isAdded()) {
            if (isEnd){
                emptyView.setVisibility(View.VISIBLE);
                ((TextView) emptyView.findViewById(R.id.hint)).setText("本场竞猜已结束");
            } else {
                getFirstData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled so later setters, events and sign callbacks, which all check for null, stop using
        // view-bound helpers.
        betWindowHandler = null;
        betSignWindowView = null;
    }

    @Override
    public void onBetSuccessful(long cost) {
        if (userInfo != null) {
            aQuery.id(R.id.balance).textColor(getResources().getColor(R.color.textNewRed))
                    .text((userInfo.getCaidou() - cost) + "");
        }
        getUserInfo(false);
    }

    @Override
    public void onSignSuccessful() {
        ToastUtils.show(getApplicationContext(),"签到成功");
        // Marks sign-in done before refetching, so the balance updates without asking for sign-in
        // again.
        hasGetCaiDou = true;
        getUserInfo(false);
    }
}
