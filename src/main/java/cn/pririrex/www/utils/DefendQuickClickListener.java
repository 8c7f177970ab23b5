/*
 * Base click listener that ignores any click within 700 ms of the last accepted one and passes the
 * rest to onMyClick, which subclasses implement instead of onClick.
 */
package cn.pririrex.www.utils;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 默认防止快速点击
 */
public abstract class DefendQuickClickListener implements View.OnClickListener {
	
	
	private long tempClickTime = 0;
	@Override
	public void onClick(View v) {
		
		try {
			
			if(System.currentTimeMillis() - tempClickTime < 700){//屏蔽
				
			}
			else
			{
				onMyClick(v);
				
				// The time is recorded after onMyClick returns, so the 700 ms window starts when
				// the handler ends. If onMyClick throws, the time is not updated and the next
				// click goes through.
				tempClickTime = System.currentTimeMillis();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public abstract void onMyClick(View v);
}
