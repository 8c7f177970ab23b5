package cn.pririrex.www.utils;

/**
 * The factory a comment's reply floor (FloorView) is built with.
 */
public class SubFloorFactory {
}
