package cn.pririrex.www.functions.main_live;

import android.content.Context;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.StickyHeadEntity;

import java.util.HashMap;
import java.util.List;

/**
 * Contract of one live match list: paging by date (next and previous day), status refreshes, and
 * the league filter.
 */
public interface LiveListDataContract {

    interface View {
        void setPresenter(Presenter presenter);

        Context getViewModelContext();

        void startRequesting();

        void stopRequesting();

        void receiveStatusRefresh(LiveLobbyInfo data);

        void receiveNextDateData(LiveLobbyInfo data);

        void receiveNextPreData(LiveLobbyInfo data, boolean needStartRequest);

        void startMatchFilterActivity();
    }

    interface Presenter {
        void start();

        void getFirstPageData(String type);

        void onStatusRefresh(String type);

        void getNextDateData(String date, String type);

        void getNextPreData(String date, String type, boolean update);

        void refreshStatusData(List<StickyHeadEntity<LiveMatchInfo>> dataList, List<LiveMatchInfo> tempDataList);

        void startMatchFilterActivity();

        List<StickyHeadEntity<LiveMatchInfo>> filterLiveMathList(List<StickyHeadEntity<LiveMatchInfo>> liveMathList, HashMap<String, MatchFilterEntity> filterEntityMap, boolean jingcaiFilter);
    }
}
