/*
 * Stand-in for the Bytedance RangersAppLog SDK (com.bytedance.applog), which no registry serves: analytics are not sent, so init does
 * nothing.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }
}
