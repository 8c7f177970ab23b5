/*
 * Turns the live list into a results list: it pages backward through prevDate, keeps only matches
 * with a negative state, and places date entries the way the base class does for lists that are
 * not real-time. It requests its first page by itself only for one channel ID.
 */
package cn.pririrex.www.functions.main_live;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.StickyHeadEntity;
import cn.pririrex.www.utils.Common;

import java.util.List;

public class MainLiveResultFragment extends LiveRealTimeFragment {

  @Override
  public void getNextPageData(boolean needStartRequest) {

      mPresenter.getNextPreData(prevDate, tag, needStartRequest);
    }

  @Override
  public boolean isRealTime() {
    return false;
  }

    @Override
    public boolean getFiltersResult(int cxt) {
        return cxt < 0;
    }

    @Override
    protected List<StickyHeadEntity<LiveMatchInfo>> getStickyHeadEntities(LiveLobbyInfo data) {
        return super.getStickyHeadEntities(data);
    }
    @Override
    public boolean getFirstData() {
        return "Vipc-Mtsougou".equals(Common.getChannelID(getContext()))?super.getFirstData():false;
    }
}
