/*
 * Declares the bindable variables and the single image view of the imageview_circle_post layout.
 * It also holds the static factories that inflate that layout, or attach to an existing view, and
 * return the concrete binding. The setters are abstract and the getters just return the stored
 * fields, so a value is readable only after the matching setter has run.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * An abstract class implemented by Data Binding.
 */
public abstract class ImageviewCirclePostBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected Drawable mPlaceHolder;
    @Bindable
    protected CircleBasePostItemInfo mChat;
    @Bindable
    protected int mIndex;
    /**
     * This is the only view the layout exposes; the subclass passes it in after looking it up.
     */
    public final ImageView imageView9;

    /**
     * _localFieldCount tells the base class how many observable fields it must track for change
     * callbacks.
     */
    protected ImageviewCirclePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView9
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView9 = imageView9;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setPlaceHolder(@Nullable Drawable PlaceHolder);

    @Nullable
    public Drawable getPlaceHolder() {
        return mPlaceHolder;
    }
    public abstract void setChat(@Nullable CircleBasePostItemInfo Chat);

    @Nullable
    public CircleBasePostItemInfo getChat() {
        return mChat;
    }
    public abstract void setIndex(int Index);

    public int getIndex() {
        return mIndex;
    }
    @NonNull
    public static ImageviewCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageviewCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type. With attachToRoot
        // false, the view gets layout params from root but is not added to it.
        return (ImageviewCirclePostBinding)ViewDataBinding.<ImageviewCirclePostBinding>inflateInternal(inflater, R.layout.imageview_circle_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageviewCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageviewCirclePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the inflated root gets no layout params from a container.
        return (ImageviewCirclePostBinding)ViewDataBinding.<ImageviewCirclePostBinding>inflateInternal(inflater, R.layout.imageview_circle_post, null, false, bindingComponent);
    }
    public static ImageviewCirclePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageviewCirclePostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already exists. That view must have been inflated from
        // imageview_circle_post.
        return (ImageviewCirclePostBinding)bind(bindingComponent, view, R.layout.imageview_circle_post);
    }
}
