/*
 * Builds the daren section of the discovery list. getItemList gives the whole section, while
 * getItemList4PartRefresh gives just the rows after the tab row, so only that part needs
 * rebuilding when the tab changes.
 */
package cn.pririrex.www.entities.discovery;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The daren part of the discovery page: daren users and two forecast tabs (0: sports forecasts, 1:
 * plans).
 */
public class DarenInfo {
    private List<DarenCoinInfo> users;
    private List<DarenForecastListItemInfo> forecasts;
    private List<DarenForecastListItemInfo> plans;

    /**
     * A divider, the "达人推荐" header, the daren users, the tab row (-7003) and the forecasts of the
     * selected tab.
     */
    public List<MultiItemEntity> getItemList(int tabIndex) {
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(new ViewDiver10DpEntity());
        items.add(new TabItemEntity("达人推荐", "", ""));
        // Users are optional; the header and tab row are always added, even with no users or
        // forecasts.
        if (users != null) items.addAll(users);
        items.add(new BlankEntity(-7003));
        items.addAll(getItemList4PartRefresh(tabIndex));
        return items;
    }

    /**
     * The forecasts under the tab row: tab 0 the sports forecasts, any other tab the plans.
     */
    public List<MultiItemEntity> getItemList4PartRefresh(int tabIndex) {
        List<MultiItemEntity> items = new ArrayList<>();
        // Any index other than 0, including negatives, selects plans; for example, both 1 and 2
        // give plans.
        List<DarenForecastListItemInfo> source = tabIndex == 0 ? forecasts : plans;
        if (source != null) items.addAll(source);
        return items;
    }
}
