/*
 * Stand-in for the GeTui push SDK (com.igexin), which no registry serves: the result of a command.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
