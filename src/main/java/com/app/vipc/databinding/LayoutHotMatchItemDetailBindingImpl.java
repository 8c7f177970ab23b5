/*
 * Binds a HotMatchModel and a nullable isFootballCode flag to a match row: league name, formatted
 * match time, and two team names with their pictures. Each setter sets its own dirty bit and asks
 * for a rebind. executeBindings takes and clears the bits under the lock, reads what it needs and
 * writes the views. The flag sets the side order: true puts the home team first, while false or
 * null puts the guest team first. League and time change only on a model change or a full refresh,
 * while the team slots change on any change.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cai88.common.daren.BindingMethod;

import com.app.vipc.R;

public class LayoutHotMatchItemDetailBindingImpl extends LayoutHotMatchItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_vs has only an id, so it is mapped into slot 7 and exposed as a field.
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.tv_vs, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHotMatchItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHotMatchItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: league is slot 1, time 2, the first image 3, the names 4
        // and 5, and the second image 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.imageIv1.setTag(null);
        this.imageIv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv1.setTag(null);
        this.nameTv2.setTag(null);
        this.tvMatchInfo.setTag(null);
        this.tvMatchTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both the 0x5 and 0x7 masks, so a full refresh rewrites every bound
                // view.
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
        // 46 goes to setModel and 30 to setIsFootballCode. Passing the wrong type throws
        // ClassCastException at the cast.
        if (46 == variableId) {
            setModel((cai88.entities.HotMatchModel) variable);
        }
        else if (30 == variableId) {
            setIsFootballCode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.HotMatchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsFootballCode(@Nullable java.lang.Boolean IsFootballCode) {
        this.mIsFootballCode = IsFootballCode;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask. Changing only the flag rewrites the team names and
            // pictures but leaves league and time alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
        java.lang.String modelGetHomeTeamPic = null;
        java.lang.String modelGetHomeTeamName = null;
        java.lang.String modelGetLeagueName = null;
        java.lang.String modelGetGuestTeamPic = null;
        // The fields are read once into locals, so the whole pass uses one model and one flag.
        cai88.entities.HotMatchModel model = mModel;
        java.lang.String stringUtilGetTimeStrModelGetMatchTime = null;
        java.lang.Boolean IsFootballCode = mIsFootballCode;
        java.lang.String modelGetGuestTeamName = null;
        boolean isFootballCodeBooleanGetJavaLangObjectNull = false;
        java.lang.String modelGetMatchTime = null;
        java.lang.String isFootballCodeModelGetHomeTeamNameModelGetGuestTeamName = null;
        java.lang.String isFootballCodeModelGetGuestTeamNameModelGetHomeTeamName = null;
        java.lang.String isFootballCodeModelGetHomeTeamPicModelGetGuestTeamPic = null;
        java.lang.String isFootballCodeModelGetGuestTeamPicModelGetHomeTeamPic = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the league null, and getTimeStr is still called with a null
                // time.
                if (model != null) {
                    // read model.getLeagueName()
                    modelGetLeagueName = model.getLeagueName();
                    // read model.getMatchTime()
                    modelGetMatchTime = model.getMatchTime();
                }
                // read StrUtil.getTimeStr(model.getMatchTime())
                stringUtilGetTimeStrModelGetMatchTime = cn.pririrex.www.utils.StrUtil.getTimeStr(modelGetMatchTime);
        }
            // read IsFootballCode.booleanValue()
            isFootballCodeBooleanGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(IsFootballCode);
        // The flag was unboxed with safeUnbox, which maps null to false. Whichever branch runs,
        // all four bits it sets lie inside 0x7F8.
        if((dirtyFlags & 0x7L) != 0) {
            if(isFootballCodeBooleanGetJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x7F8 covers bits 0x8 to 0x400, which only the branch above sets. The four team getters
        // are therefore read only when the team slots are about to be rewritten.
        if ((dirtyFlags & 0x7F8L) != 0) {

                if (model != null) {
                    // read model.getHomeTeamPic()
                    modelGetHomeTeamPic = model.getHomeTeamPic();
                    // read model.getHomeTeamName()
                    modelGetHomeTeamName = model.getHomeTeamName();
                    // read model.getGuestTeamPic()
                    modelGetGuestTeamPic = model.getGuestTeamPic();
                    // read model.getGuestTeamName()
                    modelGetGuestTeamName = model.getGuestTeamName();
                }
        }
        // For example, with home "A" and guest "B", true gives nameTv1 "A" and nameTv2 "B", while
        // false or null gives "B" then "A". The pictures follow the same rule, so each name stays
        // beside its own picture.
        if ((dirtyFlags & 0x7L) != 0) {

                // read IsFootballCode.booleanValue() ? model.getHomeTeamName() : model.getGuestTeamName()
                isFootballCodeModelGetHomeTeamNameModelGetGuestTeamName = ((isFootballCodeBooleanGetJavaLangObjectNull) ? (modelGetHomeTeamName) : (modelGetGuestTeamName));
                // read IsFootballCode.booleanValue() ? model.getGuestTeamName() : model.getHomeTeamName()
                isFootballCodeModelGetGuestTeamNameModelGetHomeTeamName = ((isFootballCodeBooleanGetJavaLangObjectNull) ? (modelGetGuestTeamName) : (modelGetHomeTeamName));
                // read IsFootballCode.booleanValue() ? model.getHomeTeamPic() : model.getGuestTeamPic()
                isFootballCodeModelGetHomeTeamPicModelGetGuestTeamPic = ((isFootballCodeBooleanGetJavaLangObjectNull) ? (modelGetHomeTeamPic) : (modelGetGuestTeamPic));
                // read IsFootballCode.booleanValue() ? model.getGuestTeamPic() : model.getHomeTeamPic()
                isFootballCodeModelGetGuestTeamPicModelGetHomeTeamPic = ((isFootballCodeBooleanGetJavaLangObjectNull) ? (modelGetGuestTeamPic) : (modelGetHomeTeamPic));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingMethod.loadImage(this.imageIv1, isFootballCodeModelGetHomeTeamPicModelGetGuestTeamPic);
            BindingMethod.loadImage(this.imageIv2, isFootballCodeModelGetGuestTeamPicModelGetHomeTeamPic);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv1, isFootballCodeModelGetHomeTeamNameModelGetGuestTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv2, isFootballCodeModelGetGuestTeamNameModelGetHomeTeamName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchInfo, modelGetLeagueName);
            // The time view gets the string from StrUtil.getTimeStr, not the raw getMatchTime
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchTime, stringUtilGetTimeStrModelGetMatchTime);
        }
    }
}
