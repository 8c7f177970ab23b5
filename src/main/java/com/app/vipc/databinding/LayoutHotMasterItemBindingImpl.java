/*
 * Binds a HotmasterModel to a row with an avatar, nickname, remark and a pay-count badge inside a
 * FrameLayout root. setModel raises a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the object lock, reads the model's fields and writes every view. The
 * badge shows the count as text, or "99+" above 100, and is hidden unless the count is positive. A
 * null model leaves the texts null and the badge hidden.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cai88.common.daren.BindingMethod;

import com.app.vipc.R;

public class LayoutHotMasterItemBindingImpl extends LayoutHotMasterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHotMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so only tagged views fill the five slots: the root at 0 and
        // the bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHotMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the base fields for the avatar, nickname and remark, and slots 0 and
        // 4 stay here. A local field count of 0 means no observable fields are watched, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views are cleared, and setRootTag then links the root to this
        // binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 marks the model. Both fall inside the 0x3 mask
                // in executeBindings, so either one rewrites every view.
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
        // 46 is the model's variable id. Any other id is ignored and reported as not set.
        if (46 == variableId) {
            setModel((cai88.entities.HotmasterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.HotmasterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 46 are told first. requestRebind only schedules executeBindings and does
        // not run it at once.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setModel that lands during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPaycount = 0;
        java.lang.String modelRemark = null;
        java.lang.String modelNickname = null;
        java.lang.String modelPic = null;
        boolean modelPaycountInt0 = false;
        boolean modelPaycountInt100 = false;
        java.lang.String modelPaycountString = null;
        java.lang.String modelPaycountInt100PayCountMaxModelPaycountString = null;
        int modelPaycountInt0ViewVISIBLEViewGONE = 0;
        cai88.entities.HotmasterModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips these reads, so the count stays 0 and the badge ends up
                // hidden.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.remark;
                    // read model.pic
                    modelPic = model.pic;
                    // read model.nickname
                    modelNickname = model.nickname;
                    // read model.paycount
                    modelPaycount = model.paycount;
                }


                // read model.paycount > 0
                modelPaycountInt0 = (modelPaycount) > (0);
                // read model.paycount > 100
                modelPaycountInt100 = (modelPaycount) > (100);
            // These bits only record which branch each comparison took. Only 0x4, meaning the
            // count is not over 100, is read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPaycountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPaycountInt100) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read model.paycount > 0 ? View.VISIBLE : View.GONE
                modelPaycountInt0ViewVISIBLEViewGONE = ((modelPaycountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // The string is built only for counts up to 100. For example, 37 becomes "37", while 150
        // skips this step and shows "99+".
        if ((dirtyFlags & 0x4L) != 0) {
                // read model.paycount + ""
                modelPaycountString = "" + modelPaycount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.paycount > 100 ? "99+" : model.paycount + ""
                modelPaycountInt100PayCountMaxModelPaycountString = ((modelPaycountInt100) ? ("99+") : (modelPaycountString));
        }
        // Every view write uses the 0x3 mask. The avatar always gets the placeholder drawable from
        // resources along with the picture value.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingMethod.loadImage(this.ivAvatar, modelPic, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPaycountInt100PayCountMaxModelPaycountString);
            // With a count of 0 the text becomes "0", but the view is then set to GONE.
            this.mboundView4.setVisibility(modelPaycountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, modelRemark);
        }
    }
}
