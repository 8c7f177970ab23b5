/*
 * Holds two video lists from one response. Only list becomes adapter rows through getItemList,
 * while recommend is read separately through its getter.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of videos and the videos recommended above them.
 */
public class VideoListInfo {
    private List<VideoModel> list;
    private List<VideoModel> recommend;

    public List<VideoModel> getList() {
        return list;
    }

    public List<VideoModel> getRecommend() {
        return recommend;
    }

    /**
     * A new list of this page's videos on every call.
     */
    public List<MultiItemEntity> getItemList() {
        List<MultiItemEntity> items = new ArrayList<>();
        // A null list gives an empty result, never null.
        if (list != null) items.addAll(list);
        return items;
    }
}
