/*
 * Public-field record for one post or recommendation, with payment, status, coupon and layout
 * flags. Its helpers read flag entries, format the pay amount and describe the first match.
 * IndexBySprotteryModel and PostListModel write ishavefirstcoupon, firstcouponmoney and
 * showDivider onto instances before wrapping them as rows.
 */
package cai88.entities;

import android.text.TextUtils;

import cn.pririrex.www.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsBriefModel {

	public String masterremark;
	public String createtimetext;
	public String memberid;
	public String pic;
	public int id;
	/**
	 * 帖子类型：普通1，大神2，大家3
	 */
	public int tmpTag;
	public String title;
	/**
	 * 中文：竞彩足球
	 */
	public String gamename;
	/**
	 * 英文缩写：JCZQ
	 */
	public String gamecode;
	/**
	 * 赛种
	 */
	public String league;
	public String time;
	public String shortremark;
	public String remark;
	public String nickname;
	public int level;
	public String wintext;
	/**正确率*/
	public String rate;
	public int paycount;
	public boolean isfinish;
	/**跟发所有对阵列表*/
	public ArrayList<ForecastModel> forecasts;
	/**是否购买(大家)*/
	public boolean ispay;
	/**是否大神*/
	public boolean isgood;
	/**是否有首充券*/
	public boolean ishavefirstcoupon;
	/**首充券金额*/
	public double firstcouponmoney;
	public boolean isgov;
	/**是否特约推荐*/
	public boolean isspecial;
	/**是否收藏*/
	public boolean isCollection;
	/**当前状态(待开奖 中奖 未中奖)*/
	public int status = 2;
	public int good;
	public String ratetext;
	public int planCount;
	public Payentity payentity;
	public boolean iswin;
	/**购买此推荐金额*/
	public double paymoney;
	/**盈利类型文字*/
	public String salepointtext;
	/**让球文字*/
	public String concedetext = "";
	/**掉单原因*/
	public String reason;
	public long forecastseconds;
	public String forecasttime;
	public boolean isrefund;
	public String forecasttimetext;
	/**新增布局参数*/
	public HashMap<String,Boolean> flag;
	/**推荐 专家权重*/
	public Forecasttext forecasttext;
	/**购买提示语*/
	public String paymessage;
	//足彩用
	public float sfcTotalBonus;
	public ArrayList<SfcBonusHistory> sfcBonusHistory;
	public String tmpOrderTime;
	public int lastContinuityWin;
    public boolean showDivider;
    public boolean isHot;

	/**是否有高配标签*/
	public boolean isGaopei(){
		boolean isgaopei = false;
		// A null map or a missing key gives false. A key present with a null value would throw
		// when unboxed into the boolean.
		if (flag != null && flag.containsKey("isgaopei")){
			isgaopei = flag.get("isgaopei");
		}
		return isgaopei;
	}

	/**
	 * 是否有优质标签
	 */
	public boolean isYouzhi(){
		// Same rule as isGaopei, applied to the "isyouzhi" key.
		boolean isyouzhi = false;
		if (flag != null && flag.containsKey("isyouzhi")){
			isyouzhi = flag.get("isyouzhi");
		}
		return isyouzhi;
	}

	public String getFormatPayMoney() {
		// String.valueOf of a double always contains a decimal point; for example, 3.0 gives
		// "3.0", and that text is passed to StrUtil.subZeroAndDot.
		return StrUtil.subZeroAndDot(String.valueOf(paymoney));
	}

	/**
	 * 获取第一场对阵
	 */
	public String getSportMatchVs() {
        // Returns "" when forecasts is null or empty, or when the first match has an empty home
        // team; otherwise it returns something like "A VS B". The guest team is not checked, so a
        // null guest yields "A VS null".
        ForecastModel model = forecasts != null && forecasts.size() > 0 ? forecasts.get(0) : null;
        return model != null && !TextUtils.isEmpty(model.hometeam) ? model.hometeam + " VS " + model.guestteam : "";
	}

}
