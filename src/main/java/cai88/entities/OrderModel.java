/*
 * Public-field record of a member's order page: profile counters, the paging fields pages and pn,
 * the post list, per-game maps and last-forecast flags. The nested GamenameforecastModel holds one
 * CountModel per game in fields named after the games, two of them with non-ASCII names.
 * CountModel holds forecast and win counts.
 */
package cai88.entities;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderModel {
	
	public String name;
    public String pic;
    public float tipmoney;
    public int pages;
    public int pn;
    public int collectioncount;
    public int followcount;
    public int level;
    public int paycount;
    public int weekchampion;
    public int orderrecommendcount;
    public int tipcount;
    public int couponcount;
    public int fanscount;
    public boolean ishavetipmessage;
    public boolean ishavenewfans;
    public boolean ishavemessage;
    public boolean isspecial;
    /**
     * 权重
     */
    public HashMap<String, Forecasttext> forecasttext1;
    public HashMap<String, Integer> highestlist;
    public GamenameforecastModel gamenameforecast;
    public HashMap<String, Integer> gamenameweekchampion;
    public HashMap<String, Integer> gamenamelittleweekchampion;
    public ArrayList<NewsBriefModel> list;
    public String remark = "";
    public HashMap<String, boolean[]> lastforecast;
    public boolean ismaster;

    /**
     * Both nested classes are inner, not static, so building one with new needs an enclosing
     * OrderModel instance.
     */
    public class GamenameforecastModel {
 		public CountModel ChaoJiDaLeTou;
		public CountModel 竞彩篮球;
		public CountModel 竞彩足球;
		public CountModel ssq;
    }

	public class CountModel {
		public int ForecastCount;
		public int ForecastWinCount;
	}

	/**
	 * Separate from forecasttext1, this map has plain String values.
	 */
	public HashMap<String, String> forecasttext;
}
