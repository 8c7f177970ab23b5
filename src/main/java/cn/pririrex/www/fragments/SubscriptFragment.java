/*
 * Shows subscription choices in a RecyclerView once a SendSubscriptionInfoEvent arrives, and sends
 * the user's picks back to the server. The fragment registers on the EventBus in onCreate and
 * unregisters in onDestroy. Each event stores the info and rebuilds the adapter through
 * getFirstPageData, which shows a retry view when the data is malformed or too small. randomData
 * asks the adapter to regenerate its items and redraws; subscript posts the selected id/name pairs
 * and, on reply, reveals another fragment and posts SendSubscriptionInfoEvent2. Swipe refresh and
 * load-more are turned off, so content changes only through events and these two calls.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import cn.pririrex.www.adapters.SubscriptRecyclerViewAdapter;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SendSubscriptionInfoEvent;
import cn.pririrex.www.event.SendSubscriptionInfoEvent2;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.MySubscriberImpl;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SubscriptFragment extends RecyclerViewBaseFragment {

    private SubscribeArticlesInfo subscribeArticlesInfo;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Drops the base class divider and turns off swipe refresh and load-more, since this list
        // is filled only by events.
        recyclerView.removeItemDecoration(decoration);
        mSwipeRefreshLayout.setEnabled(false);
        setLoadMore(false);
        mSwipeRefreshLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.White));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, with the matching unregister in onDestroy, keeps the fragment
        // receiving events across view recreation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base_paddingtop;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler installs a RecyclerView adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendSubscriptionInfoEvent sendSubscriptionInfoEvent) {
        subscribeArticlesInfo = sendSubscriptionInfoEvent.getInfo();
        getFirstPageData(true);
    }

    @Override
    public void getFirstPageData(boolean isRefresh) {
        try {
            // The first two groups need at least 4 and 6 entries; for example, 3 entries in group
            // 0 shows the retry view, which retries with the same stored info.
            if (subscribeArticlesInfo == null
                    || ((SubscribeArticlesInfo.RecommendSubTitle) subscribeArticlesInfo.getList().get(0)).getList().size() < 4
                    || ((SubscribeArticlesInfo.RecommendSubTitle) subscribeArticlesInfo.getList().get(1)).getList().size() < 6) {
                Common.dataError(recyclerView, v -> {
                    getFirstPageData(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else
                recyclerView.setAdapter(new SubscriptRecyclerViewAdapter(subscribeArticlesInfo));
        } catch (Exception e) {
            e.printStackTrace();
            Common.dataError(recyclerView, v -> {
                getFirstPageData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void getNextPageData(boolean isRefresh) {

    }

    public void randomData() {
        // Does nothing until data has arrived and a SubscriptRecyclerViewAdapter is installed.
        if (recyclerView.getAdapter() instanceof SubscriptRecyclerViewAdapter) {
            SubscriptRecyclerViewAdapter adapter = (SubscriptRecyclerViewAdapter) recyclerView.getAdapter();
            adapter.randData();
            adapter.notifyDataSetChanged();
        }
    }

    public void subscript() {
        if (recyclerView.getAdapter() instanceof SubscriptRecyclerViewAdapter) {
            SubscriptRecyclerViewAdapter adapter = (SubscriptRecyclerViewAdapter) recyclerView.getAdapter();
            // getSubscriptArray maps a selected id to its name; if nothing is selected, a snackbar
            // asks the user to pick a column.
            if (adapter.getSubscriptArray().size() > 0) {
                JsonObject target = new JsonObject();
                JsonArray array = new JsonArray();
                // Builds one {"_id": id, "name": name} object per selected key into the request
                // array.
                Observable.from(adapter.getSubscriptArray().keySet()).subscribe(s -> {
                    String name = adapter.getSubscriptArray().get(s);
                    JsonObject temp = new JsonObject();
                    temp.addProperty("_id", s);
                    temp.addProperty("name", name);
                    array.add(temp);
                });
                // The request body is {"subscriptions": [...]}.
                target.add("subscriptions", array);
                VipcDataClient.getInstance().getMainData().postSubscriptions(target)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MySubscriberImpl<SubscribeArticlesInfo>(this) {
                            @Override
                            public void onNext(SubscribeArticlesInfo subscribeArticlesInfo) {
                                // The reply is used only while this fragment is visible; it then
                                // shows the my_subscript_articles_fragment fragment and passes the
                                // returned info on through SendSubscriptionInfoEvent2.
                                if (isVisible()) {
                                    getFragmentManager().beginTransaction().show(getFragmentManager().findFragmentById(R.id.my_subscript_articles_fragment)).commit();
                                    EventBus.getDefault().post(new SendSubscriptionInfoEvent2(subscribeArticlesInfo));
                                }
                            }
                        });
            } else {
                Snackbar.make(recyclerView, "请选择需要订阅的栏目", Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
