/*
 * Hosts the hot circle feed in a swipe-refresh list. It supplies the adapter, the first-page and
 * next-page network calls, and the step that turns each response into rows. On the first page it
 * inserts a header placeholder ahead of the posts, so the adapter can build its icon strip and
 * pinned topic from index 0. It also wires up the toolbar, the focus menu red point, the
 * scroll-to-top button, the avatar view and a float ad. Listeners registered in onCreateView are
 * released in onDestroy, and the adapter calls back into the top button methods.
 */
package cn.pririrex.www.functions.circle.hot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleSheetMyFocusActivity;
import cn.pririrex.www.callback.ToolbarLeftIconClickListener;
import cn.pririrex.www.callback.TopButtonVisibleListener;
import cn.pririrex.www.entities.circle.CircleHotInfo;
import cn.pririrex.www.entities.circle.CircleListInfo;
import cn.pririrex.www.event.HeartBeatEvent;
import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.left_side_menu.ToolbarLeftAvatarView;
import cn.pririrex.www.manager.MessageCenterManager;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CircleHotFragment extends SwipeRefreshFragment<CircleListInfo<CircleHotInfo>, CircleHotAdapter>
        implements MessageCenterManager.RedPointListener, TopButtonVisibleListener {
    public static final String TAG = "CircleHotFragment";

    private ToolbarLeftAvatarView toolbarLeftAvatarView;
    private Toolbar toolbar;

    @Override
    protected void onCreateView(Bundle view) {
        super.onCreateView(view);

        // Matched by unregister in onDestroy; the heartbeat subscriber below depends on this
        // registration.
        EventBus.getDefault().register(this);

        // Only action_right1 is consumed, and it opens the focus list. Any other item returns
        // false and is left to default handling, and both paths record the menu click.
        toolbar = initToolbar("晒单", item -> {
            switch (item.getItemId()) {
                case R.id.action_right1:
                    startActivity(new Intent(getActivity(), CircleSheetMyFocusActivity.class));
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
            }
            SensorsDataAutoTrackHelper.trackMenuItem(item);
            return false;
        }, R.menu.circle_my);

        // Registered under CIRCLE_MAIN_FRAGMENT so that updateRedPoint is called, and removed with
        // the same key in onDestroy.
        MessageCenterManager.getInstance().addRedPointListener(MessageCenterManager.Map.CIRCLE_MAIN_FRAGMENT, this);

        // Jumps to the first row and hides the button at once, rather than waiting for the adapter
        // to bind position 4.
        aQuery.id(R.id.top).clicked(v -> {
            recyclerView.scrollToPosition(0);
            v.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        toolbarLeftAvatarView = findViewById(R.id.toolbarAvatar);
        toolbarLeftAvatarView.setMessageCenterManager(MessageCenterManager.Map.TOOLBAR_AVATAR_FIVE);

        AdvertisementManager.getFloatAd(aQuery, "home-sd-float");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered before the avatar field is nulled, so the heartbeat handler below no longer
        // receives events by the time it would find null.
        EventBus.getDefault().unregister(this);

        MessageCenterManager.getInstance().removeRedPointListener(
                MessageCenterManager.Map.CIRCLE_MAIN_FRAGMENT);
        toolbarLeftAvatarView.release(MessageCenterManager.Map.TOOLBAR_AVATAR_FIVE);
        // After this, setToolbarLeftIconClickListener works only between onCreateView and
        // onDestroy.
        toolbarLeftAvatarView = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeartBeatEvent event) {
        toolbarLeftAvatarView.stopAnimations(getContext());
    }

    @Override
    public CircleHotAdapter getAdapter() {
        // Each call builds a new empty adapter and sets this fragment as its top button listener.
        CircleHotAdapter adapter = new CircleHotAdapter(new ArrayList<>());
        adapter.setTopButtonVisibleListener(this);
        return adapter;
    }

    @Override
    public Call<CircleListInfo<CircleHotInfo>> getFirstCall() {
        return VipcDataClient.getInstance().getNewCircleData().getCircleHotFirst();
    }

    @Override
    public Call<CircleListInfo<CircleHotInfo>> getNextCall() {
        // Uses the adapter's last chat id as the paging cursor, so the next page continues after
        // the rows already loaded.
        return VipcDataClient.getInstance().getNewCircleData().getCircleHotNextPageData(adapter.getLastChatId());
    }

    @Override
    public void executeData(Response<CircleListInfo<CircleHotInfo>> response, boolean isFirst) {
        // First page only: a placeholder with id header goes in before the posts. The roof topic
        // is copied only when the response topic is non-null and non-empty, so an empty string
        // leaves the placeholder without one.
        if (isFirst) {
            //占位
            CircleHotInfo circleHotInfo = new CircleHotInfo();
            if (response.body().getTopic() != null && response.body().getTopic().length() > 0) {
                circleHotInfo.setHasRoofTopic(true);
                circleHotInfo.setRoofTopic(response.body().getTopic());
            }
            circleHotInfo.set_id("header");
            circleHotInfo.setChatTypes(response.body().getChatTypes());
            adapter.addData(circleHotInfo);
        }
        adapter.addData(response.body().getList());
    }

    @Override
    public boolean needLoadMore(Response<CircleListInfo<CircleHotInfo>> response) {
        // Paging continues while the server reports a positive residue; a residue of zero or less
        // stops it.
        return response.body().getResidue() > 0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_circle_hot;
    }

    @Override
    public void updateRedPoint() {
        // Menu item 0 shows the dotted icon while the new interest count is above zero and the
        // plain icon otherwise.
        boolean isHasRedPoint = MessageCenterManager.getInstance().getNewInterestCount() > 0;
        if (isHasRedPoint) {
            toolbar.getMenu().getItem(0).setIcon(R.drawable.circle_focus_menu_point);
        } else {
            toolbar.getMenu().getItem(0).setIcon(R.drawable.circle_focus_menu);
        }
    }

    @Override
    public void showTopButton() {
        aQuery.id(R.id.top).visibility(View.VISIBLE);
    }

    @Override
    public void hideTopButton() {
        aQuery.id(R.id.top).visibility(View.GONE);
    }

    public void setToolbarLeftIconClickListener(ToolbarLeftIconClickListener listener) {
        toolbarLeftAvatarView.setToolbarLeftIconClickListener(listener);
    }

}
