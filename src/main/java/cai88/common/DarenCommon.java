/*
 * Static helpers shared across the app, keeping no instance state. Screen width, height and
 * density are measured once from the default display and cached in static fields. String settings
 * go to one private preference file, and the "safe" variants also mirror each value to a text file
 * on external storage, falling back to it when the preference is empty. The user identity is
 * stored through that safe cache after a per-character XOR. A set of lottery-code predicates
 * decides which grid layout genrateOmissionStr builds and whether needOpeningTips applies, while
 * the remaining helpers format draw numbers, read trend-chart settings with defaults, launch
 * activities and throttle clicks.
 */
package cai88.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.AndroidRuntimeException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cai88.entities.GameModel;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.utils.StrUtil;

import com.jakewharton.rxbinding.view.RxView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 常用功能的工具类，全部为静态方法，直接通过DarenCommon调用即可。
 */
public class DarenCommon {

	private static String RANDOM_USER_ID = "random_user_id";
	private static String USER_ID_DEFAULT = "6666666666666666";
	/**
	 * Holds the time at which this class was first initialized; it is public and mutable, so any
	 * caller may replace it.
	 */
	public static Date systemDate = new Date(System.currentTimeMillis());

	/**
	 * Zero means not yet measured. These fields are private and only written while zero, so the
	 * first measurement is kept for the life of the process and a later rotation or display change
	 * is not reflected.
	 */
	private static int Sw = 0;
	private static int Sh = 0;
	private static float Sd = 0;

	public static int GetW(Context context) {
		// The first call queries the default display through the window service and needs a
		// non-null context; later calls return the cached width without touching the context.
		if (Sw == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			Sw = dm.widthPixels;
		}
		return Sw;
	}

	public static int GetH(Context context) {
		// Same lazy pattern as GetW: measured once, then served from Sh.
		if (Sh == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			Sh = dm.heightPixels;
		}
		return Sh;
	}

	public static float GetD(Context context) {
		// Same lazy pattern as GetW; a density of 0.0 counts as unmeasured.
		if (Sd == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			Sd = dm.density;
		}
		return Sd;
	}

	/** 获取缓存 */
	public static String GetCache(Context context, String key) {
		// Returns "" when the context is null, the key is empty, the key is absent or reading
		// throws. key itself must be non-null, because key.equals runs outside the try.
		String value = "";
		if (context != null && !key.equals("")) {
			try {
				// Mode 0 is the private mode, and every cache method here opens this same file, so
				// a value written by SetCache is what GetCache and RemoveCache see.
				SharedPreferences settings = context.getSharedPreferences(
						"caibaba", 0);
				value = settings.getString(key, "");
			} catch (Exception ex) {
			}
		}
		return value;
	}

	/** 设置缓存 */
	public static boolean SetCache(Context context, String key, String value) {
		// true means the edit was built and committed without an exception; commit writes
		// synchronously, so the value is persisted before this returns.
		boolean bl = false;
		if (context != null && !key.equals("")) {
			try {
				SharedPreferences settings = context.getSharedPreferences(
						"caibaba", 0);
				SharedPreferences.Editor prefEditor = settings.edit();
				prefEditor.putString(key, value);
				prefEditor.commit();
				bl = true;
			} catch (Exception ex) {
			}
		}
		return bl;
	}

	/** 删除缓存 */
	public static boolean RemoveCache(Context context, String key) {
		// Same guards as SetCache; removing a key that is absent still returns true.
		boolean bl = false;
		if (context != null && !key.equals("")) {
			try {
				SharedPreferences settings = context.getSharedPreferences(
						"caibaba", 0);
				SharedPreferences.Editor prefEditor = settings.edit();
				prefEditor.remove(key);
				prefEditor.commit();
				bl = true;
			} catch (Exception ex) {
			}
		}
		return bl;
	}

	/** 设置本地缓存（同时写入SD卡文件） */
	public static void SetSafeCache(Context context, String key, String value) {
		// The preference is written first, then the value is mirrored to a text file named after
		// the key, so the value can still be found by GetSafeCache after the preference is gone.
		SetCache(context, key, value);

		FileWrite("/sdcard/caibaba/cache2/" + key + ".txt", value);
	}

	/** 获取本地缓存（缓存为空时从SD卡文件读取） */
	public static String GetSafeCache(Context context, String key) {
		// Preferences win: the file is consulted only when the preference is empty. Either result
		// is trimmed, so a file holding "abc\n" yields "abc".
		String value = GetCache(context, key);
		if (value.equals("")) {
			value = FileRead("/sdcard/caibaba/cache2/" + key + ".txt");
		}

		value = value.trim();
		return value;
	}

