/*
 * Adds a single AdvertInfo.Content, read through getContent, to the shared live-message fields.
 */
package cn.pririrex.www.entities.pay;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.entities.LiveMessageBaseInfo;

/**
 * An advert pushed into the live room.
 */
public class LiveRoomAdInfo extends LiveMessageBaseInfo {
    private AdvertInfo.Content content;

    public AdvertInfo.Content getContent() {
        return content;
    }
}
