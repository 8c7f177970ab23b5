/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the setting has nothing to act on.
 */
package com.baidu.mobads;

public class AdSettings {

    public static void setSupportHttps(boolean supportHttps) {
    }
}
