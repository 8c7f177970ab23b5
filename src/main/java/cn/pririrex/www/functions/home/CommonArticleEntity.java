/*
 * Copies articles into a new list of rows without changing them. A null list gives an empty
 * result, and null entries are dropped, so [a, null, b] gives [a, b].
 */
package cn.pririrex.www.functions.home;

import cn.pririrex.www.entities.NewsArticleEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns server article lists into list rows; each article is its own row, typed by the article
 * (plain article or advert).
 */
public class CommonArticleEntity {

    public static List<MultiItemEntity> generateNewsArticleEntity(List<NewsArticleEntity> articles) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (articles == null) {
            return items;
        }
        for (NewsArticleEntity article : articles) {
            if (article != null) {
                items.add(article);
            }
        }
        return items;
    }
}
