/*
 * Wraps one page as a list, which is null until filled.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of circle posts or plans.
 */
public class CircleBasePostItemInfos {
    private List<CircleBasePostItemInfo> list;

    public List<CircleBasePostItemInfo> getList() {
        return list;
    }
}
