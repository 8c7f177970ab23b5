/*
 * Two read-only strings per tab, null when the response lacks them; nothing here sets or checks
 * them.
 */
package cn.pririrex.www.entities;

/**
 * An article panel tab of the number-lottery page.
 */
public class ArticlePanelModel {
    private String queryId;
    private String title;

    public String getQueryId() {
        return queryId;
    }

    public String getTitle() {
        return title;
    }
}
