/*
 * Holds per-day match counts keyed by date string; the counts stay strings, so callers must parse
 * them.
 */
package cn.pririrex.www.entities.database;

import java.util.Map;

/**
 * Number of matches per day ("yyyy-MM-dd" to count) for the match calendar.
 */
public class MatchCalendarListInfo {
    private Map<String, String> matchCountMap;

    public Map<String, String> getMatchCountMap() {
        return matchCountMap;
    }
}
