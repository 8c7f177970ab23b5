// Stand-in for ThinDownloadManager (com.thin.downloadmanager), which no registry serves: what to download, where
// to, and who hears of it.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {
    /**
     * Only LOW and NORMAL exist here; the library's Priority also has HIGH and IMMEDIATE.
     */
    public enum Priority {
        LOW,
        NORMAL
    }

    private final Uri mUri;
    private Uri mDestinationURI;
    private Priority mPriority = Priority.NORMAL;
    private DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy();
    private Object mDownloadContext;
    private DownloadStatusListenerV1 mStatusListener;
    volatile int mDownloadId;
    volatile int mDownloadState;

    public DownloadRequest(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        String scheme = uri.getScheme();
        if (scheme == null || (!scheme.equals("http") && !scheme.equals("https"))) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        mUri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationURI) {
        this.mDestinationURI = destinationURI;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        mPriority = priority;
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDownloadContext(Object downloadContext) {
        mDownloadContext = downloadContext;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        mStatusListener = statusListener;
        return this;
    }

    Uri getUri() {
        return mUri;
    }

    Uri getDestinationURI() {
        return mDestinationURI;
    }

    Priority getPriority() {
        return mPriority;
    }

    DefaultRetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    DownloadStatusListenerV1 getStatusListener() {
        return mStatusListener;
    }
}
