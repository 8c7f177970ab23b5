/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the share and sign-in platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA;

    /**
     * The platform whose toString() is the given name, or null for none.
     */
    public static SHARE_MEDIA convertToEmun(String name) {
        for (SHARE_MEDIA media : values()) {
            if (media.toString().equals(name)) {
                return media;
            }
        }
        return null;
    }
}
