/*
 * Holds the app's shared constants: action names, cache keys, game and play codes, display names
 * for games and plays, colour values, and a few request and result codes. The class has no methods
 * and no instance state; callers read the static fields directly. Nearly every field is a final
 * compile-time constant. The exceptions are the four payType strings and the payTypes array, which
 * can be reassigned at run time. Several groups of constants share the same text, so code that
 * looks a constant up by its value cannot tell those members apart.
 */
package cai88.common;

/**
 * Only static fields are declared, so nothing here needs an instance, though Java still supplies
 * the implicit public no-argument constructor. Final fields set from literals are compile-time
 * constants, and the compiler copies their text into each class that uses them. A changed value
 * therefore reaches only the callers that are recompiled.
 */
public class Global {
    /**
     * 购彩大厅彩种排序Action
     */
    public static final String ACTION_SORT = "actionsort";
    /**
     * Its value "exitapp" differs from ACTION_EXIT_APP's "exit_app" further down. The two are
     * separate actions, and a check against one will not match the other.
     */
    public static final String ACTION_EXITAPP = "exitapp";
    public static final String ACTION_FINISH = "finish";
    public static final String ACTION_DAWMLOAD = "dowmload";
    /**
     * The push action values overlap as prefixes: "actionpushinfo" begins "actionpushinfounread",
     * "actionpushinfofromgetui" and "actionpushinfofeedback", and ACTION_PUSH_AD is a separate
     * value. A startsWith test on the shorter value would also match the longer ones, so compare
     * these with equals.
     */
    public static final String ACTION_PUSH_INFO = "actionpushinfo";
    public static final String ACTION_PUSH_AD = "actionpushad";
    /**
     * The value "actionrefreshhall" is not the same text as ACTION_UPDATE_HALLVIEW's
     * "update_hallview" below. A receiver filtering on one of them receives nothing for the other.
     */
    public static final String ACTION_REFRESH_HALL = "actionrefreshhall";
    public static final String ACTION_PUSH_INFO_UNREAD = "actionpushinfounread";
    public static final String ACTION_PUSH_INFO_FROM_GETUI = "actionpushinfofromgetui";
    public static final String ACTION_PUSH_INFO_FEEDBACK = "actionpushinfofeedback";
    public static final String ACTION_INITWIFI = "initwifi";
    /**
     * 显示遗漏走势图
     */
    public static final String ACTION_SHOWYILOU = "actionshowyilou";
    /**
     * 显示连热走势
     */
    public static final String ACTION_SHOWLENRE = "actionshowlenre";
    /**
     * The choice is carried by two separate action values ("...true" and "...false") rather than
     * one action with a flag. A receiver has to test for both strings to see both outcomes.
     */
    public static final String ACTION_CHOOSINGDANTRUE = "actionchoosingdantrue";
    public static final String ACTION_CHOOSINGDANFALSE = "actionchoosingdanfalse";
    /**
     * 选择全部号码
     */
    public static final String ACTION_CHOOSEALLNUM = "actionchooseallnum";
    /**
     * The four "into_" values share that prefix with ACTION_INTO_LOTTERYOPEN, ACTION_INTO_RANK and
     * ACTION_INTO_GAME near the end of the class. ACTION_INTO_USERCENTER_FROM_SAVE does not share
     * it: its value starts with "update_userinfo" instead.
     */
    public static final String ACTION_INTO_USERCENTER = "into_usercenter";
    public static final String ACTION_INTO_BUYHALL = "into_buyhall";
    public static final String ACTION_INTO_HEMAIHALL = "into_hemaihall";
    public static final String ACTION_INTO_FINDHALL = "into_findhall";
    public static final String ACTION_UPDATEBANKS = "update_banks";
    public static final String ACTION_BALLVIEWCHOOSE = "ballviewchoose";
    public static final String ACTION_UPDATE_JUSTMONEY = "update_justmoney";
    public static final String ACTION_UPDATE_USERMONEY = "update_usermoney";
    /**
     * The values "recharge_ok" and "recharge_wechat_ok" are distinct, and neither is a prefix of
     * the other. A handler that should react to every successful recharge must list both.
     */
    public static final String ACTION_RECHARGE_OK = "recharge_ok";
    public static final String ACTION_RECHARGE_WECHAT_OK = "recharge_wechat_ok";
    /**
     * "update_userinfo" is a prefix of ACTION_UPDATE_USERINFO_SEP's value and of
     * ACTION_INTO_USERCENTER_FROM_SAVE's value ("update_userinfo_from_save"). A prefix match on
     * this value would catch all three, while equals keeps them apart.
     */
    public static final String ACTION_UPDATE_USERINFO = "update_userinfo";
    public static final String ACTION_UPDATE_USERINFO_SEP = "update_userinfo_spe";
    public static final String ACTION_DELETEBANKS = "delete_banks";
    public static final String ACTION_DEFAULTBAKS = "default_banks";
    /**
     * These three values carry a "record_" prefix instead of "action". They are plain strings like
     * the rest, so any comparison must use the exact text.
     */
    public static final String RECORD_CHONZHI = "record_chonzhi";
    public static final String RECORD_ZIJIN = "record_zijin";
    public static final String RECORD_TIKUAN = "record_tikuan";
    /**
     * 开启广告页
     */
    public static final String ACTION_SHOWADPAGE = "show_adpage";
    public static final String ACTION_PUSH_LOTTERY_AWARD = "actionpushlotteryaward";
    public static final String ACTION_REFRESHLOTTERY = "actionrefreshlottery";
    public static final String ACTION_USERCENTER_INITRECORDSTATUS = "usercenter_initrecordstatus";
    public static final String ACTION_ALLOMISSION = "actionallomission";
    /**
     * Unlike its lowercase neighbours, this value has capitals ("actionSearchForAllOmission").
     * String equality is case-sensitive, so the value must be matched letter for letter.
     */
    public static final String ACTION_DOSEARCHFORALLOMISSION = "actionSearchForAllOmission";
    public static final String ACTION_CLEARFEEDBACK = "clearfeedback";
    /**
     * The show and hide values form a pair, "newicon_show" and "newicon_hide". They are separate
     * strings, so a receiver that handles one does not see the other unless it tests for both.
     */
    public static final String ACTION_NEWICON_SHOW = "newicon_show";
    public static final String ACTION_NEWICON_HIDE = "newicon_hide";
    //购买动作类型
    public static final String ACTION_TYPE_BUY_HEMAI = "1";
    /**
     * The buy action types are Strings, not ints. Constants from this class are interned, so ==
     * works between them, but a "2" parsed or built at run time is a different object, so compare
     * with equals. The ORDERTYPE ints below use their own numbering.
     */
    public static final String ACTION_TYPE_BUY_SELF = "2";
    public static final String ACTION_TYPE_BUY_ZHUIQI = "3";
    public static final String ACTION_TYPE_ORDER_PAY_NOW = "4";
    public static final String ACTION_TYPE_BUY_OPTIMIZE = "5";
    public static final String ACTION_TYPE_FLOOR_ADD = "6";
    public static final String ACTION_TYPE_FLOOW = "7";
    /**
     * The codes are independent labels, not sums or flags. For example, optimize "5" plus hemai
     * "1" would give 6, yet "6" is ACTION_TYPE_FLOOR_ADD; the combined optimize-hemai case has its
     * own code "8", and zhuiqi-hemai has "9".
     */
    public static final String ACTION_TYPE_BUY_OPTIMIZE_HEMAI = "8";
    public static final String ACTION_TYPE_BUY_ZHUIQI_HEMAI = "9";
    /**
     * The value repeats the constant's name in upper case. It is unlike the lowercase action
     * strings, so any match must keep that exact case.
     */
    public static final String ACTIVITY_COME_FROM_RANK = "ACTIVITY_COME_FROM_RANK";
    /**
     * These four key strings differ in case style: "gamename", "gamecode" and "playcode" are all
     * lowercase, while "scheduleId" uses an upper-case I. A reader must use the same spelling as
     * the writer.
     */
    public static final String GAMENAME = "gamename";
    public static final String GAMECODE = "gamecode";
    public static final String PLAYCODE = "playcode";
    public static final String SCHEDULEID = "scheduleId";


