/*
 * Binds one player's statistics object to a row of eight views: a LinearLayout root and seven
 * TextViews. setPlayer and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, reads the player's
 * string getters, builds the play-time and shooting texts, and writes all seven texts to their
 * views. The dirty bits are the only state shared between the setter side and the binding side, so
 * a change shows on screen only when it goes through setPlayer or invalidateAll.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMatchDetailBbLivePlayerStatisticsBindingImpl extends ItemMatchDetailBbLivePlayerStatisticsBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view field is final and is filled from the bindings array in the private constructor;
     * index 0 is the root container.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView playerName;
    @NonNull
    private final TextView playTime;
    @NonNull
    private final TextView shoot;
    @NonNull
    private final TextView rebound;
    @NonNull
    private final TextView helpAttack;
    @NonNull
    private final TextView foul;
    @NonNull
    private final TextView score;

    public ItemMatchDetailBbLivePlayerStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 8 slots, one per tagged view. The count
        // must be the highest index read below plus one: 7 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchDetailBbLivePlayerStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is read from its fixed index, and its tag is cleared once it has been mapped.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.playerName = (TextView) bindings[1];
        this.playerName.setTag(null);
        this.playTime = (TextView) bindings[2];
        this.playTime.setTag(null);
        this.shoot = (TextView) bindings[3];
        this.shoot.setTag(null);
        this.rebound = (TextView) bindings[4];
        this.rebound.setTag(null);
        this.helpAttack = (TextView) bindings[5];
        this.helpAttack.setTag(null);
        this.foul = (TextView) bindings[6];
        this.foul.setTag(null);
        this.score = (TextView) bindings[7];
        this.score.setTag(null);
        // setRootTag links root to this binding. invalidateAll then queues the first full bind and
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending player bit is replaced by the
                // refresh bit. executeBindings treats both bits the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is handled here. The value is cast unchecked, so a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (55 == variableId) {
            setPlayer((cn.pririrex.www.entities.MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable cn.pririrex.www.entities.MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity Player) {
        // The field is stored before the bit is set under the lock. A concurrent pass that has
        // already cleared the flags will still see this player on the next pass.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 55 are notified before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs after this
        // point sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity player = mPlayer;
        java.lang.String playerPlayTimeText = null;
        java.lang.String playerShootHit = null;
        java.lang.String playerPlayTime = null;
        java.lang.String playerScore = null;
        java.lang.String playerShoot = null;
        java.lang.String playerFoul = null;
        java.lang.String playerHelpAttack = null;
        java.lang.String playerRebound = null;
        java.lang.String playerPlayer = null;

        // 0x3 covers the player bit and the refresh bit, so either one recomputes every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // For shootHit "5", shoot "12" and playTime "30", the texts become "5-12" and
                // "30'". With a null player the concatenations still run, so Java string
                // conversion gives "null-null" and "null'".
                if (player != null) {
                    // read player.shootHit
                    playerShootHit = player.getShootHit();
                    // read player.score
                    playerScore = player.getScore();
                    // read player.player
                    playerPlayer = player.getPlayer();
                    // read player.playTime
                    playerPlayTime = player.getPlayTime();
                    // read player.shoot
                    playerShoot = player.getShoot();
                    // read player.helpAttack
                    playerHelpAttack = player.getHelpAttack();
                    // read player.foul
                    playerFoul = player.getFoul();
                    // read player.rebound
                    playerRebound = player.getRebound();
                }


                // read player.shootHit + "-"
                playerShootHit = (playerShootHit) + ("-");
                // read player.playTime + "'"
                playerPlayTimeText = (playerPlayTime) + ("'");
                // read player.shootHit + "-" + player.shoot
                playerShootHit = (playerShootHit) + (playerShoot);
        }
        // This uses the same mask as above, so the views are written only in a pass that
        // recomputed the texts; the container gets no text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, playerPlayer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTime, playerPlayTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoot, playerShootHit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebound, playerRebound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpAttack, playerHelpAttack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foul, playerFoul);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, playerScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
