/*
 * Plain holder for account data: identity, profile, the utk and nutk values, two flags and a
 * nested summary of bound third-party accounts. Nothing in this class writes any field.
 */
package cn.pririrex.www.entities;

/**
 * The user returned by the auth server on login, register or profile calls.
 */
public class AuthInfo {
    private String _id;
    private String mobile;
    private String nickname;
    private String avatar;
    private String utk;
    private String nutk;
    /**
     * renamed and hasPassword default to false, so a missing value reads the same as an explicit
     * false.
     */
    private boolean renamed;
    private boolean hasPassword;
    /**
     * Null when no third-party data was filled in, so check it before calling its getters.
     */
    private ThirdPartyInfo third;

    public String get_id() {
        return _id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUtk() {
        return utk;
    }

    public String getNutk() {
        return nutk;
    }

    public ThirdPartyInfo getThird() {
        return third;
    }

    public boolean getRenamed() {
        return renamed;
    }

    public boolean getHasPassword() {
        return hasPassword;
    }

    /**
     * The third-party accounts bound to the user and how many there are.
     */
    public static class ThirdPartyInfo {
        /**
         * cnt is stored on its own and is not computed from which of the three names are non-null.
         */
        private int cnt;
        private String weixinName;
        private String qqName;
        private String weiboName;

        public int getCnt() {
            return cnt;
        }

        public String getWeixinName() {
            return weixinName;
        }

        public String getQqName() {
            return qqName;
        }

        public String getWeiboName() {
            return weiboName;
        }
    }
}
