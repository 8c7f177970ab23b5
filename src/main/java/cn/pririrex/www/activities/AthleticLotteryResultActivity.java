/*
 * Shows sports lottery results for two consecutive days in a pinned-header expandable list, with
 * one group per day and one child row per match. onCreate builds the views, requests advert data
 * for setAdvert, gets an adapter from the subclass and calls getData. getData chains two network
 * requests: the first day's matches replace the adapter's groups, the second day's are appended,
 * and only then is the adapter attached and the first group expanded. Subclasses supply the
 * lottery type, the result hour, the JSON parsing, the child layout and the per-column text. The
 * outer activity holds the list and the dialog that the adapter and callbacks share.
 */
package cn.pririrex.www.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AthleticLotteryResultInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.CommonLotteryMethods;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivityLotteryResultLayoutBinding;
import com.google.gson.JsonArray;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.timessquare.CalendarPickerView;

import data.VipcDataClient;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Subclasses implement getType, getResultTime, getInfoArray and generateAdapter. T appears only in
 * getData's adapter parameter type, while rows are handled as AthleticLotteryResultInfo
 * throughout.
 */
public abstract class AthleticLotteryResultActivity<T extends AthleticLotteryResultInfo> extends BaseActivity implements View.OnClickListener,
        CalendarPickerView.OnDateSelectedListener, ExpandableListView.OnGroupExpandListener {

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Set in initViews and read by the group-expand callback, the pinned-header update and the
     * second response callback, so initViews must run before getData.
     */
    PinnedHeaderExpandableListView mListView;

    /**
     * Protected so subclasses can reach views of the bound layout; assigned from setContentView in
     * onCreate.
     */
    protected ActivityLotteryResultLayoutBinding binding;

    /**
     * Holds the calendar dialog built for the action_right1 menu item; onDateSelected dismisses
     * it, and a date can only be picked after the dialog is created.
     */
    AlertDialog theDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because initViews and initToolbar look views up by id in
        // this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_result_layout);

        initViews();
        // The advert is handed to setAdvert, which is empty here; subclasses override it to show
        // the advert.
        CommonLotteryMethods.getResultLobbyAdvertData(mAq, new CommonLotteryMethods.AdvertBinding() {
            @Override
            public void bind(AdvertInfo advertInfo) {
                AthleticLotteryResultActivity.this.setAdvert(advertInfo);
            }
        });

        MyExpandableListAdapter adapter = generateAdapter();

        // A null start date makes getData choose the days from the current clock.
        getData(adapter, null);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * initToolbar is called with no listener, no menu and no back flag, so the back icon is set
     * here instead. The toolbar then becomes the support action bar, and its home item reaches
     * onOptionsItemSelected, which finishes the activity; the title is hidden.
     */
    protected void initViews()
    {
        mListView = (PinnedHeaderExpandableListView)findViewById(R.id.listView);
        mListView.setOnGroupExpandListener(this);

        Toolbar toolbar = initToolbar("", null, 0, false, R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // For the first group only the pinned header is refreshed, and the arrow is left to
        // updatePinnedHeader.
        if (groupPosition == 0) {
            mListView.requestRefreshHeader();
            return;
        }

        // getChildAt indexes the list's currently attached child views, so groupPosition is used
        // here as an on-screen index. The arrow is then picked from the expanded state read right
        // after.
        View itemView = mListView.getChildAt(groupPosition);
        AQuery aqListItem = new AQuery(itemView);
        if (mListView.isGroupExpanded(groupPosition)) {
            aqListItem.id(R.id.imageView).image(R.drawable.athletic_lottery_pinned_up_arrow);
        }
        else {
            aqListItem.id(R.id.imageView).image(R.drawable.down_arrow);
        }
    }

    /**
     * Keeps groups as an ordered name list plus a map from name to that group's rows, and every
     * count and lookup goes from position to name, then from name to rows. The two must stay in
     * step, and group names must be unique: adding a name twice gives two groups that share the
     * later list.
     */
    public abstract class MyExpandableListAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {

        private LayoutInflater inflater;

        private ArrayList<String> groupList;  // 组列表
        private HashMap<String, List<AthleticLotteryResultInfo>> childMap;// 子列表

        private Context context;

        public MyExpandableListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            childMap = new HashMap<String, List<AthleticLotteryResultInfo>>();
            groupList = new ArrayList<String>();
        }

        /**
         * Replaces everything with a single group; addData then appends more groups after it.
         */
        public void setData(String groupName, List<AthleticLotteryResultInfo> data) {
            clearData();
            groupList.add(groupName);
            childMap.put(groupName, data);
        }

        public void addData(String groupName, List<AthleticLotteryResultInfo> data) {
            groupList.add(groupName);
            childMap.put(groupName, data);
        }

        public void clearData() {
            groupList.clear();
            childMap.clear();
        }

         @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Throws if a group name has no list in the map, so each added name needs a non-null
            // list.
            return childMap.get(groupList.get(groupPosition)).size();
        }

        @Override
        public String getGroup(int groupPosition) {
            return groupList.get(groupPosition);
        }

        @Override
        public AthleticLotteryResultInfo getChild(int groupPosition, int childPosition) {
            return childMap.get(groupList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids equal positions, and hasStableIds reports true on that basis.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_pinned_item_athletic_lottery, null);
            }

            AQuery aqListItem = new AQuery(convertView);
            aqListItem.id(R.id.date).text(getGroup(groupPosition));
            // Expanded groups show down_arrow and collapsed ones the up arrow; updatePinnedHeader
            // uses the same mapping.
            if (isExpanded) {
                aqListItem.id(R.id.imageView).image(R.drawable.down_arrow);
            }
            else {
                aqListItem.id(R.id.imageView).image(R.drawable.athletic_lottery_pinned_up_arrow);
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView =inflater.inflate(getLayout(), null);
            }
            AQuery aqListItem = new AQuery(convertView);

            AthleticLotteryResultInfo info = getChild(groupPosition, childPosition);
            // Only each group's first row shows the column header. The others use GONE so the
            // header takes no space.
            if (childPosition == 0) {
                aqListItem.id(R.id.header).visibility(View.VISIBLE);
            }
            else {
                aqListItem.id(R.id.header).visibility(View.GONE);
            }

            // The colour follows the first result text; see getTextResultColor.
            aqListItem.id(R.id.tvResult).textColor(getTextResultColor(info));
            aqListItem.id(R.id.tvIssue).text(getIssuesText(info));
            aqListItem.id(R.id.tvHomeAway).text(getHomeAway(info));
            aqListItem.id(R.id.tvResult).text(getBF(info) + "(" + getResult6(info) + ")");
            // When getBF and getResult6 both return empty strings, the text is just "()" and the
            // view becomes INVISIBLE, which keeps its space so the row does not shift. A score
            // "2:1" with an empty result6 gives "2:1()" and stays visible.
            int visibility = "()".equals(aqListItem.id(R.id.tvResult).getTextView().getText()) ? View.INVISIBLE : View.VISIBLE;
            aqListItem.id(R.id.tvResult).visibility(visibility);
            aqListItem.id(R.id.result1).text(getResult1(info));
            aqListItem.id(R.id.result2).text(getResult2(info));
            aqListItem.id(R.id.result3).text(getResult3(info));
            aqListItem.id(R.id.result4).text(getResult4(info));
            aqListItem.id(R.id.result5).text(getResult5(info));

            // Each odds string goes through formatSp, so "-" or a non-positive value shows as
            // "--".
            aqListItem.id(R.id.sp1).text(formatSp(getSp1(info)));
            aqListItem.id(R.id.sp2).text(formatSp(getSp2(info)));
            aqListItem.id(R.id.sp3).text(formatSp(getSp3(info)));
            aqListItem.id(R.id.sp4).text(formatSp(getSp4(info)));
            aqListItem.id(R.id.sp5).text(formatSp(getSp5(info)));

            return convertView;
        }

        /**
         * Child row layout, inflated only when no recycled view is given. tvResult must exist,
         * because its text is read back to decide visibility.
         */
        protected abstract int getLayout();

        /**
         * Only positive values get a leading plus: 1 gives "+1", while 0 stays "0" and -2 stays
         * "-2".
         */
        public String getConcedeString(int concede) {
            String result = "";
            if (concede > 0) {
                result += "+" + concede;
            } else {
                result += concede + "";
            }
            return result;
        }

        /**
         * Checks the win, lose and draw strings in that order by substring, so the first match
         * decides. Text containing none of them stays black.
         */
        protected int getTextResultColor(AthleticLotteryResultInfo theInfo) {
            String theResult = getResult1(theInfo);
            int resultColor = getResources().getColor(android.R.color.black);

            if (theResult.contains(getString(R.string.win))) {
                resultColor = getResources().getColor(R.color.winColor);
            } else if (theResult.contains(getString(R.string.lose))) {
                resultColor = getResources().getColor(R.color.loseColor);
            } else if (theResult.contains(getString(R.string.draw))) {
                resultColor = getResources().getColor(R.color.drawColor);
            }

            return resultColor;
        }

        protected abstract String getHomeAway(AthleticLotteryResultInfo info);
        protected abstract String getResult6(AthleticLotteryResultInfo info);
        protected abstract String getBF(AthleticLotteryResultInfo info);

        protected abstract String getResult1(AthleticLotteryResultInfo info);
        protected abstract String getResult2(AthleticLotteryResultInfo info);
        protected abstract String getResult3(AthleticLotteryResultInfo info);
        protected abstract String getResult4(AthleticLotteryResultInfo info);
        protected abstract String getResult5(AthleticLotteryResultInfo info);

        protected abstract String getSp1(AthleticLotteryResultInfo info);
        protected abstract String getSp2(AthleticLotteryResultInfo info);
        protected abstract String getSp3(AthleticLotteryResultInfo info);
        protected abstract String getSp4(AthleticLotteryResultInfo info);
        protected abstract String getSp5(AthleticLotteryResultInfo info);

        public abstract String getFullResult(int scores[]);

        /**
         * The "-" check must come before parsing, since Double.parseDouble would throw on it, and
         * any other non-numeric string still throws NumberFormatException. Positive values keep at
         * most two fraction digits in the default locale's format: "1.856" becomes "1.86" and
         * "2.5" stays "2.5".
         */
        private String formatSp(String sp) {
            NumberFormat formatter = NumberFormat.getNumberInstance();
            formatter.setMaximumFractionDigits(2);
            if ("-".equals(sp)) return "--";

            double doubleSp = Double.parseDouble(sp);
            if (doubleSp <= 0) return "--";

            return formatter.format(Double.parseDouble(sp));
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows cannot be selected, so tapping a match does nothing.
            return false;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public View getPinnedHeader() {
            // Uses the group row layout so the pinned header looks like a group. The view is
            // inflated without a parent, so width and height are given here explicitly.
            View headerView = getLayoutInflater().inflate(R.layout.list_pinned_item_athletic_lottery, null);
            headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return headerView;
        }
        @Override
        public void updatePinnedHeader(View headerView, int groupPosition) {
            AQuery aqListItem = new AQuery(headerView);
            aqListItem.id(R.id.date).text(getGroup(groupPosition));

            if (mListView.isGroupExpanded(groupPosition)) {
                aqListItem.id(R.id.imageView).image(R.drawable.down_arrow);
            }
            else {
                aqListItem.id(R.id.imageView).image(R.drawable.athletic_lottery_pinned_up_arrow);
            }
        }
    }

    protected abstract String getType();

    protected abstract int getResultTime();

    /**
     * Joins the league, the last three characters of the issue and the last eleven of the match on
     * separate lines; for a 10-character issue, indexes 7 to 9 are kept. An issue shorter than 3
     * or a match shorter than 11 characters throws StringIndexOutOfBoundsException.
     */
    protected String getIssuesText(AthleticLotteryResultInfo info) {
        String issues = info.getIssue();
        String match = info.getMatch();
        return info.getLeague() + "\n" + issues.substring(issues.length() - 3) +
                "\n" + match.substring(match.length() - 11);
    }

    protected abstract AthleticLotteryResultInfo[] getInfoArray(String jsonString);
    protected abstract MyExpandableListAdapter generateAdapter();
    /**
     * With a null startDate, date1 is now and date2 is one day earlier; a given startDate is used
     * the same way. If no date is given and the hour is below getResultTime(), both shift back a
     * day. With a result hour of 11 and a clock at 09:30, date1 becomes yesterday and date2 the
     * day before. The largest day product, 172,800,000 ms, fits in an int.
     */
    protected void getData(final AthleticLotteryResultActivity<T>.MyExpandableListAdapter adapter, Date startDate) {
        final Date date1, date2;
        if (startDate == null) {
            date1 = new Date(System.currentTimeMillis());
        }
        else {
            date1 = startDate;
        }
        if (startDate == null) {
            date2 = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        }
        else {
            date2 = new Date(startDate.getTime() - 24 * 60 * 60 * 1000);
        }

        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < getResultTime() && startDate == null) {
            date1.setTime(System.currentTimeMillis() - 1 * 24 * 3600 * 1000); //前一天
            date2.setTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000); //前两天
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String dateString1 = dateFormat.format(date1);
        final String dateString2 = dateFormat.format(date2);
        // Date.getDay gives 0 for Sunday through 6 for Saturday in the default time zone, and
        // feeds the weekday label built with Common.toChineseString.
        final int day1 = date1.getDay();
        final int day2 = date2.getDay();

        // The requests run one after the other. The second day is enqueued only from the first's
        // success callback, so the adapter is attached only when both succeed.
        VipcDataClient.getInstance().getMainData()
                .getResultSport(getType(), dateString1)
                .enqueue(new MyRetrofitCallback<JsonArray>() {

                    @Override
                    protected void responseSuccessful(Response<JsonArray> response) {
                        super.responseSuccessful(response);

                        AthleticLotteryResultInfo[] array = getInfoArray(response.body().toString());
                        List<AthleticLotteryResultInfo> resultArray = new ArrayList<>();
                        for (AthleticLotteryResultInfo theInfo : array) {
                            // Matches without a full result are dropped for the first day only;
                            // the second day's list is kept whole.
                            if (theInfo.getFull() == null) continue;
                            resultArray.add(theInfo);
                        }

                        // If no first-day match has a result, setData is skipped, so with a fresh
                        // adapter the second day becomes group 0.
                        if (resultArray.size() > 0) {
                            String section = dateString1 + "  " + getString(R.string.week) + Common.toChineseString(day1, AthleticLotteryResultActivity.this);
                            // Reversed so rows appear in the opposite order to the response.
                            Collections.reverse(resultArray);
                            adapter.setData(section, resultArray);
                        }

                        VipcDataClient.getInstance().getMainData()
                                .getResultSport(getType(), dateString2)
                                .enqueue(new MyRetrofitCallback<JsonArray>() {

                                    @Override
                                    protected void responseSuccessful(Response<JsonArray> response) {
                                        super.responseSuccessful(response);

                                        AthleticLotteryResultInfo[] array = getInfoArray(response.body().toString());
                                        // Arrays.asList gives a fixed-size list backed by the
                                        // array, and Collections.reverse only swaps elements, so
                                        // it works here.
                                        List<AthleticLotteryResultInfo> resultArray = Arrays.asList(array);

                                        String section = dateString2 + "  " + getString(R.string.week) + Common.toChineseString(day2, AthleticLotteryResultActivity.this);

                                        Collections.reverse(resultArray);
                                        adapter.addData(section, resultArray);

                                        // The adapter is attached only here, once both days are in
                                        // it, and is registered as header listener so the pinned
                                        // header can be drawn. Expanding group 0 then triggers
                                        // onGroupExpand's header refresh.
                                        mListView.setAdapter(adapter);
                                        mListView.setOnHeaderUpdateListener(adapter);

                                        mListView.expandGroup(0);
                                    }
                                });
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id)
        {
            case android.R.id.home:
                finish();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;

            case R.id.action_right1:
                final CalendarPickerView theView = (CalendarPickerView) getLayoutInflater().inflate(R.layout.calendar_picker_dialog, null, false);
                // Taps on dates outside the range are ignored.
                theView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
                    @Override
                    public void onInvalidDateSelected(Date date) {

                    }
                });
                // The picker spans from ten days back to one day ahead, with today preselected;
                // adding to DAY_OF_WEEK moves the date by whole days.
                Calendar theCal = Calendar.getInstance();
                theCal.add(Calendar.DAY_OF_WEEK, 1);
                Calendar theCal1 = Calendar.getInstance();
                theCal1.add(Calendar.DAY_OF_WEEK, -10);
                theView.init(theCal1.getTime(), theCal.getTime()).withSelectedDate(new Date());
                theView.setOnDateSelectedListener(this);

                theDialog = new AlertDialog.Builder(this)
                        .setView(theView)
                        .create();
                // fixDialogDimens runs once the dialog is shown, so the picker is sized inside it.
                theDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        theView.fixDialogDimens();
                    }
                });
                theDialog.show();

                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }

        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result_actions, menu);
        return true;
    }

    /**
     * Closes the picker dialog opened from the menu when a date is tapped.
     */
    @Override
    public void onDateSelected(Date date) {
        theDialog.dismiss();
    }

    @Override
    public void onDateUnselected(Date date) {

    }

    /**
     * Empty hook that onCreate's advert callback calls; subclasses override it to display the
     * advert.
     */
    public void setAdvert(AdvertInfo info) {

    }
}
