/*
 * Wraps one page of high-frequency draws, which Gson reads from the JSON key "list".
 */
package cn.pririrex.www.entities;

import java.util.List;

public class ResultListInfo {
    private List<HighFrequencyLotteryInfo> list;

    public List<HighFrequencyLotteryInfo> getList() {
        return list;
    }
}
