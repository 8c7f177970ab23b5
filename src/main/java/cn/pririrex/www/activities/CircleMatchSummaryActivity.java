/*
 * Lists a sport type's matches for yesterday, today and tomorrow, or, when the intent carries a
 * match, hands the screen to CircleMatchRecDetailFragment for that match. In list mode
 * DayPagerAdapter makes one MatchListFragment per day, passing the date and type through fragment
 * arguments. Each MatchListFragment fetches that day's matches off the main thread and binds them
 * through MatchAdapter. Tapping a row starts this same activity again with the match and type as
 * extras, which switches it into detail mode.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.entities.CircleMatchRecInfos;
import cn.pririrex.www.fragments.CircleMatchRecDetailFragment;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.app.vipc.databinding.LayoutCircleMatchRecommendBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Football matches with their plan summary (extra "type": 0 胜平负, 1 让球), one page per day
 * from yesterday to tomorrow. A match opens this screen again with extra "info", which then
 * shows that match's plans (CircleMatchRecDetailFragment reads both extras).
 */
public class CircleMatchSummaryActivity extends CirclePostClickActivity {

    /**
     * Intent extra key for the tapped match; its presence selects detail mode.
     */
    public static final String INFO = "info";
    /**
     * Used both as the intent extra key and as the MatchListFragment argument key, so the type
     * reaches every list page under one name.
     */
    public static final String TYPE = "type";

    /**
     * Page titles in pager order; the length sets the page count and index 1 is today, which
     * getItem relies on.
     */
    private static final String[] TITLES = {"昨天", "今天", "明天"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_match_summary);
        // A missing extra falls back to 0, the 胜平负 list.
        int type = getIntent().getIntExtra(TYPE, 0);

        ViewPager viewPager = findViewById(R.id.viewPager);
        SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
        CircleMatchRecInfo info = (CircleMatchRecInfo) getIntent().getSerializableExtra(INFO);
        // Detail mode hides the tabs and pager and never builds the pager adapter.
        if (info != null) {
            setTitle(info.getHome() + " VS " + info.getGuest());
            slidingTabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            // After recreation the fragment manager restores the fragment it already holds; adding
            // again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout_circle_summary, new CircleMatchRecDetailFragment())
                        .commit();
            }
            // Stops here so the day pages below are never set up in detail mode.
            return;
        }

        setTitle(type == 1 ? "让球推荐" : "胜平负推荐");
        viewPager.setAdapter(new DayPagerAdapter(getSupportFragmentManager(), type));
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
        // Opens on today; without it the pager starts at yesterday.
        viewPager.setCurrentItem(1);
    }

    private static class DayPagerAdapter extends FragmentPagerAdapter {

        private final int mType;

        DayPagerAdapter(FragmentManager fm, int type) {
            // Only the page on screen is resumed; the neighbours are created but stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mType = type;
        }

        @Override
        public Fragment getItem(int position) {
            // The date is worked out when the page is created, relative to now: position 0 adds -1
            // day, 1 adds 0, 2 adds 1. Calendar carries across months, so on the first of a month
            // position 0 gives the last day of the month before.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, position - 1);
            // The result is a fixed yyyy-MM-dd string, the form passed to the request in getData.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
            return MatchListFragment.newInstance(date, mType);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    /**
     * The matches of one day.
     */
    public static class MatchListFragment extends Fragment {

        private static final String DATE = "date";

        private RecyclerView mRecyclerView;

        /**
         * Date and type go into arguments, not fields, so they survive the fragment being
         * recreated by the system.
         */
        public static MatchListFragment newInstance(String date, int type) {
            MatchListFragment fragment = new MatchListFragment();
            Bundle args = new Bundle();
            args.putString(DATE, date);
            args.putInt(TYPE, type);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The list view is built in code with no layout file; every call makes a new one, so
            // the field always points at the current view.
            mRecyclerView = new RecyclerView(inflater.getContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            // Runs every time the view is created, so a page that is destroyed and comes back
            // fetches its day again.
            getData();
            return mRecyclerView;
        }

        private void getData() {
            // The request runs on the io scheduler and the reply arrives on the main thread, where
            // onNext may touch the RecyclerView.
            VipcDataClient.getInstance().getCircleData().getCircleMatchRecInfo(getArguments().getString(DATE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CircleMatchRecInfos>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the list keeps whatever adapter it had, or stays empty.
                            CircleCommonMethod.toastError(e);
                        }

                        @Override
                        public void onNext(CircleMatchRecInfos infos) {
                            // A reply after the fragment has left its activity is dropped; a null
                            // list leaves the rows as they were.
                            if (getActivity() == null || infos.getList() == null) {
                                return;
                            }
                            // A fresh adapter replaces the rows each time; the type is read back
                            // from the arguments.
                            mRecyclerView.setAdapter(new MatchAdapter(infos.getList(), getArguments().getInt(TYPE)));
                        }
                    });
        }
    }

    private static class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

        private final List<CircleMatchRecInfo> mList;
        private final int mType;

        MatchAdapter(List<CircleMatchRecInfo> list, int type) {
            // A null list becomes empty, so getItemCount returns 0 and never throws.
            mList = list == null ? new ArrayList<>() : list;
            mType = type;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutCircleMatchRecommendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_circle_match_recommend, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final CircleMatchRecInfo info = mList.get(position);
            holder.binding.setInfo(info);
            holder.binding.setType(mType);
            // Binds at once instead of on the next frame, so a recycled row never shows the
            // previous match briefly.
            holder.binding.executePendingBindings();
            // The tapped row's match and this list's type open a new copy of this activity, which
            // then takes the detail path in onCreate.
            holder.itemView.setOnClickListener(v -> {
                v.getContext().startActivity(new Intent(v.getContext(), CircleMatchSummaryActivity.class)
                        .putExtra(INFO, info)
                        .putExtra(TYPE, mType));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can set the data without looking up views.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final LayoutCircleMatchRecommendBinding binding;

            ViewHolder(LayoutCircleMatchRecommendBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
