/*
 * Shows the number lottery home list: a header with four entry buttons and a row of tabs, above a
 * feed whose source depends on the chosen tab. Tab clicks are posted through EventBus as
 * MainNumberLotteryIndicatorEvent and come back to onEventMainThread on the main thread. That
 * handler sets mCategrory, and mPanelCategrory for panel tabs, and then reloads the first page.
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, so it receives
 * events only in between. Three modes are handled: "recommend" loads one page with no paging,
 * "poetry" pages by a panel query id, and any other value is treated as a lottery id that pages by
 * itself.
 */
package cn.pririrex.www.functions.home.szclottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cai88.entrance.TrendCollectionActivity;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.callback.OnItemClickListener2;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.ArticlePanelModel;
import cn.pririrex.www.entities.DigitLotteryInfo;
import cn.pririrex.www.entities.LotteryItemInfo;
import cn.pririrex.www.entities.WebDefaultConfig;
import cn.pririrex.www.event.MainNumberLotteryIndicatorEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.home.RecyclerViewIndicatorAdapter;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainNumberLotteryFragment extends SwipeRefreshFragment<DigitLotteryInfo, MainNumberLotteryAdapter> {
    private static final String TAG = "MainNumberLotteryFragment";
    private RecyclerViewIndicatorAdapter tabAdapter;

    /**
     * Shown and hidden through the adapter's TopButtonVisibleListener set in onCreateView.
     */
    public ImageView topButton;

    public final String recommend = "recommend";
    public final String poetry = "poetry";

    /**
     * Starts true so the first refresh-type response fills the tab row, is cleared once that
     * happens, and is set again by onRefresh.
     */
    private boolean isRefreshClick = true;

    /**
     * Starts in recommend mode and is reset to recommend on every pull refresh.
     */
    private String mCategrory = recommend;
    /**
     * Read only in poetry mode, where it holds the selected panel's query id.
     */
    private String mPanelCategrory = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, the tab events this fragment
        // posts from its own tab row come back to it.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        topButton = (ImageView) aQuery.id(R.id.top).getView();
        // Scrolling to the top and hiding the button happen together; the adapter's listener can
        // show the button again later.
        topButton.setOnClickListener(v -> {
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
        // Must run after the adapter exists, because both headers are added to it.
        setHeadView(recyclerView);
    }

    private void setHeadView(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // Inflated with the list as parent but not attached, so the adapter can add it as a
        // header.
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_number_lottery_header, recyclerView, false);
        // Each entry button logs its own analytics event before opening its screen.
        headerView.findViewById(R.id.entranceViewOne).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "DgtTab_Icon1");
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_COLUMS));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerView.findViewById(R.id.entranceViewTwo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "DgtTab_Icon2");
                context.startActivity(new Intent(context, TrendCollectionActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerView.findViewById(R.id.entranceViewThree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "DgtTab_Icon3");
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", APIParams.LOTTERY_POCK_NUM));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerView.findViewById(R.id.entranceViewFour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "DgtTab_Icon4");
                // The fourth entry builds its page address from the configured web base plus a
                // fixed path, not from an APIParams value.
                String url = WebDefaultConfig.WEB + "/digit/tools?fr=android";
                v.getContext().startActivity(new Intent(v.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", url));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View columnHeadView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_tab, recyclerView, false);
        RecyclerView tabRecyclerView = (RecyclerView) columnHeadView.findViewById(R.id.tabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(tabRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new RecyclerViewIndicatorAdapter();
        tabAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void OnItemClick(Object itemEntity, int position) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) tabRecyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Same scroll rule as the sports tabs: if the final tab is out of view, the next
                // tab is scrolled in; otherwise the previous one is, never below index 0.
                boolean isLastItem = lastVisibleItemPosition == tabAdapter.getItemCount() - 1;
                if (!isLastItem) {
                    tabRecyclerView.smoothScrollToPosition(position + 1);
                } else {
                    tabRecyclerView.smoothScrollToPosition(position > 1 ? position - 1 : 0);
                }
                // The clicked item is not applied here. It is posted as an event, and
                // onEventMainThread decides what it means from its type.
                MainNumberLotteryIndicatorEvent event = new MainNumberLotteryIndicatorEvent();
                event.setObject(itemEntity);
                EventBus.getDefault().post(event);
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);
        // The entry buttons occupy header index 0 and the tab row index 1.
        adapter.setHeaderView(headerView, 0);
        adapter.setHeaderView(columnHeadView, 1);
    }

    @Override
    public MainNumberLotteryAdapter getAdapter() {
        List<MultiItemEntity> dataList = new ArrayList<MultiItemEntity>();
        return new MainNumberLotteryAdapter(dataList, getContext(), recyclerView);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_number_lottery;
    }

    @Override
    public Call<DigitLotteryInfo> getFirstCall() {
        // Example: a LotteryItemInfo tab with id "x" sets mCategrory to "x". That value is neither
        // "recommend" nor "poetry", so the request falls through to getLotteryNewsFirst("x").
        if (recommend.equals(mCategrory)) {
            return VipcDataClient.getInstance().getMainData().getMainNumberLotteryFirst();
        } else if (poetry.equals(mCategrory)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsFirst(mPanelCategrory);
        } else {
            return VipcDataClient.getInstance().getMainData().getLotteryNewsFirst(mCategrory);
        }
    }

    @Override
    public Call<DigitLotteryInfo> getNextCall() {
        if (recommend.equals(mCategrory)) {
            // Recommend mode has no next page, and needLoadMore also returns false in this mode.
            return null;
        } else if (poetry.equals(mCategrory)) {
            return VipcDataClient.getInstance().getMainData().getCategoryNewsNext(mPanelCategrory, adapter.getLastId());
        } else {
            return VipcDataClient.getInstance().getMainData().getLotteryNewsNext(mCategrory, adapter.getLastId());
        }
    }

    @Override
    public void executeData(Response<DigitLotteryInfo> response, boolean isRefresh) {
        // The tab row is filled and reset to its first tab only on the first refresh-type response
        // while the flag is set. Later first-page loads, such as those started by a tab, leave the
        // tabs and selection as they are until the next pull refresh.
        if (isRefresh && isRefreshClick) {
            isRefreshClick = false;
            tabAdapter.setPositionSelected(0);
            tabAdapter.setDataList(response.body().getIndicatorNames());
        }
        adapter.addData(response.body().getItemList(mCategrory));
    }

    @Override
    public boolean needLoadMore(Response<DigitLotteryInfo> response) {
        // Recommend mode never loads more; other modes continue while the residue is above zero.
        return recommend.equals(mCategrory) ? false : (response != null && (response.body().getResidue() > 0 ? true : false));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onRefresh() {
        // A pull refresh always returns to recommend mode and sets isRefreshClick before
        // reloading, so the next response rebuilds the tab row and selects tab 0.
        mCategrory = recommend;
        isRefreshClick = true;
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause time this screen for analytics under TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MainNumberLotteryIndicatorEvent event) {
        Object object = event.getObject();
        // Only these two item types change the mode; an event carrying any other object is ignored
        // and triggers no reload.
        if (object instanceof LotteryItemInfo) {
            mCategrory = ((LotteryItemInfo) object).get_id();
            getFirstData();
        } else if (object instanceof ArticlePanelModel) {
            // All panel tabs share poetry mode, and the panel's own query id is kept separately in
            // mPanelCategrory.
            mCategrory = poetry;
            mPanelCategrory = ((ArticlePanelModel) object).getQueryId();
            getFirstData();
        }
    }
}
