/*
 * Read-only wrapper around a list of high-frequency draws.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class Kuai3Info {
    private List<HighFrequencyLotteryInfo> list;

    public List<HighFrequencyLotteryInfo> getList() {
        return list;
    }
}
