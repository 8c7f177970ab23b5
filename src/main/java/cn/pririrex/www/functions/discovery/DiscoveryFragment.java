/*
 * Builds the discovery screen as a three-column grid. On a first-page load it hands the explorer
 * response's matches to the adapter, then requests daren data and replaces the list with explorer
 * items followed by daren items for the adapter's current tab; if that second request fails, only
 * the explorer items are shown. The toolbar shows the user's bean balance, which is set from
 * RechargeEvent and cleared by the StateManager listener when the user is logged out. StateManager
 * and EventBus registrations made in onCreateView are undone in onDestroy. A bet-user-info request
 * at creation may open the sign window.
 */
package cn.pririrex.www.functions.discovery;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.entities.BaseDataModel4Daren;
import cn.pririrex.www.entities.LiveBetUserInfo;
import cn.pririrex.www.entities.discovery.DarenInfo;
import cn.pririrex.www.entities.discovery.ExplorerInfo;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.UserToolsUtils;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.functions.liveroom.bet.BetSignWindowView;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class DiscoveryFragment extends SwipeRefreshFragment<ExplorerInfo, DiscoveryFragmentAdapter> implements StateManager.StateListener, BetSignWindowView.SignSuccessfulListerner{
    public static final String TAG = "DiscoveryFragment";
    private ToolbarLeftAvatarView toolbarLeftAvatarView;
    private TextView beanTv;
    /**
     * Guards against duplicate bet-user-info requests. It is set true before the request and reset
     * to false on failure; after success it takes the server's already-signed flag, so a later
     * call fetches again only if the user has not signed yet.
     */
    private boolean hasGetCaiDou = false;
    private BetSignWindowView betSignWindowView;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        initToolbar("发现",null,0);

        beanTv = (TextView) findViewById(R.id.toolbar_right_title);
        beanTv.setVisibility(View.VISIBLE);

        toolbarLeftAvatarView = (ToolbarLeftAvatarView) findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_FOUR);

        // The sign window is created up front because the getUserInfo callback uses it to show the
        // sign-in prompt.
        betSignWindowView = new BetSignWindowView(getActivity());
        betSignWindowView.setSignSuccessfulListerner(this);

        // Paired with unregiste in onDestroy; without it the manager would keep a reference to the
        // destroyed fragment and keep calling onStateChange.
        StateManager.getDefaultInstance().registe(this);

        // Needed for the two @Subscribe handlers below; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Passes true so that an unsigned user gets the sign window on first display; the call
        // returns at once when logged out.
        getUserInfo(true);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        ((BaseQuickAdapter)adapter).setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The grid has three spans (see getLayoutManager), so the types returning 3 fill a
                // whole row. Type -7002 returns 1, which puts three avatar cells side by side. Any
                // other type gets 0. These type numbers must match the ones registered in
                // DiscoveryFragmentAdapter.
                int itemViewType = ((DiscoveryFragmentAdapter)adapter).getItem(position).getItemType();
                switch (itemViewType) {
                    case 1:
                    case 2:
                    case 7:
                    case 8:
                    case 10:
                    case 11:
                    case -7003:
                    case -7001:
                        return 3;
                    // 达人头像按三列排布
                    case -7002:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public DiscoveryFragmentAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through replaceData in executeData.
        return new DiscoveryFragmentAdapter(null);
    }

    @Override
    public Call<ExplorerInfo> getFirstCall() {
        return VipcDataClient.getInstance().getGrounderData().getExplorer();
    }

    @Override
    public Call<ExplorerInfo> getNextCall() {
        // Paging is switched off: there is no next call, and needLoadMore below always answers
        // false.
        return null;
    }

    @Override
    public boolean needLoadMore(Response<ExplorerInfo> response) {
        return false;
    }

    @Override
    public void executeData(Response<ExplorerInfo> response, boolean isFirstPage) {
        if (isFirstPage){
            // Held in a final local so that the async daren callbacks below can still read the
            // explorer items after this method returns.
            final ExplorerInfo info = response.body();
            // 顶部
            ((DiscoveryFragmentAdapter)adapter).setMatchinfoList(info.getMatches());
            // 底部
            VipcDataClient.getInstance().getDarenOuterData().getDarenInfo4Discovery().enqueue(new MyRetrofitCallback<BaseDataModel4Daren<DarenInfo>>() {
                // On a transport failure or an unsuccessful response the list still gets the
                // explorer items, so the top part of the screen does not stay empty.
                @Override
                public void onFailure(Call<BaseDataModel4Daren<DarenInfo>> call, Throwable t) {
                    super.onFailure(call, t);
                    ((DiscoveryFragmentAdapter)adapter).replaceData(info.getItemList());
                }

                @Override
                protected void responseFail(Response<BaseDataModel4Daren<DarenInfo>> response) {
                    super.responseFail(response);
                    ((DiscoveryFragmentAdapter)adapter).replaceData(info.getItemList());
                }

                @Override
                protected void responseSuccessful(Response<BaseDataModel4Daren<DarenInfo>> response) {
                    super.responseSuccessful(response);
                    ((DiscoveryFragmentAdapter)adapter).setDarenInfo(response.body().getModel());

                    // Explorer rows come first and daren rows follow. For example, 5 explorer
                    // items and 6 daren items give an 11-row list.
                    List<MultiItemEntity> datas = new ArrayList<>();
                    datas.addAll(info.getItemList());

                    // Reads the adapter's current tab index, so a refresh keeps the tab the user
                    // last picked instead of resetting to the first one.
                    List<MultiItemEntity> darenDatas = response.body().getModel().getItemList(((DiscoveryFragmentAdapter)adapter).getDarenCurrIndex());
                    if (darenDatas != null && darenDatas.size() > 0) {
                        datas.addAll(darenDatas);
                    }

                    ((DiscoveryFragmentAdapter)adapter).replaceData(datas);
                }
            });
        }else {
            ((DiscoveryFragmentAdapter)adapter).addData(response.body().getItemList());
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The span count 3 is the total that getSpanSize's values are measured against.
        return new GridLayoutManager(getActivity(), 3);
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    protected boolean isSaveOldDatas() {
        return true;
    }

    @Override
    public void onStateChange(BaseState state) {
        // Only clears the text on logout. Setting a balance is left to RechargeEvent.
        if(!StateManager.getDefaultInstance().isLogin() && beanTv != null){
            beanTv.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateManager.getDefaultInstance().unregiste(this);
        EventBus.getDefault().unregister(this);
        // Releases the same MessageCenterManager key that was set in onCreateView.
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_FOUR);
        toolbarLeftAvatarView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        // The integration value is turned into a string and then parsed again as a float in
        // initBean.
        this.initBean(event.getIntegration() + "");
    }

    private void initBean(String bean) {
        // The value is truncated to an int and the suffix is appended. For example, "1234.0"
        // becomes "1234 金豆", which has length 7.
        bean = Float.valueOf(bean).intValue() + " 金豆";
        SpannableString spannableString = new SpannableString(bean);

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_color_ffea3f));
        // The span runs from 0 to length minus 3, which colours only the digits. In the example it
        // covers 0..4, "1234", and leaves the three-character " 金豆" uncoloured.
        spannableString.setSpan(span, 0, bean.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        beanTv.setText(spannableString);
    }

    public void getUserInfo(final boolean needGetSign){
        // Logged-out users get no request, and hasGetCaiDou is left as it is.
        if(!StateManager.getDefaultInstance().isLogin())
            return;

        if (!hasGetCaiDou) {
            hasGetCaiDou = true;
            VipcDataClient.getInstance().getJCGame().getBetUserInfo().enqueue(new MyRetrofitCallback<LiveBetUserInfo>() {
                @Override
                protected void responseSuccessful(Response<LiveBetUserInfo> response) {
                    super.responseSuccessful(response);
                    final LiveBetUserInfo info = response.body();
                    hasGetCaiDou = info.isAlreadySign();
                    // The window opens only when the server says the user is unsigned and the
                    // caller asked for it. The combo count is set before getSign.
                    if(!info.isAlreadySign() && needGetSign){
                        betSignWindowView.setCombo(info.getSignCombo());
                        betSignWindowView.getSign();
                    }

                    // The broadcast is sent only while the fragment is still attached, because the
                    // response can arrive after it has been removed.
                    if (DiscoveryFragment.this.isAdded()) {
                        UserToolsUtils.sendUserMoneyAndIntegrationBoast();
                    }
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
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener toolbarLeftIconClickListener){
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(toolbarLeftIconClickListener);
    }

    @Override
    public void onSignSuccessful() {
        // After a successful sign, the same money and integration broadcast is sent as after the
        // user-info fetch.
        UserToolsUtils.sendUserMoneyAndIntegrationBoast();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        // Each heartbeat stops the avatar's animations, using the fragment's current context.
        toolbarLeftAvatarView.stopAnimations(getContext());
    }
}
