/*
 * Shows a date-grouped list of live matches with sticky headers for one tab. A presenter fills it
 * and calls back into updateData, receiveNextDateData, receiveNextPreData and
 * receiveStatusRefresh. Setup is lazy: the sticky decoration and the first request start only once
 * the fragment is visible and has a view, through onCreateView or setUserVisibleHint. On the
 * real-time list, the first page is followed by an advert request and, when no server advert is
 * used, a feed-ad load; both insert entries into the adapter just built. matchInfoList keeps the
 * unfiltered entries while the adapter shows what the league filter lets through, and EventBus
 * events for bookmarks, filter choices and redraws act on them.
 */
package cn.pririrex.www.functions.main_live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.pririrex.www.utils.StrUtil;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.LiveItemInfo;
import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.StickyHeadEntity;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.event.NotifyDataSetChange;
import cn.pririrex.www.fragments.RecyclerViewBaseFragment;
import cn.pririrex.www.functions.liveroom.MatchFilterActivity;
import cn.pririrex.www.functions.main_live.data_source.LiveListDataObserver;
import cn.pririrex.www.functions.splash.TTAdManagerHolder;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentRecyclerViewFloatActionBinding;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.marshalchen.ultimaterecyclerview.divideritemdecoration.HorizontalDividerItemDecoration;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.SubscriberImpl;

/**
 * Subclasses change the paging direction, the match-state test, the header placement and the
 * automatic first request through getNextPageData, getFiltersResult, isRealTime and getFirstData.
 */
