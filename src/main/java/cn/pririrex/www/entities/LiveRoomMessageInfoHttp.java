/*
 * Holds an items list of LiveRoomMessageInfo, with no inherited status fields.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveRoomMessageInfoHttp {
    private List<LiveRoomMessageInfo> items;

    public List<LiveRoomMessageInfo> getItems() {
        return items;
    }
}
