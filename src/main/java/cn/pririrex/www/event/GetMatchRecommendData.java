/*
 * Mutable carrier of one date string, null until setDate is called.
 */
package cn.pririrex.www.event;

/**
 * Asks the recommendation pages to load the matches of the given date.
 */
public class GetMatchRecommendData {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
