/*
 * Click handler that opens BrowserWebviewActivity from the given MainActivity with
 * APIParams.DAREN_ENTER under the "webview_params" extra, then reports the click to the Sensors
 * Data auto-tracker.
 */
package cn.pririrex.www.functions;

import android.content.Intent;
import android.view.View;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class DarenEnterClickListener implements View.OnClickListener {
    final MainActivity activity;

    DarenEnterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.startActivity(new Intent(activity, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.DAREN_ENTER));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
