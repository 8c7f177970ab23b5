/*
 * Lottery draw version of the chat room that only turns off the team vote view its parent would
 * otherwise set up.
 */
package cn.pririrex.www.functions.liveroom.chat;

/**
 * Chat room of a lottery draw room; a draw has no two teams, so there is no team vote.
 */
public class ChatRoomLotteryRoom extends ChatRoomFragment {

    @Override
    protected boolean needInitVoteView() {
        return false;
    }
}
