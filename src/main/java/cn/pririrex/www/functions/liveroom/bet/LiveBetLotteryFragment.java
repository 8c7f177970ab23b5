/*
 * Reuses LiveBetFragment's screen, events and user-info handling, but loads the list from
 * getLotteryBet with the same type and matchId arguments.
 */
package cn.pririrex.www.functions.liveroom.bet;

import android.os.Bundle;

import cn.pririrex.www.entities.LiveBetInfo;

import data.VipcDataClient;

import retrofit2.Call;

public class LiveBetLotteryFragment extends LiveBetFragment {
    @Override
    public Call<LiveBetInfo> getFirstCall() {
        String eventType = "";
        String eventId = "";
        if (getArguments() != null) {
            eventType = getArguments().getString("type", "");
            eventId = getArguments().getString("matchId", "");
        }
        return VipcDataClient.getInstance().getJCGame().getLotteryBet(eventType, eventId);
    }
}
