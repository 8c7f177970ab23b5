/*
 * Extends MatchInfoModel with info and liveText plus lottery and basketBall flags, and always
 * reports view type 2 to multi-type adapters.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A match card of the news and lottery lists (view type 2).
 */
public class MatchEntity extends MatchInfoModel implements MultiItemEntity {
    private String info;
    private String liveText;
    private boolean lottery;
    private boolean basketBall;

    public String getInfo() {
        return info;
    }

    public String getLiveText() {
        return liveText;
    }

    public boolean isLottery() {
        return lottery;
    }

    public void setLottery(boolean lottery) {
        this.lottery = lottery;
    }

    public void setBasketBall(boolean basketBall) {
        this.basketBall = basketBall;
    }

    /**
     * Writes the protected league field inherited from LiveModelInfo, which has no setter of its
     * own.
     */
    public void setLeague(String league) {
        this.league = league;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
