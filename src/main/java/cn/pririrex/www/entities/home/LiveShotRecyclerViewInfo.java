/*
 * Wraps the whole picture list as one row, which LiveSituationInfo adds only when pictures exist.
 * The list is stored as given, not copied.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The picture strip row (view type 22002).
 */
public class LiveShotRecyclerViewInfo implements MultiItemEntity {
    private List<LiveShotsInfo> shots;

    public LiveShotRecyclerViewInfo(List<LiveShotsInfo> shots) {
        this.shots = shots;
    }

    public List<LiveShotsInfo> getShots() {
        return shots;
    }

    @Override
    public int getItemType() {
        return 22002;
    }
}
