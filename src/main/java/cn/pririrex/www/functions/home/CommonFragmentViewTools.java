/*
 * Static binders that fill a list row's views from a news, article, header or advert entry and
 * attach its click handler, for adapters that share these row layouts. For NewArticlesListItemInfo
 * rows, read state comes from ArticleImpl: the title is dark when no stored record exists for
 * item.get_id() and grey otherwise. The news, article and advert click handlers mark the entry
 * read and grey the title at once, so the row changes before it is bound again.
 * NewArticlesListItemInfo rows navigate through AppClickListener, while ArticleInfoModel and
 * header rows start activities with explicit intents. Umeng events are sent only when a
 * NewArticlesListItemInfo entry names one.
 */
package cn.pririrex.www.functions.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.ArticleWebviewActivity;
import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.ArticleInfoModel;
import cn.pririrex.www.entities.HeaderInfoEntity;
import cn.pririrex.www.entities.home.NewArticlesListItemInfo;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Holds no state; each method works only on the holder and entry passed to it.
 */
public class CommonFragmentViewTools {

    public static void executePocNews(BaseViewHolder helper, NewArticlesListItemInfo item) {

        if (ArticleImpl.getArticleByArticleId(item.get_id()) == null) {
            helper.setTextColor(R.id.title, helper.itemView.getResources().getColor(R.color.textBlackNew));
        } else {
            helper.setTextColor(R.id.title, helper.itemView.getResources().getColor(R.color.text_color_9da1a6));
        }

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.tagTv, item.getTag());


        // A count of -1 or below hides the counter but keeps its space (INVISIBLE, not GONE). A
        // count of 0 is still shown, as 0 followed by the CommentCount string.
        if (item.getCommentCount() > -1) {
            helper.getView(R.id.tvCommentCount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCommentCount, item.getCommentCount() + helper.itemView.getContext().getString(R.string.CommentCount));
        } else {
            helper.getView(R.id.tvCommentCount).setVisibility(View.INVISIBLE);
        }


