/*
 * Concrete binding for item_websites that fills a website card from a NavigationInfo and styles
 * the enter button by list position. Position and data each own a dirty bit, and invalidateAll
 * sets a third bit that both update groups in executeBindings test. executeBindings snapshots and
 * clears the bits, computes values only for the groups whose bits are set, then applies them.
 * Title, description and rating come from data, while the enter button's background and text
 * colour depend on whether position is below 2.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

public class ItemWebsitesBindingImpl extends ItemWebsitesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root and Icon carry only ids and take slots 5 and 6. Slots 0 to 4 belong to the root
        // view and the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.Icon, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWebsitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWebsitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's parameter order: Icon from slot 6, rating bar from 2,
        // root from 5, description from 3, enter button from 4 and title from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbHeaderRatingBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEnterWebsite.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, 0x5 and 0x6, so every
                // bound view is rewritten.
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
        // 59 is position and 13 is data. The (int) cast unboxes an Integer, so null throws and a
        // non-Integer fails the cast.
        if (59 == variableId) {
            setPosition((int) variable);
        }
        else if (13 == variableId) {
            setData((NavigationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable NavigationInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        NavigationInfo data = mData;
        boolean isRed = false;
        java.lang.String dataScoreOverall = null;
        android.graphics.drawable.Drawable tvEnterWebsiteViewAndroidDrawableDrawable = null;
        boolean isRedInt1 = false;
        java.lang.String dataIntroduction = null;
        int tvEnterWebsiteViewAndroidColorTextColor = 0;
        NavigationInfo.Score dataScore = null;
        float androidxDatabindingViewDataBindingSafeUnboxDataScoreOverall = 0;
        java.lang.String dataName = null;

        // 0x5 joins the position bit and the invalidate bit. isRed is position < 2, so positions 0
        // and 1 (and any negative value) get the website_red drawable with White text, while
        // position 2 and beyond get website_white with WebsitesDescription text. Both resources
        // resolve through tvEnterWebsite's context.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read position < 2
                    isRed = (position) < (2);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isRed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read position < 2 ? @drawable/website_red : @drawable/website_white
                isRedInt1 = isRed ? true : false;
                // read position < 2 ? @drawable/website_red : @drawable/website_white
                tvEnterWebsiteViewAndroidDrawableDrawable = isRedInt1 ? (AppCompatResources.getDrawable(tvEnterWebsite.getContext(), R.drawable.website_red)) : (AppCompatResources.getDrawable(tvEnterWebsite.getContext(), R.drawable.website_white));
                // read position < 2 ? @color/White : @color/WebsitesDescription
                tvEnterWebsiteViewAndroidColorTextColor = isRedInt1 ? (getColorFromResource(tvEnterWebsite, R.color.White)) : (getColorFromResource(tvEnterWebsite, R.color.WebsitesDescription));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, name, introduction and score stay null, so both texts become
                // empty and the rating keeps 0.
                if (data != null) {
                    // read data.introduction
                    dataIntroduction = data.getIntroduction();
                    // read data.score
                    dataScore = data.getScore();
                    // read data.name
                    dataName = data.getName();
                }


                // A missing score likewise leaves the rating at 0.
                if (dataScore != null) {
                    // read data.score.overall
                    dataScoreOverall = dataScore.getOverall();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Float.valueOf(data.score.overall))
                if (dataScoreOverall != null) {
                    // overall is a String parsed by Float.valueOf; for example, "4.5" gives 4.5f,
                    // and a non-numeric string throws NumberFormatException. safeUnbox then only
                    // unboxes the non-null Float.
                    androidxDatabindingViewDataBindingSafeUnboxDataScoreOverall = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(dataScoreOverall));
                }
        }
        // A position-only change skips this block, because 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbHeaderRatingBar, androidxDatabindingViewDataBindingSafeUnboxDataScoreOverall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Background and text colour both come from the same isRed test computed above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEnterWebsite, tvEnterWebsiteViewAndroidDrawableDrawable);
            this.tvEnterWebsite.setTextColor(tvEnterWebsiteViewAndroidColorTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
        flag 3 (0x8L): position < 2 ? @drawable/website_red : @drawable/website_white == false
        flag 4 (0x10L): position < 2 ? @drawable/website_red : @drawable/website_white == true
        flag 5 (0x20L): position < 2 ? @color/White : @color/WebsitesDescription == false
        flag 6 (0x40L): position < 2 ? @color/White : @color/WebsitesDescription == true
    flag mapping end*/
}
