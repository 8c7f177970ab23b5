/*
 * Holds one match result. Every field is read-only except concede, whose setter lets callers
 * replace it after the object is filled.
 */
package cn.pririrex.www.entities;

/**
 * A match result of the sports lottery; full holds the full-time score, home first.
 */
public class AthleticLotteryResultInfo {
    private String issue;
    private String match;
    private String league;
    private String home;
    private String away;
    private String concede;
    /**
     * Nothing here enforces a non-null array or a minimum length, so readers check both before
     * indexing.
     */
    private int[] full;

    public String getIssue() {
        return issue;
    }

    public String getMatch() {
        return match;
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

    public void setConcede(String concede) {
        this.concede = concede;
    }

    public int[] getFull() {
        return full;
    }
}
