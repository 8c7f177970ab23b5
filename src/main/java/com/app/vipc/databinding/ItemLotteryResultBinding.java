/*
 * Binds one lottery result item. It holds the redBall and blueBall text views and three bindable
 * values: a hide flag and the red and blue texts. A concrete subclass implements the setters that
 * store these values and update the views, and the getters here just return the stored fields.
 * Static factories inflate item_lottery_result or attach to a view already inflated from it.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class ItemLotteryResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView blueBall;

    @NonNull
    public final TextView redBall;

    /**
     * Defaults to false until setIsHide is called.
     */
    @Bindable
    protected boolean mIsHide;

    /**
     * Text for redBall, and may be null.
     */
    @Bindable
    protected String mRedText;

    /**
     * Text for blueBall, and may be null.
     */
    @Bindable
    protected String mBlueText;

    protected ItemLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView blueBall, TextView redBall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueBall = blueBall;
        this.redBall = redBall;
    }

    /**
     * Implementations store the flag and schedule a rebind.
     */
    public abstract void setIsHide(boolean isHide);

    public boolean getIsHide() {
        return mIsHide;
    }

    public abstract void setRedText(@Nullable String redText);

    @Nullable
    public String getRedText() {
        return mRedText;
    }

    public abstract void setBlueText(@Nullable String blueText);

    @Nullable
    public String getBlueText() {
        return mBlueText;
    }

    @NonNull
    public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding mapped to item_lottery_result.
        return (ItemLotteryResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached.
        return (ItemLotteryResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_result, null, false, bindingComponent);
    }

    public static ItemLotteryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLotteryResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an item_lottery_result layout.
        return (ItemLotteryResultBinding)bind(bindingComponent, view, R.layout.item_lottery_result);
    }
}
