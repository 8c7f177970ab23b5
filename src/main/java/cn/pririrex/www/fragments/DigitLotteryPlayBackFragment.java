/*
 * Shows a digit-lottery playback list for the lottery type named in the fragment's "type"
 * argument. Data loads when the fragment becomes visible while its list exists and has no adapter
 * yet; the result replaces the adapter. There is no next page.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.adapters.PlayBackAdapter;
import cn.pririrex.www.entities.PlayBackInfo;

import com.app.vipc.R;

import data.VipcDataClient;

import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class DigitLotteryPlayBackFragment extends RecyclerViewBaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Assigned before the base setup call, so that call sees 0.6 rather than an earlier value.
        dividerSize = 0.6;
        super.onCreateView(savedInstanceState);
        // Load-more is off, matching the empty getNextPageData.
        setLoadMore(false);
    }

    @Override
    public void getNextPageData(boolean slideDown) {

    }

    @Override
    public void getFirstPageData(boolean slideDown) {
                // Only the delivery thread is chosen here; each response builds a new
                // PlayBackAdapter.
                VipcDataClient.getInstance().getILive().getDigitPlayBack(getArguments().getString("type")).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberImpl<PlayBackInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                setDataRefreshing(true);
            }
            @Override
            public void onNext(PlayBackInfo playBackInfo) {
                recyclerView.setAdapter(new PlayBackAdapter(playBackInfo));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setDataRefreshing(false);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                setDataRefreshing(false);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads lazily: only when visible, after recyclerView exists, and while no adapter is set,
        // so returning to the tab does not fetch again.
        if (isVisibleToUser && recyclerView!=null && recyclerView.getAdapter()==null){
            getFirstPageData(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }
}
