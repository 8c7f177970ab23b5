/*
 * A picture subclass whose only change is its view type, so it can sit in the same picture list.
 */
package cn.pririrex.www.entities.home;

/**
 * The divider closing the picture strip (view type 101).
 */
public class LiveShotDividerInfo extends LiveShotsInfo {

    @Override
    public int getItemType() {
        return 101;
    }
}
