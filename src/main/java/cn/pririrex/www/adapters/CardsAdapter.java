/*
 * Binds a list of CardsInfo entries to MainListViewItemLayout rows for a BaseAdapter-backed list.
 * Each entry's item type picks how it is filled. Type 1 fills the header part with a site icon, a
 * name and either a rating with comment count or a cycle text. Type 2 fills the item part with
 * title, HTML description, a date-like text and a tag image. Found child views are cached in a
 * NewsHolder stored as the row's tag, so recycled rows skip the lookups. The row is told its type
 * only after the binding is done.
 */
package cn.pririrex.www.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.CardsInfo;
import cn.pririrex.www.views.MainListViewItemLayout;

import com.androidquery.AQuery;
import com.app.vipc.R;

import java.util.List;

public class CardsAdapter extends BaseAdapter {
    private Context mContext;
    private AQuery mAq;
    private List<CardsInfo> mList;
    /**
     * Built once per adapter and reused as the preset bitmap for every icon load, so rows don't
     * each decode the placeholder drawable.
     */
    private Bitmap placeHolder = null;

    public CardsAdapter(Context context, List<CardsInfo> list) {
        mContext = context;
        mList = list;
        mAq = new AQuery(context);
        // AQuery turns the resource into a Bitmap through its image cache; this needs the
        // Context-backed AQuery created on the previous line.
        placeHolder = mAq.getCachedImage(R.drawable.icon_place_holder);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = mList.get(position).getItemType();
        NewsHolder holder;
        // A new row is built only when nothing is recycled; its views are looked up once here and
        // kept in the holder tagged onto the row.
        if (convertView == null) {
            convertView = new MainListViewItemLayout(mContext);
            MainListViewItemLayout mainListViewItem = (MainListViewItemLayout) convertView;

            holder = new NewsHolder();
            convertView.setTag(holder);
            LinearLayout headerLayout = mainListViewItem.getHeaderView();
            holder.icon = (ImageView) headerLayout.findViewById(R.id.ivHeaderImage);
            holder.siteName = (TextView) headerLayout.findViewById(R.id.tvHeaderName);
            holder.ratingBar = (RatingBar) headerLayout.findViewById(R.id.rbHeaderRatingBar);
            holder.commentCount = (TextView) headerLayout.findViewById(R.id.tvHeaderCommentCount);
            holder.commentIcon = (ImageView) headerLayout.findViewById(R.id.ivHeaderCommentIcon);
            holder.cycle = (TextView) headerLayout.findViewById(R.id.tvCycle);
            RelativeLayout itemLayout = mainListViewItem.getItemView();
            holder.Title = (TextView) itemLayout.findViewById(R.id.tvTitle);
            holder.Description = (TextView) itemLayout.findViewById(R.id.tvDescription);
            holder.Date = (TextView) itemLayout.findViewById(R.id.tvCommentCount);
            holder.TagImage = (ImageView) itemLayout.findViewById(R.id.ivTagImage);
        } else {
            // A recycled row keeps the content and visibility its previous binding left, and the
            // code below overwrites only what the current type touches.
            holder = (NewsHolder) convertView.getTag();
        }

        switch (type) {
            // 站点卡片
            case 1:

                // AQuery loads the favicon path appended to the image server base, with memory and
                // file caching on, no target width or fallback resource, the cached placeholder
                // shown while loading and no animation.
                mAq.id(holder.icon).image(APIParams.IMAGE_SERVER + mList.get(position).getItemFavicon(),
                        true,
                        true,
                        0,
                        0,
                        placeHolder,
                        0);
                holder.siteName.setText(mList.get(position).getSiteName());
                // Page index 1 shows the score and comment count; any other page index hides those
                // three views and shows the cycle text in their place.
                if (mList.get(position).getPageIndex() == 1) {
                    holder.ratingBar.setRating(mList.get(position).getItemScore());
                    holder.commentCount.setText(mList.get(position).getCommentCount());
                } else {
                    holder.ratingBar.setVisibility(View.GONE);
                    holder.commentCount.setVisibility(View.GONE);
                    holder.commentIcon.setVisibility(View.GONE);
                    holder.cycle.setVisibility(View.VISIBLE);
                    holder.cycle.setText(mList.get(position).getCycle());
                }
                break;
            // 资讯
            case 2:
                holder.Title.setText(mList.get(position).getTitle());
                holder.Description.setText(Html.fromHtml(mList.get(position).getDescription()));

                holder.Date.setText(mList.get(position).getSubmitDate());
                holder.TagImage.setVisibility(View.VISIBLE);
                // Each known tag key selects one tag drawable; an unmatched key leaves the image
                // view visible with whatever drawable it already held.
                switch (mList.get(position).getTag()) {
                    case "dujia":
                        holder.TagImage.setImageResource(R.drawable.tag_exclusive);
                        break;
                    case "redian":
                        holder.TagImage.setImageResource(R.drawable.tag_hotspot);
                        break;
                    case "jiqiao":
                        holder.TagImage.setImageResource(R.drawable.tag_skill);
                        break;
                    case "huodong":
                        holder.TagImage.setImageResource(R.drawable.tag_activity);
                        break;
                    case "jiajiang":
                        holder.TagImage.setImageResource(R.drawable.tag_coupon);
                        break;
                    case "toutiao":
                        holder.TagImage.setImageResource(R.drawable.tag_headline);
                        break;
                }

                break;
        }
        // setType runs after binding for both types and for any other type value, where no fields
        // were filled.
        MainListViewItemLayout t = (MainListViewItemLayout) convertView;
        t.setType(type);
        return convertView;
    }
}
