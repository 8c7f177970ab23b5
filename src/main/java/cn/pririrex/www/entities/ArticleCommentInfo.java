/*
 * Turns one parsed comment page into the flat, mixed-type list a multi-item adapter shows, with
 * TabItemEntity headers and CommentInfo rows side by side as MultiItemEntity. Each call builds a
 * new list, so the parsed fields are never changed.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of article comments: the hottest ones (first page only) and the latest ones.
 */
public class ArticleCommentInfo {
    private List<CommentInfo> hottest;
    private List<CommentInfo> list;
    private int residue;

    public List<CommentInfo> getHottest() {
        return hottest;
    }

    public List<CommentInfo> getList() {
        return list;
    }

    public int getResidue() {
        return residue;
    }

    /**
     * The first page gets a "热门评论" header (category "1") before the hottest comments and a
     * "最新评论" header (category "2") before the latest ones; later pages are the latest comments
     * only. A page without comments gives an empty list.
     */
    public List<MultiItemEntity> getItemList(boolean isFirstPage) {
        List<MultiItemEntity> items = new ArrayList<>();
        if (isFirstPage) {
            if (hottest != null && hottest.size() > 0) {
                items.add(new TabItemEntity("热门评论", "", "1"));
                items.addAll(hottest);
            }
            if (list != null && list.size() > 0) {
                // Only the header is added here; the latest comments are appended below on every
                // page. A first page with 2 hot and 3 latest comments gives 7 items.
                items.add(new TabItemEntity("最新评论", "", "2"));
            }
        }
        if (list != null) items.addAll(list);
        return items;
    }
}
