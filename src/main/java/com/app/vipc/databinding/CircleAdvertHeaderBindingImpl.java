/*
 * Fills the advert header: a circular avatar, a nickname and a post time, all read from
 * AdvertInfo.getContent(). setInfo stores the advert, marks bit 0x1 under the object lock and
 * requests a rebind. executeBindings takes and clears the bits, reads the three strings
 * null-safely and writes them to the views. This happens whenever the advert bit or the
 * invalidate-all bit 0x2 is set.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAdvertHeaderBindingImpl extends CircleAdvertHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CircleAdvertHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root RelativeLayout, 1 the avatar, 2 the nickname and 3 the
        // post time, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleAdvertHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags of the mapped views are set to null once each view has been located.
        this.HeadPortrait.setTag(null);
        this.NickName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postTime.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which still falls in the 0x3 mask, so the first pass fills the views
        // even if setInfo is never called.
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
        // 25 is the same id that setInfo announces through notifyPropertyChanged; any other id
        // returns false.
        if (25 == variableId) {
            setInfo((AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AdvertInfo Info) {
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
        // The snapshot and reset share one lock with setInfo, so a change made during this pass
        // stays marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String InfoContentNickname = null;
        java.lang.String InfoContentPostTime = null;
        java.lang.String InfoContentAvatar = null;
        AdvertInfo Info = mInfo;
        AdvertInfo.Content InfoContent = null;
    
        if ((dirtyFlags & 0x3L) != 0) {


            // A null advert, or an advert with null content, leaves all three strings null. The
            // text views are then set to null and the avatar loader is given a null URL, so old
            // values are not kept.
            if (Info != null) {
                // read Info.content
                InfoContent = Info.getContent();
            }
            if (InfoContent != null) {
                // read Info.content.nickname
                InfoContentNickname = InfoContent.getNickname();
                // read Info.content.postTime
                InfoContentPostTime = InfoContent.getPostTime();
                // read Info.content.avatar
                InfoContentAvatar = InfoContent.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up on every pass from the avatar view's own
            // context and is handed to Common.imageLoader together with the URL.
            Common.imageLoader(HeadPortrait, InfoContentAvatar,
                    AppCompatResources.getDrawable(HeadPortrait.getContext(), R.drawable.new_avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.NickName, InfoContentNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, InfoContentPostTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
