/*
 * Binds one lottery-skill row: a game title whose click opens DetailMainActivity for that game,
 * followed by up to fifteen article slots. Each slot is looked up by the id from getNewsNames and
 * may still be a ViewStub until first used. The first loop fills and shows a slot for each article
 * present. The second loop hides the remaining slots, so a recycled row that once showed more
 * articles does not keep the extras.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.DetailMainActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.CompetitionInfo;
import cn.pririrex.www.entities.LotterySkillInfo;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NumberSkillItemBinder extends DataBinder<UltimateRecyclerviewViewHolder>{
    protected List<LotterySkillInfo> mDataSet;
    public NumberSkillItemBinder(UltimateDifferentViewTypeAdapter decorator, List<LotterySkillInfo> data) {
        super(decorator);
        this.mDataSet = data;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_news_layout, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        final LotterySkillInfo lotterySkillInfo = mDataSet.get(position);
        // Declared final so both click listeners can capture it.
        final AQuery aQuery = new AQuery(holder.itemView);
        aQuery.id(R.id.content_item).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aQuery.getContext(), DetailMainActivity.class);
                // The detail screen receives the game id, page index 0 and the second_page flag.
                intent.putExtra("channel_id", lotterySkillInfo.getGame().get_id());
                intent.putExtra("page_index", 0);
                intent.putExtra("second_page", true);
                aQuery.getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        aQuery.id(R.id.rightBtn).visible().image(R.drawable.more);
        // This contentText is the row's own title; article titles go to the contentText inside
        // each slot.
        aQuery.id(R.id.contentText).text(lotterySkillInfo.getGame().getName());
        // With null or empty articles no article is bound and every inflated slot is hidden
        // below.
        if (lotterySkillInfo.getArticles() != null && lotterySkillInfo.getArticles().size() > 0){
            for (int i = 0; i < lotterySkillInfo.getArticles().size() && i < 15 ; i++) {
                // Only 15 slots exist, so articles past the fifteenth are not shown.
                View newView = aQuery.id(getNewsNames(i)).getView();
                final CompetitionInfo.Panel.Articles news = lotterySkillInfo.getArticles().get(i);
                // A stub still in place is inflated on first use; a view already inflated is made
                // visible again, because the second loop may have hidden it on an earlier bind.
                if (newView instanceof ViewStub) {
                    newView = ((ViewStub) newView).inflate();
                } else {
                    newView.setVisibility(View.VISIBLE);
                }
                // The AQuery is scoped to the slot, so R.id.contentText resolves inside the slot
                // and not to the row title.
                AQuery articleAQ = new AQuery(newView);
                articleAQ.id(R.id.contentText).text(news.getTitle());
                articleAQ.id(newView).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The article screen receives the article id under webview_params.
                        aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", news.get_id()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // The loop starts at the article count: 3 articles hide slots 3 to 14, null articles hide
        // all 15, and 20 articles hide none because the loop does not run.
        for (int j = lotterySkillInfo.getArticles() == null ? 0 : lotterySkillInfo.getArticles().size() ; j < 15 ; j++) {
            View newView = aQuery.id(getNewsNames(j)).getView();
            // 未展开的 ViewStub 本身不显示，无需隐藏
            if (!(newView instanceof ViewStub)){
                newView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * Maps slot index 0 to 14 onto the fifteen slot ids in order.
     */
    protected int getNewsNames(int position) {
        switch (position) {
            case 0:
                return R.id.news_one;
            case 1:
                return R.id.news_two;
            case 2:
                return R.id.news_three;
            case 3:
                return R.id.news_four;
            case 4:
                return R.id.news_five;
            case 5:
                return R.id.news_six;
            case 6:
                return R.id.news_seven;
            case 7:
                return R.id.news_eight;
            case 8:
                return R.id.news_nine;
            case 9:
                return R.id.news_ten;
            case 10:
                return R.id.news_eleven;
            case 11:
                return R.id.news_twelve;
            case 12:
                return R.id.news_thirteen;
            case 13:
                return R.id.news_fourteen;
            case 14:
                return R.id.news_fifteen;
        }
        // Any index outside 0 to 14 gives 0; both loops stop below 15, so they never reach this
        // line.
        return 0;
    }

}
