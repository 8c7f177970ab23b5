/*
 * Click handler for an app entry or a plain URL. With an entry, it runs the entry's action through
 * VIPCUrlDecoder. With no entry but a URL, it opens BrowserWebviewActivity with that URL. In both
 * cases it then calls the myAppOnClick hook for subclasses. A tap that comes less than 700 ms
 * after the last handled one is dropped. Every click, dropped or not, is reported to
 * SensorsDataAutoTrackHelper.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.AppEntity;
import cn.pririrex.www.webviewcomunicators.VIPCUrlDecoder;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AppClickListener implements View.OnClickListener {
    private AppEntity appEntity;
    private String url;
    private VIPCUrlDecoder urlDecoder;
    private Context context;
    //上一次点击时间,防止暴力点击
    private long tempClickTime;

    public AppClickListener(AppEntity appEntity, Context context){
        this.appEntity = appEntity;
        urlDecoder = new VIPCUrlDecoder(context);
        this.context = context;
    }

    public AppClickListener(AppEntity appEntity, String url, Context context){
        this.appEntity = appEntity;
        urlDecoder = new VIPCUrlDecoder(context);
        this.url = url;
        this.context = context;

    }

    @Override
    public void onClick(View view) {
        try {
            //点击速度过快直接拦截
            if ((System.currentTimeMillis() - tempClickTime) < 700) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Entries of type "download" pass three arguments to executeActionPage, and all other
            // types pass two.
            if (appEntity != null && urlDecoder != null) {
                if ("download".equals(appEntity.getType())) {
                    urlDecoder.executeActionPage(appEntity.getType(), appEntity.getArguments().getItem0(), appEntity.getArguments().getItem1(), appEntity.getArguments().getItem2());
                } else {
                    urlDecoder.executeActionPage(appEntity.getType(), appEntity.getArguments().getItem0(), appEntity.getArguments().getItem1());
                }
            }
            if (appEntity == null && url != null) {
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", url));
            }
            myAppOnClick(view);
            // Set only after the click has been handled. If anything above throws, the old time
            // stays, so an immediate retry is not blocked.
            tempClickTime = System.currentTimeMillis();
        }catch (Exception e){
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 开放给子类的方法
     * @param v
     */
    public void myAppOnClick(View v){

    }
}
