/*
 * Replaces the members of the OkGo library's HttpParams that this app calls: the no-arg
 * constructor, the put overloads and the urlParamsMap that the request reads.
 */
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The parameters of one request, kept in the order they were put. A null key or value is dropped,
 * so the server sees the key absent rather than the text "null". Keys are kept exactly as given,
 * including indexed form keys such as {@code Details[1].Grandsons[0].AnalysisName}.
 */
public class HttpParams implements Serializable {

    /** Each key's values as text, in insertion order. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /**
     * Stores a value under a key. By default (no flag, or true) it replaces the key's earlier
     * values; false adds it beside them.
     */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    /** Sent as "true" or "false". */
    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }
}
