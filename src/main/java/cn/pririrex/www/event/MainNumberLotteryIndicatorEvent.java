/*
 * Typed as Object, so subscribers must cast it back to the tab item type they expect.
 */
package cn.pririrex.www.event;

/**
 * Carries the tab item picked in the number lottery indicator.
 */
public class MainNumberLotteryIndicatorEvent {
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
