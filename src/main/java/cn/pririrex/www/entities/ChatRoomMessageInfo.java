/*
 * Chat message built on the live-message fields, widening which message types count as supported.
 */
package cn.pririrex.www.entities;

/**
 * A chat message: a (avatar), f (sent by an administrator) and the message it replies to.
 */
public class ChatRoomMessageInfo extends LiveMessageInfo {
    private String a;
    private boolean f;
    private ChatRoomMessageInfo reply;

    public String getA() {
        return a;
    }

    public ChatRoomMessageInfo getReply() {
        return reply;
    }

    public boolean getF() {
        return f;
    }

    @Override
    protected boolean isSupportedType(int type) {
        // The parent check runs first, then the inclusive range: 202 passes, while 204 passes only
        // if the parent accepts it.
        return super.isSupportedType(type) || (type >= 201 && type <= 203);
    }
}
