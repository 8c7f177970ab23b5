/*
 * One recent gift exchange row with the user's nickname and avatar, the item name and image, and
 * the exchange time. ExplorerInfo appends these at the end of the discovery list.
 */
package cn.pririrex.www.entities.discovery;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A recent gift exchange (view type 10).
 */
public class ExchangeInfo implements MultiItemEntity {
    private String nickname;
    private String avatar;
    private String item;
    private String image;
    private String exchageTime;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getItem() {
        return item;
    }

    public String getImage() {
        return image;
    }

    public String getExchageTime() {
        return exchageTime;
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
