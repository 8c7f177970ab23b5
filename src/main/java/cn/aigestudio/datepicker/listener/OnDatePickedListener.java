/*
 * MonthView calls it once for each accepted tap in SINGLE mode.
 */
package cn.aigestudio.datepicker.listener;

/**
 * Receives the picked date as "yyyy-MM-dd".
 */
public interface OnDatePickedListener {
    void onDatePicked(String date);
}
