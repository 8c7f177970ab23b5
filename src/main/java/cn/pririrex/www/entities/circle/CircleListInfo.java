/*
 * A generic page filled by Gson, where T is the post type; residue, topic and chatTypes come with
 * each page, and residue is 0 when omitted.
 */
package cn.pririrex.www.entities.circle;

import java.util.List;

/**
 * A page of a circle list with the circle entrances and the pinned topic.
 */
public class CircleListInfo<T> {
    private List<T> list;
    private int residue;
    private String topic;
    private List<ChatTypesBean> chatTypes;

    public List<T> getList() {
        return list;
    }

    public int getResidue() {
        return residue;
    }

    public String getTopic() {
        return topic;
    }

    public List<ChatTypesBean> getChatTypes() {
        return chatTypes;
    }
}
