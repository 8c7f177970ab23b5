/*
 * Holds one digit-lottery page payload and turns it into flat lists of adapter items and tab
 * entries. getNewItemList builds the head section: a spacer, an optional card, then recommended
 * articles with adverts spliced in. getItemList and getNewItemList2 convert the plain or
 * recommended article lists. getIndicatorNames and getNewIndicatorNames build tabs from panel and
 * extract, but only while recommend is non-empty, so recommend gates every tab.
 */
package cn.pririrex.www.entities;

import cn.pririrex.www.entities.home.TabCoinItemInfo;
import cn.pririrex.www.functions.home.CommonArticleEntity;

import com.app.vipc.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DigitLotteryInfo {
    private DigitCardItemModel card;
    private List<BannerInfo> banners;
    private List<NewsArticleEntity> recommend;
    private List<DigitLotteryExtractItemInfo> extract;
    private List<ArticlePanelModel> panel;
    private List<NewsArticleEntity> list;
    private int residue;


    public DigitCardItemModel getCard() {
        return card;
    }

    public void setCard(DigitCardItemModel card) {
        this.card = card;
    }

    /**
     * Any tag other than exactly "recommend", null included, selects list instead. A null or empty
     * source yields an empty result, never null. The "recommend" tag matches the id of the first
     * tab built by getIndicatorNames.
     */
    public List<MultiItemEntity> getItemList(String tag) {
        List<MultiItemEntity> articles = new ArrayList<>();
        if ("recommend".equals(tag)) {
            if (recommend != null && recommend.size() > 0) articles.addAll(CommonArticleEntity.generateNewsArticleEntity(recommend));
        } else {
            if (list != null && list.size() > 0) articles.addAll(CommonArticleEntity.generateNewsArticleEntity(list));
        }

        return articles;
    }

    /**
     * Returns a raw list of mixed element types: first one LotteryItemInfo with id "recommend",
     * then each extract entry's game, then the panel models themselves. With recommend null or
     * empty the result is empty, even when extract or panel hold entries.
     */
    public List getIndicatorNames() {
        List<Object> indicatorNames = new ArrayList<>();
        if (recommend != null && recommend.size() > 0) {
            LotteryItemInfo newItem = new LotteryItemInfo();
            newItem.setName("推荐");
            newItem.set_id("recommend");
            indicatorNames.add(newItem);
            if (extract != null && extract.size() > 0) {
                for (int i = 0; i < extract.size(); i++) {
                    indicatorNames.add(extract.get(i).getGame());
                }
            }
            if (panel != null && panel.size() > 0) {
                indicatorNames.addAll(panel);
            }
        }
        return indicatorNames;
    }

    /**
     * Output always starts with a BlankEntity(3) spacer; a divider goes before the card model and
     * before the recommended block when each is present.
     */
    public List<MultiItemEntity> getNewItemList(AdvertInfo advertInfo) {
        List<MultiItemEntity> localMultiItemlList = new ArrayList<>();
        localMultiItemlList.add(new BlankEntity(3));
        if (card != null) {
            localMultiItemlList.add(new ViewDiver10DpEntity());
            // The card's type is copied onto its model before the model is added, so the model
            // object itself is changed, not a copy.
            card.getModel().setType(card.getType());
            localMultiItemlList.add(card.getModel());
        }
        // Adverts go in one after another, each index taken after the previous insert and capped
        // at the current size. Example: with 5 recommended items the first goes to index 2 (size
        // 6), the second is appended at 6 since 6 < 7 (size 7), and the third is appended at 7.
        // Because recommend is changed in place, calling this again on the same instance inserts
        // the adverts again.
        if (advertInfo != null) {
            if (recommend == null) recommend = new ArrayList<>();
            if (advertInfo.getFirstItem() != null)
                recommend.add(recommend.size() >= 3 ? 2 : recommend.size(), generateAdvertNews(advertInfo.getFirstItem()));
            if (advertInfo.getSecondItem() != null)
                recommend.add(recommend.size() >= 7 ? 6 : recommend.size(), generateAdvertNews(advertInfo.getSecondItem()));
            if (advertInfo.getThirdItem() != null)
                recommend.add(recommend.size() >= 17 ? 16 : recommend.size(), generateAdvertNews(advertInfo.getThirdItem()));
        }
        if (recommend != null && recommend.size() > 0) {
            localMultiItemlList.add(new ViewDiver10DpEntity());
            localMultiItemlList.addAll(CommonArticleEntity.generateNewsArticleEntity(recommend));
        }

        return localMultiItemlList;
    }

    public List<MultiItemEntity> getNewItemList2() {
        List<MultiItemEntity> localMultiItemlList = new ArrayList<>();

        if (list != null && list.size() > 0) {
            localMultiItemlList.addAll(CommonArticleEntity.generateNewsArticleEntity(list));
        }

        return localMultiItemlList;
    }

    /**
     * Panel entries come first, each with its query id, its title, category "poetry" and one fixed
     * icon; extract games follow with icons from getIcon. getIndicatorNames uses the opposite
     * order. Nothing is produced unless recommend is non-empty.
     */
    public List<MultiItemEntity> getNewIndicatorNames() {
        List<MultiItemEntity> indicatorNames = new ArrayList<>();
        if (recommend != null && recommend.size() > 0) {
            if (panel != null && panel.size() > 0) {
                for (int i = 0; i < panel.size(); i++) {
                    TabCoinItemInfo tabStudyItemInfo = new TabCoinItemInfo();
                    tabStudyItemInfo.setId(panel.get(i).getQueryId());
                    tabStudyItemInfo.setTmpCategory("poetry");
                    tabStudyItemInfo.setName(panel.get(i).getTitle());
                    tabStudyItemInfo.setTmpResId(R.drawable.number_lottery_poetry);
                    indicatorNames.add(tabStudyItemInfo);
                }
            }

            if (extract != null && extract.size() > 0) {
                for (int i = 0; i < extract.size(); i++) {
                    LotteryItemInfo item=extract.get(i).getGame();
                    TabCoinItemInfo tabStudyItemInfo = new TabCoinItemInfo();
                    tabStudyItemInfo.setId(item.get_id());
                    tabStudyItemInfo.setName(item.getName());
                    tabStudyItemInfo.setTmpResId(getIcon(item));
                    indicatorNames.add(tabStudyItemInfo);
                }
            }
        }

        return indicatorNames;
    }

    /**
     * Maps a known game id to its drawable, and any other id returns 0. The id must not be null,
     * since a switch on a null String throws NullPointerException.
     */
    protected int getIcon(LotteryItemInfo info) {
        int id = 0;
        switch (info.get_id()) {
            case "dlt":
                id = R.drawable.number_lottery_dlt;
                break;
            case "fc3d":
                id = R.drawable.number_lottery_3d;
                break;
            case "pl3":
                id = R.drawable.number_lottery_pailie3;
                break;
            case "ssq":
                id = R.drawable.number_lottery_ssq;
                break;
            case "other":
                id = R.drawable.number_lottery_others;
                break;
        }
        return id;
    }

    /**
     * Builds a news entry of type "browser" and uses the image as both thumbnail and advert image.
     * Only a vt of -15 sets advert item type 14. A null target yields null, though callers here
     * check for null first.
     */
    private NewsArticleEntity generateAdvertNews(AdvertInfo.Content target) {
        NewsArticleEntity newsArticleEntity = null;
        if (target != null) {
            newsArticleEntity = new NewsArticleEntity();
            newsArticleEntity.setTag(target.getTag());
            newsArticleEntity.setTitle(target.getTitle());
            newsArticleEntity.setThumbnail(target.getImage());
            newsArticleEntity.setLink(target.getLink());
            newsArticleEntity.setType("browser");
            if (target.getVt() == -15) newsArticleEntity.setAdvertItemtype(14);
            newsArticleEntity.setApp(target.getApp());
            newsArticleEntity.setAdvertimage(target.getImage());
        }
        return newsArticleEntity;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public List<NewsArticleEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NewsArticleEntity> recommend) {
        this.recommend = recommend;
    }


    public List<DigitLotteryExtractItemInfo> getExtract() {
        return extract;
    }

    public void setExtract(List<DigitLotteryExtractItemInfo> extract) {
        this.extract = extract;
    }

    public List<ArticlePanelModel> getPanel() {
        return panel;
    }

    public void setPanel(List<ArticlePanelModel> panel) {
        this.panel = panel;
    }

    public List<NewsArticleEntity> getList() {
        return list;
    }

    public void setList(List<NewsArticleEntity> list) {
        this.list = list;
    }

    public int getResidue() {
        return residue;
    }

    public void setResidue(int residue) {
        this.residue = residue;
    }
}
