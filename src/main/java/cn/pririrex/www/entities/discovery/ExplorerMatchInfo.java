/*
 * Plain holder for one strip match: league, time and both team names as strings, read through
 * ExplorerInfo.getMatches. It has no view type of its own.
 */
package cn.pririrex.www.entities.discovery;

/**
 * A match of the discovery match strip.
 */
public class ExplorerMatchInfo {
    private String league;
    private String time;
    private String home;
    private String guest;

    public String getLeague() {
        return league;
    }

    public String getTime() {
        return time;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }
}
