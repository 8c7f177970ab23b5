/*
 * Read-only user card for follow suggestions. It borrows UserTitle from the base post type instead
 * of defining its own.
 */
package cn.pririrex.www.entities;

/**
 * A user recommended to follow.
 */
public class CircleRecommendFocusInfo {
    private String uid;
    private String avatar;
    private String nickname;
    private String recommendInfo;
    /**
     * Null until filled, so check it before reading from it.
     */
    private CircleBasePostItemInfo.UserTitle userTitle;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRecommendInfo() {
        return recommendInfo;
    }

    public CircleBasePostItemInfo.UserTitle getUserTitle() {
        return userTitle;
    }
}
