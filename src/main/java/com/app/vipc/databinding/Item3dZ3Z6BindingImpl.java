/*
 * Binds a digit-plan entry to a row made of a type tag TextView and an included number layout.
 * Four setters store the title, info, type or bonus, set a dirty bit and request a rebind.
 * executeBindings reads and clears the bits under the lock, colors and labels the tag, and passes
 * info, bonus and type on to the nested binding. It then sets the row's visibility through
 * CircleDigitPlanUtil and finally runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the nested binding as well, so the two bindings stay in step.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.CircleDigitPlanUtil;

import com.app.vipc.R;

public class Item3dZ3Z6BindingImpl extends Item3dZ3Z6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: slot 0 is the root, slot 1 the tag and slot 2 the included
        // layout, which is declared as included under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"viewstub_3d_unit"},
            new int[] {2},
            new int[] {R.layout.viewstub_3d_unit});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public Item3dZ3Z6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Item3dZ3Z6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested numberLayout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (Viewstub3dUnitBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties numberLayout to this binding as its container. The nested binding is then run
        // explicitly at the end of executeBindings.
        setContainedBinding(this.numberLayout);
        this.typeTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings, so the first pass sets every
                // value. numberLayout is invalidated too, because its dirty bits are kept
                // separately.
                mDirtyFlags = 0x20L;
        }
        numberLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings ends by running
        // it.
        if (numberLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted; an unknown id returns false.
        if (25 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setType((int) variable);
        }
        else if (4 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested layout observes the same lifecycle as this one.
        numberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumberLayout((Viewstub3dUnitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberLayout(Viewstub3dUnitBinding NumberLayout, int fieldId) {
        // Only field id 0 is handled: it marks bit 0x1 and returns true. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during the pass mark a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        java.lang.String title = mTitle;
        int type = mType;
        CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;
        boolean mTypeEq1 = false;
        int typeTagBackgroundColor = 0;

        if ((dirtyFlags & 0x2aL) != 0) {
            // The tag color depends on type only, so a change to info alone (0x2) skips it.
            if ((dirtyFlags & 0x28L) != 0) {
                // read type == 1
                mTypeEq1 = (type) == (1);
                if(mTypeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read type == 1 ? @color/blueBg : @color/purpleBg
                typeTagBackgroundColor = getColorFromResource(this.typeTag, (mTypeEq1) ? (R.color.blueBg) : (R.color.purpleBg));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs when info or type changes, because the visibility call takes both.
            CircleDigitPlanUtil.set3DZhuxuanLayoutVisibility(this.mboundView0, info, type);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.numberLayout.setInfo(info);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.numberLayout.setBonus(bonus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.numberLayout.setType(type);
            // The resolved color is wrapped in a drawable so it can replace the tag's background.
            ViewBindingAdapter.setBackground(this.typeTag, Converters.convertColorToDrawable(typeTagBackgroundColor));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The title affects only the tag text, under its own bit 0x4.
            TextViewBindingAdapter.setText(this.typeTag, title);
        }
        // Runs on every pass, so the values just set on numberLayout take effect in this same
        // pass.
        executeBindingsOn(numberLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberLayout
        flag 1 (0x2L): info
        flag 2 (0x4L): title
        flag 3 (0x8L): type
        flag 4 (0x10L): bonus
        flag 5 (0x20L): android.databinding.multiFieldVm
        flag 6 (0x40L): type == 1 ? @color/blueBg : @color/purpleBg
        flag 7 (0x80L): type == 1 ? @color/blueBg : @color/purpleBg
    flag mapping end*/
}
