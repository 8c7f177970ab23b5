/*
 * Shows a month calendar where the user picks a date, optionally seeded by "date" and "leagueId"
 * intent extras. Picking a date posts a DatabaseCalendarEvent with that date on the default
 * EventBus and then closes the screen, so the choice reaches other screens through that event.
 * Each time the month changes, the per-day match counts for the league are fetched again, and the
 * returned map is handed to the picker through setSelfDefineList.
 */
package cn.pririrex.www.functions.database;

import android.os.Bundle;

import cai88.common.DateUtil;

import cn.aigestudio.datepicker.listener.OnDateMonthChangeListener;
import cn.aigestudio.datepicker.listener.OnDatePickedListener;
import cn.aigestudio.datepicker.views.MyDatePicker;
import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.database.MatchCalendarListInfo;
import cn.pririrex.www.event.DatabaseCalendarEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MatchCalendarActivity extends BaseActivity {

    private MyDatePicker datePicker;

    /**
     * Empty by default, so requests still send a non-null id when no extra is given.
     */
    private String leagueId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_calendar);
        String date = "";
        if(getIntent() != null && getIntent().getExtras() != null){
            date = getIntent().getExtras().getString("date", "");
            leagueId = getIntent().getExtras().getString("leagueId", "");
        }
        initToolbar("日历", null, 0, true, R.id.root);

        // A blank date falls back to the current date. This must happen before the substring call
        // below, which needs at least seven characters.
        if(StrUtil.isBlank(date) ) date = DateUtil.getNowStr();
        datePicker = findViewById(R.id.datePicker);
        datePicker.setDate(date);
        datePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(String pickedDate){
                DatabaseCalendarEvent event = new DatabaseCalendarEvent(true, pickedDate);
                EventBus.getDefault().post(event);
                finish();
            }
        });
        datePicker.setOnDateMonthChangeListener(new OnDateMonthChangeListener() {
            @Override
            public void preMonthClick(String date) {
                // Month buttons pass the picker's date through unchanged, tagged "pre" or "next".
                // The first load passes an empty tag instead.
                getData(leagueId, date, "pre");
            }

            @Override
            public void nextMonthClick(String date) {
                getData(leagueId, date, "next");
            }
        });

        // The first request sends only the first seven characters of the date, while the picker
        // itself was given the full string.
        getData(leagueId, date.substring(0, 7), "");
    }

    private void getData(String returnChampionId, String date, String nextOrPre){

        // The request runs asynchronously. Each response overwrites the picker's counts when it
        // arrives, so after quick month changes the last response to finish wins.
        VipcDataClient.getInstance().getSportData().getLeagueMatchCount(returnChampionId, date, nextOrPre).enqueue(new MyRetrofitCallback<MatchCalendarListInfo>() {

            @Override
            protected void responseSuccessful(Response<MatchCalendarListInfo> response) {
                super.responseSuccessful(response);
                // A null response or body leaves the counts already shown unchanged.
                if(response != null && response.body() != null){
                    datePicker.setSelfDefineList(response.body().getMatchCountMap());
                }
            }
        });
    }
}
