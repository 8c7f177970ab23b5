package cn.pririrex.www.functions.main_live.data_source;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands one first-page load to every list registered with it, so sibling tabs share a request.
 */
public class LiveListDataManager {
    private final List<LiveListDataObserver> mObservers = new ArrayList<>();

    public void registeObserver(LiveListDataObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void notifyObserver(LiveLobbyInfo data, LiveLobbyArticlesModel articlesModel) {
        for (LiveListDataObserver observer : mObservers) {
            observer.updateData(data, articlesModel);
        }
    }
}
