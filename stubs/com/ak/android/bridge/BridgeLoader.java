/*
 * Stand-in for the AK (360) ad SDK (com.ak.android), which no registry serves; the app vendors a few of its classes: there is no SDK core to load, so
 * load answers null, which the callers treat as "bridge unavailable".
 */
package com.ak.android.bridge;

import android.content.Context;

public class BridgeLoader {

    public static IBridge load(Context context) {
        return null;
    }
}
