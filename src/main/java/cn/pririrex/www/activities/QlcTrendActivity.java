/*
 * Shows the recent 七乐彩 draws as a list: the trend is fetched once from onCreate on an IO thread,
 * and the result is delivered on the main thread, where the adapter is built. It reuses the
 * 双色球-style trend request and adapter, with "qlc" as the game and three blue characters per row.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.adapters.SsqTrendResultAdapter;
import cn.pririrex.www.entities.TrendSsqInfo;
import cai88.common.ToastUtils;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 七乐彩走势: the draws of the last issues, the special number of each shown in blue.
 */
public class QlcTrendActivity extends BaseActivity {

    /**
     * How many issues are shown.
     */
    private static final String ISSUE_COUNT = "30";

    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = new RecyclerView(this);
        // A layout manager is set before the adapter arrives, since RecyclerView lays out nothing
        // without one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(mRecyclerView);
        setTitle("七乐彩走势");
        getData();
    }

    private void getData() {
        VipcDataClient.getInstance().getMainData().getSsqLikeTrend("qlc", ISSUE_COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TrendSsqInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays empty and a network-error toast is shown.
                        e.printStackTrace();
                        ToastUtils.showNetwrong(QlcTrendActivity.this);
                    }

                    // A new adapter replaces any earlier one each time a result arrives.
                    @Override
                    public void onNext(TrendSsqInfo info) {
                        // Three characters of each row are blue: the special number and its space.
                        mRecyclerView.setAdapter(new SsqTrendResultAdapter(info.getTrend(), 3));
                    }
                });
    }
}
