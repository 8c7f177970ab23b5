/*
 * Concrete binding for the hot-recommendation layout: it finds the layout's views, then in each
 * binding pass reads titles and descriptions from the HotEntity's left1, right1 and right2 parts
 * and writes them into five text views. A dirty-flag word, guarded by the instance lock, records
 * whether the entity changed (0x1) or everything must refresh (0x2). setHot and invalidateAll set
 * these bits and request a rebind, and executeBindings consumes them. A missing link anywhere from
 * entity to part leaves the matching texts null.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ViewRecommendHotBindingImpl extends ViewRecommendHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 6 to 12; slots 0 to 5, the root frame and the five bound text views, are
        // found by the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left1, 6);
        sViewsWithIds.put(R.id.bigImage, 7);
        sViewsWithIds.put(R.id.right1, 8);
        sViewsWithIds.put(R.id.right2, 9);
        sViewsWithIds.put(R.id.bottom1, 10);
        sViewsWithIds.put(R.id.tag, 11);
        sViewsWithIds.put(R.id.title, 12);
    }
    /**
     * These three text views have no id-based field, so they are kept here by slot number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewRecommendHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewRecommendHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags used for lookup, leaving each bound view's tag null.
        this.bigTitle.setTag(null);
        this.bigTitle2.setTag(null);
        this.layoutHotRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs even if setHot is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the binding id of the "hot" variable
        if (21 == variableId) {
            // A null variable is accepted; an object of another type makes the cast throw
            // ClassCastException.
            setHot((cn.pririrex.www.entities.RecommendationInfo.HotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHot(@Nullable cn.pririrex.www.entities.RecommendationInfo.HotEntity Hot) {
        this.mHot = Hot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 21 changed before the views themselves
        // refresh.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setHot during the pass
            // raises a new bit and forces another pass.
            mDirtyFlags = 0;
        }
        // Read once, so every text in this pass comes from the same entity even if setHot runs
        // meanwhile.
        cn.pririrex.www.entities.RecommendationInfo.HotEntity hot = mHot;
        java.lang.String right2Title = null;
        java.lang.String right2About = null;
        java.lang.String left1Title = null;
        java.lang.String right1Title = null;
        cn.pririrex.www.entities.RecommendationInfo.HotEntity.Right1Entity rightEntity1 = null;
        cn.pririrex.www.entities.RecommendationInfo.HotEntity.Left1Entity left1Entity = null;
        cn.pririrex.www.entities.RecommendationInfo.HotEntity.Right2Entity rightEntity2 = null;
        java.lang.String right1About = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null hot leaves all three parts null, and so all five texts.
                if (hot != null) {
                    // read hot.right1
                    rightEntity1 = hot.getRight1();
                    // read hot.left1
                    left1Entity = hot.getLeft1();
                    // read hot.right2
                    rightEntity2 = hot.getRight2();
                }


                // Example: with right1 null but left1 and right2 set, bigTitle and mboundView3 get
                // null, while mboundView1, bigTitle2 and mboundView5 get their strings.
                if (rightEntity1 != null) {
                    // read hot.right1.title
                    right1Title = rightEntity1.getTitle();
                    // read hot.right1.about
                    right1About = rightEntity1.getAbout();
                }
                // Only the title of left1 is read here.
                if (left1Entity != null) {
                    // read hot.left1.title
                    left1Title = left1Entity.getTitle();
                }
                if (rightEntity2 != null) {
                    // read hot.right2.title
                    right2Title = rightEntity2.getTitle();
                    // read hot.right2.about
                    right2About = rightEntity2.getAbout();
                }
        }
        // The texts are written whenever they were computed, so null values clear text left from
        // an earlier entity.
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: right1 title and about go to bigTitle and mboundView3, right2 title and
            // about to bigTitle2 and mboundView5, left1 title to mboundView1; the adapter skips a
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigTitle, right1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigTitle2, right2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, left1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, right1About);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, right2About);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change can
        // arrive here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hot
        flag 1 (0x2L): null
    flag mapping end*/
}
