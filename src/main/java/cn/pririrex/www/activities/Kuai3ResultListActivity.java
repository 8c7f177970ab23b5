/*
 * Lists Kuai3 results for one day through ResultListActivity's first-page loading, with swipe
 * refresh and no load-more. Each response is read as a Kuai3Info object whose list is kept in
 * kuai3List, and that field drives both the reported page size and the empty-result adapter. The
 * day comes from the intent's "date" extra until a calendar pick stores one in time.
 */
package cn.pririrex.www.activities;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuItem;

import cn.pririrex.www.adapters.ResultlListAdapter;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;
import cn.pririrex.www.entities.Kuai3Info;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class Kuai3ResultListActivity extends ResultListActivity {

	private List<HighFrequencyLotteryInfo> kuai3List;
	private String time;
	@Override
	protected void init() {
		super.init();
		mRecyclerView.enableDefaultSwipeRefresh(true);
	}

	@Override
	public void getFirstPageData(boolean isInit) {
		mList = new ArrayList<>();
		// Resetting kuai3List here means getFirstPageDataSize reports 0 until the new response is
		// parsed.
		kuai3List = new ArrayList<>();
		time = getTime(isInit);
		getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(RecyclerViewLoadingManager.GET_FIRST_PAGE));
	}

	@Override
	public Call getRetrofitFirstCall() {
		return VipcDataClient.getInstance().getMainData().getKuai3(mGame, time);
	}

	@Override
	public int getFirstPageDataSize() {
		// Counts kuai3List rather than mList, because jsonToList(Object) stores the parsed results
		// there.
		return kuai3List.size();
	}

	@Override
	public List<HighFrequencyLotteryInfo> jsonToList(String json, int tag)  {
		return null;
	}

	@Override
	public List<HighFrequencyLotteryInfo> jsonToList(Object json, int tag) {
		// The object passed in is cast to Kuai3Info, so a value of any other type throws
		// ClassCastException.
		kuai3List = ((Kuai3Info)json).getList();
		return kuai3List;
	}

	@Override
	public boolean needLoadMore() {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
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
		setTime(df.format(new Date(date.getTime())));
		getFirstPageData(false);//属于二次筛选。
		super.onDateSelected(date);
	}

	public String getTime(boolean isInit) {
		// A missing intent, missing extras or a missing "date" key all yield an empty string
		// instead of null.
		if (getIntent() != null && getIntent().getExtras() != null) {
			if (isInit) {
				//初次进入获取的是当前的日期，当用户再次选择时，时间则被赋值。
				return getIntent().getExtras().getString("date", "");
			} else {
				if (time == null) {
					return getIntent().getExtras().getString("date", "");
				} else {
					return time;
				}
			}
		} else {
			return "";
		}
	}

	public void setTime(String time) {
		this.time = time;
	}
	@Override
	public void showFirstPageNoDataView() {
		super.showFirstPageNoDataView();
		// Built over kuai3List, the list from the last parse, together with the date currently in
		// effect.
		ResultlListAdapter adapter = new ResultlListAdapter(kuai3List, 5,"");
		adapter.setDate(getTime(false));
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public Call getRetrofitNextPageCall(int page, int size) {
		return null;
	}

}
