/*
 * Implements the 310 vs binding over a root LinearLayout and six TextViews. One shows the index,
 * two show the home and guest team names from the model, and three are marked selected from the
 * model's win, draw and lose flags. setModel sets bit 0x1, setIndex sets 0x2 and invalidateAll
 * sets the refresh-all bit 0x4. executeBindings first computes values for the dirty groups and
 * then applies them. As a result, a model change never rewrites the index text, and an index
 * change never touches the team or selection views.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSoccerBet310VsBindingImpl extends LayoutSoccerBet310VsBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutSoccerBet310VsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six TextViews at 1 to 6. No view in this layout is
        // mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSoccerBet310VsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The tags on all seven views are cleared before the binding is stored on the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both group masks, 0x5 and 0x6, include 0x4, so the first pass fills every view
                // from the current model and index.
                mDirtyFlags = 0x4L;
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
        // Id 46 routes to setModel and 24 to setIndex. Any other id returns false.
        if (46 == variableId) {
            setModel((cn.pririrex.www.entities.SoccerBet310DataModel) variable);
        }
        else if (24 == variableId) {
            // The cast unboxes through Integer, so a null argument throws NullPointerException and
            // a non-Integer throws ClassCastException.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable cn.pririrex.www.entities.SoccerBet310DataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending index or refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The index owns bit 0x2, separate from the model's bit, so the two groups refresh
            // independently.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        // These defaults stay in place when the model is null, so both team texts are set to null
        // and all three result views are deselected.
        java.lang.String modelHometeam = null;
        boolean modelDraw = false;
        java.lang.String javaLangStringValueOfIndex = null;
        boolean modelLose = false;
        java.lang.String modelGuestteam = null;
        boolean modelWin = false;
        cn.pririrex.www.entities.SoccerBet310DataModel model = mModel;
        // Read once after the flags are swapped out. A change after that point sets the flags
        // again for another pass.
        int index = mIndex;

        // 0x5 is the model bit 0x1 plus the refresh bit 0x4. Example: setIndex alone leaves the
        // flags at 0x2, and 0x2 & 0x5 is 0, so the model is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // All five getters are called only when a model is present, which avoids a null
                // dereference.
                if (model != null) {
                    // read model.hometeam
                    modelHometeam = model.getHometeam();
                    // read model.draw
                    modelDraw = model.getDraw();
                    // read model.lose
                    modelLose = model.getLose();
                    // read model.guestteam
                    modelGuestteam = model.getGuestteam();
                    // read model.win
                    modelWin = model.getWin();
                }
        }
        // 0x6 is the index bit 0x2 plus 0x4. An index of 3 becomes the text "3", and a negative
        // index keeps its minus sign.
        if ((dirtyFlags & 0x6L) != 0) {



                // read String.valueOf(index)
                javaLangStringValueOfIndex = java.lang.String.valueOf(index);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfIndex);
        }
        // Repeats the 0x5 test, so these views change only when the model values above were
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHometeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGuestteam);
            // The selected state, rather than text, marks the result. Each of the three views
            // follows its own flag, so more than one can be selected if the model reports several
            // as true.
            this.mboundView4.setSelected(modelWin);
            this.mboundView5.setSelected(modelDraw);
            this.mboundView6.setSelected(modelLose);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
