/*
 * Abstract base for a home-page payload, holding the fields its subclasses share: header game
 * entries, coupon flag and amount, active banners, hot list, tabs, message flags and news flashes.
 * IndexBySprotteryModel reads the protected fields directly when it builds its row list.
 */
package cai88.entities;

import cn.pririrex.www.entities.BannerTab;
import cn.pririrex.www.entities.RecycleNewsModel;

import java.util.ArrayList;
import java.util.HashMap;

public abstract  class IndexByBaseModel {

    private ArrayList<HashMap<String, String>> head;
    /**
     * 是否有新首充券
     */
    protected boolean ishavefirstcoupon;
    /**
     * 新首充券金额
     */
    protected double firstcouponmoney;
    /**
     * 活跃互动
     */
    protected ArrayList<AdModel> active;
    /**
     * 热门比赛
     */
    protected ArrayList<NewsBriefModel> hotlist;
    /**
     * banner和Tab
     */
    protected ArrayList<BannerTab> tab;
    protected boolean ishavemessage;
    protected boolean ismission;
    /**
     * 快讯数据
     */
    protected ArrayList<RecycleNewsModel> kuaixun;

    /**
     * Turns each head map into a GameModel from its "game" and "name" keys. A null or empty head
     * gives an empty list, never null. A missing key passes null to the constructor.
     */
    public ArrayList<GameModel> getHeadTabList() {
        ArrayList<GameModel> tabList = new ArrayList<>();
        if (head != null && head.size() > 0) {
            for (HashMap<String, String> map : head) {
                tabList.add(new GameModel(map.get("game"), map.get("name")));
            }
        }
        return tabList;
    }

    public ArrayList<HashMap<String, String>> getHead() {
        return head;
    }

    public void setHead(ArrayList<HashMap<String, String>> head) {
        this.head = head;
    }

    public boolean isIshavefirstcoupon() {
        return ishavefirstcoupon;
    }

    public double getFirstcouponmoney() {
        return firstcouponmoney;
    }
}
