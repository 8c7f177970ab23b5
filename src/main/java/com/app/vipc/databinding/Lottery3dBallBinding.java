/*
 * Binds the lottery_3d_ball layout, whose only view is the ball TextView tvBall, to four values: a
 * ball position, an info object, a bonus object and an int type. Callers get an instance from the
 * static inflate or bind factories and then push values through the abstract setters. The subclass
 * records each change and later redraws tvBall from all four values together. The getters return
 * the protected fields that the setters write, so before any set they return the Java default of 0
 * or null.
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

public abstract class Lottery3dBallBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBall;


    /**
     * _localFieldCount tells the base class how many observable fields to watch; the subclass
     * passes 0, so nothing here is tracked for changes made inside the objects.
     */
    protected Lottery3dBallBinding( Object _bindingComponent,  View _root,
         int _localFieldCount,  TextView tvBall
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBall = tvBall;
    }

    /**
     * Read by the subclass's rebind together with mInfo, mBonus and mType in a single pass, so a
     * change to any one of them redraws the ball with all four.
     */
    @Bindable
    protected int mPl3Fc3dBallPosition;

    @Bindable
    protected CircleBasePostItemInfo.Digit3.ZH mInfo;

    @Bindable
    protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

    @Bindable
    protected int mType;

    /**
     * Abstract so that the subclass can mark a dirty bit and schedule a rebind along with storing
     * the value.
     */
    public abstract void setPl3Fc3dBallPosition( int pl3Fc3dBallPosition);
    public int getPl3Fc3dBallPosition() {
        return mPl3Fc3dBallPosition;
    }

    public abstract void setInfo( CircleBasePostItemInfo.Digit3.ZH info);
    public CircleBasePostItemInfo.Digit3.ZH getInfo() {
        return mInfo;
    }

    public abstract void setBonus( CircleBasePostItemInfo.Digit3.Bonus bonus);
    public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
        return mBonus;
    }

    public abstract void setType( int type);
    public int getType() {
        return mType;
    }

    /**
     * Uses the component registered with DataBindingUtil. With attachToRoot true the inflated view
     * is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Lottery3dBallBinding>inflateInternal(inflater, R.layout.lottery_3d_ball, root, attachToRoot, component);
    }
    @NonNull
    public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Lottery3dBallBinding>inflateInternal(inflater, R.layout.lottery_3d_ball, null, false, component);
    }
    /**
     * The view must be the root of a lottery_3d_ball layout, because the result is cast to this
     * type.
     */
    @NonNull
    public static Lottery3dBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #bind(View)}.
    */
    @Deprecated
    public static Lottery3dBallBinding bind(@NonNull View view, @Nullable Object component) {
        return (Lottery3dBallBinding)bind(component, view, R.layout.lottery_3d_ball);
    }
}
