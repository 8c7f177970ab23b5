/*
 * Stand-in for the Weibo SDK's class that the app names a_2 (the served core 11.11.1 has no class by
 * that name). a(Context) answers whether the Weibo client is installed: never, here.
 */
package com.sina.weibo.sdk;

import android.content.Context;

public final class a_2 {

    public static boolean a(Context context) {
        return false;
    }
}
