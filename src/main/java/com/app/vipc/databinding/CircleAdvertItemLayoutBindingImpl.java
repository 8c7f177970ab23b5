/*
 * Binds one advert list item: a text view, an image view and an included circle_advert_header
 * whose own binding fills the author row. A single AdvertInfo feeds both parts. executeBindings
 * writes the text and image from the advert's content, tags the root with the advert and forwards
 * it to the header binding, then runs the header's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are extended to reach the header, so the item and its
 * header refresh together.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class CircleAdvertItemLayoutBindingImpl extends CircleAdvertItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include under the view in slot 0: the circle_advert_header layout, placed
        // in slot 3 of the four-slot array, so mapBindings puts that layout's binding there
        // instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"circle_advert_header"},
            new int[] {3},
            new int[] {com.app.vipc.R.layout.circle_advert_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CircleAdvertHeaderBinding mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CircleAdvertItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the text, 2 the ImageView and 3 the included
        // header's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleAdvertItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.circleAdvertLayout.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (CircleAdvertHeaderBinding) bindings[3];
        // Registers the header binding as contained in this one, so it is tied to this binding as
        // its parent.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full refresh redraws both parts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header counts as pending even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the one setInfo announces, and it is forwarded on to the header inside
        // executeBindings.
        if (25 == variableId) {
            setInfo((AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header shares this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String InfoContentImage = null;
        java.lang.String InfoContentText = null;
        AdvertInfo Info = mInfo;
        AdvertInfo.Content InfoContent = null;
    
        if ((dirtyFlags & 0x3L) != 0) {


            // A null advert or null content leaves both the text and the image URL null, so the
            // old values are overwritten.
            if (Info != null) {
                // read Info.content
                InfoContent = Info.getContent();
            }
            if (InfoContent != null) {
                // read Info.content.text
                InfoContentText = InfoContent.getText();
                // read Info.content.image
                InfoContentImage = InfoContent.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's tag carries the current advert, null included, so code holding the view
            // can read it back with getTag.
            this.circleAdvertLayout.setTag(Info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, InfoContentText);
            // setInfo here only marks the header dirty and requests a rebind, and
            // executeBindingsOn below applies it in this same pass.
            this.mboundView0.setInfo(Info);
            Common.imageLoader(mboundView2, InfoContentImage,
                    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.default_background));
        }
        // Runs on every pass, outside the mask check, so the header's pending changes are flushed
        // even when only the header was dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
