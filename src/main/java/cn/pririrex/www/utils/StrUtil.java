/*
 * Static string helpers for display: blank checks, comma-separated list and array conversions,
 * slicing fixed-position timestamps, match titles with handicaps, bet-result text, money and
 * countdown formatting, and lottery code lookups. Several outputs embed <font color> tags, and
 * heightLightCode turns server-side <red>/<blue> markers into the same tags. Many methods catch
 * exceptions and return the input unchanged or a partial result instead of failing.
 */
package cn.pririrex.www.utils;

import android.util.Log;

import cai88.common.DateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 字符串常用处理
 */
public class StrUtil
{
    /**
     * Comparing from the literal keeps a null type false instead of throwing.
     */
    public static boolean isQiXingCai(String ChoiceType){
        if ("QiXingCai".equals(ChoiceType)) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param str 需要判断的字符串
     * @return true or false
     */
    public static boolean isBlank(String str)
    {
        // The exact text "null" also counts as blank, but " null " with spaces does not, because
        // that comparison is not trimmed.
        return str == null || "".equals(str.trim()) || "null".equals(str);
    }


    public static boolean isNotBlank(String str)
    {
        return !isBlank(str);
    }

    /**
     * 判断数组是否为null或size<=0
     *
     * @param array 需要判断的数组
     * @return true or false
     */
    public static boolean isEmptyArray(Object[] array)
    {
        return array == null || array.length <= 0;
    }

    public static boolean isNotEmptyArray(Object[] array)
    {
        return !isEmptyArray(array);
    }

    /**
     * 求字符串指定字符出现的第N个位置
     *
     * @param str   主串
     * @param ch    指定的字符串
     * @param index 第N个
     * @return 字符串指定字符出现的第N个位置
     */
    public static int indexOf(String str, String ch, int index)
    {
        if (isBlank(str)) return -1;
        int loc = 0;
        // ch is a regular expression, and the +1 below assumes a one-character separator; offsets
        // count from the trimmed string.
        String[] st = str.trim().split(ch);
        if (st.length == 1) return -1;
        if (index > st.length) return -1;
        // Sums segment lengths plus separators, so the result is the start of segment number
        // index, one past the index-th separator: "a,bb,c" with index 2 gives 2 + 3 = 5, the
        // position of "c".
        for (int i = 0; i < index; i++)
        {
            loc += st[i].length() + 1;
        }
        return loc;
    }

    /**
     * 获取时间串 2014-04-17T22:15:03取日期已经分钟如 04-17 22:15
     *
     * @param time
     * @return
     */
    public static String getTimeStr(String time)
    {
        try
        {
            // For yyyy-MM-ddTHH:mm:ss input, characters 5 to 15 are MM-ddTHH:mm and come back as
            // MM-dd HH:mm; too-short input is returned unchanged and null stays null.
            time = time.substring(5, 16).replace("T", " ");
        } catch (Exception ignough)
        {
        }
        return time;
    }

    public static String getTimeStr2(String time)
    {
        try
        {
            // Characters 11 to 15 are HH:mm, so the replace has nothing to change.
            time = time.substring(11, 16).replace("T", " ");
        } catch (Exception ignough)
        {
        }
        return time;
    }

    public static String getTimeStr3(String time)
    {
        try
        {
            // Characters 5 to 10 include the T, so the result is MM-dd followed by a space.
            time = time.substring(5, 11).replace("T", " ");
        } catch (Exception ignough)
        {
        }
        return time;
    }

    public static String getTimeStr4(String time)
    {
        try
        {
            time = time.substring(0, 10);
        } catch (Exception ignough)
        {
        }
        return time;
    }

    /**
     * 字符串转换成list
     *
     * @param str 字符串
     * @return ArrayList<String>
     */
    public static ArrayList<String> stringToList(String str)
    {
        ArrayList<String> list = new ArrayList<String>();
        if (isNotBlank(str))
        {
            // String.split keeps inner empty items but drops trailing ones: "a,,b," gives a,
            // empty, b.
            String[] strs = str.split(",");
            for (String s : strs)
                list.add(s);
        }
        return list;
    }

    /**
     * 字符串集合拼接成逗号分隔的字符串
     *
     * @param list 字符串ArrayList
     * @return String
     */
    public static String listToString(ArrayList<String> list)
    {
        String str = "";
        for (String s : list)
        {
            str += ("," + s);
        }
        // Each item is prefixed with a comma and the first one is cut off; an empty list stays "",
        // and a null list throws NullPointerException.
        return isNotBlank(str) ? str.substring(1) : str;
    }

    /**
     * 字符串转换成数组
     *
     * @param str 字符串
     * @return String[]
     */
    public static String[] stringToArray(String str)
    {
        // Blank input gives null, not an empty array, so callers must check for it.
        if (isBlank(str)) return null;
        return str.split(",");
    }


    /**
     * 字符串转换成数组
     *
     * @param str 字符串
     * @return String[]
     */
    public static String[] stringToArray(String str, String regx)
    {
        // regx is a regular expression, so separators such as "." or "|" must be escaped.
        if (isBlank(str)) return null;
        return str.split(regx);
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s)
    {
        // Only acts when a dot follows at least one character: "2.500" loses its zeros to "2.5",
        // "3.0" becomes "3." and then "3"; "100" has no dot and is kept.
        if (s.indexOf(".") > 0)
        {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 生成拍照文件名
     */
    public static  String           getPhotoFileName()
    {
        Date date = new Date(System.currentTimeMillis());
        // Uses the default time zone, giving names of the form IMG_yyyyMMdd_HHmmss.jpg with the
        // quoted IMG kept literally.
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(date) + ".jpg";
    }

    /**
     * 根据主客隊獲取wap用的比賽標題
     * @param matchTitle           :前台传过来的title ，如：曼联(-0.5)VS阿斯顿·维拉
     * @param asiaLetGoal
     * @param matchName
     * @param teamRelation
     * @return
     */
    public static String getMatchTitleByTitle(String matchTitle,float asiaLetGoal, String matchName, int teamRelation)
    {
        // A title that does not split on "VS" into exactly two parts is returned unchanged;
        // teamRelation 0 keeps the first part as home, any other value swaps them.
        String[] vTeam = matchTitle.split("VS");
        if(vTeam.length==2){
            matchTitle = getMatchTitleStr(teamRelation==0?vTeam[0]:vTeam[1], teamRelation==0?vTeam[1]:vTeam[0], asiaLetGoal,matchName,teamRelation);
        }
        return matchTitle;
    }

    public static String getMatchTitleStr(String homeTeam, String awayTeam, float asiaLetGoal, String matchName, int teamRelation)
    {
        String homeName = homeTeam;
        String awayName = awayTeam;
        String[] homeAndAwayTeam = getMatchTeam(homeName, awayName, asiaLetGoal, teamRelation);
        homeName = homeAndAwayTeam[0];
        awayName = homeAndAwayTeam[1];
        // A blank matchName falls back to " VS " between the names; otherwise the name itself sits
        // between them, padded by spaces.
        return homeName + (isBlank(matchName) ? " VS " : " " + matchName + " ") + awayName;
    }

    /**
     * 截取主队名、客队名，并在主队名后附加让球信息
     *
     * @param homeTeam
     * @param awayTeam
     * @param asiaLetGoal
     * @param teamRelation
     * @return
     */
    public static String[] getMatchTeam(String homeTeam, String awayTeam, float asiaLetGoal, int teamRelation)
    {
        // Length is measured after removing spaces: "Manchester United" is cut to "Manc", while a
        // name of four characters or fewer keeps its original spacing.
        String trimmedHome = homeTeam.replace(" ", "");
        trimmedHome = trimmedHome.replace(" ", "");
        String trimmedAway = awayTeam.replace(" ", "");
        trimmedAway = trimmedAway.replace(" ", "");
        // 超过4个字时截取去掉空格后的前4个字，否则保留原队名
        String homeName = trimmedHome.length() > 4 ? trimmedHome.substring(0, 4) : homeTeam;
        String awayName = trimmedAway.length() > 4 ? trimmedAway.substring(0, 4) : awayTeam;
        // Only the home name carries the handicap markup, which getMatchConcede leaves empty for
        // 0.
        homeName += getMatchConcede(asiaLetGoal);
        String[] homeAndAwayTeam = new String[2];
        homeAndAwayTeam[0] = homeName;
        homeAndAwayTeam[1] = awayName;
        return homeAndAwayTeam;
    }

    /**
     * 获取让球描述信息
     * @param f
     * @return
     */
    public static String getMatchConcede(float f)
    {
        // Positive lines get a red +value and negative ones a green value, trimmed by
        // subZeroAndDot: 0.5 gives +0.5 and -1.0 gives -1.
        if (f > 0) return "<font color=\"#e03e3f\">+" + StrUtil.subZeroAndDot(String.valueOf(f)) + "</font>";
        if (f < 0) return "<font color=\"#82ce38\">" + StrUtil.subZeroAndDot(String.valueOf(f)) + "</font>";
        return "";
    }

    /**
     * 解析接口返回结果中的标红标蓝
     * @param oldStr
     * @return
     */
    public static String heightLightCode(String oldStr)
    {
        String codeStr = oldStr;
        if (isNotBlank(oldStr))
        {
            // Besides turning the markers into font tags, commas become spaces and newlines become
            // <br/>, so comma-separated numbers display space-separated on HTML lines.
            codeStr = oldStr.replace("<red>", "<font color=\"#e03e3f\">")
                    .replace("</red>", "</font>")
                    .replace("<blue>", "<font color=\"#70b2e4\">")
                    .replace("</blue>", "</font>")
                    .replace(",", " ")
                    .replace("\n", "<br/>");
        }
        return codeStr;
    }

    /**
     * 解析接口返回结果中的标红标蓝
     * @param oldStr
     * @return
     */
    public static String heightLightCode(String oldStr,String redColor,String blueColor)
    {
        String codeStr = oldStr;
        if (isNotBlank(oldStr))
        {
            codeStr = oldStr.replace("<red>", "<font color=\""+redColor+"\">")
                    .replace("</red>", "</font>")
                    .replace("<blue>", "<font color=\""+blueColor+"\">")
                    .replace("</blue>", "</font>")
                    .replace(",", " ")
                    .replace("\n", "<br/>");
        }
        return codeStr;
    }

    public static String numFormat(Object num)
    {
        // %02d pads to two digits, so 5 gives "05"; num must be an integral box such as Integer or
        // Long, since other types raise IllegalFormatConversionException.
        return String.format("%02d", num);
    }

    /**
     * 获取距离正式截止时间信息
     * @param remainSeconds
     * @return
     */
    public static String getRemainTimeStr(long remainSeconds)
    {
        String timeStr = "";
        // Negative remainders show as 00:00; minutes are not capped at 59, so 125 gives 02:05 and
        // 3700 gives 61:40.
        if(remainSeconds<0) remainSeconds = 0;
        long minutes = remainSeconds/60;
        long seconds = remainSeconds%60;
        timeStr = "<font color=\"#e03e3f\">" + StrUtil.numFormat(minutes) + ":" + StrUtil.numFormat(seconds) + "</font>";
        timeStr = StrUtil.heightLightCode(timeStr);
        return timeStr;
    }

    public static String getOpenTimeStr(String deadTime)
    {
        String time = "";
        java.util.Calendar date = Calendar.getInstance();
        if(isNotBlank(deadTime))
        {
            java.util.Date beginDate = null;
            try {
                // A parse failure leaves beginDate null, so the method returns an empty string.
                beginDate = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", deadTime);
            } catch (ParseException e) {}
            if(beginDate!=null)
            {
                date.setTime(beginDate);
                String openTimeHourStr = StrUtil.numFormat(date.get(Calendar.HOUR_OF_DAY));
                String openTimeMinuteStr = StrUtil.numFormat(date.get(Calendar.MINUTE));
                //然后进场时间往前推一个小时
                date.add(Calendar.HOUR_OF_DAY, -1);
                // Calendar.add carries across midnight, so a 00:15 start gives an entry time of
                // 23:15; a 20:30 start yields "预告 19:30进场 20:30开场".
                String enterTimeHourStr = StrUtil.numFormat(date.get(Calendar.HOUR_OF_DAY));
                String enterTimeMinuteStr = StrUtil.numFormat(date.get(Calendar.MINUTE));
                time = "预告 "+enterTimeHourStr+":"+enterTimeMinuteStr+"进场 "+openTimeHourStr+":"+openTimeMinuteStr+"开场" ;
            }
        }
        return time;
    }

    /**
     * 获取结果string
     * @param gameType
     * @param resultCode
     * @param line
     * @param homeTeam
     * @param awayTeam
     * @param option
     * @param cancelStatus
     * @return
     */
    public static String getMatchResult(String gameType, String resultCode, String line, String homeTeam, String awayTeam, String option, String cancelStatus)
    {
        boolean isAsian = "FootballAsian".equals(gameType);
        boolean isOverdown = "FootballOverdown".equals(gameType);
        String caseName = "";
        if (isAsian || isOverdown)
        {
            // Asian and over/under lines are shown one lower, so "2.5" becomes "1.5"; a line that
            // is not a number stays as given.
            try
            {
                //盘口数值减一
                line = new BigDecimal(line).add(new BigDecimal(1).negate()).toString();
            } catch (Exception ignough)
            {
            }
        }
        if (isAsian)
        {
            String teamName = "";
            // resultCode "3" picks the home team and anything else the away team; an away pick
            // with a 受 option is shown as 让, and any other non-平手 option gets 让 for home or 受 for
            // away, so home with option 0.5 gives "Home(让0.5) ".
            if ("平手".equals(option)) teamName = ("3".equals(resultCode) ? homeTeam : awayTeam) + "(" + option;
            else teamName = option.contains("受") ? ("3".equals(resultCode) ? homeTeam + "(" + option : awayTeam + "(" + option.replace("受", "让")) : ("3".equals(resultCode) ? homeTeam + "(让" : awayTeam + "(受") + option;
            teamName += ") ";
            caseName += teamName + line;
            caseName += "走盘".equals(cancelStatus) ? "<font color=\"#e03e3f\"> (走盘)</font>" : "";
        } else if (isOverdown)
        {
            // resultCode "1" means over and anything else under, followed by the option and the
            // adjusted line.
            caseName += "1".equals(resultCode) ? "大于" : "小于";
            caseName += option + ' ' + line;
            caseName += "走盘".equals(cancelStatus) ? "<font color=\"#e03e3f\"> (走盘)</font>" : "";
        } else
        {
            boolean isSporttrey320 = "Sporttrey320".equals(gameType);
            boolean isSporttrey301 = "Sporttrey301".equals(gameType);
            boolean isSporttrey307 = "Sporttrey307".equals(gameType);
            boolean isSporttrey306 = "Sporttrey306".equals(gameType);
            boolean isSporttrey309 = "Sporttrey309".equals(gameType);

            // The passed option is replaced here by a prefix chosen by gameType, so it does not
            // reach the output in this branch.
            option = "主";
            if (isSporttrey320)
                option = "主";
            else if (isSporttrey301)
                option = "让球主";
            else if (isSporttrey307)
                option = "主";
            else if (isSporttrey306)
                option = "让分主";
            else if (isSporttrey309)
            {
                // Sporttrey309 returns early as 大分 or 小分 plus the line; other result codes give
                // the line alone.
                if ("1".equals(resultCode))
                    caseName += "大分";
                else if ("2".equals(resultCode))
                    caseName += "小分";
                caseName += line;
                return caseName;
            }
            else
                option = "";
            // Codes 3, 1 and 0 map to 胜, 平 and 负; any other code adds nothing before the line.
            if ("3".equals(resultCode)) option += "胜";
            else if ("1".equals(resultCode)) option += "平";
            else if ("0".equals(resultCode)) option += "负";
            option += line;
            caseName += option;
            // A draw drops the 主 prefix: Sporttrey301 with code 1 and line -1 builds "让球主平-1",
            // which the first replace already turns into "让球平-1".
            caseName = caseName.replace("主平", "平").replace("让球主平", "让球平").replace("让分主平", "让分平");
        }
        return caseName;
    }

    /**
     * 数字彩游戏名称
     * @param gameCode
     * @return
     */
    public static String getShuZiCaiGameName(String gameCode){
        // Null and unrecognised codes both give an empty name.
        if (gameCode == null){
            return "";
        }
        if (gameCode.equals("ssq")){
            return "双色球";
        }else if (gameCode.equals("ChaoJiDaLeTou")){
            return "大乐透";
        }else if (gameCode.equals("3d")){
            return "福彩3D";
        }else if (gameCode.equals("PaiLieSan")){
            return "排列三";
        }else if (gameCode.equals("PaiLieWu")){
            return "排列五";
        }else if (gameCode.equals("QiXingCai")){
            return "七星彩";
        }else if (gameCode.equals("307")){
            return "七乐彩";
        }else if (gameCode.equals("KuaiLeBa")){
            return "快乐8";
        }
        return "";
    }

    /**
     *  数字彩游戏角标
     * @param gameCode
     * @return
     */
    public static String getShuZiCaiGameIcon(String gameCode){
        // Returns a badge image address per code, over the same code set as getShuZiCaiGameName;
        // null or unknown codes give "".
        if (gameCode == null){
            return "";
        }
        if (gameCode.equals("ssq")){
            return "https://img.lottery.example/Actives/202109031112373089";
        }else if (gameCode.equals("ChaoJiDaLeTou")){
            return "https://img.lottery.example/Actives/20210903111249415";
        }else if (gameCode.equals("3d")){
            return "https://img.lottery.example/Actives/202109031113069540";
        }else if (gameCode.equals("PaiLieSan")){
            return "https://img.lottery.example/Actives/202109031113198393";
        }else if (gameCode.equals("PaiLieWu")){
            return "https://img.lottery.example/Actives/202109031113333276";
        }else if (gameCode.equals("QiXingCai")){
            return "https://img.lottery.example/Actives/202109031113409426";
        }else if (gameCode.equals("307")){
            return "https://img.lottery.example/Actives/202109031123496929";
        }else if (gameCode.equals("KuaiLeBa")){
            return "https://img.lottery.example/Actives/202111111527087130";
        }
        return "";
    }

    /**
     * 判断一个字符串是否是一个数字
     *
     * @param value
     *            被解析的数字字符串
     * @return true 有效Integer、false Integer不合法
     */
    public static boolean isInteger(String value) {
        boolean result = false;
        // The pattern allows an optional sign and zero or more digits, so "", "+" and "-" match,
        // the int range is not checked, and null throws NullPointerException.
        result = Pattern.compile("^[-\\+]?[\\d]*$").matcher(value).matches();
        return result;
    }


    /**
     * 判断字符串是否为null或长度为0
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 金额保留两位小数，如 2 显示为 2.00
     */
    public static String getMoneyFormatStr(float money) {
        // Always two decimals with DecimalFormat's default half-even rounding, so 2 gives "2.00".
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * 比赛时间取月日，如 2014-04-17 22:15:03 取 04-17；格式不符时原样返回
     */
    public static String getDateShortString(String time) {
        // Null gives "", fewer than ten characters are returned as is, otherwise characters 5 to 9
        // hold MM-dd.
        if (time == null || time.length() < 10) {
            return time == null ? "" : time;
        }
        return time.substring(5, 10);
    }

	/**
	 * 将字符串数组转换为以splitChar为隔断的字符串
	 */
	public static String arrayToString(String[] strAry, String splitChar) {

		String result = "";
		if (strAry == null)
			return "";
		// A blank separator, including a single space, falls back to a comma.
		if (isBlank(splitChar))
			splitChar = ",";
		for (String str : strAry)
			result += splitChar + str;
		if (isBlank(result))
			return "";
		// Every item was prefixed with the separator, so dropping its length strips the leading
		// one; an empty array ends up blank and returns "".
		return result.substring(splitChar.length());
	}

	/**
	 * 将列表(List)转换为以splitChar为隔断的字符串
	 */
	public static String listToString(ArrayList<String> strList, String splitChar) {

		String result = "";
		if (strList == null || strList.size() == 0)
			return "";
		for (String str : strList)
			result += splitChar + str;
		if (isBlank(result))
			return "";
		// Unlike the array version, a blank separator is used as given and is not replaced by a
		// comma.
		return result.substring(splitChar.length());
	}

	/**
	 * 将strings字符串数组中的所有字符串相加，若数组中存在非数字的字符串抛出异常
	 */
	public static Integer calPlus(String[] strings) {

		Integer total = 0;
		for (String str : strings) {
			// Integer.valueOf throws NumberFormatException on any non-numeric or null entry, and a
			// sum beyond the int range wraps around silently.
			total += Integer.valueOf(str);
		}
		return total;
	}

	// 格式化奖金，若低于10000，返回显示元；
	// 高于万；高于亿
	public static String toChineseMoney(long money) {
		String ss = "" + money;
		String ss2 = String.valueOf(ss);
		int len = ss2.length();
		String yy = "";
		int yy1 = 0;
		int wan = 0;
		int yuan = 0;
		// The decimal digits are split from the right: the last four are 元, the four before are 万,
		// the rest count 亿, so 123456789 gives 1, 2345 and 6789.
		if (len <= 4) {
			wan = 0;
			yuan = Integer.valueOf(ss2);
		} else if (len > 4 && len <= 8) {
			wan = Integer.valueOf(ss2.substring(0, len - 4));
			yuan = Integer.valueOf(ss2.substring(len - 4));
		} else {
			yy = ss2.substring(0, len - 8);
			// For amounts of 18 or more digits the part above 亿 can exceed the int range, and
			// Integer.valueOf then throws NumberFormatException.
			yy1 = Integer.valueOf(yy);
			wan = Integer.valueOf(ss2.substring(len - 8, len - 4));
			yuan = Integer.valueOf(ss2.substring(len - 4));
		}
		// Only the largest non-zero unit is shown and lower parts are dropped, so 123456789 shows
		// "1亿" and 56789 shows "5万"; zero shows 暂无.
		if (yy1 > 0) {
			return "<font color=\"#e5233f\">" + yy1 + "</font>亿";
		}
		if (wan > 0) {
			return "<font color=\"#e5233f\">" + wan + "</font>万";
		}
		if (yuan > 0)
			return "<font color=\"#e5233f\">" + yuan + "</font>元";
		else {
			return "暂无";
		}

	}

	// 对传入的字符串数组中的所有字符串数字进行升序排列
	public static String[] sortStringNumber(String... strings) {
		int size = strings.length;
		String[] result = new String[size];
		ArrayList<Integer> arrayIntegerList = new ArrayList<Integer>();
		for (String string : strings) {
			try {
				// Entries that are not integers become 999999 so they sort to the end; any value
				// equal to 999999 then prints as "-".
				arrayIntegerList.add(Integer.valueOf(string));
			} catch (Exception e) {
				arrayIntegerList.add(999999);
			}
		}
		Collections.sort(arrayIntegerList);
		for (int i = 0; i < size; i++) {
			if (arrayIntegerList.get(i) == 999999) {
				result[i] = "-";
			} else {
				result[i] = arrayIntegerList.get(i).toString();
			}
		}
		return result;
	}

	// 对字符串使用trim()处理，并防止空字符串
	public static String toTrim(String str) {
		String result = "";
		if (str == null)
			return result;
		// Null gives "" instead of throwing.
		return str.trim();
	}

	/**
	 * 获取分割后的字符串，将start<=index<=end位置的字符串进行拼接
	 */
	public static String getStrByArrPosition(String str, int start, int end,
											 String splitStr) {
		String[] split2String = null;
		try {
			// The input is always split on commas; splitStr only joins the picked items, so
			// "a,b,c,d" from 1 to 2 with "|" gives "b|c".
			String[] splitArr = str.split(",");
			split2String = new String[end - start + 1];
			for (int i = start; i <= end; i++) {
				split2String[i - start] = splitArr[i];
			}
		} catch (Exception e) {
			// An index past the end stops the copy and is only logged, leaving later slots null,
			// which join as "null"; end below start or a null str leaves the array null and the
			// result "".
			Log.e("iws", "getStrByArrPosition e:" + e);
		}
		return StrUtil.arrayToString(split2String, splitStr);
	}

	/**
	 * 拼接比赛标题，letQiu为4时客队在前
	 */
	public static String getMatchTitleStr(String homeTeamName,String queTeamName, String goalLine, String matchTag, int letQiu)
	{
		// A blank or "0" line is dropped; any other line is set after the home name with a space.
		if (StrUtil.isNotBlank(goalLine) && !"0".equals(goalLine)) {
			goalLine = " " + goalLine;
		}else {
			goalLine = "";
		}
		String room = "";
		// letQiu 4 puts the away team first while the line stays after the home name: home A, away
		// B, line -1 give "B VS A -1" instead of "A -1 VS B".
		if (letQiu == 4) {
			room = queTeamName + " VS " + homeTeamName + goalLine;
		}else {
			room = homeTeamName + goalLine + " VS " + queTeamName;
		}
		// A non-blank matchTag takes the place of VS, in the same team order.
		if (StrUtil.isNotBlank(matchTag)) {
			if (letQiu == 4) {
				room = queTeamName + " " + matchTag + " " + homeTeamName + goalLine;
			}else {
				room = homeTeamName + goalLine + " " + matchTag + " " + queTeamName;
			}
		}
			
		return room;
	}
	public static String[] getMinNumberArray(String[][] numberArray){
		String[] result = null;
		if(numberArray != null){
			// result is the first row itself, not a copy, so numberArray[0] is changed in place;
			// an empty outer array throws ArrayIndexOutOfBoundsException.
			result = numberArray[0];
		}
		int min = 0;
		if(numberArray != null){
			for(int i = 1;i<numberArray.length;i++){
				for(int j = 0;j<numberArray[i].length;j++){
					try {
						// Keeps the smaller numeric value per column: rows {5,3} and {2,7} give
						// {2,3}; non-numeric cells and columns past the first row's length are
						// skipped by the catch.
						min = Integer.valueOf(result[j]);
						if (min > Integer.valueOf(numberArray[i][j])) {
							result[j] = numberArray[i][j];
						}
					} catch (Exception e) {
					}
				
				}
			}
		}
		return result;
	}
	public static ArrayList<Integer> getSumNumberArray(ArrayList<ArrayList<Integer>> numberArrayList){
		ArrayList<Integer> result = new ArrayList<>();
		// get(0) runs before the null check, so a null or empty outer list throws; the first list
		// is copied, so it is not modified.
		result.addAll(numberArrayList.get(0));
		int min = 0;
		if(numberArrayList != null){
			for(int i = 1;i<numberArrayList.size();i++){
				for(int j = 0;j<numberArrayList.get(i).size();j++){
					try {
						min = result.get(j);
						// Adds each later list column by column: {1,2} and {3,4,5} give {4,6}, the
						// extra 5 being skipped when result.get throws.
						result.set(j,min + numberArrayList.get(i).get(j));
					} catch (Exception e) {
					}
				
				}
			}
		}
		return result;
	}

}
