/*
 * Concrete binding for items_trend_issue. Each of the five setters owns one dirty bit from 0x1 to
 * 0x10, and invalidateAll owns 0x20. executeBindings applies four independent update groups, each
 * gated by its own bits plus 0x20: the vLine2 colour from showRedLine, a right-hand drawable from
 * isNew, the row background and text colour from position and listSize through TrendBaseFragment's
 * static helpers, and the text itself. Groups whose inputs did not change are skipped.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.pririrex.www.fragments.TrendBaseFragment;

import com.app.vipc.R;

public class ItemsTrendIssueBindingImpl extends ItemsTrendIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_line1 is located by id, at slot 3. Slots 0 to 2 hold the root, tvContent and
        // vLine2, whose tags the constructor clears.
        sViewsWithIds.put(R.id.v_line1, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemsTrendIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsTrendIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is tvContent, vLine1, vLine2, so slots 1, 3 and 2 are
        // passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.vLine2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks that executeBindings tests (0x21, 0x24, 0x32 and
                // 0x28), so every group is rebound.
                mDirtyFlags = 0x20L;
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
        // The ids are 64 for showRedLine, 59 for position, 35 for isNew, 13 for data and 43 for
        // listSize. The primitive casts unbox, so a null value throws.
        if (64 == variableId) {
            setShowRedLine((boolean) variable);
        }
        else if (59 == variableId) {
            setPosition((int) variable);
        }
        else if (35 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (13 == variableId) {
            setData((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setListSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRedLine(boolean ShowRedLine) {
        // Each setter stores its value before setting its bit, so the next executeBindings reads
        // the new value.
        this.mShowRedLine = ShowRedLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListSize(int ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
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
            // Bits set by setters while this pass runs stay in mDirtyFlags and are handled by the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRedLine = mShowRedLine;
        int position = mPosition;
        boolean isNew = mIsNew;
        java.lang.String data = mData;
        int listSize = mListSize;
        android.graphics.drawable.Drawable tvContentNewIssueDrawable = null;
        int vLine2BackgroundColor = 0;

        // 0x21 is the showRedLine bit plus the invalidate bit. true picks textNewRed2 and false
        // picks newDivider5, both read through vLine2's resources.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read showRedLine ? @color/textNewRed2 : @color/newDivider5
                    if((dirtyFlags & 0x21L) != 0) {
                        if(showRedLine) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read showRedLine ? @color/textNewRed2 : @color/newDivider5
                    vLine2BackgroundColor = showRedLine ? (getColorFromResource(vLine2, R.color.textNewRed2)) : (getColorFromResource(vLine2, R.color.newDivider5));
        }
        // 0x24 is the isNew bit plus the invalidate bit. false yields a null drawable, which
        // removes the right-hand icon from tvContent.
        if ((dirtyFlags & 0x24L) != 0) {



                // read isNew ? @drawable/new_issue : @null
                if((dirtyFlags & 0x24L) != 0) {
                    if(isNew) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read isNew ? @drawable/new_issue : @null
                tvContentNewIssueDrawable = isNew ? (AppCompatResources.getDrawable(tvContent.getContext(), R.drawable.new_issue)) : (null);
        }
        // 0x32 combines the position bit 0x2, the listSize bit 0x10 and 0x20. If only listSize
        // changes, 0x10 & 0x32 is nonzero, so both helpers rerun with the current position and
        // listSize.
        if ((dirtyFlags & 0x32L) != 0) {

            TrendBaseFragment.setIssueBackground(this.mboundView0, position, listSize);
            TrendBaseFragment.setIssueTextColor(this.tvContent, position, listSize);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The resolved int colour is wrapped into a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine2, androidx.databinding.adapters.Converters.convertColorToDrawable(vLine2BackgroundColor));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvContent, tvContentNewIssueDrawable);
        }
        // 0x28 is the data bit 0x8 plus the invalidate bit.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showRedLine
        flag 1 (0x2L): position
        flag 2 (0x4L): isNew
        flag 3 (0x8L): Data
        flag 4 (0x10L): listSize
        flag 5 (0x20L): null
        flag 6 (0x40L): showRedLine ? @color/textNewRed2 : @color/newDivider5 == false
        flag 7 (0x80L): showRedLine ? @color/textNewRed2 : @color/newDivider5 == true
        flag 8 (0x100L): isNew ? @drawable/new_issue : @null == false
        flag 9 (0x200L): isNew ? @drawable/new_issue : @null == true
    flag mapping end*/
}
