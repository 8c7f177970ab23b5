/*
 * Carries one int i plus the inherited ok and m status fields.
 */
package cn.pririrex.www.entities;

/**
 * Removal of the message whose i is given.
 */
public class LiveRoomRemoveInfo extends LiveMessageBaseInfo {
    private int i;

    public int getI() {
        return i;
    }
}
