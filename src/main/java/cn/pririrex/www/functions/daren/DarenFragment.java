/*
 * Shows one game's expert page as a lazily built recycler list and keeps its post tabs, paging and
 * no-more footer in step. getFirstCall loads the index for gameCode and the current issue.
 * executeData caches that response in mData and fills the adapter from the selected post tab.
 * Later pages start at pageIndex 2 and come from getNextCall, whose endpoint depends on that tab.
 * hasMorePostData is true only while the last list was exactly pageSize long; it feeds
 * needLoadMore and switches the footer to no-more. Tab changes, whether from the sticky TabLayout
 * or from EventBus events, rebuild the list from mData without a request; the fragment registers
 * on EventBus in onCreate and unregisters in onDestroy.
 */
package cn.pririrex.www.functions.daren;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.common.RecyclerViewBaseFragment;
import cai88.common.ToastUtils;
import cai88.entities.BaseDataModel;
import cai88.entities.IndexBySprotteryModel;
import cai88.entities.PostListModel;

import cn.pririrex.www.event.ExpertSelectTabChange;
import cn.pririrex.www.event.MyTvShowState;
import cn.pririrex.www.event.PostSelectTabChange;
import cn.pririrex.www.event.RefreshZuCaiIssue;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.LogUtil;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 彩票大神列表
 */
public class DarenFragment extends RecyclerViewBaseFragment<BaseDataModel<IndexBySprotteryModel>, DarenAdapter> {

    /**
     * A full page means more may follow: 20 posts keeps load-more on, 19 turns it off.
     */
    private static final int pageSize = 20;
    private String gameCode = "";
    private IndexBySprotteryModel mData;
    private boolean isSlideToBottom = false;
    private TabLayout stickyPostTabLayout;
    private LinearLayoutManager layoutManager;
    private int mStickyPostTabLayoutPosition;
    protected double firstcouponmoney;
    protected boolean ishavefirstcoupon;
    private String issue = "";

    private int currentPostSelectIndex = 0;
    private int currentExpertSelectIndex = 0;
    /**
     * Starts at 2 because the first page of posts comes inside the index response.
     */
    private int pageIndex = 2;
    private MutableLiveData<Boolean> hasMorePostData = new MutableLiveData<>();