    //快乐扑克3 玩法名称
    public static final String DUIZI = "猜对子";
    /**
     * These "猜…" play names differ from the POKER_ names below. For example, DUIZI is "猜对子" while
     * POKER_DUIZI is "对子", and TONGHUA further down is "猜同花" while POKER_TONGHUA is "同花". The two
     * sets are not interchangeable in equality checks.
     */
    public static final String BAOZI = "猜豹子";
    public static final String SHUNZI = "猜顺子";
    public static final String BAOHAO = "包号";
    /**
     * Each suit name has a partner formed by adding "顺": POKER_HEITAO "黑桃" and POKER_HEITAOSHUN
     * "黑桃顺" are one pair. Because of this, a contains or startsWith check on the short form also
     * matches its "顺" partner.
     */
    public static final String POKER_HEITAO = "黑桃";
    public static final String POKER_BAOZI = "豹子";
    public static final String POKER_HEITAOSHUN = "黑桃顺";
    public static final String POKER_HONGTAO = "红桃";
    public static final String POKER_HONGTAOSHUN = "红桃顺";
    public static final String POKER_MEIHUA = "梅花";
    public static final String POKER_MEIHUASHUN = "梅花顺";
    public static final String POKER_FANGKUAI = "方块";
    public static final String POKER_FANGKUAISHUN = "方块顺";
    public static final String POKER_DUIZI = "对子";
    public static final String POKER_SHUNZI = "顺子";
    public static final String POKER_TONGHUA = "同花";
    public static final String POKER_TONGHUASHUN = "同花顺";
    //竞彩篮球自选common final variables
    public static final String JINLANDXF = "大小分";
    /**
     * The basketball names include JINLANHHTZ "混合投注", which is exactly the same text as the
     * football JINGZUHHTZ. A lookup on this display string alone cannot tell the two sports apart.
     */
    public static final String JINLANRFSF = "让分胜负";
    public static final String JINLANSF = "胜负";
    public static final String JINLANSFC = "胜分差";
    public static final String JINLANHHTZ = "混合投注";
    /**
     * The value "竞篮单关" does not contain the "单关" suffix pattern of the football names. A "单关"
     * substring test does still match it, because the text ends in "单关".
     */
    public static final String JINLANHHTZDG = "竞篮单关";
    //竞彩足球自选common final variables
    public static final String JINGZUSPF = "胜平负";
    public static final String JINGZUSPFDG = "胜平负单关";
    public static final String JINGZUSPFRQ = "让球胜平负";
    public static final String JINGZUBF = "比分";
    public static final String JINGZUBQC = "半全场";
    public static final String JINGZUBQCDG = "半全场单关";
    /**
     * This value equals JINLANHHTZ's text. Any map keyed by these display names keeps only one
     * entry for both, and an equals check on either constant accepts the other.
     */
    public static final String JINGZUHHTZ = "混合投注";
    public static final String JINGZUZJQ = "总进球";
    public static final String JINGZUZJQDG = "总进球单关";
    public static final String JINGZUYCZS = "一场制胜";
    /**
     * This value mixes a digit with Chinese characters ("2选1"). It must be compared as written; a
     * full-width "２" would not match.
     */
    public static final String JINGZUEXY = "2选1";
    /**
     * "单关" is a substring of JINGZUSPFDG, JINGZUBQCDG, JINGZUZJQDG and JINLANHHTZDG. A contains
     * check for this value would match all of them, so use equals when only the plain single-match
     * name is meant.
     */
    public static final String JINGZUDG = "单关";
    public static final String ZUQIUDANCHANG = "足球单场";
    public static final String ERTONG = "二同号单选";
    public static final String SANTONG = "三同号";
    public static final String ERXINGZHIXUAN = "二星直选";
    public static final String SANXINGZULIU = "三星组六";
    public static final String SANXINGZUSAN = "三星组三";
    public static final String YIXING = "一星";
    public static final String QIAN2ZHIXUAN = "前二直选";
    public static final String QIAN3ZHIXUAN = "前三直选";
    /**
     * The REN names pair with the REN…DANTUO names below by suffix. Each DANTUO name is the REN
     * text followed by "胆拖", for example "任选二" + "胆拖" = "任选二胆拖". SANXINGZULIU, XUANERLIANZU,
     * QIAN2ZUXUAN and QIAN3ZUXUAN pair with their DANTUO forms the same way.
     */
    public static final String REN1 = "任选一";
    public static final String REN2 = "任选二";
    public static final String REN3 = "任选三";
    public static final String REN4 = "任选四";
    public static final String REN5 = "任选五";
    public static final String REN6 = "任选六";
    public static final String REN7 = "任选七";
    public static final String REN8 = "任选八";
    public static final String WUXINGZHIXUAN = "五星直选";
    public static final String WUXINGTONGXUAN = "五星通选";
    public static final String TONGXUAN = "通选";
    /**
     * "直选" is a substring of many names here, among them ERXINGZHIXUAN, QIAN2ZHIXUAN,
     * SANXINGZHIXUAN and WUXINGZHIXUAN. A contains test on this value matches all of them.
     */
    public static final String ZHIXUANSTR = "直选";
    public static final String ERXINGZUXUAN = "二星组选";
    public static final String SANXINGZHIXUAN = "三星直选";
    public static final String SANXINGZULIUDANTUO = "三星组六胆拖";
    public static final String SANLIAN = "三连号通选";
    public static final String SANTONGTONG = "三同号通选";
    public static final String ERBUTONG = "二不同号";
    public static final String SANBUTONG = "三不同号";
    public static final String YISHIERNIAO = "一石二鸟";
    /**
     * HEZHI and HEZHISTR hold the same text "和值". They are equal by equals and also by ==, since
     * both are interned constants, so either name can be used.
     */
    public static final String HEZHI = "和值";
    public static final String HEZHISTR = "和值";
    public static final String DAXIAODANSHUANG = "大小单双";
    public static final String ERTONGFU = "二同号复选";
    /**
     * Unlike QIAN2ZHIXUAN and QIAN3ZHIXUAN, this value is only "前一", with no "直选" suffix. A search
     * for "直选" will not find it.
     */
    public static final String QIAN1ZHIXUAN = "前一";
    public static final String XUANERLIANZHI = "选二连直";
    public static final String XUANERLIANZU = "选二连组";
    public static final String XUANERLIANZUDANTUO = "选二连组胆拖";
    public static final String QIAN3ZUXUAN = "前三组选";
    public static final String QIAN2ZUXUAN = "前二组选";
    public static final String XUANYIHONGTOU = "选一红投";
    public static final String XUANYISHUTOU = "选一数投";
    public static final String XUANSANQIANZHI = "选三前直";
    public static final String XUANSANQIANZU = "选三前组";
    public static final String REN2DANTUO = "任选二胆拖";
    public static final String REN3DANTUO = "任选三胆拖";
    public static final String REN4DANTUO = "任选四胆拖";
    public static final String REN5DANTUO = "任选五胆拖";
    public static final String REN6DANTUO = "任选六胆拖";
    public static final String REN7DANTUO = "任选七胆拖";
    public static final String REN8DANTUO = "任选八胆拖";
    public static final String ZUSANSTR = "组三";
    public static final String ZULIUSTR = "组六";
    /**
     * These two values carry the "猜" prefix and so differ from POKER_TONGHUASHUN and
     * POKER_TONGHUA. POKER_TONGHUASHUN is "同花顺", which is a substring of this value.
     */
    public static final String TONGHUASHUN = "猜同花顺";
    public static final String TONGHUA = "猜同花";
    public static final String QIAN2ZUXUANDANTUO = "前二组选胆拖";
    public static final String QIAN3ZUXUANDANTUO = "前三组选胆拖";
    public static final String ISSUEID = "Issueid";
    /**
     * The cache key strings in this class all start with "cache_", and each one checked here
     * differs from every other. No two of these names collide when used as keys in the same store.
     */
    public static final String CACHE_FIRSTAUTOADD = "cache_firstautoadd";
    public static final String CACHE_FRISTPLAYCODEPNL = "cache_fristplaycodepnl";
    public static final String CACHE_SHOWHUODONG = "cache_showhuodong";
    /**
     * The game code is a word ("PaiLieSan"), while its play codes start with "108". The game code
     * therefore cannot be recovered from a play code's prefix. The same holds for 3D ("3d" vs
     * "002"), PaiLieWu (vs "109") and the ZuCai codes (vs "117" and "118").
     */
    public static final String GAMECODE_PAILIESAN = "PaiLieSan";
    public static final String PLAYCODE_PAILIESAN_ZHIXUAN_D = "108-01-01";
    public static final String PLAYCODE_PAILIESAN_ZHIXUAN_F = "108-01-02";
    public static final String PLAYCODE_PAILIESAN_ZUSAN_D = "108-03-01";
    public static final String PLAYCODE_PAILIESAN_ZUSAN_F = "108-03-02";
    public static final String PLAYCODE_PAILIESAN_ZULIU_D = "108-04-01";
    public static final String PLAYCODE_PAILIESAN_ZULIU_F = "108-04-02";
    /**
     * The HEZHI pair breaks the _D=01 / _F=02 ending seen in the other PaiLieSan codes. Both share
     * the "01" middle field with ZHIXUAN and end in "04" and "10", so logic that derives a play
     * from the last field alone would mistake these.
     */
    public static final String PLAYCODE_PAILIESAN_HEZHI_D = "108-01-04";
    public static final String PLAYCODE_PAILIESAN_HEZHI_F = "108-01-10";
    /**
     * This game code "307" is numeric but does not match its play-code prefix "003". Mapping a
     * play code to its game by taking the first field gives the wrong game here.
     */
    public static final String GAMECODE_QILECAI = "307";
    public static final String PLAYCODE_QILECAI_D = "003-00-01";
    public static final String PLAYCODE_QILECAI_F = "003-00-02";
    public static final String GAMECODE_3D = "3d";
    /**
     * The 3D play codes keep the common layout: the middle field names the play (01, 02, 03), the
     * last field is 01 for names ending _D and 02 for names ending _F.
     */
    public static final String PLAYCODE_3D_ZHIXUAN_D = "002-01-01";
    public static final String PLAYCODE_3D_ZHIXUAN_F = "002-01-02";
    public static final String PLAYCODE_3D_ZUSAN_D = "002-02-01";
    public static final String PLAYCODE_3D_ZUSAN_F = "002-02-02";
    public static final String PLAYCODE_3D_ZULIU_D = "002-03-01";
    public static final String PLAYCODE_3D_ZULIU_F = "002-03-02";
    public static final String GAMECODE_PAILIEWU = "PaiLieWu";
    public static final String PLAYCODE_PAILIEWU_ZHIXUAN_D = "109-00-01";
    public static final String PLAYCODE_PAILIEWU_ZHIXUAN_F = "109-00-02";
    public static final String GAMECODE_ZUCAI_14 = "ZuCai14";
    public static final String PLAYCODE_ZUCAI14_D = "117-00-01";
    public static final String PLAYCODE_ZUCAI14_F = "117-00-02";
    public static final String GAMECODE_ZUCAI_9 = "ZuCai9";
    public static final String PLAYCODE_ZUCAI9_D = "118-00-01";
    public static final String PLAYCODE_ZUCAI9_F = "118-00-02";
    /**
     * Of the two ZuCai games, only ZuCai9 has a third play code ending in "03" (DANTUO); ZuCai14
     * has only the 01/02 pair.
     */
    public static final String PLAYCODE_ZUCAI9_DANTUO = "118-00-03";
    public static final int DEFALT = 2;
    /**
     * These order types are ints and number differently from the ACTION_TYPE strings. Hemai is 2
     * here but "1" as an action type, and self-buy is 1 here but "2" there; only zhuiqi uses 3 in
     * both. Converting between the two sets needs an explicit mapping, not Integer.parseInt.
     */
    public static final int ORDERTYPE_ZIGOU = 1;//自购
    public static final int ORDERTYPE_HEMAI = 2;//合买
    public static final int ORDERTYPE_ZHUIQI = 3;//追期
    public static final String CACHE_SYSTEMENVIRONMENT = "cache_systemenvironment";
    /**
     * The colour strings use the "#" plus six hex digit form, with no alpha digits. Several have
     * int twins below: COLOR_BLUE "#0a6dd2" matches COLOR_CODE_BLUE 0xff0a6dd2 in its low six
     * digits.
     */
    public static final String COLOR_RED = "#e5233f";
    public static final String COLOR_BLUE = "#0a6dd2";
    /**
     * Constants whose names end in hex digits carry exactly those digits as their value. For
     * example, COLOR_YELLOW_FFFBB7 is "#fffbb7", only in lower case, so a renamed colour must keep
     * name and value in step.
     */
    public static final String COLOR_YELLOW_FFFBB7 = "#fffbb7";
    public static final String COLOR_GRAY = "#898989";
    public static final String COLOR_GREEN = "#429a12";
    public static final String COLOR_BLACK_404141 = "#404141";
    public static final String COLOR_BLUE_70B2E4 = "#70b2e4";
    public static final String COLOR_GOLD_AE946F = "#ae946f";
    public static final String COLOR_YELLOW_E1A864 = "#e1a864";
    /**
     * The poker3 game code is also the literal prefix of every poker3 play code, so the game can
     * be read from a play code's first field. THEMES_KLPK3 and THEMES_CHART_KLPK3 below use
     * different text.
     */
    public static final String GAMECODE_KLPK3 = "poker3";
    /**
     * For R1 to R6 the middle field is the pick count (01 to 06). R1 has only the 01/02 pair,
     * while R2 to R6 add a DANTUO code ending in "03", for example R4_DANTUO "poker3-04-03".
     */
    public static final String PLAYCODE_KLPK3_R1_D = "poker3-01-01";
    public static final String PLAYCODE_KLPK3_R1_F = "poker3-01-02";
    public static final String PLAYCODE_KLPK3_R2_D = "poker3-02-01";
    public static final String PLAYCODE_KLPK3_R2_DANTUO = "poker3-02-03";
    public static final String PLAYCODE_KLPK3_R2_F = "poker3-02-02";
    public static final String PLAYCODE_KLPK3_R3_D = "poker3-03-01";
    public static final String PLAYCODE_KLPK3_R3_DANTUO = "poker3-03-03";
    public static final String PLAYCODE_KLPK3_R3_F = "poker3-03-02";
    /**
     * The shape plays take middle fields 07 to 12, but they are declared out of numeric order:
     * SHUNZI 09, TONGHUA 07, DUIZI 11, TONGHUASHUN 08, BAOZI 10, BAOHAO 12. Match by the field
     * value, not by declaration position.
     */
    public static final String PLAYCODE_KLPK3_SHUNZI_D = "poker3-09-01";
    public static final String PLAYCODE_KLPK3_SHUNZI_F = "poker3-09-02";
    public static final String PLAYCODE_KLPK3_TONGHUA_D = "poker3-07-01";
    public static final String PLAYCODE_KLPK3_TONGHUA_F = "poker3-07-02";
    public static final String PLAYCODE_KLPK3_DUIZI_D = "poker3-11-01";
    public static final String PLAYCODE_KLPK3_DUIZI_F = "poker3-11-02";
    public static final String PLAYCODE_KLPK3_TONGHUASHUN_D = "poker3-08-01";
    public static final String PLAYCODE_KLPK3_TONGHUASHUN_F = "poker3-08-02";
    public static final String PLAYCODE_KLPK3_BAOZI_D = "poker3-10-01";
    public static final String PLAYCODE_KLPK3_BAOZI_F = "poker3-10-02";
    public static final String PLAYCODE_KLPK3_BAOHAO_D = "poker3-12-01";
    public static final String PLAYCODE_KLPK3_BAOHAO_F = "poker3-12-02";
    public static final String PLAYCODE_KLPK3_R4_D = "poker3-04-01";
    public static final String PLAYCODE_KLPK3_R4_DANTUO = "poker3-04-03";
    public static final String PLAYCODE_KLPK3_R4_F = "poker3-04-02";
    public static final String PLAYCODE_KLPK3_R5_D = "poker3-05-01";
    public static final String PLAYCODE_KLPK3_R5_DANTUO = "poker3-05-03";
    public static final String PLAYCODE_KLPK3_R5_F = "poker3-05-02";
    public static final String PLAYCODE_KLPK3_R6_D = "poker3-06-01";
    public static final String PLAYCODE_KLPK3_R6_DANTUO = "poker3-06-03";
    public static final String PLAYCODE_KLPK3_R6_F = "poker3-06-02";
    public static final String THEMES_KLPK3 = "klpk3";
    public static final String THEMES_CHART_KLPK3 = "chartKlpk3";
    public static final int MINMONEY = 20;
    /**
     * The SSQ codes start with "001" while the game code is the word "ssq". The last field follows
     * the 01 single, 02 multiple, 03 dantuo pattern of the names.
     */
    public static final String GAMECODE_SSQ = "ssq";
    public static final String PLAYCODE_SSQ_D = "001-00-01";
    public static final String PLAYCODE_SSQ_DANTUO = "001-00-03";
    public static final String PLAYCODE_SSQ_F = "001-00-02";
    public static final String GAMECODE_DALETOU = "ChaoJiDaLeTou";
    public static final String PLAYCODE_DALETOU_D = "113-00-01";
    public static final String PLAYCODE_DALETOU_DANTUO = "113-00-03";
    public static final String PLAYCODE_DALETOU_F = "113-00-02";
    /**
     * Daletou has two parallel groups that differ only in the middle field: "00" for the plain
     * names and "01" for the names ending _Z. For example, DANTUO is "113-00-03" and DANTUO_Z is
     * "113-01-03".
     */
    public static final String PLAYCODE_DALETOU_D_Z = "113-01-01";
    public static final String PLAYCODE_DALETOU_DANTUO_Z = "113-01-03";
    public static final String PLAYCODE_DALETOU_F_Z = "113-01-02";
    /**
     * Both values begin with "胜负彩", which is GAMENAME_SFC's full text further down. A startsWith
     * check on GAMENAME_SFC therefore matches these two as well.
     */
    public static final String ZUCAI_14 = "胜负彩14场";
    public static final String ZUCAI_9 = "胜负彩任九";
    /**
     * Three of these game codes are numeric strings with a leading zero ("022", "023", "024").
     * They must stay strings, because Integer.parseInt("022") gives 22 and the text rebuilt from
     * that number, "22", no longer equals the code.
     */
    public static final String GAMECODE_HBKUAI3 = "022";
    public static final String GAMECODE_JLKUAI3 = "023";
    public static final String GAMECODE_JSKUAI3 = "k3";
    public static final String GAMECODE_AHKUAI3 = "024";
    public static final String GAMECODE_GXKUAI3 = "gxk3";
    /**
     * In each kuai3 block the play-code prefix equals that block's game code ("k3" here). The
     * middle field names the play, and the last field is 01 for the base code and 02 for names
     * ending _FS. The _D/_F pattern of other blocks does not hold here.
     */
    public static final String PLAYCODE_JSKUAI3_SANTONG_D = "k3-02-01";
    public static final String PLAYCODE_JSKUAI3_SANTONG_T = "k3-03-01";
    public static final String PLAYCODE_JSKUAI3_SANTONG_D_FS = "k3-02-02";
    /**
     * ERTONG_D "-06-01" and ERTONG_F "-07-01" differ in the middle field and share the last field.
     * The letters D and F in these kuai3 names therefore do not mark the 01/02 ending; only the
     * _FS names end in "02".
     */
    public static final String PLAYCODE_JSKUAI3_ERTONG_D = "k3-06-01";
    public static final String PLAYCODE_JSKUAI3_ERTONG_F = "k3-07-01";
    public static final String PLAYCODE_JSKUAI3_ERTONG_D_FS = "k3-06-02";
    /**
     * HEZHI has no _D suffix in its name but still ends in "01", and its _FS partner ends in "02".
     * The same holds for SANLIANHAO ("04-01"), ERBUTONG ("08-01") and YISHIERNIAO ("09-01").
     */
    public static final String PLAYCODE_JSKUAI3_HEZHI = "k3-01-01";
    public static final String PLAYCODE_JSKUAI3_HEZHI_FS = "k3-01-02";
    public static final String PLAYCODE_JSKUAI3_SANBUTONG_D = "k3-05-01";
    public static final String PLAYCODE_JSKUAI3_SANLIANHAO = "k3-04-01";
    public static final String PLAYCODE_JSKUAI3_ERTONG_F_FS = "k3-07-02";
    public static final String PLAYCODE_JSKUAI3_ERBUTONG = "k3-08-01";
    public static final String PLAYCODE_JSKUAI3_ERBUTONG_FS = "k3-08-02";
    public static final String PLAYCODE_JSKUAI3_YISHIERNIAO = "k3-09-01";
    public static final String PLAYCODE_JSKUAI3_SANBUTONG_D_FS = "k3-05-02";
    /**
     * The JXKUAI3 block repeats the "k3" block line for line, with the same middle and last fields
     * under the prefix "jxk3". The AH, GX, HB and JL blocks below repeat it again, so a play added
     * to one block must be added to all six to keep them aligned.
     */
    public static final String GAMECODE_JXKUAI3 = "jxk3";
    public static final String PLAYCODE_JXKUAI3_SANTONG_D = "jxk3-02-01";
    public static final String PLAYCODE_JXKUAI3_SANTONG_T = "jxk3-03-01";
    public static final String PLAYCODE_JXKUAI3_SANTONG_D_FS = "jxk3-02-02";
    public static final String PLAYCODE_JXKUAI3_ERTONG_D = "jxk3-06-01";
    public static final String PLAYCODE_JXKUAI3_ERTONG_F = "jxk3-07-01";
    public static final String PLAYCODE_JXKUAI3_ERTONG_D_FS = "jxk3-06-02";
    public static final String PLAYCODE_JXKUAI3_HEZHI = "jxk3-01-01";
    public static final String PLAYCODE_JXKUAI3_HEZHI_FS = "jxk3-01-02";
    public static final String PLAYCODE_JXKUAI3_SANBUTONG_D = "jxk3-05-01";
    public static final String PLAYCODE_JXKUAI3_SANLIANHAO = "jxk3-04-01";
    public static final String PLAYCODE_JXKUAI3_ERTONG_F_FS = "jxk3-07-02";
    public static final String PLAYCODE_JXKUAI3_ERBUTONG = "jxk3-08-01";
    public static final String PLAYCODE_JXKUAI3_ERBUTONG_FS = "jxk3-08-02";
    public static final String PLAYCODE_JXKUAI3_YISHIERNIAO = "jxk3-09-01";
    public static final String PLAYCODE_JXKUAI3_SANBUTONG_D_FS = "jxk3-05-02";
    /**
     * The AH block's prefix "024" is the same text as GAMECODE_AHKUAI3. As with the other kuai3
     * blocks, a play code's first field gives the game code directly.
     */
    public static final String PLAYCODE_AHKUAI3_SANTONG_D = "024-02-01";
    public static final String PLAYCODE_AHKUAI3_SANTONG_T = "024-03-01";
    public static final String PLAYCODE_AHKUAI3_SANTONG_D_FS = "024-02-02";
    public static final String PLAYCODE_AHKUAI3_ERTONG_D = "024-06-01";
    public static final String PLAYCODE_AHKUAI3_ERTONG_F = "024-07-01";
    public static final String PLAYCODE_AHKUAI3_ERTONG_D_FS = "024-06-02";
    public static final String PLAYCODE_AHKUAI3_HEZHI = "024-01-01";
    public static final String PLAYCODE_AHKUAI3_HEZHI_FS = "024-01-02";
    public static final String PLAYCODE_AHKUAI3_SANBUTONG_D = "024-05-01";
    public static final String PLAYCODE_AHKUAI3_SANLIANHAO = "024-04-01";
    public static final String PLAYCODE_AHKUAI3_ERTONG_F_FS = "024-07-02";
    public static final String PLAYCODE_AHKUAI3_ERBUTONG = "024-08-01";
    public static final String PLAYCODE_AHKUAI3_ERBUTONG_FS = "024-08-02";
    public static final String PLAYCODE_AHKUAI3_YISHIERNIAO = "024-09-01";
    public static final String PLAYCODE_AHKUAI3_SANBUTONG_D_FS = "024-05-02";
    public static final String PLAYCODE_GXKUAI3_SANTONG_D = "gxk3-02-01";
    public static final String PLAYCODE_GXKUAI3_SANTONG_T = "gxk3-03-01";
    public static final String PLAYCODE_GXKUAI3_SANTONG_D_FS = "gxk3-02-02";
    public static final String PLAYCODE_GXKUAI3_ERTONG_D = "gxk3-06-01";
    public static final String PLAYCODE_GXKUAI3_ERTONG_F = "gxk3-07-01";
    public static final String PLAYCODE_GXKUAI3_ERTONG_D_FS = "gxk3-06-02";
    public static final String PLAYCODE_GXKUAI3_HEZHI = "gxk3-01-01";
    public static final String PLAYCODE_GXKUAI3_HEZHI_FS = "gxk3-01-02";
    public static final String PLAYCODE_GXKUAI3_SANBUTONG_D = "gxk3-05-01";
    public static final String PLAYCODE_GXKUAI3_SANLIANHAO = "gxk3-04-01";
    public static final String PLAYCODE_GXKUAI3_ERTONG_F_FS = "gxk3-07-02";
    public static final String PLAYCODE_GXKUAI3_ERBUTONG = "gxk3-08-01";
    public static final String PLAYCODE_GXKUAI3_ERBUTONG_FS = "gxk3-08-02";
    public static final String PLAYCODE_GXKUAI3_YISHIERNIAO = "gxk3-09-01";
    public static final String PLAYCODE_GXKUAI3_SANBUTONG_D_FS = "gxk3-05-02";
    /**
     * The HB block uses "022", matching GAMECODE_HBKUAI3. The fields after the prefix are
     * identical to the other kuai3 blocks.
     */
    public static final String PLAYCODE_HBKUAI3_SANTONG_D = "022-02-01";
    public static final String PLAYCODE_HBKUAI3_SANTONG_T = "022-03-01";
    public static final String PLAYCODE_HBKUAI3_SANTONG_D_FS = "022-02-02";
    public static final String PLAYCODE_HBKUAI3_ERTONG_D = "022-06-01";
    public static final String PLAYCODE_HBKUAI3_ERTONG_F = "022-07-01";
    public static final String PLAYCODE_HBKUAI3_ERTONG_D_FS = "022-06-02";
    public static final String PLAYCODE_HBKUAI3_HEZHI = "022-01-01";
    public static final String PLAYCODE_HBKUAI3_HEZHI_FS = "022-01-02";
    public static final String PLAYCODE_HBKUAI3_SANBUTONG_D = "022-05-01";
    public static final String PLAYCODE_HBKUAI3_SANLIANHAO = "022-04-01";
    public static final String PLAYCODE_HBKUAI3_ERTONG_F_FS = "022-07-02";
    public static final String PLAYCODE_HBKUAI3_ERBUTONG = "022-08-01";
    public static final String PLAYCODE_HBKUAI3_ERBUTONG_FS = "022-08-02";
    public static final String PLAYCODE_HBKUAI3_YISHIERNIAO = "022-09-01";
    public static final String PLAYCODE_HBKUAI3_SANBUTONG_D_FS = "022-05-02";
    /**
     * The JL block uses "023", matching GAMECODE_JLKUAI3. Its middle and last fields repeat the
     * layout of the other kuai3 blocks.
     */
    public static final String PLAYCODE_JLKUAI3_SANTONG_D = "023-02-01";
    public static final String PLAYCODE_JLKUAI3_SANTONG_T = "023-03-01";
    public static final String PLAYCODE_JLKUAI3_SANTONG_D_FS = "023-02-02";
    public static final String PLAYCODE_JLKUAI3_ERTONG_D = "023-06-01";
    public static final String PLAYCODE_JLKUAI3_ERTONG_F = "023-07-01";
    public static final String PLAYCODE_JLKUAI3_ERTONG_D_FS = "023-06-02";
    public static final String PLAYCODE_JLKUAI3_HEZHI = "023-01-01";
    public static final String PLAYCODE_JLKUAI3_HEZHI_FS = "023-01-02";
    public static final String PLAYCODE_JLKUAI3_SANBUTONG_D = "023-05-01";
    public static final String PLAYCODE_JLKUAI3_SANLIANHAO = "023-04-01";
    public static final String PLAYCODE_JLKUAI3_ERTONG_F_FS = "023-07-02";
    public static final String PLAYCODE_JLKUAI3_ERBUTONG = "023-08-01";
    public static final String PLAYCODE_JLKUAI3_ERBUTONG_FS = "023-08-02";
    public static final String PLAYCODE_JLKUAI3_YISHIERNIAO = "023-09-01";
    public static final String PLAYCODE_JLKUAI3_SANBUTONG_D_FS = "023-05-02";
    /**
     * For the 11-choose-5 layout used by JX, SD, SH and XJ, the R2 to R8 codes carry the pick
     * count as their middle field. For example, R5_F is "106-05-02": middle 05 for five picks,
     * last 02 for the _F name.
     */
    public static final String GAMECODE_JX11XUAN5 = "106";
    public static final String PLAYCODE_JX11XUAN5_R2_D = "106-02-01";
    public static final String PLAYCODE_JX11XUAN5_R2_F = "106-02-02";
    public static final String PLAYCODE_JX11XUAN5_R3_D = "106-03-01";
    public static final String PLAYCODE_JX11XUAN5_R3_F = "106-03-02";
    public static final String PLAYCODE_JX11XUAN5_R4_D = "106-04-01";
    public static final String PLAYCODE_JX11XUAN5_R4_F = "106-04-02";
    public static final String PLAYCODE_JX11XUAN5_R5_D = "106-05-01";
    public static final String PLAYCODE_JX11XUAN5_R5_F = "106-05-02";
    public static final String PLAYCODE_JX11XUAN5_R6_D = "106-06-01";
    public static final String PLAYCODE_JX11XUAN5_R6_F = "106-06-02";
    public static final String PLAYCODE_JX11XUAN5_R7_D = "106-07-01";
    public static final String PLAYCODE_JX11XUAN5_R7_F = "106-07-02";
    public static final String PLAYCODE_JX11XUAN5_R8_D = "106-08-01";
    public static final String PLAYCODE_JX11XUAN5_R8_F = "106-08-02";
    /**
     * Q1 takes middle field 01, just below R2's 02. The front plays continue past R8: Q2 zhixuan
     * 09, Q3 zhixuan 10, Q2 zuxuan 11 and Q3 zuxuan 12.
     */
    public static final String PLAYCODE_JX11XUAN5_Q1_D = "106-01-01";
    public static final String PLAYCODE_JX11XUAN5_Q1_F = "106-01-02";
    public static final String PLAYCODE_JX11XUAN5_Q2_ZHIXUAN_D = "106-09-01";
    public static final String PLAYCODE_JX11XUAN5_Q2_ZHIXUAN_F = "106-09-02";
    public static final String PLAYCODE_JX11XUAN5_Q3_ZHIXUAN_D = "106-10-01";
    public static final String PLAYCODE_JX11XUAN5_Q3_ZHIXUAN_F = "106-10-02";
    public static final String PLAYCODE_JX11XUAN5_Q2_ZUXUAN_D = "106-11-01";
    public static final String PLAYCODE_JX11XUAN5_Q2_ZUXUAN_F = "106-11-02";
    public static final String PLAYCODE_JX11XUAN5_Q3_ZUXUAN_D = "106-12-01";
    public static final String PLAYCODE_JX11XUAN5_Q3_ZUXUAN_F = "106-12-02";
    /**
     * DANTUO codes end in "03" and exist only for R2 to R8 and the two zuxuan plays (middle 11 and
     * 12). Q1 and the zhixuan plays have no dantuo code.
     */
    public static final String PLAYCODE_JX11XUAN5_R2_DANTUO = "106-02-03";
    public static final String PLAYCODE_JX11XUAN5_R3_DANTUO = "106-03-03";
    public static final String PLAYCODE_JX11XUAN5_R4_DANTUO = "106-04-03";
    public static final String PLAYCODE_JX11XUAN5_R5_DANTUO = "106-05-03";
    public static final String PLAYCODE_JX11XUAN5_R6_DANTUO = "106-06-03";
    public static final String PLAYCODE_JX11XUAN5_R7_DANTUO = "106-07-03";
    public static final String PLAYCODE_JX11XUAN5_R8_DANTUO = "106-08-03";
    public static final String PLAYCODE_JX11XUAN5_Q2_ZUXUAN_DANTUO = "106-11-03";
    public static final String PLAYCODE_JX11XUAN5_Q3_ZUXUAN_DANTUO = "106-12-03";
    /**
     * GD uses a different layout from the other 11-choose-5 games. Its game code "bozhong31" is
     * not its play-code prefix "31", and each play code has four fields, with a letter in the
     * third.
     */
    public static final String GAMECODE_GD11XUAN5 = "bozhong31";
    /**
     * In GD's R codes the _D names carry "S" and the _F names carry "M", both with last field 01.
     * The pick count sits in the second field, as in the other 11-choose-5 layouts.
     */
    public static final String PLAYCODE_GD11XUAN5_R2_D = "31-02-S-01";
    public static final String PLAYCODE_GD11XUAN5_R2_F = "31-02-M-01";
    public static final String PLAYCODE_GD11XUAN5_R3_D = "31-03-S-01";
    public static final String PLAYCODE_GD11XUAN5_R3_F = "31-03-M-01";
    public static final String PLAYCODE_GD11XUAN5_R4_D = "31-04-S-01";
    public static final String PLAYCODE_GD11XUAN5_R4_F = "31-04-M-01";
    public static final String PLAYCODE_GD11XUAN5_R5_D = "31-05-S-01";
    public static final String PLAYCODE_GD11XUAN5_R5_F = "31-05-M-01";
    public static final String PLAYCODE_GD11XUAN5_R6_D = "31-06-S-01";
    public static final String PLAYCODE_GD11XUAN5_R6_F = "31-06-M-01";
    public static final String PLAYCODE_GD11XUAN5_R7_D = "31-07-S-01";
    public static final String PLAYCODE_GD11XUAN5_R7_F = "31-07-M-01";
    public static final String PLAYCODE_GD11XUAN5_R8_D = "31-08-S-01";
    public static final String PLAYCODE_GD11XUAN5_R8_F = "31-08-M-01";
    public static final String PLAYCODE_GD11XUAN5_Q1_D = "31-01-M-01";
    public static final String PLAYCODE_GD11XUAN5_Q1_F = "31-01-M-01";
    /**
     * GD's front plays use the last field to split the plays: zhixuan ends in 03 and zuxuan in 02,
     * with the same second field. In zhixuan the _F names carry "P" rather than the "M" used
     * elsewhere.
     */
    public static final String PLAYCODE_GD11XUAN5_Q2_ZHIXUAN_D = "31-02-S-03";
    public static final String PLAYCODE_GD11XUAN5_Q2_ZHIXUAN_F = "31-02-P-03";
    public static final String PLAYCODE_GD11XUAN5_Q3_ZHIXUAN_D = "31-03-S-03";
    public static final String PLAYCODE_GD11XUAN5_Q3_ZHIXUAN_F = "31-03-P-03";
    public static final String PLAYCODE_GD11XUAN5_Q2_ZUXUAN_D = "31-02-S-02";
    public static final String PLAYCODE_GD11XUAN5_Q2_ZUXUAN_F = "31-02-M-02";
    public static final String PLAYCODE_GD11XUAN5_Q3_ZUXUAN_D = "31-03-S-02";
    public static final String PLAYCODE_GD11XUAN5_Q3_ZUXUAN_F = "31-03-M-02";
    /**
     * GD's dantuo codes carry the letter "D". The last field follows the play: 01 for R2 to R8 and
     * 02 for the two zuxuan plays, matching their non-dantuo codes.
     */
    public static final String PLAYCODE_GD11XUAN5_R2_DANTUO = "31-02-D-01";
    public static final String PLAYCODE_GD11XUAN5_R3_DANTUO = "31-03-D-01";
    public static final String PLAYCODE_GD11XUAN5_R4_DANTUO = "31-04-D-01";
    public static final String PLAYCODE_GD11XUAN5_R5_DANTUO = "31-05-D-01";
    public static final String PLAYCODE_GD11XUAN5_R6_DANTUO = "31-06-D-01";
    public static final String PLAYCODE_GD11XUAN5_R7_DANTUO = "31-07-D-01";
    public static final String PLAYCODE_GD11XUAN5_R8_DANTUO = "31-08-D-01";
    public static final String PLAYCODE_GD11XUAN5_Q2_ZUXUAN_DANTUO = "31-02-D-02";
    public static final String PLAYCODE_GD11XUAN5_Q3_ZUXUAN_DANTUO = "31-03-D-02";
    /**
     * The SD codes use the same middle and last fields as JX, with prefix "107" equal to
     * GAMECODE_SD11XUAN5.
     */
    public static final String GAMECODE_SD11XUAN5 = "107";
    public static final String PLAYCODE_SD11XUAN5_R2_D = "107-02-01";
    public static final String PLAYCODE_SD11XUAN5_R2_F = "107-02-02";
    public static final String PLAYCODE_SD11XUAN5_R3_D = "107-03-01";
    public static final String PLAYCODE_SD11XUAN5_R3_F = "107-03-02";
    public static final String PLAYCODE_SD11XUAN5_R4_D = "107-04-01";
    public static final String PLAYCODE_SD11XUAN5_R4_F = "107-04-02";
    public static final String PLAYCODE_SD11XUAN5_R5_D = "107-05-01";
    public static final String PLAYCODE_SD11XUAN5_R5_F = "107-05-02";
    public static final String PLAYCODE_SD11XUAN5_R6_D = "107-06-01";
    public static final String PLAYCODE_SD11XUAN5_R6_F = "107-06-02";
    public static final String PLAYCODE_SD11XUAN5_R7_D = "107-07-01";
    public static final String PLAYCODE_SD11XUAN5_R7_F = "107-07-02";
    public static final String PLAYCODE_SD11XUAN5_R8_D = "107-08-01";
    public static final String PLAYCODE_SD11XUAN5_R8_F = "107-08-02";
    public static final String PLAYCODE_SD11XUAN5_Q1_D = "107-01-01";
    public static final String PLAYCODE_SD11XUAN5_Q1_F = "107-01-02";
    public static final String PLAYCODE_SD11XUAN5_Q2_ZHIXUAN_D = "107-09-01";
    public static final String PLAYCODE_SD11XUAN5_Q2_ZHIXUAN_F = "107-09-02";
    public static final String PLAYCODE_SD11XUAN5_Q3_ZHIXUAN_D = "107-10-01";
    public static final String PLAYCODE_SD11XUAN5_Q3_ZHIXUAN_F = "107-10-02";
    public static final String PLAYCODE_SD11XUAN5_Q2_ZUXUAN_D = "107-11-01";
    public static final String PLAYCODE_SD11XUAN5_Q2_ZUXUAN_F = "107-11-02";
    public static final String PLAYCODE_SD11XUAN5_Q3_ZUXUAN_D = "107-12-01";
    public static final String PLAYCODE_SD11XUAN5_Q3_ZUXUAN_F = "107-12-02";
    public static final String PLAYCODE_SD11XUAN5_R2_DANTUO = "107-02-03";
    public static final String PLAYCODE_SD11XUAN5_R3_DANTUO = "107-03-03";
    public static final String PLAYCODE_SD11XUAN5_R4_DANTUO = "107-04-03";
    public static final String PLAYCODE_SD11XUAN5_R5_DANTUO = "107-05-03";
    public static final String PLAYCODE_SD11XUAN5_R6_DANTUO = "107-06-03";
    public static final String PLAYCODE_SD11XUAN5_R7_DANTUO = "107-07-03";
    public static final String PLAYCODE_SD11XUAN5_R8_DANTUO = "107-08-03";
    public static final String PLAYCODE_SD11XUAN5_Q2_ZUXUAN_DANTUO = "107-11-03";
    public static final String PLAYCODE_SD11XUAN5_Q3_ZUXUAN_DANTUO = "107-12-03";
    /**
     * The shishicai middle fields: 01 one-star, 02 two-star zhixuan, 03 three-star, 05 five-star
     * zhixuan, 06 two-star zuxuan, 07 zusan, 08 zuliu, 13 tongxuan, 23 DXDS. The prefix "018"
     * equals the game code.
     */
    public static final String GAMECODE_CQSHISHICAI = "018";
    public static final String PLAYCODE_CQSHISHICAI_5X_ZHIXUAN_D = "018-05-01";
    public static final String PLAYCODE_CQSHISHICAI_5X_ZHIXUAN_F = "018-05-02";
    public static final String PLAYCODE_CQSHISHICAI_5X_TONGXUAN_D = "018-13-01";
    public static final String PLAYCODE_CQSHISHICAI_5X_TONGXUAN_F = "018-13-02";
    public static final String PLAYCODE_CQSHISHICAI_3X_ZUSAN_D = "018-07-01";
    public static final String PLAYCODE_CQSHISHICAI_3X_ZUSAN_F = "018-07-02";
    public static final String PLAYCODE_CQSHISHICAI_3X_ZULIU_D = "018-08-01";
    public static final String PLAYCODE_CQSHISHICAI_3X_ZULIU_F = "018-08-02";
    /**
     * The plain 3X pair ("03") has no zhixuan or zuxuan qualifier in its name. It is a separate
     * play from the zusan ("07") and zuliu ("08") codes.
     */
    public static final String PLAYCODE_CQSHISHICAI_3X_D = "018-03-01";
    public static final String PLAYCODE_CQSHISHICAI_3X_F = "018-03-02";
    public static final String PLAYCODE_CQSHISHICAI_2X_ZHIXUAN_D = "018-02-01";
    public static final String PLAYCODE_CQSHISHICAI_2X_ZHIXUAN_F = "018-02-02";
    public static final String PLAYCODE_CQSHISHICAI_2X_ZUXUAN_D = "018-06-01";
    public static final String PLAYCODE_CQSHISHICAI_2X_ZUXUAN_F = "018-06-02";
    public static final String PLAYCODE_CQSHISHICAI_1X_D = "018-01-01";
    public static final String PLAYCODE_CQSHISHICAI_1X_F = "018-01-02";
    /**
     * DXDS has only one code, ending "01", with no _D/_F pair. Zuliu is the only shishicai play
     * with a DANTUO code ("08-03").
     */
    public static final String PLAYCODE_CQSHISHICAI_DXDS = "018-23-01";
    public static final String PLAYCODE_CQSHISHICAI_3X_ZULIU_DANTUO = "018-08-03";
    /**
     * The JX shishicai codes carry the same middle fields as the CQ block under prefix "006", but
     * are declared in a different order. Pair the two blocks by field value, not by position.
     */
    public static final String GAMECODE_JXSHISHICAI = "006";
    public static final String PLAYCODE_JXSHISHICAI_5X_ZHIXUAN_D = "006-05-01";
    public static final String PLAYCODE_JXSHISHICAI_5X_ZHIXUAN_F = "006-05-02";
    public static final String PLAYCODE_JXSHISHICAI_5X_TONGXUAN_D = "006-13-01";
    public static final String PLAYCODE_JXSHISHICAI_5X_TONGXUAN_F = "006-13-02";
    public static final String PLAYCODE_JXSHISHICAI_3X_D = "006-03-01";
    public static final String PLAYCODE_JXSHISHICAI_3X_F = "006-03-02";
    public static final String PLAYCODE_JXSHISHICAI_2X_ZHIXUAN_D = "006-02-01";
    public static final String PLAYCODE_JXSHISHICAI_2X_ZHIXUAN_F = "006-02-02";
    public static final String PLAYCODE_JXSHISHICAI_2X_ZUXUAN_D = "006-06-01";
    public static final String PLAYCODE_JXSHISHICAI_2X_ZUXUAN_F = "006-06-02";
    public static final String PLAYCODE_JXSHISHICAI_DXDS = "006-23-01";
    public static final String PLAYCODE_JXSHISHICAI_3X_ZUSAN_D = "006-07-01";
    public static final String PLAYCODE_JXSHISHICAI_3X_ZUSAN_F = "006-07-02";
    public static final String PLAYCODE_JXSHISHICAI_3X_ZULIU_D = "006-08-01";
    public static final String PLAYCODE_JXSHISHICAI_3X_ZULIU_F = "006-08-02";
    public static final String PLAYCODE_JXSHISHICAI_1X_D = "006-01-01";
    public static final String PLAYCODE_JXSHISHICAI_1X_F = "006-01-02";
    public static final String PLAYCODE_JXSHISHICAI_3X_ZULIU_DANTUO = "006-08-03";
    /**
     * The SH prefix "sh115" is the same text as its game code. The fields after it follow the JX
     * and SD 11-choose-5 layout.
     */
    public static final String GAMECODE_SH11XUAN5 = "sh115";
    public static final String PLAYCODE_SH11XUAN5_R2_D = "sh115-02-01";
    public static final String PLAYCODE_SH11XUAN5_R2_F = "sh115-02-02";
    public static final String PLAYCODE_SH11XUAN5_R3_D = "sh115-03-01";
    public static final String PLAYCODE_SH11XUAN5_R3_F = "sh115-03-02";
    public static final String PLAYCODE_SH11XUAN5_R4_D = "sh115-04-01";
    public static final String PLAYCODE_SH11XUAN5_R4_F = "sh115-04-02";
    public static final String PLAYCODE_SH11XUAN5_R5_D = "sh115-05-01";
    public static final String PLAYCODE_SH11XUAN5_R5_F = "sh115-05-02";
    public static final String PLAYCODE_SH11XUAN5_R6_D = "sh115-06-01";
    public static final String PLAYCODE_SH11XUAN5_R6_F = "sh115-06-02";
    public static final String PLAYCODE_SH11XUAN5_R7_D = "sh115-07-01";
    public static final String PLAYCODE_SH11XUAN5_R7_F = "sh115-07-02";
    public static final String PLAYCODE_SH11XUAN5_R8_D = "sh115-08-01";
    public static final String PLAYCODE_SH11XUAN5_R8_F = "sh115-08-02";
    public static final String PLAYCODE_SH11XUAN5_Q1_D = "sh115-01-01";
    public static final String PLAYCODE_SH11XUAN5_Q1_F = "sh115-01-02";
    public static final String PLAYCODE_SH11XUAN5_Q2_ZHIXUAN_D = "sh115-09-01";
    public static final String PLAYCODE_SH11XUAN5_Q2_ZHIXUAN_F = "sh115-09-02";
    public static final String PLAYCODE_SH11XUAN5_Q3_ZHIXUAN_D = "sh115-10-01";
    public static final String PLAYCODE_SH11XUAN5_Q3_ZHIXUAN_F = "sh115-10-02";
    public static final String PLAYCODE_SH11XUAN5_Q2_ZUXUAN_D = "sh115-11-01";
    public static final String PLAYCODE_SH11XUAN5_Q2_ZUXUAN_F = "sh115-11-02";
    public static final String PLAYCODE_SH11XUAN5_Q3_ZUXUAN_D = "sh115-12-01";
    public static final String PLAYCODE_SH11XUAN5_Q3_ZUXUAN_F = "sh115-12-02";
    public static final String PLAYCODE_SH11XUAN5_R2_DANTUO = "sh115-02-03";
    public static final String PLAYCODE_SH11XUAN5_R3_DANTUO = "sh115-03-03";
    public static final String PLAYCODE_SH11XUAN5_R4_DANTUO = "sh115-04-03";
    public static final String PLAYCODE_SH11XUAN5_R5_DANTUO = "sh115-05-03";
    public static final String PLAYCODE_SH11XUAN5_R6_DANTUO = "sh115-06-03";
    public static final String PLAYCODE_SH11XUAN5_R7_DANTUO = "sh115-07-03";
    public static final String PLAYCODE_SH11XUAN5_R8_DANTUO = "sh115-08-03";
    public static final String PLAYCODE_SH11XUAN5_Q2_ZUXUAN_DANTUO = "sh115-11-03";
    public static final String PLAYCODE_SH11XUAN5_Q3_ZUXUAN_DANTUO = "sh115-12-03";
    /**
     * The game code "225" does not appear in its play codes, which start with "111". A play code's
     * prefix cannot be used to find this game.
     */
    public static final String GAMECODE_22XUAN5 = "225";
    public static final String PLAYCODE_22XUAN5_D = "111-00-01";
    public static final String PLAYCODE_22XUAN5_F = "111-00-02";
    /**
     * ShiErXuanEr and QiXingCai follow the same pattern: a word game code with numeric play codes
     * ("114" and "110"), each with only a 01/02 pair.
     */
    public static final String GAMECODE_12XUAN2 = "ShiErXuanEr";
    public static final String PLAYCODE_12XUAN2_D = "114-00-01";
    public static final String PLAYCODE_12XUAN2_F = "114-00-02";
    public static final String GAMECODE_QIXINGCAI = "QiXingCai";
    public static final String PLAYCODE_QIXINGCAI_D = "110-00-01";
    public static final String PLAYCODE_QIXINGCAI_F = "110-00-02";
    /**
     * The XJ prefix "xj115" equals its game code. Its codes follow the same middle and last fields
     * as the JX, SD and SH blocks.
     */
    public static final String GAMECODE_XJ11XUAN5 = "xj115";
    public static final String PLAYCODE_XJ11XUAN5_R2_D = "xj115-02-01";
    public static final String PLAYCODE_XJ11XUAN5_R2_F = "xj115-02-02";
    public static final String PLAYCODE_XJ11XUAN5_R3_D = "xj115-03-01";
    public static final String PLAYCODE_XJ11XUAN5_R3_F = "xj115-03-02";
    public static final String PLAYCODE_XJ11XUAN5_R4_D = "xj115-04-01";
    public static final String PLAYCODE_XJ11XUAN5_R4_F = "xj115-04-02";
    public static final String PLAYCODE_XJ11XUAN5_R5_D = "xj115-05-01";
    public static final String PLAYCODE_XJ11XUAN5_R5_F = "xj115-05-02";
    public static final String PLAYCODE_XJ11XUAN5_R6_D = "xj115-06-01";
    public static final String PLAYCODE_XJ11XUAN5_R6_F = "xj115-06-02";
    public static final String PLAYCODE_XJ11XUAN5_R7_D = "xj115-07-01";
    public static final String PLAYCODE_XJ11XUAN5_R7_F = "xj115-07-02";
    public static final String PLAYCODE_XJ11XUAN5_R8_D = "xj115-08-01";
    public static final String PLAYCODE_XJ11XUAN5_R8_F = "xj115-08-02";
    public static final String PLAYCODE_XJ11XUAN5_Q1_D = "xj115-01-01";
    public static final String PLAYCODE_XJ11XUAN5_Q1_F = "xj115-01-02";
    public static final String PLAYCODE_XJ11XUAN5_Q2_ZHIXUAN_D = "xj115-09-01";
    public static final String PLAYCODE_XJ11XUAN5_Q2_ZHIXUAN_F = "xj115-09-02";
    public static final String PLAYCODE_XJ11XUAN5_Q3_ZHIXUAN_D = "xj115-10-01";
    public static final String PLAYCODE_XJ11XUAN5_Q3_ZHIXUAN_F = "xj115-10-02";
    public static final String PLAYCODE_XJ11XUAN5_Q2_ZUXUAN_D = "xj115-11-01";
    public static final String PLAYCODE_XJ11XUAN5_Q2_ZUXUAN_F = "xj115-11-02";
    public static final String PLAYCODE_XJ11XUAN5_Q3_ZUXUAN_D = "xj115-12-01";
    public static final String PLAYCODE_XJ11XUAN5_Q3_ZUXUAN_F = "xj115-12-02";
    public static final String PLAYCODE_XJ11XUAN5_R2_DANTUO = "xj115-02-03";
    public static final String PLAYCODE_XJ11XUAN5_R3_DANTUO = "xj115-03-03";
    public static final String PLAYCODE_XJ11XUAN5_R4_DANTUO = "xj115-04-03";
    public static final String PLAYCODE_XJ11XUAN5_R5_DANTUO = "xj115-05-03";
    public static final String PLAYCODE_XJ11XUAN5_R6_DANTUO = "xj115-06-03";
    public static final String PLAYCODE_XJ11XUAN5_R7_DANTUO = "xj115-07-03";
    public static final String PLAYCODE_XJ11XUAN5_R8_DANTUO = "xj115-08-03";
    public static final String PLAYCODE_XJ11XUAN5_Q2_ZUXUAN_DANTUO = "xj115-11-03";
    public static final String PLAYCODE_XJ11XUAN5_Q3_ZUXUAN_DANTUO = "xj115-12-03";
    /**
     * GD klsf play codes start with "025", while the game code is "klsf". CQ klsf below uses its
     * own game code "cqklsf" as the prefix, with the same middle fields.
     */
    public static final String GAMECODE_GDKLSF = "klsf";
    public static final String PLAYCODE_GDKLSF_XUAN1SHUTOU_D = "025-01-01";
    public static final String PLAYCODE_GDKLSF_XUAN1SHUTOU_F = "025-01-02";
    /**
     * XUAN1HONGTOU ("02") has only a _D code. It is the only play in these blocks without an _F
     * partner.
     */
    public static final String PLAYCODE_GDKLSF_XUAN1HONGTOU_D = "025-02-01";
    public static final String PLAYCODE_GDKLSF_XUAN2LIANZU_D = "025-03-01";
    public static final String PLAYCODE_GDKLSF_XUAN2LIANZU_F = "025-03-02";
    public static final String PLAYCODE_GDKLSF_XUAN2LIANZHI_D = "025-04-01";
    public static final String PLAYCODE_GDKLSF_XUAN2LIANZHI_F = "025-04-02";
    public static final String PLAYCODE_GDKLSF_R2_D = "025-05-01";
    public static final String PLAYCODE_GDKLSF_R2_F = "025-05-02";
    public static final String PLAYCODE_GDKLSF_R3_D = "025-06-01";
    public static final String PLAYCODE_GDKLSF_R3_F = "025-06-02";
    public static final String PLAYCODE_GDKLSF_R4_D = "025-07-01";
    public static final String PLAYCODE_GDKLSF_R4_F = "025-07-02";
    public static final String PLAYCODE_GDKLSF_R5_D = "025-08-01";
    public static final String PLAYCODE_GDKLSF_R5_F = "025-08-02";
    public static final String PLAYCODE_GDKLSF_XUAN3QIANZHI_D = "025-09-01";
    public static final String PLAYCODE_GDKLSF_XUAN3QIANZHI_F = "025-09-02";
    public static final String PLAYCODE_GDKLSF_XUAN3QIANZU_D = "025-10-01";
    public static final String PLAYCODE_GDKLSF_XUAN3QIANZU_F = "025-10-02";
    public static final String PLAYCODE_GDKLSF_R2_DANTUO = "025-05-03";
    public static final String PLAYCODE_GDKLSF_R3_DANTUO = "025-06-03";
    public static final String PLAYCODE_GDKLSF_R4_DANTUO = "025-07-03";
    public static final String PLAYCODE_GDKLSF_R5_DANTUO = "025-08-03";
    /**
     * XUAN2LIANZU's dantuo code ("03-03") is declared after the R dantuo codes, even though its
     * middle field is lower. Dantuo exists for R2 to R5 and XUAN2LIANZU only.
     */
    public static final String PLAYCODE_GDKLSF_XUAN2LIANZU_DANTUO = "025-03-03";
    /**
     * CQ klsf repeats GD klsf's middle and last fields exactly, under the prefix "cqklsf", which
     * is its game code.
     */
    public static final String GAMECODE_CQKLSF = "cqklsf";
    public static final String PLAYCODE_CQKLSF_XUAN1SHUTOU_D = "cqklsf-01-01";
    public static final String PLAYCODE_CQKLSF_XUAN1SHUTOU_F = "cqklsf-01-02";
    public static final String PLAYCODE_CQKLSF_XUAN1HONGTOU_D = "cqklsf-02-01";
    public static final String PLAYCODE_CQKLSF_XUAN2LIANZU_D = "cqklsf-03-01";
    public static final String PLAYCODE_CQKLSF_XUAN2LIANZU_F = "cqklsf-03-02";
    public static final String PLAYCODE_CQKLSF_XUAN2LIANZHI_D = "cqklsf-04-01";
    public static final String PLAYCODE_CQKLSF_XUAN2LIANZHI_F = "cqklsf-04-02";
    public static final String PLAYCODE_CQKLSF_R2_D = "cqklsf-05-01";
    public static final String PLAYCODE_CQKLSF_R2_F = "cqklsf-05-02";
    public static final String PLAYCODE_CQKLSF_R3_D = "cqklsf-06-01";
    public static final String PLAYCODE_CQKLSF_R3_F = "cqklsf-06-02";
    public static final String PLAYCODE_CQKLSF_R4_D = "cqklsf-07-01";
    public static final String PLAYCODE_CQKLSF_R4_F = "cqklsf-07-02";
    public static final String PLAYCODE_CQKLSF_R5_D = "cqklsf-08-01";
    public static final String PLAYCODE_CQKLSF_R5_F = "cqklsf-08-02";
    public static final String PLAYCODE_CQKLSF_XUAN3QIANZHI_D = "cqklsf-09-01";
    public static final String PLAYCODE_CQKLSF_XUAN3QIANZHI_F = "cqklsf-09-02";
    public static final String PLAYCODE_CQKLSF_XUAN3QIANZU_D = "cqklsf-10-01";
    public static final String PLAYCODE_CQKLSF_XUAN3QIANZU_F = "cqklsf-10-02";
    public static final String PLAYCODE_CQKLSF_R2_DANTUO = "cqklsf-05-03";
    public static final String PLAYCODE_CQKLSF_R3_DANTUO = "cqklsf-06-03";
    public static final String PLAYCODE_CQKLSF_R4_DANTUO = "cqklsf-07-03";
    public static final String PLAYCODE_CQKLSF_R5_DANTUO = "cqklsf-08-03";
    public static final String PLAYCODE_CQKLSF_XUAN2LIANZU_DANTUO = "cqklsf-03-03";
    /**
     * GX klsf's LUCKY1 to LUCKY5 carry the count as the middle field (01 to 05). TONGXUAN for 3, 4
     * and 5 takes 06, 07 and 08, and TEXUAN takes 09.
     */
    public static final String GAMECODE_GXKLSF = "gxklsf";
    public static final String PLAYCODE_GXKLSF_LUCKY1_D = "gxklsf-01-01";
    public static final String PLAYCODE_GXKLSF_LUCKY1_F = "gxklsf-01-02";
    public static final String PLAYCODE_GXKLSF_LUCKY2_D = "gxklsf-02-01";
    public static final String PLAYCODE_GXKLSF_LUCKY2_F = "gxklsf-02-02";
    public static final String PLAYCODE_GXKLSF_LUCKY3_D = "gxklsf-03-01";
    public static final String PLAYCODE_GXKLSF_LUCKY3_F = "gxklsf-03-02";
    public static final String PLAYCODE_GXKLSF_LUCKY4_D = "gxklsf-04-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_F = "gxklsf-04-02";
    public static final String PLAYCODE_GXKLSF_LUCKY5_D = "gxklsf-05-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_F = "gxklsf-05-02";
    public static final String PLAYCODE_GXKLSF_LUCKY3_TONGXUAN_D = "gxklsf-06-01";
    public static final String PLAYCODE_GXKLSF_LUCKY3_TONGXUAN_F = "gxklsf-06-02";
    public static final String PLAYCODE_GXKLSF_LUCKY4_TONGXUAN_D = "gxklsf-07-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_TONGXUAN_F = "gxklsf-07-02";
    public static final String PLAYCODE_GXKLSF_LUCKY5_TONGXUAN_D = "gxklsf-08-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_TONGXUAN_F = "gxklsf-08-02";
    public static final String PLAYCODE_GXKLSF_LUCKY_TEXUAN_D = "gxklsf-09-01";
    public static final String PLAYCODE_GXKLSF_LUCKY_TEXUAN_F = "gxklsf-09-02";
    /**
     * The BAOXUAN codes have only a "-01" form and number consecutively from 10 to 23: LUCKY3 with
     * 4 to 6 is 10 to 12, LUCKY4 with 5 to 10 is 13 to 18, LUCKY5 with 6 to 10 is 19 to 23. For
     * example, LUCKY4_BAOXUAN7 is 13 + (7 − 5) = 15.
     */
    public static final String PLAYCODE_GXKLSF_LUCKY3_BAOXUAN4 = "gxklsf-10-01";
    public static final String PLAYCODE_GXKLSF_LUCKY3_BAOXUAN5 = "gxklsf-11-01";
    public static final String PLAYCODE_GXKLSF_LUCKY3_BAOXUAN6 = "gxklsf-12-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN5 = "gxklsf-13-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN6 = "gxklsf-14-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN7 = "gxklsf-15-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN8 = "gxklsf-16-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN9 = "gxklsf-17-01";
    public static final String PLAYCODE_GXKLSF_LUCKY4_BAOXUAN10 = "gxklsf-18-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_BAOXUAN6 = "gxklsf-19-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_BAOXUAN7 = "gxklsf-20-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_BAOXUAN8 = "gxklsf-21-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_BAOXUAN9 = "gxklsf-22-01";
    public static final String PLAYCODE_GXKLSF_LUCKY5_BAOXUAN10 = "gxklsf-23-01";
    /**
     * Dantuo codes end in "03" and exist for LUCKY2 to LUCKY5, with none for LUCKY1. They reuse
     * the LUCKY middle fields 02 to 05.
     */
    public static final String PLAYCODE_GXKLSF_LUCKY2_DANTUO = "gxklsf-02-03";
    public static final String PLAYCODE_GXKLSF_LUCKY3_DANTUO = "gxklsf-03-03";
    public static final String PLAYCODE_GXKLSF_LUCKY4_DANTUO = "gxklsf-04-03";
    public static final String PLAYCODE_GXKLSF_LUCKY5_DANTUO = "gxklsf-05-03";

