/*
 * Defines the shared row type used by both rank layouts. It holds seven bindable values: five
 * texts and two red-style flags, each with an abstract setter and a getter that returns the stored
 * field. Instances come from inflate, which builds the circle_sheet_rank_row layout, or from bind
 * on an existing view; the overloads without a component pass DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CircleSheetRankRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * mText1Red and mTextRed are separate flags. The sport layout sets both to false on its header
     * row and both to true on its value row, while the digit layout sets only mTextRed.
     */
    @Bindable
    protected boolean mText1Red;
    @Bindable
    protected java.lang.String mText1;
    @Bindable
    protected boolean mTextRed;
    @Bindable
    protected java.lang.String mText2;
    @Bindable
    protected java.lang.String mText3;
    @Bindable
    protected java.lang.String mText4;
    @Bindable
    protected java.lang.String mText5;

    protected CircleSheetRankRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setters are abstract, so the concrete binding decides how a new value marks the row
     * dirty. The getters only return the field and never trigger binding.
     */
    public abstract void setText1Red(boolean text1Red);
    public boolean getText1Red() {
        return mText1Red;
    }
    public abstract void setText1(@Nullable java.lang.String text1);
    public java.lang.String getText1() {
        return mText1;
    }
    public abstract void setTextRed(boolean textRed);
    public boolean getTextRed() {
        return mTextRed;
    }
    public abstract void setText2(@Nullable java.lang.String text2);
    public java.lang.String getText2() {
        return mText2;
    }
    public abstract void setText3(@Nullable java.lang.String text3);
    public java.lang.String getText3() {
        return mText3;
    }
    public abstract void setText4(@Nullable java.lang.String text4);
    public java.lang.String getText4() {
        return mText4;
    }
    public abstract void setText5(@Nullable java.lang.String text5);
    public java.lang.String getText5() {
        return mText5;
    }

    /**
     * A non-null root with attachToRoot false only supplies layout parameters. The two overloads
     * that take no root pass null and false, so the view they return is not attached to any
     * parent.
     */
    @NonNull
    public static CircleSheetRankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleSheetRankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CircleSheetRankRowBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_sheet_rank_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleSheetRankRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleSheetRankRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CircleSheetRankRowBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_sheet_rank_row, null, false, bindingComponent);
    }
    /**
     * bind wraps a view that was already inflated from circle_sheet_rank_row instead of inflating
     * a new one.
     */
    public static CircleSheetRankRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleSheetRankRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CircleSheetRankRowBinding)bind(bindingComponent, view, com.app.vipc.R.layout.circle_sheet_rank_row);
    }
}
