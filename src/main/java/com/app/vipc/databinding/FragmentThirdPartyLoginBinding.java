/*
 * Binds the fragment_third_party_login layout. Its three included setting-item bindings, loginQq,
 * loginSina and loginWx, come in through the constructor and are fixed for the binding's life. It
 * also has one bindable LoginState variable: the concrete subclass writes it, and getLoginState
 * reads it back. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * bind with this layout id, so every instance comes from that one layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LoginState;

import com.app.vipc.R;

public abstract class FragmentThirdPartyLoginBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSettingItemBinding loginQq;

  @NonNull
  public final LayoutSettingItemBinding loginSina;

  @NonNull
  public final LayoutSettingItemBinding loginWx;

  /**
   * This stays null until the subclass stores a value. getLoginState returns whatever is here and
   * does no other work.
   */
  @Bindable
  protected LoginState mLoginState;

  protected FragmentThirdPartyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSettingItemBinding loginQq, LayoutSettingItemBinding loginSina,
      LayoutSettingItemBinding loginWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQq = loginQq;
    this.loginSina = loginSina;
    this.loginWx = loginWx;
  }

  /**
   * The concrete binding implements this. Only that class can give mLoginState the value that
   * getLoginState later returns.
   */
  public abstract void setLoginState(@Nullable LoginState loginState);

  @Nullable
  public LoginState getLoginState() {
    return mLoginState;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to their deprecated
   * counterparts, which do the real inflation.
   */
  @NonNull
  public static FragmentThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdPartyLoginBinding>inflateInternal(inflater, R.layout.fragment_third_party_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached: root is null and attachToRoot is false. The
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentThirdPartyLoginBinding>inflateInternal(inflater, R.layout.fragment_third_party_login, null, false, component);
  }

  public static FragmentThirdPartyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdPartyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_third_party_login, because the lookup
    // is keyed by that layout id.
    return (FragmentThirdPartyLoginBinding)bind(component, view, R.layout.fragment_third_party_login);
  }
}
