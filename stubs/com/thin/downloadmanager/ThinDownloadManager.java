// Stand-in for ThinDownloadManager (com.thin.downloadmanager), which no registry serves: downloads queued
// requests one at a time over HttpURLConnection on a background thread, higher priority first, and reports
// progress, completion and failure on the main thread. When the system property vipc.server is set, each
// download goes to that server (the app's server stand-in), with the asked-for host in the header X-Vipc-Host.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp.VipcServerInterceptor;
import okhttp3.HttpUrl;

public class ThinDownloadManager implements DownloadManager {
    private static final int BUFFER_SIZE = 4096;

    private final AtomicInteger mSequence = new AtomicInteger();
    private final Map<Integer, DownloadRequest> mRequests = new ConcurrentHashMap<>();
    private final PriorityBlockingQueue<Task> mQueue = new PriorityBlockingQueue<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Thread mWorker;

    @Override
    public int add(DownloadRequest request) {
        int downloadId = mSequence.incrementAndGet();
        request.mDownloadId = downloadId;
        request.mDownloadState = STATUS_PENDING;
        mRequests.put(downloadId, request);
        mQueue.add(new Task(request, downloadId));
        startWorker();
        return downloadId;
    }

    @Override
    public int query(int downloadId) {
        DownloadRequest request = mRequests.get(downloadId);
        return request == null ? STATUS_NOT_FOUND : request.mDownloadState;
    }

    private synchronized void startWorker() {
        if (mWorker != null) {
            return;
        }
        mWorker = new Thread(() -> {
            try {
                while (true) {
                    Task task = mQueue.take();
                    download(task.request);
                    mRequests.remove(task.request.mDownloadId);
                }
            } catch (InterruptedException ignored) {
            }
        }, "ThinDownloadManager");
        mWorker.setDaemon(true);
        mWorker.start();
    }

    private void download(DownloadRequest request) {
        DefaultRetryPolicy retryPolicy = request.getRetryPolicy();
        while (true) {
            request.mDownloadState = STATUS_CONNECTING;
            HttpURLConnection conn = null;
            try {
                conn = open(new URL(request.getUri().toString()));
                conn.setInstanceFollowRedirects(true);
                conn.setConnectTimeout(retryPolicy.getCurrentTimeout());
                conn.setReadTimeout(retryPolicy.getCurrentTimeout());
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    fail(request, ERROR_UNHANDLED_HTTP_CODE, "Unhandled HTTP response:" + code + " message:" + conn.getResponseMessage());
                    return;
                }
                transfer(request, conn);
                return;
            } catch (SocketTimeoutException e) {
                if (!retryPolicy.retry()) {
                    fail(request, ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES, "Connection time out after maximum retires attempted");
                    return;
                }
            } catch (IOException e) {
                fail(request, ERROR_HTTP_DATA_ERROR, "Trouble with low-level sockets: " + e);
                return;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private static HttpURLConnection open(URL url) throws IOException {
        HttpUrl target = VipcServerInterceptor.server();
        if (target == null) {
            return (HttpURLConnection) url.openConnection();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target.scheme(), target.host(), target.port(), url.getFile()).openConnection();
        conn.setRequestProperty("X-Vipc-Host", url.getHost());
        return conn;
    }

    private void transfer(DownloadRequest request, HttpURLConnection conn) throws IOException {
        File destination = new File(request.getDestinationURI().getPath());
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            fail(request, ERROR_FILE_ERROR, "Cannot create folder " + parent);
            return;
        }
        long total = conn.getContentLength();
        long downloaded = 0;
        int lastProgress = -1;
        request.mDownloadState = STATUS_RUNNING;
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                downloaded += read;
                int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    progress(request, total, downloaded, progress);
                }
            }
        } catch (IOException e) {
            destination.delete();
            fail(request, ERROR_FILE_ERROR, "Download failed: " + e);
            return;
        }
        if (total > 0 && downloaded != total) {
            destination.delete();
            fail(request, ERROR_HTTP_DATA_ERROR, "Download incomplete: " + downloaded + " of " + total + " bytes");
            return;
        }
        request.mDownloadState = STATUS_SUCCESSFUL;
        final DownloadStatusListenerV1 listener = request.getStatusListener();
        if (listener != null) {
            mMainHandler.post(() -> listener.onDownloadComplete(request));
        }
    }

    private void progress(DownloadRequest request, long total, long downloaded, int progress) {
        final DownloadStatusListenerV1 listener = request.getStatusListener();
        if (listener != null) {
            mMainHandler.post(() -> listener.onProgress(request, total, downloaded, progress));
        }
    }

    private void fail(DownloadRequest request, int errorCode, String message) {
        request.mDownloadState = STATUS_FAILED;
        final DownloadStatusListenerV1 listener = request.getStatusListener();
        if (listener != null) {
            mMainHandler.post(() -> listener.onDownloadFailed(request, errorCode, message));
        }
    }

    private static final class Task implements Comparable<Task> {
        final DownloadRequest request;
        final int sequence;

        Task(DownloadRequest request, int sequence) {
            this.request = request;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(Task other) {
            // Higher priority first; among equals, first come first served.
            int byPriority = other.request.getPriority().ordinal() - request.getPriority().ordinal();
            return byPriority != 0 ? byPriority : sequence - other.sequence;
        }
    }
}
