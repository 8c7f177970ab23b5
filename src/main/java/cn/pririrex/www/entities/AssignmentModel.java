/*
 * Read-only task record: no field has a setter, and getItemType returns a constant, so a
 * multi-type adapter always picks the same layout for it.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A user task ("任务"): its award and progress; a row of the task list (view type 10001).
 */
public class AssignmentModel implements MultiItemEntity {
    private String name;
    private int award;
    private int progress;
    private int nowProgress;
    /**
     * Stored as given and not derived from progress and nowProgress, which nothing here compares.
     */
    private boolean finished;

    public String getName() {
        return name;
    }

    public int getAward() {
        return award;
    }

    public int getProgress() {
        return progress;
    }

    public int getNowProgress() {
        return nowProgress;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public int getItemType() {
        return 10001;
    }
}
