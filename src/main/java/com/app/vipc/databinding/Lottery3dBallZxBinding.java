/*
 * Binds the lottery_3d_ball_zx layout, whose only view is the ball TextView tvBall, to five
 * values: a ball position, a Zx info object, a BonusZx bonus object, an int type and an int unit.
 * Instances come from the static inflate or bind factories, and values go in through the abstract
 * setters. The subclass redraws tvBall from all five values after any one of them changes. The
 * getters return the fields those setters write, or 0 or null before any set.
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

public abstract class Lottery3dBallZxBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBall;


    /**
     * The subclass passes 0 for _localFieldCount, so changes made inside the info or bonus objects
     * are not tracked. Only calls to the setters trigger a redraw.
     */
    protected Lottery3dBallZxBinding( Object _bindingComponent,  View _root,
         int _localFieldCount,  TextView tvBall
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBall = tvBall;
    }

    @Bindable
    protected int mPl3Fc3dBallPosition;

    @Bindable
    protected CircleBasePostItemInfo.Digit3.Zx mInfo;

    @Bindable
    protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;

    @Bindable
    protected int mType;

    /**
     * Extra value compared with the lottery_3d_ball binding. It is passed to the redraw together
     * with type.
     */
    @Bindable
    protected int mUnit;

    public abstract void setPl3Fc3dBallPosition( int pl3Fc3dBallPosition);
    public int getPl3Fc3dBallPosition() {
        return mPl3Fc3dBallPosition;
    }

    public abstract void setInfo( CircleBasePostItemInfo.Digit3.Zx info);
    public CircleBasePostItemInfo.Digit3.Zx getInfo() {
        return mInfo;
    }

    public abstract void setBonus( CircleBasePostItemInfo.Digit3.BonusZx bonus);
    public CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
        return mBonus;
    }

    public abstract void setType( int type);
    public int getType() {
        return mType;
    }

    /**
     * Like the other setters, the implementation must record a dirty bit as well as store the
     * value, so a plain field write would not redraw the ball.
     */
    public abstract void setUnit( int unit);
    public int getUnit() {
        return mUnit;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static Lottery3dBallZxBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static Lottery3dBallZxBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Lottery3dBallZxBinding>inflateInternal(inflater, R.layout.lottery_3d_ball_zx, root, attachToRoot, component);
    }
    @NonNull
    public static Lottery3dBallZxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static Lottery3dBallZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Lottery3dBallZxBinding>inflateInternal(inflater, R.layout.lottery_3d_ball_zx, null, false, component);
    }
    /**
     * The view must be the root of a lottery_3d_ball_zx layout, because the result is cast to this
     * type.
     */
    @NonNull
    public static Lottery3dBallZxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #bind(View)}.
    */
    @Deprecated
    public static Lottery3dBallZxBinding bind(@NonNull View view, @Nullable Object component) {
        return (Lottery3dBallZxBinding)bind(component, view, R.layout.lottery_3d_ball_zx);
    }
}
