/*
 * Drives a multi-type comment list from BaseMultiItemQuickAdapter. Type 12 shows a comment, 7 a
 * tab header, 4 a no-comments placeholder and 3 an article web view. Comment rows show avatar,
 * name, a shortened time, a source label and the text. A like control updates the count on the
 * item at once, sends the request and refreshes the row once both the data change and the like
 * animation are done. Nested replies are drawn by a FloorView, and tapping a row posts a
 * ReplyButtonClick event on EventBus. The web view row gets its own holder, which loads the link
 * of the first data item and shows an error view that reloads on tap.
 */
package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.entities.CommentInfo;
import cn.pririrex.www.entities.SubComments;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.event.ReplyButtonClick;
import cn.pririrex.www.functions.CommonAnimationUtils;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;
import cn.pririrex.www.utils.SubFloorFactory;
import cn.pririrex.www.views.CircleImageView;
import cn.pririrex.www.views.FloorView;
import cn.pririrex.www.views.JsInteractiveWebview;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.analytics.MobclickAgent;

import data.VipcDataClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CommentsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids for the article body and the empty-comments row, registered with their layouts
     * in the constructor.
     */
    public static final int ARTICLE_WEBVIEW=3;
    public static final int ARTICLE_NO_COMMENT=4;

    public CommentsAdapter(List<MultiItemEntity> data) {
        super(data);

        // 12:评论 7:标签头
        addItemType(12, R.layout.item_comment_page_listview);
        addItemType(7,R.layout.header_article_comment);
        addItemType(ARTICLE_NO_COMMENT,R.layout.circle_item_no_comments);
        addItemType(ARTICLE_WEBVIEW,R.layout.item_article_webview);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

        // Only types 12 and 7 fill data, and the web view row only takes focus; ARTICLE_NO_COMMENT
        // shows its layout as inflated.
        switch (holder.getItemViewType()){
            case 12:
                executeComment(holder, (CommentInfo) item);
                break;
            case 7:
                executeTab(holder, (TabItemEntity) item);
                break;
            case ARTICLE_WEBVIEW:
                holder.itemView.requestFocus();
                break;
        }
    }

    private void executeComment(final BaseViewHolder holder, final CommentInfo info) {

        CircleImageView view = holder.getView(R.id.avatar);
        ImageLoaderUtil.loadImage(holder.itemView.getContext(), info.getAvatar(),
                R.drawable.new_avatar_place_holder, 0, view);
        holder.setText(R.id.tvNickName, info.getNickname());
        holder.setText(R.id.tvTime,getTimeStr(info.getSubmitTime()));
        holder.setText(R.id.Source, getSourceStr(info.getSource()));
        holder.setText(R.id.tvComment,info.getContent());

        // 点赞相关
        final TextView supportTextView = holder.getView(R.id.tvSupportCount);
        final boolean supported = info.isSupported();
        // A comment already liked makes its root unclickable, and the icon switches to the liked
        // drawable.
        holder.getView(R.id.commentRoot).setClickable(!supported);
        final ImageView commentImage = holder.getView(R.id.commentImage);
        commentImage.setImageResource(supported ? R.drawable.like_already : R.drawable.like);
        supportTextView.setText("" + info.getWonderful());

        holder.getView(R.id.commentRoot).setOnClickListener((v) -> {
            // Already-liked comments return early after tracking the click, so a like is never
            // sent twice from this row.
            if (info.isSupported()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Index 0 marks the data as updated and index 1 marks the animation as ended; the row
            // refreshes when the second of the two becomes true. Index 0 is set right after the
            // animation starts, so it usually goes first and onAnimationEnd triggers the refresh.
            // The check after the update covers an animation that has already ended.
            final boolean[] animationStop = {false, false};
            Animation animation = CommonAnimationUtils.getLikeAnimation(holder.itemView.getContext());

            // 0:数据已更新 1:动画结束
            animation.setAnimationListener(new Animation.AnimationListener(){
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    animationStop[1] = true;
                    if (animationStop[0]) {
                        // 播放结束后，如果数据已更新，应当刷新数据
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            commentImage.startAnimation(animation);
            // The count and flag change locally without waiting for the server: a comment showing
            // 5 shows 6 after the refresh, whatever the request returns.
            sendSupport(info);
            info.setWonderful(info.getWonderful() + 1);
            info.setSupported(true);
            animationStop[0] = true;
            if (animationStop[1]) {
                // 如果动画已结束，刷新数据
                notifyItemChanged(holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        final FloorView replyRootView=(FloorView)holder.getView(R.id.ReplyRoot);
        // Recycled rows may still hold another comment's floor views, so they are cleared before
        // deciding whether replies show.
        replyRootView.removeAllViews();
        if(info.getReplies()==null||info.getReplies().size()==0){
            replyRootView.setVisibility(View.GONE);
        }else{
            replyRootView.setVisibility(View.VISIBLE);
            // The floor view is given replies, factory, border drawable, comment, position and
            // this adapter before init runs.
            replyRootView.setComments(new SubComments(info.getReplies()));
            replyRootView.setFactory(new SubFloorFactory());
            replyRootView.setBoundDrawer(mContext.getResources().getDrawable(R.drawable.shape_sub_floor));
            replyRootView.setCommentInfo(info, holder.getAdapterPosition());
            replyRootView.setBinder(this);
            replyRootView.init();
        }


        // A tap anywhere on the row posts a reply event carrying the comment's id, content,
        // nickname and the comment itself.
        holder.itemView.setOnClickListener((v) -> {
            ReplyButtonClick replyEvent = new ReplyButtonClick();
            replyEvent.setCommentId(info.get_id());
            replyEvent.setContent(info.getContent());
            replyEvent.setNickName(info.getNickname());
            replyEvent.setCommentInfo(info);
            EventBus.getDefault().post(replyEvent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void executeTab(BaseViewHolder holder, TabItemEntity item) {
        TextView textView = holder.getView(R.id.tvHint);
        textView.setText(item.getName());
        String category = item.getCategory();
        int imageRes = 0;
        // Category "1" and "2" each pick a leading icon; any other category leaves 0, which sets
        // no drawable.
        if ("1".equals(category)) {
            imageRes = R.drawable.hot_comment_palceholder;
        } else if ("2".equals(category)) {
            imageRes = R.drawable.new_commnet_placeholder;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
    }



    public String getLastId(){
        String id="";
        try{
            // An empty list makes the index -1 and throws; the catch turns that, like a last item
            // that is not a CommentInfo, into an empty id.
            MultiItemEntity item=getData().get(getData().size()-1);
            if(item instanceof CommentInfo){
               id=((CommentInfo) item).get_id();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return id;
    }

    private String getSourceStr(String source) {
        String s = "";
        if (source == null) {
            return s;
        }
        // An unknown source gives an empty string, the same as a null source.
        switch (source) {
            case "ios":
                s = "来自 " + "iOS客户端";
                break;
            case "android":
                s = "来自 " + "Android客户端";
                break;
            case "web":
                s = "来自 " + "网页版";
                break;
            case "weixin":
                s = "来自 " + "微信";
                break;
            case "mars":
                s = "来自 " + "火星";
                break;
        }
        return s;
    }

    private String getTimeStr(String submitTime) {
        // Characters 5 to 9 and 11 to 15 are kept, so input shaped like yyyy-MM-dd HH:mm:ss
        // becomes MM-dd HH:mm; length 16 or less gives "".
        if (StrUtil.isNotBlank(submitTime) && submitTime.length() > 16) {
            return submitTime.substring(5, 10) + " " + submitTime.substring(11, 16);
        }
        return "";
    }


    private void sendSupport(CommentInfo data) {
        JsonObject params = new JsonObject();
        // The request body pairs the comment id with the vid of the current login state.
        BaseState state = StateManager.getDefaultInstance().getCurState();
        params.addProperty("commentId", data.get_id());
        params.addProperty("vid", state.getVId());
        VipcDataClient.getInstance().getCommentData().articleCommentSupport(data.get_id(), params).enqueue(new MyRetrofitCallback<JsonObject>() {
            @Override
            protected void responseSuccessful(Response<JsonObject> response) {
                super.responseSuccessful(response);
                // Only a successful response records the analytics event; the local like was
                // already applied either way.
                MobclickAgent.onEvent(mContext, "onCommentSupportClicked");
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // The web view row is built here instead of by the base class, so its error view and load
        // listener are wired once per holder.
        if(viewType==ARTICLE_WEBVIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_webview, parent, false);
            final View errorView = view.findViewById(R.id.emptyViewRoot);
            final JsInteractiveWebview webView = (JsInteractiveWebview) view.findViewById(R.id.articleWebview);

            errorView.setOnClickListener((v)->{
                webView.reload();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            webView.setJsWebviewErrorListener(new JsInteractiveWebview.JSWebviewErrorListener() {
                @Override
                public void onPageStartLoading() {
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    errorView.setVisibility(View.VISIBLE);
                }
            });
            return new WebviewViewHolder(view);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    private class WebviewViewHolder extends BaseViewHolder{
        public WebviewViewHolder(final View view) {
            super(view);
            // After 300 ms the link is read from data item 0, which must be a TabItemEntity, and
            // loaded into the web view.
            view.postDelayed(()->{
                final JsInteractiveWebview webView = (JsInteractiveWebview) view.findViewById(R.id.articleWebview);
                String url=((TabItemEntity)getData().get(0)).getLink();
                webView.loadUrl(url);
                // The same view and URL are also passed to the analytics SDK's JS bridge hook.
                JSHookAop.loadUrl(webView,url);
            },300);
            view.requestFocus();
        }
    }
}
