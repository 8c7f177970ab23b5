/*
 * Passes each download a web page starts to DownloadUtil, which the class comment says uses the
 * system download manager, marking APKs so they are installed when done.
 */
package cn.pririrex.www.activities;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import cn.pririrex.www.utils.DownloadUtil;

/**
 * Files a web page links to are handed to the system download manager; an APK is installed once
 * it is done.
 */
public class MyDownLoadListener implements DownloadListener {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final BaseWebviewActivity mActivity;

    public MyDownLoadListener(BaseWebviewActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The name comes from the Content-Disposition header, else the URL, with the MIME type to
        // pick an extension.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // Either test is enough, e.g. "App.APK" sent as application/octet-stream still counts,
        // since the name is lowercased.
        boolean isApk = APK_MIME_TYPE.equals(mimetype) || fileName.toLowerCase().endsWith(".apk");
        // The file name is passed as both of the last two arguments.
        new DownloadUtil(mActivity, isApk).downloadAPK(url, fileName, fileName);
    }
}
