/*
 * Binds a circle chat post into a post item layout that holds up to three rows of three images.
 * onCreateViewHolder inflates the image view stubs: only the first row when moreThanSix is false,
 * all three rows when it is true. onBindViewHolder gives the same post to the main binding, the
 * image container and each row, with rows covering image positions 0-2, 3-5 and 6-8. Rows two and
 * three are shown only when the image list is longer than 3 or 6. It can also show a source label,
 * and it shows a link when the post has a page.
 */
package cn.pririrex.www.fragments;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.views.CirclePostItemBaseViewHolder;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.app.vipc.databinding.CirclePostItemLayoutBinding;
import com.app.vipc.databinding.Images9LayoutBinding;
import com.app.vipc.databinding.LayoutImagesBinding;

public class MyCircleChatItemBindHandler  {

    public final static int CHAT = 11;
    /**
     * Defaults to false and is read at bind time, so setShowFrom affects every holder bound
     * afterwards.
     */
    private boolean showFrom =  false;

    /**
     * Holds the inflated bindings; rows two and three stay null when the four-argument constructor
     * is used, and onBindViewHolder checks for that.
     */
    public static class ViewHolder extends CirclePostItemBaseViewHolder {

        private Images9LayoutBinding images9LayoutBinding;
        private LayoutImagesBinding layoutImagesBinding;
        private LayoutImagesBinding layoutImagesBinding2;
        private LayoutImagesBinding layoutImagesBinding3;

        public ViewHolder(View itemView,CirclePostItemLayoutBinding binding,Images9LayoutBinding images9LayoutBinding, LayoutImagesBinding layoutImagesBinding) {
            super(itemView,binding);
            this.images9LayoutBinding = images9LayoutBinding;
            this.layoutImagesBinding  = layoutImagesBinding;
        }

        public ViewHolder(View itemView,CirclePostItemLayoutBinding binding,Images9LayoutBinding images9LayoutBinding, LayoutImagesBinding layoutImagesBinding,LayoutImagesBinding layoutImagesBinding2,LayoutImagesBinding layoutImagesBinding3) {
            super(itemView,binding);
            this.images9LayoutBinding = images9LayoutBinding;
            this.layoutImagesBinding  = layoutImagesBinding;
            this.layoutImagesBinding2 = layoutImagesBinding2;
            this.layoutImagesBinding3 = layoutImagesBinding3;
        }

        @Override
        public CirclePostItemLayoutBinding getBinding() {
            // Casts the base class's binding field to the post item binding type.
            return (CirclePostItemLayoutBinding) binding;
        }

        public Images9LayoutBinding getImages9LayoutBinding() {
            return images9LayoutBinding;
        }

        public LayoutImagesBinding getLayoutImagesBinding() {
            return layoutImagesBinding;
        }

        public LayoutImagesBinding getLayoutImagesBinding2() {
            return layoutImagesBinding2;
        }

        public LayoutImagesBinding getLayoutImagesBinding3() {
            return layoutImagesBinding3;
        }
    }
    
    /**
     * Returns null when the container stub is already inflated, because a stub inflates only once,
     * so callers must handle null. With moreThanSix false, rows two and three are never created,
     * and binding skips them whatever the image count.
     */
    public ViewHolder onCreateViewHolder(CirclePostItemLayoutBinding binding, boolean moreThanSix) {
        final ViewHolder viewHolder;
        if(!binding.images9Layout.isInflated() && !moreThanSix){
            Images9LayoutBinding images9LayoutBinding = DataBindingUtil.bind(binding.images9Layout.getViewStub().inflate());
            LayoutImagesBinding layoutImagesBinding = DataBindingUtil.bind(images9LayoutBinding.images.getViewStub().inflate());
            viewHolder = new ViewHolder(binding.getRoot(),binding,images9LayoutBinding, layoutImagesBinding);
        }else if(!binding.images9Layout.isInflated() && moreThanSix){
            Images9LayoutBinding images9LayoutBinding = DataBindingUtil.bind(binding.images9Layout.getViewStub().inflate());
            LayoutImagesBinding layoutImagesBinding = DataBindingUtil.bind(images9LayoutBinding.images.getViewStub().inflate());
            LayoutImagesBinding layoutImagesBinding2 = DataBindingUtil.bind(images9LayoutBinding.images2.getViewStub().inflate());
            LayoutImagesBinding layoutImagesBinding3 = DataBindingUtil.bind(images9LayoutBinding.images3.getViewStub().inflate());
            viewHolder = new ViewHolder(binding.getRoot(),binding,images9LayoutBinding,layoutImagesBinding,layoutImagesBinding2,layoutImagesBinding3);
        }else{
            viewHolder = null;
        }
        return viewHolder;
    }

