/*
 * Adds nothing to MyCirclePlanRecyclerViewAdapter but its type; the one-argument constructor
 * passes the items straight through, so the rows behave as the base adapter's.
 */
package cn.pririrex.www.fragments;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import java.util.List;

/**
 * The plans of a user's circle page; its rows show the plan content (see
 * MyCirclePlanRecyclerViewAdapter.onBindViewHolder).
 */
public class CircleSheetPlanRecyclerViewAdapter extends MyCirclePlanRecyclerViewAdapter {

    public CircleSheetPlanRecyclerViewAdapter(List<CircleBasePostItemInfo> items) {
        super(items);
    }
}