    /**
     * 颜色值
     */
    public static final int COLOR_CODE_RED = 0xffe5233f;
    /**
     * Each int colour's low six hex digits match a "#" string above, with ff as the top byte. That
     * top bit makes the Java int negative: 0xff0a6dd2 is −16093742, and COLOR_CODE_RED 0xffe5233f
     * is −1760449. Equality on the int still works, but ordering comparisons see negative numbers.
     */
    public static final int COLOR_CODE_BLUE = 0xff0a6dd2;
    /**
     * The low digits match COLOR_BLACK_404141 ("#404141"); the gray and green codes below match
     * COLOR_GRAY and COLOR_GREEN the same way.
     */
    public static final int COLOR_CODE_BLACK = 0xff404141;
    public static final int COLOR_CODE_GRAY = 0xff898989;
    public static final int COLOR_CODE_GREEN = 0xff429a12;

    /**
     * 竞技足球信息
     */
    public static final String GAMECODE_JZ_DG = "Sporttrey_dg";
    /**
     * Football game codes use "Sporttrey" plus a number: 301 to 305 and 320. The numbers are not
     * contiguous: SPF is 320, while the other football plays run from 301.
     */
    public static final String GAMECODE_JZ_SPF_RQ = "Sporttrey301";
    public static final String GAMECODE_JZ_BF = "Sporttrey302";
    public static final String GAMECODE_JZ_ZJQ = "Sporttrey303";
    public static final String GAMECODE_JZ_BQC = "Sporttrey304";
    public static final String GAMECODE_JZ_HHTZ = "Sporttrey305";
    public static final String GAMECODE_JZ_SPF = "Sporttrey320";
    /**
     * The single-match codes do not all append "_dg" to their own play's stem. SPF_DG is
     * "Sporttrey305_dg" (HHTZ's number, not SPF's 320), ZJQ_DG is "Sporttrey305_dg2", while BQC_DG
     * does follow BQC's 304. Look these codes up; don't build them from the base code.
     */
    public static final String GAMECODE_JZ_SPF_DG = "Sporttrey305_dg";
    public static final String GAMECODE_JZ_ZJQ_DG = "Sporttrey305_dg2";
    public static final String GAMECODE_JZ_BQC_DG = "Sporttrey304_dg";
    /**
     * These two codes use words after "Sporttrey" instead of numbers, so code that parses a number
     * out of a Sporttrey code cannot handle them.
     */
    public static final String GAMECODE_JZ_ERXUANYI = "SporttreyErxuanyi";
    public static final String GAMECODE_JZ_YCZS = "SporttreyYichangzhisheng";

