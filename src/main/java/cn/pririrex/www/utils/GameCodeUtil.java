/*
 * Sorts lottery game codes and names into families by exact, case-sensitive string match, and
 * builds the GameModel lists used for game selection. getValidGameCode folds the many sports play
 * codes onto one football or basketball code. getJcGameType maps codes to small integer
 * categories. getKlpkShowStr turns numeric poker-play selections into display text. Every matcher
 * treats null or empty input as no match.
 */
package cn.pririrex.www.utils;

import android.text.TextUtils;

import cai88.entities.GameModel;

import java.util.ArrayList;

public class GameCodeUtil {
    /**
     * 获取有效的GameCode
     * @param lotteryName 彩种名称
     * @param gameCode GameCode
     * @return 有效的GameCode
     */
    public static String getValidGameCode(String lotteryName,String gameCode) {
        // Digit lotteries keep their code, whether the name matches directly or through the
        // isDigitLotteryCode fallback. FootballAsian is tested first because isFootballCode also
        // matches it and would fold it into Sporttrey320. Examples: ("竞彩", "Sporttrey306") returns
        // "Sporttrey307", while ("双色球", "Sporttrey306") returns "Sporttrey306".
        if (isDigitLotteryName(lotteryName) || "FootballAsian".equals(gameCode)) {
            return gameCode;
        } else if(isBasketballCode(gameCode)) {
            return "Sporttrey307";
        } else if(isFootballCode(gameCode)){
            return  "Sporttrey320";
        } else if("ZuCai14".equals(gameCode) || "ZuCai9".equals(gameCode)) {
            return "ZuCai14";
        } else {
            return gameCode;
        }
    }

