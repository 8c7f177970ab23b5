/*
 * Builds both forms of a list row in code, one above the other: a horizontal site card and a
 * RelativeLayout news item. Adapter code looks up the widgets by the R ids set here, or through
 * getHeaderView and getItemView. setType then hides the form the row is not bound as. Until
 * setType is called both forms are visible.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.vipc.R;

/**
 * A row of the cards list that holds both forms of a row: a site card header (type 1) and a news
 * item (type 2). setType shows the one the row is bound as.
 */
public class MainListViewItemLayout extends LinearLayout {
    private LinearLayout mHeaderView;
    private RelativeLayout mItemView;

    public MainListViewItemLayout(Context context) {
        super(context);
        init(context);
    }

    public MainListViewItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = RedBallView.dip2px(context, 10);
        int icon = RedBallView.dip2px(context, 40);

        // Site card: icon, name with rating, comment count and cycle.
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(HORIZONTAL);
        mHeaderView.setGravity(Gravity.CENTER_VERTICAL);
        mHeaderView.setPadding(padding, padding, padding, padding);
        ImageView headerImage = new ImageView(context);
        // The ids set here are how binding code finds these widgets inside the row.
        headerImage.setId(R.id.ivHeaderImage);
        mHeaderView.addView(headerImage, new LayoutParams(icon, icon));
        LinearLayout nameColumn = new LinearLayout(context);
        nameColumn.setOrientation(VERTICAL);
        nameColumn.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        name.setId(R.id.tvHeaderName);
        name.setTextColor(Color.BLACK);
        nameColumn.addView(name);
        // The small rating bar style is used, and as an indicator it only shows a rating and
        // cannot be changed by the user.
        RatingBar ratingBar = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setId(R.id.rbHeaderRatingBar);
        ratingBar.setIsIndicator(true);
        nameColumn.addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the name column all the leftover width, which pushes the
        // comment icon, count and cycle to the right edge.
        mHeaderView.addView(nameColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView commentIcon = new ImageView(context);
        commentIcon.setId(R.id.ivHeaderCommentIcon);
        mHeaderView.addView(commentIcon);
        TextView commentCount = new TextView(context);
        commentCount.setId(R.id.tvHeaderCommentCount);
        mHeaderView.addView(commentCount);
        TextView cycle = new TextView(context);
        cycle.setId(R.id.tvCycle);
        cycle.setPadding(padding, 0, 0, 0);
        mHeaderView.addView(cycle);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // News item: tag image on the left, title, description and date beside it.
        mItemView = new RelativeLayout(context);
        mItemView.setPadding(padding, padding, padding, padding);
        ImageView tagImage = new ImageView(context);
        tagImage.setId(R.id.ivTagImage);
        // The tag image is 80dp by 60dp, twice the 40dp icon wide and one and a half times it
        // high.
        RelativeLayout.LayoutParams tagParams = new RelativeLayout.LayoutParams(icon * 2, icon * 3 / 2);
        tagParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mItemView.addView(tagImage, tagParams);
        TextView title = new TextView(context);
        title.setId(R.id.tvTitle);
        title.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // RelativeLayout rules refer to siblings by id, so the tag image needs its id before this
        // rule can place the title beside it.
        titleParams.addRule(RelativeLayout.RIGHT_OF, R.id.ivTagImage);
        titleParams.leftMargin = padding;
        mItemView.addView(title, titleParams);
        TextView description = new TextView(context);
        description.setId(R.id.tvDescription);
        description.setMaxLines(2);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.RIGHT_OF, R.id.ivTagImage);
        // The description sits to the right of the tag image and below the title, so it depends on
        // both ids.
        descParams.addRule(RelativeLayout.BELOW, R.id.tvTitle);
        descParams.leftMargin = padding;
        mItemView.addView(description, descParams);
        TextView date = new TextView(context);
        date.setId(R.id.tvCommentCount);
        RelativeLayout.LayoutParams dateParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This text is not tied to the tag image; it sits at the right edge, below the
        // description.
        dateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dateParams.addRule(RelativeLayout.BELOW, R.id.tvDescription);
        mItemView.addView(date, dateParams);
        addView(mItemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public LinearLayout getHeaderView() {
        return mHeaderView;
    }

    public RelativeLayout getItemView() {
        return mItemView;
    }

    /**
     * 1 shows the site card, 2 the news item; any other type hides both.
     */
    public void setType(int type) {
        // GONE removes the hidden form from the layout, so a row takes only the height of the form
        // it shows.
        mHeaderView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mItemView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }
}
