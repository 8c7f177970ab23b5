/*
 * Bundles two independent lists, plans and broadcast texts, either of which is null until filled.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The expert plans of the circle and the broadcast lines shown above them.
 */
public class CircleProRecommendInfos {
    private List<CircleBasePostItemInfo> list;
    private List<String> broadcast;

    public List<CircleBasePostItemInfo> getList() {
        return list;
    }

    public List<String> getBroadcast() {
        return broadcast;
    }
}
