/*
 * Lists high-frequency lottery results for one day, reusing ResultListActivity's loading flow with
 * swipe refresh and no load-more. The day starts as the intent's "date" extra. Picking a date from
 * the calendar menu stores it in time and reloads the first page, and an empty result still gets
 * an adapter that carries that day.
 */
package cn.pririrex.www.activities;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.adapters.ResultlListAdapter;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class HighFrequencyListActivity extends ResultListActivity {

	private String time;// 控制时间

	@Override
	protected void init() {
		super.init();
		setToolbarTitle(getString(R.string.ResultLobby));
		mRecyclerView.enableDefaultSwipeRefresh(true);
	}

	@Override
	public void getFirstPageData(boolean isInit) {
		mList = new ArrayList<>();
		// time must be assigned before the call is built, because getRetrofitFirstCall reads the
		// field rather than taking a parameter.
		time = getTime(isInit);
		getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(RecyclerViewLoadingManager.GET_FIRST_PAGE));
	}

	@Override
	public Call getRetrofitFirstCall() {
		return VipcDataClient.getInstance().getMainData().getHighFrequencyLottery(mGame, time);
	}

	@SuppressWarnings("unchecked")
	@Override
	public RecyclerViewBaseAdapter generateAdapter(List list) {
		return super.generateAdapter(list);
	}

	/**
	 * On init the intent's "date" always wins. Later calls keep a date the user picked and fall
	 * back to the intent only while none has been picked.
	 */
	public String getTime(boolean isInit) {
		if (isInit) {
			// 初次进入获取的是当前的日期，当用户再次选择时，时间则被赋值。
			return getIntent().getExtras().getString("date");
		} else {
			if (time == null) {
				return getIntent().getExtras().getString("date");
			} else {
				return time;
			}
		}
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public boolean needLoadMore() {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_result_actions, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_right1:
			executeCalendar();
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		case android.R.id.home:
			finish();
			SensorsDataAutoTrackHelper.trackMenuItem(this, item);
			return true;
		}
		boolean bool = super.onOptionsItemSelected(item);
		SensorsDataAutoTrackHelper.trackMenuItem(this, item);
		return bool;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onDateSelected(Date date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Formats the picked day as a four-digit year, month and day joined by dashes, which is
		// the form sent as time.
		setTime(df.format(new Date(date.getTime())));
		getFirstPageData(false);// 属于二次筛选。
		super.onDateSelected(date);
	}

	@Override
	public void showFirstPageNoDataView() {
		super.showFirstPageNoDataView();
		// Replaces the adapter left by the base no-data view with one over the empty list, so the
		// adapter carries the date currently in effect.
		ResultlListAdapter adapter = new ResultlListAdapter(mList, 5, "");
		adapter.setDate(getTime(false));
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public Call getRetrofitNextPageCall(int page, int size) {
		return null;
	}
}