    /**
     * 竞技篮球信息
     */
    public static final String GAMECODE_JL_RFSF = "Sporttrey306";
    /**
     * Basketball codes 306 to 310 sit between the football numbers 301 to 305 and 320. Whether a
     * code is football or basketball cannot be told by checking it against one numeric range.
     */
    public static final String GAMECODE_JL_SF = "Sporttrey307";
    public static final String GAMECODE_JL_SFC = "Sporttrey308";
    public static final String GAMECODE_JL_DXF = "Sporttrey309";
    public static final String GAMECODE_JL_HHTZ = "Sporttrey310";
    /**
     * HHTZ_DG does append "_dg" to its own base, Sporttrey310, unlike the football SPF_DG code.
     */
    public static final String GAMECODE_JL_HHTZ_DG = "Sporttrey310_dg";

    /**
     * The version is a String, so "1.1" and "1.10" are different values, even though both parse to
     * the same double 1.1. Compare it as text.
     */
    public static final String API_VERSION = "1.1";
    /**
     * CLIENTID is an int, unlike the string codes around it, so it is used as a number.
     */
    public static final int CLIENTID = 2; /*客户端Id*/


    /**
     * App缓存设定专用词汇
     */
    public static final String CACHE_INFOSSETTING_KAIJIAN = "cache_infossetting_kaijian";
    /**
     * The four "cache_infossetting_" keys share one prefix with the LOTTERY_AWARD, SWITCHER and
     * ZHUIHAO keys further down. Each full key is distinct.
     */
    public static final String CACHE_INFOSSETTING_YEJIAN = "cache_infossetting_yejian";
    public static final String CACHE_INFOSSETTING_ZHONGJIAN = "cache_infossetting_zhongjian";
    public static final String CACHE_INFOSSETTING_VOICE = "cache_infossetting_voice";
    /**
     * 首页彩种缓存
     */
    public static final String CACHE_HOMETOPLOTTERY = "cache_hometoplottery";
    /**
     * 首页彩种排序
     */
    public static final String CACHE_HOMETOPLOTTERY_SORT = "cache_hometoplottery_sort";
    /**
     * 走势图设置缓存
     */
    public static final String CACHE_CHARTSETTING_SHOW_LINE = "cache_chartsetting_show_line";
    /**
     * The chart setting keys, SHOW_LINE, SHOW_ANALYSIS, PERIOD, SHOW_MISSNUMBER and
     * BUY_11XUAN5_TYPE, share the "cache_chartsetting_" prefix. The last three are declared near
     * the end of the class.
     */
    public static final String CACHE_CHARTSETTING_SHOW_ANALYSIS = "cache_chartsetting_show_analysis";

