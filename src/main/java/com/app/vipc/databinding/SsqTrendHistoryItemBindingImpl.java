/*
 * Binds one row of a trend table: an int position and two data objects fill a ball cell and nine
 * stat cells. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and redraws only the
 * groups they touch. The position decides three things: a striped background, whether each
 * object's red or blue list is read, and the index into that list. The summary object feeds the
 * ball and the next five cells, and the second object feeds the four history cells.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

import java.util.List;

public class SsqTrendHistoryItemBindingImpl extends SsqTrendHistoryItemBinding {

    /**
     * Both stay null: the layout has no included layouts and no views that are tracked by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The frame takes the row stripe colour along with result2 to result10; result1 gets a ball
     * drawable instead.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the root into a 12-slot array. Slot 0 is the root LinearLayout, slot 1 the
     * FrameLayout, and slots 2 to 11 the ten text views that are handed to the superclass.
     */
    public SsqTrendHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SsqTrendHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.result1.setTag(null);
        this.result10.setTag(null);
        this.result2.setTag(null);
        this.result3.setTag(null);
        this.result4.setTag(null);
        this.result5.setTag(null);
        this.result6.setTag(null);
        this.result7.setTag(null);
        this.result8.setTag(null);
        this.result9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags rather than ORing into them. Bit 0x8 alone is enough, because
     * every group test below (0x9, 0xb, 0xd) includes it, so the next pass redraws the whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including right after construction, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. Any other id stores nothing and returns false. The
     * pos branch casts to int, so it expects an Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setPos((int) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.TrendSsqInfo.SummaryEntity) variable);
        }
        else if (27 == variableId) {
            setInfo2((cn.pririrex.www.entities.TrendSsqInfo.AllEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its own bit under the lock (pos 0x1,
     * info 0x2, info2 0x4), notify property listeners, then request a rebind.
     */
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.TrendSsqInfo.SummaryEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setInfo2(@Nullable cn.pririrex.www.entities.TrendSsqInfo.AllEntity Info2) {
        this.mInfo2 = Info2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so nothing is observed and there is never
     * a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets bits in the fresh value and requests its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values.
        int pos = mPos;
        TrendSsqInfo.SummaryEntity info = mInfo;
        TrendSsqInfo.AllEntity info2 = mInfo2;

        int rowBackgroundColor = 0;
        // 0x9 means pos changed or a full invalidation happened. Parity example: pos 3 is odd and
        // gets white, pos 4 is even and gets light grey.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean oddRow = (pos % 2) != 0;
            dirtyFlags |= oddRow ? 0x2000000L : 0x1000000L;
            // white on odd rows, light grey on even rows
            rowBackgroundColor = oddRow ? 0xFFFFFFFF : 0xFFFAFAFA;
        }

        List<TrendSsqInfo.SummaryEntity.RedEntity> infoRed = null;
        int infoRedSize = 0;
        boolean showRedBall = false;
        Drawable ballBackground = null;
        // 0xb fires on a change to pos or info, or on a full invalidation. A null info or null red
        // list counts as size 0, so with no data every pos of 1 or more takes the blue path.
        if ((dirtyFlags & 0xbL) != 0) {
            infoRed = (info != null) ? info.getRed() : null;
            infoRedSize = (infoRed != null) ? infoRed.size() : 0;
            // positions up to the red count show red balls, the rest blue ones
            showRedBall = pos <= infoRedSize;
            // The branch marks which derived values the later blocks must compute. The red bits
            // lead to infoRed.get and the other bits to infoBlue.get, so only the chosen list is
            // indexed. Example: with 6 reds, pos 6 is red (red index 5) and pos 7 is blue.
            if (showRedBall) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
            }  else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
            }
            // The drawable is looked up through result1's context, and result1 is the view it is
            // set on later.
            ballBackground = showRedBall
                    ? AppCompatResources.getDrawable(result1.getContext(), R.drawable.shape_red_ball_bg)
                    : AppCompatResources.getDrawable(result1.getContext(), R.drawable.shape_blue_ball_bg);
        }

        List<TrendSsqInfo.AllEntity.RedEntity> info2Red = null;
        int info2RedSize = 0;
        boolean showInfo2Red = false;
        // The same choice is made for the second object's lists on 0xd (pos, info2 or full
        // invalidation). Its red count can differ from info's, so the two halves of one row can
        // fall on different colours.
        if ((dirtyFlags & 0xdL) != 0) {
            info2Red = (info2 != null) ? info2.getRed() : null;
            info2RedSize = (info2Red != null) ? info2Red.size() : 0;
            showInfo2Red = pos <= info2RedSize;
            if (showInfo2Red) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }  else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
        }

        int infoBlueIndex = 0;
        int info2BlueIndex = 0;
        if ((dirtyFlags & 0x4155550L) != 0) {
            // Blue index = pos - 1 - redCount. With 6 reds, pos 7 maps to blue index 0. An index
            // outside the blue list makes get throw, so the caller must keep pos within range.
            int blueOffset = pos - 1;
            // Each side's blue index is computed only when that side chose blue. A side that chose
            // red leaves its index at 0, and the index is not read.
            if ((dirtyFlags & 0x4011450L) != 0) {
                infoBlueIndex = blueOffset - infoRedSize;
            }
            if ((dirtyFlags & 0x144100L) != 0) {
                info2BlueIndex = blueOffset - info2RedSize;
            }
        }

        String info2BlueMissMax = null;
        String info2BlueComboMax = null;
        String info2BlueHit = null;
        String info2BlueMissAvg = null;
        // Fills the four history strings from the blue entry. A null list gives a null entry, and
        // then each number falls back to 0 and shows as "0".
        if ((dirtyFlags & 0x144100L) != 0) {
            List<TrendSsqInfo.AllEntity.BlueEntity> info2Blue = (info2 != null) ? info2.getBlue() : null;
            TrendSsqInfo.AllEntity.BlueEntity info2BlueEntity = (info2Blue != null) ? info2Blue.get(info2BlueIndex) : null;
            info2BlueMissMax = ((dirtyFlags & 0x40000L) != 0) ? String.valueOf(info2BlueEntity != null ? info2BlueEntity.getMissMax() : 0) : null;
            info2BlueComboMax = ((dirtyFlags & 0x100000L) != 0) ? String.valueOf(info2BlueEntity != null ? info2BlueEntity.getComboMax() : 0) : null;
            info2BlueHit = ((dirtyFlags & 0x100L) != 0) ? String.valueOf(info2BlueEntity != null ? info2BlueEntity.getHit() : 0) : null;
            info2BlueMissAvg = ((dirtyFlags & 0x4000L) != 0) ? String.valueOf(info2BlueEntity != null ? info2BlueEntity.getMissAvg() : 0) : null;
        }

        String info2RedHit = null;
        String info2RedMissMax = null;
        String info2RedComboMax = null;
        String info2RedMissAvg = null;
        String infoRedComboMax = null;
        String infoRedNumber = null;
        String infoRedMissMax = null;
        String infoRedHit = null;
        String infoRedMiss = null;
        String infoRedMissAvg = null;
        // Red lookups use pos - 1 directly because reds come first: pos 1 reads red index 0.
        if ((dirtyFlags & 0x82aaaa0L) != 0) {
            int redIndex = pos - 1;
            if ((dirtyFlags & 0x288200L) != 0) {
                TrendSsqInfo.AllEntity.RedEntity info2RedEntity = (info2Red != null) ? info2Red.get(redIndex) : null;
                info2RedHit = ((dirtyFlags & 0x200L) != 0) ? String.valueOf(info2RedEntity != null ? info2RedEntity.getHit() : 0) : null;
                info2RedMissMax = ((dirtyFlags & 0x80000L) != 0) ? String.valueOf(info2RedEntity != null ? info2RedEntity.getMissMax() : 0) : null;
                info2RedComboMax = ((dirtyFlags & 0x200000L) != 0) ? String.valueOf(info2RedEntity != null ? info2RedEntity.getComboMax() : 0) : null;
                info2RedMissAvg = ((dirtyFlags & 0x8000L) != 0) ? String.valueOf(info2RedEntity != null ? info2RedEntity.getMissAvg() : 0) : null;
            }
            if ((dirtyFlags & 0x80228a0L) != 0) {
                TrendSsqInfo.SummaryEntity.RedEntity infoRedEntity = (infoRed != null) ? infoRed.get(redIndex) : null;
                infoRedComboMax = ((dirtyFlags & 0x20L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getComboMax() : 0) : null;
                infoRedNumber = ((dirtyFlags & 0x8000000L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getNumber() : null) : null;
                infoRedMissMax = ((dirtyFlags & 0x80L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getMissMax() : 0) : null;
                infoRedHit = ((dirtyFlags & 0x20000L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getHit() : 0) : null;
                infoRedMiss = ((dirtyFlags & 0x800L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getMiss() : 0) : null;
                infoRedMissAvg = ((dirtyFlags & 0x2000L) != 0) ? String.valueOf(infoRedEntity != null ? infoRedEntity.getMissAvg() : 0) : null;
            }
        }

        String infoBlueHit = null;
        String infoBlueMiss = null;
        String infoBlueMissAvg = null;
        String infoBlueMissMax = null;
        String infoBlueNumber = null;
        String infoBlueComboMax = null;
        // Runs only when the summary side chose blue, since only that branch sets these bits. A
        // missing list or entry leaves the numeric texts at "0".
        if ((dirtyFlags & 0x4011450L) != 0) {
            List<TrendSsqInfo.SummaryEntity.RedEntity> infoBlue = (info != null) ? info.getBlue() : null;
            TrendSsqInfo.SummaryEntity.RedEntity infoBlueEntity = (infoBlue != null) ? infoBlue.get(infoBlueIndex) : null;
            infoBlueHit = ((dirtyFlags & 0x10000L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getHit() : 0) : null;
            infoBlueMiss = ((dirtyFlags & 0x400L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getMiss() : 0) : null;
            infoBlueMissAvg = ((dirtyFlags & 0x1000L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getMissAvg() : 0) : null;
            infoBlueMissMax = ((dirtyFlags & 0x40L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getMissMax() : 0) : null;
            infoBlueNumber = ((dirtyFlags & 0x4000000L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getNumber() : null) : null;
            infoBlueComboMax = ((dirtyFlags & 0x10L) != 0) ? String.valueOf(infoBlueEntity != null ? infoBlueEntity.getComboMax() : 0) : null;
        }

        String ballNumber = null;
        String missText = null;
        String hitText = null;
        String missAvgText = null;
        String missMaxText = null;
        String comboMaxText = null;
        // Picks one value of each pair for the six left cells. The side that was not chosen was
        // never computed and its strings stay null.
        if ((dirtyFlags & 0xbL) != 0) {
            ballNumber = showRedBall ? infoRedNumber : infoBlueNumber;
            missText = showRedBall ? infoRedMiss : infoBlueMiss;
            hitText = showRedBall ? infoRedHit : infoBlueHit;
            missAvgText = showRedBall ? infoRedMissAvg : infoBlueMissAvg;
            missMaxText = showRedBall ? infoRedMissMax : infoBlueMissMax;
            comboMaxText = showRedBall ? infoRedComboMax : infoBlueComboMax;
        }

        String historyComboMax = null;
        String historyMissAvg = null;
        String historyHit = null;
        String historyMissMax = null;
        // The same pick is made for the four history cells, driven by the second object's own
        // red/blue choice.
        if ((dirtyFlags & 0xdL) != 0) {
            historyComboMax = showInfo2Red ? info2RedComboMax : info2BlueComboMax;
            historyMissAvg = showInfo2Red ? info2RedMissAvg : info2BlueMissAvg;
            historyHit = showInfo2Red ? info2RedHit : info2BlueHit;
            historyMissMax = showInfo2Red ? info2RedMissMax : info2BlueMissMax;
        }

        // Ten views take the stripe colour, and each call wraps it in a new drawable.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result10, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result2, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result3, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result4, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result5, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result6, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result7, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result8, Converters.convertColorToDrawable(rowBackgroundColor));
            ViewBindingAdapter.setBackground(this.result9, Converters.convertColorToDrawable(rowBackgroundColor));
        }
        // The ball cell gets its red or blue drawable and its number. Cells result2 to result6 get
        // the summary stats in this order: miss, hit, average miss, max miss, max combo.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.result1, ballBackground);
            TextViewBindingAdapter.setText(this.result1, ballNumber);
            TextViewBindingAdapter.setText(this.result2, missText);
            TextViewBindingAdapter.setText(this.result3, hitText);
            TextViewBindingAdapter.setText(this.result4, missAvgText);
            TextViewBindingAdapter.setText(this.result5, missMaxText);
            TextViewBindingAdapter.setText(this.result6, comboMaxText);
        }
        // History cells: result7 shows hit, result8 average miss, result9 max miss and result10
        // max combo.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.result10, historyComboMax);
            TextViewBindingAdapter.setText(this.result7, historyHit);
            TextViewBindingAdapter.setText(this.result8, historyMissAvg);
            TextViewBindingAdapter.setText(this.result9, historyMissMax);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
