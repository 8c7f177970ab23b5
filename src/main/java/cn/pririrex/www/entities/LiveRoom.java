/*
 * Describes a live room by its _id, chat count, start and end time strings and a list of tab
 * strings, all read through getters only.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveRoom {
    private String _id;
    private int chatCount;
    private String startTime;
    private String endTime;
    private List<String> tabs;

    public String get_id() {
        return _id;
    }

    public int getChatCount() {
        return chatCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getTabs() {
        return tabs;
    }
}