    /**
     * App缓存通用分类
     */
    //首次是否自动显示全部遗漏图表
    public static final String CACHE_FIRST_AUTO_SHOW_ALL_OMISSION_CHART = "cache_first_auto_show_all_omission_chart";
    //缓存遗漏图表总遗漏or最近遗漏选项
    public static final String CACHE_OMISSION_OR_COLDHOD_FOR_LAST = "cache_omission_or_coldhod_for_last";
    //缓存对应用户Mobile
    public static final String CACHE_MOBILENUM = "cache_mobilenum";
    //缓存对应用户Password
    public static final String CACHE_PASSWORD = "cache_password";
    //缓存对应用户第三方登入方式
    public static final String CACHE_OTHERLOGINFROM = "cache_otherloginfrom";
    /**
     * The ID key pairs with CACHE_OTHERLOGINFROM just above. They are separate keys, so each must
     * be written and read on its own.
     */
    public static final String CACHE_OTHERLOGINID = "cache_otherloginid";
    /**
     * The four payType fields are neither final nor compile-time constants. They are read when the
     * class loads, and any class can reassign them later.
     */
    public static String payTypeAL = "alipay";
    public static String payTypeYB = "yeepaybank";
    public static String payTypeYL = "yiliansms";
    public static String payTypeWX = "wechatpay";
    /**
     * The array is filled once, at class initialisation, in the order YL, YB, WX, AL, so
     * payTypes[0] is "yiliansms" and payTypes[3] is "alipay". Reassigning payTypeAL afterwards
     * does not change payTypes[3], and the array's elements can themselves be replaced.
     */
    public static String[] payTypes = new String[]{
        payTypeYL,payTypeYB,payTypeWX,payTypeAL
    };
    /**
     * These three keys follow the "cache_" pattern and do not collide with any other key in the
     * class.
     */
    public static final String CACHE_HASSHOWBRIEFINGDATA = "cache_hasshowbriefingdata";
    public static final String CACHE_GAMEPLAYCODE = "cache_gameplaycode";
    public static final String CACHE_GAMELIST = "cache_gamelist";

