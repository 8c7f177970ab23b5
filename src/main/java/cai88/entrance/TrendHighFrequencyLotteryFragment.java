/*
 * Gives the collection screen a fixed JSON list of four lotteries instead of loaded data, and
 * opens the trend chart activity that matches the tapped entry's _id, forwarding the bundle it
 * receives.
 */
package cai88.entrance;

import android.content.Intent;
import android.os.Bundle;

import cai88.common.DarenCommon;
import cai88.klsf.TrendChartsKlsfActivity;
import cai88.kuai3.TrendChartsKuai3Activity;
import cai88.shishicai.TrendChartsShiShiCaiActivity;
import cai88.xuan5.TrendCharts11xuan5Activity;

import cn.pririrex.www.entities.NavigationInfo;

import java.util.List;

/**
 * 地方彩种: the trend charts of the high-frequency lotteries.
 */
public class TrendHighFrequencyLotteryFragment extends TrendCollectionFragment {

    /**
     * The lotteries with their default play: 任选五, 选一数投, 和值 and 五星直选.
     */
    private static final String LOCAL_LOTTERIES = "["
            + "{\"_id\":\"107\",\"name\":\"山东11选5\",\"playCode\":\"107-05-01\"},"
            + "{\"_id\":\"klsf\",\"name\":\"广东快乐十分\",\"playCode\":\"025-01-01\"},"
            + "{\"_id\":\"k3\",\"name\":\"江苏快3\",\"playCode\":\"k3-01-01\"},"
            + "{\"_id\":\"018\",\"name\":\"重庆时时彩\",\"playCode\":\"018-05-01\"}"
            + "]";

    @Override
    protected String getDataString() {
        return LOCAL_LOTTERIES;
    }

    @Override
    protected void onTrendItemClick(int position, List<NavigationInfo> list, Bundle bundle) {
        // A null list or a position past its end opens nothing.
        if (list == null || list.size() <= position) {
            return;
        }
        String gameCode = list.get(position).get_id();
        // The first family check that matches wins; a code that fails all three opens the 11选5
        // chart.
        Class<?> chart;
        if (DarenCommon.isKuai3(gameCode)) {
            chart = TrendChartsKuai3Activity.class;
        } else if (DarenCommon.isKlsf(gameCode)) {
            chart = TrendChartsKlsfActivity.class;
        } else if (DarenCommon.isShishicai(gameCode)) {
            chart = TrendChartsShiShiCaiActivity.class;
        } else {
            chart = TrendCharts11xuan5Activity.class;
        }
        // The caller's bundle is copied into the intent's extras.
        startActivity(new Intent(getActivity(), chart).putExtras(bundle));
    }
}
