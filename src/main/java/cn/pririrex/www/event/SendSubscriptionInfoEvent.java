/*
 * Holds one SubscribeArticlesInfo fixed at construction and returned by getInfo; the reference is
 * never replaced, and null is kept as given.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

/**
 * Carries the subscription data to the subscription page.
 */
public class SendSubscriptionInfoEvent {
    private SubscribeArticlesInfo info;

    public SendSubscriptionInfoEvent(SubscribeArticlesInfo info) {
        this.info = info;
    }

    public SubscribeArticlesInfo getInfo() {
        return info;
    }
}
