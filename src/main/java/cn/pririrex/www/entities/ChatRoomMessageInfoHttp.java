/*
 * Holder for a list of chat messages delivered in items.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class ChatRoomMessageInfoHttp {
    private List<ChatRoomMessageInfo> items;

    public List<ChatRoomMessageInfo> getItems() {
        return items;
    }
}