public class LiveRealTimeFragment extends RecyclerViewBaseFragment implements LiveListDataObserver, LiveListDataContract.View {
    private static final String TAG = "LiveRealTimeFragment";
    protected LiveListDataPresenter mPresenter;
    protected String tag;
    /**
     * prevDate is the cursor for paging backward and nextDate the cursor for paging forward; a
     * null in the one the current mode uses means there are no more pages (see addFooterView).
     */
    protected String prevDate;
    private String nextDate;
    private boolean isViewInit = false;
    /**
     * True when at least one league in the last applied filter is unselected; leagues first met
     * while building entries are then added unselected.
     */
    private boolean isFilterRefresh = false;
    /**
     * Unfiltered entries for everything loaded so far, including news and ad entries copied from
     * the adapter; filtering is always redone from this list, not from the adapter's data.
     */
    protected List<StickyHeadEntity<LiveMatchInfo>> matchInfoList = new ArrayList<>();
    private FragmentRecyclerViewFloatActionBinding binding;
    private boolean isJingcaiFilter = false;
    /**
     * League id to filter entry; it grows while entries are built and is replaced whole by a
     * filter event.
     */
    private HashMap<String, MatchFilterEntity> filterList = new HashMap<>();
    /**
     * Held back when the view is created while invisible, for loadViewLazy to use later.
     */
    private Bundle savedInstanceState;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered here and unregistered in onDestroy, so the three event handlers stay active for
      // the fragment's whole life, also while its view is destroyed.
      EventBus.getDefault().register(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

    @Override
    protected HorizontalDividerItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(getApplicationContext().getResources().getColor(R.color.newDivider2))
                .size(Common.dip2px(MyApplication.context, dividerSize))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view runs onCreateViewLazy again and rebuilds the decoration
        // and the data.
        isViewInit = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookMatchChanged e) {
        // The adapter is set only once the first page arrives, so events before that are dropped.
        LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
        if (adapter == null) return;
        // On the bookmark tab, a changed match is updated in place only if it belongs to that tab,
        // and the first page is then fetched again; every other tab just updates the item.
        switch (tag) {
            case "bookmark":
                if (e.getMatchInfo().getTabTag() != null && e.getMatchInfo().getTabTag().equalsIgnoreCase("bookmark")) {
                    adapter.updateBookMark(e.getMatchInfo());
                }
                getFirstPageData(true);
                break;
            default:
                adapter.updateBookMark(e.getMatchInfo());
                break;
        }
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        // 0.6 is the divider thickness that getDividerItemDecoration converts with Common.dip2px.
        dividerSize = 0.6;
        super.onCreateView(savedInstanceState);
        // Only a visible fragment whose lazy setup has not run initializes now; otherwise the
        // bundle is stored and loadViewLazy finishes setup once the fragment becomes visible.
        if (getUserVisibleHint() && !isViewInit) {
            onCreateViewLazy(savedInstanceState);
        } else {
            this.savedInstanceState = savedInstanceState;
        }
    }
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        isViewInit = true;
        // The tag argument picks the tab's data, event strings, ad code and advert space; it stays
        // "" when absent.
        tag = getArguments().getString("tag", "");
        binding = (FragmentRecyclerViewFloatActionBinding)viewDataBinding;
        binding.shc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                setHeaderText(pos);
            }
        });
        // The decoration pins items of view type 2, the date entries, into the sticky container,
        // whose callback rewrites the header text for the current position.
        StickyItemDecoration stickDecoration = new StickyItemDecoration(binding.shc, 2);
        recyclerView.addItemDecoration(stickDecoration);
        // Subclasses can turn off the automatic first request through getFirstData, and nothing is
        // requested while no presenter has been set.
        if (getFirstData() && mPresenter != null) {
            mPresenter.getFirstPageData(tag);
        }
    }


    @Override
    public void onRefresh() {
        // With the filter state cleared, the rebuild marks every league selected again and the
        // jingcai filter is off.
        filterList.clear();
        isJingcaiFilter = false;
        isFilterRefresh = false;
        getFirstPageData(true);
        Log.e(TAG, "onRefresh: getFirstPageData");
    }

    @Override
    public void getFirstPageData(boolean needStartRequest) {
        // needStartRequest is ignored; the presenter fetches the tab's first page and answers
        // through updateData.
        mPresenter.getFirstPageData(tag);
    }

    public boolean getFiltersResult(int cxt) {
        // Keeps matches whose state is zero or above; the result subclass inverts this.
        return cxt >= 0;
    }
    private boolean isFootballTag(){
        return "football".equals(tag);
    }
    private boolean isBasketballTag(){
        return "basketball".equals(tag);
    }
    /**
     * Runs for each first page: it stores both paging cursors and builds a fresh adapter, then
     * either waits for the advert request (real-time) or installs the adapter at once.
     */
    private void initFirstData(LiveLobbyInfo data, final List<MultiItemEntity> newsList) {

        prevDate = data.getPrev();
        nextDate = data.getNext();

        // This local list shadows the field; the field is refilled only in resetLiveList, once the
        // adapter is installed.
        List<StickyHeadEntity<LiveMatchInfo>> matchInfoList = getStickyHeadEntities(data);

        LiveLobbyTabAdapter adapter = new LiveLobbyTabAdapter(matchInfoList, tag);

        // News is added only on the real-time list, and each article gets an event string built
        // from its index, so the third one gets suffix "2".
        if (newsList != null && newsList.size() > 0 && isRealTime()) {
            for (int i = 0; i < newsList.size(); i++) {
                ((NewArticlesListItemInfo) newsList.get(i)).setUmengEvent(getUmengEventStr(String.valueOf(i)));
            }

            adapter.setNewsInfoList(newsList);

            // 除这两个渠道外，在资讯前插入广告位
            if (!"Vipc-Mtsougou".equals(Common.getChannelID(getContext())) && !"Vipc-Mtvivo".equals(Common.getChannelID(getContext()))) {
                // One empty type-4 entry is inserted per article at positions 0 to n-1, so three
                // articles give three such entries ahead of all others.
                for (int i = 0; i < newsList.size(); i++) {
                    adapter.add(i, new StickyHeadEntity<>(new LiveMatchInfo(), 4, null));
                }
            }
            // A type-8 entry carrying the "more" event string goes at the adapter's article count.
            adapter.add(adapter.getArticleCount(), new StickyHeadEntity<>(new LiveMatchInfo(), 8, "查看更多资讯", true, getUmengEventStr("more")));
        }
        if (isRealTime()) {
            getAvertArticle(adapter);
        } else {
            resetLiveList(adapter);
        }
    }

    private String getUmengEventStr(String extra) {
        // Example: tag "basketball" with extra "0" gives "ttLiveLobbyNews_basketball_0"; football
        // needs the real-time list, and tags other than these and "hot" get "".
        if ((isRealTime() && isFootballTag()) || isBasketballTag() || "hot".equals(tag)) {
            return "ttLiveLobbyNews_" + tag + "_" + extra;
        }
        return "";
    }

    /**
     * Order matters: the adapter must be on the list before the end check, and matchInfoList is
     * copied afterwards so it holds whatever the adapter then contains, news and ad entries
     * included.
     */
    private void resetLiveList(LiveLobbyTabAdapter adapter) {
        recyclerView.setAdapter(adapter);
        addFooterView(adapter);
        matchInfoList.clear();
        matchInfoList.addAll(adapter.getData());
    }

    private void loadTTFeedAd() {
        // The SDK context comes from the activity, and the callback reads the adapter from
        // recyclerView, so the ad can only show once the adapter is installed.
        if (getActivity() == null) return;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(isFootballTag() ? "FOOTBALL_AD_CODE_ID" : (isBasketballTag() ? "BASKETBALL_AD_CODE_ID" : "DEFAULT_AD_CODE_ID"))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext()).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load errors are only logged, and the list stays as it was.
                Log.e("iws", s);
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> list) {
                try {
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    TTFeedAd ad = list.get(0);
                    if (ad == null) return;
                    int imageType = ad.getImageMode();
                    // Only image modes 2, 3 and 4 are used; any other ad is dropped.
                    if (!(imageType == 2 || imageType == 3 || imageType == 4)) {
                        return;
                    }
                    LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
                    adapter.setTtFeedAd(ad);
                    // A type-9 entry from an earlier load is removed first, and the loop stops
                    // right after the removal so iteration over the changed list does not go on.
                    for (StickyHeadEntity<LiveMatchInfo> info : adapter.getData()) {
                        if (info.getItemType() == 9) {
                            adapter.getData().remove(info);
                            break;
                        }
                    }
                    adapter.add(adapter.getArticleCount(), new StickyHeadEntity<>(new LiveMatchInfo(), 9, null));
                    if ("digit".equals(tag)) {
                        binding.flowShcView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception here is printed and the ad is left out.
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Asks the settings service for adverts in one space chosen by tag ("home-live-top" or its
     * basketball or football form); the adapter is installed whatever the outcome.
     */
    private void getAvertArticle(final LiveLobbyTabAdapter adapter) {
        HashMap params2 = new HashMap<>();
        String spaces = "home-live-top";
        if (isBasketballTag()) {
            spaces = "home-live-top-basketball";
        } else if (isFootballTag()) {
            spaces = "home-live-top-football";
        }
        params2.put("spaces", new String[]{spaces});

        VipcDataClient.getInstance().getSetting().getAdvertList2(params2).enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            public void onFailure(Call<AdvertInfo> call, Throwable t) {
                // On a transport or HTTP failure, the list is shown and a feed ad is tried
                // instead.
                resetLiveList(adapter);
                loadTTFeedAd();
            }

            @Override
            protected void responseFail(Response<AdvertInfo> response) {
                resetLiveList(adapter);
                loadTTFeedAd();
            }

            @Override
            protected void responseSuccessful(Response<AdvertInfo> response) {
                super.responseSuccessful(response);
                // A server advert is used only when the body has a second item and the version
                // check status is false; a type-7 entry then goes in before the adapter is
                // installed, and otherwise a feed ad is tried.
                if (response.body() != null && response.body().getSecondItem() != null && !VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                    adapter.setAdvertInfo(response.body());
                    adapter.add(adapter.getArticleCount(), new StickyHeadEntity<>(new LiveMatchInfo(), 7, null));
                } else {
                    loadTTFeedAd();
                }
                resetLiveList(adapter);
            }
        });

    }

    /**
     * Flattens each date's matches into one entry list, giving each date a type-2 entry with its
     * date and description, and runs every match through the league bookkeeping and the state
     * test. The build assumes each date's matches are emitted before the next date is seen, so
     * that matchtempList holds exactly the previous date's matches when a new date arrives.
     */
    protected List<StickyHeadEntity<LiveMatchInfo>> getStickyHeadEntities(LiveLobbyInfo data) {
        List<StickyHeadEntity<LiveMatchInfo>> matchInfoList = new ArrayList<>();
        final List<StickyHeadEntity<LiveMatchInfo>> matchtempList = new ArrayList<>();
        // One-element arrays let the lambdas update these values: date holds the previous item's
        // date and description, and index counts the items seen.
        final String[] date = {"", ""};
        final int[] index = {0};
        Observable.from(data.getItems())  // 所有日期下的所有联赛
                .flatMap(item -> {

                    // Real-time trace: dates A (a1, a2), then B (b1). At B, A's entry goes at 2
                    // minus 2 = 0, giving [A, a1, a2]; B is last, so its own entry is appended
                    // ahead of b1. Lists that are not real-time instead append the previous date's
                    // entry after its matches.
                    if (matchtempList.size() > 0) {
                        LiveMatchInfo headInfo = new LiveMatchInfo();
                        headInfo.setDateDesc(date[1]);
                        //添加头部
                        if (!isRealTime()) {
                            matchInfoList.add(new StickyHeadEntity<>(headInfo, 2, date[0]));
                        } else {
                            matchInfoList.add(matchInfoList.size() - matchtempList.size(), new StickyHeadEntity<>(headInfo, 2, date[0]));
                        }
                    }

                    // The last date's entry is added here because no later item will insert it;
                    // with only one date, this is its only entry.
                    if (index[0] == data.getItems().size() - 1 && isRealTime()) {
                        LiveMatchInfo headInfo = new LiveMatchInfo();
                        headInfo.setDateDesc(item.getDateDesc());
                        matchInfoList.add(new StickyHeadEntity<>(headInfo, 2, item.getDate()));
                    }
                    date[0] = item.getDate();
                    date[1] = item.getDateDesc();
                    matchtempList.clear();
                    index[0]++;
                    return Observable.from(item.getMatches()); //每个日期下的联赛
                })
                .filter(match -> {
                    //加入当前联赛
                    try {
                        String leagueId = match.getModel().getLeagueId() + "";
                        MatchFilterEntity entity = filterList.get(leagueId);

                        // Every match registers its league, even one that the state test drops,
                        // and an existing entry is replaced only when its jingcai id is blank.
                        // League id -1 gets a fixed display name, and new entries start selected
                        // unless a filter with unselected leagues is active.
                        if (entity == null || StrUtil.isBlank(entity.getJingcaiId())) {
                            filterList.put(leagueId, new MatchFilterEntity(leagueId, "-1".equals(leagueId) ? "其他" : match.getModel().getLeagueName(), match.getModel().getJingcaiId(), !isFilterRefresh));
                        }

                        return getFiltersResult(match.getModel().getMatchState());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A match whose model cannot be read is kept.
                        return true;
                    }
                })
                .subscribe(new SubscriberImpl<LiveMatchInfo>() {
                    @Override
                    public void onNext(LiveMatchInfo match) {
                        // The tab tag lets the bookmark handler tell which tab a match belongs to.
                        match.setTabTag(LiveRealTimeFragment.this.tag);
                        matchtempList.add(new StickyHeadEntity<>(match, !"other".equals(match.getType()) ? 1 : 5, null));
                        // Matches of type "other" become type-5 entries and the rest type 1; only
                        // matchInfoList is returned.
                        matchInfoList.add(new StickyHeadEntity<>(match, "other".equals(match.getType()) ? 5 : 1, null));
                    }
                });
        // For results, the last date's entry is appended after its matches and the whole list is
        // reversed, so each date entry comes before its matches: [a1, A, b1, B] becomes [B, b1, A,
        // a1]. If the first two entries both carry a head name, two date entries are adjacent and
        // the first is removed.
        if (this instanceof MainLiveResultFragment) {
            LiveMatchInfo headInfo = new LiveMatchInfo();
            headInfo.setDateDesc(date[1]);
            matchInfoList.add(new StickyHeadEntity<>(headInfo, 2, date[0]));
            Collections.reverse(matchInfoList);
            try {
                if (matchInfoList.get(0).getStickyHeadName() != null && matchInfoList.get(1).getStickyHeadName() != null)
                    matchInfoList.remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return matchInfoList;
    }

    public void onStatusRefresh() {

        // The presenter answers through receiveStatusRefresh.
        mPresenter.onStatusRefresh(tag);
    }

    private String getActionFrom() {
        // Names this tab in filter events: startMatchFilterActivity sends it, and the filter
        // handler accepts only events carrying it.
        return "LiveLobbyTabFragment" + tag;
    }


  @Override
  public void getNextPageData(boolean needStartRequest) {
        // The real-time list pages forward using nextDate.
        mPresenter.getNextDateData(nextDate, tag);
  }

    private void addFooterView(LiveLobbyTabAdapter adapter) {
        // Paging ends when this mode's cursor is null: requesting stops, a type-3 end entry is
        // added unless the last item already is one, and load-more is turned off.
        if (((isRealTime() && nextDate == null) || (!isRealTime() && prevDate == null))) {

            stopRequesting();
            if (adapter.getItemViewType(adapter.getItemCount() - 1) != 3) {
                adapter.addSetChanged(new StickyHeadEntity<>(null, 3, "已经全部加载完毕", true));
            }
            setLoadMore(false);
        }else {
            setLoadMore(true);
        }
    }

    public void setHeaderText(int pos) {
        LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
        // The header shows the item's head name and its date description, separated by a space.
        binding.tvHeader.setText(adapter.getData().get(pos).getStickyHeadName() + " " + adapter.getData().get(pos).getData().getDateDesc());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLiveFilter e) {
        if (!getActionFrom().equals(e.getFrom()))
            return;
        filterList = e.getMap();
        isJingcaiFilter = "1".equals(e.getFilterType());
        isFilterRefresh = false;
        // One unselected league is enough to set isFilterRefresh, so leagues first seen later also
        // start unselected.
        for (MatchFilterEntity item : filterList.values()) {
            if (!item.isSelected()) {
                isFilterRefresh = true;
                break;
            }
        }
        LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
        // The filter runs over the unfiltered master list, so re-selected leagues get their
        // matches back.
        adapter.resetAllData(mPresenter.filterLiveMathList(matchInfoList, filterList, isJingcaiFilter));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadViewLazy(getUserVisibleHint());
    }
    /***
     *  加载数据并布局视图
     */
    public void loadViewLazy(boolean isVisible) {
        // A content view is needed; a tab made visible before its view exists waits for
        // onCreateView.
        if (isVisible && !isViewInit && getContentView() != null) {
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void updateData(LiveLobbyInfo data, LiveLobbyArticlesModel articlesModel) {
        // Without an articles model, no news entries are added.
        if (articlesModel != null) {
            initFirstData(data, articlesModel.getItemList());
        } else {
            initFirstData(data, null);
        }
    }

    @Override
    public void setPresenter(LiveListDataContract.Presenter presenter) {
        // The cast requires a LiveListDataPresenter; any other Presenter implementation throws
        // ClassCastException.
        mPresenter = (LiveListDataPresenter) presenter;
    }

    @Override
    public void receiveStatusRefresh(LiveLobbyInfo data) {

            // Status results that arrive with no list are dropped.
            if (recyclerView == null) {
                return;
            }
            final LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
            Observable.from(data.getItems())  // 所有日期下的所有联赛
                    .subscribe(new SubscriberImpl<LiveItemInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A stream error also sends debug data.
                            Common.sendDebugLiveData(getApplicationContext());
                        }


                        @Override
                        public void onNext(LiveItemInfo item) {
                            List<LiveMatchInfo> matches = item.getMatches();
                            //每个日期下的联赛
                            if (matches == null || matches.size() == 0) {
                                return;
                            }
                            if (adapter != null) {
                                adapter.refreshData(item.getMatches());
                            }
                            mPresenter.refreshStatusData(matchInfoList, item.getMatches());

                        }
                    });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyDataSetChange e) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void receiveNextDateData(LiveLobbyInfo data) {
        // Only nextDate advances here: the unfiltered entries join the master list, the filtered
        // ones are appended to the adapter, and the end check follows.
        nextDate = data.getNext();
        List<StickyHeadEntity<LiveMatchInfo>> list = getStickyHeadEntities(data);
        matchInfoList.addAll(list);
        LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
        adapter.addNextData(mPresenter.filterLiveMathList(list, filterList, isJingcaiFilter));
        addFooterView(adapter);
    }

    @Override
    public void receiveNextPreData(LiveLobbyInfo data, boolean needStartRequest) {
        // needStartRequest marks a fresh first page, so the master list is emptied first.
        if (needStartRequest) {
            matchInfoList.clear();
        }
        // If the server gives no prev, next becomes the cursor.
        prevDate = data.getPrev() == null ? data.getNext() : data.getPrev();

        // In the result subclass, reversing the items here cancels the reversal in
        // getStickyHeadEntities, so dates come out in the server's order with each date entry
        // ahead of its matches.
        Collections.reverse(data.getItems());
        List<StickyHeadEntity<LiveMatchInfo>> list = getStickyHeadEntities(data);
        matchInfoList.addAll(list);
        LiveLobbyTabAdapter adapter = (LiveLobbyTabAdapter) recyclerView.getAdapter();
        adapter.addMoreData(mPresenter.filterLiveMathList(list, filterList, isJingcaiFilter));
    }

    @Override
    public void stopRequesting() {
        setDataRefreshing(false);
    }

    @Override
    public void startRequesting() {
        setDataRefreshing(true);
    }

    @Override
    public void startMatchFilterActivity() {
        Bundle mBundle = new Bundle();
        // The filter screen gets the league map, whether the tab is football, the action id its
        // result event must carry, and the jingcai option.
        mBundle.putSerializable("matchList", filterList);
        mBundle.putBoolean("isSoccer", isFootballTag());
        mBundle.putString("actionFrom", getActionFrom());
        mBundle.putBoolean("showjingcaiFilter", true);
        startActivity(new Intent(getActivity(), MatchFilterActivity.class).putExtras(mBundle));
    }

    @Override
    public Context getViewModelContext() {
        return getApplicationContext();
    }

    public boolean isRealTime() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_float_action;
    }

    public boolean getFirstData() {
        // The base list requests its first page as soon as lazy setup runs.
        return true;

    }
}
