/*
 * Binds one rank row: a LinearLayout root and five TextViews, driven by five String variables and
 * two boolean colour switches. text1 and text1Red feed mboundView1. text2 to text5 feed
 * mboundView2 to mboundView5, which all take one colour chosen by textRed. Each setter sets its
 * own bit (0x1 to 0x40) under the lock, notifies observers and requests a rebind. executeBindings
 * then updates only the views whose bits, or the full-refresh bit 0x80, are set.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleSheetRankRowBindingImpl extends CircleSheetRankRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the only view whose colour depends on text1Red; the other four share the
     * textRed colour.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CircleSheetRankRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, all found by tag; there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CircleSheetRankRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. The two boolean ids
        // throw NullPointerException on a null argument when it is unboxed, a wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (74 == variableId) {
            setText1Red((boolean) variable);
        }
        else if (73 == variableId) {
            setText1((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setTextRed((boolean) variable);
        }
        else if (75 == variableId) {
            setText2((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setText3((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setText4((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setText5((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit for each setter is distinct, so changing one value later rewrites only the views
     * that depend on it.
     */
    public void setText1Red(boolean Text1Red) {
        this.mText1Red = Text1Red;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * A null text is allowed and clears mboundView1 on the next pass.
     */
    public void setText1(@Nullable java.lang.String Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * textRed controls the colour of four views at once; see the 0x84 block in executeBindings.
     */
    public void setTextRed(boolean TextRed) {
        this.mTextRed = TextRed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers only the text update for mboundView2, not its colour.
     */
    public void setText2(@Nullable java.lang.String Text2) {
        this.mText2 = Text2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates mboundView3 alone.
     */
    public void setText3(@Nullable java.lang.String Text3) {
        this.mText3 = Text3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates mboundView4 alone.
     */
    public void setText4(@Nullable java.lang.String Text4) {
        this.mText4 = Text4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x40 updates mboundView5 alone.
     */
    public void setText5(@Nullable java.lang.String Text5) {
        this.mText5 = Text5;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(78);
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
            mDirtyFlags = 0;
        }
        // Every field is copied into a local once, so one pass uses one consistent snapshot even
        // if a setter runs during it.
        boolean text1Red = mText1Red;
        java.lang.String text1 = mText1;
        boolean textRed = mTextRed;
        java.lang.String text2 = mText2;
        java.lang.String text3 = mText3;
        java.lang.String text4 = mText4;
        java.lang.String text5 = mText5;
        int text1RedMboundView1AndroidColorRedMboundView1AndroidColorTextBlack = 0;
        int textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack = 0;

        // 0x81 is the text1Red bit plus full refresh. For example, text1Red true gives R.color.red
        // and false gives R.color.textBlack, both resolved through mboundView1's context. Bits
        // 0x200 and 0x100 only record which branch was taken.
        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                if(text1Red) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read text1Red ? @color/red : @color/textBlack
                text1RedMboundView1AndroidColorRedMboundView1AndroidColorTextBlack = ((text1Red) ? (getColorFromResource(mboundView1, com.app.vipc.R.color.red)) : (getColorFromResource(mboundView1, com.app.vipc.R.color.textBlack)));
        }
        // 0x84 is the textRed bit plus full refresh. The colour is resolved once, through
        // mboundView2's context, and reused for views 2 to 5.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(textRed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read textRed ? @color/red : @color/textBlack
                textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack = ((textRed) ? (getColorFromResource(mboundView2, com.app.vipc.R.color.red)) : (getColorFromResource(mboundView2, com.app.vipc.R.color.textBlack)));
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(text1RedMboundView1AndroidColorRedMboundView1AndroidColorTextBlack);
        }
        // Text and colour are checked separately. Setting only text1 (bit 0x2) leaves the colour
        // alone, and toggling text1Red (bit 0x1) leaves the text alone.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
        // One colour value goes to all four views. With textRed true, mboundView2 to mboundView5
        // all turn red at the same time.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack);
            this.mboundView3.setTextColor(textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack);
            this.mboundView4.setTextColor(textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack);
            this.mboundView5.setTextColor(textRedMboundView2AndroidColorRedMboundView2AndroidColorTextBlack);
        }
        // 0x88 is text2's bit plus full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
        // 0x90 is text3's bit plus full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
        // 0xa0 is text4's bit plus full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
        // 0xc0 is text5's bit plus full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text1Red
        flag 1 (0x2L): text1
        flag 2 (0x4L): textRed
        flag 3 (0x8L): text2
        flag 4 (0x10L): text3
        flag 5 (0x20L): text4
        flag 6 (0x40L): text5
        flag 7 (0x80L): null
        flag 8 (0x100L): text1Red ? @color/red : @color/textBlack
        flag 9 (0x200L): text1Red ? @color/red : @color/textBlack
        flag 10 (0x400L): textRed ? @color/red : @color/textBlack
        flag 11 (0x800L): textRed ? @color/red : @color/textBlack
    flag mapping end*/
    //end
}
