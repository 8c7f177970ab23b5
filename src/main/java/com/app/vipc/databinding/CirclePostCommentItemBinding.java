/*
 * Declares the typed binding for one comment row, the circle_post_comment_item layout. It holds
 * eight view references and one bindable comment object: the poster's avatar, name, time, the text
 * view named expert and the comment body, the first reply's name and content, and the row
 * container. The generated subclass CirclePostCommentItemBindingImpl implements setInfo and writes
 * the views from that object. The static inflate and bind factories default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

public abstract class CirclePostCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Content;

  @NonNull
  public final CircleImageView HeadPortrait;

  @NonNull
  public final TextView NickName;

  @NonNull
  public final TextView PostTime;

  @NonNull
  public final TextView ReplyContent;

  @NonNull
  public final TextView ReplyNickName;

  @NonNull
  public final RelativeLayout circleCommentItem;

  @NonNull
  public final TextView expert;

  /**
   * Null until setInfo stores a value; getInfo returns it as is, so callers must handle null.
   */
  @Bindable
  protected CirclePostItemCommentInfo mInfo;

  /**
   * Views arrive in parameter order, not layout order; the Impl subclass fills these parameters
   * from fixed slots of its bindings array.
   */
  protected CirclePostCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Content, CircleImageView HeadPortrait, TextView NickName,
      TextView PostTime, TextView ReplyContent, TextView ReplyNickName,
      RelativeLayout circleCommentItem, TextView expert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.HeadPortrait = HeadPortrait;
    this.NickName = NickName;
    this.PostTime = PostTime;
    this.ReplyContent = ReplyContent;
    this.ReplyNickName = ReplyNickName;
    this.circleCommentItem = circleCommentItem;
    this.expert = expert;
  }

  /**
   * In the Impl class this stores the object, marks it dirty and requests a rebind, so the views
   * change on the next binding pass rather than immediately.
   */
  public abstract void setInfo(@Nullable CirclePostItemCommentInfo info);

  @Nullable
  public CirclePostItemCommentInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclePostCommentItemBinding>inflateInternal(inflater, R.layout.circle_post_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CirclePostCommentItemBinding>inflateInternal(inflater, R.layout.circle_post_comment_item, null, false, component);
  }

  public static CirclePostCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding.bind result; the view should come from
    // circle_post_comment_item.
    return (CirclePostCommentItemBinding)bind(component, view, R.layout.circle_post_comment_item);
  }
}
