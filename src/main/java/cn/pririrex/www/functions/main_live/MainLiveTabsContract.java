package cn.pririrex.www.functions.main_live;

import android.content.Context;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;

/**
 * Contract of a live-list host: the presenter loads the first lobby page (and its articles) and
 * the host hands it on to its lists.
 */
public interface MainLiveTabsContract {

    interface View {
        Context getViewModelContext();

        void startRequesting();

        void stopRequesting();

        void receiveFirstPageData(LiveLobbyInfo liveLobbyInfo, LiveLobbyArticlesModel liveLobbyArticlesModel);
    }

    interface Presenter {
        void start();

        void getFirstPageData(String tag);

        void getLobbyArticles(LiveLobbyInfo liveLobbyInfo, String tag);
    }
}
