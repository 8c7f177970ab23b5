/*
 * Shows the signed-in user's followed feed, and falls back to a recommended-follow list when the
 * user is logged out or the feed comes back empty. The fragment registers with StateManager when
 * its view is created, so onStateChange reloads the first page on every state change; onDetach
 * removes that registration. Each first-page load replaces the list's adapter. Paging runs only
 * while the current adapter is the feed adapter, so the recommendation list never pages.
 * Destroying the screen clears the message center's interest count.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.adapters.CircleRecommendFocusAdapter;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.manager.MessageCenterManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleSheetMyfocusFragment extends RecyclerViewBaseFragment implements StateManager.StateListener {
    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base_paddingtop;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        StateManager.getDefaultInstance().registe(this);
        // The back arrow finishes the hosting activity rather than popping a fragment.
        Toolbar toolbar = initToolbar("我的关注", null, 0);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Loads at once after setup; the login check inside decides which list appears.
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean slideDown) {
        if (!StateManager.getDefaultInstance().isLogin()){
            // 未登录无数据,推荐关注
            getRecommendFocus();
            return;
        }
        // The feed request runs on the IO scheduler and delivers on the main thread, where the
        // adapter is replaced.
        VipcDataClient.getInstance().getCircleData().getMyFocusPlan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                        super.onStart();
                    }
                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        setDataRefreshing(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos list) {
                        // A non-empty page gets a fresh feed adapter with source labels shown. A
                        // null or empty page falls back to recommendations, so a user who follows
                        // nothing still sees content.
                        if (list.getList()!=null && list.getList().size()>0){
                            MyCirclePlanRecyclerViewAdapter adapter = new MyCirclePlanRecyclerViewAdapter(list.getList());
                            adapter.setShowFrom(true);
                            recyclerView.setAdapter(adapter);
                        }else {
                            getRecommendFocus();
                        }
                    }
                });
    }

    /**
     * 获取关注推荐列表
     */
    private void getRecommendFocus(){
        // Same threading as the feed request; the result replaces whatever adapter was set.
        VipcDataClient.getInstance().getCircleData().getRecommendFocus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CircleRecommendFocusInfo>>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                        super.onStart();
                    }
                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        setDataRefreshing(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<CircleRecommendFocusInfo> list) {
                        recyclerView.setAdapter(new CircleRecommendFocusAdapter(list));
                    }
                });

    }

    @Override
    public void getNextPageData(boolean slideDown) {
        // Paging needs the last id from the current feed adapter. With the recommendation adapter
        // there is nothing to page, so only the refresh indicator is turned off.
        if (recyclerView.getAdapter() instanceof MyCirclePlanRecyclerViewAdapter){
            final MyCirclePlanRecyclerViewAdapter recyclerViewAdapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
            VipcDataClient.getInstance().getCircleData().getMyFocusPlanNext(recyclerViewAdapter.getLastId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            setDataRefreshing(true);
                        }

                        @Override
                        public void onCompleted() {
                            setDataRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setDataRefreshing(false);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CircleBasePostItemInfos list) {
                            // Appends the next page onto the same adapter rather than replacing
                            // it, so earlier pages stay in place.
                            recyclerViewAdapter.addData(list.getList());
                        }
                    });
        }else{
            setDataRefreshing(false);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreateView, so the manager stops calling a detached
        // fragment.
        StateManager.getDefaultInstance().unregiste(this);
    }

    @Override
    public void onStateChange(BaseState baseState) {
        // Any state change reloads from the first page, which also reruns the login check.
        getFirstPageData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageCenterManager.getInstance().clearInterestCount();
    }
}
