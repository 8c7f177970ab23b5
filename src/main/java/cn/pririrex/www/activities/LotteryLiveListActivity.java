package cn.pririrex.www.activities;

import android.content.Context;
import android.os.Bundle;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.functions.main_live.LiveListDataPresenter;
import cn.pririrex.www.functions.main_live.LiveRealTimeFragment;
import cn.pririrex.www.functions.main_live.MainLiveTabsContract;
import cn.pririrex.www.functions.main_live.MainLiveTabsPresenter;
import cn.pririrex.www.functions.main_live.data_source.LiveListDataManager;

import com.app.vipc.R;

/**
 * Activity showing the digit-lottery live list in a single LiveRealTimeFragment. Data loaded by
 * the tabs presenter is passed to the fragment through the data manager.
 */
public class LotteryLiveListActivity extends BaseActivity implements MainLiveTabsContract.View{

    private LiveListDataManager dataManager;

    private LiveListDataPresenter mRealtimePresenter;
    private MainLiveTabsPresenter mMainLiveTabsPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_lottery_list);
        initToolbar("数字彩直播", null, 0,true,R.id.root);

        mMainLiveTabsPresenter = new MainLiveTabsPresenter(this);

        dataManager = new LiveListDataManager();
        LiveRealTimeFragment liveRealTimeFragment = (LiveRealTimeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (liveRealTimeFragment == null) {
            liveRealTimeFragment = new LiveRealTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tag","digit");
            // The fragment is told not to load data itself; first-page data arrives through
            // receiveFirstPageData instead.
            bundle.putBoolean("getdata",false);
            liveRealTimeFragment.setArguments(bundle);
            // commitAllowingStateLoss accepts that the add may be lost if the state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().add(R.id.container, liveRealTimeFragment).commitAllowingStateLoss();
        }

        mRealtimePresenter = new LiveListDataPresenter(liveRealTimeFragment,mMainLiveTabsPresenter);
        // The fragment must be registered as an observer before start(), or data arriving from the
        // first request has no receiver.
        dataManager.registeObserver(liveRealTimeFragment);
        mMainLiveTabsPresenter.start();
    }



    @Override
    public Context getViewModelContext() {
        // The application context is returned so the presenter does not hold a reference to this
        // activity.
        return this.getApplicationContext();
    }

    @Override
    public void receiveFirstPageData(LiveLobbyInfo liveLobbyInfo, LiveLobbyArticlesModel liveLobbyModel) {
        dataManager.notifyObserver(liveLobbyInfo, liveLobbyModel);
    }

    /**
     * Both requesting calls are passed through to the fragment that the realtime presenter
     * manages.
     */
    @Override
    public void stopRequesting() {
        mRealtimePresenter.getView().stopRequesting();
    }

    @Override
    public void startRequesting() {
        mRealtimePresenter.getView().startRequesting();
    }
}
