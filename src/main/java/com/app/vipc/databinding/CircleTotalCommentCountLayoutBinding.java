/*
 * Declares the binding for the circle_total_comment_count_layout layout. It exposes the TextView
 * CommentCount and the FrameLayout bar as final fields, plus one bindable int, mCommentCount,
 * which getCommentCount reads and the abstract setCommentCount writes. The static inflate and bind
 * methods create or wrap that layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CircleTotalCommentCountLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView CommentCount;
    @NonNull
    public final android.widget.FrameLayout bar;
    /**
     * As an int, this field starts at 0, so getCommentCount returns 0 until setCommentCount is
     * called.
     */
    @Bindable
    protected int mCommentCount;

    /**
     * Both views are found before construction and passed in, so CommentCount and bar are set once
     * and never change for the life of the binding.
     */
    protected CircleTotalCommentCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView CommentCount
        , android.widget.FrameLayout bar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CommentCount = CommentCount;
        this.bar = bar;
    }
    public abstract void setCommentCount(int commentCount);
    public int getCommentCount() {
        return mCommentCount;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CircleTotalCommentCountLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_total_comment_count_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CircleTotalCommentCountLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_total_comment_count_layout, null, false, bindingComponent);
    }
    /**
     * bind expects a view inflated from circle_total_comment_count_layout and wraps it without
     * inflating again.
     */
    public static CircleTotalCommentCountLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleTotalCommentCountLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CircleTotalCommentCountLayoutBinding)bind(bindingComponent, view, com.app.vipc.R.layout.circle_total_comment_count_layout);
    }
}
