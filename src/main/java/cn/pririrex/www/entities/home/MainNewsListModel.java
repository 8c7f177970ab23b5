/*
 * Turns one page of the top-news response into the flat row list of a multi-type adapter.
 * getItemList wraps all banners in a single row, tags each match card with its card type and
 * frames the cards with two dividers, then appends the articles. Each part is skipped when its
 * list is null or empty, and every call rebuilds the rows from the three stored lists.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.BlankEntity;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.entities.ViewDiver10DpEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the recommended top news: banners and match cards (first page) and articles.
 */
public class MainNewsListModel {
    private List<NewArticlesListItemEntity> banners;
    private List<CardItemModel> cards;
    private List<NewArticlesListItemEntity> list;

    public List<CardItemModel> getCards() {
        return cards;
    }

    /**
     * Banners come first with the tools row (-5), then the match cards between dividers, then the
     * articles. Each call builds a new list.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        if (banners != null && banners.size() > 0) {
            items.add(new MainTopBannerInfo(banners));
            items.add(new BlankEntity(-5));
        }
        if (cards != null && cards.size() > 0) {
            items.add(new ViewDiver10DpEntity());
            for (CardItemModel card : cards) {
                // A card without a match adds no row, but both dividers are still added, so a page
                // of only such cards gives two dividers side by side.
                if (card.getModel() == null) continue;
                // The card's type tells the match row how to show and book the match.
                card.getModel().setType(card.getType());
                items.add(card.getModel());
            }
            items.add(new ViewDiver10DpEntity());
        }
        // Example: 2 banners, 2 cards with matches and 3 articles give 1 + 1 + 1 + 2 + 1 + 3 = 9
        // rows.
        if (list != null) items.addAll(list);
        return items;
    }

    /**
     * Pairs a match with its card type string; getItemList copies that type into the match before
     * adding it.
     */
    public static class CardItemModel {
        private String type;
        private MatchEntity model;

        public String getType() {
            return type;
        }

        public MatchEntity getModel() {
            return model;
        }
    }
}
