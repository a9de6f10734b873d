package com.dalrerio.library.commons;

import java.util.List;

/**
 * Null-safe string checks and joins. None of these methods throws on a null argument.
 */
public class StringUtils {

    /**
     * Exact, case-sensitive comparison. Two nulls are equal; null and any string are not.
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True for null, "" and strings of whitespace only.
     */
    public static boolean isNullOrWhiteSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * True for null and "" only; whitespace counts as content.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null, blank text and an empty JSON value: "[]", "{}" or "null", with any
     * whitespace inside, e.g. "[ ]".
     */
    public static boolean isNullOrJsonEmpty(String s) {
        if (isNullOrWhiteSpace(s)) {
            return true;
        }
        String compact = s.replaceAll("\\s", "");
        return compact.equals("[]") || compact.equals("{}") || compact.equals("null");
    }

    /**
     * The value itself, or def when the value is null, empty or whitespace only.
     */
    public static String emptyOrDefault(String value, String def) {
        return isNullOrWhiteSpace(value) ? def : value;
    }

    /**
     * Same as emptyOrDefault(value, ""), so a missing value never shows as "null".
     */
    public static String emptyOrDefault(String value) {
        return emptyOrDefault(value, "");
    }

    /**
     * "" for null; any other string, blank included, is returned unchanged.
     */
    public static String isEmptyValue(String s) {
        return s == null ? "" : s;
    }

    /**
     * Joins the items in order with the separator; an empty or null list gives "".
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Joins the items in order with ",".
     */
    public static String listToString2(List<String> list) {
        return listToString(list, ",");
    }
}