    public void onBindViewHolder(final ViewHolder holder, CircleBasePostItemInfo info, int position, MyCirclePlanRecyclerViewAdapter adapter) {

        holder.getBinding().setInfo(info);
        holder.getBinding().executePendingBindings();

        holder.getImages9LayoutBinding().setChat(info);
        // The image count handed to the container is taken from the main binding's maxLines value.
        holder.getImages9LayoutBinding().setImageCount(holder.getBinding().getMaxLines());
        holder.getImages9LayoutBinding().executePendingBindings();

        holder.getLayoutImagesBinding().setChat(info);
        // Row one covers image positions 0, 1 and 2.
        holder.getLayoutImagesBinding().setPos(0);
        holder.getLayoutImagesBinding().setPos2(1);
        holder.getLayoutImagesBinding().setPos3(2);
        holder.getLayoutImagesBinding().executePendingBindings();

        // For example, with 5 images row two is shown with positions 3, 4 and 5 and row three is
        // hidden. Hiding a row when the list is short keeps a recycled holder from showing a
        // previous post's row.
        if(holder.getLayoutImagesBinding2()!=null) {
            if (info.getImages() != null && info.getImages().size() > 3) {
                holder.getLayoutImagesBinding2().getRoot().setVisibility(View.VISIBLE);
                holder.getLayoutImagesBinding2().setChat(info);
                holder.getLayoutImagesBinding2().setPos(3);
                holder.getLayoutImagesBinding2().setPos2(4);
                holder.getLayoutImagesBinding2().setPos3(5);
                holder.getLayoutImagesBinding2().executePendingBindings();
            }else {
                holder.getLayoutImagesBinding2().getRoot().setVisibility(View.GONE);
            }
        }

        if(holder.getLayoutImagesBinding3()!=null) {
            if (info.getImages() != null && info.getImages().size() > 6) {
                holder.getLayoutImagesBinding3().getRoot().setVisibility(View.VISIBLE);
                holder.getLayoutImagesBinding3().setChat(info);
                holder.getLayoutImagesBinding3().setPos(6);
                holder.getLayoutImagesBinding3().setPos2(7);
                holder.getLayoutImagesBinding3().setPos3(8);
                holder.getLayoutImagesBinding3().executePendingBindings();
            } else {
                holder.getLayoutImagesBinding3().getRoot().setVisibility(View.GONE);
            }
        }
        // There is no else branch, so when showFrom is false the label keeps whatever visibility
        // the layout or an earlier bind left it with.
        if(showFrom) {
            new AQuery(holder.itemView).id(R.id.from).visibility(View.VISIBLE).text("来自 " + info.getFrom());
        }

        // Without a page the link is hidden; otherwise it shows the page title and opens the
        // page's app and link through AppClickListener.
        if(info.getPage() == null) {
            holder.getBinding().link.setVisibility(View.GONE);
        }else{
            holder.getBinding().link.setVisibility(View.VISIBLE);
            holder.getBinding().link.setText(info.getPage().getTitle());
            holder.getBinding().link.setOnClickListener(new AppClickListener(info.getPage().getApp(),info.getPage().getLink(), holder.itemView.getContext()));
        }
    }

    /**
     * Prepends the topic and a space to the content and colours only the topic grey. For example,
     * topic "#A" and content "hi" give "#A hi" with the span covering 0 to 2. A null topic becomes
     * an empty string, so the span has length 0. INCLUSIVE_EXCLUSIVE means text inserted at the
     * span's start takes the colour and text inserted at its end does not.
     */
    public static void setContent(TextView content, CircleBasePostItemInfo post) {
        if (post == null) return;
        String topic = post.getTopic() == null ? "" : post.getTopic();
        SpannableString msp = new SpannableString(topic + " " + post.getContent());
        msp.setSpan(new ForegroundColorSpan(MyApplication.context.getResources().getColor(R.color.textGrey)), 0, topic.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(msp);
    }

    /**
     * Takes effect on the next onBindViewHolder call; holders that are already bound are not
     * updated.
     */
    public void setShowFrom(boolean showFrom) {
        this.showFrom = showFrom;
    }
}
