/*
 * Mutable carrier of one LiveMatchInfo, set through setMatchInfo before posting; it is null until
 * then.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.LiveMatchInfo;

/**
 * Posted when a match is booked or unbooked, so every list showing it can update its button.
 */
public class BookMatchChanged {
    private LiveMatchInfo matchInfo;

    public LiveMatchInfo getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(LiveMatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }
}
