/*
 * Filled by Gson; issues and list are separate arrays, and nothing here ties an entry of one to an
 * entry of the other.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Issues and results of the win/lose pass lottery (胜负过关).
 */
public class SFGGInfo {
    private List<String> issues;
    private List<AthleticLotteryInfo> list;

    public List<String> getIssues() {
        return issues;
    }

    public List<AthleticLotteryInfo> getList() {
        return list;
    }
}
