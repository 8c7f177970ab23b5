/*
 * Concrete binding for the circle home page that turns three values into view state. The user info
 * fills the fans and focus counts and the avatar, the is-my-sheet switch picks the toolbar
 * background colour, and the new-fans count shows or hides an image view. Each setter stores its
 * value, ORs in its own dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits under the lock and only touches views whose inputs changed. invalidateAll sets a
 * separate bit that every branch also accepts, so a full rebind refreshes all views.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ActivityCircleNewHomePageBindingImpl extends ActivityCircleNewHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no expressions and are found by id into slots 6 and 7; the lower
        // slots hold tagged views.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityCircleNewHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityCircleNewHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.pririrex.www.views.CircleImageView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.fans.setTag(null);
        this.focus.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.personalHeadPortrait.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full rebind, while 0x1, 0x2 and 0x4 belong to userInfo,
                // isMySheet and newFans.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id, and any other id returns false so the caller knows the value
        // was not taken. A value of the wrong type throws on the cast, and a null for the boolean
        // or int throws when it is unboxed.
        if (86 == variableId) {
            setUserInfo((cn.pririrex.www.entities.CircleUserInfo) variable);
        }
        else if (34 == variableId) {
            setIsMySheet((boolean) variable);
        }
        else if (50 == variableId) {
            setNewFans((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable cn.pririrex.www.entities.CircleUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable uses for this value.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsMySheet(boolean IsMySheet) {
        this.mIsMySheet = IsMySheet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setNewFans(int NewFans) {
        this.mNewFans = NewFans;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs meanwhile sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleUserInfo userInfo = mUserInfo;
        boolean isMySheet = mIsMySheet;
        int newFans = mNewFans;
        java.lang.String userInfoAvatar = null;
        boolean hasUserInfo = false;
        int toolbarColor = 0;
        int newFansVisibility = 0;
        java.lang.String fansCountText = null;
        java.lang.String interestCountText = null;

        // 0x9 covers a userInfo change or a full rebind. The derived bits 0x20 and 0x80 are raised
        // only when user info is present, which lets the count strings below be built. Without
        // user info, 0x10 and 0x40 are raised instead and the strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }

                // read userInfo != null
                hasUserInfo = (userInfo) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasUserInfo) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if((dirtyFlags & 0xaL) != 0) {
                    if(isMySheet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read isMySheet ? @color/red : @color/purpleBg2
                toolbarColor = getColorFromResource(toolbarLayout, ((isMySheet) ? (R.color.red) : (R.color.purpleBg2)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read newFans == 0
                boolean noNewFans = (newFans) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(noNewFans) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read newFans == 0 ? View.INVISIBLE : View.VISIBLE
                newFansVisibility = (noNewFans) ? (4) : (0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read "" + (userInfo != null ? userInfo.fansCount : 0)
                fansCountText = ("" + ((userInfo != null) ? (userInfo.getFansCount()) : (0)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read "" + (userInfo != null ? userInfo.interestCount : 0)
                interestCountText = ("" + ((userInfo != null) ? (userInfo.getInterestCount()) : (0)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Without user info both counts read "--" instead of a number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fans, ((hasUserInfo) ? (fansCountText) : ("--")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focus, ((hasUserInfo) ? (interestCountText) : ("--")));
            // Passes the avatar, which is null when there is no user info, to the app's image
            // loader together with the placeholder drawable.
            cn.pririrex.www.utils.Common.imageLoader(this.personalHeadPortrait, userInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(personalHeadPortrait.getContext(), R.drawable.new_avatar_place_holder));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(newFansVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so this placeholder is applied on the first pass and
            // after a full invalidate, but not on ordinary userInfo changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.personalHeadPortrait, androidx.appcompat.content.res.AppCompatResources.getDrawable(personalHeadPortrait.getContext(), R.drawable.new_avatar_place_holder));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarColor));
        }
    }
    /**
     * All ones at first, then replaced by 0x8 in the constructor's invalidateAll call. Bits above
     * 0x8 are only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
