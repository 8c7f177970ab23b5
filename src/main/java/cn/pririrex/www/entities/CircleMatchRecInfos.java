/*
 * Wraps one day's match list; list is null until filled, so check it before iterating.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The matches of a day with circle plan recommendations.
 */
public class CircleMatchRecInfos {
    private List<CircleMatchRecInfo> list;

    public List<CircleMatchRecInfo> getList() {
        return list;
    }
}
