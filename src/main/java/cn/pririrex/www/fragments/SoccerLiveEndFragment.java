package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.MatchLiveBaseInfo;

/**
 * Base of the finished-football-match lists; MatchLiveFragment marks their match filter as a
 * football filter.
 */
public abstract class SoccerLiveEndFragment<T extends MatchLiveBaseInfo> extends MatchLiveFragment<T> {
}
