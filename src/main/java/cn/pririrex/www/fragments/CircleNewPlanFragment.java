/*
 * Shows a recommendation list for either sport or digit lotteries, then pages on into a plan list
 * below it. getType decides which list: a radio group choice stored in checkedType wins over the
 * RECOMMEND_TYPE argument. getFirstPageData and onCheckedChanged both go through
 * getProRecommendData, which replaces the list adapter. getNextPageData then continues from that
 * adapter's last id, and starts the plan list with its page-one request when the adapter reports
 * the id "plan". Every loader drives the refresh indicator through setDataRefreshing in onStart,
 * onCompleted and onError.
 */
package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.entities.CircleProRecommendInfos;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleNewPlanFragment extends RecyclerViewBaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Argument key whose value selects the list; callers put it on the Bundle after newInstance.
     */
    public static final String RECOMMEND_TYPE = "recommend_type";

    /**
     * Null until the radio group reports a choice; from then on it overrides the argument for
     * refreshes and paging.
     */
    private String checkedType;

    public CircleNewPlanFragment() {
        super();
    }

    /**
     * Sets no arguments, so a fragment made here shows the digit list unless the caller adds them.
     */
    public static CircleNewPlanFragment newInstance() {
        CircleNewPlanFragment fragment = new CircleNewPlanFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Instances of the subclass CircleSheetPlanFragment skip this automatic first load.
        if (!(this instanceof CircleSheetPlanFragment)) {
            getFirstPageData(true);
        }
    }


    @Override
    public void getFirstPageData(boolean refresh) {
        // getType never returns null, which a switch on a String requires. The default label
        // shares the digit case, so any value other than "sport" loads the digit list.
        switch (getType()) {
            case "sport":
                getProRecommendData(VipcDataClient.getInstance().getCircleData().getCircleProRecommendSport());
                break;
            default:
            case "digit":
                getProRecommendData(VipcDataClient.getInstance().getCircleData().getCircleProRecommendDigit());
        }
    }

    private String getType() {
        // A radio group choice wins; otherwise missing arguments or a missing key both give "digit".
        if (checkedType != null) {
            return checkedType;
        }
        return getArguments() != null ? getArguments().getString(RECOMMEND_TYPE, "digit") : "digit";
    }

    /**
     * Each call builds a fresh adapter in onNext, so a refresh or tab switch discards the rows
     * loaded before.
     */
    protected void getProRecommendData(Observable<CircleProRecommendInfos> infosObservable) {

        infosObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleProRecommendInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleProRecommendInfos circleProRecommendInfos) {
                        CircleProRecommendRecyclerViewAdapter adapter = new CircleProRecommendRecyclerViewAdapter(circleProRecommendInfos.getList(), circleProRecommendInfos.getBroadcast(), CircleNewPlanFragment.this);
                        recyclerView.setAdapter(adapter);
                        // The advert is requested only inside MainActivity; elsewhere the list is
                        // shown without one, and the top-up below never happens.
                        if (getActivity() instanceof MainActivity)
                            VipcDataClient.getInstance().getSetting().getAdvert(MyApplication.APP_NAME, Common.getChannelID(MyApplication.context), "quanzi").enqueue(new MyRetrofitCallback<AdvertInfo>() {
                                @Override
                                protected void responseSuccessful(Response<AdvertInfo> response) {
                                    super.responseSuccessful(response);
                                    // Reads the adapter current at response time, which is the one
                                    // just set unless another load has replaced it in between.
                                    CircleProRecommendRecyclerViewAdapter adapter = (CircleProRecommendRecyclerViewAdapter) recyclerView.getAdapter();
                                    adapter.setAdvertInfo(response.body());

                                    // Short first pages are topped up: 3 items triggers a
                                    // next-page load, while 5 or more do not; a null list counts
                                    // as short.
                                    if (circleProRecommendInfos.getList() == null || circleProRecommendInfos.getList().size() < 5) {
                                        getNextPageData(true);
                                    }
                                }

                                // Advert failures leave the list as it is and show no message.
                                @Override
                                public void onFailure(Call<AdvertInfo> call, Throwable t) {

                                }

                                @Override
                                protected void responseFail(Response<AdvertInfo> response) {

                                }
                            });
                    }

                });
    }

    /**
     * Fetches page one of the sport plan list and appends it to the given adapter rather than
     * replacing it.
     */
    protected void getSportPlanFirstData(CircleProRecommendRecyclerViewAdapter adapter) {
        VipcDataClient.getInstance().getCircleData().getCirclePlanSportPageOneData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                        // Subscriber.onStart does nothing by default, so this call adds no
                        // behaviour.
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        adapter.addData(infos.getList());
                    }
                });
    }

    @Override
    public void getNextPageData(boolean refresh) {

        // The cast assumes getProRecommendData has already set this adapter type.
        final CircleProRecommendRecyclerViewAdapter adapter = (CircleProRecommendRecyclerViewAdapter) recyclerView.getAdapter();
        switch (getType()) {
            case "sport":
                // A last id of "plan" means the plan list has not begun, so its first page is
                // loaded and no next-page request is sent.
                if (adapter.getLastId().equals("plan")) {
                    getSportPlanFirstData(adapter);
                    return;
                }
                VipcDataClient.getInstance().getCircleData().getCirclePlanSportNextPageData(adapter.getLastId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                            @Override
                            public void onStart() {
                                setDataRefreshing(true);
                            }

                            @Override
                            public void onCompleted() {
                                setDataRefreshing(false);
                            }

                            // Next-page errors are logged and the indicator is stopped, but no
                            // toast is shown, unlike in the first-page loaders.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                setDataRefreshing(false);
                            }

                            @Override
                            public void onNext(CircleBasePostItemInfos infos) {
                                adapter.addData(infos.getList());
                            }
                        });
                break;
            // As in getFirstPageData, any type other than "sport" pages the digit list.
            default:
            case "digit":
                if (adapter.getLastId().equals("plan")) {
                    getDigitFirstPageData(adapter);
                    return;
                }
                VipcDataClient.getInstance().getCircleData().getCirclePlanDigitNextPageData(adapter.getLastId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                            @Override
                            public void onStart() {
                                setDataRefreshing(true);
                            }

                            @Override
                            public void onCompleted() {
                                setDataRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                setDataRefreshing(false);
                            }

                            @Override
                            public void onNext(CircleBasePostItemInfos infos) {
                                adapter.addData(infos.getList());
                            }
                        });
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons change nothing but are still tracked below.
        switch (checkedId) {
            case R.id.radioGroupLeft:
                //竞技推荐
                checkedType = "sport";
                // The stored choice makes later getType calls, such as paging, follow this tab.
                getProRecommendData(VipcDataClient.getInstance().getCircleData().getCircleProRecommendSport());
                break;
            case R.id.radioGroupRight:
                //数字彩
                checkedType = "digit";
                getProRecommendData(VipcDataClient.getInstance().getCircleData().getCircleProRecommendDigit());
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    protected void getDigitFirstPageData(CircleProRecommendRecyclerViewAdapter adapter) {
        // The indicator is switched on directly here before subscribing, and onStart sets it again
        // through setDataRefreshing.
        mSwipeRefreshLayout.setRefreshing(true);
        VipcDataClient.getInstance().getCircleData().getCirclePlanDigitPageOneData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CircleBasePostItemInfos>() {
                    @Override
                    public void onStart() {
                        setDataRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        setDataRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setDataRefreshing(false);
                        CircleCommonMethod.toastError(e);
                    }

                    @Override
                    public void onNext(CircleBasePostItemInfos infos) {
                        adapter.addData(infos.getList());
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recycler_view_base;
    }
}
