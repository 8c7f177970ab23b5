/*
 * Binds an AdvertInfo to an advert layout by loading its content's button logo into the iv image
 * view. setInfo and invalidateAll each set a dirty bit and request a rebind. executeBindings later
 * reads and clears those bits and, if either is set, walks info.content.btnLogo and hands the
 * result to Common.imageLoader2. The bits are read and written only while synchronized on the
 * binding, so a setter and a rebind pass never see half-updated flags.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class LayoutAdvertTextBindingImpl extends LayoutAdvertTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots: divider at 2 and bottomThree at 3.
        // Slots 0 and 1 hold the FrameLayout and ImageView cast in the private constructor, which
        // is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottomThree, 3);
    }

    public LayoutAdvertTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAdvertTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // The tags were only needed to find these views during mapBindings, so they are cleared
        // once the views are held.
        this.iv.setTag(null);
        this.layoutAdvert.setTag(null);
        setRootTag(root);
        // Forces a first bind, so imageLoader2 runs even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning instead of OR-ing drops a pending 0x1,
                // which loses nothing because executeBindings treats both bits the same.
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
        // Any id other than 25 returns false, so the caller learns this layout has no such
        // variable; a value for id 25 that is not an AdvertInfo throws ClassCastException.
        boolean variableSet = true;
        // 25 is the variable id of info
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setter running during the bind sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertInfo info = mInfo;
        String infoContentBtnLogo = null;
        AdvertInfo.Content infoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null info or null content leaves btnLogo null, and that null is still passed
                // to imageLoader2 rather than skipped.
                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                }
                if (infoContent != null) {
                    // read info.content.btnLogo
                    infoContentBtnLogo = infoContent.getBtnLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Common.imageLoader2(this.iv, infoContentBtnLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
