/*
 * Builds the ordered row list for a home page from this payload, tagging each row with a
 * RecyclerViewBaseModel type code. getItemList appends rows in this order: the active banner
 * (1900), a ranking block (3400), the hot match strip (104), the menu tab block (2000), the post
 * tab titles (3500), and the posts of the tab chosen by position (300). The game code
 * "Sporttrey320" turns on the football ranking, the 胜负彩 entry and the third "十四场" tab. getPostSize
 * reports how many posts each position holds. getItemList also writes coupon fields and divider
 * flags into the shared NewsBriefModel items and stores the tab titles in postTabs.
 */
package cai88.entities;

import cn.pririrex.www.entities.BannerTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexBySprotteryModel extends IndexByBaseModel {
    //---------------------竞技彩数据---------------------
    /**
     * 为你推荐
     */
    private ArrayList<NewsBriefModel> weinituijian;
    /**
     * 悬赏大师
     */
    private ArrayList<HotmasterModel> awardbonus;
    /**
     * 特殊大师
     */
    private SpecialMasterListModel special;
    /**
     * 热门大师
     */
    private HotmasterListModel hotmaster;
    /**
     * 热门比赛
     */
    private ArrayList<HotMatchModel> hotMatchList;
    /**
     * 足彩数据
     */
    private ZucaiModel zucai;
    /**
     * 智能盘点
     */
    private ArrayList<HotmasterModel> pandian;
    /**
     * 指定命中跟帖列表
     */
    private PostListModel specificHitList;
    /**
     * 指定连红跟帖列表
     */
    private PostListModel specificStreakList;
    /**
     * 指定十四场跟帖列表
     */
    private PostListModel sfcList;
    /**
     * 更多跟帖列表
     */
    private PostListModel moreList;
    /**
     * Rebuilt by getItemList only when at least one post list has items; otherwise it keeps its
     * earlier value.
     */
    private String[] postTabs;
    protected ArrayList<AdModel> indexmidlands;

    //---------------------竞技彩数据---------------------

    public int getPostSize(String game, int position) {
        // Position 0 counts specificHitList, 1 counts specificStreakList and 2 counts sfcList. The
        // game argument is not read. A null list or any other position gives 0.
        if (position == 0) {
            if (specificHitList != null && specificHitList.list != null) {
                return specificHitList.list.size();
            }
        } else if (position == 1) {
            if (specificStreakList != null && specificStreakList.list != null) {
                return specificStreakList.list.size();
            }
        } else if (position == 2) {
            if (sfcList != null && sfcList.list != null) {
                return sfcList.list.size();
            }
        }
        return 0;
    }

    /**
     * Recomputed from the fields on each call. Example: game "Sporttrey320", position 1, with
     * banners, nine ranking users, matches and streak posts. This gives a banner row, then a 3400
     * block whose "足球" list holds seven users plus "更多", then the 104 strip, the tab rows, and
     * finally the streak posts.
     */
    public List<RecyclerViewBaseModel> getItemList(String game, int position) {
        List<RecyclerViewBaseModel> list = new ArrayList<>();
        // banner轮播图
        if (active != null && !active.isEmpty()) {
            // The whole active list becomes a single 1900 row, not one row per ad.
            list.add(new RecyclerViewBaseModel(active, 1900));
        }

        // The block is built when either ranking or zucai data exists. If both are present but
        // hold no items, the map stays empty and the 3400 row is still added.
        if ("Sporttrey320".equals(game)) {
            if (hotmaster != null || zucai != null) {
                HashMap<String, List<RecyclerViewBaseModel>> hashMap = new HashMap<>();
                // 命中榜-足球
                if (hotmaster != null && hotmaster.hotmaster != null && !hotmaster.hotmaster.isEmpty()) {
                    List<RecyclerViewBaseModel> tmpList = new ArrayList<>();
                    // Caps the ranking at seven. A list of 10 yields indexes 0 to 6 plus one "更多"
                    // placeholder, eight rows in all.
                    for (int index = 0; index < (hotmaster.hotmaster.size() > 7 ? 7 : hotmaster.hotmaster.size()); index++) {
                        tmpList.add(new RecyclerViewBaseModel(hotmaster.hotmaster.get(index), 800));
                    }
                    tmpList.add(new RecyclerViewBaseModel(new HotmasterModel("更多"), 800));
                    hashMap.put("足球", tmpList);
                }
                // 胜负彩
                if (zucai != null && zucai.zucaiissue != null && !zucai.zucaiissue.isEmpty()) {
                    List<RecyclerViewBaseModel> tmpList = new ArrayList<>();
                    // The whole ZucaiModel goes in as one 2500 row under "胜负彩".
                    tmpList.add(new RecyclerViewBaseModel(zucai, 2500));
                    hashMap.put("胜负彩", tmpList);
                }
                list.add(new RecyclerViewBaseModel(hashMap, 3400));
            }

        }else{
            // 命中榜-篮球
            if (hotmaster != null) {
                HashMap<String, List<RecyclerViewBaseModel>> hashMap = new HashMap<>();
                // Every other game code takes this branch and labels the capped ranking "篮球". A
                // non-null hotmaster with an empty list still adds a 3400 row holding an empty
                // map.
                if (hotmaster != null && hotmaster.hotmaster != null && !hotmaster.hotmaster.isEmpty()) {
                    List<RecyclerViewBaseModel> tmpList = new ArrayList<>();
                    for (int index = 0; index < (hotmaster.hotmaster.size() > 7 ? 7 : hotmaster.hotmaster.size()); index++) {
                        tmpList.add(new RecyclerViewBaseModel(hotmaster.hotmaster.get(index), 800));
                    }
                    tmpList.add(new RecyclerViewBaseModel(new HotmasterModel("更多"), 800));
                    hashMap.put("篮球", tmpList);
                }
                list.add(new RecyclerViewBaseModel(hashMap, 3400));
            }
        }
        // 热门比赛
        if (hotMatchList != null && !hotMatchList.isEmpty()) {
            List<RecyclerViewBaseModel> tmpList = new ArrayList<>();
            // Each match is wrapped with type 0, and the group becomes one 104 row.
            for (HotMatchModel item : hotMatchList) {
                tmpList.add(new RecyclerViewBaseModel(item, 0));
            }
            list.add(new RecyclerViewBaseModel(tmpList, 104));
        }

        // 菜单按钮、小轮播图
        if (tab != null && !tab.isEmpty()) {
            List<RecyclerViewBaseModel> tmpList = new ArrayList<>();
            // With fewer than four tab entries, tmpList stays empty, yet the 2000 row is still
            // added.
            if (tab.size() >= 4) {
                for (int index = 0; index < tab.size(); index++) {
                    tmpList.add(new RecyclerViewBaseModel(tab.get(index), 0));
                }
            }
            list.add(new RecyclerViewBaseModel(tmpList, 2000));
        }

        // 跟帖Tab
        List<String> tmpTabList = new ArrayList<>();
        // Titles are added only for non-empty lists, in the order hit, streak, 十四场. 十四场 is added
        // only for the football code.
        if (specificHitList != null && specificHitList.list != null && !specificHitList.list.isEmpty()) {
            tmpTabList.add("命中");
        }
        if (specificStreakList != null && specificStreakList.list != null && !specificStreakList.list.isEmpty()) {
            tmpTabList.add("连红");
        }
        if ("Sporttrey320".equals(game)) {
            if (sfcList != null && sfcList.list != null && !sfcList.list.isEmpty()) {
                tmpTabList.add("十四场");
            }
        }
        // With no non-empty post list, no 3500 row is added.
        if (tmpTabList.size() != 0) {
            postTabs = tmpTabList.toArray(new String[0]);
            list.add(new RecyclerViewBaseModel(postTabs, 3500));
        }
        // 跟帖内容
        if (position == 0) {
            // Position picks a fixed list whatever tab titles were built: 0 means hit, 1 means
            // streak, and 2 means 十四场 but only for the football code.
            if (specificHitList != null && specificHitList.list != null && !specificHitList.list.isEmpty()) {
                // 跟帖数据
                for (NewsBriefModel item : specificHitList.list) {
                    // Copies the page-level coupon flag and amount onto each post, changing the
                    // shared NewsBriefModel objects in place.
                    item.ishavefirstcoupon = ishavefirstcoupon;
                    item.firstcouponmoney = firstcouponmoney;
                    // NewsBriefModel does not override equals, so indexOf matches by identity.
                    // Only the last item, for example the third of three, gets true. Each lookup
                    // scans the list.
                    item.showDivider = specificHitList.list.indexOf(item) == specificHitList.list.size() - 1;
                    list.add(new RecyclerViewBaseModel(item, 300));
                }
            }
        } else if (position == 1) {
            if (specificStreakList != null && specificStreakList.list != null && !specificStreakList.list.isEmpty()) {
                // 跟帖数据
                for (NewsBriefModel item : specificStreakList.list) {
                    item.ishavefirstcoupon = ishavefirstcoupon;
                    item.firstcouponmoney = firstcouponmoney;
                    item.showDivider = specificStreakList.list.indexOf(item) == specificStreakList.list.size() - 1;
                    list.add(new RecyclerViewBaseModel(item, 300));
                }
            }
        }else if ("Sporttrey320".equals(game)) {
            if (position == 2) {
                if (sfcList != null && sfcList.list != null && !sfcList.list.isEmpty()) {
                    // 跟帖数据
                    for (NewsBriefModel item : sfcList.list) {
                        item.ishavefirstcoupon = ishavefirstcoupon;
                        item.firstcouponmoney = firstcouponmoney;
                        item.showDivider = sfcList.list.indexOf(item) == sfcList.list.size() - 1;
                        list.add(new RecyclerViewBaseModel(item, 300));
                    }
                }
            }
        }

        return list;
    }

    public ArrayList<AdModel> getIndexmidlands() {
        return indexmidlands;
    }

    public void setIndexmidlands(ArrayList<AdModel> indexmidlands) {
        this.indexmidlands = indexmidlands;
    }

    public HotmasterListModel getHotmaster() {
        return hotmaster;
    }

    public void setHotmaster(HotmasterListModel hotmaster) {
        this.hotmaster = hotmaster;
    }

    public SpecialMasterListModel getSpecial() {
        return special;
    }

    public void setSpecial(SpecialMasterListModel special) {
        this.special = special;
    }

    public ZucaiModel getZucai() {
        return zucai;
    }

    public void setZucai(ZucaiModel zucai) {
        this.zucai = zucai;
    }

    public ArrayList<HotmasterModel> getPandian() {
        return pandian;
    }

    public void setPandian(ArrayList<HotmasterModel> pandian) {
        this.pandian = pandian;
    }

    public ArrayList<NewsBriefModel> getWeinituijian() {
        return weinituijian;
    }

    public void setWeinituijian(ArrayList<NewsBriefModel> weinituijian) {
        this.weinituijian = weinituijian;
    }

    public PostListModel getMoreList() {
        return moreList;
    }

    public void setMoreList(PostListModel moreList) {
        this.moreList = moreList;
    }

}
