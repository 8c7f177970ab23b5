/*
 * One daren forecast card on the discovery page. It carries the author, record, price and sale
 * point, plus a title pair and the list of matches the forecast covers. DarenInfo shows these in
 * either tab, so sports forecasts and plans share this one type and layout.
 */
package cn.pririrex.www.entities.discovery;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A daren forecast of the discovery page (view type -7001).
 */
public class DarenForecastListItemInfo implements MultiItemEntity {
    private String nickname;
    private String pic;
    private int level;
    private String text;
    private String rate;
    private String ratetext;
    private String salepoint;
    private String playcode;
    private String timetext;
    /**
     * A string here, unlike the int money of DarenForecastItemInfo, so the price text is shown as
     * sent.
     */
    private String paymoney;
    /**
     * A single string, not a list.
     */
    private String labels;
    private String url;
    private TitleEntity title;
    /**
     * Each entry names one match by league, home team and guest team; this may be null when
     * absent.
     */
    private List<DarenForecastTeamInfo> forecasts;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public String getRate() {
        return rate;
    }

    public String getRatetext() {
        return ratetext;
    }

    public String getSalepoint() {
        return salepoint;
    }

    public String getPlaycode() {
        return playcode;
    }

    public String getTimetext() {
        return timetext;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getLabels() {
        return labels;
    }

    public String getUrl() {
        return url;
    }

    public TitleEntity getTitle() {
        return title;
    }

    public List<DarenForecastTeamInfo> getForecasts() {
        return forecasts;
    }

    @Override
    public int getItemType() {
        // Differs from DarenCoinInfo's -7002 and the tab row's -7003, so the adapter can tell the
        // three row kinds apart.
        return -7001;
    }

    public static class TitleEntity {
        private String t1;
        private String t2;

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }
    }

    public static class DarenForecastTeamInfo {
        private String leaguename;
        private String hometeam;
        private String guestteam;

        public String getLeaguename() {
            return leaguename;
        }

        public String getHometeam() {
            return hometeam;
        }

        public String getGuestteam() {
            return guestteam;
        }
    }
}
