/*
 * Fills the title, cycle and description text views of a games row from one NavigationInfo.
 * setData stores the object, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes the bits, reads name, cycle and feature from the data once, and
 * writes them to the three text views. The Icon view gets no value from here.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ItemGamesBindingImpl extends ItemGamesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only Icon is found by view id, in slot 4, and mapBindings
        // places the other views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Icon, 4);
    }

    public ItemGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field order: 4 Icon, 0 root, 3 tvCycle, 2 tvDescription, 1 tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings read; Icon is left out here.
        this.root.setTag(null);
        this.tvCycle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called once every view is set, so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so a full invalidation always rewrites the three
                // texts.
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
        // Id 13 is the same id setData reports through notifyPropertyChanged.
        if (13 == variableId) {
            setData((cn.pririrex.www.entities.NavigationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.pririrex.www.entities.NavigationInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData call during binding sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCycle = null;
        java.lang.String dataName = null;
        java.lang.String dataFeature = null;
        cn.pririrex.www.entities.NavigationInfo data = mData;

        // After only setData the flags are 0x1 and 0x1 & 0x3 is 1, so the strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the three strings stay null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.cycle
                    dataCycle = data.getCycle();
                    // read data.feature
                    dataFeature = data.getFeature();
                }
        }
        // This write runs even when data is null, so the three views receive null instead of
        // keeping the last row's text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycle, dataCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataFeature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
