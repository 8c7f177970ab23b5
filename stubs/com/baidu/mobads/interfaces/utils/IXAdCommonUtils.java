/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: its common helpers.
 */
package com.baidu.mobads.interfaces.utils;

import android.content.Context;

public interface IXAdCommonUtils {

    void browserOutside(Context context, String url);
}
