/*
 * Live message carrying a further batch of chat messages in list.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class ChatRoomGetMoreMessage extends LiveMessageBaseInfo {
    private List<ChatRoomMessageInfo> list;

    public List<ChatRoomMessageInfo> getList() {
        return list;
    }
}
