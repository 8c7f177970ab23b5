/*
 * Page of users plus residue. Each UserInfo carries both _id and uid, and unfoucus is the only
 * field that can be changed after loading.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of followed users or fans.
 */
public class FocusFansInfo {
    private List<UserInfo> list;
    /**
     * residue is stored as given and is not derived from the list size.
     */
    private int residue;

    public List<UserInfo> getList() {
        return list;
    }

    public int getResidue() {
        return residue;
    }

    public static class UserInfo {
        private String _id;
        private String uid;
        private String nickname;
        private String avatar;
        private boolean unfoucus;

        public String get_id() {
            return _id;
        }

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isUnfoucus() {
            return unfoucus;
        }

        /**
         * Changes only this flag on the held object; nothing else in the page is updated.
         */
        public void setUnfoucus(boolean unfoucus) {
            this.unfoucus = unfoucus;
        }
    }
}
