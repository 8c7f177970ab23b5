/*
 * Concrete binding for the live-room layout. It maps 15 slots, adopts three included child
 * bindings and the view stub, and on each rebind works out from the `LiveMatchInfo` what each side
 * panel shows. A type equal to `"football"` selects soccer placeholders, otherwise basketball
 * ones. `LiveLobbyTabAdapter.isHome` decides whether home data goes on the left or is swapped to
 * the right. The stored `mDirtyFlags` bits are one per child (0x1, 0x2, 0x4), 0x8 for `info` and
 * 0x10 for a full invalidate. `executeBindings` takes a copy and clears them, then ORs higher bits
 * into the copy to choose which derived values to compute.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;

import com.app.vipc.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (`content`) holds the `tab_indicator_layout` include, stored at slot 9; slot 3
        // (`header`) holds both `image_tv` includes, stored at slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tab_indicator_layout"},
            new int[] {9},
            new int[] {R.layout.tab_indicator_layout});
        sIncludes.setIncludes(3, 
            new String[] {"image_tv", "image_tv"},
            new int[] {10, 11},
            new int[] {R.layout.image_tv,
                R.layout.image_tv});
        // Views found by id take slots 7, 8 and 12 to 14; slots 0 to 6 are views found by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentBarRoot, 7);
        sViewsWithIds.put(R.id.toolbarRoot, 8);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.tv_match_date, 13);
        sViewsWithIds.put(R.id.webviewRoot, 14);
    }

    public ActivityLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the ids 0, 1 and 2 that `onFieldChange` maps to
        // `indicator`, `rightImageTv` and `leftImageTv`.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.app.vipc.databinding.TabIndicatorLayoutBinding) bindings[9]
            , (com.app.vipc.databinding.ImageTvBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.app.vipc.databinding.ImageTvBinding) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , new ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        this.content.setTag(null);
        this.header.setTag(null);
        this.headerRoot.setTag(null);
        setContainedBinding(this.indicator);
        setContainedBinding(this.leftImageTv);
        this.liveRoomRoot.setTag(null);
        setContainedBinding(this.rightImageTv);
        this.tvBf.setTag(null);
        this.tvIssues.setTag(null);
        this.tvStatus.setTag(null);
        // Links the proxy to this binding so that, once the stub inflates, its binding can be
        // reached from `executeBindings`.
        this.webviewRoot.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits. 0x10 still passes the 0x18 test
                // in `executeBindings`, so every derived value is recomputed.
                mDirtyFlags = 0x10L;
        }
        indicator.invalidateAll();
        leftImageTv.invalidateAll();
        rightImageTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since children are executed from this binding's pass.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (leftImageTv.hasPendingBindings()) {
            return true;
        }
        if (rightImageTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the same id `setInfo` reports through `notifyPropertyChanged`; any other id
        // returns false.
        if (25 == variableId) {
            setInfo((LiveMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable LiveMatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Only marks `info` dirty and schedules a pass; the panels change when
            // `executeBindings` runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each child so they follow the same lifecycle.
        indicator.setLifecycleOwner(lifecycleOwner);
        leftImageTv.setLifecycleOwner(lifecycleOwner);
        rightImageTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids fall through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((com.app.vipc.databinding.TabIndicatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRightImageTv((com.app.vipc.databinding.ImageTvBinding) object, fieldId);
            case 2 :
                return onChangeLeftImageTv((com.app.vipc.databinding.ImageTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicator(com.app.vipc.databinding.TabIndicatorLayoutBinding Indicator, int fieldId) {
        // Only field id 0 marks this child dirty and returns true to ask for a rebind; any other
        // id is ignored. Bit 0x1 is outside the 0x18 mask, so it leads to a pass that recomputes
        // nothing here but still executes the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightImageTv(com.app.vipc.databinding.ImageTvBinding RightImageTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftImageTv(com.app.vipc.databinding.ImageTvBinding LeftImageTv, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a `setInfo` arriving mid-pass sets 0x8 again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        LiveMatchInfo info = mInfo;
        // These defaults (null and false) are what reach the views when `info` or its model is
        // null.
        String infoType = null;
        boolean infoTypeFootball = false;
        boolean notHome = false;
        Drawable rightBottomIcon = null;
        Drawable leftBottomIcon = null;
        Drawable leftBasketballPlaceHolder = null;
        Drawable rightBasketballPlaceHolder = null;
        LiveModelInfo infoModel = null;
        String infoModelHomeRank = null;
        String infoModelGuestRank = null;
        String infoModelGuest = null;
        String infoModelHome = null;
        String infoModelHomeLogo = null;
        String infoModelGuestLogo = null;
        Drawable leftPlaceHolder = null;
        Drawable rightPlaceHolder = null;
        String leftImageUrl = null;
        String rightImageUrl = null;
        String leftName = null;
        String rightName = null;
        String leftRank = null;
        String rightRank = null;

        // 0x18 covers an `info` change and a full invalidate; every derived value below depends on
        // one of these.
        if ((dirtyFlags & 0x18L) != 0) {

                if (info != null) {
                    infoType = info.getType();
                }

                boolean isHome = LiveLobbyTabAdapter.isHome(info);

                // A null or non-`"football"` type leaves `infoTypeFootball` false, so the
                // basketball placeholders are used.
                if (infoType != null) {
                    infoTypeFootball = infoType.equals("football");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(infoTypeFootball) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        // 0x80 and 0x800 ask for the left and right basketball placeholders; in
                        // the football case neither is set, so those lookups are skipped.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // `notHome` stays false when the 0x18 bits are clear, but it is only read under
                // masks those bits enable.
                notHome = !isHome;
            if((dirtyFlags & 0x80L) != 0) {
                if(notHome) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // These eight bits gate the six model getters below. Each getter's mask includes
                // one bit from this group and one from the other, so all six fields are read
                // either way.
                if(notHome) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(notHome) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // the right side shows the home team unless the viewer follows the home team
                rightBottomIcon = notHome ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.live_home_bottom_icon) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.live_away_bottom_icon);
                // The two bottom icons are opposite drawables, so one panel shows the home icon
                // and the other the away icon.
                leftBottomIcon = notHome ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.live_away_bottom_icon) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.live_home_bottom_icon);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Example: a basketball match where `isHome` is false gives the left panel
                // `basketball_away_club_placeholder` and the right panel the home one.
                leftBasketballPlaceHolder = notHome ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.basketball_away_club_placeholder) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.basketball_home_club_placeholder);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                rightBasketballPlaceHolder = notHome ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.basketball_home_club_placeholder) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.basketball_away_club_placeholder);
        }
        // 0x1fe18600 is the OR of the sixteen side bits set above, so it matches whenever the 0x18
        // branch ran.
        if ((dirtyFlags & 0x1fe18600L) != 0) {

                if (info != null) {
                    // A null `info` leaves `infoModel` null, and every name, rank and logo then
                    // stays null.
                    infoModel = info.getModel();
                }
            // Example: with `isHome` true, bit 0x2000000 is set and matches 0x2000400; with
            // `isHome` false, bit 0x400 matches instead.
            if((dirtyFlags & 0x2000400L) != 0) {
                    if (infoModel != null) {
                        infoModelHomeRank = infoModel.getHomeRank();
                    }
            }
            if((dirtyFlags & 0x4000200L) != 0) {
                    if (infoModel != null) {
                        infoModelGuestRank = infoModel.getGuestRank();
                    }
            }
            if((dirtyFlags & 0x10200000L) != 0) {
                    if (infoModel != null) {
                        infoModelGuest = infoModel.getGuest();
                    }
            }
            if((dirtyFlags & 0x8400000L) != 0) {
                    if (infoModel != null) {
                        infoModelHome = infoModel.getHome();
                    }
            }
            if((dirtyFlags & 0x1008000L) != 0) {
                    if (infoModel != null) {
                        infoModelHomeLogo = infoModel.getHomeLogo();
                    }
            }
            if((dirtyFlags & 0x810000L) != 0) {
                    if (infoModel != null) {
                        infoModelGuestLogo = infoModel.getGuestLogo();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // `leftBasketballPlaceHolder` is still null for football, but the soccer branch is
                // taken then, so the null is never used.
                leftPlaceHolder = infoTypeFootball ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.soccer_home_club_placeholder) : leftBasketballPlaceHolder;
                rightPlaceHolder = infoTypeFootball ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.soccer_away_club_placeholder) : rightBasketballPlaceHolder;
                // Example: when `isHome` is true, the left panel gets the home logo, name and rank
                // and the right panel the guest's; when false, the sides are swapped.
                leftImageUrl = notHome ? infoModelGuestLogo : infoModelHomeLogo;
                rightImageUrl = notHome ? infoModelHomeLogo : infoModelGuestLogo;
                leftName = notHome ? infoModelGuest : infoModelHome;
                rightName = notHome ? infoModelHome : infoModelGuest;
                leftRank = notHome ? infoModelGuestRank : infoModelHomeRank;
                rightRank = notHome ? infoModelHomeRank : infoModelGuestRank;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each panel has its own icon setter, `setBottomIconLeft` or `setBottomIconRight`.
            this.leftImageTv.setBottomIconLeft(leftBottomIcon);
            this.leftImageTv.setImageUrl(leftImageUrl);
            this.leftImageTv.setName(leftName);
            this.leftImageTv.setPlaceHolder(leftPlaceHolder);
            this.leftImageTv.setRank(leftRank);
            this.rightImageTv.setBottomIconRight(rightBottomIcon);
            this.rightImageTv.setImageUrl(rightImageUrl);
            this.rightImageTv.setName(rightName);
            this.rightImageTv.setPlaceHolder(rightPlaceHolder);
            this.rightImageTv.setRank(rightRank);
            // The score, time and state views are filled by static helpers that receive the raw
            // `info`, which may be null.
            LiveLobbyTabAdapter.setBf(this.tvBf, info, "-- : --");
            LiveRoomActivity.setLiveRoomTime(this.tvIssues, info);
            LiveRoomActivity.setLiveRoomState(this.tvStatus, info);
        }
        // Children run their own pending bindings on every pass, even when no bit of this binding
        // was dirty.
        executeBindingsOn(indicator);
        executeBindingsOn(leftImageTv);
        executeBindingsOn(rightImageTv);
        // The stub area has a binding only after inflation, so it is skipped until then.
        if (webviewRoot.getBinding() != null) {
            executeBindingsOn(webviewRoot.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): indicator
        flag 1 (0x2L): rightImageTv
        flag 2 (0x4L): leftImageTv
        flag 3 (0x8L): info
        flag 4 (0x10L): null
    flag mapping end*/
}
