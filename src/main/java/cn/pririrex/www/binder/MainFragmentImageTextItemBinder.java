/*
 * Binds recommended news rows, each showing a title, an optional comment count and a thumbnail. A
 * click on the item opens it in a web activity chosen by its type. "article" sends the article id
 * to ArticleWebviewActivity, "browser" sends the link to BrowserWebviewActivity, and any other
 * type sends the entry's _id to ArticleWebviewActivity. Filling the text and loading the image are
 * separate protected steps, so subclasses can change either one.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.RecommendInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainFragmentImageTextItemBinder extends DataBinder<UltimateRecyclerviewViewHolder> implements View.OnClickListener {

    private List<RecommendInfo> mData;

    public MainFragmentImageTextItemBinder(UltimateDifferentViewTypeAdapter mDifferentAdapter, List<RecommendInfo> mData) {
        super(mDifferentAdapter);
        this.mData = mData;
    }


    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reccommend_layout, parent, false);
        return new RecyclerViewBaseAdapter.ViewHolder(root);
    }

    @Override
    public void bindViewHolder(final UltimateRecyclerviewViewHolder holder, final int position) {
        // This is final so the click listener below can capture it and use its context to start
        // activities.
        final AQuery aQuery = new AQuery(holder.itemView);
        setRecommendData(aQuery, mData.get(position));
        loadImage(aQuery, mData.get(position));

        // The listener reads mData.get(position) when clicked, so it uses whatever entry sits at
        // that position at that moment.
        aQuery.id(R.id.itemDetailNews).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling equals on the literal means a null type does not throw and falls through
                // to the _id branch.
                if ("article".equals(mData.get(position).getType())) {
                    aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", mData.get(position).getArticleId()));
                } else if("browser".equals(mData.get(position).getType())){
                    aQuery.getContext().startActivity(new Intent(aQuery.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", mData.get(position).getLink()));
                }else {
                    aQuery.getContext().startActivity(new Intent(aQuery.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", mData.get(position).get_id()));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindViewHolder is never asked for an index.
        return mData != null ? mData.size() : 0;
    }

    protected void setRecommendData(AQuery holder, final RecommendInfo data) {
        // A count of 0 or more is shown with the comment-count suffix. A negative value such as -1
        // hides the view with INVISIBLE, which keeps its space in the layout.
        if (data.getCommentCount() > -1) {
            holder.id(R.id.tvCommentCount).visibility(View.VISIBLE).text(data.getCommentCount() + holder.getContext().getString(R.string.CommentCount));
        } else {
            holder.id(R.id.tvCommentCount).visibility(View.INVISIBLE);
        }
        holder.id(R.id.tvTitle).text(data.getTitle());
    }

    protected void loadImage(AQuery holder, RecommendInfo data) {
        // The thumbnail path goes through Common.AnalyseImageURL before loading, and the news
        // placeholder is shown until the image arrives.
        ImageLoaderUtil.loadImage(holder.getContext(), Common.AnalyseImageURL(data.getThumbnail()), R.drawable.news_image_place_holder, 0, holder.id(R.id.ivNewsImage).getImageView());
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to analytics; it starts no activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
