/*
 * Shows football or basketball recommendations in a two-page pager (not started, started), chosen
 * by a radio group, for a date taken from the dates the server returns. Switching sport removes
 * the pager's fragments, builds a new adapter, and then fetches that sport's date list. getDate
 * picks today or the day before by a cut-off hour, and getRecommendData updates the week and month
 * labels and posts a GetMatchRecommendData event with that date on EventBus. The date button opens
 * a calendar limited to the server's dates. The filter menu item and page switching go through
 * EventBus, so the activity registers in onCreate and unregisters in onDestroy.
 */
package cn.pririrex.www.functions.matchlive;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.event.GetMatchRecommendData;
import cn.pririrex.www.event.SetViewPagerCurrentItemEvent;
import cn.pririrex.www.event.StartMatchLiveFilterActivity;
import cn.pririrex.www.functions.home.lottery.BasketballRecommendFragment;
import cn.pririrex.www.functions.home.lottery.FootballRecommendFragment;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;
import cn.pririrex.www.views.TabsIndicator;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.timessquare.CalendarPickerView;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MatchRecommendActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, CalendarPickerView.OnDateSelectedListener {
    protected ViewPager viewPager;
    protected TabsIndicator indicator;
    /**
     * Server date strings in yyyy-MM-dd form; the array starts empty until getDate succeeds. The
     * code treats index 0 as the latest date and the last index as the earliest.
     */
    private String[] date = new String[0];
    /**
     * The date last sent in a GetMatchRecommendData event; the calendar highlights it.
     */
    private String curShowDate;
    /**
     * Kept in a field so onDateSelected can close the picker after a choice.
     */
    AlertDialog theDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_live);
        Intent data = getIntent();
        // 0 means football and any other value means basketball; the value picks the first adapter
        // and which radio button is checked.
        int defaultLive = data.getIntExtra("defaultLive", 0);

        MatchRecommendViewPagerAdapter adapter = new MatchRecommendViewPagerAdapter(getSupportFragmentManager(), defaultLive == 0 ? getSoccerFragment() : getBasketballFragment());
        viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        indicator = (TabsIndicator) this.findViewById(R.id.indicator);
        indicator.setViewPager(0, viewPager);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setTransparentStatusBar(R.id.root);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_right1) {
                    // The filter icon is handled only by posting a StartMatchLiveFilterActivity
                    // event and consuming the click.
                    EventBus.getDefault().post(new StartMatchLiveFilterActivity());
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                }

                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }
        });
        toolbar.inflateMenu(R.menu.match_live_menu_actions);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RadioButton button1 = (RadioButton) findViewById(R.id.radioGroupOne);
        RadioButton button2 = (RadioButton) findViewById(R.id.radioGroupTwo);
        button1.setText(getLeftRadioName());
        button2.setText(getRightRadioName());
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        this.findViewById(R.id.date).setOnClickListener(this);
        ((RadioGroup) this.findViewById(R.id.topBarRadioGroup)).setOnCheckedChangeListener(this);
        button1.setChecked(defaultLive == 0);
        button2.setChecked(defaultLive != 0);
        // Needed for the SetViewPagerCurrentItemEvent handler below; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(this, "Score_Live");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * live 0 asks for football dates and any other value asks for basketball; on success the list
     * replaces date and a starting date is loaded.
     */
    public void getDate(final int live) {
        String sport = live == 0 ? "football" : "basketball";
        VipcDataClient.getInstance().getDF().getDate(sport).enqueue(new MyRetrofitCallback<String[]>() {
            @Override
            protected void responseSuccessful(Response<String[]> response) {
                super.responseSuccessful(response);
                // A null body becomes an empty array, and an empty array stops here, so
                // getTodayDate is never reached with no dates on this path.
                date = response.body() == null ? new String[0] : response.body();
                if (date.length == 0) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                // Cut-off hours are 10 for football and 12 for basketball. Example: at 11:00
                // football keeps the chosen day, while basketball falls back to the day before.
                int dataChangingPoint = 10;
                if (live == 1) {
                    dataChangingPoint = 12;
                }
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String todayDate = getTodayDate();
                    Date todayDateDate = df.parse(todayDate);
                    // 86400000 ms is one day; the day before is counted from the chosen date,
                    // which is date[0] when today is not in the list.
                    String yesterDayDate = df.format(new Date(todayDateDate.getTime() - 86400000));
                    // Before the cut-off hour the previous day's matches are still shown
                    if (currentHour < dataChangingPoint) {
                        todayDate = yesterDayDate;
                    }
                    getRecommendData(todayDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date) {
            // Builds a calendar dialog bounded by the server's dates; any failure while building
            // it, such as an empty date list, is caught below and no dialog appears.
            CalendarPickerView calendarView = (CalendarPickerView) getLayoutInflater()
                    .inflate(R.layout.calendar_picker_dialog, null, false);
            calendarView.setOnInvalidDateSelectedListener(new CalendarPickerView.OnInvalidDateSelectedListener() {
                @Override
                public void onInvalidDateSelected(Date date) {
                }
            });
            try {
                List<Date> dateList = stringToDate();
                // init takes the earliest date (the last entry) as the start and the added day
                // after the latest date (entry 0) as the end.
                calendarView.init(dateList.get(dateList.size() - 1), dateList.get(0));
                calendarView.setOnDateSelectedListener(this);
                List<Date> highLightDates = new ArrayList<>();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                highLightDates.add(df.parse(curShowDate));
                calendarView.highlightDates(highLightDates);
                // A day can be picked only if its time exactly equals one of the parsed server
                // dates, which are all parsed at local midnight; any other day shows a toast
                // saying the chosen date has no matches.
                calendarView.setDateSelectableFilter(new CalendarPickerView.DateSelectableFilter() {
                    @Override
                    public boolean isDateSelectable(Date date) {
                        for (Date dateItem : dateList) {
                            if (dateItem.getTime() == date.getTime()) {
                                return true;
                            }
                        }
                        ToastUtils.show(MatchRecommendActivity.this, "选择的日期没有任何比赛");
                        return false;
                    }
                });
                DialogInterface.OnShowListener l = new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        calendarView.fixDialogDimens();
                    }
                };
                theDialog = new AlertDialog.Builder(this).setView(calendarView).create();
                theDialog.setOnShowListener(l);
                theDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private List<Date> stringToDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        List<Date> result = new ArrayList<>();
        try {
            // A string that fails to parse ends the loop through the catch, leaving the dates
            // parsed so far and no added end day; with an empty array, get(0) throws and an empty
            // list is returned.
            for (String str : date) {
                result.add(df.parse(str));
            }
            // The picker's end date is exclusive, so add the following day in front
            Date tomorrow = new Date(result.get(0).getTime() + 86400000);
            result.add(0, tomorrow);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns today's date only if the server list contains it, and otherwise the first entry, so
     * the caller must make sure date is non-empty.
     */
    private String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = df.format(date);
        for (String str : this.date) {
            if (str.equals(todayDate)) {
                return str;
            }
        }
        return this.date[0];
    }

    private void getRecommendData(String date) {
        // Stored before parsing, so the calendar highlights this date even if the label update
        // fails.
        curShowDate = date;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = df.parse(date);
            ((TextView) findViewById(R.id.week)).setText(Common.getWeekOfDate(d));
            ((TextView) findViewById(R.id.month)).setText(Common.getMonthOfDate(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GetMatchRecommendData getMatchData = new GetMatchRecommendData();
        getMatchData.setDate(date);
        // The event carries only the date string.
        EventBus.getDefault().post(getMatchData);

    }

    /**
     * Each call builds new fragment instances, because the old ones are removed and their list
     * cleared on every sport switch; page 0 is titled by getLeftTabName and page 1 by
     * getRightTabName.
     */
    public List<MatchLiveFragment> getSoccerFragment() {
        List<MatchLiveFragment> soccerFragments = new ArrayList<>();
        soccerFragments.add(new FootballRecommendFragment());
        soccerFragments.add(new FootballRecommendStartFragment());
        return soccerFragments;
    }

    /**
     * The basketball counterpart of getSoccerFragment; it builds the same two-page layout.
     */
    public List<MatchLiveFragment> getBasketballFragment() {
        List<MatchLiveFragment> soccerFragments = new ArrayList<>();
        soccerFragments.add(new BasketballRecommendFragment());
        soccerFragments.add(new BasketballRecommendStartFragment());
        return soccerFragments;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {
        MatchRecommendViewPagerAdapter viewPageAdapter = (MatchRecommendViewPagerAdapter) viewPager.getAdapter();
        // With no adapter set, only the tracking call runs, and nothing is torn down or requested.
        if (viewPageAdapter == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        // The old fragments are removed from the FragmentManager and the adapter is detached
        // before the new adapter is set, so the pager never holds pages of both sports.
        viewPageAdapter.removeALlFragments();
        viewPager.setAdapter(null);
        // Both runnables are posted to the same view and run in order, so the new adapter is in
        // place before getDate starts the date request.
        viewPager.post(() -> {
            if (checkedId == R.id.radioGroupOne) {
                viewPager.setAdapter(new MatchRecommendViewPagerAdapter(getSupportFragmentManager(), getSoccerFragment()));
            } else if (checkedId == R.id.radioGroupTwo) {
                viewPager.setAdapter(new MatchRecommendViewPagerAdapter(getSupportFragmentManager(), getBasketballFragment()));
            }
            indicator.setViewPager(0, viewPager);
        });
        viewPager.post(() -> {
            if (checkedId == R.id.radioGroupOne) {
                getDate(0);
            } else if (checkedId == R.id.radioGroupTwo) {
                getDate(1);
            }
        });

        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    public String getLeftRadioName() {
        return "竞彩足球";
    }

    public String getLeftTabName() {
        return "未开始";
    }

    public String getRightRadioName() {
        return "竞彩篮球";
    }

    public String getRightTabName() {
        return "已开赛";
    }

    public class MatchRecommendViewPagerAdapter extends FragmentPagerAdapter {
        private List<MatchLiveFragment> list;

        public MatchRecommendViewPagerAdapter(FragmentManager fm, List<MatchLiveFragment> list) {
            super(fm);
            this.list = list;
        }

        public void setList(List<MatchLiveFragment> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles exist only for the two pages each sport list holds; later positions get null.
            switch (position) {
                case 0:
                    return getLeftTabName();
                case 1:
                    return getRightTabName();
            }
            return null;
        }

        public Fragment getFragment(int position) {
            return list.get(position);
        }

        /**
         * commitAllowingStateLoss lets the removal go through even after the activity state has
         * been saved; clearing the list afterwards makes getCount return 0 for the old adapter.
         */
        private void removeALlFragments() {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                transaction.remove(list.get(i));
            }
            transaction.commitAllowingStateLoss();
            list.clear();
        }
    }

    @Override
    public void onDateSelected(Date date) {
        // The picked day is formatted back to yyyy-MM-dd so that it matches the server strings and
        // the curShowDate highlight.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String selectDate = df.format(date);
        getRecommendData(selectDate);
        theDialog.dismiss();
    }

    @Override
    public void onDateUnselected(Date date) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetViewPagerCurrentItemEvent event) {
        int item = event.item;
        // Items outside the range from 0 to the pager's child view count minus one are ignored.
        if (item < 0 || item >= viewPager.getChildCount()) {
            return;
        }
        viewPager.setCurrentItem(item);
    }
}
