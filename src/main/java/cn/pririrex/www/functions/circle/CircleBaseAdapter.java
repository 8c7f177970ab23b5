/*
 * Binds community post items into a multi-type list, where each view type selects its own row
 * layout. The constructor registers one layout per type constant. `convert` sends every image-post
 * type through `setUserInfo`, then `setImages`, then `setFooter`. Advertisement rows get only the
 * header step. Liking a post runs a local animation and a network request at the same time, and
 * the row is redrawn only after both have finished. The list handed to the constructor is also
 * kept in `data`, which `getLastChatId` reads for paging.
 */
package cn.pririrex.www.functions.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.activities.CircleMySheetActivity;
import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.activities.CirclePostItemDetailActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CircleLikeRequestInfo;
import cn.pririrex.www.functions.CommonAnimationUtils;
import cn.pririrex.www.functions.image_browser.ImageBrowserActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

public abstract class CircleBaseAdapter<T extends CircleBasePostItemInfo> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * No case in `convert` handles this type, so such rows show their layout exactly as inflated,
     * with nothing bound.
     */
    public static final int NOT_SUPPORT = 1000;

    public static final int ITEM_WITHOUT_IMAGES = 1;
    public static final int ITEM_ONE_IMAGE = 2;
    public static final int ITEM_TWO_IMAGES = 3;
    public static final int ITEM_THREE_IMAGES = 4;
    public static final int ITEM_ADVERTISEMENT = 5;


    /**
     * This is the same list object given to the superclass, so it reflects whatever list the
     * adapter was built with.
     */
    protected List<T> data;

    public CircleBaseAdapter(List<T> data) {
        super(data);
        this.data = data;
        addItemType(NOT_SUPPORT, R.layout.circle_item_not_support);
        addItemType(ITEM_WITHOUT_IMAGES, R.layout.circle_item_wihout_images);
        addItemType(ITEM_ONE_IMAGE, R.layout.cirlce_item_one_image);
        addItemType(ITEM_TWO_IMAGES, R.layout.cirlce_item_two_images);
        addItemType(ITEM_THREE_IMAGES, R.layout.cirlce_item_three_images);
        addItemType(ITEM_ADVERTISEMENT, R.layout.circle_item_advertisement);

    }

    /**
     * Id of the last item, used as a paging cursor. A null or empty list yields an empty
     * string.
     */
    public String getLastChatId() {
        // For example, with three posts loaded this returns the id of the third, which the next
        // page request can start after.
        if (data != null && !data.isEmpty()) {
            return data.get(data.size() - 1).get_id();
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Any other type, such as `NOT_SUPPORT`, is left unbound. Inside each case, an exception
        // from one step skips the rest of the steps for that row and is printed, so it does not
        // propagate out of `convert`.
        switch (helper.getItemViewType()) {
            case ITEM_WITHOUT_IMAGES:
            case ITEM_ONE_IMAGE:
            case ITEM_TWO_IMAGES:
            case ITEM_THREE_IMAGES: {
                try {
                    setUserInfo(helper, item);
                    setImages(helper, item);
                    setFooter(helper, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Advertisement rows share the header binding but have no image or like footer.
            case ITEM_ADVERTISEMENT: {
                try {
                    setUserInfo(helper, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    protected void setUserInfo(final BaseViewHolder helper, final T item) {
        ImageLoaderUtil.loadImage(helper.itemView.getContext(), item.getAvatar(), R.drawable.new_avatar_place_holder, DiskCacheStrategy.DATA, (CircleImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.nickName, item.getNickname());
        helper.setText(R.id.postTime, item.getPostTime());
        // With topic "#ab" and content "hi", the text becomes "#ab hi" and only characters 0–3,
        // the topic, are tinted grey.
        if (item.getTopic() != null && item.getTopic().length() > 0) {
            SpannableString spannableString = new SpannableString(item.getTopic() + " " + item.getContent());
            spannableString.setSpan(new ForegroundColorSpan(helper.itemView.getContext().getResources().getColor(R.color.textGrey)), 0, item.getTopic().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.content, spannableString);
        } else {
            helper.setText(R.id.content, item.getContent());
        }
        // Admin takes precedence over expert. The empty-text branch clears a label left on a
        // recycled row.
        if (item.getUserTitle().isAdmin()) {
            helper.setText(R.id.expert, "管理员");
        } else if (item.getUserTitle().isExpert()) {
            helper.setText(R.id.expert, "特约专家");
        } else {
            helper.setText(R.id.expert, "");
        }
        // Both branches set visibility because rows are recycled and must not keep the pinned tag
        // from an earlier item.
        if (item.isTop()) {
            helper.setVisible(R.id.tag, true);
        } else {
            helper.setVisible(R.id.tag, false);
        }
        helper.getView(R.id.avatar).setOnClickListener(v -> {
            Intent intent = new Intent(helper.itemView.getContext(), CircleOtherSheetActivity.class);
            // The user's own profile screen opens only when logged in and the post's uid matches
            // the current uid. Every other case opens the other-user screen.
            if (StateManager.getDefaultInstance().isLogin() && item.getUid().equals(CircleCommonMethod.getUid())) {
                // 自己的
                intent = new Intent(helper.itemView.getContext(), CircleMySheetActivity.class);
            }
            intent.putExtra("uid", item.getUid());
            intent.putExtra("nickName", item.getNickname());
            helper.itemView.getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole item is serialized into the detail screen's extras under "info".
            bundle.putSerializable("info", item);
            v.getContext().startActivity(new Intent(v.getContext(), CirclePostItemDetailActivity.class).putExtras(bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The link view is shown only when the post has a page, and only then does it get text and
        // a click handler.
        helper.setVisible(R.id.link, item.getPage() != null);
        if (item.getPage() != null) {
            TextView link = (TextView) helper.getView(R.id.link);
            link.setText(item.getPage().getTitle());
            link.setOnClickListener(new AppClickListener(item.getPage().getApp(), item.getPage().getLink(), helper.itemView.getContext()));
        }

    }

    protected void setFooter(final BaseViewHolder helper, final T item) {
        // Appending "" turns the counts into strings, so they are shown as text.
        helper.setText(R.id.like, item.getWonderful() + "");
        helper.setText(R.id.commentCount, item.getCommentCount() + "");
        helper.getView(R.id.likeRoot).setClickable(item.getMyWonder() == 0);
        helper.getView(R.id.likeRoot).setOnClickListener(v -> {
            // The listener sends a like only while `myWonder` is below 1. On an already-liked row
            // a click does nothing except record the tap.
            if (item.getMyWonder() < 1) {
                sendLike(helper, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (item.getMyWonder() < 1) {
            // 未点赞
            helper.getView(R.id.likeImage).setBackgroundResource(R.drawable.like);
        } else {
            // 点赞了
            helper.getView(R.id.likeImage).setBackgroundResource(R.drawable.like_already);
        }
    }

    /**
     * Maps image slots 0, 1 and 2 to their views. Any other position yields 0.
     */
    private int getImageId(int position) {
        switch (position) {
            case 0: {
                return R.id.imageOne;
            }
            case 1: {
                return R.id.imageTwo;
            }
            case 2: {
                return R.id.imageThree;
            }
            default: {
                return 0;
            }
        }
    }

    private void setImages(final BaseViewHolder helper, final T item) {
        if (item.getImages() != null && item.getImages().size() > 0) {
            int index = 0;
            for (CircleBasePostItemInfo.Images imageUrl : item.getImages()) {
                // At most the first three images are drawn, though every image remains reachable
                // in the browser.
                if (index > 2) {
                    break;
                }
                ImageView imageView = (ImageView) helper.getView(getImageId(index));
                // A fixed query suffix is appended to each key for the thumbnail, while the
                // browser receives the unmodified image list.
                ImageLoaderUtil.loadImage(helper.itemView.getContext(), imageUrl.getKey() + "?imageView2/0/q/20", R.color.newDivider6, DiskCacheStrategy.RESOURCE, imageView);
                // The lambda needs an effectively final copy of the loop index.
                final int finalIndex = index;
                imageView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imageUrls", (Serializable) item.getImages());
                    bundle.putInt("index", finalIndex);
                    v.getContext().startActivity(new Intent(v.getContext(), ImageBrowserActivity.class).putExtras(bundle));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                index++;
            }
            // Only the three-image layout shows a total, so a post with 5 images displays "5图".
            // Exactly 3 images hides the badge, and other sizes leave it unchanged.
            if (helper.getItemViewType() == ITEM_THREE_IMAGES && item.getImages().size() > 3) {
                // 存在第四张图
                helper.getView(R.id.imageCount).setVisibility(View.VISIBLE);
                helper.setText(R.id.imageCount, item.getImages().size() + "图");
            } else {
                if (item.getImages().size() == 3) {
                    helper.getView(R.id.imageCount).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * When not logged in, this only opens the login screen. Otherwise the like animation and the
     * request run concurrently.
     */
    public void sendLike(BaseViewHolder helper, T item) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), LoginActivity.class));
            return;
        }
        // `b[0]` marks request success and `b[1]` marks animation end. Whichever happens second
        // triggers the redraw, so a fast response does not cut the animation short.
        final boolean[] b = {false, false};
        Animation animation = CommonAnimationUtils.getLikeAnimation(helper.itemView.getContext());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                b[1] = true;
                if (b[0]) {
                    // The position is read when the callback runs, so it follows the row if it has
                    // moved since the click.
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        helper.getView(R.id.likeImage).startAnimation(animation);
        CircleLikeRequestInfo info = new CircleLikeRequestInfo();
        info.setWonderful(1);
        VipcDataClient.getInstance().getNewCircleData().sendCircleLike(item.get_id(), info).enqueue(new MyRetrofitCallback<CircleLikeRequestInfo>() {
            @Override
            protected void responseSuccessful(Response<CircleLikeRequestInfo> response) {
                super.responseSuccessful(response);
                // The local item is updated to match the server. The redraw then shows the liked
                // icon and the count plus one, and the row stops sending further likes.
                item.setMyWonder(1);
                item.setWonderful(item.getWonderful() + 1);
                b[0] = true;
                if (b[1]) {
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }
        });
    }

}
