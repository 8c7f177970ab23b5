/*
 * Shows one digit lottery's plan list in a fragment added to a container built in code. The
 * activity reads the type from its intent, titles the screen with the lottery's name, and passes
 * the type to CollectionsFragment in its arguments. The fragment loads the first page into a new
 * MyCirclePlanRecyclerViewAdapter. It then fetches later pages with that adapter's last id and
 * appends them until an empty page turns loading more off.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import cn.pririrex.www.entities.CircleBasePostItemInfos;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;
import cn.pririrex.www.fragments.RecyclerViewBaseFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;

import data.VipcDataClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The plans posted for one digit lottery (extra "lottery_type": ssq, dlt, fc3d or pl3), newest
 * first, paged by the last plan's id. Clicks from the post rows come here by view id.
 */
public class CircleLotteryCollectionsActivity extends CirclePostClickActivity {

    public static final String LOTTERY_TYPE = "lottery_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The generated id makes the frame usable as the fragment container.
        content.setId(View.generateViewId());
        setContentView(content);

        String type = getIntent().getStringExtra(LOTTERY_TYPE);
        // An unknown type gives the title "方案" alone, because getLotteryName returns an empty
        // string.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getLotteryName(type) + "方案");
        }
        // This runs only on a fresh start; on recreation the fragment manager restores the
        // fragment.
        if (savedInstanceState == null) {
            CollectionsFragment fragment = new CollectionsFragment();
            Bundle args = new Bundle();
            // Arguments survive recreation, so getType can read the type at any time.
            args.putString(LOTTERY_TYPE, type);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }

    private static String getLotteryName(String type) {
        if ("ssq".equals(type)) {
            return "双色球";
        } else if ("dlt".equals(type)) {
            return "大乐透";
        } else if ("fc3d".equals(type)) {
            return "福彩3D";
        } else if ("pl3".equals(type)) {
            return "排列3";
        }
        return "";
    }

    public static class CollectionsFragment extends RecyclerViewBaseFragment {

        private String getType() {
            return getArguments().getString(LOTTERY_TYPE);
        }

        @Override
        public void getFirstPageData(boolean isCache) {
            // The refresh indicator is turned off on success, on server failure and on network
            // failure alike.
            setDataRefreshing(true);
            VipcDataClient.getInstance().getCircleData().getLotteryColectionList(getType())
                    .enqueue(new MyRetrofitCallback<CircleBasePostItemInfos>() {
                        @Override
                        protected void responseSuccessful(Response<CircleBasePostItemInfos> response) {
                            super.responseSuccessful(response);
                            setDataRefreshing(false);
                            // getActivity() is null once the fragment is detached; the indicator
                            // is already off by then.
                            if (getActivity() == null || response.body() == null || response.body().getList() == null) {
                                return;
                            }
                            // A new adapter replaces the old one each time, dropping any pages
                            // loaded before. Loading more is turned on only if the first page had
                            // plans.
                            recyclerView.setAdapter(new MyCirclePlanRecyclerViewAdapter(response.body().getList(), true, true, false, true));
                            setLoadMore(!response.body().getList().isEmpty());
                        }

                        @Override
                        protected void responseFail(Response<CircleBasePostItemInfos> response) {
                            super.responseFail(response);
                            setDataRefreshing(false);
                        }

                        @Override
                        public void onFailure(Call<CircleBasePostItemInfos> call, Throwable t) {
                            super.onFailure(call, t);
                            setDataRefreshing(false);
                        }
                    });
        }

        @Override
        public void getNextPageData(boolean isCache) {
            final MyCirclePlanRecyclerViewAdapter adapter = (MyCirclePlanRecyclerViewAdapter) recyclerView.getAdapter();
            // Without a first page there is no last id to page from.
            if (adapter == null) {
                return;
            }
            VipcDataClient.getInstance().getCircleData().getLotteryColectionNextList(getType(), adapter.getLastId())
                    .enqueue(new MyRetrofitCallback<CircleBasePostItemInfos>() {
                        @Override
                        protected void responseSuccessful(Response<CircleBasePostItemInfos> response) {
                            super.responseSuccessful(response);
                            // A missing or empty page means the end, so loading more turns off. On
                            // errors only the base callback runs, and the load-more state stays as
                            // it was.
                            if (response.body() == null || response.body().getList() == null
                                    || response.body().getList().isEmpty()) {
                                setLoadMore(false);
                                return;
                            }
                            adapter.addData(response.body().getList());
                        }
                    });
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The first page loads once the host activity exists.
            getFirstPageData(true);
        }

        @Override
        public int getLayout() {
            return R.layout.fragment_recycler_view_base;
        }
    }
}
