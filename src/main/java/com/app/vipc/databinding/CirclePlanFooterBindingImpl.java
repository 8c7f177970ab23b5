/*
 * Fills a post footer from a CircleBasePostItemInfo: post time, like and unlike counts, comment
 * count, like and dislike icons that reflect the user's own vote, and an unlike row hidden for one
 * post type. A separate Boolean shows or hides the date label. Each setter sets its own dirty bit,
 * 0x1 for the item and 0x2 for the date flag, and 0x4 marks everything. executeBindings works out
 * values in two independent blocks, masked with 0x5 and 0x6, so changing one variable rewrites
 * only the views that depend on it.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public class CirclePlanFooterBindingImpl extends CirclePlanFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public CirclePlanFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the date, 2 and 3 the like row and icon, 4 the like count,
        // 5 to 7 the unlike row, icon and count, and 8 the comment count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CirclePlanFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.date.setTag(null);
        this.like.setTag(null);
        this.likeImage.setTag(null);
        this.likeRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 has no public handle, and executeBindings writes the comment count into it.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.unLike.setTag(null);
        this.unlikeImage.setTag(null);
        this.unlikeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full refresh rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 14 match the ids announced by setInfo and setDateVisible; any other id
        // returns false.
        if (25 == variableId) {
            setInfo((CircleBasePostItemInfo) variable);
        }
        else if (14 == variableId) {
            setDateVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDateVisible(@Nullable Boolean DateVisible) {
        this.mDateVisible = DateVisible;
        synchronized(this) {
            // Only bit 0x2 is set, so a visibility change alone skips the item block: 0x2 & 0x5 is
            // 0, while 0x2 & 0x6 is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock the setters use, so an update
            // made during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo Info = mInfo;
        java.lang.String InfoUnWonderfulString = null;
        int InfoType = 0;
        Drawable likeImageDrawable = null;
        Drawable unlikeImageDrawable = null;
        int unlikeRootVisibility = 0;
        int dateVisible = 0;
        java.lang.String InfoPostTime = null;
        java.lang.String InfoWonderfulString = null;
        int InfoWonderful = 0;
        int InfoCommentCount = 0;
        int InfoUnWonderful = 0;
        java.lang.String InfoCommentCountString = null;
        java.lang.Boolean DateVisible = mDateVisible;
        boolean infoTypePost = false;
        boolean InfoMyWonderLike = false;
        boolean InfoMyWonderDislike = false;
        int InfoMyWonder = 0;
        boolean DateVisibleSafeUnbox = false;
    
        // Runs when the item changed or everything is invalidated. With a null item every number
        // and the type stay 0, so the counts read "0", the post time is null, the unlike row is
        // visible and both icons are the plain ones.
        if ((dirtyFlags & 0x5L) != 0) {


            // For example, type 1, wonderful 12, unWonderful 3, commentCount 5 and myWonder 1 give
            // like "12", unlike "3", comment count "5", the like_already and plain dislike icons,
            // and the unlike row GONE. A myWonder of -1 shows plain like with dislike_already, and
            // any other value shows both plain icons.
            if (Info != null) {
                // read Info.type
                InfoType = Info.getType();
                // read Info.unWonderful
                InfoUnWonderful = Info.getUnWonderful();
                // read Info.postTime
                InfoPostTime = Info.getPostTime();
                // read Info.commentCount
                InfoCommentCount = Info.getCommentCount();
                // read Info.wonderful
                InfoWonderful = Info.getWonderful();
                // read Info.myWonder
                InfoMyWonder = Info.getMyWonder();
            }


            // read Info.type == 1
            infoTypePost = (InfoType) == (1);
            // read String.valueOf(Info.unWonderful)
            InfoUnWonderfulString = java.lang.String.valueOf(InfoUnWonderful);
            // read Info.commentCount + ""
            InfoCommentCountString = InfoCommentCount + "";
            // read String.valueOf(Info.wonderful)
            InfoWonderfulString = java.lang.String.valueOf(InfoWonderful);
            // read Info.myWonder == 1
            InfoMyWonderLike = InfoMyWonder == 1;
            // read Info.myWonder == -1
            InfoMyWonderDislike = InfoMyWonder == -1;
            // The higher bits record which branch each condition took; they are set on the local
            // copy only, so mDirtyFlags itself stays cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoTypePost) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(InfoMyWonderLike) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(InfoMyWonderDislike) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read Info.type == 1 ? View.GONE : View.VISIBLE
                unlikeRootVisibility = ((infoTypePost) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Info.myWonder == 1 ? R.drawable.like_already : R.drawable.like
                likeImageDrawable = AppCompatResources.getDrawable(likeImage.getContext(),
                        InfoMyWonderLike ? R.drawable.like_already : R.drawable.like);
                // read Info.myWonder == -1 ? R.drawable.dislike_already : R.drawable.dislike
                unlikeImageDrawable = AppCompatResources.getDrawable(unlikeImage.getContext(),
                        InfoMyWonderDislike ? R.drawable.dislike_already : R.drawable.dislike);
        }

        // Runs when DateVisible changed or everything is invalidated. safeUnbox turns null into
        // false, so the date stays GONE until setDateVisible(true) is called.
        if ((dirtyFlags & 0x6L) != 0) {


                // read DateVisible.booleanValue()
                DateVisibleSafeUnbox = ViewDataBinding.safeUnbox(DateVisible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(DateVisibleSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


            // read DateVisibleSafeUnbox ? View.VISIBLE : View.GONE
            dateVisible = ((DateVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, InfoPostTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, InfoWonderfulString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeImageDrawable);
            // The like and unlike rows both carry the same item as their tag, so code given either
            // row can reach the post through getTag.
            this.likeRoot.setTag(Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, InfoCommentCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unLike, InfoUnWonderfulString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.unlikeImage, unlikeImageDrawable);
            this.unlikeRoot.setTag(Info);
            // This visibility follows only the item's type, while the date's visibility is handled
            // separately below.
            this.unlikeRoot.setVisibility(unlikeRootVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the date's visibility follows DateVisible; its text comes from the item's
            // postTime in the block above, so the two can change independently.
            this.date.setVisibility(dateVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): DateVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
