/*
 * Adds a list of LiveRoomMessageInfo to the inherited ok and m status fields.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveRoomGetMoreMessage extends LiveMessageBaseInfo {
    private List<LiveRoomMessageInfo> list;

    public List<LiveRoomMessageInfo> getList() {
        return list;
    }
}
