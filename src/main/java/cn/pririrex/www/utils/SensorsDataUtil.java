/*
 * Starts the Sensors Analytics SDK with the collection endpoint and app-start auto tracking, then
 * registers tyid and versionName as super properties that ride along on later events. init must
 * run before register, which goes through SensorsDataAPI.sharedInstance() to send a DarenRegister
 * event carrying the user's uid and nickname.
 */
package cn.pririrex.www.utils;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策统计
 */
public class SensorsDataUtil {

    public static String SA_SERVER_URL = "https://sensors.collect.example/sa?project=daren";


    public static void init(Context context) {
        // 配置数据接收的 URL：数据采集地址
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
        // 关闭 WebView 的 JavaScript 桥接
        saConfigOptions.enableJavaScriptBridge(false);
        // 打开自动采集, 并指定追踪哪些 AutoTrack 事件（1 即 APP_START）
        saConfigOptions.setAutoTrackEventType(1);
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        // A JSONException here only skips the super properties; the SDK is already started.
        try {
            JSONObject properties = new JSONObject();
            properties.put("tyid", Common.getTyidByChannel());
            properties.put("versionName", Common.getVersionName(context));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * A JSONException means the event is not tracked at all, only its stack trace is printed.
     */
    public static void register(String uid, String nickName){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nick_name",nickName);
            jsonObject.put("uid",uid);
            SensorsDataAPI.sharedInstance().track("DarenRegister",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
