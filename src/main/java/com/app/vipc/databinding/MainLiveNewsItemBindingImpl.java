/*
 * Fills a news list row from a NewArticlesListItemInfo. setInfo stores the item and marks bit 0x1
 * dirty, and the next executeBindings reads the title, tag and comment count and writes them into
 * three TextViews. Only news_image has an id. The title and tag views are therefore found by
 * mapBindings and kept as private fields here, while commentCount comes from the parent class. No
 * shown method ever writes to the image view.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainLiveNewsItemBindingImpl extends MainLiveNewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // news_image goes to slot 4; slots 0 to 3 hold the root and the three views that have
        // expressions, found through their layout tags.
        sViewsWithIds.put(com.app.vipc.R.id.news_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainLiveNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the title view, the tag view, commentCount and news_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainLiveNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags on the bound views removes the markers that mapBindings used to find
        // them.
        this.commentCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a new info.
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
        // Only variable id 25 is accepted; a value of the wrong type fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.home.NewArticlesListItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.pririrex.www.entities.home.NewArticlesListItemInfo Info) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written means a setInfo that arrives mid-pass sets its
            // bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        java.lang.String infoTag = null;
        java.lang.String javaLangStringValueOfInfoCommentCount = null;
        cn.pririrex.www.entities.home.NewArticlesListItemInfo info = mInfo;

        // Either bit in 0x3 triggers the read, so invalidateAll alone still refreshes the texts
        // from the current mInfo. For example, a comment count of 12 becomes the text "12".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, all three strings stay null and setText below leaves the views
                // empty instead of showing an earlier item's data.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.tag
                    infoTag = info.getTag();
                    // read String.valueOf(info.commentCount)
                    javaLangStringValueOfInfoCommentCount = java.lang.String.valueOf(info.getCommentCount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, javaLangStringValueOfInfoCommentCount);
            // mboundView1 shows the title and mboundView2 the tag. TextViewBindingAdapter.setText
            // skips the update when the new text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTag);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
