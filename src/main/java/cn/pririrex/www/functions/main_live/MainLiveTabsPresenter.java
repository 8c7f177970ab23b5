/*
 * Loads the first page of the live lobby for a tag and reports it to the view. The lobby request
 * runs first; when VersionCheckingManager's check status is false an article request follows, and
 * otherwise articles are skipped. Every path shown calls stopRequesting, and all except a lobby
 * error then call receiveFirstPageData, with null articles when they were skipped or failed.
 */
package cn.pririrex.www.functions.main_live;

import cn.pririrex.www.entities.LiveLobbyInfo;
import cn.pririrex.www.entities.home.LiveLobbyArticlesModel;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

public class MainLiveTabsPresenter implements MainLiveTabsContract.Presenter {

    private MainLiveTabsContract.View mView;

    public MainLiveTabsPresenter(MainLiveTabsContract.View view) {
        mView = view;
    }

    @Override
    public void getFirstPageData(String tag) {
        // Paired with a stopRequesting call on each outcome below, so the view's loading state
        // ends whether the lobby or article request succeeds or fails.
        mView.startRequesting();

        // Always asks for "today" in the "next" direction; the tag only chooses the endpoint and
        // its parameter in getLobbyObservable.
        getLobbyObservable("today", "next", tag)
                .subscribe(new SubscriberImpl<LiveLobbyInfo>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(LiveLobbyInfo mLiveLobbyInfo) {
                        // Only a false check status leads to the article request; a true one
                        // delivers the lobby at once with null articles.
                        if (!VersionCheckingManager.getInstance().getCheckStatus(mView.getViewModelContext())) {
                            getLobbyArticles(mLiveLobbyInfo, tag);
                        } else {
                            mView.stopRequesting();
                            mView.receiveFirstPageData(mLiveLobbyInfo, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a lobby error stopRequesting is called, and only debug data is
                        // sent.
                        super.onError(e);
                        mView.stopRequesting();
                        Common.sendDebugLiveData(mView.getViewModelContext());
                    }
                });
    }

    private Observable<LiveLobbyInfo> getLobbyObservable(String date, String prevNext, String tag) {
        Observable<LiveLobbyInfo> observable;
        // "bookmark" uses a separate endpoint that takes no tag, and any other tag is passed to
        // the general lobby call. observeOn(mainThread) makes the subscriber callbacks, and so the
        // view calls, run on the UI thread.
        switch (tag) {
            case "bookmark":
                observable = VipcDataClient.getInstance()
                        .getLive()
                        .postLiveLobbyBookmark(date, prevNext)
                        .observeOn(AndroidSchedulers.mainThread())
                ;
                break;
            default:
                observable = VipcDataClient.getInstance()
                        .getLive()
                        .getLiveLobbyData(tag, date, prevNext)
                        .observeOn(AndroidSchedulers.mainThread())
                ;

                break;
        }
        return observable;
    }

    @Override
    public void getLobbyArticles(LiveLobbyInfo liveLobbyInfo, String tag) {
        // The lobby result is captured so it reaches the view together with whatever article
        // outcome follows.
        final LiveLobbyInfo mLiveLobbyInfo = liveLobbyInfo;
        VipcDataClient.getInstance().getNewLiveData().getLobbyArticles(tag).enqueue(new MyRetrofitCallback<LiveLobbyArticlesModel>() {

            @Override
            protected void responseSuccessful(Response<LiveLobbyArticlesModel> response) {
                mView.stopRequesting();
                mView.receiveFirstPageData(mLiveLobbyInfo, response.body());
            }

            @Override
            protected void responseFail(Response<LiveLobbyArticlesModel> response) {
                // A failed article response still delivers the lobby, with null articles, so the
                // lobby data is not lost.
                mView.stopRequesting();
                mView.receiveFirstPageData(mLiveLobbyInfo, null);
            }

            @Override
            public void onFailure(Call<LiveLobbyArticlesModel> call, Throwable t) {
                mView.stopRequesting();
                mView.receiveFirstPageData(mLiveLobbyInfo, null);
            }
        });
    }

    @Override
    public void start() {
    }
}
