/*
 * Gson-filled; numbers keeps the server's order and is null when the key is missing.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * One drawn row of a trend chart.
 */
public class TrendViewDataInfo {
    private List<Integer> numbers;

    public List<Integer> getNumbers() {
        return numbers;
    }
}
