/*
 * Drives one live-match list: it fetches lobby pages before or after a date, fetches status
 * updates, merges those updates into rows already shown, and filters rows by league. Requests go
 * through VipcDataClient; the type "bookmark" goes to separate bookmark endpoints. Results arrive
 * on the Android main thread and go to the view held weakly in mView. First-page loads are handed
 * to the shared MainLiveTabsPresenter, while paging requests open and close the view's requesting
 * state themselves.
 */
package cn.pririrex.www.functions.main_live;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.StickyHeadEntity;
import cn.pririrex.www.utils.StrUtil;

import data.VipcDataClient;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class LiveListDataPresenter implements LiveListDataContract.Presenter, Serializable {

    //通过弱引用避免Activity无法被GC回收
    private WeakReference<LiveListDataContract.View> mView;
    private MainLiveTabsPresenter mMainLiveTabsPresenter;

    /**
     * Registers itself with the view before keeping only a weak reference to it, so the presenter
     * never keeps the view alive; the tabs presenter is held strongly and serves first-page loads.
     */
    public LiveListDataPresenter(LiveListDataContract.View view, MainLiveTabsPresenter mainLiveTabsPresenter) {

        view.setPresenter(this);
        mView = new WeakReference<>(view);
        mMainLiveTabsPresenter = mainLiveTabsPresenter;
    }

    /**
     * Builds, without subscribing, the request for one page; prevNext is "prev" or "next" as
     * passed by the paging methods. The bookmark endpoint takes only date and direction, while any
     * other type is sent as the first argument. A null type throws NullPointerException from the
     * string switch. Emissions are moved to the main thread so subscribers can touch the view.
     */
    protected Observable<LiveLobbyInfo> getLobbyObservable(String date, String prevNext, String type) {
        Observable<LiveLobbyInfo> observable;

        switch (type) {
            case "bookmark":
                observable = VipcDataClient.getInstance().getLive().postLiveLobbyBookmark(date, prevNext).observeOn(AndroidSchedulers.mainThread());
                break;
            default:
                observable = VipcDataClient.getInstance().getLive().getLiveLobbyData(type, date, prevNext).observeOn(AndroidSchedulers.mainThread());
                break;
        }

        return observable;
    }

    /**
     * Same type routing as getLobbyObservable, but the status endpoints take no date or direction.
     */
    private Observable<LiveLobbyInfo> getLobbyStatusObservable(String type) {
        Observable<LiveLobbyInfo> observable;

        switch (type) {
            case "bookmark":
                observable = VipcDataClient.getInstance().getLive().postLiveLobbyBookmarkStatus().observeOn(AndroidSchedulers.mainThread());
                break;
            default:
                observable = VipcDataClient.getInstance().getLive().getLiveLobbyStatus(type).observeOn(AndroidSchedulers.mainThread());
                break;
        }

        return observable;
    }

    @Override
    public void start() {

    }

    @Override
    public void getFirstPageData(String type) {

        // This method does not call stopRequesting itself; only the paging methods below do.
        mView.get().startRequesting();
        mMainLiveTabsPresenter.getFirstPageData(type);
    }

    @Override
    public void onStatusRefresh(String type) {
        // Only onNext is overridden, so errors and completion fall to SubscriberImpl's defaults
        // and the requesting state is not touched.
        Observable<LiveLobbyInfo> observable = getLobbyStatusObservable(type);

        observable.subscribe(new SubscriberImpl<LiveLobbyInfo>() {
            @Override
            public void onNext(LiveLobbyInfo liveLobbyInfo) {
                // The view returned by get() is null-checked here, since it may have been
                // collected.
                LiveListDataContract.View view = mView != null ? mView.get() : null;
                if (view != null) {
                    view.receiveStatusRefresh(liveLobbyInfo);
                }
            }
        });
    }

    @Override
    public void getNextDateData(String date, String type) {

        //加载下一天数据
        mView.get().startRequesting();
        Observable<LiveLobbyInfo> observable = getLobbyObservable(date, "next", type);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberImpl<LiveLobbyInfo>() {
            @Override
            public void onNext(LiveLobbyInfo liveLobbyInfo) {
                LiveListDataContract.View view = mView.get();
                if (view != null) view.receiveNextDateData(liveLobbyInfo);
            }

            // Error and completion both call stopRequesting, so the loading state ends whether or
            // not a page arrived; each callback rechecks the weak reference because the view may
            // be gone by then.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LiveListDataContract.View view = mView.get();
                if (view != null) view.stopRequesting();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                LiveListDataContract.View view = mView.get();
                if (view != null) view.stopRequesting();
            }
        });
    }

    @Override
    public void getNextPreData(String date, String type, boolean update) {

        // A null date returns before startRequesting, so no requesting state is opened that
        // nothing would close.
        if (date == null)
            return;

        mView.get().startRequesting();
        Observable<LiveLobbyInfo> observable = getLobbyObservable(date, "prev", type);

        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberImpl<LiveLobbyInfo>() {
            @Override
            public void onNext(LiveLobbyInfo liveLobbyInfo) {
                LiveListDataContract.View view = mView.get();
                // update is passed through unchanged for the view to decide how to apply the
                // earlier page.
                if (view != null) view.receiveNextPreData(liveLobbyInfo, update);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LiveListDataContract.View view = mView.get();
                if (view != null) view.stopRequesting();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                LiveListDataContract.View view = mView.get();
                if (view != null) view.stopRequesting();
            }
        });
    }

    @Override
    public void refreshStatusData(List<StickyHeadEntity<LiveMatchInfo>> dataList, List<LiveMatchInfo> tempDataList) {

        // Updates the shown rows in place instead of rebuilding dataList, so the caller must
        // redraw afterwards. Only item types 1 and 5 carry match data. Rows are matched by match
        // id joined with the entry's type into one string, so one match id under two types gives
        // two keys.
        for (StickyHeadEntity<LiveMatchInfo> stickyHeadEntity : dataList) {
            if (stickyHeadEntity.getItemType() != 1 && stickyHeadEntity.getItemType() != 5)
                continue;

            LiveMatchInfo liveMatchInfoOld = stickyHeadEntity.getData();
            String idOld = liveMatchInfoOld.getModel().getMatchId() + liveMatchInfoOld.getType();

            // Every new entry is compared with every old row; if several new entries share a key,
            // the last one's values remain.
            for (LiveMatchInfo liveMatchInfoNew : tempDataList) {
                String idNew = liveMatchInfoNew.getModel().getMatchId() + liveMatchInfoNew.getType();

                if (idNew.equals(idOld)) {
                    // Only live fields are copied (scores, corners, display state, time,
                    // highlights flag, and match state below); all other fields keep their values.
                    liveMatchInfoOld.getModel().setHomeScore(liveMatchInfoNew.getModel().getHomeScore());
                    liveMatchInfoOld.getModel().setGuestScore(liveMatchInfoNew.getModel().getGuestScore());
                    liveMatchInfoOld.getModel().setHomeCorner(liveMatchInfoNew.getModel().getHomeCorner());
                    liveMatchInfoOld.getModel().setGuestCorner(liveMatchInfoNew.getModel().getGuestCorner());
                    liveMatchInfoOld.getModel().setDisplayState(liveMatchInfoNew.getModel().getDisplayState());
                    liveMatchInfoOld.getModel().setTime(liveMatchInfoNew.getModel().getTime());
                    liveMatchInfoOld.getModel().setHasHighlights(liveMatchInfoNew.getModel().isHasHighlights());

                    if (liveMatchInfoOld.getModel().getMatchState() != liveMatchInfoNew.getModel().getMatchState()) {
                        liveMatchInfoOld.getModel().setMatchState(liveMatchInfoNew.getModel().getMatchState());
                    }
                }
            }
        }
    }

    @Override
    public void startMatchFilterActivity() {
        mView.get().startMatchFilterActivity();
    }

    @Override
    public List<StickyHeadEntity<LiveMatchInfo>> filterLiveMathList(List<StickyHeadEntity<LiveMatchInfo>> liveMathList, HashMap<String, MatchFilterEntity> filterEntityMap, boolean jingcaiFilter) {

        // Returns a new list and never changes the input. Null or empty input yields an empty
        // list; a null or empty filter map copies every row.
        List<StickyHeadEntity<LiveMatchInfo>> dataList = new ArrayList<StickyHeadEntity<LiveMatchInfo>>();
        if (liveMathList != null && liveMathList.size() > 0) {
            if (filterEntityMap != null && filterEntityMap.size() != 0) {
                for (StickyHeadEntity<LiveMatchInfo> stickyHeadEntity : liveMathList) {
                    // A match row survives only if its league id, as a string key, is in the map
                    // with isSelected true and, when jingcaiFilter is set, its jingcai id is not
                    // blank; a league missing from the map is dropped.
                    if ((stickyHeadEntity.getItemType() == 1) || (stickyHeadEntity.getItemType() == 5)) {
                        String key = "" + stickyHeadEntity.getData().getModel().getLeagueId();

                        if (filterEntityMap.containsKey(key)) {
                            if (filterEntityMap.get(key).isSelected()) {
                                if (!jingcaiFilter || StrUtil.isNotBlank(stickyHeadEntity.getData().getModel().getJingcaiId())) {
                                    dataList.add(stickyHeadEntity);
                                }
                            }
                        }
                    } else if (stickyHeadEntity.getItemType() == 4) {
                        // Type 4 rows are never copied when filtering.
                        continue;
                    } else {
                        // Any other row is always kept, but before a type 2 or 3 row, a type 6
                        // placeholder follows a type 2 row left with nothing under it. Example:
                        // [2, 1 unselected, 2, 1 selected] gives [2, 6, 2, 1], because the second
                        // header finds the first as the last row.
                        if ((dataList.size() != 0)
                                && ((2 == stickyHeadEntity.getItemType()) || (3 == stickyHeadEntity.getItemType()) || (4 == stickyHeadEntity.getItemType()))
                        ) {
                            if (2 == (dataList.get(dataList.size() - 1)).getItemType()) {
                                StickyHeadEntity<LiveMatchInfo> headEntity = new StickyHeadEntity<>(null, 6, "暂无赛事信息", true);
                                dataList.add(headEntity);
                            }
                        }

                        dataList.add(stickyHeadEntity);
                    }
                }

                // The same placeholder closes the list when it ends in a type 2 row whose matches
                // were all filtered out.
                if (!dataList.isEmpty() && (2 == (dataList.get(dataList.size() - 1)).getItemType())) {
                    StickyHeadEntity<LiveMatchInfo> headEntity = new StickyHeadEntity<>(null, 6, "暂无赛事信息", true);
                    dataList.add(headEntity);
                }
            } else {
                dataList.addAll(liveMathList);
            }
        }

        return dataList;
    }

    public LiveListDataContract.View getView() {
        // Returns null once the view has been collected, so callers must check.
        return mView.get();
    }
}
