/*
 * One daren forecast row for the sporttery page; MainLotteryListModel appends these after its
 * daren tab. Text fields come as strings and money as an int, while the forecast text and the rate
 * each arrive as a two-part TextEntity.
 */
package cn.pririrex.www.entities.discovery;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A daren forecast of the lottery page (view type 12005): record text and return rate in
 * Item1/Item2.
 */
public class DarenForecastItemInfo implements MultiItemEntity {
    private String nickname;
    private String pic;
    private String salepoint;
    private String link;
    private int money;
    private TextEntity forecasttext;
    private TextEntity rate;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getSalepoint() {
        return salepoint;
    }

    public String getLink() {
        return link;
    }

    public int getMoney() {
        return money;
    }

    public TextEntity getForecasttext() {
        return forecasttext;
    }

    public TextEntity getRate() {
        return rate;
    }

    @Override
    public int getItemType() {
        return 12005;
    }

    public static class TextEntity {
        /**
         * The field names keep their capital letters; renaming them changes any name-based mapping
         * of the data.
         */
        private String Item1;
        private String Item2;

        public String getItem1() {
            return Item1;
        }

        public String getItem2() {
            return Item2;
        }
    }
}
