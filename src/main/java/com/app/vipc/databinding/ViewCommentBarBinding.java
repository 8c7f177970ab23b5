/*
 * Exposes the views of the comment bar layout as typed fields and holds the one bindable value, a
 * CircleBasePostItemInfo, that the layout's expressions read. Callers get an instance from the
 * static inflate or bind methods, which pass the view_comment_bar resource to the data binding
 * library. The library builds the concrete subclass, whose constructor fills the final view fields
 * once. After that, setInfo stores a post item and marks the binding for refresh, while getInfo
 * only reads the stored value back.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ViewCommentBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentActionBarEdt;

  @NonNull
  public final LinearLayout commentActionBarRoot;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tipOffTv;

  /**
   * Last value given to setInfo, possibly null; the views reflect it only after the next binding
   * pass.
   */
  @Bindable
  protected CircleBasePostItemInfo mInfo;

  /**
   * The views arrive already located in the inflated tree by the subclass; _localFieldCount tells
   * the base class how many observable fields to watch.
   */
  protected ViewCommentBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentActionBarEdt, LinearLayout commentActionBarRoot, ImageView like,
      TextView likeCount, ImageView more, TextView tipOffTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionBarEdt = commentActionBarEdt;
    this.commentActionBarRoot = commentActionBarRoot;
    this.like = like;
    this.likeCount = likeCount;
    this.more = more;
    this.tipOffTv = tipOffTv;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered through
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the new tree to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ViewCommentBarBinding>inflateInternal(inflater, R.layout.view_comment_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewCommentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root view has no parent; the caller must attach it.
    return ViewDataBinding.<ViewCommentBarBinding>inflateInternal(inflater, R.layout.view_comment_bar, null, false, component);
  }

  @NonNull
  public static ViewCommentBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewCommentBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_comment_bar tree; the cast relies on the library
    // mapping that layout to this class.
    return (ViewCommentBarBinding)bind(component, view, R.layout.view_comment_bar);
  }
}
