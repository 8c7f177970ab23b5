/*
 * Builds the situation rows in a fixed order from optional parts. A shared helper adds the titled
 * sections, while the load-more row and getMorePlaybacks together keep the extra playbacks out of
 * the first list.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.HeaderInfoEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The situation (赛况) of a match: highlight video, playbacks (the further ones behind a load-more
 * row), pictures, events, statistics, line-ups and news, as the rows of
 * LiveSituationFragmentAdapter.
 */
public class LiveSituationInfo {
    private LiveMatchInfo video;
    private List<LiveMatchPlayBackInfo> playbacks;
    private List<LiveMatchPlayBackInfo> morePlaybacks;
    private List<LiveShotsInfo> shots;
    private List<LiveMatchEventInfo> events;
    private List<LiveMatchSummeryItemInfo> statistics;
    private List<LiveRoomTeamInfoModel.LiveRoomTeamItemInfo> lineups;
    private List<NewArticlesListItemInfo> articles;

    /**
     * The playbacks the load-more row (22003) inserts.
     */
    public List<MultiItemEntity> getMorePlaybacks() {
        // Returns null, not an empty list, when there is no data, so callers must check; otherwise
        // it returns a fresh copy that can be modified freely.
        return morePlaybacks == null ? null : new ArrayList<>(morePlaybacks);
    }

    /**
     * The rows in order; sections without data are left out, and each titled section starts with
     * its header (6).
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (video != null) items.add(video);
        if (playbacks != null) items.addAll(playbacks);
        if (morePlaybacks != null && morePlaybacks.size() > 0) items.add(new HeaderInfoEntity(22003, ""));
        // The whole picture list becomes one row, not one row per picture.
        if (shots != null && shots.size() > 0) items.add(new LiveShotRecyclerViewInfo(shots));
        // The type 3 row follows the events only when that section was added, which addSection
        // reports.
        if (addSection(items, "比赛事件", events)) items.add(new HeaderInfoEntity(3, ""));
        addSection(items, "技术统计", statistics);
        addSection(items, "阵容", lineups);
        addSection(items, "相关资讯", articles);
        return items;
    }

    /**
     * Returns whether the section was added, so callers can append rows that belong to it; null or
     * empty rows add nothing, not even a header.
     */
    private static boolean addSection(List<MultiItemEntity> items, String title, List<? extends MultiItemEntity> rows) {
        if (rows == null || rows.size() == 0) {
            return false;
        }
        items.add(new HeaderInfoEntity(6, title));
        items.addAll(rows);
        return true;
    }
}
