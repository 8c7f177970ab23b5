/*
 * Downloads one file into the public Downloads directory through the system DownloadManager and
 * reacts when it finishes. downloadAPK builds the request, stores the target path and download id
 * in fields, enqueues it and registers the receiver. When the completion broadcast for that id
 * arrives, the receiver unregisters itself and checkStatus queries the manager. checkStatus then
 * installs the file through FileUtils.installApk if it is an APK, or shows a failure toast. Each
 * call overwrites downloadId and path, so one instance follows only its latest download.
 */
package cn.pririrex.www.utils;

import cai88.common.ToastUtils;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;

public class DownloadUtil {
    private Context mContext;
    private long downloadId;
    private DownloadManager downloadManager;
    /**
     * Absolute path of the file being downloaded. It is set in downloadAPK and read by checkStatus
     * on success to install the APK.
     */
    private String path;
    /**
     * Controls both the APK MIME type set on the request and whether the finished file is
     * installed.
     */
    private boolean isApk;//下载的是否是apk

    public DownloadUtil(Context context, boolean isApk) {
        mContext = context;
        this.isApk = isApk;//true为apk 否则为普通文件
    }

    /**
     * 下载apk
     * @param url url
     * @param title 标题
     * @param fileName 文件名
     */
    public void downloadAPK(String url, String title, String fileName) {
        // 创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);// 漫游网络是否可以下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//下载完成通知显示
        request.setTitle(title);// 设置下载中通知栏提示的标题
        request.setVisibleInDownloadsUi(true);
        if(isApk) {
            request.setMimeType("application/vnd.android.package-archive");//下载 apk 文件
        }

        /**
         * 创建一个路径
         */
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloadDir.mkdir();
        // 下载到公有的 Download 目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Built separately from the request destination. It must name the same file, so both use
        // DIRECTORY_DOWNLOADS and fileName; for example, fileName "a.apk" gives the Downloads
        // directory path followed by "/a.apk".
        this.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+fileName;


        // 获取下载管理器服务的实例
        downloadManager = (DownloadManager) mContext
                .getSystemService(Context.DOWNLOAD_SERVICE);

        // 将下载任务加入到下载队列，否则不会进行下载
        downloadId = downloadManager.enqueue(request);

        // Registered only after enqueue, so downloadId already holds this download's id when a
        // broadcast is compared against it. The receiver is removed only once that download
        // completes.
        mContext.registerReceiver(receiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        ToastUtils.show(mContext,"正在下载",Toast.LENGTH_LONG);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // The manager broadcasts completion for every download it handles, so any id other
            // than the stored one is ignored. -1 is the fallback when the extra is missing.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != downloadId) {
                return;
            }
            // Unregistering first means this instance sees no further completion broadcasts.
            mContext.unregisterReceiver(this);
            checkStatus();
        }
    };

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An empty cursor skips all handling, but the cursor is still closed below.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Paused, pending and running states need no action here.
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                // Only a successful APK download is installed. Other files stay in Downloads, with
                // just the system completion notification.
                case DownloadManager.STATUS_SUCCESSFUL:
                    if(isApk) {
                        FileUtils.installApk(mContext, path);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.show(mContext,"下载失败");
                    break;
            }

        }
        c.close();
    }


}
