/*
 * Hosts the shop screen. It holds a ViewPager with a single RechargeFragment page and a toolbar
 * menu that opens the order history. Balances refresh in two ways. When EventBus delivers a
 * RechargeEvent with status "recharge_ok", the activity queries that order, toasts the outcome and
 * passes the response's addition data to each page's adapter. On any activity result it fetches a
 * blank request, applies the same update, and then posts a RechargeEvent carrying the new money
 * and integration. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package cn.pririrex.www.functions.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.AdditionModel;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.RechargeResultModel;
import cn.pririrex.www.event.RechargeEvent;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class RechargeActivity extends BaseActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge);
        // viewPager is assigned before the EventBus registration because both result handlers read
        // its adapter.
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        initToolbar("商城", new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.order_list){
                    // Only the order_list item is consumed; it opens the recharge history list
                    // with payType 0. Every other item returns false.
                    startActivity(new Intent(getApplicationContext(), RechargeHistoryListActivity.class).putExtra("payType",0));
                    SensorsDataAutoTrackHelper.trackMenuItem(item);
                    return true;
                }
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return false;
            }
        }, R.menu.menu_order_detail, true, R.id.root);

        // Pages within two positions of the current one stay attached instead of being destroyed.
        viewPager.setOffscreenPageLimit(2); // 保持3个Fragment的状态
        viewPager.setAdapter(new RechargePagerAdapter(getSupportFragmentManager()));
        EventBus.getDefault().register(this);
    }

    /**
     * 充值完成后查询订单结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event)
    {
        // Other statuses are ignored. Only "recharge_ok" triggers the lookup by the event's order
        // id.
        if("recharge_ok".equals(event.getStatus())) {
            VipcDataClient.getInstance().getPayData().getRechargeSearch(event.getOrderId()).enqueue(new MyRetrofitCallback<BaseDataModel<RechargeResultModel>>() {
                @Override
                public void responseSuccessful(Response<BaseDataModel<RechargeResultModel>> response) {
                    super.responseSuccessful(response);
                    // A nonzero status code shows the server's status text as a toast instead.
                    if (response.body().getStatusCode() == 0) {
                        try {
                            // Balances refresh only when a model is present. Page 0 gets item type
                            // 0 (diamonds), page 1 gets type 1 (beans), and any later page gets
                            // -1, which updateMoneyInfo ignores.
                            if (response.body().getModel() != null) {
                                // Statuses other than 0, 1 and 2 show no toast, but the balances
                                // are still refreshed.
                                switch (response.body().getModel().getStatus()) {
                                    case 0: //充值处理中
                                        ToastUtils.show(getApplicationContext(), "充值处理中");
                                        break;
                                    case 1: //充值成功
                                        ToastUtils.show(getApplicationContext(), "充值成功");
                                        break;
                                    case 2: //充值失败
                                        ToastUtils.show(getApplicationContext(), "充值失败");
                                        break;
                                }
                                //刷新 基础数据
                                for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                                    ((RechargeFragment) ((RechargePagerAdapter) viewPager.getAdapter()).getItem(i)).getCurrAdapter().updateMoneyInfo(response.body().getAddition(), i == 0 ? 0 : (i == 1 ? 1 : -1));
                                }
                            }
                        } catch (Exception e) {
                            // A failed cast or a null page from getItem ends up here; it is only
                            // printed.
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show(getApplicationContext(), response.body().getStatus());
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after every result, whatever the requestCode or resultCode.
        VipcDataClient.getInstance().getPayData().getBlank().enqueue(new MyRetrofitCallback<BaseDataModel>(){
            @Override
            public void responseSuccessful(Response<BaseDataModel> response) {
                super.responseSuccessful(response);
                AdditionModel model = response.body().getAddition();
                // Requires both a zero status code and a non-null addition. Otherwise nothing is
                // updated or posted.
                if(response.body().getStatusCode() == 0 && model !=null) {
                    try {
                        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                            ((RechargeFragment) ((RechargePagerAdapter) viewPager.getAdapter()).getItem(i)).getCurrAdapter().updateMoneyInfo(model, i == 0 ? 0 : (i == 1 ? 1 : -1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Broadcasts the fresh money and integration values to every RechargeEvent
                    // subscriber.
                    EventBus.getDefault().post(new RechargeEvent(model.getMoney(), model.getIntegration()));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it, EventBus would keep delivering to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Caches the page fragment so getItem returns the same instance on each call. This lets the
     * activity reach the live fragment's adapter when it refreshes balances.
     */
    public class RechargePagerAdapter extends FragmentPagerAdapter {

        private RechargeFragment fragment1;
        private RechargeFragment fragment2;

        public RechargePagerAdapter(FragmentManager fm) {
            super(fm);
            fragment1 = null ;
            fragment2 = null ;
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 builds a fragment, matching getCount of 1. Any other position
            // returns null.
            switch (position){
                case 0 :
                    if(fragment1 == null){
                        fragment1 = RechargeFragment.newInstance(0);
                    }
                    return fragment1;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles exist for positions 0 and 1; any other position gets null.
            switch (position) {
                case 0:
                    return "购买钻石";
                case 1:
                    return "购买道具";
            }

            return null;
        }

    }

}
