/*
 * Each keyword is a preference key whose long value is its order stamp, and reading sorts the keys
 * by stamp, largest first. save gives a stamp above every stored one, so the latest save ranks
 * first even if the clock has gone back. delMoreSearchHistory then trims the oldest entries.
 */
package cn.solraren.job.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Position search keywords kept in their own preferences file, newest first.
 */
public class SearchHistoryUtils {
    private static final String SP_NAME = "search_history";
    /**
     * How many keywords delMoreSearchHistory keeps.
     */
    private static final int MAX_COUNT = 10;

    private static SharedPreferences sp(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the keyword, or moves it to the front when it is already there; an empty one is
     * ignored.
     */
    public static void save(Context context, String keyword) {
        // A keyword of only spaces is ignored, and the others are stored trimmed.
        if (context == null || TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        SharedPreferences sp = sp(context);
        long order = System.currentTimeMillis();
        // Stamps of 1000 and 1500 with the clock at 1200 give 1501. Saving an existing key
        // overwrites its stamp, which moves it to the front.
        for (Object value : sp.getAll().values()) {
            if (value instanceof Long && (Long) value >= order) {
                order = (Long) value + 1;
            }
        }
        sp.edit().putLong(keyword.trim(), order).apply();
    }

    public static List<String> getAllHistory(Context context) {
        final Map<String, ?> all = sp(context).getAll();
        List<String> keys = new ArrayList<>(all.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Comparing b before a sorts descending. A value that isn't a Long sorts as 0, so
                // it ends up last.
                return Long.compare(order(all.get(b)), order(all.get(a)));
            }
        });
        return keys;
    }

    private static long order(Object value) {
        return value instanceof Long ? (Long) value : 0;
    }

    /**
     * Drops all but the newest MAX_COUNT keywords.
     */
    public static void delMoreSearchHistory(Context context) {
        // The keys come newest first, so the tail past MAX_COUNT holds the oldest. With 13 keys,
        // the last 3 are removed.
        List<String> keys = getAllHistory(context);
        if (keys.size() <= MAX_COUNT) {
            return;
        }
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : keys.subList(MAX_COUNT, keys.size())) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
