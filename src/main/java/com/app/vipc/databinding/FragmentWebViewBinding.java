/*
 * Declares the binding for the web-view fragment layout, exposing its empty-state view, root
 * RelativeLayout and WebView as final fields. Static entry points either inflate the layout or
 * attach to a view that is already inflated. Each overload without a component passes the
 * library's default component. Every path ends in inflateInternal or the base bind with the
 * fragment_web_view layout id.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View emptyViewRoot;

  @NonNull
  public final RelativeLayout rootWebViewAct;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the views they resolved from the layout; the local field count tells the base
   * class how many observed fields to track.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyViewRoot, RelativeLayout rootWebViewAct, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewRoot = emptyViewRoot;
    this.rootWebViewAct = rootWebViewAct;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_web_view; the base bind looks up the
    // binding class for that layout id.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
