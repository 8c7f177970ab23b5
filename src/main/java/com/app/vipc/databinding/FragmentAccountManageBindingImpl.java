/*
 * Builds the account management screen from a root, a LinearLayout holder, a TextView and six
 * included setting rows. On a full refresh it labels each row with fixed text. The six rows are
 * registered as contained bindings and as observed fields 0 to 5. A change reported by a row sets
 * that row's own dirty bit (0x1 to 0x20), while invalidateAll sets 0x40. executeBindings writes
 * the labels only when 0x40 is set, then always lets each row run its own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to all six rows.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class FragmentAccountManageBindingImpl extends FragmentAccountManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: 0 the root, 1 the holder, 2 to 7 the included rows, and 8 the cover
        // text.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All six includes sit under slot 1 and use the same layout. The constructor casts give
        // their slots as 2 icon, 3 phone, 4 third-party login, 5 nickname, 6 password and 7
        // logout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves one observed-field slot per included row, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[3]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[2]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[6]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[5]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[4]
            );
        this.AcountManagerRoot.setTag(null);
        // Registering each row as contained links it to this binding for rebinding and lifecycle.
        setContainedBinding(this.btnLogout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingBindPhoneNum);
        setContainedBinding(this.settingIcon);
        setContainedBinding(this.settingModifyPassword);
        setContainedBinding(this.settingNickName);
        setContainedBinding(this.settingThirdPartyLogin);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings does not test bits 0x1 to 0x20, so replacing them with 0x40
                // loses no work.
                mDirtyFlags = 0x40L;
        }
        // Each row is invalidated too, so a full refresh also rebinds each row's own content, not
        // just its label.
        settingIcon.invalidateAll();
        settingBindPhoneNum.invalidateAll();
        settingThirdPartyLogin.invalidateAll();
        settingNickName.invalidateAll();
        settingModifyPassword.invalidateAll();
        btnLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with pending work makes this binding pending, even when this binding's own flags
        // are clear.
        if (settingIcon.hasPendingBindings()) {
            return true;
        }
        if (settingBindPhoneNum.hasPendingBindings()) {
            return true;
        }
        if (settingThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        if (settingNickName.hasPendingBindings()) {
            return true;
        }
        if (settingModifyPassword.hasPendingBindings()) {
            return true;
        }
        if (btnLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so the rows observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        settingIcon.setLifecycleOwner(lifecycleOwner);
        settingBindPhoneNum.setLifecycleOwner(lifecycleOwner);
        settingThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
        settingNickName.setLifecycleOwner(lifecycleOwner);
        settingModifyPassword.setLifecycleOwner(lifecycleOwner);
        btnLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to rows as in this switch (0 third-party login, 1 icon, 2 nickname, 3
        // logout, 4 password, 5 phone). This order differs from the constructor's argument order.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingThirdPartyLogin((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeSettingIcon((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeSettingNickName((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeBtnLogout((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeSettingModifyPassword((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeSettingBindPhoneNum((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingThirdPartyLogin(com.app.vipc.databinding.LayoutSettingItemBinding SettingThirdPartyLogin, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Any other id returns false, so no
        // rebind is requested for it.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingIcon(com.app.vipc.databinding.LayoutSettingItemBinding SettingIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingNickName(com.app.vipc.databinding.LayoutSettingItemBinding SettingNickName, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBtnLogout(com.app.vipc.databinding.LayoutSettingItemBinding BtnLogout, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingModifyPassword(com.app.vipc.databinding.LayoutSettingItemBinding SettingModifyPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSettingBindPhoneNum(com.app.vipc.databinding.LayoutSettingItemBinding SettingBindPhoneNum, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are fixed text, so they are written only on a full refresh, never when just a
        // row reports a change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogout.setTvStart("注销账户");
            this.settingBindPhoneNum.setTvStart("绑定手机");
            this.settingIcon.setTvStart("头像");
            this.settingModifyPassword.setTvStart("修改密码");
            this.settingNickName.setTvStart("昵称");
            this.settingThirdPartyLogin.setTvStart("第三方登录");
        }
        // Rows run after the labels are assigned, so the values set above are in place before each
        // row executes its own bindings.
        executeBindingsOn(settingIcon);
        executeBindingsOn(settingBindPhoneNum);
        executeBindingsOn(settingThirdPartyLogin);
        executeBindingsOn(settingNickName);
        executeBindingsOn(settingModifyPassword);
        executeBindingsOn(btnLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingThirdPartyLogin
        flag 1 (0x2L): settingIcon
        flag 2 (0x4L): settingNickName
        flag 3 (0x8L): btnLogout
        flag 4 (0x10L): settingModifyPassword
        flag 5 (0x20L): settingBindPhoneNum
        flag 6 (0x40L): null
    flag mapping end*/
}
