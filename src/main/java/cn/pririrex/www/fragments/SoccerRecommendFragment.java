package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.MatchLiveBaseInfo;

/**
 * Base of the football recommendation lists; MatchLiveFragment marks their match filter as a
 * football filter.
 */
public abstract class SoccerRecommendFragment<T extends MatchLiveBaseInfo> extends MatchLiveFragment<T> {
}
