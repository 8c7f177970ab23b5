/*
 * Holds a list of entries with a uid, a nickname and an isFocus flag that is set through
 * setIsFocus.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class MyAttentionOrFansInfo {
    private List<AttentionOrFans> list;

    public List<AttentionOrFans> getList() {
        return list;
    }

    public static class AttentionOrFans {
        private String uid;
        private String nickname;
        private boolean isFocus;

        public void setIsFocus(boolean isFocus) {
            this.isFocus = isFocus;
        }
    }
}
