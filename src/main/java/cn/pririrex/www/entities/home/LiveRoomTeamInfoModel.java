/*
 * Only hosts the line-up row type; each row pairs one home player with one guest player so both
 * teams render side by side.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The line-ups of both teams.
 */
public class LiveRoomTeamInfoModel {

    /**
     * A line-up row of both teams: 12001 starter, 12002 substitute, 12003 without numbers.
     */
    public static class LiveRoomTeamItemInfo implements MultiItemEntity {
        private String homeName;
        private String homeNumber;
        private String guestName;
        private String guestNumber;
        /**
         * Comes with the data instead of being fixed, so one class covers starter, substitute and
         * number-less rows.
         */
        private int itemType;

        public String getHomeName() {
            return homeName;
        }

        public String getHomeNumber() {
            return homeNumber;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getGuestNumber() {
            return guestNumber;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
