/*
 * Shows lottery results in three tabs (nationwide, local, high-frequency) held by a ViewPager, and
 * loads one shared result-lobby response that every tab receives. onCreateView builds the pager
 * and tab strip, then getFirstPageData starts the request half a second later. Its callback turns
 * the body into a JSONObject and hands it to each child tab through handleData, while
 * setRefreshing drives the tabs' spinners. Every tab's pull-to-refresh is routed back to onRefresh
 * here, so a refresh from any tab reloads all of them.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.ResultLobbyInfo;
import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;

import data.VipcDataClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ResultLobbyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "ResultLobbyFragment";

    private ViewPager viewPager;
    /**
     * Cleared only in responseSuccessful and read through isFirst(); no refresh sets it back to
     * true.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_result_lobby);
        init();
        // Runs after init because getFirstPageData posts through viewPager, which init assigns.
        getFirstPageData();
    }
    public void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 3 is more than the two neighbours any of the 3 pages can have, so no tab is
        // destroyed when swiping and all stay in getFragments() for handleData and setRefreshing.
        viewPager.setOffscreenPageLimit(3);
        // The tabs are this fragment's children, so handleData and setRefreshing scan only them.
        viewPager.setAdapter(new LotteryResultPagerAdapter(getChildFragmentManager()));
        final PagerSlidingTabStrip indicator = (PagerSlidingTabStrip)
                aQuery.id(R.id.indicator).getView();
        indicator.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // Once setViewPager is called, the strip's listener rather than the pager's receives page
        // changes; here it restyles the tab labels.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The strip's first child is a LinearLayout holding one TextView per tab. The
                // chosen tab becomes red at 18dip and the rest black at 15dip; for example,
                // selecting page 2 enlarges the third label and shrinks labels 0 and 1.
                LinearLayout viewGroup = (LinearLayout) indicator.getChildAt(0);
                for(int i = 0; i < viewGroup.getChildCount(); i++) {

                    TextView TV = (TextView)viewGroup.getChildAt(i);
                    if(i == position) {
                        TV.setTextColor(getResources().getColor(R.color.textNewRed));
                        TV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    }else{
                        TV.setTextColor(getResources().getColor(R.color.textBlack));
                        TV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come before child 0 is read below, because the strip builds its tab views from the
        // pager's adapter here.
        indicator.setViewPager(viewPager);
        // 设置第一个默认选择
        LinearLayout viewGroup = (LinearLayout) indicator.getChildAt(0);
        // Page 0 is shown at start without an onPageSelected call, so its label gets the selected
        // style by hand.
        TextView TV = (TextView)viewGroup.getChildAt(0);
        TV.setTextColor(getResources().getColor(R.color.textNewRed));
        TV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

    }
    public void getFirstPageData() {
        // The 500 ms delay goes through the pager's handler, so the spinners are switched on and
        // the request is queued on the UI thread half a second after the call.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                Call<ResultLobbyInfo> call = VipcDataClient.getInstance().getMainData().getResultLobby();
                call.enqueue(new MyRetrofitCallback<ResultLobbyInfo>() {
                    @Override
                    public void onFailure(Call<ResultLobbyInfo> call, Throwable t) {
                        // Both failure paths run the base handling first and then stop every tab's
                        // spinner.
                        super.onFailure(call, t);
                        setRefreshing(false);
                    }

                    @Override
                    protected void responseFail(Response<ResultLobbyInfo> response) {
                        super.responseFail(response);
                        setRefreshing(false);
                    }

                    protected void responseSuccessful(Response<ResultLobbyInfo> response) {
                        super.responseSuccessful(response);
                        // The typed body is serialised back to JSON text with Gson and reparsed,
                        // because the tabs' handleData takes a JSONObject. If parsing throws,
                        // object stays null and null is what the tabs receive.
                        String json = new Gson().toJson(response.body());
                        JSONObject object = null;
                        try {
                            object = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Set before handleData, so a tab that reads isFirst() during handling
                        // already sees false.
                        isFirst = false;
                        handleData(object);
                    }
                });
            }
        }, 500);
    }

    private void handleData(JSONObject object) {
        // An answer that comes after the lobby is left has no tabs to fill.
        if (!isAdded()) return;
        // Only children that are LotteryResultBaseFragment instances get the data; any other child
        // fragment is skipped.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LotteryResultBaseFragment) {
                ((LotteryResultBaseFragment) fragment).handleData(object);
            }
        }
    }

    private void setRefreshing(boolean refreshing) {
        // Same guard as in handleData, because getChildFragmentManager throws when the fragment is
        // not attached to a host.
        if (!isAdded()) return;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof LotteryResultBaseFragment) {
                ((LotteryResultBaseFragment) fragment).setRefreshing(refreshing);
            }
        }
    }

    /**
     * True until the first successful response has been handled.
     */
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public void onRefresh() {
        // Every tab uses this fragment as its refresh listener, so a pull on any tab reloads and
        // redistributes data to all tabs, again after the 500 ms delay.
        getFirstPageData();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the manager has no fragment for that position,
     * so a new tab instance is built then and kept afterwards.
     */
    private class LotteryResultPagerAdapter extends FragmentPagerAdapter {

        public LotteryResultPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles for positions 0 to 2 come from string resources through the application
            // context; any other position has no title.
            switch (position) {
                case 0:
                    return MyApplication.context.getString(R.string.NationwideLottery);
                case 1:
                    return MyApplication.context.getString(R.string.LocalLottery);
                case 2:
                    return MyApplication.context.getString(R.string.HighFrequencyLottery);
                default:
                    return null;
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new NationwideLotteryResultFragment();
                    break;
                case 1:
                    fragment = new LocalLotteryResultFragment();
                    break;
                case 2:
                    fragment = new HighFrequencyLotteryFragment();
                    break;
            }
            // Positions 0 to 2 map to the three result fragment classes, and each is treated as a
            // LotteryResultBaseFragment.
            final LotteryResultBaseFragment finalResultBaseFragment = (LotteryResultBaseFragment) fragment;
            // The refresh listener is set in a posted task that runs after getItem has returned,
            // not on the new instance straight away.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    finalResultBaseFragment.setDefaultOnRefreshListener(ResultLobbyFragment.this);
                }
            });
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the cases handled in getItem and getPageTitle.
            return 3;
        }

    }

}
