/*
 * Binds a NewsBriefModel onto the top-predictions card. setModel stores the model, marks it dirty
 * and requests a rebind; executeBindings later copies model fields into the avatar, name, record,
 * order-time and win-rate views and passes the model on to the included content binding. These
 * calls share the mDirtyFlags bit set, which is read and cleared under the object's lock. Bit 0x1
 * means the included binding reported a change, 0x2 a new model and 0x4 a full invalidation. Only
 * 0x2 or 0x4 cause the views here to be rewritten, while the included binding is flushed on every
 * pass.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import cai88.common.daren.BindingMethod;
import cai88.entities.Forecasttext;
import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public class LayoutTopPredictionsBindingImpl extends LayoutTopPredictionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: position 1, the inner LinearLayout, includes
        // layout_top_predictions_content, and that binding lands in slot 11 of the 13-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_predictions_content"},
            new int[] {11},
            new int[] {R.layout.layout_top_predictions_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_header is located by its id rather than by a tag and is stored in the last slot, 12.
        sViewsWithIds.put(R.id.rl_header, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The root CardView (slot 0) and the inner LinearLayout (slot 1) have no public field; they
     * are kept here so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutTopPredictionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 objects, indexed by the layout's
        // tags plus sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTopPredictionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included content binding, watched as field 0 through
        // onFieldChange. The casts follow the slot numbers: for example, slot 4 is the avatar and
        // slot 12 the header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.app.vipc.databinding.LayoutTopPredictionsContentBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the mapping tags leaves these views tag-free once they have been located.
        this.groupOrderPnl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.layoutContent);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderTimeTv.setTag(null);
        this.tvName.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRecord2.setTag(null);
        this.tvRecord3.setTag(null);
        this.tvWinningPercent.setTag(null);
        // Tags the root view with this binding so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings writes every view even before setModel,
        // using default values for a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. A full invalidation replaces any pending bits
                // because 0x4 already covers every view here, and the child is invalidated just
                // below.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are also rewritten on the next
        // pass.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id this binding answers for the model; any other id is ignored and
        // reported as false.
        if (46 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps other pending bits. Because the rebind is only requested, several
            // setModel calls in a row are bound together in one later pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property 46 on this binding; the views themselves
        // change only when the rebind runs.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.app.vipc.databinding.LayoutTopPredictionsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.app.vipc.databinding.LayoutTopPredictionsContentBinding LayoutContent, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1. That bit alone rewrites no view of
        // this binding and only leads to the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel arriving during binding sets fresh
            // bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLastContinuityWin = 0;
        java.lang.String modelForecasttextItem3 = null;
        Forecasttext modelForecasttext = null;
        boolean modelShowDivider = false;
        java.lang.String modelPic = null;
        java.lang.String modelNickname = null;
        // mModel is read once into a local, so every view below is fed from the same model
        // reference.
        NewsBriefModel model = mModel;
        java.lang.String modelLastContinuityWinAndroidStringBinding2 = null;
        java.lang.String modelTmpOrderTimeAndroidStringBinding = null;
        int groupOrderPnlViewGONEViewVISIBLE = 0;
        java.lang.String modelForecasttextItem2 = null;
        java.lang.String modelTmpOrderTime = null;
        int tvRecord3ViewGONEViewVISIBLE = 0;
        int tvRecord2ViewGONEViewVISIBLE = 0;

        // Derived values are computed only for a new model or a full invalidation; otherwise the
        // locals keep their defaults and nothing below is applied.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the fields stay at 0, null and false. The streak text then
                // reads 0 with the fixed suffix, the order-time text is the fixed prefix followed
                // by the word null, and the streak label is hidden because 0 is not greater than
                // 2.
                if (model != null) {
                    // read model.lastContinuityWin
                    modelLastContinuityWin = model.lastContinuityWin;
                    // read model.tmpOrderTime
                    modelTmpOrderTime = model.tmpOrderTime;
                    // read model.pic
                    modelPic = model.pic;
                    // read model.nickname
                    modelNickname = model.nickname;
                    // read model.showDivider
                    modelShowDivider = model.showDivider;
                    // read model.forecasttext
                    modelForecasttext = model.forecasttext;
                }


                // read model.lastContinuityWin + "连红"
                modelLastContinuityWinAndroidStringBinding2 = (modelLastContinuityWin) + ("连红");
                // read model.lastContinuityWin > 2
                boolean modelLastContinuityWinGt2 = (modelLastContinuityWin) > (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelLastContinuityWinGt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read "下单时间 " + model.tmpOrderTime
                modelTmpOrderTimeAndroidStringBinding = ("下单时间 ") + (modelTmpOrderTime);
                // read StrUtil.isNotBlank(model.tmpOrderTime)
                boolean modelTmpOrderTimeJavaLangStringStrUtilIsNotBlank = cn.pririrex.www.utils.StrUtil.isNotBlank(modelTmpOrderTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTmpOrderTimeJavaLangStringStrUtilIsNotBlank) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Item2 and Item3 are read only when forecasttext is present; otherwise both stay
                // null.
                if (modelForecasttext != null) {
                    // read model.forecasttext.Item3
                    modelForecasttextItem3 = modelForecasttext.Item3;
                    // read model.forecasttext.Item2
                    modelForecasttextItem2 = modelForecasttext.Item2;
                }
                // read (model.lastContinuityWin > 2) ? View.VISIBLE : View.GONE
                tvRecord3ViewGONEViewVISIBLE = ((modelLastContinuityWinGt2) ? (View.VISIBLE) : (View.GONE));
                // read StrUtil.isNotBlank(model.tmpOrderTime) ? View.VISIBLE : View.GONE
                groupOrderPnlViewGONEViewVISIBLE = ((modelTmpOrderTimeJavaLangStringStrUtilIsNotBlank) ? (View.VISIBLE) : (View.GONE));
                // read StrUtil.isNotBlank(model.forecasttext.Item3)
                boolean modelForecasttextItem3JavaLangStringStrUtilIsNotBlank = cn.pririrex.www.utils.StrUtil.isNotBlank(modelForecasttextItem3);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelForecasttextItem3JavaLangStringStrUtilIsNotBlank) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StrUtil.isNotBlank(model.forecasttext.Item3) ? View.VISIBLE : View.GONE
                tvRecord2ViewGONEViewVISIBLE = ((modelForecasttextItem3JavaLangStringStrUtilIsNotBlank) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The order-time panel is visible only when StrUtil.isNotBlank accepts tmpOrderTime,
            // but its text is still set below in either case.
            this.groupOrderPnl.setVisibility(groupOrderPnlViewGONEViewVISIBLE);
            // The avatar source is model.pic, and a placeholder drawable is resolved from this
            // view's context.
            BindingMethod.loadImage(this.ivAvatar, modelPic, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_place_holder));
            // Both the level icon and, further down, the win percentage receive the whole model,
            // which may be null, and compute their output inside BindingMethod.
            BindingMethod.setMasterLevel(this.ivLevel, model);
            // Handing the model to the included binding only marks it dirty there;
            // executeBindingsOn at the end performs its binding in this same pass.
            this.layoutContent.setModel(model);
            this.layoutContent.setHideDivider(modelShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, modelTmpOrderTimeAndroidStringBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNickname);
            // tvRecord keeps its laid-out visibility and just shows Item2. tvRecord2 shows Item3
            // and is hidden when StrUtil.isNotBlank rejects that text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, modelForecasttextItem2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord2, modelForecasttextItem3);
            this.tvRecord2.setVisibility(tvRecord2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord3, modelLastContinuityWinAndroidStringBinding2);
            // For example, a lastContinuityWin of 3 gives the text 3 plus the suffix, and 3 > 2
            // makes the label visible. A value of 2 still sets the text but hides the label.
            this.tvRecord3.setVisibility(tvRecord3ViewGONEViewVISIBLE);
            BindingMethod.setWinningPercent(this.tvWinningPercent, model);
        }
        // This call runs outside the flag check, so changes pending in the included binding,
        // including those flagged only by 0x1, are applied even when this binding's model is
        // unchanged.
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
