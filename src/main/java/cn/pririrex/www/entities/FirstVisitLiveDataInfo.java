/*
 * Entry snapshot split into chat history, live history and a nested RoomEntity. The room also
 * extends LiveMessageBaseInfo, so it carries the base message fields too.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * What the room sends on entering: the latest chat and live messages and the room state.
 */
public class FirstVisitLiveDataInfo extends LiveMessageBaseInfo {
    private List<ChatRoomMessageInfo> chat;
    private List<LiveRoomMessageInfo> live;
    private RoomEntity room;

    public List<ChatRoomMessageInfo> getChat() {
        return chat;
    }

    public List<LiveRoomMessageInfo> getLive() {
        return live;
    }

    public RoomEntity getRoom() {
        return room;
    }

    public static class RoomEntity extends LiveMessageBaseInfo {
        private String id;
        /**
         * chatCount is stored as given and is not the size of the chat list.
         */
        private int chatCount;
        /**
         * vote and switches are null until filled; check them before reading the vote counts or
         * the chat switch.
         */
        private VoteEntity vote;
        private SwitchesEntity switches;

        public String getId() {
            return id;
        }

        public int getChatCount() {
            return chatCount;
        }

        public VoteEntity getVote() {
            return vote;
        }

        public SwitchesEntity getSwitches() {
            return switches;
        }

        /**
         * Votes for the guest (g) and home (h) side.
         */
        public static class VoteEntity {
            private int g;
            private int h;

            public int getG() {
                return g;
            }

            public int getH() {
                return h;
            }
        }

        public static class SwitchesEntity {
            /**
             * Reads false until filled, so a missing value reads the same as an explicit false.
             */
            private boolean chatSwitch;

            public boolean isChatSwitch() {
                return chatSwitch;
            }
        }
    }
}
