/*
 * Builds the mixed list of the task page from one response, putting two fixed BlankEntity rows
 * before the tasks.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list and the latest exchanges shown in the scrolling strip.
 */
public class AssignmentListInfo {
    private ArrayList<RaceLampModel> exchanges;
    private List<AssignmentModel> list;

    public ArrayList<RaceLampModel> getExchanges() {
        return exchanges;
    }

    /**
     * The user header (6) and the exchange strip (11) come first, then the tasks.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        // Both fixed rows are added even with no tasks, so the list always has at least two items;
        // three tasks give five.
        items.add(new BlankEntity(6));
        items.add(new BlankEntity(11));
        // A null task list leaves only the two fixed rows.
        if (list != null) items.addAll(list);
        return items;
    }
}
