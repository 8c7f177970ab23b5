/*
 * Each reader checks the object and key first and only then delegates to the matching opt method,
 * so none of them throws JSONException. getStringArray builds on getJSONArray and copies its
 * entries as text.
 */
package cn.pririrex.www.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values from org.json objects, giving the default when the object, the key or a value of
 * the right type is missing.
 */
public class JSONUtils {

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        // optInt coerces numbers and numeric strings, so {"n":"7"} gives 7 and {"n":2.9} gives 2.
        return jsonObject.optInt(key, defaultValue);
    }

    public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        return jsonObject.optLong(key, defaultValue);
    }

    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        // isNull is true both for a missing key and for a JSON null. Without the check, a JSON
        // null would come back as the text "null" instead of the default.
        if (jsonObject == null || key == null || jsonObject.isNull(key)) {
            return defaultValue;
        }
        // Non-string values are turned into text, so {"id":12} gives "12".
        return jsonObject.optString(key, defaultValue);
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        JSONObject value = jsonObject.optJSONObject(key);
        // A value of another type under the key, such as a string, also yields the default.
        return value == null ? defaultValue : value;
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        JSONArray value = jsonObject.optJSONArray(key);
        return value == null ? defaultValue : value;
    }

    public static String[] getStringArray(JSONObject jsonObject, String key, String[] defaultValue) {
        // A null default here separates a missing or non-array value from an empty array. An empty
        // array gives a zero-length result, not defaultValue.
        JSONArray array = getJSONArray(jsonObject, key, null);
        if (array == null) {
            return defaultValue;
        }
        String[] value = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // Each entry is read as text, so [1,"a"] gives {"1","a"}.
            value[i] = array.optString(i);
        }
        return value;
    }
}
