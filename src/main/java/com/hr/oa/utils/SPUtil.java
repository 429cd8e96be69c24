/*
 * Reads and writes one private preferences file for the IM module. The string accessors take their
 * context from IMProjectConfig, so they need it set up first. The object methods take a context
 * and store any Serializable object as a Base64 string, logging and swallowing failures.
 */
package com.hr.oa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.hr.oa.IMProjectConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The IM module's shared preferences. Strings go through the context given to
 * IMProjectConfig.init; objects are stored serialized, in Base64.
 */
public class SPUtil {
    private static final String FILE_NAME = "hr_oa_im";

    /**
     * Every method goes through this one file, so keys from the string and object methods share a
     * namespace.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key gives "" rather than null, so callers cannot tell an absent value from a
        // stored empty one.
        return sp(IMProjectConfig.getInstance().getContext()).getString(key, "");
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        sp(IMProjectConfig.getInstance().getContext()).edit().putString(key, value).apply();
    }

    /**
     * A null object removes the key.
     */
    public static void saveObjectToShare(Context context, String key, Object object) {
        if (object == null) {
            sp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // The object and everything it references must be Serializable. Otherwise this throws,
            // the catch below logs it, and the old stored value stays as it was.
            oos.writeObject(object);
            oos.close();
            // NO_WRAP keeps the string on one line, and decoding below has to use the same flag.
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            Logger.getLogger().e("SPUtil#saveObjectToShare %s: %s", key, e);
        }
    }

    /**
     * Null when nothing is stored or the stored bytes no longer read back.
     */
    public static Object getObjectFromShare(Context context, String key) {
        // The null default, unlike getString's "", lets an absent key be told apart before
        // decoding.
        String value = sp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                // A class changed since it was saved, or one no longer present, makes this throw.
                // The catch turns that into a logged null.
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            Logger.getLogger().e("SPUtil#getObjectFromShare %s: %s", key, e);
            return null;
        }
    }
}
