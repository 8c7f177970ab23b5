package cn.pririrex.www.entities;

/**
 * A basketball match of the score-live list.
 */
public class BasketballLiveInfo extends MatchLiveBaseInfo {
}
