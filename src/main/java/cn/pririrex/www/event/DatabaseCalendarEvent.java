/*
 * Built through one of two constructors and never changed afterwards, since there are no setters;
 * the one-argument form leaves date null.
 */
package cn.pririrex.www.event;

/**
 * Posted when the schedule calendar is opened or a date is picked in it.
 */
public class DatabaseCalendarEvent {
    private boolean show;
    private String date;

    public DatabaseCalendarEvent(boolean show) {
        this.show = show;
    }

    public DatabaseCalendarEvent(boolean show, String date) {
        this.show = show;
        this.date = date;
    }

    /**
     * The day picked in the calendar; null when the event asks for the calendar.
     */
    public String getDate() {
        return date;
    }
}
