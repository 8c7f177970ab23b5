/*
 * Lazily created singleton that forwards every colour query to the current theme, which starts as
 * a default DPMyTheme. initCalendar swaps that theme for all later queries. Because MonthView asks
 * for colours while drawing, a new theme shows on the next redraw rather than at once.
 */
package cn.aigestudio.datepicker.bizs.themes;

/**
 * Holds the theme the picker and its month view read their colours from.
 */
public class DPTManager {
    private static DPTManager sManager;

    private DPMyTheme mTheme = new DPMyTheme();

    private DPTManager() {
    }

    public static DPTManager getInstance() {
        if (sManager == null) {
            sManager = new DPTManager();
        }
        return sManager;
    }

    public void initCalendar(DPMyTheme theme) {
        mTheme = theme;
    }

    public int colorBG() {
        return mTheme.colorBG();
    }

    public int colorTitleBG() {
        return mTheme.colorTitleBG();
    }

    public int colorTitle() {
        return mTheme.colorTitle();
    }

    public int colorG() {
        return mTheme.colorG();
    }

    public int colorHoliday() {
        return mTheme.colorHoliday();
    }

    public int colorToday() {
        return mTheme.colorToday();
    }

    public int colorSelected() {
        return mTheme.colorSelected();
    }

    public int colorSelfDefined() {
        return mTheme.colorSelfDefined();
    }
}
