/*
 * Fixed colour set, read through DPTManager, with each colour an opaque ARGB int. Holiday, today
 * and selected return the same value, so in the month view a selected day differs from today only
 * by its filled circle.
 */
package cn.aigestudio.datepicker.bizs.themes;

import android.graphics.Color;

/**
 * The app's calendar colours: a white grid with red accents.
 */
public class DPMyTheme {

    public int colorBG() {
        return Color.WHITE;
    }

    public int colorTitleBG() {
        return Color.WHITE;
    }

    public int colorTitle() {
        return 0xFF888888;
    }

    public int colorG() {
        return 0xFF333333;
    }

    public int colorHoliday() {
        return 0xFFE34B19;
    }

    public int colorToday() {
        return 0xFFE34B19;
    }

    public int colorSelected() {
        return 0xFFE34B19;
    }

    public int colorSelfDefined() {
        return 0xFF4288FD;
    }
}