        // Index 1 goes to image2 and every other index to image1, so with three images the order
        // is 0 to image1, 1 to image2, then 2 to image1 again. A null view is skipped, so layouts
        // without one of the slots still bind.
        if (item.getImages() != null) {
            ImageView imageView;

            for (int i = 0; i < item.getImages().length; i++) {
                if (i == 1) {
                    imageView = helper.getView(R.id.image2);
                } else {
                    imageView = helper.getView(R.id.image1);
                }

                if (imageView != null) {
                    ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                            Common.AnalyseImageURL(item.getImages()[i]),
                            R.drawable.default_background,
                            R.drawable.default_background,
                            imageView);
                }

            }


        }

        // The id stored as read is the first argument of the item's app action, while the check at
        // bind time looks up item.get_id().
        helper.itemView.setOnClickListener(new AppClickListener(item.getApp(), helper.itemView.getContext()) {
            @Override
            public void myAppOnClick(View v) {
                super.myAppOnClick(v);
                ArticleImpl.setArticleHasRead(item.getApp().getArguments().getItem0());
                helper.setTextColor(R.id.title, v.getResources().getColor(R.color.textGrey));

                if (StrUtil.isNotBlank(item.getUmengEvent())) {
                    MobclickAgent.onEvent(v.getContext(), item.getUmengEvent());
                }
            }
        });
    }

    /**
     * The click target is the itemDetailNews view rather than the whole row. playTagIv is shown
     * only when vt equals 1, and here the read mark is stored under item.get_id().
     */
    public static void executeImageNews(BaseViewHolder helper, NewArticlesListItemInfo item) {
        Context context = helper.itemView.getContext();
        TextView titleTv = helper.getView(R.id.tvTitle);
        ImageView imageView = helper.getView(R.id.ivNewsImage);


        if (item.getCommentCount() > -1) {
            helper.getView(R.id.tvCommentCount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCommentCount, item.getCommentCount() + context.getString(R.string.CommentCount));
        } else {
            helper.getView(R.id.tvCommentCount).setVisibility(View.INVISIBLE);
        }

        if (ArticleImpl.getArticleByArticleId(item.get_id()) == null) {
            titleTv.setTextColor(context.getResources().getColor(R.color.textBlackNew));
        } else {
            titleTv.setTextColor(context.getResources().getColor(R.color.text_color_9da1a6));
        }

        titleTv.setText(item.getTitle());
        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getThumbnail()),
                R.drawable.news_image_place_holder, 0, imageView);

        helper.setText(R.id.tagTv, item.getTag());
        helper.getView(R.id.playTagIv).setVisibility(item.getVt() == 1 ? View.VISIBLE : View.GONE);

        helper.getView(R.id.itemDetailNews).setOnClickListener(new AppClickListener(item.getApp(), context) {
            @Override
            public void myAppOnClick(View v) {
                super.myAppOnClick(v);
                ArticleImpl.setArticleHasRead(item.get_id());
                titleTv.setTextColor(context.getResources().getColor(R.color.textGrey));
                if (StrUtil.isNotBlank(item.getUmengEvent())) {
                    MobclickAgent.onEvent(context, item.getUmengEvent());
                }
            }

        });

    }

    /**
     * Read state comes from the model's own unread flag instead of ArticleImpl. The tag is an
     * image URL loaded into tagIv rather than text.
     */
    public static void executeImageNews(BaseViewHolder helper, ArticleInfoModel item) {
        Context context = helper.itemView.getContext();
        TextView titleTv = helper.getView(R.id.tvTitle);
        ImageView imageView = helper.getView(R.id.ivNewsImage);


        if (item.getCommentCount() > -1) {
            helper.getView(R.id.tvCommentCount).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCommentCount, item.getCommentCount() + context.getString(R.string.CommentCount));
        } else {
            helper.getView(R.id.tvCommentCount).setVisibility(View.INVISIBLE);
        }

        titleTv.setText(item.getTitle());
        titleTv.setTextColor(context.getResources().getColor(item.isUnread() ? R.color.textBlackNew : R.color.text_color_9da1a6));

        ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getThumbnail()),
                R.drawable.news_image_place_holder, 0, imageView);

        ImageView tagImageView = helper.getView(R.id.tagIv);


        // A null or empty tag clears the drawable and collapses tagIv, so a recycled row does not
        // keep a previous row's tag image.
        if (item.getTag() != null && item.getTag().length() > 0) {
            ImageLoaderUtil.loadImage(context, Common.AnalyseImageURL(item.getTag()), tagImageView);
            tagImageView.setVisibility(View.VISIBLE);
        } else {
            tagImageView.setImageResource(0);
            tagImageView.setVisibility(View.GONE);
        }


        // playTagIv is shown only for the type "video".
        helper.getView(R.id.playTagIv).setVisibility("video".equals(item.getType()) ? View.VISIBLE : View.GONE);

        // Clearing the in-memory flag keeps the title grey on a later rebind. Read state is stored
        // under _id when it is non-blank, else under articleId. Routing: "article" opens
        // ArticleWebviewActivity with articleId, "browser" opens BrowserWebviewActivity with link,
        // and any other type, including null, opens ArticleWebviewActivity with _id.
        helper.getView(R.id.itemDetailNews).setOnClickListener((v) -> {
            item.setUnread(false);

            ArticleImpl.setArticleHasRead(StrUtil.isNotBlank(item.get_id()) ? item.get_id() : item.getArticleId());

            titleTv.setTextColor(context.getResources().getColor(R.color.textGrey));
            
            if ("article".equals(item.getType())) {
                context.startActivity(new Intent(context, ArticleWebviewActivity.class).putExtra("webview_params", item.getArticleId()));
            } else if ("browser".equals(item.getType())) {
                context.startActivity(new Intent(context, BrowserWebviewActivity.class).putExtra("webview_params", item.getLink()));
            } else{
                context.startActivity(new Intent(context, ArticleWebviewActivity.class).putExtra("webview_params", item.get_id()));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * Left and right icons are local resource ids, where 0 hides the view. The right-side text is
     * hidden when moreTitle is blank.
     */
    public static void excuteHeaderTitle2(BaseViewHolder helper, HeaderInfoEntity item) {
        ImageView leftImageView = helper.getView(R.id.leftImageView);
        ImageView rightImageView = helper.getView(R.id.rightBtn);
        TextView rightContentTv = helper.getView(R.id.rightContentTv);
        helper.setText(R.id.contentText, item.getTitle());

        rightContentTv.setText(item.getMoreTitle());
        rightContentTv.setVisibility(StrUtil.isNotBlank(item.getMoreTitle()) ? View.VISIBLE : View.GONE);

        if (item.getLeftImage() != 0) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(item.getLeftImage());
        } else {
            leftImageView.setVisibility(View.GONE);
        }

        if (item.getRightImage() != 0) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(item.getRightImage());

        } else {
            rightImageView.setVisibility(View.GONE);
        }

        // With no right icon, the header only records the click. With a right icon, only the title
        // equal to the fixed literal opens the MAIN_DAREN page; any other title just records the
        // click.
        helper.getView(R.id.content_item).setOnClickListener((View v) -> {
            if (item.getRightImage() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if ("彩票达人".equals(item.getTitle())) {
                v.getContext().startActivity(new Intent(v.getContext(),
                        BrowserWebviewActivity.class).putExtra("webview_params", APIParams.MAIN_DAREN));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * getImages() must be non-null with at least one entry, and only the first image is shown. The
     * click marks read by the app action's first argument, as executePocNews does.
     */
    public static void excuteAdvertPic(BaseViewHolder helper, NewArticlesListItemInfo item) {
        ImageView imageView = helper.itemView.findViewById(R.id.imageAdvert);

        ImageLoaderUtil.loadImage(helper.itemView.getContext(),
                Common.AnalyseImageURL(item.getImages()[0]),
                R.drawable.default_background, 0, imageView);

        helper.itemView.setOnClickListener(new AppClickListener(item.getApp(),helper.itemView.getContext()) {
            @Override
            public void myAppOnClick(View v) {
                super.myAppOnClick(v);

                ArticleImpl.setArticleHasRead(item.getApp().getArguments().getItem0());
                helper.setTextColor(R.id.title, v.getResources().getColor(R.color.textGrey));

                if (StrUtil.isNotBlank(item.getUmengEvent())) {
                    MobclickAgent.onEvent(v.getContext(), item.getUmengEvent());
                }
            }
        });
    }
}
