// Stand-in for OkGo's persistent cookie store (com.lzy.okgo.cookie.store), kept in SharedPreferences
// instead of OkGo's database.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {
    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            String key = cookie.name() + "@" + cookie.domain() + cookie.path();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                editor.putString(key, url.scheme() + "://" + url.host() + "/|" + cookie);
            }
        }
        editor.apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String value = String.valueOf(entry.getValue());
            int split = value.indexOf('|');
            HttpUrl origin = split < 0 ? null : HttpUrl.parse(value.substring(0, split));
            Cookie cookie = origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
            if (cookie != null && cookie.expiresAt() >= now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
