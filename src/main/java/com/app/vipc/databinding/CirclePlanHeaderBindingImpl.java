/*
 * Fills a post header from two variables: headerVisible, which shows or hides the root
 * RelativeLayout, and info, a post item that provides the avatar, nickname, post time and a user
 * title. Each setter stores its value, sets one bit in mDirtyFlags under the lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the flags, derives the values,
 * then writes only to the views whose inputs changed. Bits above 0x4 are computed inside a pass to
 * record which side of a conditional was taken; the title label uses them to read admin only when
 * expert is false.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CirclePlanHeaderBindingImpl extends CirclePlanHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map places views that have ids but no expressions into slots 5 to 8, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vipc.R.id.focusTag, 5);
        sViewsWithIds.put(com.app.vipc.R.id.bg_tag, 6);
        sViewsWithIds.put(com.app.vipc.R.id.rank_tag, 7);
        sViewsWithIds.put(com.app.vipc.R.id.tv_rank, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CirclePlanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, four bound views at 1 to 4, and the four id-mapped views at 5
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CirclePlanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters; each argument picks
        // its slot by number, so 6 appears before 3 and 5.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views that carry expressions, slots 0 to 4, had binding tags to clear; the
        // id-mapped views keep their tags.
        this.HeadPortrait.setTag(null);
        this.NickName.setTag(null);
        this.expert.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; every mask tested in executeBindings (0x5, 0x6)
                // includes it, so invalidateAll rewrites every bound view.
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
        // 18 and 25 are the property ids also passed to notifyPropertyChanged. A null argument for
        // id 18 throws NullPointerException when it is unboxed. Any other id returns false and
        // changes nothing.
        if (18 == variableId) {
            setHeaderVisible((boolean) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderVisible(boolean HeaderVisible) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Info) {
        // Bit 0x2 covers everything derived from info: avatar, nickname, post time and the title
        // label.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // The fields are read once after the flags are taken, so one pass works on a consistent
        // pair of values.
        boolean headerVisible = mHeaderVisible;
        cn.pririrex.www.entities.CircleBasePostItemInfo info = mInfo;
        int headerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String infoAvatar = null;
        java.lang.String infoNickname = null;
        java.lang.String infoPostTime = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle infoUserTitle = null;
        boolean infoUserTitleExpert = false;
        boolean infoUserTitleAdmin = false;
        java.lang.String infoUserTitleAdminJavaLangStringJavaLangString = null;
        java.lang.String infoUserTitleExpertJavaLangStringInfoUserTitleAdmin = null;

        // 0x5 is the headerVisible bit 0x1 plus the full-refresh bit 0x4; true maps to
        // View.VISIBLE, and false maps to View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(headerVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read headerVisible ? View.VISIBLE : View.GONE
                headerVisibleViewVISIBLEViewGONE = ((headerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the info bit 0x2 plus 0x4. When info is null, all four reads are skipped, so the
        // text views get null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.nickname
                    infoNickname = info.getNickname();
                    // read info.postTime
                    infoPostTime = info.getPostTime();
                    // read info.userTitle
                    infoUserTitle = info.getUserTitle();
                }


                // A null userTitle leaves expert false, which sends the pass on to the admin
                // check.
                if (infoUserTitle != null) {
                    // read info.userTitle.expert
                    infoUserTitleExpert = infoUserTitle.isExpert();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoUserTitleExpert) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch progress
        if ((dirtyFlags & 0x20L) != 0) {

                // Bit 0x20 is set above only when expert is false, so admin is read only when it
                // can change the label. For example, expert true sets 0x40, this block is skipped,
                // and the admin string stays null but unused.
                if (infoUserTitle != null) {
                    // read info.userTitle.admin
                    infoUserTitleAdmin = infoUserTitle.isAdmin();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(infoUserTitleAdmin) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
                infoUserTitleAdminJavaLangStringJavaLangString = ((infoUserTitleAdmin) ? (" \u7ba1\u7406\u5458") : (""));
        }

        // Expert wins. If expert is true, the label is the first literal. Otherwise it is the
        // admin-derived string: the second literal when admin is true, "" when admin is false.
        // When info is null, both are false and the label is "".
        if ((dirtyFlags & 0x6L) != 0) {

                // read info.userTitle.expert ? " \u7279\u7ea6\u4e13\u5bb6" : info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
                infoUserTitleExpertJavaLangStringInfoUserTitleAdmin = ((infoUserTitleExpert) ? (" \u7279\u7ea6\u4e13\u5bb6") : (infoUserTitleAdminJavaLangStringJavaLangString));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            cn.pririrex.www.utils.Common.setViewTag(this.HeadPortrait, info, infoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(HeadPortrait.getContext(), com.app.vipc.R.drawable.new_avatar_place_holder));
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeated passes do not reset unchanged labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NickName, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expert, infoUserTitleExpertJavaLangStringInfoUserTitleAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, infoPostTime);
        }
        // Visibility applies to the whole root, so GONE hides the header and removes it from
        // layout.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(headerVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerVisible
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flag 3 (0x8L): headerVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): headerVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): info.userTitle.expert ? " \u7279\u7ea6\u4e13\u5bb6" : info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
        flag 6 (0x40L): info.userTitle.expert ? " \u7279\u7ea6\u4e13\u5bb6" : info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
        flag 7 (0x80L): info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
        flag 8 (0x100L): info.userTitle.admin ? " \u7ba1\u7406\u5458" : ""
    flag mapping end*/
    //end
}
