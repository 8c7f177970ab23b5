/*
 * Lazily created singleton that holds the latest CheckInfo passed to setCheckInfo and compares its
 * version with the installed version code. checkUpdate posts an UpdateHintEvent whenever a newer
 * version exists. It shows the update dialog when isUpdate is set, or otherwise only when hint is
 * true. showUpdateDialog downloads the package with ThinDownloadManager into the app's external
 * files dir and installs it on completion. Nothing happens until setCheckInfo has supplied data.
 */
package cn.pririrex.www.handlers;

import android.content.Context;
import android.net.Uri;

import cn.pririrex.www.entities.CheckInfo;
import cn.pririrex.www.event.ExitAppEvent;
import cn.pririrex.www.event.UpdateHintEvent;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.FileUtils;
import cn.pririrex.www.utils.MyDialog;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadManager;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UpdateHandler {
    
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private volatile static UpdateHandler instance;

    /**
     * Id of the last request added. The red button only enqueues a new download when the manager
     * reports this id as not found.
     */
    private static int DOWNLOAD_ID;

    private CheckInfo sCheckInfo;

    public static UpdateHandler getInstance() {
        if (instance == null) {
            synchronized (UpdateHandler.class) {
                if (instance == null) {
                    instance = new UpdateHandler();
                }
            }
        }

        return instance;
    }

    /**
     * hint decides what a non-forced check shows: the dialog when a newer version exists, or a
     * "latest version" toast when it does not. The dialog always shows when isUpdate is set and
     * the server version is newer.
     */
    public void checkUpdate(final Context context, boolean hint) {
        if (sCheckInfo == null) {
            return;
        }
        // 更新app
        int currentVersionCode = Common.getVersionCode(context);
        if (sCheckInfo.getCurrentVersion() > currentVersionCode) {
            EventBus.getDefault().post(new UpdateHintEvent());

            if (sCheckInfo.isUpdate()) {
                showUpdateDialog(context, sCheckInfo);
            } else {
                if (hint) {
                    showUpdateDialog(context, sCheckInfo);
                }
            }
        } else {
            if (hint) {
                ToastUtils.show(context.getApplicationContext(),"已是最新版本");
            }
        }
    }

    private void showUpdateDialog(Context context, CheckInfo sCheckInfo) {
        String msg = sCheckInfo.getUpdateMsg();
        String url = sCheckInfo.getPackageUrl();
        int versionCode = sCheckInfo.getCurrentVersion();

        boolean mustUpdate = false;

        // mustUpdate holds when the installed version code is listed, e.g. [120, 121] with 121
        // installed. That adds an exit button which posts ExitAppEvent.
        ArrayList<Integer> mustUpdateVersions = sCheckInfo.getMustUpdateVersions();
        if (mustUpdateVersions != null) {
            mustUpdate = mustUpdateVersions.contains(Common.getVersionCode(context));
        }

        // Without a download url no dialog is shown, only an error toast.
        if (StrUtil.isEmpty(url)) {
            ToastUtils.show(context.getApplicationContext(),"下载地址异常，请到app-site.example官网下载最新客户端");
            return;
        }
        MyDialog dialog = new MyDialog(context, R.layout.dialog_update,
                android.R.style.Theme_Translucent_NoTitleBar);
        // Target file name built from the server version and channel, e.g. version 130 on channel
        // "x" gives "vipc130-x.apk", placed under the external files dir.
        String apkName = "vipc" + versionCode + "-" + Common.getChannelID(context) + ".apk";
        final String filesDir = context.getApplicationContext().getExternalFilesDir("") + "/" + apkName;
        dialog.setTitleText("检测到新版本");
        dialog.setRedButtonText("更新");
        dialog.setMessageText(msg);

        if (mustUpdate) {
            dialog.setNegativeButtonText("退出");
        }

        final ThinDownloadManager downloadManager = new ThinDownloadManager();
        Uri downloadUri = Uri.parse(url);
        Uri destinationUri = Uri.parse(filesDir);
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy();

        // Low-priority request with the default retry policy. Completion installs the file from
        // filesDir, failure shows a retry toast, and progress is ignored.
        final DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.LOW)
                .setRetryPolicy(defaultRetryPolicy).setDownloadContext("DownloadUpdate")//Optional
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        FileUtils.installApk(context.getApplicationContext(), filesDir);
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int i, String s) {
                        ToastUtils.show(context.getApplicationContext(),"下载出错，请稍后重试");
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long l, long l1, int i) {

                    }
                });

        final boolean finalMustUpdate = mustUpdate;
        dialog.setOnDialogButtonsClickedListener(new MyDialog.DialogButtonsClickedListener() {
            @Override
            public void onRedButtonClicked() {
                // Repeated taps while the manager still knows DOWNLOAD_ID do nothing, so one
                // dialog cannot start two downloads.
                if (downloadManager.query(DOWNLOAD_ID) == DownloadManager.STATUS_NOT_FOUND) {
                    DOWNLOAD_ID = downloadManager.add(downloadRequest1);
                    ToastUtils.show(context.getApplicationContext(),"正在下载中……");
                }
            }

            @Override
            public void onWhiteButtonClicked() {
                // Exits the app only for mandatory versions; otherwise this button triggers
                // nothing here.
                if (finalMustUpdate) {
                    EventBus.getDefault().post(new ExitAppEvent());
                }
            }
        });
        dialog.show();
    }

    public void setCheckInfo(CheckInfo checkInfo) {
        sCheckInfo = checkInfo;
    }

    /**
     * Same comparison as checkUpdate but with no side effects; false until setCheckInfo has run.
     */
    public boolean isNeedUpdate(Context context) {
        return sCheckInfo != null && sCheckInfo.getCurrentVersion() > Common.getVersionCode(context);
    }
}
