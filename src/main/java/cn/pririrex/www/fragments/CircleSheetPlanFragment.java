package cn.pririrex.www.fragments;

/**
 * The plan list of a user's circle page. Unlike CircleNewPlanFragment it does not load on
 * creation; its host starts the load.
 */
public class CircleSheetPlanFragment extends CircleNewPlanFragment {
}
