/*
 * Binds one row that shows a colored type tag and twenty included lottery_ball views inside a
 * FlowLayout. The setters store four variables (title, ssqDltBallData, bonus, type). Each setter
 * raises one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and pushes only the affected values to the views. The ball data and bonus go
 * unchanged to all twenty child bindings, each child is told its position 0 to 19 once, and each
 * child's pending work runs from this binding's pass.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * numberLayout and typeTag are fields of the superclass, which its constructor fills from binding
 * slots 2 and 1.
 */
public class ItemSendSsqNumbersBindingImpl extends ItemSendSsqNumbersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots match the count given to mapBindings. Slot 0 is the root LinearLayout, slot
        // 1 the TextView used as typeTag, slot 2 the FlowLayout used as numberLayout, and slots 3
        // to 22 the included balls.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // All twenty includes sit under the view in slot 2 and use the same lottery_ball layout.
        // The int array gives each include's binding slot, so include k lands in bindings[3 + k].
        sIncludes.setIncludes(2, 
            new String[] {"lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball", "lottery_ball"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball,
                com.app.vipc.R.layout.lottery_ball});
        // No view is located by id; every view is reached by its slot index alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ball fields are named mboundView2 plus a suffix, with no suffix for the first.
     * mboundView2 holds slot 3 and gets position 0, and mboundView2N holds slot 3 + N and gets
     * position N. For example, mboundView213 is slot 16 and position 13.
     */
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView2;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView21;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView22;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView23;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView24;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView25;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView26;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView27;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView28;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView29;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView210;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView211;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView212;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView213;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView214;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView215;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView216;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView217;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView218;
    @Nullable
    private final com.app.vipc.databinding.LotteryBallBinding mboundView219;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSendSsqNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 23-element array, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSendSsqNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects.
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which executeBindings also passes to
        // CircleDigitPlanUtil along with the ball data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.vipc.databinding.LotteryBallBinding) bindings[3];
        // Each ball is registered as a contained binding, so its rebind requests go through this
        // binding and its pending work runs inside this binding's executeBindings.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.app.vipc.databinding.LotteryBallBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        // The assignment order here has no effect, because each field is tied to a fixed slot. For
        // example, mboundView210 takes slot 13.
        this.mboundView210 = (com.app.vipc.databinding.LotteryBallBinding) bindings[13];
        setContainedBinding(this.mboundView210);
        this.mboundView211 = (com.app.vipc.databinding.LotteryBallBinding) bindings[14];
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (com.app.vipc.databinding.LotteryBallBinding) bindings[15];
        setContainedBinding(this.mboundView212);
        this.mboundView213 = (com.app.vipc.databinding.LotteryBallBinding) bindings[16];
        setContainedBinding(this.mboundView213);
        this.mboundView214 = (com.app.vipc.databinding.LotteryBallBinding) bindings[17];
        setContainedBinding(this.mboundView214);
        this.mboundView215 = (com.app.vipc.databinding.LotteryBallBinding) bindings[18];
        setContainedBinding(this.mboundView215);
        this.mboundView216 = (com.app.vipc.databinding.LotteryBallBinding) bindings[19];
        setContainedBinding(this.mboundView216);
        this.mboundView217 = (com.app.vipc.databinding.LotteryBallBinding) bindings[20];
        setContainedBinding(this.mboundView217);
        this.mboundView218 = (com.app.vipc.databinding.LotteryBallBinding) bindings[21];
        setContainedBinding(this.mboundView218);
        this.mboundView219 = (com.app.vipc.databinding.LotteryBallBinding) bindings[22];
        setContainedBinding(this.mboundView219);
        this.mboundView22 = (com.app.vipc.databinding.LotteryBallBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.app.vipc.databinding.LotteryBallBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.app.vipc.databinding.LotteryBallBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.app.vipc.databinding.LotteryBallBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.app.vipc.databinding.LotteryBallBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.app.vipc.databinding.LotteryBallBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.app.vipc.databinding.LotteryBallBinding) bindings[11];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.app.vipc.databinding.LotteryBallBinding) bindings[12];
        setContainedBinding(this.mboundView29);
        this.numberLayout.setTag(null);
        this.typeTag.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 is enough for a full refresh, because every mask tested in
     * executeBindings (0x18, 0x12, 0x14, 0x10, 0x11) contains 0x10. Bits 0x1, 0x2, 0x4 and 0x8
     * belong to title, ssqDltBallData, bonus and type. Called from the constructor, this replaces
     * the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so the balls redo their own views on the next pass, not
        // only the values passed down to them.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView210.invalidateAll();
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        mboundView213.invalidateAll();
        mboundView214.invalidateAll();
        mboundView215.invalidateAll();
        mboundView216.invalidateAll();
        mboundView217.invalidateAll();
        mboundView218.invalidateAll();
        mboundView219.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made in a row are applied in one pass.
        requestRebind();
    }

    /**
     * This binding's own dirty bits are checked under the lock first. Then the children are asked
     * in order, and the first one with pending work ends the search with true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        if (mboundView213.hasPendingBindings()) {
            return true;
        }
        if (mboundView214.hasPendingBindings()) {
            return true;
        }
        if (mboundView215.hasPendingBindings()) {
            return true;
        }
        if (mboundView216.hasPendingBindings()) {
            return true;
        }
        if (mboundView217.hasPendingBindings()) {
            return true;
        }
        if (mboundView218.hasPendingBindings()) {
            return true;
        }
        if (mboundView219.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all twenty balls have no pending work.
        return false;
    }

    /**
     * Routes a variable to its typed setter by id; each setter passes the same id to
     * notifyPropertyChanged. An id this layout does not use returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setSsqDltBallData((cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue) variable);
        }
        else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber) variable);
        }
        else if (84 == variableId) {
            // The cast unboxes an Integer, so a null value for this id throws
            // NullPointerException. A value of any other type throws ClassCastException, as the
            // other branches do.
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, raise its bit under the lock, notify
     * listeners, then request a rebind. The view changes only later, in executeBindings. Setting
     * title, for example, raises 0x1, which matches only the 0x11 mask, so only the typeTag text
     * is rewritten.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setSsqDltBallData(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue SsqDltBallData) {
        this.mSsqDltBallData = SsqDltBallData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Raises 0x8, which matches only the 0x18 mask. The tag background color is recomputed and the
     * tag text is left alone.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to every included ball as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView210.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        mboundView212.setLifecycleOwner(lifecycleOwner);
        mboundView213.setLifecycleOwner(lifecycleOwner);
        mboundView214.setLifecycleOwner(lifecycleOwner);
        mboundView215.setLifecycleOwner(lifecycleOwner);
        mboundView216.setLifecycleOwner(lifecycleOwner);
        mboundView217.setLifecycleOwner(lifecycleOwner);
        mboundView218.setLifecycleOwner(lifecycleOwner);
        mboundView219.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields registered, no observable can report a change here, so there is never
     * anything to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass takes the dirty bits and works out the tag color. It then applies only the
     * groups whose mask overlaps those bits, and ends by running each ball's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter call made during this
        // pass raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group below uses the same values even if
        // a setter runs meanwhile.
        java.lang.String title = mTitle;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue ssqDltBallData = mSsqDltBallData;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber bonus = mBonus;
        int type = mType;
        boolean typeInt1 = false;
        int typeInt1TypeTagAndroidColorBlueBgTypeTagAndroidColorPurpleBg = 0;

        // A type of 1 selects blueBg, and any other type, including the default 0, selects
        // purpleBg. The color is resolved through typeTag's resources.
        if ((dirtyFlags & 0x18L) != 0) {



                // read type == 1
                typeInt1 = (type) == (1);
            if((dirtyFlags & 0x18L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read type == 1 ? @color/blueBg : @color/purpleBg
                typeInt1TypeTagAndroidColorBlueBgTypeTagAndroidColorPurpleBg = ((typeInt1) ? (getColorFromResource(typeTag, com.app.vipc.R.color.blueBg)) : (getColorFromResource(typeTag, com.app.vipc.R.color.purpleBg)));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            cn.pririrex.www.utils.CircleDigitPlanUtil.setSsqDltLayoutVisibility(this.mboundView0, ssqDltBallData);
            // ssqDltBallData (bit 0x2) first goes, with the root view, to the layout visibility
            // helper, then to every ball unchanged. A null value is passed on as it is.
            this.mboundView2.setSsqDltBallData(ssqDltBallData);
            this.mboundView21.setSsqDltBallData(ssqDltBallData);
            this.mboundView22.setSsqDltBallData(ssqDltBallData);
            this.mboundView23.setSsqDltBallData(ssqDltBallData);
            this.mboundView24.setSsqDltBallData(ssqDltBallData);
            this.mboundView25.setSsqDltBallData(ssqDltBallData);
            this.mboundView26.setSsqDltBallData(ssqDltBallData);
            this.mboundView27.setSsqDltBallData(ssqDltBallData);
            this.mboundView28.setSsqDltBallData(ssqDltBallData);
            this.mboundView29.setSsqDltBallData(ssqDltBallData);
            this.mboundView210.setSsqDltBallData(ssqDltBallData);
            this.mboundView211.setSsqDltBallData(ssqDltBallData);
            this.mboundView212.setSsqDltBallData(ssqDltBallData);
            this.mboundView213.setSsqDltBallData(ssqDltBallData);
            this.mboundView214.setSsqDltBallData(ssqDltBallData);
            this.mboundView215.setSsqDltBallData(ssqDltBallData);
            this.mboundView216.setSsqDltBallData(ssqDltBallData);
            this.mboundView217.setSsqDltBallData(ssqDltBallData);
            this.mboundView218.setSsqDltBallData(ssqDltBallData);
            this.mboundView219.setSsqDltBallData(ssqDltBallData);
        }
        // bonus (bit 0x4) is copied to all twenty balls in the same way, null included.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView2.setBonus(bonus);
            this.mboundView21.setBonus(bonus);
            this.mboundView22.setBonus(bonus);
            this.mboundView23.setBonus(bonus);
            this.mboundView24.setBonus(bonus);
            this.mboundView25.setBonus(bonus);
            this.mboundView26.setBonus(bonus);
            this.mboundView27.setBonus(bonus);
            this.mboundView28.setBonus(bonus);
            this.mboundView29.setBonus(bonus);
            this.mboundView210.setBonus(bonus);
            this.mboundView211.setBonus(bonus);
            this.mboundView212.setBonus(bonus);
            this.mboundView213.setBonus(bonus);
            this.mboundView214.setBonus(bonus);
            this.mboundView215.setBonus(bonus);
            this.mboundView216.setBonus(bonus);
            this.mboundView217.setBonus(bonus);
            this.mboundView218.setBonus(bonus);
            this.mboundView219.setBonus(bonus);
        }
        // The positions are constants, so they are sent only when bit 0x10 is set by
        // invalidateAll, never by a setter. Each ball gets its index from 0 to 19.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView2.setSsqDltBallPosition(0);
            this.mboundView21.setSsqDltBallPosition(1);
            this.mboundView22.setSsqDltBallPosition(2);
            this.mboundView23.setSsqDltBallPosition(3);
            this.mboundView24.setSsqDltBallPosition(4);
            this.mboundView25.setSsqDltBallPosition(5);
            this.mboundView26.setSsqDltBallPosition(6);
            this.mboundView27.setSsqDltBallPosition(7);
            this.mboundView28.setSsqDltBallPosition(8);
            this.mboundView29.setSsqDltBallPosition(9);
            this.mboundView210.setSsqDltBallPosition(10);
            this.mboundView211.setSsqDltBallPosition(11);
            this.mboundView212.setSsqDltBallPosition(12);
            this.mboundView213.setSsqDltBallPosition(13);
            this.mboundView214.setSsqDltBallPosition(14);
            this.mboundView215.setSsqDltBallPosition(15);
            this.mboundView216.setSsqDltBallPosition(16);
            this.mboundView217.setSsqDltBallPosition(17);
            this.mboundView218.setSsqDltBallPosition(18);
            this.mboundView219.setSsqDltBallPosition(19);
        }
        // The title text (bit 0x1 or a full refresh) goes to typeTag. A null title is handed to
        // the adapter as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTag, title);
        }
        // The color chosen above becomes typeTag's background drawable whenever type changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeTag, androidx.databinding.adapters.Converters.convertColorToDrawable(typeInt1TypeTagAndroidColorBlueBgTypeTagAndroidColorPurpleBg));
        }
        // The children run only after this binding has set their variables, so each ball rebinds
        // with the values just passed down.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView210);
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView212);
        executeBindingsOn(mboundView213);
        executeBindingsOn(mboundView214);
        executeBindingsOn(mboundView215);
        executeBindingsOn(mboundView216);
        executeBindingsOn(mboundView217);
        executeBindingsOn(mboundView218);
        executeBindingsOn(mboundView219);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): ssqDltBallData
        flag 2 (0x4L): bonus
        flag 3 (0x8L): type
        flag 4 (0x10L): null
        flag 5 (0x20L): type == 1 ? @color/blueBg : @color/purpleBg
        flag 6 (0x40L): type == 1 ? @color/blueBg : @color/purpleBg
    flag mapping end*/
    //end
}
