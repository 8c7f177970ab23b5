/*
 * MonthView starts in NONE, so taps select nothing until SINGLE is set.
 */
package cn.aigestudio.datepicker.cons;

/**
 * How the month view picks dates: NONE picks nothing, SINGLE picks one date per tap.
 */
public enum DPMode {
    SINGLE, NONE
}
