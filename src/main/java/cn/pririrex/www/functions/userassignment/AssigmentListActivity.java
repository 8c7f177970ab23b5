/*
 * Shows the list of bean tasks by supplying the data and view hooks of SwipeRefreshActivity:
 * getFirstCall fetches the assignments, and executeData passes the response into the adapter.
 * Paging is switched off, so a response is loaded only through getFirstCall. The toolbar menu
 * opens either the bean history screen or a web page. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and while registered it redraws the list when a
 * RechargeEvent arrives.
 */
package cn.pririrex.www.functions.userassignment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.AssignmentListInfo;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.functions.UserToolsUtils;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.functions.recharge.BeanHistoryActivity;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 金豆任务页
 */
public class AssigmentListActivity extends SwipeRefreshActivity<AssignmentListInfo, AssigmentListActivityAdapter>{
    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_assignment_list;
    }

    @Override
    public AssigmentListActivityAdapter getAdapter() {
        // The adapter starts with no rows; executeData fills it once a response has loaded.
        return new AssigmentListActivityAdapter(null);
    }

    @Override
    public Call<AssignmentListInfo> getFirstCall() {
        return VipcDataClient.getInstance().getAuth().getAssignments();
    }

    @Override
    public Call<AssignmentListInfo> getNextCall() {
        // There is no next page, which matches needLoadMore always returning false.
        return null;
    }

    @Override
    public boolean needLoadMore(Response<AssignmentListInfo> body) {
        return false;
    }

    @Override
    public void executeData(Response<AssignmentListInfo> body, boolean isLoadFirst) {
        // The lamp list is set only on the first load and before addData, so the lamp row that
        // addData causes to bind already sees the new list.
        if (isLoadFirst) {
            adapter.setLampList(body.body().getExchanges());
        }

        // Rows are appended on every call; on the first load they come after the lamp list has
        // been set.
        adapter.addData(body.body().getItemList());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar("金豆任务", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each known menu item is tracked and returns true to mark the click as handled;
                // any other id is tracked and returns false.
                switch (item.getItemId()){
                    case R.id.order_list:
                        startActivity(
                                new Intent(getApplicationContext(), BeanHistoryActivity.class)
                        );
                        SensorsDataAutoTrackHelper.trackMenuItem(item);
                        return true;
                    case R.id.order_list2:
                        startActivity(
                                new Intent(getApplicationContext(), BrowserWebviewActivity.class)
                                        .putExtra("webview_params", APIParams.JCMALL_README)
                        );
                        SensorsDataAutoTrackHelper.trackMenuItem(item);
                        return true;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }
        },R.menu.menu_bean_detail,true,R.id.root);

        // This registration is paired with the unregister in onDestroy so the bus does not keep a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        try {
            if (adapter != null) {
                // Rebinding every row makes the header read the integration count from
                // StateManager again, so it shows the value after the recharge.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back from being stopped, for example after the user
        // returns from the screens the menu opens.
        UserToolsUtils.sendUserMoneyAndIntegrationBoast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
