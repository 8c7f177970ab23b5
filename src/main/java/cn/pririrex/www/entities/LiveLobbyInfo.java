/*
 * Holds one page of the live lobby: prev and next cursors and the day groups in items, set through
 * the constructor or the setters. clone is shallow, so copies share the items list.
 */
package cn.pririrex.www.entities;

import cn.pririrex.www.entities.home.NewArticlesListItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛直播大厅 Item
 */

public class LiveLobbyInfo implements Cloneable {
    private String prev;
    private String next;
    private List<LiveItemInfo> items;

    public LiveLobbyInfo(String prev, String next, List<LiveItemInfo> items) {
        this.prev = prev;
        this.next = next;
        this.items = items;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(final String prev) {
        this.prev = prev;
    }

    public String getNext() {
        return next;
    }

    public void setNext(final String next) {
        this.next = next;
    }

    public List<LiveItemInfo> getItems() {
        return items;
    }

    public void setItems(final List<LiveItemInfo> items) {
        this.items = items;
    }

    /**
     * Ignores the lobby's fields and always returns two new default NewArticlesListItemEntity
     * objects; the local items hides the field of the same name.
     */
    public List<NewArticlesListItemEntity> getList() {
        List<NewArticlesListItemEntity> items = new ArrayList<>();
        items.add(new NewArticlesListItemEntity());
        items.add(new NewArticlesListItemEntity());
        return items;
    }

    @Override
    public LiveLobbyInfo clone() throws CloneNotSupportedException {
        LiveLobbyInfo lobbyInfo = (LiveLobbyInfo) super.clone();
        return lobbyInfo;
    }
}
