/*
 * Read-only profile apart from interest, whose setter lets callers change the follow flag on the
 * loaded object.
 */
package cn.pririrex.www.entities;

/**
 * A circle user's profile; interest tells whether the current user follows them.
 */
public class CircleUserInfo {
    private String uid;
    private String avatar;
    private String nickname;
    private int fansCount;
    private int interestCount;
    private boolean interest;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getInterestCount() {
        return interestCount;
    }

    public boolean isInterest() {
        return interest;
    }

    /**
     * Changes only the flag. fansCount and interestCount are not adjusted, so they keep their last
     * loaded values.
     */
    public void setInterest(boolean interest) {
        this.interest = interest;
    }
}
