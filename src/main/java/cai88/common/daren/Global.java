/*
 * Shared constants with no state or logic: cache and record key names, colour strings and one
 * colour int, lottery game codes, display names, poker play codes and labels, action name strings,
 * a push name and an API version. Callers compare these values with equals or use them as keys.
 * Changing a value therefore stops it matching any stored data or incoming code that still uses
 * the old string.
 */
package cai88.common.daren;

public class Global {

    /**
     * VIPCAGREEMENT holds a prefix ending in "://" that can be matched against the start of link
     * strings; the other entries here are plain identifier strings.
     */
    public final static String DAREN="daren";
    public static final String VIPCERRORMSG="vipErrorMsg";
    public static final String VIPCAGREEMENT="vipc://";
    public final static String THEMES_SAISHIFENXI = "saishifenxi";
    public final static String THEMES_RANK = "rank";

    /**
     * Hex colour strings in #rrggbb form, which must be parsed into a colour int before a view
     * setter can use them.
     */
    public final static String COLOR_RED="#e03e3f";
    public final static String COLOR_GREEN="#82ce38";
    public final static String COLOR_GRAY="#898989";
    public final static String COLOR_BLUE="#70b2e4";

    public final static String COLOR_BLUE_0A6DD2="#0a6dd2";

    /**
     * Packed ARGB int whose alpha byte is ff, so it is fully opaque and can go straight to setters
     * taking a colour int, unlike the string colours nearby.
     */
    public final static int COLOR_RED_CODE=0xffea5e00;
    public final static String COLOR_RED_F51943="#f51943";


    //缓存
    public static final String CACHE_SYSTEMENVIRONMENT="cache_systemenvironment";
    /**
     * Storage keys are exactly these string values, not the field names; CACHE_PASSWORD, for
     * instance, reads from "cache_passwordnew", and renaming a value orphans data saved under the
     * old key.
     */
    public static final String CACHE_PASSWORD="cache_passwordnew";
    public static final String CACHE_MOBILENUM="cache_mobilenum";
    public static final String CACHE_REGISTER="cache_register";
    public static final String CACHE_ACTIVATE_STATISTICS="cache_activate_statistics";


    //记录
    public static final String RECORD_ZIJIN="record_zijin";
    /**
     * Record key strings, used as given; equality on the value decides which record is meant.
     */
    public static final String RECORD_CHONZHI="record_chonzhi";
    public static final String RECORD_TIKUAN="record_tikuan";


	//数字彩彩种 gamecode
	public static final String GAMECODE_DALETOU = "ChaoJiDaLeTou";
	/**
	 * Several game codes are numeric strings such as "307" or "006", so they must be compared as
	 * strings, and the leading zeros are part of the code.
	 */
	public static final String GAMECODE_SSQ = "ssq";
	public static final String GAMECODE_3D = "3d";
	public static final String GAMECODE_PAILIESAN = "PaiLieSan";
	public static final String GAMECODE_PAILIEWU = "PaiLieWu";
	public static final String GAMECODE_QILECAI = "307";
	public static final String GAMECODE_GD11XUAN5="bozhong31";
	public static final String GAMECODE_SH11XUAN5="sh115";
    public static final String GAMECODE_JX11XUAN5="106";
	public static final String GAMECODE_SD11XUAN5="107";
	public static final String GAMECODE_XJ11XUAN5="xj115";
	public static final String GAMECODE_KuaiLeBa = "KuaiLeBa";
	public static final String GAMECODE_KuaiLeBa_x5 = "KuaiLeBa_x5";
	public static final String GAMECODE_KuaiLeBa_x10 = "KuaiLeBa_x10";
	public static final String GAMECODE_QIXINGCAI = "QiXingCai";
	public static final String GAMECODE_KLPK3 = "poker3";
    public static final String GAMECODE_JXSHISHICAI= "006";
    public static final String GAMECODE_GDKLSF= "klsf";
    public static final String GAMECODE_CQSHISHICAI= "018";
    public static final String GAMECODE_CQKLSF= "cqklsf";
	public static final String GAMECODE_AHKUAI3= "024";
    public static final String GAMECODE_JLKUAI3 = "023";
	public static final String GAMECODE_JSKUAI3 = "k3";
	public static final String GAMECODE_HBKUAI3 = "022";
    public static final String GAMECODE_22XUAN5 = "225";
    public static final String GAMECODE_12XUAN2= "ShiErXuanEr";

	/**
	 * Two further codes differing only in their trailing digit, so each needs an exact match.
	 */
	public static final String GAMECODE_WORLDCUP_CHAMPION = "guanjun2";
	public static final String GAMECODE_WORLDCUP_FINALS = "guanjun3";