    /**
     * 设置界面设置缓存
     */
    public static final String CACHE_INFOSSETTING_LOTTERY_AWARD = "cache_infossetting_lottery_award";
    /**
     * SWITCHER and ZHUIHAO extend the "cache_infossetting_" family that starts with KAIJIAN. Each
     * is its own key.
     */
    public static final String CACHE_INFOSSETTING_SWITCHER = "cache_infossetting_switcher";
    public static final String CACHE_INFOSSETTING_ZHUIHAO = "cache_infossetting_zhuihao";

    /**
     * This broadcast value does not equal BROADCAST_NAME or PUSH_BROADCAST_NAME. A filter
     * registered for one does not match the others.
     */
    public static final String BROADCAST_PAY_END = "com.merchant.demo.broadcast";
    /**
     * The two pay result codes, 100 and 101, differ, so a handler can tell "finished and show
     * record" from plain "finished". Neither equals RESULT_CODE_LOGIN_SUCCESS (1000002) or the
     * 10001 and 10002 request codes.
     */
    public static final int RESULT_CODE_PAY_FINISHED_AND_SHOW_RECORD = 100;
    public static final int RESULT_CODE_PAY_FINISHED = 101;
    public static final int RESULT_CODE_LOGIN_SUCCESS = 1000002;
    public static final String SERVICE_INFOSPUSH = "com.toujiang.lottery.service.infospush_service";
    public static final String BROADCAST_NAME = "com.toujiang.lottery.msg";
    /**
     * BROADCAST_NAME and PUSH_BROADCAST_NAME have different dotted names. A receiver matching by
     * equality sees only the one it names.
     */
    public static final String PUSH_BROADCAST_NAME = "com.cai88.lottery.push.msg";
    /**
     * This theme value is Chinese text ("胆拖样式1"), unlike the other THEME/THEMES values, which are
     * lowercase ASCII or camel-case words.
     */
    public static final String THEME_DANTUO_1 = "胆拖样式1";
    public static final String THEMES_CHART = "trendchart";
    public static final String THEMES_NEW_KUAI3= "kuai3";
    public static final String THEMES_SETTING = "setting";
    /**
     * requestCodeOptizeActivity (10001) and requestCodeHemaiStartActivity (10002) differ from each
     * other and from the result codes above, so one callback can branch on them without overlap.
     */
    public static final int requestCodeOptizeActivity = 10001;
    public static final int requestCodeHemaiStartActivity = 10002;
    public static final String THEMES_SAISHIFENXI = "saishifenxi";
    public static final String THEMES_BIFENZHIBO = "bifenzhibo";
    /**
     * The two codes differ only in the last digit ("guanjun2" vs "guanjun3"). A prefix test on
     * "guanjun" matches both.
     */
    public static final String GAMECODE_WORLDCUP_CHAMPION = "guanjun2";
    public static final String GAMECODE_WORLDCUP_FINALS = "guanjun3";
    public static final String CACHE_CHARTSETTING_PERIOD = "cache_chartsetting_period";
    public static final String CACHE_CHARTSETTING_SHOW_MISSNUMBER = "cache_chartsetting_show_missnumber";
    public static final String CACHE_CHARTSETTING_BUY_11XUAN5_TYPE = "cache_chartsetting_buy_11xuan5_type";
    public static final String THEMES_CHART_KUAI3 = "chartKuai3";
    public static final String THEMES_HALL_INDEX = "hall_index";
    /**
     * These two keys lack the "cache_" prefix used by the other stored-setting keys. A scan for
     * "cache_" keys will not find them.
     */
    public static final String ZHUIHAOTAOCAN_SSQ = "zhuihaotaocan_ssq";
    public static final String ZHUIHAOTAOCAN_DLT = "zhuihaotaocan_dlt";
    /**
     * The BD game codes are uppercase words ("RQSPFu" keeps a trailing lowercase u). The display
     * names BEIDANSPF and BEIDABIFEN below begin with "单场" and are not game codes.
     */
    public static final String GAMECODE_BD_SPF = "RQSPFu";
    public static final String GAMECODE_BD_BF = "RQBIFEN";
    public static final String BEIDANSPF = "单场胜平负";
    public static final String BEIDABIFEN = "单场比分";

