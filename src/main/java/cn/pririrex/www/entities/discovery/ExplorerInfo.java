/*
 * Turns the discovery page data into ordered list rows. Notices and entry tabs arrive as
 * TabItemEntity and get their view types here, so one entity class serves several layouts.
 */
package cn.pririrex.www.entities.discovery;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The discovery page: the match strip, notices, entry tabs and the latest gift exchanges.
 */
public class ExplorerInfo {
    private List<ExplorerMatchInfo> matches;
    private List<TabItemEntity> notices;
    private List<TabItemEntity> tabs;
    private List<ExchangeInfo> exchanges;

    public List<ExplorerMatchInfo> getMatches() {
        return matches;
    }

    /**
     * The match strip row (2) when there are matches, the notices (11), the entry tabs (7) and the
     * exchanges (10), with dividers between the groups.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (matches != null && matches.size() > 0) {
            // The strip is a single placeholder row; its matches stay available through
            // getMatches.
            items.add(new BlankEntity(2));
        }
        if (notices != null) {
            for (TabItemEntity notice : notices) {
                // This changes the parsed objects themselves; repeated calls set the same type
                // again, so rebuilding the list is harmless.
                notice.setItemType(11);
                items.add(notice);
            }
        }
        // Dividers precede only the tabs and the exchanges, and only when that group has rows.
        if (tabs != null && tabs.size() > 0) {
            items.add(new ViewDiver10DpEntity());
            for (TabItemEntity tab : tabs) {
                tab.setItemType(7);
                items.add(tab);
            }
        }
        if (exchanges != null && exchanges.size() > 0) {
            items.add(new ViewDiver10DpEntity());
            items.addAll(exchanges);
        }
        return items;
    }
}
