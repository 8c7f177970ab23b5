/*
 * Reuses LiveSignalInfo for each recording and holds them in a read-only list.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The recordings of past draws of a digit lottery room.
 */
public class PlayBackInfo {
    private List<LiveSignalInfo> list;

    public List<LiveSignalInfo> getList() {
        return list;
    }
}
