/*
 * Handles the broadcast sent when a posted push notification is tapped. It reads the
 * PushMessageInfo stored under the "pushMessage" extra and routes it by the shared static
 * APP_RUN_STATUS. When the app is closed it starts MainActivity with the message, when it is
 * resting it posts the message as an EventBus event, and when it is active it does nothing more.
 * Each tap that carries a message also sends an open statistic.
 */
package cn.pririrex.www.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.event.GeTuiPushEvent;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.manager.CommomRequestManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class NotificationClickReceiver  extends BroadcastReceiver {

    /**
     * Static and shared: GeTuiIntentService also reads this field, and nothing in this class
     * writes it.
     */
    public static int APP_RUN_STATUS=0;//app运行状态 0关闭 1活动状态，2休息状态

    public static final String EXTRA_KEY_ACTION = "ACTION"; // 通过 extra 键值对定义
    public static final String EXTRA_KEY_MSG = "MSG";

    public static final int ACTION_CLICK = 0x00000a; // 点击 Notification 的事件
    public static final int ACTION_DISMISS = 0x00000b; //滑动取消 Notification 事件

    public static final int EXTRA_ACTION_NOT_EXIST = -1; // 获取 extra 值失败

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        // The cast gives null when the extra is absent, and dealMessage handles that case.
        PushMessageInfo info = (PushMessageInfo) intent.getSerializableExtra("pushMessage");

        dealMessage(context,info);

    }

    private void dealMessage(Context context,PushMessageInfo info) {

        switch(APP_RUN_STATUS){
            case 0://未启动
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // activity.
                Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(info!=null) {
                    intent.putExtra("pushMessage", info);
                }
                context.startActivity(intent);
                break;

            case 1://在运行
                break;

            case 2://休息状态
                if(info!=null){
                    GeTuiPushEvent event=new GeTuiPushEvent();
                    event.setInfo(info);
                    // Subscribers receive type 1 together with the message.
                    event.setType(1);
                    EventBus.getDefault().post(event);
                }
                break;
        }

        // Runs for every status, including values outside 0 to 2 that match no case.
        if(info!=null) {
            CommomRequestManager.getInstance().sendStat("andriod_push_open", info.getTitle());
        }

    }
}
