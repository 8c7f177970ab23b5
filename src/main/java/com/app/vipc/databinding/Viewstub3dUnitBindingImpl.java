/*
 * Binds one item to a root RelativeLayout that holds a FlowLayout with eight included
 * lottery_3d_ball layouts, each driven by its own Lottery3dBallBinding. The setters for info, type
 * and bonus store the value, raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and passes only the changed values to all eight child
 * bindings, then runs the children's bindings at once. invalidateAll sets the invalidate-all bit,
 * which every forwarding mask includes, so a full pass also gives each child its fixed position
 * from 0 to 7. The lifecycle owner and pending-binding checks are passed down to the same eight
 * children.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.vipc.R;

public class Viewstub3dUnitBindingImpl extends Viewstub3dUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // There are ten bound slots in all. The eight includes go inside the view at index 1, the
        // FlowLayout, and take indexes 2 to 9 in order, each inflated from lottery_3d_ball.
        sIncludes.setIncludes(1, 
            new String[] {"lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball, R.layout.lottery_3d_ball});
        // Null because every bound view here is reached through its layout tag or an include slot,
        // none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The eight ball bindings are kept in include order: mboundView11 sits at slot 2 and gets
     * position 0, and so on through mboundView18 at slot 9 with position 7.
     */
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView11;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView12;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView13;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView14;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView15;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView16;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView17;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallBinding mboundView18;

    /**
     * mapBindings walks root and fills a 10-element array, which the private constructor unpacks
     * by fixed index.
     */
    public Viewstub3dUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Viewstub3dUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked. Slot 1 becomes the
        // inherited ballRoot.
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so it is not matched again.
        this.ballRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[2];
        // Links each child to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x10 alone still passes every mask in
                // executeBindings, because each mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock, and then each child in turn. It returns
            // true at the first one with work pending, and false only if none has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 25 info, 71 tagType, 84 type and 4 bonus. Any other id changes
        // nothing and returns false.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (71 == variableId) {
            setTagType((String) variable);
        }
        else if (84 == variableId) {
            // setType takes a primitive int, so a null Integer passed for id 84 throws
            // NullPointerException when it is unboxed.
            setType((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks info. The lock keeps this update from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTagType(@Nullable String TagType) {
        this.mTagType = TagType;
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 marks type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            // Bit 0x8 marks bonus.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A setter called during this pass
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so all eight children see the same values in this
        // pass.
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;
        // Positions are fixed per child, so they are pushed only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView11.setPl3Fc3dBallPosition(0);
                this.mboundView12.setPl3Fc3dBallPosition(1);
                this.mboundView13.setPl3Fc3dBallPosition(2);
                this.mboundView14.setPl3Fc3dBallPosition(3);
                this.mboundView15.setPl3Fc3dBallPosition(4);
                this.mboundView16.setPl3Fc3dBallPosition(5);
                this.mboundView17.setPl3Fc3dBallPosition(6);
                this.mboundView18.setPl3Fc3dBallPosition(7);
        }
        // 0x11 means info changed or a full pass is due. For example, setInfo alone leaves 0x1, so
        // this block runs while the bonus block (0x18) and the type block (0x14) are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView11.setInfo(info);
                this.mboundView12.setInfo(info);
                this.mboundView13.setInfo(info);
                this.mboundView14.setInfo(info);
                this.mboundView15.setInfo(info);
                this.mboundView16.setInfo(info);
                this.mboundView17.setInfo(info);
                this.mboundView18.setInfo(info);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView11.setBonus(bonus);
                this.mboundView12.setBonus(bonus);
                this.mboundView13.setBonus(bonus);
                this.mboundView14.setBonus(bonus);
                this.mboundView15.setBonus(bonus);
                this.mboundView16.setBonus(bonus);
                this.mboundView17.setBonus(bonus);
                this.mboundView18.setBonus(bonus);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView11.setType(type);
                this.mboundView12.setType(type);
                this.mboundView13.setType(type);
                this.mboundView14.setType(type);
                this.mboundView15.setType(type);
                this.mboundView16.setType(type);
                this.mboundView17.setType(type);
                this.mboundView18.setType(type);
        }
        // Runs each child's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and the result
        // is always false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 2 (0x4L): type
        flag 3 (0x8L): bonus
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
