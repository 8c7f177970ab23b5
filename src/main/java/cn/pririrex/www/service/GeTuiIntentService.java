/*
 * Receives callbacks from the push SDK. Most callbacks only log, and the transmitted-message
 * callback does the real work. That callback parses the JSON payload into a PushMessageInfo.
 * Unless NotificationClickReceiver.APP_RUN_STATUS is 1, it posts a notification whose tap
 * broadcasts the message to NotificationClickReceiver. For every parsed message it sends a receive
 * statistic. The status field is read twice, once to pick the statistic action and once to decide
 * on the notification, and both reads use the same 1-versus-other split.
 */
package cn.pririrex.www.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.receiver.NotificationClickReceiver;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.d(TAG, "onReceiveServicePid -> " + i);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
    }

    /**
     * 收到个推透传消息，解析后按需展示通知并上报统计
     *
     * @param context
     * @param gtTransmitMessage
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {

        // Reports the raw message to analytics before any parsing, so it is tracked even when the
        // payload is null or cannot be parsed.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(gtTransmitMessage);

        byte[] payload = gtTransmitMessage.getPayload();
        // A null payload ends the callback with no notification and no statistic.
        if (payload != null) {
            // Decoded with the platform default charset.
            String data = new String(payload);
            // Chosen before parsing: status 1 gives the running action, and every other value (0,
            // 2 or anything else) gives the sleep action.
            String action="";
            if(NotificationClickReceiver.APP_RUN_STATUS==1){
                action="andriod_push_running";
            }else{
                action="andriod_push_sleep";
            }
            Log.e(TAG, "onReceiveMessageData -> gtTransmitMessage = " + data);

            PushMessageInfo info = null;
            // A parse exception is printed and leaves info null, which the check below turns into
            // an early return that skips both the notification and the statistic.
            try {
                Gson gson = new Gson();
                info = gson.fromJson(data, PushMessageInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (info == null) {
                return;
            }
            // Status 1 skips the notification, but the statistic below is still sent.
            if (NotificationClickReceiver.APP_RUN_STATUS != 1) {
                NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel id comes from Common; on Android 8.0 and later a notification posted
                // to a channel the app has not created is not shown.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, Common.getNotificationChannelId())
                        .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                        .setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_launcher)).getBitmap())
                        .setContentTitle(info.getTitle())
                        .setContentText(info.getContent())
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setAutoCancel(true);

                // 点击通知后的动作，这里是发广播给 NotificationClickReceiver
                Intent resultIntent = new Intent(context, NotificationClickReceiver.class);
                // Uses the same extra key that NotificationClickReceiver.onReceive reads.
                resultIntent.putExtra("pushMessage", info);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // 2-1.添加 Intent 到栈
                stackBuilder.addParentStack(MainActivity.class);
                stackBuilder.addNextIntent(resultIntent);

                // Seconds since the epoch, cast to int, serve as both the notification id and the
                // PendingIntent request code; for example, 5,000,999 ms gives 5000. Two messages
                // in the same second share that id, so the later notification replaces the earlier
                // one and FLAG_UPDATE_CURRENT rewrites the shared PendingIntent's extras with the
                // later message.
                int notifyId = (int) (System.currentTimeMillis() / 1000);
                Context resultPendingIntentContext = getApplicationContext();
                // 2-2.生成广播 PendingIntent
                PushAutoTrackHelper.hookIntentGetBroadcast(resultPendingIntentContext, notifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent resultPendingIntent =
                        PendingIntent.getBroadcast(
                                resultPendingIntentContext,
                                notifyId,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(resultPendingIntent, resultPendingIntentContext, notifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // 2-3.设置点击动作
                mBuilder.setContentIntent(resultPendingIntent);

                // 3.发送通知
                android.app.Notification notification = mBuilder.build();
                notifyManager.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(notifyManager, notifyId, notification);
            }
            try {
                // Sent for every parsed message, whether or not a notification was shown, with the
                // title passed through Common.encryption and upper-cased, plus the current time in
                // milliseconds. Any exception thrown while building or enqueuing the call is
                // caught and printed, so it does not escape the callback.
                VipcDataClient.getInstance().getStatData()
                        .sendStat(action, Common.encryption(info.getTitle()).toUpperCase(),System.currentTimeMillis())
                        .enqueue(new MyRetrofitCallback<StatusInfo>(){
                            @Override
                            public void onResponse(Call<StatusInfo> call, Response<StatusInfo> response) {
                                // Only delegates to MyRetrofitCallback; no response data is used
                                // here.
                                super.onResponse(call, response);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Log.d(TAG, "onReceiveOnlineState -> " + b);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + gtCmdMessage.getAction());

    }


    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        // Only logs the fields; messages that arrive this way are not shown again or counted by
        // this service.
        Log.d(TAG, "onNotificationMessageArrived -> appid = " + gtNotificationMessage.getAppid() +
                "\ntaskid = " + gtNotificationMessage.getTaskId() +
                "\nmessageid = " + gtNotificationMessage.getMessageId() +
                "\npkg = " + gtNotificationMessage.getPkgName() +
                "\ncid = " + gtNotificationMessage.getClientId() +
                "\ntitle = " + gtNotificationMessage.getTitle() +
                "\ncontent = " + gtNotificationMessage.getContent());
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Taps on notifications shown by the SDK itself are reported to analytics and logged here,
        // and do not go through NotificationClickReceiver.
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        Log.d(TAG, "onNotificationMessageClicked -> appid = " + gtNotificationMessage.getAppid()
                + "\ntaskid = " + gtNotificationMessage.getTaskId()
                + "\nmessageid = " + gtNotificationMessage.getMessageId()
                + "\npkg = " + gtNotificationMessage.getPkgName()
                + "\ncid = " + gtNotificationMessage.getClientId()
                + "\ntitle = " + gtNotificationMessage.getTitle()
                + "\ncontent = " + gtNotificationMessage.getContent());
    }

    private static int cnt;
}
