/*
 * Displays results for one issue, loaded with a single Retrofit call, while
 * RecyclerViewLoadingManager calls back into this activity's interface methods to turn the
 * response into a list and an adapter. The issue comes from the intent extra "issue". The menu
 * action opens a single-choice dialog of the issues returned by the last load, and picking one
 * rewrites that extra and reloads. Each load also replaces the issue list and puts a header row in
 * front of the results. Paging is turned off. A bottom advert bar is filled through data binding
 * when advert data arrives.
 */
package cn.pririrex.www.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.adapters.DCSFGGResultAdapter;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.AthleticLotteryInfo;
import cn.pririrex.www.entities.SFGGInfo;
import cn.pririrex.www.manager.RecyclerViewLoadingManager;
import cn.pririrex.www.utils.CommonLotteryMethods;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityDcsfcresultLobbyBinding;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DCSFCLotteryResultActivity extends BaseActivity implements RecyclerViewLoadingManager.RecyclerViewLoadingInterface {
    private UltimateRecyclerView mRecyclerView;
    private RecyclerViewLoadingManager mLoadingManager;
    private List<AthleticLotteryInfo> mList;
    /**
     * Empty until the first response, so the issue dialog shows no items before then.
     */
    private List<String> mIssues = new ArrayList<>();
    private String mCurIssue = "";
    private ActivityDcsfcresultLobbyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dcsfcresult_lobby);
        mRecyclerView = (UltimateRecyclerView) findViewById(R.id.RecyclerView);
        mLoadingManager = new RecyclerViewLoadingManager(this, mRecyclerView, this);
        // The request is asynchronous, so the toolbar and advert setup below runs before results
        // arrive.
        getFirstPageData(true);
        mRecyclerView.enableDefaultSwipeRefresh(false);

        Toolbar toolbar = initToolbar("", null, 0, false, R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        setToolbarTitle("胜负过关");

        CommonLotteryMethods.getResultLobbyAdvertData(mAq, new CommonLotteryMethods.AdvertBinding() {
            @Override
            public void bind(AdvertInfo info) {
                mAq.id(R.id.bottomBarRoot).visibility(View.VISIBLE);
                mAq.id(R.id.divider).visible();
                mAq.id(R.id.bottomOne).visibility(View.GONE);
                mAq.id(R.id.bottomTwo).visibility(View.GONE);
                mAq.id(R.id.bottomThree).textColorId(R.color.red);
                mAq.id(R.id.layout_advert).backgroundColorId(android.R.color.white);
                binding.setInfo(info);
            }
        });
    }

    @Override
    public void getFirstPageData(boolean showLoading) {
        // showLoading is not used; every load goes through the manager's first-page callback.
        RecyclerViewLoadingManager.RetrofitCallBack callBack = mLoadingManager.getRetrofitCallBack(RecyclerViewLoadingManager.GET_FIRST_PAGE);
        getRetrofitFirstCall().enqueue(callBack);
    }

    @Override
    public void showFirstPageNoDataView() {
        // With no data the adapter is removed, a toast is shown and the empty view stays hidden.
        mRecyclerView.setAdapter(null);
        ToastUtils.show(this, getString(R.string.withOutData));
        mRecyclerView.hideEmptyView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_right1) {
            showPopupMenu();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        boolean b = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    /**
     * Returns the position of mCurIssue in mIssues, e.g. ["a","b","c"] with "b" gives 1; -1 leaves
     * no item checked in the dialog.
     */
    private int getCheckedId() {
        for (int i = 0; i < mIssues.size(); i++) {
            if (mCurIssue != null && mCurIssue.equals(mIssues.get(i))) {
                return i;
            }
        }

        return -1;
    }

    private void showPopupMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DCSFCLotteryResultActivity.this);
        builder.setTitle("选择一个期次");
        // Snapshot of the issues at the time the dialog opens, so `which` indexes the same items
        // the user saw.
        final String[] params = mIssues.toArray(new String[mIssues.size()]);

        builder.setSingleChoiceItems(params, getCheckedId(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Writes into this activity's own intent, which getRetrofitFirstCall reads back to
                // choose the issue.
                getIntent().putExtra("issue", params[which]);
                getFirstPageData(false);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        builder.show();
    }

    @Override
    public RecyclerViewBaseAdapter generateAdapter(List list) {
        // Returns no adapter for an empty result; otherwise builds it from mList, which jsonToList
        // has just filled.
        return (list == null || list.isEmpty()) ? null : new DCSFGGResultAdapter(mList);
    }

    @Override
    public List jsonToList(Object object, int i) {
        SFGGInfo lobby = (SFGGInfo) object;
        // Replaced on every load, so the dialog always lists the issues from the latest response.
        mIssues = lobby.getIssues();
        mList = new ArrayList<>();
        mList = lobby.getList();
        // Prepends a header row copying only issue and date from the first result, e.g. 5 results
        // become 6 rows.
        if (mList.size() > 0) {
            AthleticLotteryInfo info = new AthleticLotteryInfo();
            info.setIssue(mList.get(0).getIssue());
            info.setDate(mList.get(0).getDate());
            mList.add(0, info);
        }

        return mList;
    }

    @Override
    public List jsonToList(String s, int i) {
        return null;
    }

    @Override
    public void onNextPageDataLoaded(List list) {
    }

    @Override
    public int getFirstPageDataSize() {
        // Includes the header row added in jsonToList.
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public boolean needLoadMore() {
        // Paging is off, which is why the next-page methods return null or do nothing.
        return false;
    }

    @Override
    public Call getRetrofitFirstCall() {
        // mCurIssue may be null before any issue is chosen. getCheckedId then matches no issue
        // and leaves nothing checked while mCurIssue is null.
        mCurIssue = getIntent().getStringExtra("issue");
        return VipcDataClient.getInstance().getMainData().getDCSFC(mCurIssue);
    }

    @Override
    public Call getRetrofitNextPageCall(int i, int i2) {
        return null;
    }

    @Override
    public void getNextPageData(int i, int i2) {

    }
}
