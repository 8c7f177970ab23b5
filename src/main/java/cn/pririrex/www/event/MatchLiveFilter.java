/*
 * Mutable carrier of the edited league map plus two strings, from and filterType, each set
 * separately through its own setter.
 */
package cn.pririrex.www.event;

import java.util.HashMap;

import cn.pririrex.www.entities.MatchFilterEntity;

/**
 * Posted by the league filter screen with the edited league map.
 */
public class MatchLiveFilter {
    /**
     * Keyed by string; setMap keeps the caller's HashMap itself, so later edits to that map are
     * seen by anyone holding the event.
     */
    private HashMap<String, MatchFilterEntity> map;
    private String from;
    private String filterType;

    public HashMap<String, MatchFilterEntity> getMap() {
        return map;
    }

    public void setMap(HashMap<String, MatchFilterEntity> map) {
        this.map = map;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
}
