/*
 * Lists subscribed articles, with an optional header row that reports how many were updated today.
 * The header exists only while updateCount is positive. getItemCount, getItemViewType and
 * onBindViewHolder all apply the same one-row shift to map adapter positions onto the data list.
 * Item rows show the title, comment count and thumbnail. Tapping a row opens an article or browser
 * web view depending on the item's type.
 */
package cn.pririrex.www.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.RecommendInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.LayoutSubscriptHeaderBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MySubscriptArticlesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecommendInfo> mData;
    /**
     * Fixed at construction. A positive value adds the header row and shifts every item down by
     * one.
     */
    private int updateCount;
    public static final int HEADER=100;
    public static final int ITEM=101;



    public MySubscriptArticlesRecyclerViewAdapter(List<RecommendInfo> mData,int updateCount) {
        this.mData = mData;
        this.updateCount = updateCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item rows reuse RecyclerViewBaseAdapter's ViewHolder. The header is inflated through
        // data binding so its title can be set on the binding.
        if(viewType!=HEADER){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reccommend_layout, parent, false);
            RecyclerViewBaseAdapter.ViewHolder vh = new RecyclerViewBaseAdapter.ViewHolder(v);
            return vh;
        }else{
            LayoutSubscriptHeaderBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.layout_subscript_header,parent,false);
            return new HeaderViewHolder(binding);
        }

      }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).getBinding().setTitle("今天更新了"+updateCount+"篇");
        }else{
            final AQuery aq = new AQuery(holder.itemView);
            // skip the header row when it is shown
            final int dataPosition= updateCount > 0 ? position-1:position;
            setRecommendData(aq, mData.get(dataPosition));
            loadImage(aq, mData.get(dataPosition));
            aq.id(R.id.itemDetailNews).clicked(v -> {
                // Routing by type: "article" opens ArticleWebviewActivity with articleId, and
                // "browser" opens BrowserWebviewActivity with the link. Any other type, including
                // null, falls back to ArticleWebviewActivity with _id.
                if ("article".equals(mData.get(dataPosition).getType())) {
                    aq.getContext().startActivity(new Intent(aq.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", mData.get(dataPosition).getArticleId()));
                } else if ("browser".equals(mData.get(dataPosition).getType())) {
                    aq.getContext().startActivity(new Intent(aq.getContext(), BrowserWebviewActivity.class).putExtra("webview_params", mData.get(dataPosition).getLink()));
                } else {
                    aq.getContext().startActivity(new Intent(aq.getContext(), ArticleWebviewActivity.class).putExtra("webview_params", mData.get(dataPosition).get_id()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }



    protected void setRecommendData(AQuery aq, RecommendInfo recommendInfo) {
            if (recommendInfo.getCommentCount() > -1) {
                // Unlike IndustryArticleAdapter, the count comes before the label string here.
                aq.id(R.id.tvCommentCount).visibility(View.VISIBLE).text(recommendInfo.getCommentCount() + aq.getContext().getString(R.string.CommentCount));
            } else {
                aq.id(R.id.tvCommentCount).visibility(View.INVISIBLE);
            }
            aq.id(R.id.tvTitle).text(recommendInfo.getTitle());
    }

    protected void loadImage(AQuery aq, RecommendInfo recommendInfo) {
        // Passes 0 for the error drawable, unlike the placeholder, which is a real drawable.
        ImageLoaderUtil.loadImage(aq.getContext(), Common.AnalyseImageURL(recommendInfo.getThumbnail()), R.drawable.news_image_place_holder, 0, aq.id(R.id.ivNewsImage).getImageView());
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header only when updateCount is positive, matching getItemViewType.
        return updateCount>0?mData.size()+1:mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(updateCount>0 && position==0){
            return HEADER;
        }else{
            return ITEM;
        }
    }

    public String getLastId(){
        // Returns the articleId of the last loaded item, or an empty string when the list is
        // empty.
        return mData.size()>=1?mData.get(mData.size()-1).getArticleId():"";
    }


    public void addData(List<RecommendInfo> recommendInfos){
        mData.addAll(recommendInfos);
        notifyDataSetChanged();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the header title without looking up views.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{
        private LayoutSubscriptHeaderBinding binding;
        public HeaderViewHolder(@NonNull LayoutSubscriptHeaderBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public LayoutSubscriptHeaderBinding getBinding() {
            return binding;
        }
    }

}
