/*
 * Overrides getRecommendInfos to return its list, so adapters that read the base type see these
 * articles.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of number-lottery articles; residue counts the articles still to load.
 */
public class NumberLotteryListInfo extends MainFragmentBaseInfo {
    private List<RecommendInfo> list;
    /**
     * residue is a string with a setter, unlike the int residue of MainSportNewsInfo.
     */
    private String residue;

    public List<RecommendInfo> getList() {
        return list;
    }

    public String getResidue() {
        return residue;
    }

    public void setResidue(String residue) {
        this.residue = residue;
    }

    @Override
    public List<?> getRecommendInfos() {
        return list;
    }
}
