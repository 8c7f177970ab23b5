/*
 * Separate callbacks for each direction, both given the newly shown year-month string.
 */
package cn.aigestudio.datepicker.listener;

/**
 * Receives the year-month ("yyyy-MM") shown after the previous or next month button is tapped.
 */
public interface OnDateMonthChangeListener {
    void preMonthClick(String date);

    void nextMonthClick(String date);
}