	/** 读取文件 */
	public static String FileRead(String path) {
		// When external storage is not mounted the file is never touched and "" is returned.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File file = new File(path);
			if (!file.exists())
				return "";

			BufferedReader br = null;
			try {
				br = new BufferedReader(new InputStreamReader(
						new FileInputStream(path)));
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			try {
				// Only the first line is returned, so content written with line breaks comes back
				// truncated at the first one.
				String l = br.readLine();
				if (l != null) {
					return l;
				}
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			try {
				br.close();
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}
		}

		return "";
	}

	/** 写入文件 */
	public static boolean FileWrite(String path, String content) {
		// The return value only reports whether external storage was mounted; failures while
		// creating directories or writing are logged and swallowed.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			OutputStreamWriter osw = null;
			try {

				// 如果不存在 则创建路径
				String[] paths = path.split("/");
				if (paths != null && paths.length > 0) {
					String curpath = "/";
					for (int i = 0; i < paths.length - 1; i++) {
						if (!paths.equals("")) {
							curpath += paths[i] + "/";

							File file = new File(curpath);
							if (!file.exists()) {
								file.mkdir();
							}
						}
					}
				}

				File file = new File(path);
				// FileOutputStream without the append flag truncates an existing file, so each
				// write replaces the previous value.
				osw = new OutputStreamWriter(new FileOutputStream(file));
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			try {
				// OutputStreamWriter without a charset encodes with the platform default.
				osw.write(content, 0, content.length());
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			try {
				osw.flush();
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			try {
				osw.close();
			} catch (Exception ex) {
				Log.d("iws", "FileRead()  ex:" + ex);
			}

			return true;
		}
		return false;
	}

	/** 设置用户标识 */
	public static void SetUserIdentity(Context context, String identity) {
		try {
			// Each char is XORed with 116. XOR is its own inverse, so GetUserIdentity applies the
			// same step to restore the text: 97 ^ 116 = 21 and 21 ^ 116 = 97.
			char[] chs = identity.toCharArray();
			for (int i = 0; i < chs.length; i++) {
				chs[i] = (char) (chs[i] ^ 116);
			}

			identity = new String(chs);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		SetSafeCache(context, "MIDENTITY", identity);
	}

	/** 获取用户标识 */
	public static String GetUserIdentity(Context context) {
		// An empty stored value stays empty after the XOR pass, so a missing identity comes back
		// as "".
		String identity = GetSafeCache(context, "MIDENTITY");
		try {
			char[] chs = identity.toCharArray();
			for (int i = 0; i < chs.length; i++) {
				chs[i] = (char) (chs[i] ^ 116);
			}
			identity = new String(chs);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return identity;
	}

	public static void ShowInfo(Context c, String s) {
		// Defaults to the short duration.
		ShowInfo(c, s, "0");
	}

	/**
	 * 显示提示信息
	 * 
	 * @param s
	 *            显示的内容
	 * @param time
	 *            "1"为长时间显示，其他为短时间显示
	 */
	public static void ShowInfo(Context c, String s, String time) {
		// The values 1 and 0 passed to makeText are Toast.LENGTH_LONG and LENGTH_SHORT. Any string
		// other than "1" gives the short toast, and time must be non-null. Both toasts are centred
		// on screen.
		if (time.equals("1")) {
			Toast t = Toast.makeText(c, s, 1);
			t.setGravity(Gravity.CENTER, 0, 0);
			t.show();
		} else {
			Toast t = Toast.makeText(c, s, 0);
			t.setGravity(Gravity.CENTER, 0, 0);
			t.show();
		}
	}

	public static boolean isKuai3(String lotteryNo) {
		// Matches only the exact codes listed; calling equals on the constant means a null code
		// returns false instead of throwing. genrateOmissionStr uses this to choose the dice
		// layout.
		if ("024".equals(lotteryNo)) {
			return true;
		}
		if ("023".equals(lotteryNo)) {
			return true;
		}

		if ("k3".equals(lotteryNo)) {
			return true;
		}

		if ("022".equals(lotteryNo)) {
			return true;
		}

		if ("jxk3".equals(lotteryNo)) {
			return true;
		}

		if ("gxk3".equals(lotteryNo)) {
			return true;
		}

		return false;
	}

	public static boolean is11xuan5(String lotteryNo) {
		// Exact-match list of codes; null returns false. genrateOmissionStr gives these codes six
		// rows of 11 numbers.
		if ("bozhong31".equals(lotteryNo)) {
			return true;
		}
		if ("106".equals(lotteryNo)) {
			return true;
		}
		if ("107".equals(lotteryNo)) {
			return true;
		}
		if ("sh115".equals(lotteryNo)) {
			return true;
		}
		if ("xj115".equals(lotteryNo)) {
			return true;
		}

		return false;
	}

	public static boolean isShishicai(String lotteryNo) {
		// Exact-match list; "018" also gets the three-digit final-issue check in needOpeningTips.
		if ("018".equals(lotteryNo)) {
			return true;
		}
		if ("006".equals(lotteryNo)) {
			return true;
		}
		return false;
	}

	public static boolean isKlsf(String lotteryNo) {
		// Exact-match list; these codes get nine rows of 20 numbers in genrateOmissionStr.
		if ("klsf".equals(lotteryNo)) {
			return true;
		}
		if ("cqklsf".equals(lotteryNo)) {
			return true;
		}
		return false;
	}

	public static boolean isKlpk3(String lotteryNo) {
		// Only this one code selects the poker omission layout.
		if ("poker3".equals(lotteryNo)) {
			return true;
		}
		return false;
	}

	/**
	 * 切割字符串，取出start到end位置（含）的元素
	 * 
	 * @param str
	 *            1,2,3,4,5,6,7
	 * @param start
	 *            从0开始
	 */
	public static String[] getStrArrByPosition(String str, int start, int end) {
		// The bounds are inclusive: "1,2,3,4,5,6,7" with start 2 and end 4 gives ["3","4","5"]. If
		// end runs past the elements, the exception is logged and the array is returned with nulls
		// in the unfilled tail. If end < start - 1 the size is negative and null is returned.
		String[] arr = null;
		try {
			String[] strArrFull = str.split(",");
			arr = new String[(end - start) + 1];
			for (int i = start; i <= end; i++) {
				arr[i - start] = strArrFull[i];
			}

		} catch (Exception e) {
			Log.e("iws", "getStrArrByPosition e:" + e);
		}

		return arr;
	}

	// 获得一个 由size个item组成的数组
	public static String[] getSmipleStrArr(int size, String item) {
		// A negative size throws NegativeArraySizeException; every slot holds the same item
		// reference.
		String[] arr = new String[size];
		for (int i = 0; i < size; i++) {
			arr[i] = item;
		}
		return arr;
	}

	// 获取开奖时间描述
	public static String whenLotteryOpen(long nextleft, long totalSecond,
			String iss) {
		// totalSecond only gates the output: zero or less gives "". nextleft is in seconds, and a
		// negative value means 今天.
		String str = "";
		if (totalSecond > 0) {

			String pre = "";
			if (nextleft < 0) {
				pre = "今天";
			} else {
				// nextleft is split into whole days and the remaining hours, minutes and seconds;
				// any remainder pushes the deadline into the next day label.
				long minCount = nextleft / 60;
				long hoursCount = minCount / 60;
				long daysCount = hoursCount / 24;
				long leftHours = hoursCount % 24;
				long leftMins = minCount % 60;
				long leftSec = nextleft % 60;

				// Examples: 3600 s gives 0 days, so 明天; exactly 86400 s gives 1 day with no
				// remainder, so 明天; 90000 s gives 1 day plus 1 hour, so 后天; 2 days plus any
				// remainder gives "3天后".
				if (daysCount < 1) {
					pre = "明天";

				} else if (daysCount == 1) {

					if (leftHours != 0 || leftMins != 0 || leftSec != 0) {// 判断有无余数
						pre = "后天";
					} else {
						pre = "明天";
					}

				} else if (daysCount == 2) {

					if (leftHours != 0 || leftMins != 0 || leftSec != 0) {// 判断有无余数
						pre = (daysCount + 1) + "天后";
					} else {
						pre = "后天";
					}

				} else {
					pre = (daysCount + 1) + "天后";
				}
			}

			// Returns an HTML fragment: the day label and 截止 are wrapped in grey font tags, and
			// iss is inserted between them as given.
			str = "<font color=\"#898989\">" + pre + "</font>" + iss
					+ "<font color=\"#898989\">截止</font>";

		} else {
			str = "";
		}

		return str;
	}

	// 快乐扑克3 号码显示
	public static String getKlpkShowStr(String wanfa, String no) {
		// A blank number gives "". An unknown wanfa, including null, falls through to the final
		// else and returns no unchanged apart from the comma-to-space step.
		if (StrUtil.isBlank(no)) {
			return "";
		}
		String showStr = null;

		if ("poker3-01-01".equals(wanfa) || "poker3-01-02".equals(wanfa)
				|| "poker3-02-01".equals(wanfa) || "poker3-02-02".equals(wanfa)
				|| "poker3-03-01".equals(wanfa) || "poker3-03-02".equals(wanfa)
				|| "poker3-04-01".equals(wanfa) || "poker3-04-02".equals(wanfa)
				|| "poker3-05-01".equals(wanfa) || "poker3-05-02".equals(wanfa)
				|| "poker3-06-01".equals(wanfa) || "poker3-06-02".equals(wanfa)) {
			// Each two-digit rank code becomes its face: "01,11,13" turns into "A,J,K" and finally
			// "A J K". The replacements run in sequence over the whole string, so their order is
			// part of the mapping.
			showStr = no.replace("01", "A").replace("02", "2").replace("03", "3")
					.replace("04", "4").replace("05", "5").replace("06", "6")
					.replace("07", "7").replace("08", "8").replace("09", "9")
					.replace("10", "10").replace("11", "J").replace("12", "Q")
					.replace("13", "K");
		}

		else if ("poker3-11-01".equals(wanfa) || "poker3-11-02".equals(wanfa)) {
			// Same rank mapping, with every face doubled: "03" becomes "33" and "12" becomes "QQ".
			showStr = no.replace("01", "AA").replace("02", "22").replace("03", "33")
					.replace("04", "44").replace("05", "55").replace("06", "66")
					.replace("07", "77").replace("08", "88").replace("09", "99")
					.replace("10", "1010").replace("11", "JJ").replace("12", "QQ")
					.replace("13", "KK");
		}

		else if ("poker3-10-01".equals(wanfa) || "poker3-10-02".equals(wanfa)) {
			// Same rank mapping, with every face tripled: "13" becomes "KKK".
			showStr = no.replace("01", "AAA").replace("02", "222").replace("03", "333")
					.replace("04", "444").replace("05", "555").replace("06", "666")
					.replace("07", "777").replace("08", "888").replace("09", "999")
					.replace("10", "101010").replace("11", "JJJ").replace("12", "QQQ")
					.replace("13", "KKK");
		}

		else if ("poker3-09-01".equals(wanfa) || "poker3-09-02".equals(wanfa)) {
			// Each code names the lowest card of a run of three. Unknown codes are silently
			// dropped. Each match is prefixed with a comma, and the first one is stripped
			// afterwards: "01,12" builds ",A23,QKA", then "A23,QKA", then "A23 QKA".
			String[] strs = no.split(",");
			showStr = "";
			for (String str : strs) {
				if ("01".equals(str)) {
					showStr += ",A23";
				} else if ("02".equals(str)) {
					showStr += ",234";
				} else if ("03".equals(str)) {
					showStr += ",345";
				} else if ("04".equals(str)) {
					showStr += ",456";
				} else if ("05".equals(str)) {
					showStr += ",567";
				} else if ("06".equals(str)) {
					showStr += ",678";
				} else if ("07".equals(str)) {
					showStr += ",789";
				} else if ("08".equals(str)) {
					showStr += ",8910";
				} else if ("09".equals(str)) {
					showStr += ",910J";
				} else if ("10".equals(str)) {
					showStr += ",10JQ";
				} else if ("11".equals(str)) {
					showStr += ",JQK";
				} else if ("12".equals(str)) {
					showStr += ",QKA";
				}
			}
			if (showStr.length() > 0) {
				showStr = showStr.substring(1);
			}
		}

		else {
			if ("poker3-07-01".equals(wanfa) || "poker3-07-02".equals(wanfa)) {
				// Two-digit codes are replaced before the single digits, so both "07" and "7" map
				// to 同花. Running the single digits first would split the two-digit codes. "10" and
				// "11" are only recognised in two-digit form.
				showStr = no.replace("07", "同花").replace("08", "同花顺").replace("09", "顺子")
						.replace("10", "豹子").replace("11", "对子").replace("7", "同花")
						.replace("8", "同花顺").replace("9", "顺子");
			} else if ("poker3-08-01".equals(wanfa) || "poker3-08-02".equals(wanfa)) {
				// Suit-run codes 1 to 4 are accepted with or without the leading zero, two-digit
				// forms first, for the same reason as above.
				showStr = no.replace("01", "黑桃顺").replace("02", "红桃顺").replace("03", "梅花顺")
						.replace("04", "方块顺").replace("1", "黑桃顺").replace("2", "红桃顺")
						.replace("3", "梅花顺").replace("4", "方块顺");
			} else if ("poker3-12-01".equals(wanfa) || "poker3-12-02".equals(wanfa)) {
				// Suit codes 1 to 4, padded or not, become suit names.
				showStr = no.replace("01", "黑桃").replace("02", "红桃").replace("03", "梅花")
						.replace("04", "方块").replace("1", "黑桃").replace("2", "红桃")
						.replace("3", "梅花").replace("4", "方块");
			} else {
				showStr = no;
			}
		}

		// Every branch ends here, so the display always separates items with spaces instead of
		// commas.
		showStr = showStr.replace(",", " ");// 逗号换成空格
		return showStr;
	}

	/**
	 * 把花色编号1-4换成花色名称
	 */
	public static String getPokerType(String str) {
		// Replaces every occurrence of the digits 1 to 4 anywhere in the string: "2" gives 红桃.
		return str.replace("1", "黑桃").replace("2", "红桃").replace("3", "梅花").replace("4",
				"方块");
	}

	public static String getKlpkShowStrWithPokerType(String str, String wanfa) {
		// The first character is the suit and the rest is the rank code: "301" with wanfa
		// "poker3-01-01" gives 梅花 plus "A". Blank strings and strings shorter than 2 are returned
		// unchanged.
		if (!StrUtil.isBlank(str) && str.length() >= 2) {
			return getPokerType(str.substring(0, 1))
					+ getKlpkShowStr(wanfa, str.substring(1));
		}
		return str;
	}

	public static boolean isDipin(String lotteryNo) {
		// needOpeningTips returns false straight away for every code matched here.
		if ("ssq".equals(lotteryNo)) {// 双色球
			return true;
		}
		if ("ChaoJiDaLeTou".equals(lotteryNo)) {// 大乐透
			return true;
		}
		if ("3d".equals(lotteryNo)) {// 3D
			return true;
		}
		if ("PaiLieSan".equals(lotteryNo)) {// 排列3
			return true;
		}
		if ("PaiLieWu".equals(lotteryNo)) {// 排列5
			return true;
		}
		if ("QiXingCai".equals(lotteryNo)) {// 七星彩
			return true;
		}
		if ("307".equals(lotteryNo)) {
			return true;
		}

		return false;
	}

	/**
	 * 获取走势图显示期数
	 */
	public static int GetCache4TrendChartsPeriod(Context context) {
		// A stored value that is not an integer makes Integer.valueOf throw, and nothing here
		// catches it.
		int period = 50;// 默认50期
		String str = GetCache(context, "cache_chartsetting_period");

		if (StrUtil.isNotBlank(str)) {
			period = Integer.valueOf(str);
		}
		return period;
	}

	/**
	 * 获取走势图 是否显示折线
	 */
	public static boolean GetCache4TrendChartsShowLine(Context context) {
		boolean showLine = true;// 默认显示
		String str = GetCache(context, "cache_chartsetting_show_line");

		if (StrUtil.isNotBlank(str)) {
			// Boolean.valueOf is true only for "true", ignoring case, so any other non-blank
			// stored text reads as false rather than the default.
			showLine = Boolean.valueOf(str);
		}
		return showLine;
	}

	/**
	 * 获取走势图 是否显示遗漏
	 */
	public static boolean GetCache4TrendChartsShowMissNumber(Context context) {
		boolean showMissNumber = true;// 默认显示
		String str = GetCache(context, "cache_chartsetting_show_missnumber");

		if (StrUtil.isNotBlank(str)) {
			// Same parsing as the show-line setting: only "true", in any case, keeps the value on.
			showMissNumber = Boolean.valueOf(str);
		}
		return showMissNumber;
	}

	/**
	 * 获取走势图 是否显示 分析
	 */
	public static boolean GetCache4TrendChartsShowanalysis(Context context) {
		boolean showanalysis = true;// 默认显示
		String str = GetCache(context, "cache_chartsetting_show_analysis");

		if (StrUtil.isNotBlank(str)) {
			// Same rule: any stored text other than "true" turns analysis off.
			showanalysis = Boolean.valueOf(str);
		}
		return showanalysis;
	}

	/**
	 * 按开奖号码生成遗漏值字符串，开出的号码遗漏值记为0，缺少的遗漏值记为"-"
	 */
	public static String genrateOmissionStr(String lotteryNo, String no, String missNo) {
		// '+' and '|' both become '#', so either separator splits the main numbers from the extra
		// zone.
		no = no.replace("+", "#").replace("|", "#");

		// missArr is read by cell index in output order. A blank missNo splits into a single empty
		// string, so cell 0 then shows "" and later cells show "-".
		String[] missArr = (StrUtil.isNotBlank(missNo) ? missNo : "").split(",");

		int territory = 0;// 号码范围
		int number = 0;// 一行多少基本号码
		StringBuilder resultNumber = new StringBuilder();

		if ("ssq".equals(lotteryNo) || "ChaoJiDaLeTou".equals(lotteryNo)) {

			String[] arr = no.split("#");
			String red = "-";

			if (arr.length > 0) {
				red = arr[0];
			}

			String blue = "-";
			if ("ssq".equals(lotteryNo)) {

				// 33 main numbers then 16 extra numbers; only the first comma-separated extra
				// number counts as drawn.
				territory = 33;
				number = 16;
				if (arr.length > 1 && arr[1].split(",").length > 0) {
					blue = arr[1].split(",")[0];// 蓝球号码
				}
			} else if ("ChaoJiDaLeTou".equals(lotteryNo)) {
				// 35 main numbers then 12 extra numbers; the whole second part is searched for
				// each extra number.
				territory = 35;
				number = 12;
				if (arr.length > 1) {
					blue = arr[1];// 蓝球号码
				}
			}

			// Candidates are zero-padded ("01" to "33") and found by substring search in the main
			// part, so a drawn number gets "0" and others take missArr[i] or "-".
			for (int i = 0; i < territory; i++) {
				String str = "";
				if (i < 9) {
					str = "0";
				}
				str += (i + 1);
				resultNumber
						.append(red.contains(str) ? "0" : i < missArr.length ? missArr[i]
								: "-").append(",");
			}
			for (int i = 0; i < number; i++) {
				String str = "";
				if (i < 9) {
					str = "0";
				}
				str += (i + 1);
				// The extra part is wrapped in commas so only a whole token matches. Its cells
				// follow the main block: with 33 main numbers, a drawn "07" sets cell 39 to "0".
				resultNumber.append(("," + blue + ",").contains("," + str + ",") ? "0" : (territory + i) < missArr.length ? missArr[territory + i]
						: "-")
						.append(",");
			}
		} else if (isKuai3(lotteryNo)) {
			String[] no_arr = no.split(",");
			String _a = no_arr.length > 0 ? no_arr[0] : "-";
			String _b = no_arr.length > 1 ? no_arr[1] : "-";
			String _c = no_arr.length > 2 ? no_arr[2] : "-";

			int m_sum = -1;
			try {
				// If any of the three values fails to parse, m_sum stays -1 and no sum cell is
				// marked.
				m_sum = Integer.valueOf(no_arr[0]) + Integer.valueOf(no_arr[1])
						+ Integer.valueOf(no_arr[2]);
			} catch (Exception e) {
			}

			// 和值 3-18
			for (int i = 3; i <= 18; i++) {
				// Sum cells 3 to 18 use missArr[0] to missArr[15].
				resultNumber.append(i == m_sum ? "0" : (i - 3) < missArr.length ? missArr[i - 3] : "-")
						.append(",");
			}

			// 号码出现、对子、豹子
			StringBuilder containNumber = new StringBuilder();
			StringBuilder pairNumber = new StringBuilder();
			StringBuilder tripleNumber = new StringBuilder();
			for (int i = 0; i < 6; i++) {
				String str = "" + (i + 1);
				// Each face 1 to 6 gets an appearance cell (16 to 21), a pair cell (22 to 27, also
				// marked for a triple) and a triple cell (28 to 33). They are built in three
				// separate builders so the output lists all appearance cells, then all pairs, then
				// all triples. For "2,2,5": sum 9 marks cell 6, faces 2 and 5 appear, and face 2
				// is a pair.
				containNumber.append(no.contains(str) ? "0" : (i + 16) < missArr.length ? missArr[i + 16] : "-")
						.append(",");

				boolean pair = _a.equals(str) && _b.equals(str) || _a.equals(str) && _c.equals(str)
						|| _b.equals(str) && _c.equals(str);
				pairNumber.append(pair ? "0" : (i + 22) < missArr.length ? missArr[i + 22] : "-")
						.append(",");

				boolean triple = _a.equals(str) && _b.equals(str) && _c.equals(str);
				tripleNumber.append(triple ? "0" : (i + 28) < missArr.length ? missArr[i + 28] : "-")
						.append(",");
			}
			resultNumber.append(containNumber).append(pairNumber).append(tripleNumber);
		} else if (isKlsf(lotteryNo) || isShishicai(lotteryNo)
				|| is11xuan5(lotteryNo) || "3d".equals(lotteryNo)
				|| "PaiLieSan".equals(lotteryNo) || "PaiLieWu".equals(lotteryNo)
				|| "307".equals(lotteryNo) || "QiXingCai".equals(lotteryNo)) {

			// Every row but the last is one drawn position; the last row is the distribution of
			// all drawn numbers. start_with_0 selects candidates "0" to "9" instead of zero-padded
			// "01" upward.
			int lines = 0;
			boolean start_with_0 = false;
			number = 10;
			if (isKlsf(lotteryNo)) {
				lines = 9;
				number = 20;
			} else if ("307".equals(lotteryNo)) {
				lines = 1;
				number = 30;
			} else if ("3d".equals(lotteryNo) || "PaiLieSan".equals(lotteryNo)) {
				lines = 4;
				start_with_0 = true;
			} else if ("PaiLieWu".equals(lotteryNo) || isShishicai(lotteryNo)) {
				lines = 6;
				start_with_0 = true;
			} else if ("QiXingCai".equals(lotteryNo)) {
				start_with_0 = true;
				lines = 8;
			} else if (is11xuan5(lotteryNo)) {
				lines = 6;
				number = 11;
			}

			String[] no_arr = no.split(",");
			// Cell index is row * number + column. For "3d" with draw "1,5,5" there are 4 rows of
			// 10: rows 0 to 2 compare each position exactly, and row 3 marks 1 and 5, so cell 35
			// becomes "0".
			for (int i = 0; i < lines; i++) {

				if (i + 1 == lines) {
					for (int j = 0; j < number; j++) {
						String str = "";
						if (start_with_0) {
							str = j + "";
						} else {
							if (j < 9) {
								str = "0";
							}
							str += (j + 1);
						}

						resultNumber
								.append(no.contains(str) ? "0" : missArr.length > i * number + j ? missArr[i
										* number + j]
										: "-").append(",");
					}
				} else {
					for (int j = 0; j < number; j++) {
						// A draw with fewer positions than rows compares against "-", so those
						// rows take only missing values.
						String n = no_arr.length > i ? no_arr[i] : "-";
						String str = "";
						if (start_with_0) {
							str = j + "";
						} else {
							if (j < 9) {
								str = "0";
							}
							str += (j + 1);
						}

						resultNumber
								.append(n.equals(str) ? "0" : missArr.length > i * number + j ? missArr[i
										* number + j]
										: "-").append(",");
					}
				}
			}
		}

		else if (isKlpk3(lotteryNo)) {
			String defaultSymbol = "-";
			// Seven sections are built separately and concatenated: rank appearance (13 cells),
			// same-suit (4), two copied blocks (4 and 12), triple rank (13), pair rank (13) and a
			// final copied block (5), 64 cells in all.
			String[] arr = getSmipleStrArr(7, "");
			String[] no_arr = no.split(",");

			String _a = defaultSymbol;
			String _b = defaultSymbol;
			String _c = defaultSymbol;

			// 花色
			String type_a = defaultSymbol;
			String type_b = defaultSymbol;
			String type_c = defaultSymbol;

			// 点数
			String no_a = defaultSymbol;
			String no_b = defaultSymbol;
			String no_c = defaultSymbol;

			if (no_arr.length > 0) {
				_a = no_arr[0];
			}
			if (no_arr.length > 1) {
				_b = no_arr[1];
			}
			if (no_arr.length > 2) {
				_c = no_arr[2];
			}
			// A card is a suit digit followed by a two-digit rank, so only tokens of exactly three
			// characters are split; any other token keeps "-" for both suit and rank.
			if (_a.length() == 3) {
				type_a = _a.substring(0, 1);
			}
			if (_b.length() == 3) {
				type_b = _b.substring(0, 1);
			}
			if (_c.length() == 3) {
				type_c = _c.substring(0, 1);
			}

			if (_a.length() == 3) {
				no_a = _a.substring(1);
			}
			if (_b.length() == 3) {
				no_b = _b.substring(1);
			}
			if (_c.length() == 3) {
				no_c = _c.substring(1);
			}

			// 0 - 号码出现；4 - 三张相同；5 - 两张相同
			for (int i = 0; i < 13; i++) {
				// For "101,201,301" every rank is "01", so rank cell 0, triple cell 33 and pair
				// cell 46 are all "0".
				String s1 = (i < 9 ? "0" : "") + (i + 1);
				arr[0] += (!no_a.equals(s1) && !no_b.equals(s1) && !no_c.equals(s1)
						? i < missArr.length ? missArr[i] : "-" : "0") + ",";

				arr[4] += (no_a.equals(s1) && no_b.equals(s1) && no_c.equals(s1)
						? "0" : (i + 33) < missArr.length ? missArr[i + 33] : "-") + ",";

				boolean pair = no_a.equals(s1) && no_b.equals(s1) || no_a.equals(s1) && no_c.equals(s1)
						|| no_b.equals(s1) && no_c.equals(s1);
				arr[5] += (pair ? "0" : (i + 46) < missArr.length ? missArr[i + 46] : "-") + ",";
			}

			// 1 - 同花色
			for (int i = 0; i < 4; i++) {
				String type = String.valueOf(i + 1);
				// A same-suit cell is marked only when all three suits are equal and match the
				// candidate suit "1" to "4", so three unparsed cards, which all hold "-", mark
				// nothing.
				arr[1] += (type_a.equals(type_b) && type_a.equals(type_c) && type_a.equals(type)
						? "0" : (13 + i) < missArr.length ? missArr[13 + i] : "-") + ",";
			}

			// 2
			for (int i = 17; i < 21; i++) {
				// These sections are not derived from the draw; they copy missArr[17..20],
				// missArr[21..32] and missArr[59..63] as given.
				arr[2] += (i < missArr.length ? missArr[i] : "-") + ",";
			}

			// 3
			for (int i = 0; i < 12; i++) {
				arr[3] += ((i + 21) < missArr.length ? missArr[i + 21] : "-") + ",";
			}

			// 6
			for (int i = 59; i < 64; i++) {
				arr[6] += (i < missArr.length ? missArr[i] : "-") + ",";
			}

			resultNumber.append(arr[0]).append(arr[1]).append(arr[2]).append(arr[3])
					.append(arr[4]).append(arr[5]).append(arr[6]);
		} else {
			// Codes outside every layout give an empty string, skipping the trailing-comma trim.
			return "";
		}
		String result = resultNumber.toString();
		// Every branch that reaches here appends at least one comma-terminated cell, so the last
		// character is always a comma.
		result = result.substring(0, result.length() - 1);// 去掉末尾逗号
		return result;
	}

	/**
	 * 是否需要开奖提示
	 * 
	 * @param lotteryDo
	 *            彩种
	 * @param issue
	 *            期数
	 * @param currentIssue
	 *            当前期数
	 */
	public static boolean needOpeningTips(GameModel lotteryDo, String issue,
			String currentIssue) {
		// lotteryDo must be non-null because its gameCode is read first.
		if (DarenCommon.isDipin(lotteryDo.gameCode)) {
			return false;// 低频彩种不显示开奖提示
		}
		long _issue = 0;
		long _currentIssue = 0;
		// If either issue fails to parse, both keep the value they had, possibly 0, and the checks
		// below run on those values.
		try {
			_issue = Long.parseLong(issue);
			_currentIssue = Long.parseLong(currentIssue);
		} catch (Exception e) {
			Log.e("iws", "NeedOpeningTips parseint e:" + e);
		}

		// No tip when issue is exactly the one after currentIssue.
		if (_issue == _currentIssue + 1) {
			return false;
		}

		// 最后一期
		if ("018".equals(lotteryDo.gameCode)) {
			// "018" compares the last three digits of the current issue with
			// IssueHelper.getMaxIssue and all other codes compare the last two: 500120 % 100 = 20,
			// so the tip is suppressed when getMaxIssue returns 20.
			if (_currentIssue % 1000 == IssueHelper.getMaxIssue(lotteryDo.gameCode)) {
				return false;
			}
		} else {
			if (_currentIssue % 100 == IssueHelper.getMaxIssue(lotteryDo.gameCode)) {
				return false;
			}
		}
		return true;
	}

	public static void toActivity(Context context, Intent intent) {
		try {
			// Starting an activity from a context that is not an Activity, without
			// FLAG_ACTIVITY_NEW_TASK, throws AndroidRuntimeException; the same intent is then
			// retried through MyApplication.context.
			context.startActivity(intent);
		} catch (AndroidRuntimeException e) {
			MyApplication.context.startActivity(intent);
		}
	}

	public static void setRxClicks(View view, Action1 action) {
		// throttleFirst passes the first click, then drops every further click for the next 1000
		// ms, which stops double taps from firing the action twice.
		RxView.clicks(view)
				.throttleFirst(1000, TimeUnit.MILLISECONDS)
				.subscribe(action);
	}

}
