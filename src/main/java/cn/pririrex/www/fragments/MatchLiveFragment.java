/*
 * Base for live match lists of T items. It loads the first page, refreshes on a Handler timer
 * every getRefreshTime milliseconds, and shows a floating refresh button once the list leaves the
 * top. A MatchLiveFilter event stores the chosen league map and reloads. startMatchFilterActivity
 * opens MatchFilterActivity with that map, or with one built from cached match JSON if no filter
 * has arrived. The timer is removed in onDestroyView and onDestroy, and EventBus registration
 * spans onCreate to onDestroy.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.functions.liveroom.MatchFilterActivity;
import cn.pririrex.www.entities.BasketballLiveInfo;
import cn.pririrex.www.entities.MatchFilterEntity;
import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.event.MatchLiveFilter;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentMatchLiveLayoutBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MatchLiveFragment<T extends MatchLiveBaseInfo> extends Fragment implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface2<List<T>> {

    protected RecyclerViewLoadingManager mLoadingManager = null;
    protected UltimateRecyclerView mRecyclerView;
    /**
     * Null until the first MatchLiveFilter event, then replaced whole by each event's map.
     */
    protected HashMap<String, MatchFilterEntity> filterList;

    private Runnable runnable;
    private Handler handler;

    /*
     * 在onCreate完成之后，填充Activity的UI
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMatchLiveLayoutBinding matchLiveLayoutBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_match_live_layout, container, false);
        View mainView = matchLiveLayoutBinding.getRoot();
        mRecyclerView = (UltimateRecyclerView) mainView.findViewById(R.id.RecyclerView);
        mLoadingManager = new RecyclerViewLoadingManager
                (this, mRecyclerView, getActivity());
        // The floating button starts hidden; the scroll listener below shows it.
        mRecyclerView.displayCustomFloatingActionView(false);
        // A getRefreshTime of zero or less skips the first load, the timer, the scroll listener
        // and the button handler; only the refreshing indicator posted below is still set.
        if (getRefreshTime() > 0) {
            mLoadingManager.getFirstPageData(RecyclerViewLoadingManager.RequestType.GET);
            handler = new Handler();
            // Re-posts itself after each refresh, so it keeps running until onDestroyView removes it.
            // With the default 30000 ms that is one refresh every 30 seconds.
            runnable = new Runnable() {

                @Override
                public void run() {
                    onRefresh();
                    handler.postDelayed(this, getRefreshTime());
                    Log.i("dzj", "refresh");
                }
            };
            // The first timed refresh comes one interval after the first load, 30 seconds with the
            // default.
            handler.postDelayed(runnable, getRefreshTime());
            RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.mRecyclerView.getLayoutManager();
                    // Shows the button once the first visible row is past position 0 and hides it
                    // back at the top; the cast requires a LinearLayoutManager.
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        mRecyclerView.displayCustomFloatingActionView(true);
                    } else {
                        mRecyclerView.displayCustomFloatingActionView(false);
                    }
                }
            };
            mRecyclerView.mRecyclerView.addOnScrollListener(mListener);
            mRecyclerView.setFloatingButtonViewClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The rotation restarts from the beginning and repeats indefinitely while the
                    // refresh runs.
                    Animation rotateAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh);
                    rotateAnim.setRepeatMode(Animation.RESTART);
                    rotateAnim.setRepeatCount(Animation.INFINITE);
                    mRecyclerView.getCustomFloatingActionView().startAnimation(rotateAnim);
                    onRefresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Posted so setRefreshing runs from the view's message queue, after this method has
        // returned the view.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setRefreshing(true);
            }
        });

        return mainView;
    }

    @Override
    public void onRefresh() {
        // Always reloads the first page without cache; the timer, the floating button and filter
        // events all come through here.
        mLoadingManager.getFirstPageDataNoCache(RecyclerViewLoadingManager.RequestType.GET);

    }

    protected void startMatchFilterActivity() {
        HashMap<String, MatchFilterEntity> map = new HashMap<>();
        // Without a filter received yet, leagues come from the cached JSON under getCacheKey, each
        // league used as both key and value. A missing cache gives a null list and an empty map.
        if (filterList == null) {
            String match_json = PreferencesUtils.getString(getActivity().getApplicationContext(),
                    getCacheKey());
            List<BasketballLiveInfo> beanList = new Gson()
                    .fromJson(match_json, new TypeToken<List<BasketballLiveInfo>>() {
                    }.getType());
            if (beanList != null) {
                for (BasketballLiveInfo info : beanList) {
                    String key = info.getLeague();
                    // Map keys collapse duplicates, so two matches from one league give a single
                    // entry.
                    map.put(key, new MatchFilterEntity(key, key));
                }
            }
        } else {
            map = filterList;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchList", map);
        // isSoccer is true only for SoccerLiveEndFragment and SoccerRecommendFragment instances.
        bundle.putBoolean("isSoccer", (this instanceof SoccerLiveEndFragment || this instanceof SoccerRecommendFragment));
        Intent intent = new Intent(getActivity(), MatchFilterActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than the view's, so filter events arrive
        // until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MatchLiveFilter event) {
        filterList = event.getMap();
        onRefresh();
    }

    @Override
    public String generateNextPageURL(String currentUrl) {
        return null;
    }

    @Override
    public String getNextPageId(int page, int limit) {
        return null;
    }

    @Override
    public boolean isForceRefresh() {
        // True here, whereas MainBaseFragment returns false.
        return true;
    }

    @Override
    public boolean needLoadMore() {
        return false;
    }

    public int getRefreshTime() {
        // Subclasses may override this. The timer reads it on every re-post, so it sets each
        // interval, and zero or less turns auto-refresh off.
        return 30 * 1000;
    }

    @Override
    public void onDestroyView() {
        // Stops timed refreshes once the view is gone; the repeat in onDestroy does nothing if no
        // post is pending.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void scrollToTop() {
        // Jumps to position 0 without animation, and does nothing before the view and its layout
        // manager exist.
        if (mRecyclerView != null && mRecyclerView.mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