    // Constants that only cai88.common.daren.Global had, moved here unchanged.
    public final static String DAREN="daren";
    /**
     * The key "vipErrorMsg" is camel-case, so its exact case must be kept when reading it back.
     */
    public static final String VIPCERRORMSG="vipErrorMsg";
    /**
     * The value is only a scheme prefix ending in "://", with no host or path, so it can only be
     * compared against the start of a longer string.
     */
    public static final String VIPCAGREEMENT="vipc://";
    public final static String THEMES_RANK = "rank";
    /**
     * This is the same text as COLOR_BLUE ("#0a6dd2"), so both names compare equal.
     */
    public final static String COLOR_BLUE_0A6DD2="#0a6dd2";
    /**
     * This int has ff as its top byte like the COLOR_CODE_ ints, but its low digits ea5e00 match
     * none of the "#" colour strings here. Being negative in Java, it equals −1417728.
     */
    public final static int COLOR_RED_CODE=0xffea5e00;
    /**
     * "#f51943" differs from COLOR_RED "#e5233f", so the two red constants are not
     * interchangeable.
     */
    public final static String COLOR_RED_F51943="#f51943";
    public static final String CACHE_REGISTER="cache_register";
    public static final String CACHE_ACTIVATE_STATISTICS="cache_activate_statistics";
	/**
	 * The variants add "_x5" and "_x10" to the base "KuaiLeBa". A startsWith check on the base
	 * matches all three, so use equals to pick one.
	 */
	public static final String GAMECODE_KuaiLeBa = "KuaiLeBa";
	public static final String GAMECODE_KuaiLeBa_x5 = "KuaiLeBa_x5";
	public static final String GAMECODE_KuaiLeBa_x10 = "KuaiLeBa_x10";
	/**
	 * "11选5" is a substring of each province name such as GAMENAME_GD11XUAN5 "广东11选5". A contains
	 * check on this value matches all five province names.
	 */
	public static final String GAMENAME_11XUAN5 = "11选5";
	public static final String GAMENAME_3D = "福彩3D";
	public static final String GAMENAME_DLT = "大乐透";
	public static final String GAMENAME_GD11XUAN5 = "广东11选5";
	public static final String GAMENAME_JL = "竞彩篮球";
	public static final String GAMENAME_JX11XUAN5 = "江西11选5";
	public static final String GAMENAME_JZ = "竞彩足球";
	/**
	 * GAMENAME_JZ_FA "亚盘" and GAMENAME_JZ_FO "大小球" are display names. Their codes, GAMECODE_JZ_FA
	 * and GAMECODE_JZ_FO, are English words declared a few lines below.
	 */
	public static final String GAMENAME_JZ_FA = "亚盘";
	public static final String GAMENAME_JZ_FO = "大小球";
	public static final String GAMENAME_KL8 = "快乐8";
	public static final String GAMENAME_KLPK3 = "快乐扑克3";
	public static final String GAMENAME_PAI3 = "排列三";
	public static final String GAMENAME_PAI5 = "排列五";
	public static final String GAMENAME_QILECAI = "七乐彩";
	public static final String GAMENAME_QIXINGCAI = "七星彩";
	public static final String GAMENAME_SD11XUAN5 = "山东11选5";
	/**
	 * "胜负彩" is a prefix of ZUCAI_14 and ZUCAI_9, so a startsWith check on it matches those names
	 * as well.
	 */
	public static final String GAMENAME_SFC = "胜负彩";
	public static final String GAMENAME_SH11XUAN5 = "上海11选5";
	public static final String GAMENAME_SSQ = "双色球";
	public static final String GAMENAME_XJ11XUAN5 = "新疆11选5";
	/**
	 * GAMECODE_JZ_FO and GAMECODE_JZ_OVERDOWN hold the same text "FootballOverdown", so a lookup
	 * by value cannot tell which constant was meant.
	 */
	public static final String GAMECODE_JZ_FO = "FootballOverdown";
	public static final String GAMECODE_JZ_FA = "FootballAsian";
	public static final String GAMECODE_JZ_OVERDOWN = "FootballOverdown";
	/**
	 * Despite its "INTO" name, the value starts with "update_userinfo", the text of
	 * ACTION_UPDATE_USERINFO. Only an exact equals check keeps them apart.
	 */
	public static final String ACTION_INTO_USERCENTER_FROM_SAVE = "update_userinfo_from_save";
	public static final String ACTION_UPDATE_MSG = "update_msg";
	public static final String ACTION_UPDATE_MSGVIEW = "update_msgview";
	public static final String ACTION_LOGOUT = "logout";
    /**
     * This value uses underscores ("action_push_info_arrived") and so does not share the
     * "actionpushinfo" prefix of the earlier push actions.
     */
    public static final String ACTION_PUSH_INFO_UPDATE="action_push_info_arrived";
	public static final String ACTION_UPDATE_REMARK="update_remark";
	public static final String ACTION_UPDATE_HALLVIEW = "update_hallview";
	public static final String ACTION_INTO_LOTTERYOPEN = "into_lotteryopen";
	public static final String ACTION_INTO_RANK="into_rank";
	public static final String ACTION_INTO_GAME="into_game";
	/**
	 * "exit_app" is not the same as ACTION_EXITAPP's "exitapp", so the two exit actions are
	 * handled separately.
	 */
	public static final String ACTION_EXIT_APP="exit_app";
	/**
	 * "bet_clone" is a single lowercase value and is not a prefix of any other action string in
	 * the class.
	 */
	public static final String ACTION_BET_CLONE="bet_clone";

}
