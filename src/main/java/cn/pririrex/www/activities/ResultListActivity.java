/*
 * Provides the shared screen for one day's draws of a game. onCreate reads the extras and builds
 * the toolbar and list in init, then asks for the first page. The subclass supplies the Retrofit
 * call; RecyclerViewLoadingManager runs it, passes the parsed body to jsonToList and builds the
 * adapter through generateAdapter. Paging is off. Picking a day in the calendar dialog only stores
 * the new date and closes the dialog, leaving the reload to the subclass, and mDate goes into
 * every adapter built afterwards.
 */
package cn.pririrex.www.activities;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.adapters.ResultlListAdapter;
import cn.pririrex.www.entities.HighFrequencyLotteryInfo;
import cn.pririrex.www.entities.ResultListInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Base of the screens listing one day of draws of a game (extras "game", "real_name",
 * "categrory", "date"). Subclasses give the request; the calendar in the menu picks another day.
 */
public abstract class ResultListActivity extends BaseActivity implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface<HighFrequencyLotteryInfo>,
        CalendarPickerView.OnDateSelectedListener {

    protected String mGame;
    protected List<HighFrequencyLotteryInfo> mList = new ArrayList<>();
    protected RecyclerViewLoadingManager mLoadingManager;
    protected UltimateRecyclerView mRecyclerView;
    /**
     * The day shown, "yyyy-MM-dd".
     */
    private String mDate;
    private AlertDialog mCalendarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_list);
        // init must run first: it creates mLoadingManager, which getFirstPageData uses.
        init();
        getFirstPageData(true);
    }

    protected void init() {
        Bundle extras = getIntent().getExtras();
        // Without extras the game is null and the date empty, which the calendar treats as no day
        // shown.
        mGame = extras != null ? extras.getString("game") : null;
        mDate = extras != null ? extras.getString("date", "") : "";

        Toolbar toolbar = initToolbar(extras != null ? extras.getString("real_name", "") : "", null, 0, false, R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mRecyclerView = findViewById(R.id.RecyclerView);
        mLoadingManager = new RecyclerViewLoadingManager(this, mRecyclerView, this);
    }

    @Override
    public void getFirstPageData(boolean usePtr) {
        // usePtr is not read; every first-page load goes through the subclass's call and the
        // manager's first-page callback.
        getRetrofitFirstCall().enqueue(mLoadingManager.getRetrofitCallBack(RecyclerViewLoadingManager.GET_FIRST_PAGE));
    }

    /**
     * The loading manager enqueues the next page itself.
     */
    @Override
    public void getNextPageData(int itemsCount, int maxLastVisiblePosition) {
    }

    @Override
    public int getFirstPageDataSize() {
        // Counts the list last kept by jsonToList.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void showFirstPageNoDataView() {
        // With no rows the empty view is hidden rather than shown, leaving a blank list.
        mRecyclerView.hideEmptyView();
    }

    @Override
    public List<HighFrequencyLotteryInfo> jsonToList(String json, int mode) {
        return null;
    }

    @Override
    public List<HighFrequencyLotteryInfo> jsonToList(Object json, int mode) {
        // The body is cast to ResultListInfo; a null list becomes an empty one, so the adapter
        // never gets null.
        List<HighFrequencyLotteryInfo> list = ((ResultListInfo) json).getList();
        mList = list == null ? new ArrayList<>() : list;
        return mList;
    }

    @Override
    public RecyclerViewBaseAdapter generateAdapter(List<HighFrequencyLotteryInfo> dataList) {
        // The categrory extra defaults to 3 when absent; the adapter also gets the game and the
        // shown date.
        ResultlListAdapter adapter = new ResultlListAdapter(dataList, getIntent().getIntExtra("categrory", 3), mGame);
        adapter.setDate(mDate);
        return adapter;
    }

    @Override
    public boolean needLoadMore() {
        // Turns off next-page loading, so the single first request fills the whole day.
        return false;
    }

    @Override
    public void onNextPageDataLoaded(List<HighFrequencyLotteryInfo> dataList) {
        // Appends to the kept list and redraws; nothing happens before an adapter exists.
        if (dataList != null && mRecyclerView.getAdapter() != null) {
            mList.addAll(dataList);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Days from thirty days back to today, the shown day selected.
     */
    protected void executeCalendar() {
        final CalendarPickerView pickerView = (CalendarPickerView) getLayoutInflater().inflate(R.layout.calendar_picker_dialog, null, false);
        Calendar end = Calendar.getInstance();
        // The picker's end date is exclusive, so adding a day makes today the last day that can be
        // picked.
        end.add(Calendar.DAY_OF_MONTH, 1);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -30);
        Date selected = new Date();
        try {
            // An empty or unparseable date throws, is caught, and today stays selected.
            Date shown = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(mDate);
            // A shown day outside the range, such as 45 days back, is ignored and today is
            // selected instead, since withSelectedDate needs a date inside the range.
            if (shown != null && !shown.before(start.getTime()) && shown.before(end.getTime())) {
                selected = shown;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pickerView.init(start.getTime(), end.getTime()).withSelectedDate(selected);
        pickerView.setOnDateSelectedListener(this);
        mCalendarDialog = new AlertDialog.Builder(this).setView(pickerView).create();
        // The picker's dialog sizing is adjusted once the dialog is showing.
        mCalendarDialog.setOnShowListener(dialog -> pickerView.fixDialogDimens());
        mCalendarDialog.show();
    }

    /**
     * Subclasses load the picked day, then call this.
     */
    @Override
    public void onDateSelected(Date date) {
        // Uses the same pattern that executeCalendar parses, so the next dialog opens on this day.
        mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        if (mCalendarDialog != null) {
            mCalendarDialog.dismiss();
        }
    }

    @Override
    public void onDateUnselected(Date date) {
    }
}
