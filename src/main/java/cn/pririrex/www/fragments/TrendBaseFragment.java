/*
 * A base fragment for trend charts. It combines a TrendView grid, a left column of issue labels
 * with four summary rows, and a top header of numbered red and blue columns. Each part sits in its
 * own scroll view, and ScrollChangeCallback keeps the three in step. initData finds the views,
 * configures TrendView from the subclass's TrendManager, and fills both the left list and the
 * header. Both are filled through one private adapter that picks its cell layout by layout id.
 * setData later rebinds only the left column.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.TrendBaseInfo;
import cn.pririrex.www.entities.TrendViewDataInfo;
import cn.pririrex.www.manager.TrendManager;
import cn.pririrex.www.views.trendviews.HeadCustomGridView;
import cn.pririrex.www.views.trendviews.HeaderHorizontalScrollView;
import cn.pririrex.www.views.trendviews.LeftNumberCustomListView;
import cn.pririrex.www.views.trendviews.LeftNumberSynchScrollView;
import cn.pririrex.www.views.trendviews.ScrollChangeCallback;
import cn.pririrex.www.views.trendviews.TrendScrollViewWidget;
import cn.pririrex.www.views.trendviews.TrendView;

import com.app.vipc.R;
import com.app.vipc.databinding.ItemTrendTopNumbersBinding;
import com.app.vipc.databinding.ItemsTrendIssueBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the data of type T, the rows derived from it and the TrendManager that sets
 * counts and display options.
 */
public abstract class TrendBaseFragment<T extends TrendBaseInfo> extends BaseFragment implements ScrollChangeCallback {

    protected HeaderHorizontalScrollView mHeadScroll;
    protected TrendScrollViewWidget mContentScroll;
    protected GridView mHeadGridView;
    protected LeftNumberSynchScrollView mLeftScroll;
    protected LeftNumberCustomListView mListView;
    protected TrendView trendView;

