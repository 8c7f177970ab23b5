/*
 * Binds a fragment layout holding three included setting-item rows to one loginState variable. A
 * setter stores the state and raises a dirty bit. Later, executeBindings copies and clears the
 * bits under the object lock and rebuilds each row's end text from loginState.third. Only after a
 * full invalidation does it also set the fixed icons and start labels. It then runs each row's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all
 * three rows, so the parent and its rows stay in step.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class FragmentThirdPartyLoginBindingImpl extends FragmentThirdPartyLoginBinding {

    /**
     * Describes the three includes under the root, which is slot 0. Each uses the same
     * setting-item layout and fills binding slots 1, 2 and 3, and the table size 4 matches the
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_item", "layout_setting_item", "layout_setting_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_setting_item,
                R.layout.layout_setting_item,
                R.layout.layout_setting_item});
        // No view outside the includes needs an id lookup, so only the includes table drives
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentThirdPartyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a four-slot array: the root layout
        // at 0 and the included row bindings at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentThirdPartyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included row. The row bindings
        // are handed to the superclass in slot order 2, 3, 1, and it assigns them to its row
        // fields.
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[2]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[3]
            , (com.app.vipc.databinding.LayoutSettingItemBinding) bindings[1]
            );
        // Registering each row as contained lets the row report changes back through onFieldChange
        // and ties it to this binding's lifecycle.
        setContainedBinding(this.loginQq);
        setContainedBinding(this.loginSina);
        setContainedBinding(this.loginWx);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag stops it being matched as a binding marker again; setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into the row fields, which exist only after the
        // superclass constructor has assigned them.
        invalidateAll();
    }

    /**
     * Sets only flag 0x10, the full-invalidation bit. executeBindings reads it as a request to
     * redo both the end texts (mask 0x18) and the fixed icons and start labels. Each row is
     * invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        loginWx.invalidateAll();
        loginQq.invalidateAll();
        loginSina.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any row still has its own pending work.
     * The lock is held only while reading the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginWx.hasPendingBindings()) {
            return true;
        }
        if (loginQq.hasPendingBindings()) {
            return true;
        }
        if (loginSina.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: loginState
        if (44 == variableId) {
            setLoginState((cn.pririrex.www.entities.LoginState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginState(@Nullable cn.pririrex.www.entities.LoginState LoginState) {
        this.mLoginState = LoginState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginWx.setLifecycleOwner(lifecycleOwner);
        loginQq.setLifecycleOwner(lifecycleOwner);
        loginSina.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSina((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeLoginWx((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeLoginQq((com.app.vipc.databinding.LayoutSettingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all change from a row. The bit it sets is tested by no branch in
     * executeBindings, but it keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeLoginSina(com.app.vipc.databinding.LayoutSettingItemBinding LoginSina, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other rows, with bit 0x2.
     */
    private boolean onChangeLoginWx(com.app.vipc.databinding.LayoutSettingItemBinding LoginWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other rows, with bit 0x4.
     */
    private boolean onChangeLoginQq(com.app.vipc.databinding.LayoutSettingItemBinding LoginQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // marks a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.LoginState loginState = mLoginState;
        java.lang.String tvEndLoginSina = null;
        java.lang.String tvEndLoginWx = null;
        java.lang.String tvEndLoginQq = null;

        // Mask 0x18 means loginState changed (0x8) or a full invalidation (0x10). If loginState or
        // its third is null, all three names stay null, so every row gets the literal fallback
        // label.
        if ((dirtyFlags & 0x18L) != 0) {
                cn.pririrex.www.entities.AuthInfo.ThirdPartyInfo loginStateThird = null;
                java.lang.String loginStateThirdWeixinName = null;
                java.lang.String loginStateThirdQqName = null;
                java.lang.String loginStateThirdWeiboName = null;

                if (loginState != null) {
                    // read loginState.third
                    loginStateThird = loginState.getThird();
                }

                if (loginStateThird != null) {
                    // read loginState.third.weixinName
                    loginStateThirdWeixinName = loginStateThird.getWeixinName();
                    // read loginState.third.qqName
                    loginStateThirdQqName = loginStateThird.getQqName();
                    // read loginState.third.weiboName
                    loginStateThirdWeiboName = loginStateThird.getWeiboName();
                }

                // read (loginState.third.weixinName) == (null)
                boolean loginStateThirdWeixinNameJavaLangObjectNull = (loginStateThirdWeixinName) == (null);
                // read (loginState.third.qqName) == (null)
                boolean loginStateThirdQqNameJavaLangObjectNull = (loginStateThirdQqName) == (null);
                // read (loginState.third.weiboName) == (null)
                boolean loginStateThirdWeiboNameJavaLangObjectNull = (loginStateThirdWeiboName) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(loginStateThirdWeixinNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(loginStateThirdQqNameJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(loginStateThirdWeiboNameJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (loginState.third.weixinName) == (null) ? "未绑定" : loginState.third.weixinName
                tvEndLoginWx = ((loginStateThirdWeixinNameJavaLangObjectNull) ? ("未绑定") : (loginStateThirdWeixinName));
                // read (loginState.third.qqName) == (null) ? "未绑定" : loginState.third.qqName
                tvEndLoginQq = ((loginStateThirdQqNameJavaLangObjectNull) ? ("未绑定") : (loginStateThirdQqName));
                // read (loginState.third.weiboName) == (null) ? "未绑定" : loginState.third.weiboName
                tvEndLoginSina = ((loginStateThirdWeiboNameJavaLangObjectNull) ? ("未绑定") : (loginStateThirdWeiboName));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loginQq.setTvEnd(tvEndLoginQq);
            this.loginSina.setTvEnd(tvEndLoginSina);
            this.loginWx.setTvEnd(tvEndLoginWx);
        }
        // Icons and start labels never depend on loginState, so they are set only on a full
        // invalidation: once after construction and again after each explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                this.loginQq.setIvStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_qq_s));
                this.loginQq.setTvStart("QQ");
                this.loginSina.setIvStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_sina_s));
                this.loginSina.setTvStart("新浪");
                this.loginWx.setIvStart(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.login_wx_s));
                this.loginWx.setTvStart("微信");
        }
        // Each row then applies its own bindings in this same pass, including the tvEnd, icon and
        // label values just pushed into it.
        executeBindingsOn(loginWx);
        executeBindingsOn(loginQq);
        executeBindingsOn(loginSina);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSina
        flag 1 (0x2L): loginWx
        flag 2 (0x4L): loginQq
        flag 3 (0x8L): loginState
        flag 4 (0x10L): null
        flag 5 (0x20L): (loginState.third.qqName) != (null)
        flag 6 (0x40L): (loginState.third.qqName) == (null)
        flag 7 (0x80L): (loginState.third.weixinName) != (null)
        flag 8 (0x100L): (loginState.third.weixinName) == (null)
        flag 9 (0x200L): (loginState.third.weiboName) != (null)
        flag 10 (0x400L): (loginState.third.weiboName) == (null)
    flag mapping end*/
}
