/*
 * Writes a ForecastModel, a NewsBriefModel and two strings into layout_left_vs_right_part: team
 * names, a game name with one fixed substring removed, a league label, and a title joined from the
 * start time and league name. The model, newsBriefModel, league and startTime setters each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then
 * recomputes a group of views only when one of its inputs changed. The bits are 0x1 model, 0x2
 * newsBriefModel, 0x4 league, 0x10 startTime and 0x20 invalidateAll, which the constructor ends
 * with. No observable fields are watched, so onFieldChange never reports a change.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class LayoutLeftVsRightPartBindingImpl extends LayoutLeftVsRightPartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. tv_vs is located by id into slot 6; it gets no
        // setTag(null) and no bound value.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vs, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutLeftVsRightPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLeftVsRightPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root LinearLayout, 1 the game-name TextView, 2 tvTitle, 3 tvLeague, 4
        // tvLeft, 5 tvRight and 6 tvVs. A count of 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLeague.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 is in every bind mask (0x31, 0x21, 0x22, 0x24), so it
                // alone rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are 46 model, 51 newsBriefModel, 42 league, 28 is2x1 and 68 startTime; unknown
        // ids return false.
        if (46 == variableId) {
            setModel((cai88.entities.ForecastModel) variable);
        }
        else if (51 == variableId) {
            setNewsBriefModel((cai88.entities.NewsBriefModel) variable);
        }
        else if (42 == variableId) {
            setLeague((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIs2x1((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.ForecastModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 feeds mask 0x31 (the title text) and mask 0x21 (the team names).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNewsBriefModel(@Nullable cai88.entities.NewsBriefModel NewsBriefModel) {
        this.mNewsBriefModel = NewsBriefModel;
        synchronized(this) {
            // 0x2 feeds only mask 0x22, the game-name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setLeague(@Nullable java.lang.String League) {
        this.mLeague = League;
        synchronized(this) {
            // 0x4 feeds only mask 0x24, which sets the tvLeague text and the tvLeague/tvTitle
            // visibility pair.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIs2x1(@Nullable java.lang.Boolean Is2x1) {
        this.mIs2x1 = Is2x1;
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            // 0x10 feeds only mask 0x31, so a new start time rewrites the tvTitle text and nothing
            // else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter racing with this pass raises its bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cai88.entities.ForecastModel model = mModel;
        java.lang.String startTime = mStartTime;
        java.lang.String modelLeaguename = null;
        java.lang.String modelLeaguenameStartTime = null;
        java.lang.String newsBriefModelGamename = null;
        java.lang.String league = mLeague;
        boolean strUtilIsNotBlankLeague = false;
        java.lang.String modelGuestteam = null;
        cai88.entities.NewsBriefModel newsBriefModel = mNewsBriefModel;
        boolean strUtilIsBlankLeague = false;
        java.lang.String modelHometeam = null;
        int strUtilIsNotBlankLeagueViewVISIBLEViewGONE = 0;
        int strUtilIsBlankLeagueViewVISIBLEViewGONE = 0;
        java.lang.String newsBriefModelGamenameReplaceAll = null;

        // 0x31 = model | startTime | invalidateAll. Once the outer test passes, the inner repeat
        // of the same test always passes.
        if ((dirtyFlags & 0x31L) != 0) {
            // The title is startTime followed directly by model.leaguename, with no separator.
            // Java concatenation renders a null side as the text null, so startTime "20:00 " with
            // a null model gives "20:00 null".
            if ((dirtyFlags & 0x31L) != 0) {
                if(model != null) {
                    // read model.leaguename
                    modelLeaguename = model.leaguename;
                }
                // read (startTime) + (model.leaguename)
                modelLeaguenameStartTime = (startTime) + (modelLeaguename);
            }
            // 0x21 = model | invalidateAll. With a null model both team names stay null and the
            // TextViews end up empty.
            if ((dirtyFlags & 0x21L) != 0) {



                    if (model != null) {
                        // read model.guestteam
                        modelGuestteam = model.guestteam;
                        // read model.hometeam
                        modelHometeam = model.hometeam;
                    }
            }
        }
        // 0x22 = newsBriefModel | invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {
            if(newsBriefModel != null) {
                // read newsBriefModel.gamename
                newsBriefModelGamename = newsBriefModel.gamename;
            }

            // replaceAll takes a regex, but this literal has no metacharacters, so every
            // occurrence of it is simply deleted. A null gamename leaves the result null and the
            // text empty.
            if (newsBriefModelGamename != null) {
                // read (newsBriefModel.gamename).replaceAll("竞彩", "")
                newsBriefModelGamenameReplaceAll = newsBriefModelGamename.replaceAll("竞彩", "");
            }
        }
        // 0x24 = league | invalidateAll. Both isNotBlank and isBlank are computed so that each of
        // the two views gets its own visibility.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read StrUtil.isNotBlank(league)
                    strUtilIsNotBlankLeague = StrUtil.isNotBlank(league);
                    // read StrUtil.isBlank(league)
                    strUtilIsBlankLeague = StrUtil.isBlank(league);
            if((dirtyFlags & 0x24L) != 0) {
                if(strUtilIsNotBlankLeague) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(strUtilIsBlankLeague) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read StrUtil.isNotBlank(league) ? View.VISIBLE : View.GONE
                    strUtilIsNotBlankLeagueViewVISIBLEViewGONE = (strUtilIsNotBlankLeague) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read StrUtil.isBlank(league) ? View.VISIBLE : View.GONE
                    strUtilIsBlankLeagueViewVISIBLEViewGONE = (strUtilIsBlankLeague) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsBriefModelGamenameReplaceAll);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // tvLeague shows the league text when StrUtil.isNotBlank(league) holds; tvTitle is
            // shown when StrUtil.isBlank(league) holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, league);
            this.tvLeague.setVisibility(strUtilIsNotBlankLeagueViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(strUtilIsBlankLeagueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // tvLeft gets the home team and tvRight the guest team.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, modelHometeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, modelGuestteam);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvTitle's text and its visibility come from different masks, so a league change can
            // show tvTitle without rewriting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelLeaguenameStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): newsBriefModel
        flag 2 (0x4L): league
        flag 3 (0x8L): is2x1
        flag 4 (0x10L): startTime
        flag 5 (0x20L): null
    flag mapping end*/
}
