/*
 * Mutable carrier of a push type number and the PushMessageInfo it came with; type is 0 and info
 * null until the poster sets them.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.PushMessageInfo;

/**
 * Posted when a push notification is tapped while the app runs in the background.
 */
public class GeTuiPushEvent {
    private int type;
    private PushMessageInfo info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PushMessageInfo getInfo() {
        return info;
    }

    public void setInfo(PushMessageInfo info) {
        this.info = info;
    }
}
