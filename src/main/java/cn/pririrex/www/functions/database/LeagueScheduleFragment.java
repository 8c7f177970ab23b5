/*
 * Keeps the current schedule position in two fields, date and round, and every load sends both
 * through getFirstCall. An arrow click sets a round and clears the date. A calendar event carrying
 * a date sets the date and clears the round. The field just chosen therefore drives the next
 * request, and each reply records the server's date for the next calendar opening.
 */
package cn.pririrex.www.functions.database;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.database.LeagueScheduleInfo;
import cn.pririrex.www.event.DatabaseCalendarEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.utils.StrUtil;

import data.VipcDataClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Schedule of one league (argument "leagueId"): a football round, whose arrows load the round
 * before or after, or a basketball day, whose header opens MatchCalendarActivity; the day picked
 * there is loaded.
 */
public class LeagueScheduleFragment extends SwipeRefreshFragment<LeagueScheduleInfo, LeagueScheduleFragmentAdapter> {
    private String leagueId;
    /**
     * Both start empty, so the first request names neither a day nor a round.
     */
    private String date = "";
    private String round = "";

    public static LeagueScheduleFragment newInstance(String leagueId) {
        Bundle args = new Bundle();
        args.putString("leagueId", leagueId);
        LeagueScheduleFragment fragment = new LeagueScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leagueId = getArguments().getString("leagueId", "");
        // Registered from onCreate to onDestroy, so the handler also runs while this page is off
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from keeping a reference to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Call<LeagueScheduleInfo> getFirstCall() {
        return VipcDataClient.getInstance().getSportData().getLeagueSchedule(leagueId, date, round);
    }

    @Override
    public Call<LeagueScheduleInfo> getNextCall() {
        return null;
    }

    @Override
    public boolean needLoadMore(Response<LeagueScheduleInfo> response) {
        return false;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    public LeagueScheduleFragmentAdapter getAdapter() {
        LeagueScheduleFragmentAdapter scheduleAdapter = new LeagueScheduleFragmentAdapter(new ArrayList<>());
        // An arrow gives the round to load; the header itself gives "".
        scheduleAdapter.setOnItemClickListener((view, newRound, position) -> {
            // A blank round, as the header gives, changes nothing and sends no request.
            if (StrUtil.isNotBlank(newRound)) {
                round = newRound;
                // Clearing the date makes the chosen round alone decide the next request.
                date = "";
                getFirstData();
            }
        });
        return scheduleAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void executeData(Response<LeagueScheduleInfo> response, boolean isFirst) {
        // A reply without a date keeps the previous one, so the calendar still opens on the last
        // known day.
        if (response.body().getDate() != null) {
            date = response.body().getDate();
        }
        adapter.replaceData(response.body().getItemList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DatabaseCalendarEvent event) {
        // Every schedule of the live tabs hears the event; the one on screen answers it.
        if (getView() == null || !getView().isShown()) {
            return;
        }
        // A null date asks for the calendar to open on the current day; any other date is a picked
        // day to load.
        if (event.getDate() == null) {
            startActivity(new Intent(getActivity(), MatchCalendarActivity.class).putExtra("date", date).putExtra("leagueId", leagueId));
        } else {
            date = event.getDate();
            // Clearing the round makes the picked day alone decide the next request.
            round = "";
            getFirstData();
        }
    }
}
