/*
 * Static tables and predicates over play-code strings, keyed by lottery codes such as "024",
 * "107", "sh115", "klsf" or "poker3". GeneratePlayCodeArray picks a per-family builder by lottery
 * code. Each builder fills up to two String[][] tables, one for plain plays and one for dantuo
 * plays, and passes both through generatePlayCodeList to return a two-element list of
 * PlayCodeModel lists. The is* methods test a play code against fixed literal sets, and the
 * getPlayName* methods chain those tests to turn a code into its display name. Other helpers
 * rewrite a code between its -01/-02/-03 (or -S-/-M-/-P-/-D-) variants; the class has no fields,
 * so no call order matters.
 */
package cai88.common;

import cai88.entities.PlayCodeModel;

import java.util.ArrayList;

/**
 * Every method is static and works only from its arguments, plus DarenCommon's classification of
 * the lottery code in GeneratePlayCodeArray and dealPlayCode4TrendChart.
 */
public class PlayCodeHelper {
    /// <summary>
    /// 根据playCode获取复式的playCode：
    /// 31- 开头的把 -S- 换成 -M-（31-02-S-03 -> 31-02-P-03，31-03-S-03 不变），其他的把最后一位换成 2
    /// </summary>
    public static String GetFsPlaycodeByPc(String pc) {
        String fspc = null;
        // Codes starting with "31-" mark the bet form with a letter segment (-S-, -M-, -P-)
        // instead of a numeric last segment, so they are rewritten by substitution rather than by
        // replacing the final character.
        if (pc.startsWith("31-")) {
            // The two exact matches must be tested before the generic replace. For "31-02-S-03" a
            // replace would yield "31-02-M-03", while this table maps it to "31-02-P-03", the form
            // is11xuan5_Q2_ZHIXUAN_D_F also accepts.
            if (pc.equals("31-02-S-03")) {
                fspc = "31-02-P-03";
            } else if (pc.equals("31-03-S-03")) {
                // Returned as given; without this branch the generic replace would turn it into
                // "31-03-M-03".
                fspc = "31-03-S-03";
            } else {
                // String.replace swaps every occurrence, e.g. "31-04-S-01" becomes "31-04-M-01"; a
                // "31-" code with no -S- segment comes back unchanged.
                fspc = pc.replace("-S-", "-M-");
            }
        } else {
            // Only the final character is replaced, so "107-02-01" becomes "107-02-02" and
            // "k3-08-03" becomes "k3-08-02". A null pc has already thrown NullPointerException at
            // startsWith, and an empty pc makes substring throw StringIndexOutOfBoundsException.
            fspc = pc.substring(0, pc.length()-1) + "2";
        }
        return fspc;
    }

    /// <summary>
    /// 根据playCode获取单式的playCode：
    /// 31- 开头的把 -M-、-D- 换成 -S-（31-02-P-03 -> 31-02-S-03，31-03-P-03 -> 31-03-S-03），其他的把最后一位换成 1
    /// </summary>
    public static String GetDsPlaycodeByPc(String pc) {
        String fspc = null;
        // 不同彩种的playcode规则不同
        if (pc.startsWith("31-")) // 博众
        {
            // The -P- codes are matched exactly first because they contain neither -M- nor -D- and
            // would pass through the replace chain unchanged.
            if (pc.equals("31-02-P-03")) {
                fspc = "31-02-S-03";
            } else if (pc.equals("31-03-P-03")) {
                fspc = "31-03-S-03";
            } else {
                // Both replacements run in sequence on the same string, so "31-05-D-01" and
                // "31-05-M-01" both give "31-05-S-01", and an -S- code is returned as it came in.
                fspc = pc.replace("-M-", "-S-").replace("-D-", "-S-");
            }
        } else {
            // Forces the last character to 1, so "107-02-02" and "107-02-03" both become
            // "107-02-01". As in GetFsPlaycodeByPc, a null or empty pc throws.
            fspc = pc.substring(0, pc.length()-1) + "1";
        }
        return fspc;
    }

