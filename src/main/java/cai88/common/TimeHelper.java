/*
 * Converts between strings and Dates with fixed SimpleDateFormat patterns, names the weekday of a
 * yyyy/MM/dd date, and turns a remaining time into countdown text, some of it wrapped in an HTML
 * font tag. The parsers return the current time when a string does not parse, and
 * getUTCStringToDate also stores its result in DarenCommon.systemDate.
 */
package cai88.common;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeHelper {
	private static SimpleDateFormat baseDateFm = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private static SimpleDateFormat dateFm2 = new SimpleDateFormat("yyyyMMdd");
	private static SimpleDateFormat dateFm1 = new SimpleDateFormat(
			"yyyy/MM/dd");

	/**
	 * STR转DATE
	 */
	public static Date commonStrToDate(String strDate,String format) {
		Date date1 = new Date();
		SimpleDateFormat dateFm = new SimpleDateFormat(format);
		try {
			// On a ParseException, the Date created above, which holds the current time, is
			// returned instead.
			date1 = dateFm.parse(strDate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date1;
	}

	/**
	 * DATE转STR
	 */
	public static String CommonDateToStr(Date time,String format) {
		SimpleDateFormat sb = new SimpleDateFormat(format);
		// Output is in GMT+8, whereas the parsers here use the default time zone.
		sb.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return sb.format(time);
	}

	/**
	 * STR转DATE
	 */
	public static Date stringToBaseTime(String strDate) {
		Date date1 = new Date();
		try {
			date1 = baseDateFm.parse(strDate);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date1;
	}

	/**
	 * 获取剩余时间(返回"**天**:**:**")
	 */
	public static String GetRemainTime(long millons) {
		String result = "获取中..";
		// The argument is in seconds. For 90061 it yields 1 day, 1 hour, 1 minute and 1 second, so
		// "1天1:01:01"; hours are not padded and are left out when zero, and zero or negative input
		// gives "获取中..".
		millons = millons * 1000;
		if (millons > 0) {
			try {
				// 获取天
				long day = (millons / 1000) / 60 / 60 / 24;
				// 获取小时
				long hour = (millons / 1000) / 60 / 60 % 24;
				// 获取分钟
				long minutes = (millons / 1000) / 60 % 60;
				// 获取秒
				long seconds = (millons / 1000) % 60;

				String result_day = "";
				String result_hour = "";
				if (day > 0) {
					result_day = day + "天";
				}
				if (hour > 0) {
					result_hour = hour + ":";
				}
				result = result_day + result_hour
						+ (minutes < 10 ? "0" + minutes : minutes) + ":"
						+ (seconds < 10 ? "0" + seconds : seconds) + "";
			} catch (Exception e) {
				Log.e("iws", "GetRemainTime e:" + e);
			}

		}
		return result;
	}
	/**
	 * 获取剩余时间，以小时为最大单位(返回"**:**:**")
	 */
	public static String GetRemainTime4MaxHour(long millons) {
		String result = "获取中..";
		if (millons > 0) {
			try {
				// 获取小时
				long hour = (millons / 1000) / 60 / 60 /24 * 24 + (millons / 1000) / 60 / 60 % 24;
				// 获取分钟
				long minutes = (millons / 1000) / 60 % 60;
				// 获取秒
				long seconds = (millons / 1000) % 60;

				String result_hour = "";
				if (hour > 0) {
					result_hour = hour + ":";
				}
				result = result_hour
						+ (minutes < 10 ? "0" + minutes : minutes) + ":"
						+ (seconds < 10 ? "0" + seconds : seconds) + "";
			} catch (Exception e) {
				Log.e("iws", "GetRemainTime4MaxHour e:" + e);
			}

		}
		return result;
	}

	/**
	 * 将date格式化为yyyy-MM-dd HH:mm:ss字符串
	 */
	public static String getBaseFormationTime(Date date)
	{
		return baseDateFm.format(date);
	}
	
	/**
	 * 根据date获得星期
	 */
	public static String getDaysOfWeek(String strDate) {
		// 跟據字段獲取日期
		Date ndate = new Date();
		try {
			ndate = dateFm1.parse(strDate);
			// Date.getDay gives 0 for Sunday through 6 for Saturday in the default zone; text not
			// in yyyy/MM/dd form returns an empty string.
			switch (ndate.getDay()) {
			case 0:
				return "星期日";
			case 1:
				return "星期一";
			case 2:
				return "星期二";
			case 3:
				return "星期三";
			case 4:
				return "星期四";
			case 5:
				return "星期五";
			case 6:
				return "星期六";
			default:
				break;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * 根据date获得星期
	 */
	public static String getDaysOfWeek2(String strDate) {
		// 跟據字段獲取日期
		Date ndate = new Date();
		try {
			ndate = dateFm1.parse(strDate);
			switch (ndate.getDay()) {
			case 0:
				return "周日";
			case 1:
				return "周一";
			case 2:
				return "周二";
			case 3:
				return "周三";
			case 4:
				return "周四";
			case 5:
				return "周五";
			case 6:
				return "周六";
			default:
				break;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 将服务器返回的utc时间转换为Java的Date，  即gmt时间，需要转换为北京时间才显示,注意夏令时间
	 * @param str 时间格式固定为：yyyy-MM-dd'T'HH:mm:ss.SSSz
	 */
	public static Date getUTCStringToDate(String str) {

		Date date = new Date();
		try
		{
			// Fields are read from fixed positions, so the input must match
			// yyyy-MM-ddTHH:mm:ss.SSS up to index 23, and anything after, including a zone suffix,
			// is ignored. Calendar months start at 0, hence the minus one.
			String y=str.substring(0,4);
			String m=str.substring(5,7);
			String d=str.substring(8,10);
			String h=str.substring(11,13);
			String mi=str.substring(14,16);
			String s=str.substring(17,19);
			int ms=Integer.valueOf(str.substring(20,23));
			Calendar calendar = new GregorianCalendar(Integer.valueOf(y),Integer.valueOf(m)-1,Integer.valueOf(d),Integer.valueOf(h),Integer.valueOf(mi),Integer.valueOf(s));
			calendar.set(calendar.MILLISECOND,ms);
			// No time has been computed before this zone change, so getTimeInMillis reads the
			// fields as UTC rather than local time.
			calendar.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
			date = new Date(calendar.getTimeInMillis());
			// Only a successful parse updates DarenCommon.systemDate; on failure the current time
			// is returned and the field keeps its old value.
			DarenCommon.systemDate = date;
		} catch (Exception e)
		{
			Log.e("iws","getUTCStringToDate e:"+e);
		}
		return date;
	}
	/**
	 * 获取剩余时间(不足一小时时返回"**:** 后开奖")
	 */
	public static String GetRemainTimeInChiness(long millons, String result) {

		// The argument is in seconds again. Under one hour, the caller's text becomes minutes and
		// seconds, so 125 gives "02:05 后开奖"; otherwise the caller's text is kept, and the result
		// is always wrapped in a font tag.
		millons = millons * 1000;
		if (millons > 0) {
			try {
				// 获取天
				long day = (millons / 1000) / 60 / 60 / 24;
				// 获取小时
				long hour = (millons / 1000) / 60 / 60 % 24;
				// 获取分钟
				long minutes = (millons / 1000) / 60 % 60;
				// 获取秒
				long seconds = (millons / 1000) % 60;

				if (day <= 0 && hour <= 0) {
					result = (minutes < 10 ? "0" + minutes : minutes) + ":"
							+ (seconds < 10 ? "0" + seconds : seconds)
							+ " 后开奖";
				}

			} catch (Exception e) {
				Log.e("iws","GetRemainTime e:"+e);
				result = "获取中..";
			}

		}else{
			result = "获取中..";
		}
		result =  "<font color=\"#898989\">"+result+"</font>";
		return result;
	}
	/**
	 * 获取大厅 推荐双色球开奖提示(当天开奖返回"今天开奖")
	 */
	public static String GetHallRecommendedSsqRemainTimeInChiness(long millons,String result) {
		
		millons = millons * 1000;
		String remain = "";
		if (millons > 0) {
			try {
				// 获取天
				long day = (millons / 1000) / 60 / 60 / 24;
				// 获取小时
				long hour = (millons / 1000) / 60 / 60 % 24;
				// 获取分钟
				long minutes = (millons / 1000) / 60 % 60;
				// 获取秒
				long seconds = (millons / 1000) % 60;
				
				try {
					// The caller's result only changes when it parses as a number: it becomes
					// empty if an hour or more remains and "今天开奖" otherwise. Non-numeric text
					// passes through, and zero or negative input gives an empty string.
					Double.parseDouble(result);
					if (day > 0 || hour > 0) {
						result = "";
					} else {
						result = "今天开奖";
					}
				} catch (NumberFormatException e) {
					
				}
				remain = result;
				
			} catch (Exception e) {
				Log.e("iws","GetRemainTime e:"+e);
			}
			
		}
		return remain;
	}
	/**
	 * 两个时间相差的天数（不足一天的部分舍去）
	 */
	public static long getDistanceDayTime(long nowTime, long otherTime) {
		long distanceTime = 0;
		if (nowTime < otherTime) {
			distanceTime = otherTime - nowTime;
		} else {
			distanceTime = nowTime - otherTime;
		}
		// The absolute difference is divided by 86,400,000 ms and truncated, so one and a half
		// days gives 1.
		distanceTime = distanceTime / (1000 * 60 * 60 * 24);
		if (distanceTime != 0) {
			return (distanceTime);
		}
		return 0;
	}

}