	//彩种名称
	public static final String GAMENAME_11XUAN5 = "11选5";
	/**
	 * Display names shown as written; only the code constants above are meant for matching data.
	 */
	public static final String GAMENAME_3D = "福彩3D";
	public static final String GAMENAME_DLT = "大乐透";
	public static final String GAMENAME_GD11XUAN5 = "广东11选5";
	public static final String GAMENAME_JL = "竞彩篮球";
	public static final String GAMENAME_JX11XUAN5 = "江西11选5";
	public static final String GAMENAME_JZ = "竞彩足球";
	public static final String GAMENAME_JZ_FA = "亚盘";
	public static final String GAMENAME_JZ_FO = "大小球";
	public static final String GAMENAME_KL8 = "快乐8";
	public static final String GAMENAME_KLPK3 = "快乐扑克3";
	public static final String GAMENAME_PAI3 = "排列三";
	public static final String GAMENAME_PAI5 = "排列五";
	public static final String GAMENAME_QILECAI = "七乐彩";
	public static final String GAMENAME_QIXINGCAI = "七星彩";
	public static final String GAMENAME_SD11XUAN5 = "山东11选5";
	public static final String GAMENAME_SFC = "胜负彩";
	public static final String GAMENAME_SH11XUAN5 = "上海11选5";
	public static final String GAMENAME_SSQ = "双色球";
	public static final String GAMENAME_XJ11XUAN5 = "新疆11选5";

	//彩种玩法 playcode
	public static final String PLAYCODE_KLPK3_R1_D= "poker3-01-01";
	/**
	 * Play codes follow "poker3-NN-0X": NN picks the play, and each play has a _D code ending in
	 * 01 and an _F code ending in 02.
	 */
	public static final String PLAYCODE_KLPK3_R1_F= "poker3-01-02";
	public static final String PLAYCODE_KLPK3_R2_D= "poker3-02-01";
	public static final String PLAYCODE_KLPK3_R2_F= "poker3-02-02";
	public static final String PLAYCODE_KLPK3_R3_D= "poker3-03-01";
	public static final String PLAYCODE_KLPK3_R3_F= "poker3-03-02";
	public static final String PLAYCODE_KLPK3_R4_D= "poker3-04-01";
	public static final String PLAYCODE_KLPK3_R4_F= "poker3-04-02";
	public static final String PLAYCODE_KLPK3_R5_D= "poker3-05-01";
	public static final String PLAYCODE_KLPK3_R5_F= "poker3-05-02";
	public static final String PLAYCODE_KLPK3_R6_D= "poker3-06-01";
	public static final String PLAYCODE_KLPK3_R6_F= "poker3-06-02";
	public static final String PLAYCODE_KLPK3_BAOZI_D= "poker3-10-01";
	public static final String PLAYCODE_KLPK3_BAOZI_F= "poker3-10-02";
	public static final String PLAYCODE_KLPK3_DUIZI_D= "poker3-11-01";
	public static final String PLAYCODE_KLPK3_DUIZI_F= "poker3-11-02";
	public static final String PLAYCODE_KLPK3_BAOHAO_D= "poker3-12-01";
	public static final String PLAYCODE_KLPK3_BAOHAO_F= "poker3-12-02";
	public static final String PLAYCODE_KLPK3_SHUNZI_D = "poker3-09-01";
	public static final String PLAYCODE_KLPK3_SHUNZI_F = "poker3-09-02";
	public static final String PLAYCODE_KLPK3_TONGHUASHUN_D = "poker3-08-01";
	public static final String PLAYCODE_KLPK3_TONGHUASHUN_F = "poker3-08-02";
	public static final String PLAYCODE_KLPK3_TONGHUA_D = "poker3-07-01";
	public static final String PLAYCODE_KLPK3_TONGHUA_F = "poker3-07-02";

	public final static String POKER_FANGKUAISHUN = "方块顺";
	/**
	 * Hand-type and suit labels; each suit has a plain name and a variant with "顺" appended, so a
	 * startsWith test on a suit name also matches its 顺 variant.
	 */
	public final static String POKER_FANGKUAI = "方块";
	public final static String POKER_MEIHUASHUN = "梅花顺";
	public final static String POKER_MEIHUA = "梅花";
	public final static String POKER_HONGTAOSHUN = "红桃顺";
	public final static String POKER_HONGTAO = "红桃";
	public final static String POKER_HEITAOSHUN = "黑桃顺";
	public final static String POKER_HEITAO = "黑桃";
	public final static String POKER_BAOZI = "豹子";
	public final static String POKER_SHUNZI = "顺子";
	public final static String POKER_DUIZI = "对子";
	public final static String POKER_TONGHUASHUN = "同花顺";
	public final static String POKER_TONGHUA = "同花";

