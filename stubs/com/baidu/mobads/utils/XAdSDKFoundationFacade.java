/*
 * Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: the SDK's helpers. Nothing is sent
 * (sendAPOInfo answers false); a URL is opened in the outside browser.
 */
package com.baidu.mobads.utils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.baidu.mobads.interfaces.utils.IXAdCommonUtils;
import com.baidu.mobads.interfaces.utils.IXAdConstants;
import com.baidu.mobads.interfaces.utils.IXAdLogger;
import com.baidu.mobads.interfaces.utils.IXAdPackageUtils;

public class XAdSDKFoundationFacade {
    private static final XAdSDKFoundationFacade INSTANCE = new XAdSDKFoundationFacade();

    private final IXAdLogger mAdLogger = (tag, tr) -> Log.d(tag, "", tr);
    private final IXAdPackageUtils mPackageUtils = (context, url, packageName, type, actType, extra) -> false;
    private final IXAdConstants mAdConstants = () -> 2;
    private final IXAdCommonUtils mCommonUtils = (context, url) -> context.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    public static XAdSDKFoundationFacade getInstance() {
        return INSTANCE;
    }

    public IXAdLogger getAdLogger() {
        return mAdLogger;
    }

    public IXAdPackageUtils getPackageUtils() {
        return mPackageUtils;
    }

    public IXAdConstants getAdConstants() {
        return mAdConstants;
    }

    public IXAdCommonUtils getCommonUtils() {
        return mCommonUtils;
    }
}
