/*
 * Builds a live screen of up to three tabs in a ViewPager: real-time, results and database, with
 * the real-time tab dropped for one channel. Lobby data comes in through the
 * MainLiveTabsContract.View callbacks and is pushed to the real-time and results fragments through
 * a LiveListDataManager observer list. Once the loop has started, a background timer asks the
 * real-time presenter for a status refresh every ten seconds, and onPause cancels it. Start and
 * stop request signals from the tabs presenter are forwarded to both list fragments on the main
 * thread.
 */
package cn.pririrex.www.functions.main_live;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.functions.database.DatabaseFragment;
import cn.pririrex.www.functions.main_live.data_source.LiveListDataManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.views.indicators.RedFgWhiteBgIndicator;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class MainLiveTabsBaseFragment extends BaseFragment implements MainLiveTabsContract.View {

    protected ViewPager mViewPager;
    protected RedFgWhiteBgIndicator mIndicator;
    private ScheduledExecutorService mScheduledExecutorService;
    private ScheduledFuture mScheduledFuture;
    private boolean loopHasStarted = false;
    private LiveListDataPresenter mRealtimePresenter;
    private LiveListDataPresenter mLiveResultPresenter;
    private LiveListDataManager dataManager;


    /**
     * Supplies the tag put in both list fragments' arguments and passed on every first-page
     * request and every status refresh.
     */
    protected abstract String getTagString();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_live_tabs);
        mViewPager = (ViewPager) this.findViewById(R.id.viewPager);
        mIndicator = (RedFgWhiteBgIndicator) findViewById(R.id.indicator);
        // A limit of 3 keeps every page of this pager alive, since it has at most three tabs, so
        // the list fragments stay attached while another tab is shown.
        mViewPager.setOffscreenPageLimit(3);
        MainLiveTabsPresenter mainLiveTabsPresenter = new MainLiveTabsPresenter(this);
        List<String> names = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        // This one Bundle object is set on both list fragments, so both get the same tag and a
        // "getdata" flag of false.
        Bundle args = new Bundle();
        args.putString("tag", getTagString());
        args.putBoolean("getdata", false);
        LiveRealTimeFragment realTimeFragment = new LiveRealTimeFragment();
        realTimeFragment.setArguments(args);
        MainLiveResultFragment liveResultFragment = new MainLiveResultFragment();
        // Each list fragment gets its own LiveListDataPresenter, and both share one
        // MainLiveTabsPresenter whose view is this fragment.
        mRealtimePresenter = new LiveListDataPresenter(realTimeFragment, mainLiveTabsPresenter);
        mLiveResultPresenter = new LiveListDataPresenter(liveResultFragment, mainLiveTabsPresenter);
        liveResultFragment.setArguments(args);


        // Both list fragments are registered here even when the real-time tab is not shown, so one
        // receiveFirstPageData call feeds both.
        dataManager = new LiveListDataManager();
        dataManager.registeObserver(realTimeFragment);
        dataManager.registeObserver(liveResultFragment);

        // The real-time tab is hidden for this distribution channel
        if (!"Vipc-Mtsougou".equals(Common.getChannelID(getContext()))) {
            // When the real-time tab is left out, results becomes position 0, so
            // startMatchFilterActivity() sends position 0 to the results presenter.
            fragments.add(realTimeFragment);
            names.add(getString(R.string.realTime));
        }
        // The names and fragments lists must stay index-aligned, because TabsAdapter looks up a
        // page and its title by the same position; each fragment added has exactly one matching
        // name.
        fragments.add(liveResultFragment);
        fragments.add(new DatabaseFragment());
        names.add(getString(R.string.liveResults));
        names.add(getString(R.string.liveDataBase));
        TabsAdapter tabsAdapter = new TabsAdapter(getChildFragmentManager(), names, fragments);
        mViewPager.setAdapter(tabsAdapter);
        mIndicator.setCustomView(false);
        mIndicator.setViewPager(mViewPager);
    }

    @Override
    public void receiveFirstPageData(LiveLobbyInfo mLiveLobbyInfo, LiveLobbyArticlesModel mLiveLobbyArticlesModel) {
        // Observers get the data first, and then the refresh loop starts if it is not already
        // running; the articles argument may be null when the presenter skipped the article
        // request or it failed.
        dataManager.notifyObserver(mLiveLobbyInfo, mLiveLobbyArticlesModel);
        startLooping();
    }

    private void startLooping() {
        // The flag stops a second executor from being created when first data arrives after
        // onResume has already started the loop.
        if (loopHasStarted == false) {
            mScheduledExecutorService = Executors.newScheduledThreadPool(5);
            // The first run comes after 10 seconds and then one every 10 seconds; the task runs on
            // an executor thread, so onStatusRefresh is called off the UI thread.
            mScheduledFuture = mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    mRealtimePresenter.onStatusRefresh(getTagString());
                }
            }, 10, 10, TimeUnit.SECONDS);

            loopHasStarted = true;
        }
    }

    public void getFirstData() {
        // Guards against calls made before onCreateView has built the presenter, or while the
        // fragment is not attached.
        if (mRealtimePresenter != null && isAdded()) {
            mRealtimePresenter.getFirstPageData(getTagString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag lets the next onResume build a fresh executor; cancel(true) interrupts
        // a refresh that is running, and shutdownNow stops the pool.
        loopHasStarted = false;
        mScheduledFuture.cancel(true);
        mScheduledExecutorService.shutdownNow();
        mScheduledExecutorService =null;
    }

    @Override
    public void onResume() {
        super.onResume();
        startLooping();
    }

    @Override
    public void startRequesting() {
        // Posting through the ViewPager queues both fragments' calls on the main thread's message
        // queue instead of running them in the caller's stack.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mLiveResultPresenter.getView().startRequesting();
                mRealtimePresenter.getView().startRequesting();
            }
        });
    }

    @Override
    public void stopRequesting() {
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mLiveResultPresenter.getView().stopRequesting();
                mRealtimePresenter.getView().stopRequesting();
            }
        });
    }

    public void startMatchFilterActivity() {
        // Example: with the real-time tab hidden there are two tabs, so page 0 is results;
        // position becomes 1 and the results presenter handles it. With three tabs, page 2
        // (database) falls to default and uses the real-time presenter.
        int position = mViewPager.getCurrentItem();
        if (mViewPager.getAdapter().getCount() < 3 && position == 0) {
            position = 1;
        }
        switch (position) {
            case 0:
                mRealtimePresenter.startMatchFilterActivity();
                break;
            case 1:
                mLiveResultPresenter.startMatchFilterActivity();
                break;
            default:
                mRealtimePresenter.startMatchFilterActivity();
        }
    }

    @Override
    public Context getViewModelContext() {
        // The presenter passes this context to VersionCheckingManager and Common; the application
        // context outlives this fragment.
        return getApplicationContext();
    }

    /**
     * A fixed pager adapter: pages and titles come from the two lists built in onCreateView, and
     * the page count follows the fragment list.
     */
    class TabsAdapter extends FragmentPagerAdapter {
        private List<String> mNames;
        private List<BaseFragment> mFragments;

        public TabsAdapter(FragmentManager fm, List<String> names, List<BaseFragment> fragments) {
            super(fm);
            mNames = names;
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mNames.get(position);
        }
    }
}
