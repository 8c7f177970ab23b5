/*
 * Static helpers that join arrays and lists with a separator, test for blank strings and empty
 * arrays, sum and sort numeric strings, and build display text for prize amounts, match times and
 * match titles. getStrByArrPosition joins through arrayToString, and several methods use isBlank,
 * which treats whitespace-only text as blank.
 */
package cai88.common;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class StrUtil {

	/**
	 * 将字符串数组转换为以splitChar为隔断的字符串
	 */
	public static String arrayToString(String[] strAry, String splitChar) {

		String result = "";
		if (strAry == null)
			return "";
		if (isBlank(splitChar))
			splitChar = ",";
		// Each element gets the separator in front, and the first separator is cut off at the end:
		// {"a","b"} with "-" gives "-a-b", then "a-b"; a blank separator falls back to a comma.
		for (String str : strAry)
			result += splitChar + str;
		if (isBlank(result))
			return "";
		return result.substring(splitChar.length());
	}

	/**
	 * 将列表(List)转换为以splitChar为隔断的字符串
	 */
	public static String listToString(ArrayList<String> strList, String splitChar) {

		String result = "";
		if (strList == null || strList.size() == 0)
			return "";
		// Unlike arrayToString, the separator is used as given, with no comma default.
		for (String str : strList)
			result += splitChar + str;
		if (isBlank(result))
			return "";
		return result.substring(splitChar.length());
	}

	/**
	 * 判断字符串是否为空
	 */
	public static boolean isBlank(String str) {

		if (str == null || "".equals(str.trim()))
			return true;
		return false;
	}

	/**
	 * 判断字符串是否不为空
	 */
	public static boolean isNotBlank(String str) {

		return !isBlank(str);
	}

	/**
	 * 将strings字符串数组中的所有字符串相加，若数组中存在非数字的字符串抛出异常
	 */
	public static Integer calPlus(String[] strings) {

		Integer total = 0;
		for (String str : strings) {
			// A non-numeric or null entry throws NumberFormatException, and the int sum wraps on
			// overflow.
			total += Integer.valueOf(str);
		}
		return total;
	}

	/**
	 * 判断数组是否为空
	 */
	public static boolean isEmptyArray(Object[] array) {

		boolean result = false;
		if (array == null || array.length <= 0) {
			result = true;
		}
		return result;
	}

	/**
	 * 判断数组是否不为空
	 */
	public static boolean isNotEmptyArray(Object[] list) {
		return !isEmptyArray(list);
	}

	/**
	 * 返回字符串中第index，以特定分割符split间隔的字符位置
	 * 
	 * @return 当字符串为空，或字符串不存在第index个split的时候，返回-1
	 */
	public static int indexOf(String str, String split, int index) {
		// 定义返回变量
		int result = -1;
		if (isBlank(str))
			return result;
		// 切割字符串
		str = str.trim();
		String[] strings = str.split(split);
		// 若切割不成功或字符串不存在第index个split
		if (strings.length == 1 || index > strings.length) {
			return -1;
		}
		result = 0;
		for (int i = 0; i < index; i++) {
			// The separator is a regular expression and offsets refer to the trimmed string; each
			// earlier piece adds its length plus one, so "ab,cd,ef" with "," and index 2 gives 3 +
			// 3 = 6, where "ef" begins.
			result += strings[i].length() + 1;
		}
		return result;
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
		if (len <= 4) {
			wan = 0;
			yuan = Integer.valueOf(ss2);
		} else if (len > 4 && len <= 8) {
			wan = Integer.valueOf(ss2.substring(0, len - 4));
			yuan = Integer.valueOf(ss2.substring(len - 4));
		} else {
			yy = ss2.substring(0, len - 8);
			yy1 = Integer.valueOf(yy);
			wan = Integer.valueOf(ss2.substring(len - 8, len - 4));
			yuan = Integer.valueOf(ss2.substring(len - 4));
		}
		// The digits split into groups of four from the right, and only the largest non-zero group
		// is shown: 123456789 gives yy 1, so the result is 1 with 亿, and 2345 and 6789 are
		// dropped.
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
				// Non-integers become 999999, so they sort last and print as "-": ("12", "x", "3")
				// gives {"3", "12", "-"}.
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
		return str.trim();
	}

	/**
	 * 获取分割后的字符串，将start<=index<=end位置的字符串进行拼接
	 */
	public static String getStrByArrPosition(String str, int start, int end,
											 String splitStr) {
		String[] split2String = null;
		try {
			// The input is always split on commas, and splitStr only sets the separator used to
			// join the result, so "a,b,c,d" with start 1, end 2 and "|" gives "b|c".
			String[] splitArr = str.split(",");
			split2String = new String[end - start + 1];
			for (int i = start; i <= end; i++) {
				split2String[i - start] = splitArr[i];
			}
		} catch (Exception e) {
			Log.e("iws", "getStrByArrPosition e:" + e);
		}
		return StrUtil.arrayToString(split2String, splitStr);
	}

	/**
	 * 从比赛时间字符串中去掉年份部分并截取到分钟，同时将T换成空格
	 */
	public static String getTimeStr(String time) {
		try {
			// For a yyyy-MM-ddTHH:mm:ss string this keeps MM-dd HH:mm; a shorter string or null
			// throws and comes back unchanged.
			time = time.substring(5, 16).replace("T", " ");
		} catch (Exception e) {
		}
		return time;
	}
	
	/**
	 * 拼接比赛标题，letQiu为4时客队在前
	 */
	public static String getMatchTitleStr(String homeTeamName,String queTeamName, String goalLine, String matchTag, int letQiu)
	{
		// A goal line other than blank or "0" follows the home team name, and a non-blank matchTag
		// replaces VS: home A, away B, goal line -1 and letQiu 4 give "B VS A -1".
		if (StrUtil.isNotBlank(goalLine) && !"0".equals(goalLine)) {
			goalLine = " " + goalLine;
		}else {
			goalLine = "";
		}
		String room = "";
		if (letQiu == 4) {
			room = queTeamName + " VS " + homeTeamName + goalLine;
		}else {
			room = homeTeamName + goalLine + " VS " + queTeamName;
		}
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
			// Row 0 is the running minimum and is changed in place, and non-numeric cells are
			// skipped, so {{"5","2"},{"3","4"}} gives {"3","2"} in the caller's own first row.
			result = numberArray[0];
		}
		int min = 0;
		if(numberArray != null){
			for(int i = 1;i<numberArray.length;i++){
				for(int j = 0;j<numberArray[i].length;j++){
					try {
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
		// Sums column by column into a copy of the first list: [[1,2],[3,4]] gives [4,6]; columns
		// past the first list's size are skipped.
		result.addAll(numberArrayList.get(0));
		int min = 0;
		if(numberArrayList != null){
			for(int i = 1;i<numberArrayList.size();i++){
				for(int j = 0;j<numberArrayList.get(i).size();j++){
					try {
						min = result.get(j);
						result.set(j,min + numberArrayList.get(i).get(j));
					} catch (Exception e) {
					}
				
				}
			}
		}
		return result;
	}
	
}
