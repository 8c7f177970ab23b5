/*
 * Fixed once built: the constructor takes the gift message and only a getter reads it back.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.ChatRoomMessageInfo;

/**
 * Posted when a gift message arrives in the chat room, so its animation can be queued.
 */
public class ChatGiftEvent {
    private ChatRoomMessageInfo messageInfo;

    public ChatGiftEvent(ChatRoomMessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public ChatRoomMessageInfo getMessageInfo() {
        return messageInfo;
    }
}
