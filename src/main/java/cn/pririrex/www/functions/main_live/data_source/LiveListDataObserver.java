package cn.pririrex.www.functions.main_live.data_source;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;

/**
 * A list that is given the first lobby page loaded by its host.
 */
public interface LiveListDataObserver {
    void updateData(LiveLobbyInfo data, LiveLobbyArticlesModel articlesModel);
}
