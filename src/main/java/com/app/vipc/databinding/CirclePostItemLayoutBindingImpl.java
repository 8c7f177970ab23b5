/*
 * Binds one circle post item. Eight variables are pushed into the post's views, two included
 * header and footer bindings, and six stub layouts: bonus, delete, date and header visibility, the
 * line limit, a content flag, the post info and a footer flag. Each setter stores its value, sets
 * one dirty bit under the object lock and schedules a rebind. executeBindings later takes and
 * clears those bits, derives visibilities and the line limit, and touches only views whose inputs
 * changed. Bit 0x100 marks a full refresh and is set by invalidateAll, so the first pass after
 * construction updates every view. Included bindings and inflated stubs are refreshed at the end
 * of each pass.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

/**
 * Views are resolved once into a 15-slot array and kept in final fields. The variable fields such
 * as mInfo and the plan stub fields belong to the superclass.
 */
public class CirclePostItemLayoutBindingImpl extends CirclePostItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 of the 15-slot binding array receive the header and footer layouts that
        // are included under the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"circle_plan_header", "circle_plan_footer"},
            new int[] {5, 6},
            new int[] {com.app.vipc.R.layout.circle_plan_header,
                com.app.vipc.R.layout.circle_plan_footer});
        // Views found by id take slots 7 to 14, and slots 1 to 4 hold views reached through their
        // binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vipc.R.id.contentRoot, 7);
        sViewsWithIds.put(com.app.vipc.R.id.link, 8);
        sViewsWithIds.put(com.app.vipc.R.id.ShareFootballPlanLayout, 9);
        sViewsWithIds.put(com.app.vipc.R.id.ShareBasketballPlanLayout, 10);
        sViewsWithIds.put(com.app.vipc.R.id.ShareSsqDltPlanLayout, 11);
        sViewsWithIds.put(com.app.vipc.R.id.Share3DPlanLayout, 12);
        sViewsWithIds.put(com.app.vipc.R.id.Share3DZxPlanLayout, 13);
        sViewsWithIds.put(com.app.vipc.R.id.images_9_layout, 14);
    }
    // views
    private final com.app.vipc.databinding.CirclePlanHeaderBinding mboundView0;
    private final com.app.vipc.databinding.CirclePlanFooterBinding mboundView01;
    private final android.view.View mboundView3;
    private final android.widget.ImageView mboundView4;

    public CirclePostItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings
        // indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CirclePostItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, slot 12
        // (R.id.Share3DPlanLayout) feeds Share3DPlanLayout, and stubs are wrapped in ViewStubProxy
        // so their layouts can be inflated later.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[11])
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[14])
            , (android.widget.TextView) bindings[8]
            );
        // Each stub proxy is linked back to this binding, so a layout inflated from it later is
        // bound in this binding's context.
        this.Share3DPlanLayout.setContainingBinding(this);
        this.Share3DZxPlanLayout.setContainingBinding(this);
        this.ShareBasketballPlanLayout.setContainingBinding(this);
        this.ShareFootballPlanLayout.setContainingBinding(this);
        this.ShareSsqDltPlanLayout.setContainingBinding(this);
        // Clears the binding tags used during mapping; circlePostLayout and delete later receive
        // the post info as their tag.
        this.circlePostLayout.setTag(null);
        this.content.setTag(null);
        this.delete.setTag(null);
        this.images9Layout.setContainingBinding(this);
        this.mboundView0 = (com.app.vipc.databinding.CirclePlanHeaderBinding) bindings[5];
        // Registering the included bindings makes them children of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.app.vipc.databinding.CirclePlanFooterBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so it can be found again from the view, then queues the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBonusVisible((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setDeleteVisible((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setMaxLines((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setDateVisible((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setContent((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else if (18 == variableId) {
            setHeaderVisible((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setHideFooter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusVisible(java.lang.Boolean BonusVisible) {
        this.mBonusVisible = BonusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDeleteVisible(java.lang.Boolean DeleteVisible) {
        this.mDeleteVisible = DeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMaxLines(int MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setDateVisible(java.lang.Boolean DateVisible) {
        this.mDateVisible = DateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContent(boolean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setInfo(cn.pririrex.www.entities.CircleBasePostItemInfo Info) {
        // A new info sets 0x20, which drives the tags, the text, the header and footer info, the
        // divider and the win image. Through mask 0x124 it also drives the line limit.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(java.lang.Boolean HeaderVisible) {
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHideFooter(boolean HideFooter) {
        this.mHideFooter = HideFooter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bonusVisible = mBonusVisible;
        java.lang.Boolean deleteVisible = mDeleteVisible;
        int maxLines = mMaxLines;
        java.lang.Boolean dateVisible = mDateVisible;
        boolean content = mContent;
        CircleBasePostItemInfo info = mInfo;
        java.lang.Boolean headerVisible = mHeaderVisible;
        boolean hideFooter = mHideFooter;
        int bonusVisibleViewVISIBLEViewGONE = 0;
        boolean maxLinesIsZero = false;
        int contentViewGONEContentViewVISIBLE = 0;
        int infoType = 0;
        java.lang.String infoWinImage = null;
        boolean infoTypeNotRequired = false;
        boolean headerVisibleValue = false;
        int hideFooterViewGONEViewVISIBLE = 0;
        int defaultMaxLines = 0;
        boolean infoJclqNotNull = false;
        boolean infoHasPlan = false;
        int infoViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x101L) != 0) {
            // read bonusVisible
            boolean isVisible = ViewDataBinding.safeUnbox(bonusVisible);
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= ((isVisible) ? (0x1000L) : (0x800L));
            }
            bonusVisibleViewVISIBLEViewGONE = ((isVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // read maxLines == 0
            maxLinesIsZero = (maxLines) == (0);
            if ((dirtyFlags & 0x124L) != 0) {
                if (maxLinesIsZero) {
                        // Bit 0x1000000 requests the default line count computed further down.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if ((dirtyFlags & 0x110L) != 0) {
                        dirtyFlags |= ((content) ? (0x100000L) : (0x80000L));
                }
            // The content flag is inverted: true hides the content text and false shows it.
            contentViewGONEContentViewVISIBLE = ((content) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With a null info the type stays 0 and winImage stays null, so the type counts as not
            // 2.
            if (info != null) {
                // read info.type
                infoType = info.getType();
                // read info.winImage
                infoWinImage = info.getWinImage();
            }

            // read info.type != 2
            infoTypeNotRequired = (infoType) != (2);
            if((dirtyFlags & 0x120L) != 0) {
                if(infoTypeNotRequired) {
                        // A type other than 2 hides the divider outright; type 2 sets 0x200 so
                        // that the plan checks below run.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // read headerVisible
            headerVisibleValue = ViewDataBinding.safeUnbox(headerVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                if ((dirtyFlags & 0x180L) != 0) {
                        dirtyFlags |= ((hideFooter) ? (0x10000L) : (0x8000L));
                }
            // When hideFooter is true, the whole footer root view is hidden.
            hideFooterViewGONEViewVISIBLE = ((hideFooter) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1000200L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                // read info.type == 2
                boolean infoTypeRequired = ((info != null) ? (info.getType()) : (infoType)) == (2);
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= ((infoTypeRequired) ? (0x400000L) : (0x200000L));
                }
                // default line count used when maxLines is 0
                defaultMaxLines = ((infoTypeRequired) ? (3) : (5));
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read info.jclq != null
                infoJclqNotNull = ((info != null) ? (info.getJclq()) : (null)) != (null);
                if ((dirtyFlags & 0x200L) != 0) {
                    if (infoJclqNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x124L) != 0) {
            if (maxLinesIsZero) {
                maxLines = defaultMaxLines;
            }
        }
        else {
            // The value reset here is never applied, because setMaxLines below runs only under the
            // same 0x124 mask.
            maxLines = 0;
        }
        // read info.jczq != null, only when info.jclq is null
        boolean infoJczqNotNull = (dirtyFlags & 0x20000L) != 0 && ((info != null) ? (info.getJczq()) : (null)) != (null);
        if ((dirtyFlags & 0x200L) != 0) {
            infoHasPlan = infoJclqNotNull || infoJczqNotNull;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The divider stays visible only for a type 2 post with neither jclq nor jczq. For
            // example, type 5, or type 2 with only jczq set, gives GONE.
            boolean hideDivider = infoTypeNotRequired || infoHasPlan;
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= ((hideDivider) ? (0x4000L) : (0x2000L));
            }
            infoViewGONEViewVISIBLE = ((hideDivider) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {
                // The post container and the delete button carry the info as a tag, so it can be
                // read back from the view; MyCircleChatItemBindHandler.setContent fills the text.
                this.circlePostLayout.setTag(info);
                cn.pririrex.www.fragments.MyCircleChatItemBindHandler.setContent(this.content, info);
                this.delete.setTag(info);
                this.mboundView0.setInfo(info);
                this.mboundView01.setInfo(info);
                this.mboundView3.setVisibility(infoViewGONEViewVISIBLE);
                // Loads the winImage string into the bonus image whenever info changes; that
                // image's visibility follows bonusVisible separately.
                cn.pririrex.www.utils.Common.imageLoader(this.mboundView4, infoWinImage);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                this.content.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.content.setVisibility(contentViewGONEContentViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.mboundView0.setHeaderVisible(headerVisibleValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Visibility goes on the footer's root view, while dateVisible is passed into the
                // footer binding itself, possibly as null.
                this.mboundView01.getRoot().setVisibility(hideFooterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.mboundView01.setDateVisible(dateVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.mboundView4.setVisibility(bonusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // A null deleteVisible unboxes to false and hides the delete button.
                this.delete.setVisibility(ViewDataBinding.safeUnbox(deleteVisible) ? View.VISIBLE : View.GONE);
        }
        // The included bindings run their own pending work within this pass. A plan stub or the
        // image grid is refreshed only once it has been inflated and has a binding.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        if (Share3DPlanLayout.getBinding() != null) {
            executeBindingsOn(Share3DPlanLayout.getBinding());
        }
        if (Share3DZxPlanLayout.getBinding() != null) {
            executeBindingsOn(Share3DZxPlanLayout.getBinding());
        }
        if (ShareBasketballPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareBasketballPlanLayout.getBinding());
        }
        if (ShareFootballPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareFootballPlanLayout.getBinding());
        }
        if (ShareSsqDltPlanLayout.getBinding() != null) {
            executeBindingsOn(ShareSsqDltPlanLayout.getBinding());
        }
        if (images9Layout.getBinding() != null) {
            executeBindingsOn(images9Layout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
