/*
 * The private status field defaults to false and is read through getStatus.
 */
package cn.pririrex.www.event;

/**
 * Carries the checked state of the trend collection switch.
 */
public class UpdateCheckStatusEvent {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
