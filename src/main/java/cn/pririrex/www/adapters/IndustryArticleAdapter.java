/*
 * Shows a list of article summaries in a RecyclerView built on UltimateViewAdapter. An optional
 * column banner is drawn when a position falls outside the item range. Each item row gets its
 * title and introduction joined into one styled text, plus a comment count, a date and an optional
 * thumbnail. Tapping a row opens ArticleWebviewActivity with that article's id. Callers set or
 * clear the banner data and append or clear items, and the row and banner views read that shared
 * state at bind time.
 */
package cn.pririrex.www.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.entities.ColumInfo;
import cn.pririrex.www.entities.RecommendInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.androidquery.AQuery;
import com.androidquery.callback.ImageOptions;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IndustryArticleAdapter extends UltimateViewAdapter {
    private Context mContext;
    private List<RecommendInfo> mList;
    private ColumInfo columInfo;
    private ImageOptions imageOptions;

    public class ViewHolder extends UltimateRecyclerviewViewHolder {

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
        }
    }

    /**
     * The list passed in is kept, not copied, so addData and clearData change the caller's list
     * too. The cached default background is loaded here so the banner branch can later fetch it
     * through getCachedImage.
     */
    public IndustryArticleAdapter(Context context, List<RecommendInfo> stringList) {
        mContext = context;
        AQuery aquery = new AQuery(context);
        aquery.getCachedImage(R.drawable.default_background);
        mList = stringList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    /**
     * Every row, header or not, is inflated from the same item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_original_article_layout, parent, false);
        RecyclerView.ViewHolder vh = getViewHolder(v);
        return vh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final AQuery aq = new AQuery(viewHolder.itemView);
        // Picks item rows. Without a header, positions 0 to size-1 are items. With a header and 3
        // items, positions 1 to 3 pass and position 0 falls to the banner branch.
        if (position < getItemCount() && (customHeaderView != null ? position <= mList.size() : position < mList.size()) && (customHeaderView == null || position > 0)) {
            // the header occupies adapter position 0
            final int thePosition = customHeaderView != null ? position - 1 : position;
            // thePosition is captured final, so the listener opens whichever article was bound
            // here, even if the list grows later.
            aq.id(R.id.itemDetailNews).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ArticleWebviewActivity.class).putExtra("webview_params", mList.get(thePosition).get_id()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // A negative count hides the label with INVISIBLE, so the row keeps its space.
            if (mList.get(thePosition).getCommentCount() > -1) {
                aq.id(R.id.tvCommentCount).visibility(View.VISIBLE).text(mContext.getString(R.string.CommentCount) + mList.get(thePosition).getCommentCount());
            } else {
                aq.id(R.id.tvCommentCount).visibility(View.INVISIBLE);
            }
            String title = mList.get(thePosition).getTitle();
            // Full-width parentheses in the title are turned into ASCII ones, and a null title is
            // left as it is.
            if (title != null) {
                title = replaceString("\uFF09", ")", title);
                title = replaceString("\uFF08", "(", title);
            }
            String intro = mList.get(thePosition).getIntroduction();
            SpannableString spannableString = new SpannableString(title + "\n" + intro);
            // The spans cover only the introduction after the newline. With title "A(b)" and intro
            // "xyz" the string has 8 characters, so the 15dp size and grey-color spans run from 5
            // to 8.
            if (title != null && intro != null) {
                spannableString.setSpan(new AbsoluteSizeSpan(15, true), spannableString.length() - intro.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(aq.getContext().getResources().getColor(R.color.EntranceGrad)), spannableString.length() - intro.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            aq.id(R.id.tvTitle).getTextView().setText(spannableString);
            aq.id(R.id.tvDate).text("" + mList.get(thePosition).getSubmitTime());
            // With no thumbnail the image view is set GONE and the text takes the full width.
            if (mList.get(thePosition).getThumbnail() == null) {
                aq.id(R.id.ivNewsImage).visibility(View.GONE);
            } else {
                aq.id(R.id.ivNewsImage).visibility(View.VISIBLE);
                ImageLoaderUtil.loadImage(viewHolder.itemView.getContext(), Common.AnalyseImageURL(mList.get(thePosition).getThumbnail()), R.drawable.news_image_place_holder, R.drawable.news_image_place_holder, aq.id(R.id.ivNewsImage).getImageView());
            }
        } else {
            // Banner branch: the row is drawn only when setBannerData has supplied a ColumInfo.
            // The banner image is loaded only if this row's layout actually contains the header
            // image view.
            if (columInfo != null) {
                if (columInfo.getBanner() != null) {
                    if (aq.id(R.id.view_photo_header_imageView).getImageView() != null) {
                        ImageLoaderUtil.loadImage(viewHolder.itemView.getContext(), Common.AnalyseImageURL(columInfo.getBanner()), R.drawable.default_background, R.drawable.default_background, aq.id(R.id.view_photo_header_imageView).getImageView());
                    }
                } else {
                    aq.id(R.id.view_photo_header_imageView).image(aq.getCachedImage(R.drawable.default_background));
                }
                // The first character of the text is only a placeholder, replaced by the synopsis
                // icon span over range 0 to 1. The two spaces separate the icon from the
                // description.
                String desc = "\u6362  " + columInfo.getDesc();
                SpannableString spannableString = new SpannableString(desc);
                spannableString.setSpan(new ImageSpan(mContext, aq.getCachedImage(R.drawable.original_synopsis), ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                aq.id(R.id.view_photo_header_textView).text(spannableString);
            }
        }
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

    }

    /**
     * regex is compiled as a pattern, and replaceAll treats $ and \ in replacement as special, so
     * both arguments must be valid for java.util.regex.
     */
    public String replaceString(String regex, String replacement, String searchSource) {
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(searchSource);
        String resultStr = m.replaceAll(replacement);
        return resultStr;
    }

    public void setBannerData(ColumInfo columInfo){
        this.columInfo = columInfo;
    }


    /**
     * Afterwards the banner branch draws nothing, because every drawing step is inside the null
     * check.
     */
    public void clearBannerData(){
        this.columInfo = null;
    }


    /**
     * Appends to the shared list, then redraws everything with notifyDataSetChanged.
     */
    public void addData(List<RecommendInfo> recommendInfos){
        mList.addAll(recommendInfos);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so the rows stay on screen until the next notify, such
     * as the one in addData.
     */
    public void clearData(){
        mList.clear();
    }

    /**
     * The index goes straight into the data list with no header offset.
     */
    public RecommendInfo getRecommendInfo(int position ){
        return  mList.get(position);
    }

}
