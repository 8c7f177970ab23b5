/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: its package helpers.
 */
package com.baidu.mobads.interfaces.utils;

import android.content.Context;

public interface IXAdPackageUtils {

    boolean sendAPOInfo(Context context, String url, String packageName, int type, int actType, int extra);
}
