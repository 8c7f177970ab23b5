/*
 * Lazy-loaded fragment that fetches the digit-lottery home data once, fills a horizontal tab strip
 * header and the MainNumberLotteryAdapter list, and adds no further pages. Outside version-check
 * mode it first requests adverts for three spaces, merges any it receives into the list, then asks
 * the base class for native SDK ads at the slots that getSdkPositions leaves free. EventBus
 * registration starts in onCreateViewLazy and ends in onDestroy; booking changes received in
 * between are pushed into the adapter. The adapter's binding positions drive the top button's
 * visibility.
 */
package cn.pririrex.www.functions.home.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.event.BookMatchChanged;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshWithGdtAdBaseFragment;
import cn.pririrex.www.functions.home.CoinRecyclerViewIndicatorAdapter;
import cn.pririrex.www.functions.version_check.VersionCheckingManager;
import cn.pririrex.www.utils.LogUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainNumberLotteryFragment extends SwipeRefreshWithGdtAdBaseFragment<DigitLotteryInfo, MainNumberLotteryAdapter> {

    private static final String TAG = "MainNumberLotteryFragment";
    private CoinRecyclerViewIndicatorAdapter tabAdapter;
    public ImageView topButton;
    /**
     * Read once in onCreateViewLazy; executeData uses it to decide whether adverts are requested
     * at all.
     */
    private boolean isUnderCheck = false;
    /**
     * Stays null unless the advert request succeeds outside check mode; getSdkPositions reads it
     * to choose SDK slots.
     */
    private AdvertInfo advertInfo;
    /**
     * Built in onCreateViewLazy, so that must run before executeData sends the advert request.
     */
    private HashMap<String, String[]> advertReqMap;

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Call<DigitLotteryInfo> getFirstCall() {
        return VipcDataClient.getInstance().getMainData().getMainNumberLotteryFirst();
    }

    @Override
    public Call<DigitLotteryInfo> getNextCall() {
        // Together with needLoadMore returning false, this limits the page to the first call.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_number_lottery;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Paired with unregister in onDestroy; onEventMainThread receives BookMatchChanged while
        // registered.
        EventBus.getDefault().register(this);

        isUnderCheck = VersionCheckingManager.getInstance().getCheckStatus(getApplicationContext());
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        // Hides the button straight away instead of waiting for the adapter to bind position 6.
        topButton.setOnClickListener((v) -> {
            recyclerView.smoothScrollToPosition(0);
            v.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adapter.setTopButtonVisibleListener(new TopButtonVisibleListener() {
            @Override
            public void showTopButton() {
                topButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideTopButton() {
                topButton.setVisibility(View.GONE);
            }
        });

        setHeadView(recyclerView);

        //广告
        advertReqMap = new HashMap<>();
        // Three advert space ids sent under the "spaces" key; their results become the first,
        // second and third advert items.
        advertReqMap.put("spaces", new String[]{"home-lottery-digit", "home-lottery-digit-l7", "home-lottery-digit-l17"});
    }

    /**
     * 设置头标题
     */
    private void setHeadView(RecyclerView tabRv) {
        final Context context = tabRv.getContext();
        // attachToRoot is false so the header gets layout params from the list but is added only
        // through addHeaderView.
        View headView = LayoutInflater.from(tabRv.getContext()).inflate(R.layout.item_horizontal_tab2, tabRv, false);
        RecyclerView tabRecycleView = (RecyclerView) headView.findViewById(R.id.tabRecyclerView);
        tabRecycleView.setLayoutManager(new LinearLayoutManager(tabRecycleView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new CoinRecyclerViewIndicatorAdapter(new ArrayList<>());
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object o, int position) {
                TabCoinItemInfo item = (TabCoinItemInfo) o;
                if (item != null) {
                    context.startActivity(new Intent(context, NumberLotteryListActivity.class)
                            .putExtra("category", item.getTmpCategory())
                            .putExtra("id", item.getId())
                            .putExtra("name", item.getName()));
                }
                // The event is sent even when the clicked item is null and no screen opens.
                MobclickAgent.onEvent(context, "v6_lottery_szc");
            }
        });

        tabRecycleView.setAdapter(tabAdapter);
        adapter.addHeaderView(headView);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void executeData(Response<DigitLotteryInfo> response, boolean isFirst) {
        if (isFirst) {
            final List tabList = response.body().getNewIndicatorNames();
            final List dataList = response.body().getNewItemList(null);
            // This early return skips super.executeData, so the base handling after the first load
            // does not run in check mode.
            if (isUnderCheck) {
                //如果正在审核的话, 不加载和广告相关的内容

                initData(tabList, dataList);
                return;

            } else {
                //非审核期间内加载广告
                tabAdapter.replaceData(response.body().getNewIndicatorNames());
                VipcDataClient.getInstance().getSetting().getAdvertList2(advertReqMap).enqueue(new MyRetrofitCallback<AdvertInfo>() {
                    @Override
                    protected void responseSuccessful(Response<AdvertInfo> advertResponse) {
                        advertInfo = advertResponse.body();
                        // The check status is read again when the response arrives, and a true
                        // result drops the adverts so getSdkPositions falls back to all three SDK
                        // slots.
                        if (VersionCheckingManager.getInstance().getCheckStatus(getActivity())) {
                            advertInfo = null;
                            LogUtil.e("审核状态，屏蔽相关广告");
                        }
                        initData(tabList, ((DigitLotteryInfo) response.body()).getNewItemList(advertInfo));

                        // Requested only after the list is filled, and after advertInfo is set, so
                        // getSdkPositions sees this response's adverts.
                        initNativeExpressAD(4);
                    }

                    @Override
                    protected void responseFail(Response<AdvertInfo> response) {
                        //广告没加载出来，则直接加载顶部和底部的
                        initData(tabList, dataList);

                        initNativeExpressAD(4);
                    }

                    @Override
                    public void onFailure(Call<AdvertInfo> call, Throwable t) {
                        //广告没加载出来，则直接加载顶部和底部的
                        initData(tabList, dataList);

                        initNativeExpressAD(4);
                    }
                });
            }
        } else {
            adapter.addData(response.body().getNewItemList(null));
        }
        // Outside check mode this runs before the advert callback, so the base class handles the
        // response while the list is still empty.
        super.executeData(response, isFirst);
    }

    /**
     * 加载数据
     */
    private void initData(List<MultiItemEntity> tabList, List<MultiItemEntity> dataList) {
        // Tabs are replaced but items are appended, so calling this twice would duplicate the list
        // content.
        tabAdapter.replaceData(tabList);
        adapter.addData(dataList);
    }

    @Override
    public MainNumberLotteryAdapter getAdapter() {
        List<MultiItemEntity> data = new ArrayList<>();
        // Starts from a new empty list; rows arrive later through addData.
        return new MainNumberLotteryAdapter(data, getContext());
    }


    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public boolean needLoadMore(Response<DigitLotteryInfo> response) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are logged under the same TAG so the analytics can pair them.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }


    @Override
    public String[] getTTPosId() {
        return new String[]{"YOUR_TT_POS_ID_1", "YOUR_TT_POS_ID_2", "YOUR_TT_POS_ID_3"};
    }

    @Override
    protected int[] getSdkPositions() {
        // Each advert item present takes its slot, so the SDK gets only the missing ones: first
        // maps to adPositionOne, second to adPositionTwo, third to 17. For example, with only the
        // first item present this returns {adPositionTwo, 17}, and with all three present it
        // returns an empty array.
        if (advertInfo == null) {
            return new int[]{adPositionOne, adPositionTwo, 17};
        } else {
            if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
                return new int[]{adPositionOne, adPositionTwo, 17};
            } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
                return new int[]{};
            } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() == null) {
                return new int[]{adPositionTwo, 17};
            } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
                return new int[]{adPositionOne, 17};
            } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
                return new int[]{adPositionOne, adPositionTwo};
            } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() == null) {
                return new int[]{17};
            } else if (advertInfo.getFirstItem() != null && advertInfo.getSecondItem() == null && advertInfo.getThirdItem() != null) {
                return new int[]{adPositionTwo};
            } else if (advertInfo.getFirstItem() == null && advertInfo.getSecondItem() != null && advertInfo.getThirdItem() != null) {
                return new int[]{adPositionOne};
            } else {
                return super.getSdkPositions();
            }
        }
    }

    //比赛订阅状态变化时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookMatchChanged book) {
        // Any exception from the nested getters or the update is printed and ignored, so one bad
        // event does not stop later ones.
        try {
            adapter.updateMatchBooked(book.getMatchInfo().getModel().getMatchId(), book.getMatchInfo().getModel().isMark());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