    /// <summary>
    /// 是否为快3和值单复式
    /// </summary>
    public static boolean isKuai3_HeZhi_D_F(String pc) {
        // Exact-match test with each literal on the left, so a null pc returns false instead of
        // throwing. Both the -01 and -02 forms of segment 01 are accepted for each of the six
        // prefixes 024, 023, 022, k3, jxk3 and gxk3.
        return "024-01-01".equals(pc) || "024-01-02".equals(pc)
                || "023-01-01".equals(pc) || "023-01-02".equals(pc)
                || "022-01-01".equals(pc) || "022-01-02".equals(pc)
                || "k3-01-01".equals(pc) || "k3-01-02".equals(pc)
                || "jxk3-01-01".equals(pc) || "jxk3-01-02".equals(pc)
                || "gxk3-01-01".equals(pc) || "gxk3-01-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3二不同单式或复式
    /// </summary>
    public static boolean isKuai3_ErBuTong_D_F(String pc) {
        // Same shape as the sum check, keyed on segment 08; "k3-08-02" returns true and "k3-08-03"
        // returns false.
        return "024-08-01".equals(pc) || "024-08-02".equals(pc)
                || "023-08-01".equals(pc) || "023-08-02".equals(pc)
                || "022-08-01".equals(pc) || "022-08-02".equals(pc)
                || "k3-08-01".equals(pc) || "k3-08-02".equals(pc)
                || "jxk3-08-01".equals(pc) || "jxk3-08-02".equals(pc)
                || "gxk3-08-01".equals(pc) || "gxk3-08-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3二同单式或复式
    /// </summary>
    public static boolean isKuai3_ErTong_D_F(String pc) {
        // Keyed on segment 06, -01 and -02 forms only, across the same six prefixes.
        return "024-06-01".equals(pc) || "024-06-02".equals(pc)
                || "023-06-01".equals(pc) || "023-06-02".equals(pc)
                || "022-06-01".equals(pc) || "022-06-02".equals(pc)
                || "k3-06-01".equals(pc) || "k3-06-02".equals(pc)
                || "jxk3-06-01".equals(pc) || "jxk3-06-02".equals(pc)
                || "gxk3-06-01".equals(pc) || "gxk3-06-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3二同复选单式或复式
    /// </summary>
    public static boolean isKuai3_ErTongFuXuan_D_F(String pc) {
        // Keyed on segment 07; getPlayName4Kuai3 tests it only after the segment 06 check has
        // failed.
        return "024-07-01".equals(pc) || "024-07-02".equals(pc)
                || "023-07-01".equals(pc) || "023-07-02".equals(pc)
                || "022-07-01".equals(pc) || "022-07-02".equals(pc)
                || "k3-07-01".equals(pc) || "k3-07-02".equals(pc)
                || "jxk3-07-01".equals(pc) || "jxk3-07-02".equals(pc)
                || "gxk3-07-01".equals(pc) || "gxk3-07-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3三同号单式或复式
    /// </summary>
    public static boolean isKuai3_SanTong_D_F(String pc) {
        // Keyed on segment 02; distinct from the segment 03 codes that isKuai3_SanTongT accepts.
        return "024-02-01".equals(pc) || "024-02-02".equals(pc)
                || "023-02-01".equals(pc) || "023-02-02".equals(pc)
                || "022-02-01".equals(pc) || "022-02-02".equals(pc)
                || "k3-02-01".equals(pc) || "k3-02-02".equals(pc)
                || "jxk3-02-01".equals(pc) || "jxk3-02-02".equals(pc)
                || "gxk3-02-01".equals(pc) || "gxk3-02-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3三不同号单式或复式
    /// </summary>
    public static boolean isKuai3_SanBuTong_D_F(String pc) {
        // Keyed on segment 05, -01 and -02 forms for all six prefixes.
        return "024-05-01".equals(pc) || "024-05-02".equals(pc)
                || "023-05-01".equals(pc) || "023-05-02".equals(pc)
                || "022-05-01".equals(pc) || "022-05-02".equals(pc)
                || "k3-05-01".equals(pc) || "k3-05-02".equals(pc)
                || "jxk3-05-01".equals(pc) || "jxk3-05-02".equals(pc)
                || "gxk3-05-01".equals(pc) || "gxk3-05-02".equals(pc);
    }

    /// <summary>
    /// 是否为快3三连号通选
    /// </summary>
    public static boolean isKuai3_SanLianHao(String pc) {
        // Only the -01 form is listed for each prefix, so "024-04-02" returns false.
        return "024-04-01".equals(pc) || "023-04-01".equals(pc) || "022-04-01".equals(pc)
                || "k3-04-01".equals(pc)
                || "jxk3-04-01".equals(pc)
                || "gxk3-04-01".equals(pc);
    }

    /// <summary>
    /// 是否为快3三同号通选
    /// </summary>
    public static boolean isKuai3_SanTongT(String pc) {
        // Segment 03 with only the -01 form; the codes match what getPlayCodeByPc4Kuai3SanTongT
        // returns for each prefix.
        return "024-03-01".equals(pc) || "023-03-01".equals(pc) || "022-03-01".equals(pc)
                || "k3-03-01".equals(pc)
                || "jxk3-03-01".equals(pc)
                || "gxk3-03-01".equals(pc);
    }

    /// <summary>
    /// 是否为快3一式二鸟单复式
    /// </summary>
    public static boolean isKuai3_YiShiErNiao_D_F(String pc) {
        // Segment 09, -01 form only, even though the name mentions both bet forms.
        return "024-09-01".equals(pc) || "023-09-01".equals(pc) || "022-09-01".equals(pc)
                || "k3-09-01".equals(pc)
                || "jxk3-09-01".equals(pc)
                || "gxk3-09-01".equals(pc);

    }

    /// <summary>
    /// 是否为快3和值单复式
    /// </summary>
    public static boolean isKuai3_HeZhi_D_F(String prefix, String enabled) {
        // The flag must equal "1" exactly, or the result is false and prefix is never read. The
        // test is reversed from the one-argument overload: it asks whether any listed full code
        // starts with prefix, so "024-01" or "024-01-0" match, while a string longer than every
        // code never does. An empty prefix matches every listed code, and a null prefix with the
        // flag "1" throws NullPointerException.
        return "1".equals(enabled) && (
            "024-01-01".startsWith(prefix) || "023-01-01".startsWith(prefix) || "k3-01-01".startsWith(prefix)
            || "022-01-01".startsWith(prefix) || "jxk3-01-01".startsWith(prefix) || "gxk3-01-01".startsWith(prefix)
            || "024-01-02".startsWith(prefix) || "023-01-02".startsWith(prefix) || "k3-01-02".startsWith(prefix)
            || "022-01-02".startsWith(prefix) || "jxk3-01-02".startsWith(prefix) || "gxk3-01-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3二不同单式或复式
    /// </summary>
    public static boolean isKuai3_ErBuTong_D_F(String prefix, String enabled) {
        // A prefix is not bounded at a dash: with the flag "1", "k3-08" matches, "k3" matches too,
        // and "02" matches "022-08-01". A whole lottery code such as "024" therefore makes every
        // prefix overload in this group return true.
        return "1".equals(enabled) && (
            "024-08-01".startsWith(prefix) || "023-08-01".startsWith(prefix) || "k3-08-01".startsWith(prefix)
            || "022-08-01".startsWith(prefix) || "jxk3-08-01".startsWith(prefix) || "gxk3-08-01".startsWith(prefix)
            || "024-08-02".startsWith(prefix) || "023-08-02".startsWith(prefix) || "k3-08-02".startsWith(prefix)
            || "022-08-02".startsWith(prefix) || "jxk3-08-02".startsWith(prefix) || "gxk3-08-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3二同单式或复式
    /// </summary>
    public static boolean isKuai3_ErTong_D_F(String prefix, String enabled) {
        // Checks the 06 codes of all six prefixes in both forms; "jxk3-06" matches, and so does
        // "jxk3" alone.
        return "1".equals(enabled) && (
            "024-06-01".startsWith(prefix) || "023-06-01".startsWith(prefix) || "k3-06-01".startsWith(prefix)
            || "022-06-01".startsWith(prefix) || "jxk3-06-01".startsWith(prefix) || "gxk3-06-01".startsWith(prefix)
            || "024-06-02".startsWith(prefix) || "023-06-02".startsWith(prefix) || "k3-06-02".startsWith(prefix)
            || "022-06-02".startsWith(prefix) || "jxk3-06-02".startsWith(prefix) || "gxk3-06-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3二同复选单式或复式
    /// </summary>
    public static boolean isKuai3_ErTongFuXuan_D_F(String prefix, String enabled) {
        // Same prefix rule over the 07 codes; a full code such as "gxk3-07-02" matches only itself
        // here.
        return "1".equals(enabled) && (
            "024-07-01".startsWith(prefix) || "023-07-01".startsWith(prefix) || "k3-07-01".startsWith(prefix)
            || "022-07-01".startsWith(prefix) || "jxk3-07-01".startsWith(prefix) || "gxk3-07-01".startsWith(prefix)
            || "024-07-02".startsWith(prefix) || "023-07-02".startsWith(prefix) || "k3-07-02".startsWith(prefix)
            || "022-07-02".startsWith(prefix) || "jxk3-07-02".startsWith(prefix) || "gxk3-07-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3三不同号单式或复式
    /// </summary>
    public static boolean isKuai3_SanBuTong_D_F(String prefix, String enabled) {
        // Same prefix rule over the 05 codes, -01 and -02 forms.
        return "1".equals(enabled) && (
            "024-05-01".startsWith(prefix) || "023-05-01".startsWith(prefix) || "k3-05-01".startsWith(prefix)
            || "022-05-01".startsWith(prefix) || "jxk3-05-01".startsWith(prefix) || "gxk3-05-01".startsWith(prefix)
            || "024-05-02".startsWith(prefix) || "023-05-02".startsWith(prefix) || "k3-05-02".startsWith(prefix)
            || "022-05-02".startsWith(prefix) || "jxk3-05-02".startsWith(prefix) || "gxk3-05-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3三同号单式或复式
    /// </summary>
    public static boolean isKuai3_SanTong_D_F(String prefix, String enabled) {
        // Same prefix rule over the 02 codes; "023-02-0" matches both the -01 and -02 entries,
        // though one match is enough.
        return "1".equals(enabled) && (
            "024-02-01".startsWith(prefix) || "023-02-01".startsWith(prefix) || "k3-02-01".startsWith(prefix)
            || "022-02-01".startsWith(prefix) || "jxk3-02-01".startsWith(prefix) || "gxk3-02-01".startsWith(prefix)
            || "024-02-02".startsWith(prefix) || "023-02-02".startsWith(prefix) || "k3-02-02".startsWith(prefix)
            || "022-02-02".startsWith(prefix) || "jxk3-02-02".startsWith(prefix) || "gxk3-02-02".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3三同号通选
    /// </summary>
    public static boolean isKuai3_SanTongT(String prefix, String enabled) {
        // Only the six -01 codes of segment 03 are listed, so the full code "024-03-02" is not a
        // prefix of any of them and returns false.
        return "1".equals(enabled) && (
            "024-03-01".startsWith(prefix) || "023-03-01".startsWith(prefix) || "k3-03-01".startsWith(prefix)
            || "022-03-01".startsWith(prefix) || "jxk3-03-01".startsWith(prefix) || "gxk3-03-01".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3三连号通选
    /// </summary>
    public static boolean isKuai3_SanLianHao(String prefix, String enabled) {
        // Six -01 codes of segment 04; a prefix ending in "-04-02" never matches.
        return "1".equals(enabled) && (
            "024-04-01".startsWith(prefix) || "023-04-01".startsWith(prefix) || "k3-04-01".startsWith(prefix)
            || "022-04-01".startsWith(prefix) || "jxk3-04-01".startsWith(prefix) || "gxk3-04-01".startsWith(prefix)
        );
    }

    /// <summary>
    /// 是否为快3一式二鸟单复式
    /// </summary>
    public static boolean isKuai3_YiShiErNiao_D_F(String prefix, String enabled) {
        // Six -01 codes of segment 09, checked under the same flag and prefix rule.
        return "1".equals(enabled) && (
            "024-09-01".startsWith(prefix) || "023-09-01".startsWith(prefix) || "k3-09-01".startsWith(prefix)
            || "022-09-01".startsWith(prefix) || "jxk3-09-01".startsWith(prefix) || "gxk3-09-01".startsWith(prefix)
        );
    }

    /**
     * Returns two lists: index 0 holds the plain plays and index 1 the dantuo plays. The
     * DarenCommon checks run in the order written, and the first one that accepts playCode picks
     * the builder. isDantuo is passed only to the 11xuan5, Shishicai and Klsf builders; the Kuai3,
     * Klpk3 and 3D builders never fill index 1.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray(String playCode, boolean isDantuo) {
        if (DarenCommon.is11xuan5(playCode))
        {
            return GeneratePlayCodeArray411xuan5(playCode, isDantuo);
        }
        else if (DarenCommon.isKuai3(playCode))
        {
            return GeneratePlayCodeArray4Kuai3(playCode);
        }
        else if (DarenCommon.isKlpk3(playCode))
        {
            return GeneratePlayCodeArray4Klpk3(playCode);
        }
        else if (DarenCommon.isShishicai(playCode))
        {
            return GeneratePlayCodeArray4Shishicai(playCode, isDantuo);
        }
        else if (DarenCommon.isKlsf(playCode))
        {
            return GeneratePlayCodeArray4Klsf(playCode,isDantuo);
        }
        else if ("3d".equals(playCode))
        {
            return GeneratePlayCodeArray43D(playCode);
        }

        // 其他情况
        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(new ArrayList<PlayCodeModel>());
        results.add(new ArrayList<PlayCodeModel>());

        return results;
    }

    /**
     * Each branch sets the {playCode, name} rows for one lottery code. The dantuo table is built
     * only when isDantuo is true; otherwise it stays null and becomes an empty list at index 1. An
     * unmatched playCode leaves both tables null and yields two empty lists. The bozhong31 codes
     * use letter segments, while the other four families use a numeric last segment, 01 for the
     * plain play and 03 for dantuo.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray411xuan5(String playCode, boolean isDantuo) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;

        if ("bozhong31".equals(playCode))
        {
            // generatePlayCodeList keeps row order, so this is the order in which the twelve plays
            // appear in index 0: the seven selections 02 to 08, then segment 01, then the two
            // pairs for segments 02 and 03.
            freeCodes = new String[][]
            { 
            {"31-02-S-01", "任选二"}, {"31-03-S-01", "任选三"}, {"31-04-S-01", "任选四"}, {"31-05-S-01", "任选五"}, {"31-06-S-01", "任选六"}, {"31-07-S-01", "任选七"}, {"31-08-S-01", "任选八"},
            {"31-01-M-01", "前一"},
            {"31-02-S-03", "前二直选"}, {"31-02-S-02", "前二组选"},
            {"31-03-S-03", "前三直选"}, {"31-03-S-02", "前三组选"},
            };
            // With isDantuo false, dantuoCodes stays null and index 1 ends up empty.
            if (isDantuo)
            {
                // Nine dantuo rows: seven -D-01 codes for segments 02 to 08, plus "31-02-D-02" and
                // "31-03-D-02". Segment 01 and the -03 plays have no dantuo entry.
                dantuoCodes = new String[][]
                {
                {"31-02-D-01", "任选二胆拖"}, {"31-03-D-01", "任选三胆拖"}, {"31-04-D-01", "任选四胆拖"}, {"31-05-D-01", "任选五胆拖"}, {"31-06-D-01", "任选六胆拖"}, {"31-07-D-01", "任选七胆拖"}, {"31-08-D-01", "任选八胆拖"},
                {"31-02-D-02", "前二组选胆拖"},{"31-03-D-02", "前三组选胆拖"},
                };
            }
        }
        else if ("sh115".equals(playCode))
        {
            // In the numeric families the two-number plays use separate middle segments (09 and
            // 11, 10 and 12) instead of the bozhong31 -S-03/-S-02 split. The is11xuan5_Q2/Q3
            // checks accept both spellings.
            freeCodes = new String[][]
             {
                {"sh115-02-01", "任选二"}, {"sh115-03-01", "任选三"}, {"sh115-04-01", "任选四"}, {"sh115-05-01", "任选五"}, {"sh115-06-01", "任选六"}, {"sh115-07-01", "任选七"}, {"sh115-08-01", "任选八"},
                {"sh115-01-01", "前一"},
                {"sh115-09-01", "前二直选"}, {"sh115-11-01", "前二组选"},
                {"sh115-10-01", "前三直选"},{"sh115-12-01", "前三组选"},
             };
            if (isDantuo)
            {
                // Each dantuo code ends in -03 and reuses the middle segment of its plain play, so
                // dealPlayCode4TrendChart can map it back to -01 by changing only the suffix.
                dantuoCodes = new String[][]
                {
                {"sh115-02-03", "任选二胆拖"}, {"sh115-03-03", "任选三胆拖"}, {"sh115-04-03", "任选四胆拖"}, {"sh115-05-03", "任选五胆拖"}, {"sh115-06-03", "任选六胆拖"}, {"sh115-07-03", "任选七胆拖"}, {"sh115-08-03", "任选八胆拖"},
                {"sh115-11-03", "前二组选胆拖"},{"sh115-12-03", "前三组选胆拖"},
                };
            }
        }
        else if ("107".equals(playCode))
        {
            // Same twelve plays and order as the sh115 table, with "107-" as the prefix.
            freeCodes = new String[][]
            {
            {"107-02-01", "任选二"}, {"107-03-01", "任选三"}, {"107-04-01", "任选四"}, {"107-05-01", "任选五"}, {"107-06-01", "任选六"}, {"107-07-01", "任选七"}, {"107-08-01", "任选八"},
            {"107-01-01", "前一"},
            {"107-09-01", "前二直选"}, {"107-11-01", "前二组选"},
            {"107-10-01", "前三直选"},{"107-12-01", "前三组选"},
            };
            if (isDantuo)
            {
                // The same nine dantuo plays as sh115: segments 02 to 08, 11 and 12, each with
                // suffix -03.
                dantuoCodes = new String[][]
                {
                {"107-02-03", "任选二胆拖"}, {"107-03-03", "任选三胆拖"}, {"107-04-03", "任选四胆拖"}, {"107-05-03", "任选五胆拖"}, {"107-06-03", "任选六胆拖"}, {"107-07-03", "任选七胆拖"}, {"107-08-03", "任选八胆拖"},
                {"107-11-03", "前二组选胆拖"},{"107-12-03", "前三组选胆拖"},
                };
            }

        }
        else if ("106".equals(playCode))
        {
            // Same layout again under the "106-" prefix.
            freeCodes = new String [][]
            {
                {"106-02-01", "任选二"}, {"106-03-01", "任选三"}, {"106-04-01", "任选四"}, {"106-05-01", "任选五"}, {"106-06-01", "任选六"}, {"106-07-01", "任选七"}, {"106-08-01", "任选八"},
                {"106-01-01", "前一"},
                {"106-09-01", "前二直选"}, {"106-11-01", "前二组选"},
                {"106-10-01", "前三直选"},{"106-12-01", "前三组选"},
            };
            if (isDantuo)
            {
                // Nine -03 rows mirroring the 107 set.
                dantuoCodes = new String[][]
                {
                    {"106-02-03", "任选二胆拖"}, {"106-03-03", "任选三胆拖"}, {"106-04-03", "任选四胆拖"}, {"106-05-03", "任选五胆拖"}, {"106-06-03", "任选六胆拖"}, {"106-07-03", "任选七胆拖"}, {"106-08-03", "任选八胆拖"},
                    {"106-11-03", "前二组选胆拖"},{"106-12-03", "前三组选胆拖"},
                };
            }
        }
        else if ("xj115".equals(playCode))
        {
            // Same twelve rows under the "xj115-" prefix.
            freeCodes = new String [][]
            {
                {"xj115-02-01", "任选二"}, {"xj115-03-01", "任选三"}, {"xj115-04-01", "任选四"}, {"xj115-05-01", "任选五"}, {"xj115-06-01", "任选六"}, {"xj115-07-01", "任选七"}, {"xj115-08-01", "任选八"},
                {"xj115-01-01", "前一"},
                {"xj115-09-01", "前二直选"}, {"xj115-11-01", "前二组选"},
                {"xj115-10-01", "前三直选"},{"xj115-12-01", "前三组选"},
            };
            if (isDantuo)
            {
                // Nine -03 rows, the set dealPlayCode4TrendChart maps back for "xj115".
                dantuoCodes = new String[][]
                {
                {"xj115-02-03", "任选二胆拖"}, {"xj115-03-03", "任选三胆拖"}, {"xj115-04-03", "任选四胆拖"}, {"xj115-05-03", "任选五胆拖"}, {"xj115-06-03", "任选六胆拖"}, {"xj115-07-03", "任选七胆拖"}, {"xj115-08-03", "任选八胆拖"},
                {"xj115-11-03", "前二组选胆拖"},{"xj115-12-03", "前三组选胆拖"},
                };
            }
        }


        // generatePlayCodeList turns a null table into an empty list, so both slots are non-null
        // whichever branch ran.
        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * Rows here carry a third column, a bonus label that generatePlayCodeList copies into
     * bonusStr. dantuoCodes is never assigned, so index 1 is always empty. Every prefix gets eight
     * rows in the same play order, segments 01, 08, 05, 06, 07, 02, 03, 09, all in the -01 form.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray4Kuai3(String playCode) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;

        if ("024".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"024-01-01", "和值", "奖金9-240元"}, {"024-08-01", "二不同号", "奖金8元"}, {"024-05-01", "三不同号", "奖金40元"}, {"024-06-01", "二同号单选", "奖金80元"}, {"024-07-01", "二同号复选", "奖金15元"}, {"024-02-01", "三同号", "奖金240元"}, {"024-03-01", "通选", "奖金10-40元"}, {"024-09-01", "一石二鸟", "奖金8-240"},
            };
        }
        else if ("023".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"023-01-01", "和值", "奖金9-240元"}, {"023-08-01", "二不同号", "奖金8元"}, {"023-05-01", "三不同号", "奖金40元"}, {"023-06-01", "二同号单选", "奖金80元"}, {"023-07-01", "二同号复选", "奖金15元"}, {"023-02-01", "三同号", "奖金240元"}, {"023-03-01", "通选", "奖金10-40元"}, {"023-09-01", "一石二鸟", "奖金8-240"},
            };
        }
        else if ("k3".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"k3-01-01", "和值", "奖金9-240元"}, {"k3-08-01", "二不同号", "奖金8元"}, {"k3-05-01", "三不同号", "奖金40元"}, {"k3-06-01", "二同号单选", "奖金80元"}, {"k3-07-01", "二同号复选", "奖金15元"}, {"k3-02-01", "三同号", "奖金240元"}, {"k3-03-01", "通选", "奖金10-40元"}, {"k3-09-01", "一石二鸟", "奖金8-240"},
            };
        }
        else if ("022".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"022-01-01", "和值", "奖金9-240元"}, {"022-08-01", "二不同号", "奖金8元"}, {"022-05-01", "三不同号", "奖金40元"}, {"022-06-01", "二同号单选", "奖金80元"}, {"022-07-01", "二同号复选", "奖金15元"}, {"022-02-01", "三同号", "奖金240元"}, {"022-03-01", "通选", "奖金10-40元"}, {"022-09-01", "一石二鸟", "奖金8-240"},
            };
        }
        else if ("jxk3".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"jxk3-01-01", "和值", "奖金9-240元"}, {"jxk3-08-01", "二不同号", "奖金8元"}, {"jxk3-05-01", "三不同号", "奖金40元"}, {"jxk3-06-01", "二同号单选", "奖金80元"}, {"jxk3-07-01", "二同号复选", "奖金15元"}, {"jxk3-02-01", "三同号", "奖金240元"}, {"jxk3-03-01", "通选", "奖金10-40元"}, {"jxk3-09-01", "一石二鸟", "奖金8-240"},
            };
        }
        else if ("gxk3".equals(playCode))
        {
            freeCodes = new String[][]
            {
                {"gxk3-01-01", "和值", "奖金9-240元"}, {"gxk3-08-01", "二不同号", "奖金8元"}, {"gxk3-05-01", "三不同号", "奖金40元"}, {"gxk3-06-01", "二同号单选", "奖金80元"}, {"gxk3-07-01", "二同号复选", "奖金15元"}, {"gxk3-02-01", "三同号", "奖金240元"}, {"gxk3-03-01", "通选", "奖金10-40元"}, {"gxk3-09-01", "一石二鸟", "奖金8-240"},
            };
        }


        // An unmatched playCode gives two empty lists, as in the other builders.
        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * Only "poker3" is recognised. Its twelve rows use segments 01 to 12 with the -01 form, each
     * with a top-prize label in the third column. No dantuo table is ever set.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray4Klpk3(String playCode) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;
        if ("poker3".equals(playCode))
        {
            freeCodes = new String[][]{
                {"poker3-01-01", "任选一", "最高奖5元"}, {"poker3-02-01", "任选二", "最高奖33元"}, {"poker3-03-01", "任选三", "最高奖116元"}, {"poker3-04-01", "任选四", "最高奖46元"}, {"poker3-05-01", "任选五", "最高奖22元"}, {"poker3-06-01", "任选六", "最高奖12元"}, {"poker3-07-01", "猜同花", "最高奖90元"}, {"poker3-08-01", "猜同花顺", "最高奖2150元"}, {"poker3-09-01", "猜顺子", "最高奖400元"}, {"poker3-10-01", "猜豹子", "最高奖6400元"}, {"poker3-11-01", "猜对子", "最高奖88元"}, {"poker3-12-01", "包号", "最高奖535元"},
            };
        }

        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * "018" and "006" get identical tables apart from the prefix: nine plain rows and, with
     * isDantuo true, one dantuo row.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray4Shishicai(String playCode, boolean isDantuo) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;
        if ("018".equals(playCode))
        {
            freeCodes = new String[][]
                {
                {"018-01-01", "一星"}, {"018-02-01", "二星直选"}, {"018-06-01", "二星组选"}, {"018-03-01", "三星直选"}, {"018-07-01", "三星组三"}, {"018-08-01", "三星组六"}, {"018-05-01", "五星直选"}, {"018-13-01", "五星通选"}, {"018-23-01", "大小单双"},
                };

            // The single dantuo play reuses segment 08 with suffix -03, the pair that
            // isShishicai_3X_ZuLiu_DANTUO and dealPlayCode4TrendChart handle.
            if (isDantuo)
            {
                dantuoCodes = new String[][]
                {
                    {"018-08-03", "三星组六胆拖"},
                };
            }
        }
        else if ("006".equals(playCode))
        {
            freeCodes = new String[][]
                {
                {"006-01-01", "一星"}, {"006-02-01", "二星直选"}, {"006-06-01", "二星组选"}, {"006-03-01", "三星直选"}, {"006-07-01", "三星组三"}, {"006-08-01", "三星组六"}, {"006-05-01", "五星直选"}, {"006-13-01", "五星通选"}, {"006-23-01", "大小单双"},
                };

            // Same rule as the 018 branch: without isDantuo, index 1 stays empty.
            if (isDantuo)
            {
                dantuoCodes = new String[][]
                {
                    {"006-08-03", "三星组六胆拖"},
                };
            }
        }

        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * The plain codes for "klsf" start with "025-", not with the lottery code, while "cqklsf"
     * codes start with "cqklsf-". Callers must therefore pass the lottery code here but expect a
     * different prefix in the returned play codes.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray4Klsf(String playCode, boolean isDantuo) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;

        if ("klsf".equals(playCode))
        {
            // Ten rows; segment 10 is listed before 09, and that order carries through to the list
            // at index 0.
            freeCodes = new String[][]
            {
            {"025-01-01", "选一数投"}, {"025-02-01", "选一红投"}, {"025-03-01", "选二连组"}, {"025-04-01", "选二连直"}, {"025-10-01", "选三前组"}, {"025-09-01", "选三前直"}, {"025-05-01", "任选二"}, {"025-06-01", "任选三"}, {"025-07-01", "任选四"}, {"025-08-01", "任选五"},
            };

            if (isDantuo)
            {
                // Five dantuo rows, segments 03 and 05 to 08 with suffix -03, the same set
                // getPlayName4Klsf names through the *_DANTUO checks.
                dantuoCodes = new String[][]
                {
                    {"025-03-03", "选二连组胆拖"}, {"025-05-03", "任选二胆拖"}, {"025-06-03", "任选三胆拖"}, {"025-07-03", "任选四胆拖"}, {"025-08-03", "任选五胆拖"},
                };
            }
        }
        else if ("cqklsf".equals(playCode))
        {
            // Eight rows, without the segment 09 and 10 plays that the "klsf" table lists.
            freeCodes = new String[][] {
            {"cqklsf-01-01", "选一数投"}, {"cqklsf-02-01", "选一红投"}, {"cqklsf-03-01", "选二连组"}, {"cqklsf-04-01", "选二连直"}, {"cqklsf-05-01", "任选二"}, {"cqklsf-06-01", "任选三"}, {"cqklsf-07-01", "任选四"}, {"cqklsf-08-01", "任选五"},
            };
            if (isDantuo)
            {
                // The same five dantuo segments as klsf under the "cqklsf-" prefix.
                dantuoCodes = new String[][]
                {
                    {"cqklsf-03-03", "选二连组胆拖"}, {"cqklsf-05-03", "任选二胆拖"}, {"cqklsf-06-03", "任选三胆拖"}, {"cqklsf-07-03", "任选四胆拖"}, {"cqklsf-08-03", "任选五胆拖"},
                };
            }
        }

        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * The dispatcher has already compared playCode with "3d". Called directly with any other code,
     * this returns two empty lists. Three plain rows with the "002-" prefix and never a dantuo
     * table.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray43D(String playCode) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;

        if ("3d".equals(playCode))
        {
            freeCodes = new String[][]
            {
            {"002-01-01", "直选"}, {"002-02-01", "组三"}, {"002-03-01", "组六"},
            };
        }

        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * Exact match on "PaiLieSan". The codes use the "108-" prefix with segments 01, 03 and 04, the
     * same ones the isPaiLieSan_* checks accept. Index 1 is always empty.
     */
    public static ArrayList<ArrayList<PlayCodeModel>> GeneratePlayCodeArray4PaiLieSan(String playCode) {
        String[][] freeCodes = null;
        String[][] dantuoCodes = null;

        if ("PaiLieSan".equals(playCode))
        {
            freeCodes = new String[][]
            {
            {"108-01-01", "直选"}, {"108-03-01", "组三"}, {"108-04-01", "组六"}
            };
        }

        ArrayList<ArrayList<PlayCodeModel>> results = new ArrayList<ArrayList<PlayCodeModel>>();
        results.add(generatePlayCodeList(freeCodes));
        results.add(generatePlayCodeList(dantuoCodes));

        return results;
    }

    /**
     * Builds one PlayCodeModel per row, in row order. Column 0 is the code, column 1 the name and
     * an optional column 2 the bonus label. A null or zero-length table gives an empty, non-null
     * list. A row with fewer than two entries would throw ArrayIndexOutOfBoundsException.
     */
    private static ArrayList<PlayCodeModel> generatePlayCodeList(String[][] resArr) {
        ArrayList<PlayCodeModel> result = new ArrayList<PlayCodeModel>();
        PlayCodeModel pcm = new PlayCodeModel();
        if (resArr != null && resArr.length > 0)
        {
            for (String[] arr : resArr) {
                // A new instance per row; reusing one object would make every list entry the same
                // reference, all carrying the last row's values.
                pcm = new PlayCodeModel();
                pcm.playCode = arr[0];
                pcm.playName = arr[1];
                // Two-column rows, as in the 11xuan5, Shishicai, Klsf, 3D and PaiLieSan tables,
                // leave bonusStr untouched.
                if (arr.length >= 3) {
                    pcm.bonusStr = arr[2];
                }
                result.add(pcm);
            }
        }

        return result;
    }

    /// <summary>
    /// 是否是11选5前一
    /// </summary>
    public static boolean is11xuan5_Q1_D_F(String pc) {
        // Exact-match test across five families (107, 31, sh115, 106, xj115); a null pc gives
        // false.
        return "107-01-01".equals(pc) || "107-01-02".equals(pc)
                || "31-01-M-01".equals(pc) || "31-01-M-01".equals(pc)
                || "sh115-01-01".equals(pc) || "sh115-01-02".equals(pc)
                || "106-01-01".equals(pc) || "106-01-02".equals(pc)
                || "xj115-01-01".equals(pc) || "xj115-01-02".equals(pc);
    }

    public static boolean is11xuan5_Q2_ZHIXUAN_D_F(String pc) {
        // For bozhong31 the plain form is "31-02-S-03" and the multi form "31-02-P-03", the same
        // pair GetFsPlaycodeByPc and GetDsPlaycodeByPc convert between; the numeric families use
        // segment 09 with -01 and -02.
        return "107-09-01".equals(pc) || "107-09-02".equals(pc)
                || "31-02-S-03".equals(pc) || "31-02-P-03".equals(pc)
                || "sh115-09-01".equals(pc) || "sh115-09-02".equals(pc)
                || "106-09-01".equals(pc) || "106-09-02".equals(pc)
                || "xj115-09-01".equals(pc) || "xj115-09-02".equals(pc);
    }

    public static boolean is11xuan5_Q3_ZHIXUAN_D_F(String pc) {
        // Accepts "31-03-S-03" and "31-03-P-03" for bozhong31, and segment 10 in the -01 and -02
        // forms elsewhere.
        return "107-10-01".equals(pc) || "107-10-02".equals(pc)
                || "31-03-S-03".equals(pc) || "31-03-P-03".equals(pc)
                || "sh115-10-01".equals(pc) || "sh115-10-02".equals(pc)
                || "106-10-01".equals(pc) || "106-10-02".equals(pc)
                || "xj115-10-01".equals(pc) || "xj115-10-02".equals(pc);
    }
    public static boolean is11xuan5_Q2_ZUXUAN_D_F(String pc) {
        // The bozhong31 pair is -S-02 and -M-02, unlike the -S-03/-P-03 pair of the matching 直选
        // check; elsewhere segment 11 is used.
        return "107-11-01".equals(pc) || "107-11-02".equals(pc)
                || "31-02-S-02".equals(pc) || "31-02-M-02".equals(pc)
                || "sh115-11-01".equals(pc) || "sh115-11-02".equals(pc)
                || "106-11-01".equals(pc) || "106-11-02".equals(pc)
                || "xj115-11-01".equals(pc) || "xj115-11-02".equals(pc);
    }

    /**
     * Dantuo forms only: "31-02-D-02" and segment 11 with -03, the rows
     * GeneratePlayCodeArray411xuan5 adds when isDantuo is true.
     */
    public static boolean is11xuan5_Q2_ZUXUAN_DANTUO(String pc) {
        return "107-11-03".equals(pc) || "31-02-D-02".equals(pc)
                || "sh115-11-03".equals(pc)
                || "106-11-03".equals(pc)
                || "xj115-11-03".equals(pc);
    }

    /**
     * Segment 12 in the numeric families, -S-02 and -M-02 under segment 03 for bozhong31.
     */
    public static boolean is11xuan5_Q3_ZUXUAN_D_F(String pc) {
        return "107-12-01".equals(pc) || "107-12-02".equals(pc)
                || "31-03-S-02".equals(pc) || "31-03-M-02".equals(pc)
                || "sh115-12-01".equals(pc) || "sh115-12-02".equals(pc)
                || "106-12-01".equals(pc) || "106-12-02".equals(pc)
                || "xj115-12-01".equals(pc) || "xj115-12-02".equals(pc);
    }

    /**
     * Matches the nine-row dantuo tables' last entry for each family, e.g. "106-12-03".
     */
    public static boolean is11xuan5_Q3_ZUXUAN_DANTUO(String pc) {
        return "107-12-03".equals(pc) || "31-03-D-02".equals(pc)
                || "sh115-12-03".equals(pc)
                || "106-12-03".equals(pc)
                || "xj115-12-03".equals(pc);
    }

    /**
     * True as soon as any of the seven per-count checks accepts pc; evaluation stops at the first
     * match, so "107-05-02" runs only the R2 to R5 checks.
     */
    public static boolean is11xuan5_RX_D_F(String pc) {
        return is11xuan5_R2_D_F(pc) || is11xuan5_R3_D_F(pc) || is11xuan5_R4_D_F(pc) || is11xuan5_R5_D_F(pc)
                || is11xuan5_R6_D_F(pc) || is11xuan5_R7_D_F(pc) || is11xuan5_R8_D_F(pc);
    }

    /**
     * Dantuo counterpart of the check above; "31-07-D-01" returns true after six earlier checks
     * fail.
     */
    public static boolean is11xuan5_RX_DANTUO(String pc) {
        return is11xuan5_R2_DANTUO(pc) || is11xuan5_R3_DANTUO(pc) || is11xuan5_R4_DANTUO(pc) || is11xuan5_R5_DANTUO(pc)
                || is11xuan5_R6_DANTUO(pc) || is11xuan5_R7_DANTUO(pc) || is11xuan5_R8_DANTUO(pc);
    }

    /**
     * bozhong31 uses -S-01 for the plain form and -M-01 for the multi form; the numeric families
     * use -01 and -02. These are the same pairs GetFsPlaycodeByPc produces from the plain code.
     */
    public static boolean is11xuan5_R2_D_F(String pc) {
        return "31-02-S-01".equals(pc) || "31-02-M-01".equals(pc)
                || "107-02-01".equals(pc) || "107-02-02".equals(pc)
                || "sh115-02-01".equals(pc) || "sh115-02-02".equals(pc)
                || "106-02-01".equals(pc) || "106-02-02".equals(pc)
                || "xj115-02-01".equals(pc) || "xj115-02-02".equals(pc);
    }

    /**
     * One dantuo code per family: -D-01 for bozhong31, -03 elsewhere.
     */
    public static boolean is11xuan5_R2_DANTUO(String pc) {
        return "31-02-D-01".equals(pc)
                || "107-02-03".equals(pc)
                || "sh115-02-03".equals(pc)
                || "106-02-03".equals(pc)
                || "xj115-02-03".equals(pc);
    }

    /**
     * Same pattern as the R2 check with middle segment 03.
     */
    public static boolean is11xuan5_R3_D_F(String pc) {
        return "31-03-S-01".equals(pc) || "31-03-M-01".equals(pc)
                || "107-03-01".equals(pc) || "107-03-02".equals(pc)
                || "sh115-03-01".equals(pc) || "sh115-03-02".equals(pc)
                || "106-03-01".equals(pc) || "106-03-02".equals(pc)
                || "xj115-03-01".equals(pc) || "xj115-03-02".equals(pc);
    }

    /**
     * Segment 03 dantuo codes for all five families.
     */
    public static boolean is11xuan5_R3_DANTUO(String pc) {
        return "31-03-D-01".equals(pc)
                || "107-03-03".equals(pc)
                || "sh115-03-03".equals(pc)
                || "106-03-03".equals(pc)
                || "xj115-03-03".equals(pc);
    }

    /**
     * Segment 04; "sh115-04-02" returns true.
     */
    public static boolean is11xuan5_R4_D_F(String pc) {
        return "31-04-S-01".equals(pc) || "31-04-M-01".equals(pc)
                || "107-04-01".equals(pc) || "107-04-02".equals(pc)
                || "sh115-04-01".equals(pc) || "sh115-04-02".equals(pc)
                || "106-04-01".equals(pc) || "106-04-02".equals(pc)
                || "xj115-04-01".equals(pc) || "xj115-04-02".equals(pc);
    }

    /**
     * Segment 04 dantuo codes; getPlayName411xuan5 reaches this only after every plain check has
     * failed.
     */
    public static boolean is11xuan5_R4_DANTUO(String pc) {
        return "31-04-D-01".equals(pc)
                || "107-04-03".equals(pc)
                || "sh115-04-03".equals(pc)
                || "106-04-03".equals(pc)
                || "xj115-04-03".equals(pc);
    }

    /**
     * Segment 05, both bet forms in all five families.
     */
    public static boolean is11xuan5_R5_D_F(String pc) {
        return "31-05-S-01".equals(pc) || "31-05-M-01".equals(pc)
                || "107-05-01".equals(pc) || "107-05-02".equals(pc)
                || "sh115-05-01".equals(pc) || "sh115-05-02".equals(pc)
                || "106-05-01".equals(pc) || "106-05-02".equals(pc)
                || "xj115-05-01".equals(pc) || "xj115-05-02".equals(pc);
    }

    /**
     * Segment 05 dantuo codes.
     */
    public static boolean is11xuan5_R5_DANTUO(String pc) {
        return "31-05-D-01".equals(pc)
                || "107-05-03".equals(pc)
                || "sh115-05-03".equals(pc)
                || "106-05-03".equals(pc)
                || "xj115-05-03".equals(pc);
    }

    /**
     * Segment 06, both bet forms.
     */
    public static boolean is11xuan5_R6_D_F(String pc) {
        return "31-06-S-01".equals(pc) || "31-06-M-01".equals(pc)
                || "107-06-01".equals(pc) || "107-06-02".equals(pc)
                || "sh115-06-01".equals(pc) || "sh115-06-02".equals(pc)
                || "106-06-01".equals(pc) || "106-06-02".equals(pc)
                || "xj115-06-01".equals(pc) || "xj115-06-02".equals(pc);
    }

    /**
     * Segment 06 dantuo codes.
     */
    public static boolean is11xuan5_R6_DANTUO(String pc) {
        return "31-06-D-01".equals(pc)
                || "107-06-03".equals(pc)
                || "sh115-06-03".equals(pc)
                || "106-06-03".equals(pc)
                || "xj115-06-03".equals(pc);
    }

    /**
     * Segment 07, both bet forms.
     */
    public static boolean is11xuan5_R7_D_F(String pc) {
        return "31-07-S-01".equals(pc) || "31-07-M-01".equals(pc)
                || "107-07-01".equals(pc) || "107-07-02".equals(pc)
                || "sh115-07-01".equals(pc) || "sh115-07-02".equals(pc)
                || "106-07-01".equals(pc) || "106-07-02".equals(pc)
                || "xj115-07-01".equals(pc) || "xj115-07-02".equals(pc);
    }

    /**
     * Segment 07 dantuo codes.
     */
    public static boolean is11xuan5_R7_DANTUO(String pc) {
        return "31-07-D-01".equals(pc)
                || "107-07-03".equals(pc)
                || "sh115-07-03".equals(pc)
                || "106-07-03".equals(pc)
                || "xj115-07-03".equals(pc);
    }

    /**
     * Segment 08, the highest count in the family.
     */
    public static boolean is11xuan5_R8_D_F(String pc) {
        return "31-08-S-01".equals(pc) || "31-08-M-01".equals(pc)
                || "107-08-01".equals(pc) || "107-08-02".equals(pc)
                || "sh115-08-01".equals(pc) || "sh115-08-02".equals(pc)
                || "106-08-01".equals(pc) || "106-08-02".equals(pc)
                || "xj115-08-01".equals(pc) || "xj115-08-02".equals(pc);
    }

    /**
     * Segment 08 dantuo codes; last of the seven that is11xuan5_RX_DANTUO chains.
     */
    public static boolean is11xuan5_R8_DANTUO(String pc) {
        return "31-08-D-01".equals(pc)
                || "107-08-03".equals(pc)
                || "sh115-08-03".equals(pc)
                || "106-08-03".equals(pc)
                || "xj115-08-03".equals(pc);
    }

    /// <summary>
    /// 把胆拖等玩法的playCode转换成走势图使用的playCode
    /// </summary>
    public static String dealPlayCode4TrendChart(String pc, String input) {
        // pc is the lottery code and input the play code to rewrite. Each branch maps a dantuo
        // code to the plain code with the same middle segment; with pc "107", "107-05-03" becomes
        // "107-05-01". Anything not listed, including plain codes, codes of a different family and
        // a null input, is returned as given.
        String newpc = input;
        if ("bozhong31".endsWith(pc))
        {
            // bozhong31 codes switch -D- to -S- and keep the trailing 01 or 02, so "31-02-D-02"
            // becomes "31-02-S-02".
            if ("31-02-D-01".equals(input)) {
                newpc = "31-02-S-01";
            } else if ("31-03-D-01".equals(input)) {
                newpc = "31-03-S-01";
            } else if ("31-04-D-01".equals(input)) {
                newpc = "31-04-S-01";
            } else if ("31-05-D-01".equals(input)) {
                newpc = "31-05-S-01";
            } else if ("31-06-D-01".equals(input)) {
                newpc = "31-06-S-01";
            } else if ("31-07-D-01".equals(input)) {
                newpc = "31-07-S-01";
            } else if ("31-08-D-01".equals(input)) {
                newpc = "31-08-S-01";
            } else if ("31-02-D-02".equals(input)) {
                newpc = "31-02-S-02";
            } else if ("31-03-D-02".equals(input)) {
                newpc = "31-03-S-02";
            }
        } else if ("sh115".equals(pc)) {
            // The nine sh115 dantuo codes map to the same segment with suffix -01; "sh115-11-03"
            // becomes "sh115-11-01".
            if ("sh115-02-03".equals(input)) {
                newpc = "sh115-02-01";
            } else if ("sh115-03-03".equals(input)) {
                newpc = "sh115-03-01";
            } else if ("sh115-04-03".equals(input)) {
                newpc = "sh115-04-01";
            } else if ("sh115-05-03".equals(input)) {
                newpc = "sh115-05-01";
            } else if ("sh115-06-03".equals(input)) {
                newpc = "sh115-06-01";
            } else if ("sh115-07-03".equals(input)) {
                newpc = "sh115-07-01";
            } else if ("sh115-08-03".equals(input)) {
                newpc = "sh115-08-01";
            } else if ("sh115-11-03".equals(input)) {
                newpc = "sh115-11-01";
            } else if ("sh115-12-03".equals(input)) {
                newpc = "sh115-12-01";
            }
        } else if ("107".equals(pc)) {
            // Same nine mappings under the "107-" prefix.
            if ("107-02-03".equals(input)) {
                newpc = "107-02-01";
            } else if ("107-03-03".equals(input)) {
                newpc = "107-03-01";
            } else if ("107-04-03".equals(input)) {
                newpc = "107-04-01";
            } else if ("107-05-03".equals(input)) {
                newpc = "107-05-01";
            } else if ("107-06-03".equals(input)) {
                newpc = "107-06-01";
            } else if ("107-07-03".equals(input)) {
                newpc = "107-07-01";
            } else if ("107-08-03".equals(input)) {
                newpc = "107-08-01";
            } else if ("107-11-03".equals(input)) {
                newpc = "107-11-01";
            } else if ("107-12-03".equals(input)) {
                newpc = "107-12-01";
            }
        } else if ("106".equals(pc)) {
            // Same nine mappings under the "106-" prefix.
            if ("106-02-03".equals(input)) {
                newpc = "106-02-01";
            } else if ("106-03-03".equals(input)) {
                newpc = "106-03-01";
            } else if ("106-04-03".equals(input)) {
                newpc = "106-04-01";
            } else if ("106-05-03".equals(input)) {
                newpc = "106-05-01";
            } else if ("106-06-03".equals(input)) {
                newpc = "106-06-01";
            } else if ("106-07-03".equals(input)) {
                newpc = "106-07-01";
            } else if ("106-08-03".equals(input)) {
                newpc = "106-08-01";
            } else if ("106-11-03".equals(input)) {
                newpc = "106-11-01";
            } else if ("106-12-03".equals(input)) {
                newpc = "106-12-01";
            }
        } else if ("xj115".equals(pc)) {
            // Same nine mappings under the "xj115-" prefix.
            if ("xj115-02-03".equals(input)) {
                newpc = "xj115-02-01";
            } else if ("xj115-03-03".equals(input)) {
                newpc = "xj115-03-01";
            } else if ("xj115-04-03".equals(input)) {
                newpc = "xj115-04-01";
            } else if ("xj115-05-03".equals(input)) {
                newpc = "xj115-05-01";
            } else if ("xj115-06-03".equals(input)) {
                newpc = "xj115-06-01";
            } else if ("xj115-07-03".equals(input)) {
                newpc = "xj115-07-01";
            } else if ("xj115-08-03".equals(input)) {
                newpc = "xj115-08-01";
            } else if ("xj115-11-03".equals(input)) {
                newpc = "xj115-11-01";
            } else if ("xj115-12-03".equals(input)) {
                newpc = "xj115-12-01";
            }
        } else if ("ssq".equals(pc)) {
            // One dantuo code in this branch: segment 00 with suffix 03 maps to suffix 01.
            if ("001-00-03".equals(input)) {
                newpc = "001-00-01";
            }
        } else if ("ChaoJiDaLeTou".equals(pc)) {
            // As for "ssq", only segment 00 is mapped, from -03 to -01.
            if ("113-00-03".equals(input)) {
                newpc = "113-00-01";
            }
        }
        else if (DarenCommon.isShishicai(pc)) {
            if ("018-08-03".equals(input)) {
                newpc = "018-08-01";
            } else if ("006-08-03".equals(input)) {
                newpc = "006-08-01";
            }
        } else if ("klsf".equals(pc)) {
            // Input codes start with "025-", matching the rows GeneratePlayCodeArray4Klsf builds
            // for "klsf", not the lottery code passed as pc.
            if ("025-03-03".equals(input)) {
                newpc = "025-03-01";
            } else if ("025-05-03".equals(input)) {
                newpc = "025-05-01";
            } else if ("025-06-03".equals(input)) {
                newpc = "025-06-01";
            } else if ("025-07-03".equals(input)) {
                newpc = "025-07-01";
            } else if ("025-08-03".equals(input)) {
                newpc = "025-08-01";
            }
        } else if ("cqklsf".equals(pc)) {
            // The five cqklsf dantuo segments, 03 and 05 to 08, each mapped to -01.
            if ("cqklsf-03-03".equals(input)) {
                newpc = "cqklsf-03-01";
            } else if ("cqklsf-05-03".equals(input)) {
                newpc = "cqklsf-05-01";
            } else if ("cqklsf-06-03".equals(input)) {
                newpc = "cqklsf-06-01";
            } else if ("cqklsf-07-03".equals(input)) {
                newpc = "cqklsf-07-01";
            } else if ("cqklsf-08-03".equals(input)) {
                newpc = "cqklsf-08-01";
            }
        } else if ("gxklsf".equals(pc)) {
            // Four mappings, segments 02 to 05, from -03 to -01.
            if ("gxklsf-02-03".equals(input)) {
                newpc = "gxklsf-02-01";
            } else if ("gxklsf-03-03".equals(input)) {
                newpc = "gxklsf-03-01";
            } else if ("gxklsf-04-03".equals(input)) {
                newpc = "gxklsf-04-01";
            } else if ("gxklsf-05-03".equals(input)) {
                newpc = "gxklsf-05-01";
            }
        }
        // Holds input unchanged unless a branch assigned a mapped code.
        return newpc;
    }

    public static boolean isShishicai_5X_ZhiXuan_D_F(String pc) {
        // Both bet forms of segment 05 for the 018 and 006 prefixes; a null pc gives false.
        return "018-05-01".equals(pc) || "018-05-02".equals(pc)
                || "006-05-01".equals(pc) || "006-05-02".equals(pc);
    }

    public static boolean isShishicai_5X_TongXuan_D_F(String pc) {
        // Segment 13, -01 and -02.
        return "018-13-01".equals(pc) || "018-13-02".equals(pc)
                || "006-13-01".equals(pc) || "006-13-02".equals(pc);
    }

    public static boolean isShishicai_3X_ZhiXuan_D_F(String pc) {
        // Segment 03, -01 and -02.
        return "018-03-01".equals(pc) || "018-03-02".equals(pc)
                || "006-03-01".equals(pc) || "006-03-02".equals(pc);
    }

    public static boolean isShishicai_3X_ZuSan(String pc) {
        // Segment 07, both forms.
        return "018-07-01".equals(pc) || "018-07-02".equals(pc)
                || "006-07-01".equals(pc) || "006-07-02".equals(pc);
    }

    public static boolean isShishicai_3X_ZuLiu(String pc) {
        // Segment 08 plain and multi forms; its dantuo form -03 is checked separately below.
        return "018-08-01".equals(pc) || "018-08-02".equals(pc)
                || "006-08-01".equals(pc) || "006-08-02".equals(pc);
    }

    public static boolean isShishicai_3X_ZuLiu_DANTUO(String pc) {
        // Only the -03 codes, the single dantuo play the Shishicai builder emits.
        return "018-08-03".equals(pc)
                || "006-08-03".equals(pc);
    }

    public static boolean isShishicai_2X_ZhiXuan(String pc) {
        // Segment 02, both forms.
        return "018-02-01".equals(pc) || "018-02-02".equals(pc)
                || "006-02-01".equals(pc) || "006-02-02".equals(pc);
    }

    public static boolean isShishicai_2X_ZuXuan(String pc) {
        // Segment 06, both forms.
        return "018-06-01".equals(pc) || "018-06-02".equals(pc)
                || "006-06-01".equals(pc) || "006-06-02".equals(pc);
    }

    public static boolean isShishicai_1X(String pc) {
        // Segment 01, both forms.
        return "018-01-01".equals(pc) || "018-01-02".equals(pc)
                || "006-01-01".equals(pc) || "006-01-02".equals(pc);
    }

    public static boolean isShishicai_Dxds(String pc) {
        // Only the -01 form is accepted, so "018-23-02" returns false and getPlayName4ShiShiCai
        // gives an empty string for it.
        return "018-23-01".equals(pc)
                || "006-23-01".equals(pc);
    }

    /*快乐十分*/
    public static boolean isKlsf_Xuan1ShuTou_D_F(String pc) {
        // Klsf checks accept the "025-" prefix used for klsf and the "cqklsf-" prefix; here
        // segment 01 in both forms.
        return "025-01-01".equals(pc) || "025-01-02".equals(pc)
                || "cqklsf-01-01".equals(pc) || "cqklsf-01-02".equals(pc);
    }

    public static boolean isKlsf_Xuan1HongTou_D_F(String pc) {
        // Only the -01 form, so "025-02-02" returns false.
        return "025-02-01".equals(pc)
                || "cqklsf-02-01".equals(pc);
    }

    public static boolean isKlsf_Xuan2LianZhi_D_F(String pc) {
        // Segment 04, both forms.
        return "025-04-01".equals(pc) || "025-04-02".equals(pc)
                || "cqklsf-04-01".equals(pc) || "cqklsf-04-02".equals(pc);
    }

    public static boolean isKlsf_Xuan2LianZu_D_F(String pc) {
        // Segment 03, both forms; its -03 dantuo code is tested by the next method.
        return "025-03-01".equals(pc) || "025-03-02".equals(pc)
                || "cqklsf-03-01".equals(pc) || "cqklsf-03-02".equals(pc);
    }

    public static boolean isKlsf_Xuan2LianZu_DANTUO(String pc) {
        // Dantuo form of segment 03.
        return "025-03-03".equals(pc)
                || "cqklsf-03-03".equals(pc);
    }

    public static boolean isKlsf_Xuan3QianZhi_D_F(String pc) {
        // Segment 09; the cqklsf table in GeneratePlayCodeArray4Klsf has no row with this segment.
        return "025-09-01".equals(pc) || "025-09-02".equals(pc)
                || "cqklsf-09-01".equals(pc) || "cqklsf-09-02".equals(pc);
    }

    public static boolean isKlsf_Xuan3QianZu_D_F(String pc) {
        // Segment 10, both forms, likewise only in the klsf table.
        return "025-10-01".equals(pc) || "025-10-02".equals(pc)
                || "cqklsf-10-01".equals(pc) || "cqklsf-10-02".equals(pc);
    }

    public static boolean isKlsf_R2_D_F(String pc) {
        // Segment 05, both forms.
        return "025-05-01".equals(pc) || "025-05-02".equals(pc)
                || "cqklsf-05-01".equals(pc) || "cqklsf-05-02".equals(pc);
    }

    public static boolean isKlsf_R2_DANTUO(String pc) {
        // Segment 05 dantuo.
        return "025-05-03".equals(pc)
                || "cqklsf-05-03".equals(pc);
    }

    public static boolean isKlsf_R3_D_F(String pc) {
        // Segment 06, both forms.
        return "025-06-01".equals(pc) || "025-06-02".equals(pc)
                || "cqklsf-06-01".equals(pc) || "cqklsf-06-02".equals(pc);
    }

    public static boolean isKlsf_R3_DANTUO(String pc) {
        // Segment 06 dantuo.
        return "025-06-03".equals(pc)
                || "cqklsf-06-03".equals(pc);
    }

    public static boolean isKlsf_R4_D_F(String pc) {
        // Segment 07, both forms.
        return "025-07-01".equals(pc) || "025-07-02".equals(pc)
                || "cqklsf-07-01".equals(pc) || "cqklsf-07-02".equals(pc);
    }

    public static boolean isKlsf_R4_DANTUO(String pc) {
        // Segment 07 dantuo.
        return "025-07-03".equals(pc)
                || "cqklsf-07-03".equals(pc);
    }

    public static boolean isKlsf_R5_D_F(String pc) {
        // Segment 08, both forms.
        return "025-08-01".equals(pc) || "025-08-02".equals(pc)
                || "cqklsf-08-01".equals(pc) || "cqklsf-08-02".equals(pc);
    }

    public static boolean isKlsf_R5_DANTUO(String pc) {
        // Segment 08 dantuo.
        return "025-08-03".equals(pc)
                || "cqklsf-08-03".equals(pc);
    }

    public static boolean isKlpk3_R1_D_F(String pc) {
        // poker3 checks accept segment NN with -01 or -02; here segment 01.
        return "poker3-01-01".equals(pc) || "poker3-01-02".equals(pc);
    }

    public static boolean isKlpk3_R2_D_F(String pc) {
        // Segment 02, both forms.
        return "poker3-02-01".equals(pc) || "poker3-02-02".equals(pc);
    }

    public static boolean isKlpk3_R3_D_F(String pc) {
        // Segment 03, both forms.
        return "poker3-03-01".equals(pc) || "poker3-03-02".equals(pc);
    }

    public static boolean isKlpk3_R4_D_F(String pc) {
        // Segment 04, both forms.
        return "poker3-04-01".equals(pc) || "poker3-04-02".equals(pc);
    }

    public static boolean isKlpk3_R5_D_F(String pc) {
        // Segment 05, both forms.
        return "poker3-05-01".equals(pc) || "poker3-05-02".equals(pc);
    }

    public static boolean isKlpk3_R6_D_F(String pc) {
        // Segment 06, both forms.
        return "poker3-06-01".equals(pc) || "poker3-06-02".equals(pc);
    }

    public static boolean isKlpk3_RenXuan_D_F(String pc) {
        // True when any of the six checks for segments 01 to 06 matches; segments 07 to 12 return
        // false.
        return isKlpk3_R1_D_F(pc) || isKlpk3_R2_D_F(pc) || isKlpk3_R3_D_F(pc) || isKlpk3_R4_D_F(pc) || isKlpk3_R5_D_F(pc) || isKlpk3_R6_D_F(pc);
    }

    public static boolean isKlpk3_BaoXuan(String pc) {
        // Segment 12, the last row of the poker3 table.
        return "poker3-12-01".equals(pc) || "poker3-12-02".equals(pc);
    }

    public static boolean isKlpk3_Duizi(String pc) {
        // Segment 11.
        return "poker3-11-01".equals(pc) || "poker3-11-02".equals(pc);
    }

    public static boolean isKlpk3_Baozi(String pc) {
        // Segment 10.
        return "poker3-10-01".equals(pc) || "poker3-10-02".equals(pc);
    }

    public static boolean isKlpk3_TongHua(String pc) {
        // Segment 07.
        return "poker3-07-01".equals(pc) || "poker3-07-02".equals(pc);
    }

    public static boolean isKlpk3_Shunzi(String pc) {
        // Segment 09.
        return "poker3-09-01".equals(pc) || "poker3-09-02".equals(pc);
    }

    public static boolean isKlpk3_TongHuaShun(String pc) {
        // Segment 08; evaluated independently of the segment 07 and 09 checks.
        return "poker3-08-01".equals(pc) || "poker3-08-02".equals(pc);
    }

    // region 3D

    public static boolean isFucai3D_ZhiXuan_D_F(String playCode) {
        // Segment 01 of the "002-" codes that GeneratePlayCodeArray43D lists, plain or multi form.
        return "002-01-01".equals(playCode) || "002-01-02".equals(playCode);
    }

    public static boolean isFucai3D_ZuSan_D_F(String playCode) {
        // Segment 02, both forms.
        return "002-02-01".equals(playCode) || "002-02-02".equals(playCode);
    }

    public static boolean isFucai3D_ZuLiu_D_F(String playCode) {
        // Segment 03, both forms.
        return "002-03-01".equals(playCode) || "002-03-02".equals(playCode);
    }

    // endregion

    // region PaiLieSan

    public static boolean isPaiLieSan_ZhiXuan_D_F(String playCode) {
        // "108-" codes with segment 01, both forms.
        return "108-01-01".equals(playCode) || "108-01-02".equals(playCode);
    }

    public static boolean isPaiLieSan_ZuSan_D_F(String playCode) {
        // Segment 03; the PaiLieSan table has no segment 02 row.
        return "108-03-01".equals(playCode) || "108-03-02".equals(playCode);
    }

    public static boolean isPaiLieSan_ZuLiu_D_F(String playCode) {
        // Segment 04, both forms.
        return "108-04-01".equals(playCode) || "108-04-02".equals(playCode);
    }

    // endregion

    // region PaiLieWu

    public static boolean isPaiLieWu_ZhiXuan_D_F(String playCode) {
        // Only segment 00 exists for the "109-" prefix; -01 or -02.
        return "109-00-01".equals(playCode) || "109-00-02".equals(playCode);
    }

    // endregion

    // region 七乐彩

    public static boolean isQiLeCai_D_F(String playCode) {
        // Segment 00 of the "003-" prefix, both forms.
        return "003-00-01".equals(playCode) || "003-00-02".equals(playCode);
    }

    // endregion

    // region 七星彩

    public static boolean isQiXingCai_D_F(String playCode) {
        // Segment 00 of the "110-" prefix, both forms.
        return "110-00-01".equals(playCode) || "110-00-02".equals(playCode);
    }

    // endregion

    public static String[] getPlayCodeByPc4Kuai3SanLian(String pc) {
        // Both elements hold the same code. An unknown pc yields two empty strings rather than
        // null, so the array can always be indexed.
        if ("024".equals(pc)) {
            return new String[] {"024-04-01", "024-04-01"};
        } else if ("022".equals(pc)) {
            return new String[] {"022-04-01", "022-04-01"};
        } else if ("023".equals(pc)) {
            return new String[] {"023-04-01", "023-04-01"};
        } else if ("k3".equals(pc)) {
            return new String[] {"k3-04-01", "k3-04-01"};
        } else if ("jxk3".equals(pc)) {
            return new String[] {"jxk3-04-01", "jxk3-04-01"};
        } else if ("gxk3".equals(pc)) {
            return new String[] {"gxk3-04-01", "gxk3-04-01"};
        }

        return new String[] {"", ""};
    }

    public static String getPlayCodeByPc4Kuai3SanTongT(String pc) {
        // The segment 03 -01 code for each of the six prefixes; an unknown pc gives the empty
        // string.
        if ("024".equals(pc)) {
            return "024-03-01";
        } else if ("022".equals(pc)) {
            return "022-03-01";
        } else if ("023".equals(pc)) {
            return "023-03-01";
        } else if ("k3".equals(pc)) {
            return "k3-03-01";
        } else if ("jxk3".equals(pc)) {
            return "jxk3-03-01";
        } else if ("gxk3".equals(pc)) {
            return "gxk3-03-01";
        }

        return "";
    }

    public static String[] getKuai3PlayCode(String pc) {
        // Eight codes in the fixed segment order 01, 06, 07, 08, 02, 05, 03, 04. This includes the
        // 04 code that isKuai3_SanLianHao accepts and leaves out 09, unlike
        // GeneratePlayCodeArray4Kuai3.
        if ("024".equals(pc)) {
            return new String[] {"024-01-01", "024-06-01", "024-07-01", "024-08-01", "024-02-01", "024-05-01", "024-03-01", "024-04-01"};
        } else if ("022".equals(pc)) {
            return new String[] {"022-01-01", "022-06-01", "022-07-01", "022-08-01", "022-02-01", "022-05-01", "022-03-01", "022-04-01"};
        } else if ("023".equals(pc)) {
            return new String[] {"023-01-01", "023-06-01", "023-07-01", "023-08-01", "023-02-01", "023-05-01", "023-03-01", "023-04-01"};
        } else if ("k3".equals(pc)) {
            return new String[] {"k3-01-01", "k3-06-01", "k3-07-01", "k3-08-01", "k3-02-01", "k3-05-01", "k3-03-01", "k3-04-01"};
        } else if ("jxk3".equals(pc)) {
            return new String[] {"jxk3-01-01", "jxk3-06-01", "jxk3-07-01", "jxk3-08-01", "jxk3-02-01", "jxk3-05-01", "jxk3-03-01", "jxk3-04-01"};
        } else if ("gxk3".equals(pc)) {
            return new String[] {"gxk3-01-01", "gxk3-06-01", "gxk3-07-01", "gxk3-08-01", "gxk3-02-01", "gxk3-05-01", "gxk3-03-01", "gxk3-04-01"};
        }

        // Unknown codes give null here, unlike the two methods above, so callers must check before
        // iterating.
        return null;
    }

    // 根据playcode获取玩法名称

    public static String getPlayName4Klsf(String playCode) {
        // Returns the name of the first check that accepts playCode, or the empty string if none
        // does. "cqklsf-05-02" passes isKlsf_R2_D_F and gives 任选二. "cqklsf-05-03" fails every
        // plain check and gives 任选二胆拖.
        if (isKlsf_Xuan1ShuTou_D_F(playCode)) {
            return "选一数投";
        } else if (isKlsf_Xuan1HongTou_D_F(playCode)) {
            return "选一红投";
        } else if (isKlsf_Xuan2LianZu_D_F(playCode)) {
            return "选二连组";
        } else if (isKlsf_Xuan2LianZhi_D_F(playCode)) {
            return "选二连直";
        } else if (isKlsf_Xuan3QianZu_D_F(playCode)) {
            return "选三前组";
        } else if (isKlsf_Xuan3QianZhi_D_F(playCode)) {
            return "选三前直";
        } else if (isKlsf_R2_D_F(playCode)) {
            return "任选二";
        } else if (isKlsf_R3_D_F(playCode)) {
            return "任选三";
        } else if (isKlsf_R4_D_F(playCode)) {
            return "任选四";
        } else if (isKlsf_R5_D_F(playCode)) {
            return "任选五";
        } else if (isKlsf_Xuan2LianZu_DANTUO(playCode)) {
            return "选二连组胆拖";
        } else if (isKlsf_R2_DANTUO(playCode)) {
            return "任选二胆拖";
        } else if (isKlsf_R3_DANTUO(playCode)) {
            return "任选三胆拖";
        } else if (isKlsf_R4_DANTUO(playCode)) {
            return "任选四胆拖";
        } else if (isKlsf_R5_DANTUO(playCode)) {
            return "任选五胆拖";
        }
        // Also reached by "025-02-02", which isKlsf_Xuan1HongTou_D_F rejects.
        return "";
    }

    public static String getPlayName411xuan5(String playCode) {
        // Plain checks run before dantuo ones. "31-02-P-03" fails the count and 组选 checks, then
        // matches is11xuan5_Q2_ZHIXUAN_D_F and yields 前二直选. "31-02-D-01" falls through to
        // is11xuan5_R2_DANTUO and yields 任选二胆拖.
        if (is11xuan5_R2_D_F(playCode)) {
            return "任选二";
        } else if (is11xuan5_R3_D_F(playCode)) {
            return "任选三";
        } else if (is11xuan5_R4_D_F(playCode)) {
            return "任选四";
        } else if (is11xuan5_R5_D_F(playCode)) {
            return "任选五";
        } else if (is11xuan5_R6_D_F(playCode)) {
            return "任选六";
        } else if (is11xuan5_R7_D_F(playCode)) {
            return "任选七";
        } else if (is11xuan5_R8_D_F(playCode)) {
            return "任选八";
        } else if (is11xuan5_Q1_D_F(playCode)) {
            return "前一";
        } else if (is11xuan5_Q2_ZUXUAN_D_F(playCode)) {
            return "前二组选";
        } else if (is11xuan5_Q3_ZUXUAN_D_F(playCode)) {
            return "前三组选";
        } else if (is11xuan5_Q2_ZHIXUAN_D_F(playCode)) {
            return "前二直选";
        } else if (is11xuan5_Q3_ZHIXUAN_D_F(playCode)) {
            return "前三直选";
        } else if (is11xuan5_R2_DANTUO(playCode)) {
            return "任选二胆拖";
        } else if (is11xuan5_R3_DANTUO(playCode)) {
            return "任选三胆拖";
        } else if (is11xuan5_R4_DANTUO(playCode)) {
            return "任选四胆拖";
        } else if (is11xuan5_R5_DANTUO(playCode)) {
            return "任选五胆拖";
        } else if (is11xuan5_R6_DANTUO(playCode)) {
            return "任选六胆拖";
        } else if (is11xuan5_R7_DANTUO(playCode)) {
            return "任选七胆拖";
        } else if (is11xuan5_R8_DANTUO(playCode)) {
            return "任选八胆拖";
        } else if (is11xuan5_Q2_ZUXUAN_DANTUO(playCode)) {
            return "前二组选胆拖";
        } else if (is11xuan5_Q3_ZUXUAN_DANTUO(playCode)) {
            return "前三组选胆拖";
        }

        // Any code outside the five 11xuan5 families, or a null one, ends here with the empty
        // string.
        return "";
    }

    public static String getPlayName4ShiShiCai(String playCode) {
        // "018-08-03" fails the segment 08 plain check and is named by the dantuo check at the
        // end. "018-23-02" matches nothing and returns the empty string.
        if (isShishicai_5X_ZhiXuan_D_F(playCode)) {
            return "五星直选";
        } else if (isShishicai_5X_TongXuan_D_F(playCode)) {
            return "五星通选";
        } else if (isShishicai_3X_ZhiXuan_D_F(playCode)) {
            return "三星直选";
        } else if (isShishicai_3X_ZuSan(playCode)) {
            return "三星组三";
        } else if (isShishicai_3X_ZuLiu(playCode)) {
            return "三星组六";
        } else if (isShishicai_2X_ZhiXuan(playCode)) {
            return "二星直选";
        } else if (isShishicai_2X_ZuXuan(playCode)) {
            return "二星组选";
        } else if (isShishicai_1X(playCode)) {
            return "一星";
        } else if (isShishicai_Dxds(playCode)) {
            return "大小单双";
        } else if (isShishicai_3X_ZuLiu_DANTUO(playCode)) {
            return "三星组六胆拖";
        }

        return "";
    }

    public static String getPlayName4Kuai3(String playCode) {
        // "024-04-01" reaches isKuai3_SanLianHao and returns 三连号通选. "024-09-02" returns the empty
        // string, since only the -01 form of segment 09 is listed.
        if (isKuai3_HeZhi_D_F(playCode)) {
            return "和值";
        } else if (isKuai3_ErBuTong_D_F(playCode)) {
            return "二不同号";
        } else if (isKuai3_ErTong_D_F(playCode)) {
            return "二同号单选";
        } else if (isKuai3_ErTongFuXuan_D_F(playCode)) {
            return "二同号复选";
        } else if (isKuai3_SanBuTong_D_F(playCode)) {
            return "三不同号";
        } else if (isKuai3_SanTong_D_F(playCode)) {
            return "三同号";
        } else if (isKuai3_SanTongT(playCode)) {
            return "三同号通选";
        } else if (isKuai3_SanLianHao(playCode)) {
            return "三连号通选";
        } else if (isKuai3_YiShiErNiao_D_F(playCode)) {
            return "一石二鸟";
        }

        // Codes of other lottery families, or null, get the empty string.
        return "";
    }
}
