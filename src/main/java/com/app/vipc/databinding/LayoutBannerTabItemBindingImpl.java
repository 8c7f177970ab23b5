/*
 * Binds a BannerTab to a banner tab item: the model's img goes into ivAvatar through
 * BindingMethod.loadImage with an avatar placeholder, and its text goes into tvTitle. setModel and
 * invalidateAll set dirty bits, 0x1 for the model and 0x2 for a full rebind, and request a rebind.
 * executeBindings then reads and clears those bits while holding the binding's lock. Because both
 * bits lead to the same work, a changed model always refreshes both views.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cai88.common.daren.BindingMethod;

import cn.pririrex.www.entities.BannerTab;

import com.app.vipc.R;

public class LayoutBannerTabItemBindingImpl extends LayoutBannerTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view outside the bound ones has an id, so mapBindings needs only three slots: the
        // root at 0, the avatar at 1 and the title at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBannerTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBannerTabItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        // The root LinearLayout carries no expression; it is kept so that its tag can be cleared
        // like the others.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the placeholder and a null title are applied even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1 without loss, because executeBindings
                // handles either bit identically.
                mDirtyFlags = 0x2L;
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
        // 46 is the variable id of model
        if (46 == variableId) {
            setModel((BannerTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BannerTab Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setModel during the bind leaves a new
        // bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerTab model = mModel;
        String modelText = null;
        Drawable androidxAppCompatResourcesGetDrawableIvAvatarContextIvAvatarContextRDrawableAvatarPlaceHolder = null;
        String modelImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, text and img stay null: tvTitle is set to null, and loadImage
                // still receives a null source plus the placeholder.
                if (model != null) {
                    // read model.text
                    modelText = model.text;
                    // read model.img
                    modelImg = model.img;
                }

                // read AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.avatar_place_holder)
                androidxAppCompatResourcesGetDrawableIvAvatarContextIvAvatarContextRDrawableAvatarPlaceHolder = AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.avatar_place_holder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingMethod.loadImage(this.ivAvatar, modelImg, androidxAppCompatResourcesGetDrawableIvAvatarContextIvAvatarContextRDrawableAvatarPlaceHolder);
            TextViewBindingAdapter.setText(this.tvTitle, modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