    /**
     * True only for the four sports codes that getValidGameCode folds to or keeps: Sporttrey307,
     * Sporttrey320, FootballAsian and ZuCai14.
     */
    public static boolean isAppSupportJcGameCode(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "Sporttrey307":
                case "Sporttrey320":
                case "FootballAsian":
                case "ZuCai14":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Exactly the codes getSzGameModels can produce, including 107, which that list adds only when
     * with11x5 is true.
     */
    public static boolean isAppSupportSzcGameCode(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "107":
                case "PaiLieSan":
                case "3d":
                case "ssq":
                case "ChaoJiDaLeTou":
                case "QiXingCai":
                case "KuaiLeBa":

                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Sporttrey307 is the code the other methods fold basketball onto. Every code here makes
     * getJcGameType return 4.
     */
    public static boolean isBasketballCode(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "Sporttrey307":
                case "Sporttrey306":    // 篮球总分
                case "Sporttrey310_dg": // 单关混合过关
                case "Sporttrey310":
                case "Sporttrey309":
                case "Sporttrey308":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Broader than the football group in getJcGameType. RQSPFu and RQBIFEN get type 2 there, and
     * FootballOverdown, FootballAsian and SporttreyYichangzhisheng get 0.
     */
    public static boolean isFootballCode(String  gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "Sporttrey304_dg": // 单关 混合过关
                case "Sporttrey_dg":    // 单竞彩混合过关1串1
                case "Sporttrey320":

                case "Sporttrey303":
                case "Sporttrey302":
                case "Sporttrey301":

                case "Sporttrey305_dg": // 比分1-10
                case "Sporttrey305":
                case "FootballOverdown":
                case "FootballAsian":
                case "RQSPFu":
                case "SporttreyErxuanyi":
                case "RQBIFEN":
                case "SporttreyYichangzhisheng":
                case "Sporttrey304":
                case "Sporttrey305_dg2":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Display names are checked first, then isDigitLotteryCode, so a code such as "ssq" passed as
     * a name also counts.
     */
    public static boolean isDigitLotteryName(String name) {
        if (!TextUtils.isEmpty(name)) {
            switch (name) {
                case "11选5":
                case "广东11选5":
                case "新疆11选5":
                case "山东11选5":
                case "上海11选5":
                case "江西11选5":
                case "双色球":
                case "大乐透":
                case "排列三":
                case "排列五":
                case "福彩3D":
                case "七乐彩":
                case "七星彩":
                    return true;
                default:
                    break;
            }
        }
        return  isDigitLotteryCode(name);
    }

    /**
     * Covers every code accepted by isKuai3, is11xuan5 and isKl8. It does not cover the
     * isShishicai or isKlpk3 codes.
     */
    public static boolean isDigitLotteryCode(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "106":
                case "024":
                case "107":
                case "023":
                case "022":
                case "225":
                case "307":
                case "klsf":
                case "ssq":
                case "ChaoJiDaLeTou":
                case "PaiLieWu":
                case "KuaiLeBa":
                case "QiXingCai":
                case "3d":
                case "cqklsf":
                case "PaiLieSan":
                case "KuaiLeBa_x5":
                case "KuaiLeBa_x10":
                case "xj115":
                case "sh115":
                case "k3":
                case "bozhong31":
                case "ShiErXuanEr":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * A subset of isDigitLotteryCode: the three numeric codes 022 to 024 plus k3.
     */
    public static boolean isKuai3(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "022":
                case "023":
                case "024":
                case "k3":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean isKlpk3(String gameCode) {
        // Calling equals on the literal means a null gameCode gives false without a null check.
        // isShishicai relies on the same pattern.
        if ("poker3".equals(gameCode)) {
            return true;
        }
        return false;
    }

    public static boolean isShishicai(String gameCode) {
        if ("018".equals(gameCode) || "006".equals(gameCode) ) {
            return true;
        }
        return false;
    }

    /**
     * A subset of isDigitLotteryCode. Of these codes, only 107 appears in isAppSupportSzcGameCode
     * and getSzGameModels.
     */
    public static boolean is11xuan5(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "106":
                case "107":
                case "xj115":
                case "sh115":
                case "bozhong31":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * A subset of isDigitLotteryCode. Of these codes, only plain KuaiLeBa is in
     * isAppSupportSzcGameCode and getSzGameModels.
     */
    public static boolean isKl8(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "KuaiLeBa":
                case "KuaiLeBa_x5":
                case "KuaiLeBa_x10":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Only the two suffixed codes get a label. Plain KuaiLeBa, any other code, null and empty all
     * return the empty string.
     */
    public static String getKl8NameByCode(String gameCode) {
        String gameName = "";
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "KuaiLeBa_x10":
                    gameName = "选十";
                    break;
                case "KuaiLeBa_x5":
                    gameName = "选五";
                    break;
            }
        }
        return gameName;
    }

    /**
     * The order is fixed: Sporttrey320, Sporttrey307, FootballAsian only when isConcern is true,
     * then ZuCai14. That gives four entries with isConcern and three without.
     */
    public static ArrayList<GameModel> getJcGameModels(boolean isConcern,boolean isResult) {
        ArrayList<GameModel> list = new ArrayList<>();

        list.add(new GameModel("Sporttrey320","竞彩足球"));
        list.add(new GameModel("Sporttrey307","竞彩篮球"));

        if (isConcern) {
            list.add(new GameModel("FootballAsian","亚盘"));
        }
        list.add(new GameModel("ZuCai14","胜负彩"));
        return list;
    }

    /**
     * Six fixed entries, plus 107 at the end when with11x5 is true, for seven in all.
     */
    public static ArrayList<GameModel> getSzGameModels(boolean with11x5) {
        ArrayList<GameModel> list = new ArrayList<>();
        list.add(new GameModel("ssq", "双色球"));
        list.add(new GameModel("ChaoJiDaLeTou", "大乐透"));
        list.add(new GameModel("KuaiLeBa", "快乐8"));
        list.add(new GameModel("3d", "福彩3D"));
        list.add(new GameModel("PaiLieSan", "排列三"));
        list.add(new GameModel("QiXingCai", "七星彩"));
        if (with11x5) {
            list.add(new GameModel("107", "11选5"));
        }
        return list;
    }

    /**
     * Builds the full selector list but keeps a sub-play code in its family's slot. A football
     * code replaces Sporttrey320 in the first entry, and a basketball code replaces Sporttrey307
     * in the third. Examples: "RQSPFu" makes the first entry RQSPFu, and "Sporttrey306" leaves the
     * first entry as Sporttrey320 and makes the third Sporttrey306.
     */
    public static ArrayList<GameModel> getGameModelList(String gameCode) {
        ArrayList<GameModel> list = new ArrayList<>();
        list.add(new GameModel(isFootballCode(gameCode) && !"Sporttrey320".equals(gameCode) ? gameCode : "Sporttrey320","竞彩足球"));
        list.add(new GameModel("ZuCai14","胜负彩"));
        // The condition is written the opposite way to the football line but works the same way:
        // non-basketball codes and Sporttrey307 itself both give Sporttrey307.
        list.add(new GameModel(!isBasketballCode(gameCode) || "Sporttrey307".equals(gameCode) ? "Sporttrey307" : gameCode,"竞彩篮球"));
        list.add(new GameModel("ssq","双色球"));
        list.add(new GameModel("ChaoJiDaLeTou","大乐透"));
        list.add(new GameModel("3d","福彩3D"));
        list.add(new GameModel("PaiLieSan","排列三"));
        list.add(new GameModel("QiXingCai","七星彩"));
        return list;
    }

    /**
     * An empty code matches neither family, so both sports slots get their default codes,
     * Sporttrey320 and Sporttrey307.
     */
    public static ArrayList<GameModel> getGameModelList() {
        return getGameModelList("");
    }

    /**
     * Any code not listed, and any null or empty input, returns 0.
     */
    public static int getJcGameType(String gameCode) {
        if (!TextUtils.isEmpty(gameCode)) {
            switch (gameCode) {
                case "Sporttrey304_dg": // 单关 混合过关
                case "Sporttrey_dg":    // 单竞彩混合过关1串1
                case "Sporttrey320":

                case "Sporttrey304":
                case "Sporttrey303":
                case "Sporttrey302":
                case "Sporttrey301":

                case "Sporttrey305_dg": // 比分1-10
                case "Sporttrey305":
                case "SporttreyErxuanyi":
                case "Sporttrey305_dg2":
                    return 3;   // 足球

                case "Sporttrey306":    // 篮球总分
                case "Sporttrey310_dg": // 单关混合过关
                case "Sporttrey310":
                case "Sporttrey309":
                case "Sporttrey308":
                case "Sporttrey307":
                    return 4;   // 篮球

                case "RQSPFu":
                case "RQBIFEN":
                    return 2;   // 让球玩法
                case "guanjun3":
                case "guanjun2":
                    return 5;   // 冠亚军 冠军
                case "ZuCai14":
                case "ZuCai9":
                    return 1;   // 足彩
                default:
                    break;
            }
        }
        return 0;
    }

    public static String getPokerType(String type){
        // Every digit 1 to 4 anywhere in type becomes a suit name; for example, "13" becomes 黑桃梅花.
        // type must not be null, because replace is called on it directly.
        String listName=type.replace("1","黑桃").replace("2", "红桃")
                .replace("3","梅花").replace("4","方块");
        return listName;
    }

    public static String getKlpkShowStr(String type,String str) {
        // Null or empty selections return "" before any type check. A null or unknown type with a
        // non-empty str matches no branch, so it only has commas turned into spaces.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String coderesult = str;
        // 随选
        if (   "poker3-01-01".equals(type)
            || "poker3-01-02".equals(type)
            || "poker3-02-01".equals(type)
            || "poker3-02-02".equals(type)
            || "poker3-03-01".equals(type)
            || "poker3-03-02".equals(type)
            || "poker3-04-01".equals(type)
            || "poker3-04-02".equals(type)
            || "poker3-05-01".equals(type)
            || "poker3-05-02".equals(type)
            || "poker3-06-01".equals(type)
            || "poker3-06-02".equals(type)
            ) {
            // Two-digit ranks become card faces. For example, "01,11,13" becomes "A,J,K" here and
            // "A J K" after the final comma replacement.
            coderesult = str.replace("01","A").replace("02","2")
                                   .replace("03","3").replace("04","4").replace("05","5")
                                   .replace("06","6").replace("07","7").replace("08","8")
                                   .replace("09","9").replace("10","10").replace("11","J")
                                   .replace("12","Q").replace("13","K");
        }
        // 对子
        else if ("poker3-11-01".equals(type) || "poker3-11-02".equals(type)) {
            // Each rank is written twice. For example, "01,12" becomes "AA,QQ", shown as "AA QQ".
            coderesult = str.replace("01","AA").replace("02","22")
                                   .replace("03","33").replace("04","44").replace("05","55")
                                   .replace("06","66").replace("07","77").replace("08","88")
                                   .replace("09","99").replace("10","1010").replace("11","JJ")
                                   .replace("12","QQ").replace("13","KK");
        }
        // 豹子
        else if ("poker3-10-01".equals(type) || "poker3-10-02".equals(type)) {
            // Each rank is written three times. For example, "01,13" ends as "AAA KKK".
            coderesult = str.replace("01","AAA").replace("02","222")
                                   .replace("03","333").replace("04","444").replace("05","555")
                                   .replace("06","666").replace("07","777").replace("08","888")
                                   .replace("09","999").replace("10","101010").replace("11","JJJ")
                                   .replace("12","QQQ").replace("13","KKK");
        }
        // 顺子
        else if ("poker3-09-01".equals(type) || "poker3-09-02".equals(type)) {
            // Straight selections are split on commas, and each code 01 to 12 maps to three
            // consecutive cards, from A23 up to QKA. Unknown codes are dropped. Each match is
            // prefixed with a comma and the first comma is cut off, so "01,12" builds ",A23,QKA",
            // then "A23,QKA", shown as "A23 QKA".
            String[] codes = str.split(",");
            String codeStr = "";
            for (String code : codes) {
                if ("01".equals(code)) {
                    codeStr += ",A23";
                } else if ("02".equals(code)) {
                    codeStr += ",234";
                } else if ("03".equals(code)) {
                    codeStr += ",345";
                } else if ("04".equals(code)) {
                    codeStr += ",456";
                } else if ("05".equals(code)) {
                    codeStr += ",567";
                } else if ("06".equals(code)) {
                    codeStr += ",678";
                } else if ("07".equals(code)) {
                    codeStr += ",789";
                } else if ("08".equals(code)) {
                    codeStr += ",8910";
                } else if ("09".equals(code)) {
                    codeStr += ",910J";
                } else if ("10".equals(code)) {
                    codeStr += ",10JQ";
                } else if ("11".equals(code)) {
                    codeStr += ",JQK";
                } else if ("12".equals(code)) {
                    codeStr += ",QKA";
                }
            }
            // If no code matched, coderesult keeps the raw str instead of becoming empty.
            if (codeStr.length() > 0) {
                codeStr = codeStr.substring(1);
                coderesult = codeStr;
            }
        }
        // 同花
        else if ("poker3-07-01".equals(type) || "poker3-07-02".equals(type)) {
            // Accepts both two-digit and single-digit suit codes. The 01 to 04 replacements run
            // first, then single digits 1 to 4 catch the rest. For example, "1,03" becomes "1,梅花",
            // then "黑桃,梅花", shown as "黑桃 梅花".
            coderesult = str.replace("01","黑桃")
                                   .replace("02","红桃")
                                   .replace("03","梅花")
                                   .replace("04","方块")
                                   .replace("1","黑桃")
                                   .replace("2","红桃")
                                   .replace("3","梅花")
                                   .replace("4","方块");
        }
        // 同花顺
        else if ("poker3-08-01".equals(type) || "poker3-08-02".equals(type)) {
            // Same scheme as the flush branch, with 顺 appended; for example, "02" becomes 红桃顺.
            coderesult = str.replace("01","黑桃顺")
                                   .replace("02","红桃顺")
                                   .replace("03","梅花顺")
                                   .replace("04","方块顺")
                                   .replace("1","黑桃顺")
                                   .replace("2","红桃顺")
                                   .replace("3","梅花顺")
                                   .replace("4","方块顺");
        }
        // 形态
        else if ("poker3-12-01".equals(type) || "poker3-12-02".equals(type)) {
            // Shape codes 07 to 11 become shape names, and single digits 7 to 9 are also accepted.
            // The two-digit forms are replaced first, so "08,9" becomes "同花顺,9", then "同花顺,顺子",
            // shown as "同花顺 顺子".
            coderesult = str.replace("07","同花")
                                   .replace("08","同花顺")
                                   .replace("09","顺子")
                                   .replace("10","豹子")
                                   .replace("11","对子")
                                   .replace("7","同花")
                                   .replace("8","同花顺")
                                   .replace("9","顺子");
        }
        // 其他玩法原样显示
        coderesult = coderesult.replace(",", " ");
        return coderesult;
    }
}
