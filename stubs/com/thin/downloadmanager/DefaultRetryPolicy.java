// Stand-in for ThinDownloadManager (com.thin.downloadmanager), which no registry serves: the connection timeout
// of a download and how many times a timed-out attempt is retried, each time with a longer timeout.
package com.thin.downloadmanager;

/**
 * Fixed at the defaults here; the library also takes a chosen timeout, retry count and backoff
 * multiplier.
 */
public class DefaultRetryPolicy {
    private static final int DEFAULT_TIMEOUT_MS = 5000;
    private static final int DEFAULT_MAX_RETRIES = 1;
    private static final float DEFAULT_BACKOFF_MULT = 1f;

    private int mCurrentTimeoutMs = DEFAULT_TIMEOUT_MS;
    private int mCurrentRetryCount = 0;

    int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /**
     * Counts one more attempt; false once the retries are used up.
     */
    boolean retry() {
        mCurrentRetryCount++;
        mCurrentTimeoutMs += (int) (mCurrentTimeoutMs * DEFAULT_BACKOFF_MULT);
        return mCurrentRetryCount <= DEFAULT_MAX_RETRIES;
    }
}
