/*
 * Adapter for a post detail screen that lays the post out as one list: the post itself at position
 * 0, a comment-count row at position 1, then comments. When the post has no comments, a "no
 * comments" row is appended. The constructor inserts these rows into the list it is given.
 * getItemViewType and onCreateViewHolder then pick each row's type by position, by the "noComment"
 * id and by whether the item is a comment entity, and onBindViewHolder binds the row that type
 * produces. The header row's follow tag reads and writes the shared newHeaderData, and a
 * successful follow or unfollow request redraws position 0. Every other row type is left to the
 * parent adapter.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.functions.image_browser.ImageBrowserActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.CirclePostItemBaseViewHolder;

import com.app.vipc.R;
import com.app.vipc.databinding.CirclePostCommentItemBinding;
import com.app.vipc.databinding.CircleTotalCommentCountLayoutBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CirclePostDetailRecyclerViewAdapter extends MyCirclePlanRecyclerViewAdapter {
    /**
     * View type for the placeholder row added when the header's comment count is zero; the row is
     * found by its "noComment" id, not by position.
     */
    public static final int NO_COMMENTS = 301;
    /**
     * The post shown at position 0; its image list feeds the header grid, and its focus state
     * drives the follow tag, which is changed in place after a follow request succeeds.
     */
    public CircleBasePostItemInfo newHeaderData;
    /**
     * View type for comment rows; the fixed count row at position 1 uses COMMENT_COUNT.
     */
    public final static int COMMENT = 101;
    public final static int COMMENT_COUNT = 102;

    /**
     * Inserts rows into the caller's list: the header at index 0 and an empty item at index 1 that
     * only stands in for the count row. With a comment count of 0, a sentinel whose id is
     * "noComment" is appended, so a post with no loaded items gives [header, count, sentinel].
     */
    public CirclePostDetailRecyclerViewAdapter(List<CircleBasePostItemInfo> mValues, CircleBasePostItemInfo newHeaderData) {
        super(mValues);
        this.newHeaderData = newHeaderData;
        mValues.add(0,newHeaderData);
        mValues.add(1,new CircleBasePostItemInfo());
        if (this.newHeaderData.getCommentCount() == 0){
            CircleBasePostItemInfo noCommentsData = new CircleBasePostItemInfo();
            noCommentsData.set_id("noComment");
            mValues.add(noCommentsData);
        }
    }

    @Override
    public void addData(List<CircleBasePostItemInfo> list) {
        // Appends after every existing row, including the sentinel if one was added, then redraws
        // the whole list.
        mValues.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shows newHeaderData's images in a three-column grid; as an inner class it reads the
     * adapter's current header at construction, so the grid holds the images present at that
     * moment.
     */
    public class NewHeaderViewHolder extends RecyclerView.ViewHolder{
        public RecyclerView recyclerView;
        public NewHeaderViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.imageGird);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(),3);
            recyclerView.setLayoutManager(gridLayoutManager);
            NewHeaderAdapter newHeaderAdapter = new NewHeaderAdapter(newHeaderData.getImages());
            recyclerView.setAdapter(newHeaderAdapter);
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        /**
         * Grid adapter over the header's image entries; each cell loads its entry's key, and a tap
         * opens the image browser at that cell's index.
         */
        public class NewHeaderAdapter extends RecyclerView.Adapter<NewHeaderAdapter.ImageViewHolder>{
            private List<CircleBasePostItemInfo.Images> urls;
            private ArrayList<String> list = new ArrayList<>();

            public NewHeaderAdapter(List<CircleBasePostItemInfo.Images> urls) {
                this.urls = urls;
                // If urls is null the loop throws, and the exception is printed, leaving the key
                // list empty instead of failing construction.
                try {
                    for (CircleBasePostItemInfo.Images images : urls){
                        list.add(images.getKey());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_view_image_detail, parent,false);
                ImageViewHolder holder = new ImageViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(ImageViewHolder holder, final int position) {
                // The entry's key is used as the image address; the divider colour shows until it
                // loads, and only the decoded resource is cached on disk.
                ImageLoaderUtil.loadImage(holder.getImageView().getContext(), urls.get(position).getKey(), R.color.newDivider6, DiskCacheStrategy.RESOURCE, holder.getImageView());
                holder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole image list goes with the tapped index so the browser can page
                        // from that image. The cast throws if the list is not Serializable; any
                        // error here is printed, and the click is still tracked.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("imageUrls",(Serializable) urls);
                            bundle.putInt("index",position);
                            v.getContext().startActivity(new Intent(v.getContext(), ImageBrowserActivity.class).putExtras(bundle));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null image list gives an empty grid rather than an exception.
                if(urls!=null){
                    return urls.size();
                }
                return 0;
            }

            public class ImageViewHolder extends RecyclerView.ViewHolder{

                private ImageView imageView;
                public ImageViewHolder(View itemView) {
                    super(itemView);
                    imageView = (ImageView) itemView;
                }

                public ImageView getImageView() {
                    return imageView;
                }
            }
        }

    }

    /**
     * Holder for the sentinel row; it has nothing of its own to bind.
     */
    public class NoCommentsViewHolder extends RecyclerView.ViewHolder{

        public NoCommentsViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public String getLastId() {
        return super.getLastId();
    }

    /**
     * Position 1 is tested first because it is always the count row, whatever item sits there.
     * Example: [header, count, comment A] gives the parent's type at 0, COMMENT_COUNT at 1 and
     * COMMENT at 2; a sentinel at index 2 instead gives NO_COMMENTS.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 1) {
            return COMMENT_COUNT;
        }
        if ("noComment".equals(mValues.get(position).get_id())){
            return NO_COMMENTS;
        }
        if (mValues.get(position) instanceof CirclePostItemCommentInfo) {
            return COMMENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Count and comment rows share CommentViewHolder, but each is built with a single binding,
        // so only the getter matching its type returns a non-null value.
        switch (viewType){
            case COMMENT_COUNT:
                CircleTotalCommentCountLayoutBinding commentCountLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.circle_total_comment_count_layout, parent, false);
                return new CommentViewHolder(commentCountLayoutBinding);
            case COMMENT:
                CirclePostCommentItemBinding commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.circle_post_comment_item, parent, false);
                return new CommentViewHolder(commentItemBinding);
            case NO_COMMENTS:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_item_no_comments, parent, false);
                return new NoCommentsViewHolder(view);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The count comes from the header at index 0, not from the empty placeholder at index 1;
        // returning early keeps the parent from binding this row.
        if (position == 1) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.getB().setCommentCount(mValues.get(0).getCommentCount());
            return;
        }else if (holder instanceof CommentViewHolder){
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.getBinding().setInfo((CirclePostItemCommentInfo) mValues.get(position));
            commentViewHolder.getBinding().executePendingBindings();
            return;
        }else if (holder instanceof CirclePostItemBaseViewHolder){
            ((CirclePostItemBaseViewHolder) holder).getBinding().setMaxLines(1000);
            // Post rows get a 1000-line cap just above so their text is not cut short; the tag
            // here then reflects newHeaderData's focus state.
            ImageView focusTag = (ImageView) holder.itemView.findViewById(R.id.focusTag);
            int hasFocus = newHeaderData.isHasFocus();// 0=>没有关注标签 1=>已关注 2=>关注
            // State 1 shows the followed icon, and a tap unfollows; state 2 shows the follow icon,
            // and a tap follows; any other value hides the tag. Logged-out taps open the login
            // screen instead of sending a request.
            switch (hasFocus){
                case 1:
                    focusTag.setVisibility(View.VISIBLE);
                    focusTag.setImageResource(R.drawable.focused);
                    focusTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StateManager.getDefaultInstance().isLogin()) {
                                VipcDataClient.getInstance().getNewCircleData().unFocus(newHeaderData.getUid()).enqueue(new MyRetrofitCallback<RequestInfo>() {
                                    @Override
                                    protected void responseSuccessful(Response<RequestInfo> response) {
                                        super.responseSuccessful(response);
                                        // The state changes only after the request succeeds;
                                        // rebinding position 0 redraws the tag with the new icon
                                        // and listener.
                                        newHeaderData.setHasFocus(2);
                                        notifyItemChanged(0);
                                    }
                                });
                            } else {
                                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
                    });
                    break;
                case 2:
                    focusTag.setVisibility(View.VISIBLE);
                    focusTag.setImageResource(R.drawable.to_focus);
                    focusTag.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                if (StateManager.getDefaultInstance().isLogin()){
                                VipcDataClient.getInstance().getNewCircleData().focus(newHeaderData.getUid()).enqueue(new MyRetrofitCallback<RequestInfo>() {
                                    @Override
                                    protected void responseSuccessful(Response<RequestInfo> response) {
                                        super.responseSuccessful(response);
                                        // Mirror of the unfollow path: success moves the state
                                        // from 2 to 1 and rebinds the header.
                                        newHeaderData.setHasFocus(1);
                                        notifyItemChanged(0);
                                    }
                                });
                            }else {
                                v.getContext().startActivity(new Intent(v.getContext(),LoginActivity.class));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
                    });
                    break;
                default:
                    focusTag.setVisibility(View.GONE);
            }
        }
        // Every holder not returned above, post rows and the no-comments row included, still goes
        // through the parent's binding.
        super.onBindViewHolder(holder, position);
    }

    /**
     * One holder type serves two layouts; the constructor used decides whether getBinding or getB
     * holds a value.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder{

        private CirclePostCommentItemBinding binding;
        private CircleTotalCommentCountLayoutBinding commentCountBinding;

        public CommentViewHolder(CirclePostCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CommentViewHolder(CircleTotalCommentCountLayoutBinding commentCountBinding) {
            super(commentCountBinding.getRoot());
            this.commentCountBinding = commentCountBinding;
        }

        public CirclePostCommentItemBinding getBinding() {
            return binding;
        }

        public CircleTotalCommentCountLayoutBinding getB() {
            return commentCountBinding;
        }
    }

    /**
     * Maps source codes 1 to 4 to fixed labels; any other code, 0 included, gives an empty string.
     */
    public String getFromText(int from){
        String fromText = "";
        switch (from){
            case 1:
                fromText="彩票圈";
                break;
            case 2:
                fromText="热议篮球";
                break;
            case 3:
                fromText="大话足球";
                break;
            case 4:
                fromText="吹水聊天";
                break;
        }
        return fromText;
    }

    /**
     * Always true, so this adapter never shows the parent's footer row.
     */
    @Override
    protected boolean hideFooter() {
        return true;
    }
}
