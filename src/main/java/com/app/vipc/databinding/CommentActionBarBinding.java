/*
 * Declares the typed view handles and the btnGone variable for the comment action bar layout.
 * Static factories inflate that layout or wrap an existing view of it. Every inflate overload ends
 * in inflateInternal with R.layout.comment_action_bar, and the overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies the view
 * instances through the constructor and implements setBtnGone to push the value into the views.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class CommentActionBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentActionBarEdt;
    @NonNull
    public final LinearLayout commentActionBarRoot;
    @NonNull
    public final ImageView commentActionBarShareBtn;
    @NonNull
    public final ImageView commentActionBarVoteBtn;
    @NonNull
    public final LinearLayout commentBar;
    @NonNull
    public final RelativeLayout commentButton;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final View topDivider;
    @Bindable
    protected boolean mBtnGone;

    /**
     * Stores the view references that a subclass has already located. _localFieldCount is passed
     * on to the base, which reserves that many observed-field slots.
     */
    protected CommentActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText commentActionBarEdt, LinearLayout commentActionBarRoot,
        ImageView commentActionBarShareBtn, ImageView commentActionBarVoteBtn,
        LinearLayout commentBar, RelativeLayout commentButton, TextView commentCountText,
        View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentActionBarEdt = commentActionBarEdt;
        this.commentActionBarRoot = commentActionBarRoot;
        this.commentActionBarShareBtn = commentActionBarShareBtn;
        this.commentActionBarVoteBtn = commentActionBarVoteBtn;
        this.commentBar = commentBar;
        this.commentButton = commentButton;
        this.commentCountText = commentCountText;
        this.topDivider = topDivider;
    }

    public abstract void setBtnGone(boolean btnGone);

    public boolean getBtnGone() {
        return this.mBtnGone;
    }

    /**
     * root supplies layout parameters to the inflated view. When attachToRoot is true, the new
     * view is also added to root.
     */
    @NonNull
    public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentActionBarBinding>inflateInternal(inflater, R.layout.comment_action_bar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentActionBarBinding>inflateInternal(inflater, R.layout.comment_action_bar, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating again. The view must come from
     * R.layout.comment_action_bar, since bind is given that layout id.
     */
    public static CommentActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentActionBarBinding)bind(component, view, R.layout.comment_action_bar);
    }
}