    public static DarenFragment newInstance(String gameCode) {
        DarenFragment fragment = new DarenFragment();
        Bundle args = new Bundle();
        args.putString("gameCode", gameCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameCode = getArguments().getString("gameCode", "");
        }
        LogUtil.e("DarenFragment onCreate: " + gameCode);
        EventBus.getDefault().register(this);

        // Set before any load so needLoadMore never reads a null value.
        hasMorePostData.setValue(true);
        hasMorePostData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (adapter == null) return;
                // Only the false value acts; going back to true does not remove the no-more footer
                // here.
                if (!aBoolean) {
                    adapter.setNoMore(R.layout.view_load_nomore);
                }
            }
        });
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        /**
         * 以下为精彩推荐tab切换
         */
        StickyHeadContainer stickyHeadContainer = (StickyHeadContainer) findViewById(R.id.shc);

        stickyPostTabLayout = (TabLayout) stickyHeadContainer.findViewById(R.id.tabLayout);
        stickyPostTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Common.setStringBOLD(tab);
                // The index check stops a loop: postSelectTabChange calls tab.select(), which
                // calls this listener again, but by then the index already matches.
                if (tab.getPosition() != currentPostSelectIndex) {
                    currentPostSelectIndex = tab.getPosition();
                    adapter.setPostSelectTab(currentPostSelectIndex);
                    adapter.notifyItemChanged(mStickyPostTabLayoutPosition);
                    // Called directly, not posted, so only this fragment reloads; it still passes
                    // the gameCode check inside.
                    postSelectTabChange(new PostSelectTabChange(gameCode, tab.getPosition()));
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Common.setStringNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                //记录悬浮TabLayout所在的位置
                mStickyPostTabLayoutPosition = pos;
                // Tabs are added only once, from the String[] data of the sticky row, with the
                // first tab selected.
                if (stickyPostTabLayout.getTabCount() == 0 && adapter != null) {
                    //设置TabLayout的标题
                    String[] data = (String[]) adapter.getItem(pos).getData();
                    for (int i = 0; i < data.length; i++) {
                        stickyPostTabLayout.addTab(stickyPostTabLayout.newTab().setText(data[i]), i == 0);
                    }
                }
            }
        });

        // 悬停头部，3500 为带对号的header
        StickyItemDecoration stickyHeaderGridDecoration = new StickyItemDecoration(stickyHeadContainer, 3500);
        mEasyRecyclerView.addItemDecoration(stickyHeaderGridDecoration);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postSelectTabChange(PostSelectTabChange message) {
        // Every live instance receives the event, so the gameCode check limits it to this game's
        // fragment. The rows are rebuilt from the cached mData, so executeData must have run
        // first.
        if (adapter != null && gameCode.equals(message.getGameCode())) {
            currentPostSelectIndex = message.getSelectIndex();
            pageIndex = 2;
            hasMorePostData.setValue(mData.getPostSize(gameCode, currentPostSelectIndex) == DarenFragment.pageSize);
            adapter.clear();
            adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));
            mEasyRecyclerView.scrollToPosition(adapter.getPostTabLayoutPosition());

            TabLayout.Tab tab = stickyPostTabLayout.getTabAt(currentPostSelectIndex);
            if (tab != null) {
                tab.select();
                Common.setStringBOLD(tab);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expertSelectTabChange(ExpertSelectTabChange message) {
        LogUtil.e("expertSelectTabChange onTabSelected");
        if (adapter != null && gameCode.equals(message.getGameCode())) {
            currentExpertSelectIndex = message.getSelectIndex();
            adapter.setSelectExpertItem(currentExpertSelectIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshZuCaiIssue refreshZuCaiIssue) {
        // No gameCode check here: every instance stores the issue and asks for its first data
        // again.
        issue = refreshZuCaiIssue.getIssue();
        getFirstData();
        if (adapter != null) adapter.setCurrentZuCaiIssue(issue);
    }


    @Override
    public void onRefresh() {
        if (adapter != null) {
            // Issue and tab indices are reset before the base refresh, so a request built
            // afterwards by getFirstCall sends an empty issue and the list starts from tab 0.
            issue = "";
            currentPostSelectIndex = currentExpertSelectIndex = 0;
            adapter.setCurrentZuCaiIssue(issue);
            adapter.setSelectExpertItem(currentExpertSelectIndex);
            adapter.setPostSelectTab(currentPostSelectIndex);

            TabLayout.Tab tab = stickyPostTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
                Common.setStringBOLD(tab);
            }
        }
        super.onRefresh();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_daren_football_recycler_view;
    }

    private void postIsSlideToBottomEvent(boolean isSlideToBottom) {

        // Posts only when the state changes, so repeated scroll callbacks do not flood
        // subscribers.
        if (this.isSlideToBottom != isSlideToBottom) {
            this.isSlideToBottom = isSlideToBottom;
            EventBus.getDefault().post(new MyTvShowState(isSlideToBottom));
        }
    }

    @Override
    public DarenAdapter getAdapter() {
        return new DarenAdapter(getActivity(), gameCode);
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getFirstCall() {
        return VipcDataClient.getInstance().getDarenApiData().getIndexBySprottery(gameCode, issue);
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getNextCall() {

        String hot_field = "";
        // Tab 0 sorts by "Hit" and tab 1 by "Streak" on one service; tab 2 uses the other service
        // with an empty field; any other index falls through to the first service with an empty
        // field.
        switch (currentPostSelectIndex) {
            case 0:
                hot_field = "Hit";
                return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameCode, hot_field, pageIndex, pageSize);
            case 1:
                hot_field = "Streak";
                return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameCode, hot_field, pageIndex, pageSize);
            case 2:
                return VipcDataClient.getInstance().getDarenApiData().getMoreOrderRecommendList(gameCode, "", pageIndex, pageSize);
        }
        return VipcDataClient.getInstance().getDarenVipcCnData().getMoreOrderRecommendList1(gameCode, hot_field, pageIndex, pageSize);
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    public boolean needLoadMore(Response<BaseDataModel<IndexBySprotteryModel>> response) {
        return hasMorePostData.getValue();
    }

    @Override
    protected void executeLoadMoreData(Response<BaseDataModel<IndexBySprotteryModel>> response) {

        BaseDataModel<IndexBySprotteryModel> body = response.body();

        if (body == null || body.model == null) {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
            return;
        }
        PostListModel postList = body.model.getMoreList();
        // The page counter advances only after a body arrives. A null list ends paging, as does
        // any page shorter than pageSize.
        pageIndex++;
        hasMorePostData.setValue(postList.list != null && postList.list.size() == pageSize);
        // The coupon values cached in executeData shape how the new page's rows are built.
        adapter.addAll(postList.getItemList(ishavefirstcoupon, firstcouponmoney));
    }

    @Override
    public void executeData(Response<BaseDataModel<IndexBySprotteryModel>> response, boolean isFirstPage) {

        // 设置数据
        BaseDataModel<IndexBySprotteryModel> body = response.body();
        if (body == null || body.model == null) {
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
            return;
        }

        mData = body.model;
        ishavefirstcoupon = body.model.isIshavefirstcoupon();
        firstcouponmoney = body.model.getFirstcouponmoney();
        // A fresh first page resets paging to 2 and recomputes hasMore for the selected post tab.
        pageIndex = 2;
        hasMorePostData.setValue(mData.getPostSize(gameCode, currentPostSelectIndex) == pageSize);
        adapter.clear();
        adapter.addAll(mData.getItemList(gameCode, currentPostSelectIndex));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        layoutManager = new LinearLayoutManager(getActivity());
        return layoutManager;
    }

    @Override
    protected boolean isDrawLastItem() {
        return false;
    }
}
