/*
 * Public-field record of a member's profile and counters: nickname, level, streaks, fan and follow
 * counts, coin, coupon and message counts, and per-game maps. name and pic start as empty strings
 * and the listed boolean flags start false. remark, the maps and lottery start null, so readers
 * must allow for a missing value.
 */
package cai88.entities;

import java.util.HashMap;
import java.util.List;

public class MemberInfo {
		/**
		 * 昵称
		 */
		public String name = "";
		/**
		 * 连胜
		 */
		public int weekchampion;
		/**
		 * 用户等级
		 */
		public int level;
		/**
		 * 签名
		 */
		public String remark;
		/**
		 * 是否特别专家
		 */
		public boolean isspecial = false;
		/**
		 * 头像
		 */
		public String pic = "";
		/**
		 * 被购买次数
		 */
		public int paycount;
		/**
		 * 推荐单数
		 */
		public int orderrecommendcount;
		/**
		 * 是否有消息
		 */
		public boolean ishavemessage = false;
		/**
		 * 是否有新粉丝
		 */
		public boolean ishavenewfans = false;
		/**
		 * 是否有投注消息
		 */
		public boolean ishavetipmessage = false;
		/**
		 * 是否是大神
		 */
		public boolean ismaster = false;
        /**
         * 是否是代理
         */
        public boolean isagent = false;
		/**
		 * 粉丝数
		 */
		public int fanscount;
		/**
		 * 关注数
		 */
		public int followcount;
		/**
		 * 积分
		 */
		public int tipcount;
		/**
		 * 收藏数
		 */
		public int collectioncount;
		/**
		 * 权重
		 */
		public HashMap<String, Forecasttext> forecasttext1;


        /**
         * Reuses OrderModel's inner class, which keeps per-game ForecastCount and
         * ForecastWinCount.
         */
        public OrderModel.GamenameforecastModel gamenameforecast;

		/**
		 * 格林币
		 */
		public int tipmoney;
		/**
		 * 优惠券
		 */
		public int couponcount;
		/**
		 * 未读消息数
		 */
		public int messagecount;
		/**
		 * 额外消息数
		 */
		public int fansmsgcount, buymsgcount, diccountmsgcount, couponmsgcount, questionmsgcount;
		/**
		 * Maps strings to boxed integers. A missing key returns null, which throws if unboxed into
		 * an int.
		 */
		public HashMap<String, Integer> highestlist;

		public HashMap<String, Integer> gamenamelittleweekchampion;
	    public HashMap<String, Integer> gamenameweekchampion;
	/**
	 * 小彩种信息
	 */
	public List<Object> lottery;
	public boolean isguess5buy = false;

}
