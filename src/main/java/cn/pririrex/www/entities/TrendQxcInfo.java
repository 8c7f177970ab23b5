package cn.pririrex.www.entities;

/**
 * Trend data of the qxc-like games.
 */
public class TrendQxcInfo {
}
