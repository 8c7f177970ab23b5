/*
 * Read-only page: the list is null and residue 0 when the response lacks them, as no code here
 * sets either.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A page of industry articles.
 */
public class ArticleInfo {
    private List<RecommendInfo> list;
    private int residue;

    public List<RecommendInfo> getList() {
        return list;
    }

    public int getResidue() {
        return residue;
    }
}
