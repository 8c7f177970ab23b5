/*
 * Fills the single-image post view from an image URL and a chat item. setImageUrl and setChat
 * store their value, set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under the lock and sets the image view's visibility from whether the URL is null. It
 * also hands the view, chat, URL and a placeholder drawable to Common.setViewTag. setIndex and
 * setPlaceHolder only store their value and set no bit.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class ImageviewCirclePostBindingImpl extends ImageviewCirclePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. The single image view is the layout root and lands in slot
        // 0 of the one-slot array.
        sViewsWithIds = null;
    }

    public ImageviewCirclePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageviewCirclePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks tested in executeBindings (0x12 and 0x1a), so the
                // first pass sets the visibility and the tag together.
                mDirtyFlags = 0x10L;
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
        // Ids 24, 23, 54 and 9 are each routed to their typed setter; any other id returns false.
        if (24 == variableId) {
            setIndex((int) variable);
        }
        else if (23 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPlaceHolder((Drawable) variable);
        }
        else if (9 == variableId) {
            setChat((CircleBasePostItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        // Stores the index without setting a dirty bit or requesting a rebind.
        this.mIndex = Index;
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    public void setChat(@Nullable CircleBasePostItemInfo Chat) {
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step lets a setter called mid-pass mark a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        CircleBasePostItemInfo chat = mChat;
        boolean imageUrlNotNull = false;
        // Defaults to VISIBLE, but it is applied only under mask 0x12, where it has just been
        // recomputed.
        int imageUrlVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility depends on imageUrl alone, so a change to chat alone (bit 0x8) skips this
            // block.
            if ((dirtyFlags & 0x12L) != 0) {

                    // is imageUrl != null
                    imageUrlNotNull = (imageUrl) != (null);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(imageUrlNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // visibility -> imageUrl != null ? View.VISIBLE : View.INVISIBLE
                    imageUrlVisibility = ((imageUrlNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // INVISIBLE rather than GONE keeps the view's space in the layout. A null URL
            // therefore leaves an empty area instead of collapsing it.
            this.imageView9.setVisibility(imageUrlVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when the URL, the chat or a full invalidate is pending. The placeholder
            // drawable is loaded through AppCompatResources on every such call.
            Common.setViewTag(this.imageView9, chat, imageUrl, AppCompatResources.getDrawable(this.imageView9.getContext(), R.drawable.news_image_place_holder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): placeHolder
        flag 3 (0x8L): chat
        flag 4 (0x10L): android.databinding.multiFieldVm
        flag 5 (0x20L): imageUrl != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): imageUrl != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
