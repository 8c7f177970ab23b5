/*
 * Lazily created singleton holding the seven weekday titles. titleWeek returns the shared array
 * itself, so writing into it changes the titles for every later caller.
 */
package cn.aigestudio.datepicker.bizs.languages;

/**
 * The picker's texts. Weeks start on Sunday, matching the columns of the month view.
 */
public class DPLManager {
    private static DPLManager sManager;

    private static final String[] TITLE_WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private DPLManager() {
    }

    public static DPLManager getInstance() {
        if (sManager == null) {
            sManager = new DPLManager();
        }
        return sManager;
    }

    public String[] titleWeek() {
        return TITLE_WEEK;
    }
}
