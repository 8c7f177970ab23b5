/*
 * Binds a post item to a layout whose root RelativeLayout holds a counter TextView and three
 * ViewStubs. The two setters store a chat item or an image count, set a dirty bit and request a
 * rebind. executeBindings later reads and clears those bits under the object lock. It derives the
 * counter text and two visibilities from the chat's image list, then runs the bindings of
 * whichever stubs have already been inflated. The dirty bits are the only state shared between the
 * setters and the binding pass.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

import java.util.List;

public class Images9LayoutBindingImpl extends Images9LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three stub ids to binding slots 2, 3 and 4. Slots 0 and 1 hold the root and the
     * counter, which gives the five slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images, 2);
        sViewsWithIds.put(R.id.images2, 3);
        sViewsWithIds.put(R.id.images3, 4);
    }

    public Images9LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on slot order: slot 0 must be a RelativeLayout and slot 1 a TextView. Each
     * ViewStub is wrapped in a proxy so its layout can be inflated later.
     */
    private Images9LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.ImageCount.setTag(null);
        this.ImagesLayout.setTag(null);
        // Registering this binding as the stubs' container lets bindings inflated from them later
        // be driven from executeBindings.
        this.images.setContainingBinding(this);
        this.images2.setContainingBinding(this);
        this.images3.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty bits so the first pass computes every view value even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks tested in executeBindings (0x7 and
                // 0x5) include it, so a full pass follows.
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
        // Ids 9 and 22 are the only variables this layout accepts. Any other id returns false, so
        // the caller can tell the value was not taken.
        if (9 == variableId) {
            setChat((CircleBasePostItemInfo) variable);
        }
        else if (22 == variableId) {
            setImageCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable CircleBasePostItemInfo Chat) {
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing the bits in one locked step means a setter that runs during the
            // pass marks a fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo chat = mChat;
        int imageCount = mImageCount;
        java.lang.String stringValueOfChatImagesSize = null;
        int chatImagesSizeVisibility = 0;
        boolean mreboundMoreThan3 = false;
        boolean imageCountVisible = false;
        int imageCountVisibility = 0;

        // Only a change to chat or imageCount, or a full invalidate, reaches here. A null chat or
        // a null image list counts as zero images.
        if ((dirtyFlags & 0x7L) != 0) {
            List<CircleBasePostItemInfo.Images> chatImages = null;
            if(chat != null) {
                // read chat.images
                chatImages = chat.getImages();
            }
            // read chat.images.size
            int chatImagesSize = ((chatImages != null) ? chatImages.size() : 0);
            // The text and the layout visibility depend on chat alone. A change to imageCount by
            // itself (bit 0x2) skips this block and leaves them as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean chatImagesSizeMoreThan0 = (chatImagesSize) > (0);
                // For example, five images give the text "5" followed by the fixed suffix. Zero
                // images give "0" plus the suffix, while the whole layout is set to GONE.
                stringValueOfChatImagesSize = (chatImagesSize) + ("图");
                if(chatImagesSizeMoreThan0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read (chat.images.size) > (0) ? View.VISIBLE : View.GONE
                chatImagesSizeVisibility = ((chatImagesSizeMoreThan0) ? (View.VISIBLE) : (View.GONE));
            }
            // read (chat.images.size) > (3)
            mreboundMoreThan3 = (chatImagesSize) > (3);
            // The 0x100 or 0x80 bit records the more-than-three result for the visibility test
            // below. Three images set 0x80; four set 0x100.
            if(mreboundMoreThan3) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the counter shows only for more than three images while imageCount is 0
        imageCountVisible = ((dirtyFlags & 0x100L) != 0) && (imageCount == 0);
        // Example: a chat with five images and imageCount 0 gives VISIBLE. Five images with
        // imageCount 2, or two images with any count, give GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!mreboundMoreThan3) {
                imageCountVisible = false;
            }
            if(imageCountVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            imageCountVisibility = ((imageCountVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ImageCount, stringValueOfChatImagesSize);
            this.ImagesLayout.setVisibility(chatImagesSizeVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ImageCount.setVisibility(imageCountVisibility);
        }
        // A stub that is not yet inflated has no binding and is skipped. Inflated stubs are bound
        // on every pass, whatever the dirty bits.
        if (this.images.getBinding() != null) {
            executeBindingsOn(this.images.getBinding());
        }
        if (this.images2.getBinding() != null) {
            executeBindingsOn(this.images2.getBinding());
        }
        if (this.images3.getBinding() != null) {
            executeBindingsOn(this.images3.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): imageCount
        flag 2 (0x4L): android.databinding.multiFieldVm
        flag 3 (0x8L): image count visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): image count visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (chat.images.size) > (0) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (chat.images.size) > (0) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (chat.images.size) > (3)
        flag 8 (0x100L): (chat.images.size) > (3)
    flag mapping end*/
}
