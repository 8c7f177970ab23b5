/*
 * One record type serves both an issue and a match. issue and date have setters, and every other
 * field has only a getter.
 */
package cn.pririrex.www.entities;

/**
 * An issue of the single-match lottery with its draw date, or one match of it with its result.
 */
public class AthleticLotteryInfo {
    private String issue;
    private String date;
    private String no;
    private String league;
    private String home;
    private String away;
    private String concede;
    /**
     * Null until filled, and its length is never checked here, so readers must guard against a
     * null or short array before indexing it.
     */
    private int[] full;
    private String result;
    private double sp;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNo() {
        return no;
    }

    public String getLeague() {
        return league;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getConcede() {
        return concede;
    }

    public int[] getFull() {
        return full;
    }

    public String getResult() {
        return result;
    }

    public double getSp() {
        return sp;
    }
}
