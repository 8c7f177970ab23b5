/*
 * Holds one SubscribeArticlesInfo set at construction; MySubscriptArticlesFragment reads the first
 * entry of its list, so that list must not be empty.
 */
package cn.pririrex.www.event;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

/**
 * Sends the subscription data on from the subscription page.
 */
public class SendSubscriptionInfoEvent2 {
    private SubscribeArticlesInfo info;

    public SendSubscriptionInfoEvent2(SubscribeArticlesInfo info) {
        this.info = info;
    }

    public SubscribeArticlesInfo getInfo() {
        return info;
    }
}
