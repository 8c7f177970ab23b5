package cn.pririrex.www.entities;

import java.util.List;

/**
 * A Gson-filled list of the sport tabs, each a TabItemEntity whose view type is 7 unless the JSON
 * sets another.
 */
public class SportTabs {
    private List<TabItemEntity> tabs;

    public List<TabItemEntity> getTabs() {
        return tabs;
    }
}
