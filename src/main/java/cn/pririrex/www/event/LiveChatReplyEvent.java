/*
 * Pairs the sender name shown in the reply with the toVid the reply is addressed to; both are
 * fixed by the constructor.
 */
package cn.pririrex.www.event;

/**
 * Posted when the user taps a chat message to reply to its sender.
 */
public class LiveChatReplyEvent {
    private String replyUserName;
    private String toVid;

    public LiveChatReplyEvent(String replyUserName, String toVid) {
        this.replyUserName = replyUserName;
        this.toVid = toVid;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getToVid() {
        return toVid;
    }
}
