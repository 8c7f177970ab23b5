/*
 * Binds one CircleRecommendFocusInfo item to a follow-recommendation row: avatar image, follow
 * button, expert badge, nickname and recommendation text inside a RelativeLayout. The constructor
 * locates the six views, clears their tags and marks everything dirty; setInfo stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits
 * and pushes the item's values into the views. mDirtyFlags is the shared state between these steps
 * and is only read or written inside synchronized(this).
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ItemRecommendAttentionBindingImpl extends ItemRecommendAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecommendAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array, one slot per tagged view; with
        // sIncludes and sViewsWithIds both null there are no included layouts and no views found
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; array slot 0 is the row layout, 1 the avatar, 2 the
        // nickname, 3 the recommendation text, 4 the expert badge and 5 the button.
        super(bindingComponent, root, 0
            , (cn.pririrex.www.views.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The data binding library tags views so mapBindings can find them; resetting these tags
        // to null frees them, and the button's tag is later reused to carry the bound item.
        this.HeadPortrait.setTag(null);
        this.myAttentionButton.setTag(null);
        this.myAttentionExpert.setTag(null);
        this.myAttentionLayout.setTag(null);
        this.myAttentionNickname.setTag(null);
        this.myAttentionRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; 0x2 lies inside
                // the 0x3 mask, so the next executeBindings rewrites every view.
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
        // 25 is the id of the info variable, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout does not hold it.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleRecommendFocusInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleRecommendFocusInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR runs under the lock because executeBindings reads and resets the same field;
            // without the lock a concurrent update could be lost.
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
            // Taking and zeroing the flags in one locked step means a setInfo made during binding
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAvatar = null;
        java.lang.String infoRecommendInfo = null;
        int userTitleIsExpertViewVISIBLEViewGONE = 0;
        // mInfo is read once so every view in this pass is filled from the same object.
        cn.pririrex.www.entities.CircleRecommendFocusInfo info = mInfo;
        boolean userTitleIsExpert = false;
        java.lang.String infoNickname = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle userTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, or an info whose userTitle is null, the strings stay null and
                // userTitleIsExpert stays false, so the texts are cleared and the badge is hidden.
                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.nickname
                    infoNickname = info.getNickname();
                    // read info.recommendInfo
                    infoRecommendInfo = info.getRecommendInfo();
                    // read info.userTitle
                    userTitle = info.getUserTitle();
                }


                if (userTitle != null) {
                    // read info.userTitle.isExpert
                    userTitleIsExpert = userTitle.isExpert();
                }
            // Bits 0x4 and 0x8 record which branch of the ternary applies; they are set only on
            // the local copy and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(userTitleIsExpert) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read info.userTitle.isExpert ? View.VISIBLE : View.GONE
                userTitleIsExpertViewVISIBLEViewGONE = ((userTitleIsExpert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call receives the item, its avatar string and a placeholder drawable
            // loaded through AppCompatResources; the follow button then carries the whole item as
            // its tag.
            cn.pririrex.www.utils.Common.setViewTag(this.HeadPortrait, info, infoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.HeadPortrait.getContext(), R.drawable.new_avatar_place_holder));
            this.myAttentionButton.setTag(info);
            this.myAttentionExpert.setVisibility(userTitleIsExpertViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAttentionNickname, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAttentionRecommend, infoRecommendInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): info.userTitle.isExpert ? View.VISIBLE : View.GONE
        flag 3 (0x8L): info.userTitle.isExpert ? View.VISIBLE : View.GONE
    flag mapping end*/
}
