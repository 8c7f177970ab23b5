/*
 * Flattens the sporttery page data into ordered list rows for a multi-type adapter; T stays
 * generic so football and basketball matches share one builder. The tools row and the match header
 * are always present.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.TabItemEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;
import cn.pririrex.www.entities.discovery.DarenForecastItemInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sporttery (竞彩) football or basketball page: banners, the coin strip, a topic, the
 * recommended matches (T) and the daren forecasts.
 */
public class MainLotteryListModel<T> {
    private String category;
    private List<BannerInfo> banners;
    private TabCoinListEntity coins;
    private TopicLinkInfo topic;
    private List<T> list;
    private TabItemEntity darenTab;
    private List<DarenForecastItemInfo> darens;

    /**
     * Banners (1), the tools row (3), the coin strip (6), the topic (11), then the "推荐比赛" header
     * (7) with the matches, or the empty row (13) when there are none, then the daren tab (12004)
     * with the forecasts (12005).
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (banners != null) items.addAll(banners);
        items.add(new BlankEntity(3));
        if (coins != null) items.add(coins);
        if (topic != null) items.add(topic);
        items.add(new ViewDiver10DpEntity());
        // Passes category as the header's third argument; it is the only field that does not
        // become a row of its own.
        items.add(new TabItemEntity("推荐比赛", "", category));
        if (list != null && list.size() > 0) {
            for (T match : list) {
                // Each T must implement MultiItemEntity; any other type throws ClassCastException
                // here, not when the list is parsed.
                items.add((MultiItemEntity) match);
            }
        } else {
            items.add(new BlankEntity(13));
        }
        if (darens != null && darens.size() > 0) {
            items.add(new ViewDiver10DpEntity());
            // The daren tab is optional even when forecasts exist. Its view type is set on the
            // parsed object itself, and repeated calls set the same value.
            if (darenTab != null) {
                darenTab.setItemType(12004);
                items.add(darenTab);
            }
            items.addAll(darens);
        }
        return items;
    }
}
