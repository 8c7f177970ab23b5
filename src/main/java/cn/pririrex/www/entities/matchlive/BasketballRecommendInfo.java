/*
 * Inherits the football fields, vote split and display helpers, adds rf and title, and overrides
 * only the view type.
 */
package cn.pririrex.www.entities.matchlive;

/**
 * A recommended basketball match; rf is the handicap (view type 12003).
 */
public class BasketballRecommendInfo extends SoccerRecommendInfo {
    private int rf;
    private String title;

    public int getRf() {
        return rf;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 12003;
    }
}
