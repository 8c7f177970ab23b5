/*
 * One match event row with time, player, an int event type and a side flag, rendered through its
 * fixed view type.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A match event (goal, card, ...); status 1 is the home side (view type 11001).
 */
public class LiveMatchEventInfo implements MultiItemEntity {
    private String time;
    private String player;
    private int type;
    private int status;

    public String getTime() {
        return time;
    }

    public String getPlayer() {
        return player;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int getItemType() {
        // LiveSituationInfo lists these rows under the "比赛事件" header.
        return 11001;
    }
}
