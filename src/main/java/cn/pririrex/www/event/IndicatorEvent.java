/*
 * index is a public mutable field, read directly rather than through a getter.
 */
package cn.pririrex.www.event;

/**
 * Asks the news pager to show the page of a tab: 0 hot, 1 football, 2 basketball.
 */
public class IndicatorEvent {
    public int index;

    public IndicatorEvent(int index) {
        this.index = index;
    }

    /**
     * Takes the live-lobby tab tag ("hot", "football", "basketball") and maps it to its page.
     */
    public IndicatorEvent(String tag) {
        if ("football".equals(tag)) {
            index = 1;
        } else if ("basketball".equals(tag)) {
            index = 2;
        } else {
            // Any other tag, including "hot" and null, gives page 0; equals is called on the
            // literal, so a null tag never throws.
            index = 0;
        }
    }
}
