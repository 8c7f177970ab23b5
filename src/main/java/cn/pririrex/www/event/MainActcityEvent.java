/*
 * Carries one tab index fixed at construction; the value is not range-checked here.
 */
package cn.pririrex.www.event;

/**
 * Asks the main activity to switch to the tab at the given position.
 */
public class MainActcityEvent {
    private int showPosition;

    public MainActcityEvent(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getShowPosition() {
        return showPosition;
    }
}
