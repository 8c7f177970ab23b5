/*
 * Declares the handles for the account management screen: a LinearLayout, a TextView named cover,
 * and six nested LayoutSettingItemBinding rows, each an included setting item. Static inflate and
 * bind methods produce an instance for R.layout.fragment_account_manage. The shorter overloads
 * fill in DataBindingUtil's default component. The constructor only stores what a subclass passes
 * in, and no bindable variables are declared.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class FragmentAccountManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout AcountManagerRoot;
    /**
     * Included rows are exposed as their own bindings rather than as raw views, so callers set a
     * row's content through its nested binding.
     */
    @NonNull
    public final LayoutSettingItemBinding btnLogout;
    @NonNull
    public final TextView cover;
    @NonNull
    public final LayoutSettingItemBinding settingBindPhoneNum;
    @NonNull
    public final LayoutSettingItemBinding settingIcon;
    @NonNull
    public final LayoutSettingItemBinding settingModifyPassword;
    @NonNull
    public final LayoutSettingItemBinding settingNickName;
    @NonNull
    public final LayoutSettingItemBinding settingThirdPartyLogin;

    /**
     * Each argument must already be located by the subclass. _localFieldCount tells the base how
     * many observed-field slots to reserve; the subclass passes 6, one per row.
     */
    protected FragmentAccountManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout AcountManagerRoot, LayoutSettingItemBinding btnLogout,
        TextView cover, LayoutSettingItemBinding settingBindPhoneNum,
        LayoutSettingItemBinding settingIcon, LayoutSettingItemBinding settingModifyPassword,
        LayoutSettingItemBinding settingNickName,
        LayoutSettingItemBinding settingThirdPartyLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AcountManagerRoot = AcountManagerRoot;
        this.btnLogout = btnLogout;
        this.cover = cover;
        this.settingBindPhoneNum = settingBindPhoneNum;
        this.settingIcon = settingIcon;
        this.settingModifyPassword = settingModifyPassword;
        this.settingNickName = settingNickName;
        this.settingThirdPartyLogin = settingThirdPartyLogin;
    }

    /**
     * root supplies layout parameters to the inflated view. When attachToRoot is true, the new
     * view is also added to root.
     */
    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving it to the caller to place the returned
     * view.
     */
    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_account_manage instead of inflating a new one.
     */
    public static FragmentAccountManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAccountManageBinding)bind(component, view, R.layout.fragment_account_manage);
    }
}