    protected abstract  List<TrendViewDataInfo> initTrendViewData(T data);
    protected abstract List<String> getIssueList(T data);
    protected abstract T getData();
    protected TrendManager mTrendManager;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Only the layout is set here. The view fields stay null until initData runs.
        setContentView(R.layout.fragment_trend);

    }

    public void initData(){
        mListView = (LeftNumberCustomListView) findViewById(R.id.lv_number);
        mHeadGridView = (HeadCustomGridView) findViewById(R.id.grid_trend_header);
        mLeftScroll = (LeftNumberSynchScrollView) findViewById(R.id.scroll_left);
        mContentScroll = (TrendScrollViewWidget) findViewById(R.id.scroll_content);
        mHeadScroll = (HeaderHorizontalScrollView) findViewById(R.id.trend_header_scroll);

        mLeftScroll.setScrollViewListener(this);
        mContentScroll.setScrollViewListener(this);
        mHeadScroll.setScrollViewListener(this);

        mTrendManager = getTrendManager();
        trendView = (TrendView) findViewById(R.id.trendView);
        // The manager's settings are applied before setTrendData so the data is drawn with them.
        trendView.setmRedNum(mTrendManager.getRedCount());
        trendView.setmBlueNum(mTrendManager.getBlueCount());
        trendView.setHideLink(mTrendManager.hideLink());
        trendView.setmBallOffset(mTrendManager.ballOffset());
        trendView.trendViewSetting(mTrendManager.hideSameBallNotice(), mTrendManager.hideMissNumber(), mTrendManager.showRedLine());
        trendView.setmStartWithZero(mTrendManager.numberStartWithZero());
        trendView.setTrendData(initTrendViewData(getData()));

        // bindQiHaoData appends the summary rows to the list that getIssueList returns.
        bindQiHaoData(getIssueList(getData()));
        bindHeaderData();
        // Posted so the scroll to the bottom happens after the list is laid out, which shows the
        // latest issues and the summary rows.
        mLeftScroll.post(new Runnable() {
            @Override
            public void run() {
                mLeftScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    public void setData(T data){
        // Only the left issue column is rebuilt. The trend grid and the header are left unchanged.
        List<String> issueList = getIssueList(data);
        bindQiHaoData(issueList);
        mLeftScroll.post(new Runnable() {
            @Override
            public void run() {
                mLeftScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void changeXScroll(int l) {
        // A horizontal scroll from any of the three views moves the content and the header. The
        // left column does not scroll sideways.
        mContentScroll.scrollTo(l, mContentScroll.getScrollY());
        mHeadScroll.scrollTo(l, 0);
    }

    @Override
    public void changeYScoll(int t) {
        mLeftScroll.scrollTo(0, t);
        // Vertical moves also re-align the header with the content's current X, so the two stay in
        // step.
        mContentScroll.scrollTo(mContentScroll.getScrollX(), t);
        mHeadScroll.scrollTo(mContentScroll.getScrollX(), 0);
    }

    /**
     * 期号列表
     */
    public void bindQiHaoData(List<String> qiHaolist) {
        // Always appends four summary labels after the issues, which changes the caller's list.
        // For example, 30 issues become 34 rows with the summaries at positions 30 to 33, and
        // binding the same list twice would add eight.
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    qiHaolist.add("出现次数");
                    break;
                case 1:
                    qiHaolist.add("平均遗漏");
                    break;
                case 2:
                    qiHaolist.add("最大遗漏");
                    break;
                case 3:
                    qiHaolist.add("最大连出");
                    break;
            }
        }

        DataAdapter mListAdapter = new DataAdapter(R.layout.items_trend_issue);
        mListAdapter.bindData(qiHaolist);
        mListView.setAdapter(mListAdapter);

    }

    /**
     * Serves two layouts: items_trend_issue for rows of the left column and any other id for
     * header cells. Each instance inflates only its own layout, so the cast on a recycled binding
     * always matches.
     */
    private class DataAdapter extends BaseAdapter {

        private List listData = null;
        private int layoutId;
        /**
         * This one dimension is used both as the row height of the left list and as the cell width
         * of the header.
         */
        private int mLeftItemH;
        public DataAdapter(int layoutId) {
            this.layoutId =layoutId;
            mLeftItemH = getResources().getDimensionPixelSize(R.dimen.item_wh);
        }

        protected void bindData(List listData) {
            this.listData = listData;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewDataBinding binding = null;
            // The binding is kept in the view tag, so a recycled row reuses it instead of
            // inflating again.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ViewDataBinding) convertView.getTag();
            }
            if(layoutId == R.layout.items_trend_issue){
                ItemsTrendIssueBinding mViewHolder = (ItemsTrendIssueBinding)binding;
                mViewHolder.setPosition(position);
                mViewHolder.setListSize(listData.size());
                ViewGroup.LayoutParams layoutParams = mViewHolder.vLine1.getLayoutParams();
                // The line thickness is 0.6 dp converted to pixels and truncated: 480 dpi gives
                // 1.8, stored as 1, and 640 dpi gives 2.4, stored as 2.
                layoutParams.height = (int)(0.6f * getScreenDenisty() / 160);
                mViewHolder.vLine1.setLayoutParams(layoutParams);
                mViewHolder.vLine2.setLayoutParams(layoutParams);

                // The text area fills the row minus its two lines. For example, a 90 px row with 1
                // px lines leaves 88 px.
                int contentNumberH = mLeftItemH - 2 * layoutParams.height;
                ViewGroup.LayoutParams layoutParams2 = mViewHolder.tvContent.getLayoutParams();
                layoutParams2.height = contentNumberH;
                mViewHolder.tvContent.setLayoutParams(layoutParams2);

                // size-5 is the last issue row, just above the four summaries. For a 34-row list
                // that is position 29.
                if (position == listData.size() - 5) {
                    mViewHolder.setIsNew(true);
                } else {
                    mViewHolder.setIsNew(false);
                }

                /** 处理底部汇总部分分割线 */
                if (trendView.isShowRedLine() && (position+1) % 5 == 0 && position > 0 && position + 1 < listData.size() - 4) {
                    mViewHolder.setShowRedLine(true);
                } else {
                    mViewHolder.setShowRedLine(false);
                }
                mViewHolder.setData(listData.get(position).toString());
            }else{
                ItemTrendTopNumbersBinding mViewHolder =(ItemTrendTopNumbersBinding)binding;
                // In header cells the same thickness becomes the width of the vertical lines, and
                // the content width is reduced to match.
                ViewGroup.LayoutParams layoutParams = mViewHolder.vLine3.getLayoutParams();
                layoutParams.width = (int)(0.6f * getScreenDenisty() / 160);
                mViewHolder.vLine3.setLayoutParams(layoutParams);
                mViewHolder.vLine4.setLayoutParams(layoutParams);
                int contentNumberH = mLeftItemH - 2 * layoutParams.width;
                ViewGroup.LayoutParams layoutParams2 = mViewHolder.relativeLayout.getLayoutParams();
                layoutParams2.width = contentNumberH;
                mViewHolder.relativeLayout.setLayoutParams(layoutParams2);
                mViewHolder.setData(listData.get(position).toString());
            }

            return convertView;
        }
    }
    private void bindHeaderData(){
        List<String> mHeaderData =  new ArrayList<>();
         // The red columns run from startNum to the red count. The blue columns follow and restart
         // at 1.
         int totalCount = mTrendManager.getRedCount() + mTrendManager.getBlueCount();
        // For example, with 3 red, 2 blue, startNum 1 and zero padding, the labels are 01 02 03 01
        // 02. With startNum 0, a red 00 column is added first.
        for(int i = startNum; i <= totalCount; i++){
            if (i <= mTrendManager.getRedCount()){
                if (i < 10){
                    if (mTrendManager.numberStartWithZero()){
                        mHeaderData.add("0" + i);
                    }else{
                        mHeaderData.add("" + i);
                    }
                }else{
                    mHeaderData.add("" + i);
                }
            }else{
                int curNum = i - mTrendManager.getRedCount();
                if (mTrendManager.numberStartWithZero()){
                    if (curNum < 10){
                        mHeaderData.add("0" + curNum);
                    }else{
                        mHeaderData.add("" + curNum);
                    }
                }else{
                    mHeaderData.add("" + curNum);
                }
            }
        }

        DataAdapter mListAdapter = new DataAdapter(R.layout.item_trend_top_numbers);
        mListAdapter.bindData(mHeaderData);

        int width = getResources().getDimensionPixelSize(R.dimen.item_wh);
        // The grid is as wide as all its columns together, so the horizontal scroll view can reach
        // each one. NO_STRETCH with numColumns equal to the count keeps the header on a single
        // row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mListAdapter.getCount()
                * width, LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeadGridView.setLayoutParams(params);
        mHeadGridView.setColumnWidth(width);
        mHeadGridView.setStretchMode(GridView.NO_STRETCH);
        mHeadGridView.setNumColumns(mListAdapter.getCount());
        mHeadGridView.setAdapter(mListAdapter);
    }


    /**
     * Must be set before initData for the header labels to use it.
     */
    private int startNum = 1;
    public void setStartNum(int num){
        startNum = num;
    }

    /**
     * 获取屏幕密度
     */
    private int getScreenDenisty(){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.densityDpi;
    }

    public static void setIssueBackground(View v, int curIndex, int lastIndex) {
        int colorID;
        // Rows more than four away from lastIndex alternate: odd indices get normalBg and even
        // ones fall through to White. Closer rows are coloured by their distance, so with
        // lastIndex 34, indices 30 to 33 get trendSummary1 to trendSummary4.
        if (lastIndex - 4 > curIndex && curIndex % 2 > 0) {
            colorID = R.color.normalBg;
        } else {
            int temp = lastIndex - curIndex;
            switch (temp) {
                case 4:
                    colorID = R.color.trendSummary1;
                    break;
                case 3:
                    colorID = R.color.trendSummary2;
                    break;
                case 2:
                    colorID = R.color.trendSummary3;
                    break;
                case 1:
                    colorID = R.color.trendSummary4;
                    break;
                default:
                    colorID = R.color.White;
                    break;
            }
        }
        v.setBackgroundColor(v.getResources().getColor(colorID));
    }

    public static void setIssueTextColor(TextView textView, int curIndex, int lastIndex) {
        int colorID;
        // Uses the same distance-from-lastIndex mapping as the background, without the odd/even
        // striping.
        int temp = lastIndex - curIndex;
        switch (temp) {
            case 4:
                colorID = R.color.trendSummaryText1;
                break;
            case 3:
                colorID = R.color.trendSummaryText2;
                break;
            case 2:
                colorID = R.color.trendSummaryText3;
                break;
            case 1:
                colorID = R.color.trendSummaryText4;
                break;
            default:
                colorID = R.color.textBlack;
                break;
        }
        textView.setTextColor(textView.getResources().getColor(colorID));
    }

    public void trendViewSetting(boolean hideSameBallNotice, boolean hideMissNumber, boolean showRedLine){
        // Does nothing until initData has set trendView.
        if (trendView != null){
            trendView.trendViewSetting(hideSameBallNotice, hideMissNumber, showRedLine);
        }
    }

    public TrendView getTrendView() {
        return trendView;
    }

    public abstract TrendManager getTrendManager();
}
