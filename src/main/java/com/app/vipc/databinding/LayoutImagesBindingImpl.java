/*
 * Binds one post to a row of three included image views. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads the stored values, looks
 * up the images at pos, pos2 and pos3 in the post's image list, and gives each included binding
 * the post, a fixed slot index and an image URL. The dirty bits choose what is recomputed, so a
 * new position refreshes only the view that shows it, while a new post refreshes all three.
 * Invalidation, pending-binding checks and the lifecycle owner are passed down to the three
 * included bindings.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

import java.util.List;

public class LayoutImagesBindingImpl extends LayoutImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at binding index 0 holds three includes of the same image layout, stored at
        // binding indices 1, 2 and 3, so the count of 4 covers the root plus these three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"imageview_circle_post", "imageview_circle_post", "imageview_circle_post"},
            new int[] {1, 2, 3},
            new int[] {R.layout.imageview_circle_post, R.layout.imageview_circle_post,
                R.layout.imageview_circle_post});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageviewCirclePostBinding mboundView1;
    @NonNull
    private final ImageviewCirclePostBinding mboundView2;
    @NonNull
    private final ImageviewCirclePostBinding mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a four-slot array in the index order declared
     * in sIncludes; the private constructor then unpacks that array.
     */
    public LayoutImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageviewCirclePostBinding) bindings[1];
        // setContainedBinding links each child to this parent; the executeBindingsOn calls at the
        // end of executeBindings then flush the children.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ImageviewCirclePostBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ImageviewCirclePostBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the slot indices and URLs. Field
        // initializers run before this body, so this also replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested against the input bits in
                // executeBindings includes it, so a full invalidation recomputes chat, every URL
                // and the fixed indices.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a refresh of the parent also reruns their own bindings.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are read under the same lock the setters use; the children
            // are checked afterwards, outside that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 58 and 56 go to the three position setters and id 9 goes to the post. These are
        // the same ids each setter passes to notifyPropertyChanged. Position values are unboxed to
        // int, so they must be non-null Integers. Any other id returns false.
        if (57 == variableId) {
            setPos2((Integer) variable);
        }
        else if (9 == variableId) {
            setChat((CircleBasePostItemInfo) variable);
        }
        else if (58 == variableId) {
            setPos3((Integer) variable);
        }
        else if (56 == variableId) {
            setPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos2(int Pos2) {
        this.mPos2 = Pos2;
        synchronized(this) {
            // Bit 0x1 is pos2. Together with the chat bit and the invalidate-all bit it forms mask
            // 0x13, which gates the second view's URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setChat(@Nullable CircleBasePostItemInfo Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // Chat is bit 0x2, and every recompute mask contains it, so a new post refreshes all
            // three URLs and the post given to each child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPos3(int Pos3) {
        this.mPos3 = Pos3;
        synchronized(this) {
            // Bit 0x4 is pos3 and only feeds the third view's URL, through mask 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x8 is pos and only feeds the first view's URL, through mask 0x1a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to each child so any observers inside the included layouts follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing observable is registered and no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets new bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pos2 = mPos2;
        CircleBasePostItemInfo chat = mChat;
        int pos3 = mPos3;
        int pos = mPos;
        List<CircleBasePostItemInfo.Images> chatImages = null;
        String chatImagesPos2Key = null;
        boolean chatImagesPos2KeyJavaLangObjectNull = false;
        String chatImagesPos3Key = null;
        boolean chatImagesPos3KeyJavaLangObjectNull = false;
        String chatImagesPosKey = null;
        boolean chatImagesPosKeyJavaLangObjectNull = false;

        // 0x1f means any input changed or everything was invalidated. The image list is fetched
        // once here and shared by all three lookups below; it stays null when chat is null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (chat != null) {
                // read chat.getImages()
                chatImages = chat.getImages();
            }
            // getFromList returns null for a null list or an index outside the list, so a bad pos2
            // ends up as a null key and not an exception.
            if ((dirtyFlags & 0x13L) != 0) {
                CircleBasePostItemInfo.Images chatImagesPos2 = null;
                if (chatImages != null) {
                    // read chat.getImages()[pos2]
                    chatImagesPos2 = getFromList(chatImages, pos2);
                }
                if (chatImagesPos2 != null) {
                    // read chat.getImages()[pos2].getKey()
                    chatImagesPos2Key = chatImagesPos2.getKey();
                }
                chatImagesPos2KeyJavaLangObjectNull = (chatImagesPos2Key) == (null);
                // The branch bits 0x400 and 0x200 are set only on the local copy. They choose
                // which of the two URL forms is built below.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (chatImagesPos2KeyJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // This check sits outside the 0x1f block, but 0x16 is a subset of 0x1f, so chatImages has
        // already been read whenever this check is true.
        if ((dirtyFlags & 0x16L) != 0) {
            CircleBasePostItemInfo.Images chatImagesPos3 = null;
            if (chatImages != null) {
                // read chat.getImages()[pos3]
                chatImagesPos3 = getFromList(chatImages, pos3);
            }
            if (chatImagesPos3 != null) {
                // read chat.getImages()[pos3].getKey()
                chatImagesPos3Key = chatImagesPos3.getKey();
            }
            chatImagesPos3KeyJavaLangObjectNull = (chatImagesPos3Key) == (null);
            if ((dirtyFlags & 0x16L) != 0) {
                if (chatImagesPos3KeyJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Same lookup for pos, which feeds the first view: a present key sets 0x20 and a missing
        // key sets 0x40.
        if ((dirtyFlags & 0x1aL) != 0) {
            CircleBasePostItemInfo.Images chatImagesPos = null;
            if (chatImages != null) {
                // read chat.getImages()[pos]
                chatImagesPos = getFromList(chatImages, pos);
            }
            if (chatImagesPos != null) {
                // read chat.getImages()[pos].getKey()
                chatImagesPosKey = chatImagesPos.getKey();
            }
            chatImagesPosKeyJavaLangObjectNull = (chatImagesPosKey) == (null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (chatImagesPosKeyJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        String chatImagesPos2KeyString = null;
        // Only a non-null key gets the fixed query suffix appended; for example, key "a1" becomes
        // "a1?imageView2/0/q/20".
        if ((dirtyFlags & 0x200L) != 0) {
            // read chat.getImages()[pos2].getKey() + "?imageView2/0/q/20"
            chatImagesPos2KeyString = chatImagesPos2Key + "?imageView2/0/q/20";
        }
        String chatImagesPosKeyString = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // read chat.getImages()[pos].getKey() + "?imageView2/0/q/20"
            chatImagesPosKeyString = chatImagesPosKey + "?imageView2/0/q/20";
        }
        String chatImagesPos3KeyString = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // read chat.getImages()[pos3].getKey() + "?imageView2/0/q/20"
            chatImagesPos3KeyString = chatImagesPos3Key + "?imageView2/0/q/20";
        }
        // a missing key leaves the image url null
        String imageUrlPos = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            imageUrlPos = (chatImagesPosKeyJavaLangObjectNull) ? (chatImagesPosKey) : (chatImagesPosKeyString);
        }
        String imageUrlPos3 = null;
        if ((dirtyFlags & 0x16L) != 0) {
            imageUrlPos3 = (chatImagesPos3KeyJavaLangObjectNull) ? (chatImagesPos3Key) : (chatImagesPos3KeyString);
        }
        String imageUrlPos2 = null;
        if ((dirtyFlags & 0x13L) != 0) {
            imageUrlPos2 = (chatImagesPos2KeyJavaLangObjectNull) ? (chatImagesPos2Key) : (chatImagesPos2KeyString);
        }
        // 0x12 means chat changed or everything was invalidated. Every child then gets the same
        // post, whatever its position.
        if ((dirtyFlags & 0x12L) != 0) {
                mboundView1.setChat(chat);
                mboundView2.setChat(chat);
                mboundView3.setChat(chat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The first view shows the image at pos, the second the image at pos2, and the
                // third the image at pos3.
                mboundView1.setImageUrl(imageUrlPos);
        }
        // The slot indices 0, 1 and 2 are constants, so they are sent only on invalidate-all,
        // which the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
                mboundView1.setIndex(0);
                mboundView2.setIndex(1);
                mboundView3.setIndex(2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                mboundView2.setImageUrl(imageUrlPos2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                mboundView3.setImageUrl(imageUrlPos3);
        }
        // Each child's bindings are run right after its values are set, so all three views update
        // in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos2
        flag 1 (0x2L): chat
        flag 2 (0x4L): pos3
        flag 3 (0x8L): pos
        flag 4 (0x10L): null
        flag 5 (0x20L): chat.getImages()[pos].getKey() != null
        flag 6 (0x40L): chat.getImages()[pos].getKey() == null
        flag 7 (0x80L): chat.getImages()[pos3].getKey() != null
        flag 8 (0x100L): chat.getImages()[pos3].getKey() == null
        flag 9 (0x200L): chat.getImages()[pos2].getKey() != null
        flag 10 (0x400L): chat.getImages()[pos2].getKey() == null
    flag mapping end*/
}
