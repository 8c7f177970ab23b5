/*
 * Static helpers that format and parse dates with Locale.CHINA, building a fresh SimpleDateFormat
 * on every call so no formatter is shared between callers.
 */
package cai88.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static Date getNow() {
        return new Date();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(getNow());
    }

    /**
     * The date as "yyyyMMddHHmmss".
     */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(date);
    }

    /**
     * Throws ParseException when the start of value does not match the pattern.
     */
    public static Date convertStringToDate(String format, String value) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(value);
    }
}
