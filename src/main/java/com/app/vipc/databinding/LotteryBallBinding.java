/*
 * Binds the lottery_ball layout, whose only view is the ball TextView tvBall, to three values: a
 * RedBlue data object, a RedBlueNumber bonus and an int position. Instances come from the static
 * inflate or bind factories, and values are set through the abstract setters. The subclass redraws
 * the ball's background and text from these values after a change. The getters return the fields
 * the setters write, or null or 0 before any set.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class LotteryBallBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBall;


    /**
     * The subclass passes 0 for _localFieldCount, so only setter calls, not changes inside the
     * data objects, lead to a redraw.
     */
    protected LotteryBallBinding( Object _bindingComponent,  View _root,
         int _localFieldCount,  TextView tvBall
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBall = tvBall;
    }

    /**
     * Used for both the ball's text and its background, unlike mBonus, which affects only the
     * background.
     */
    @Bindable
    protected CircleBasePostItemInfo.RedBlue mSsqDltBallData;

    @Bindable
    protected CircleBasePostItemInfo.RedBlueNumber mBonus;

    @Bindable
    protected int mSsqDltBallPosition;

    public abstract void setSsqDltBallData( CircleBasePostItemInfo.RedBlue bean);
    public CircleBasePostItemInfo.RedBlue getSsqDltBallData() {
        return mSsqDltBallData;
    }

    /**
     * The implementation records a dirty bit that redraws only the background, not the text.
     */
    public abstract void setBonus( CircleBasePostItemInfo.RedBlueNumber bonus);
    public CircleBasePostItemInfo.RedBlueNumber getBonus() {
        return mBonus;
    }

    public abstract void setSsqDltBallPosition( int ssqDltBallPosition);
    public int getSsqDltBallPosition() {
        return mSsqDltBallPosition;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
     * root.
     */
    @NonNull
    public static LotteryBallBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static LotteryBallBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LotteryBallBinding>inflateInternal(inflater, R.layout.lottery_ball, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false through the deprecated overload.
     */
    @NonNull
    public static LotteryBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static LotteryBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LotteryBallBinding>inflateInternal(inflater, R.layout.lottery_ball, null, false, component);
    }
    /**
     * The view must be the root of a lottery_ball layout, because the result is cast to this type.
     */
    @NonNull
    public static LotteryBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #bind(View)}.
    */
    @Deprecated
    public static LotteryBallBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotteryBallBinding)bind(component, view, R.layout.lottery_ball);
    }
}
