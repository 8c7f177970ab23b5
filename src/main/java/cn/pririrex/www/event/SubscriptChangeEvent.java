/*
 * The added or removed RecommendSubItem is set once by the constructor and kept in a private
 * field.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

/**
 * Posted when a subscription item is added or removed.
 */
public class SubscriptChangeEvent {
    private SubscribeArticlesInfo.RecommendSubItem item;

    public SubscriptChangeEvent(SubscribeArticlesInfo.RecommendSubItem item) {
        this.item = item;
    }
}