	//竞彩足球 gamecode
	public static final String GAMECODE_BD_SPF = "RQSPFu";
	/**
	 * Many codes share the "Sporttrey" prefix followed by a number, so exact equality is needed to
	 * tell them apart; a prefix test would match several games.
	 */
	public static final String GAMECODE_BD_BF = "RQBIFEN";
	public static final String GAMECODE_JZ_SPF_RQ = "Sporttrey301";
	public static final String GAMECODE_JZ_BF = "Sporttrey302";
	public static final String GAMECODE_JZ_ZJQ = "Sporttrey303";
	public static final String GAMECODE_JZ_BQC = "Sporttrey304";
	public static final String GAMECODE_JZ_HHTZ = "Sporttrey305";
	public static final String GAMECODE_JL_RFSF = "Sporttrey306";
	public static final String GAMECODE_JL_SF = "Sporttrey307";
	public static final String GAMECODE_JL_SFC = "Sporttrey308";
	public static final String GAMECODE_JL_DXF = "Sporttrey309";
	public static final String GAMECODE_JL_HHTZ = "Sporttrey310";
	/**
	 * GAMECODE_JZ_FO and GAMECODE_JZ_OVERDOWN below hold the same string, so a check against
	 * either name matches the same games.
	 */
	public static final String GAMECODE_JZ_FO = "FootballOverdown";
	public static final String GAMECODE_JZ_FA = "FootballAsian";
	public static final String GAMECODE_ZUCAI_14 = "ZuCai14";
	public static final String GAMECODE_ZUCAI_9 = "ZuCai9";


	//竞彩足球 篮球单关  gamecode
	public static final String GAMECODE_JZ_SPF = "Sporttrey320";
	public static final String GAMECODE_JZ_YCZS="SporttreyYichangzhisheng";
	public static final String GAMECODE_JZ_DG="Sporttrey_dg";
	/**
	 * GAMECODE_JZ_ZJQ_DG differs from this value only by a trailing "2", so a startsWith test on
	 * this one would also match it.
	 */
	public static final String GAMECODE_JZ_SPF_DG="Sporttrey305_dg";
	public static final String GAMECODE_JL_HHTZ_DG="Sporttrey310_dg";
	public static final String GAMECODE_JZ_BQC_DG="Sporttrey304_dg";
	public static final String GAMECODE_JZ_ZJQ_DG="Sporttrey305_dg2";
	public static final String GAMECODE_JZ_ERXUANYI="SporttreyErxuanyi";
	public static final String GAMECODE_JZ_OVERDOWN = "FootballOverdown";

	public static final String ZUCAI_14 = "胜负彩14场";

	/**
	 * Lower-case key strings spelled like the fields they stand for, usable wherever a stable key
	 * name is needed.
	 */
	public static final String GAMENAME = "gamename";
	public static final String PLAYCODE = "playcode";
	public static final String GAMECODE = "gamecode";

	//全局action
	public static final String ACTION_UPDATE_USERINFO = "update_userinfo";
	/**
	 * ACTION_INTO_USERCENTER_FROM_SAVE shares the "update_userinfo" stem with
	 * ACTION_UPDATE_USERINFO, so only exact comparison keeps the two apart.
	 */
	public static final String ACTION_INTO_USERCENTER_FROM_SAVE = "update_userinfo_from_save";
	public static final String ACTION_UPDATE_MSG = "update_msg";
	public static final String ACTION_UPDATE_MSGVIEW = "update_msgview";
	public static final String ACTION_LOGOUT = "logout";
    public static final String ACTION_PUSH_INFO_UPDATE="action_push_info_arrived";
    public static final String ACTION_PUSH_INFO_FEEDBACK="actionpushinfofeedback";
    public static final String ACTION_PUSH_INFO_FROM_GETUI="actionpushinfofromgetui";
	public static final String ACTION_UPDATE_REMARK="update_remark";
	public static final String ACTION_UPDATE_HALLVIEW = "update_hallview";
	public static final String ACTION_UPDATE_USERMONEY = "update_usermoney";
	public static final String ACTION_INTO_LOTTERYOPEN = "into_lotteryopen";
	public static final String ACTION_INTO_USERCENTER="into_usercenter";
	public static final String ACTION_INTO_RANK="into_rank";
	public static final String ACTION_INTO_BUYHALL="into_buyhall";
	public static final String ACTION_INTO_GAME="into_game";
	public static final String ACTION_EXIT_APP="exit_app";
	public static final String ACTION_BET_CLONE="bet_clone";

	/**
	 * A dotted name, unlike the short action strings above, so it cannot collide with any of them.
	 */
	public final static String PUSH_BROADCAST_NAME = "com.cai88.lottery.push.msg";

	/**
	 * Kept as a string, so callers use it without number conversion.
	 */
	public static final String API_VERSION="121";

}
