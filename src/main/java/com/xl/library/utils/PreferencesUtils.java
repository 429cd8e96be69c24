/*
 * Reads and writes one private SharedPreferences file whose name is looked up in LibBaseConf on
 * every call. Strings and booleans map straight onto the preference API. Objects go through Java
 * serialization and Base64 so they fit in a string entry, and getObject reverses both steps.
 */
package com.xl.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.xl.library.LibBaseConf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values in the shared preferences named by LibBaseConf's cache SP name. Objects are stored
 * Java-serialized, as Base64 strings.
 */
public class PreferencesUtils {

    private static SharedPreferences sp(Context context) {
        // Changing the cache SP name in LibBaseConf later makes these calls use a different file;
        // values saved under the old name are not moved.
        return context.getSharedPreferences(LibBaseConf.getInstance(context).getCacheSpName(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** Stores a Serializable object; null removes the key. False when it can't be serialized. */
    public static boolean putObject(Context context, String key, Object value) {
        if (value == null) {
            sp(context).edit().remove(key).apply();
            return true;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // close flushes the object stream's buffer into bytes before they are read; without
            // it, the stored Base64 could be cut short.
            out.close();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
            return true;
        } catch (IOException e) {
            // A value that isn't Serializable throws NotSerializableException, an IOException, and
            // ends up here.
            return false;
        }
    }

    /** The stored object, or null when absent or unreadable (e.g. its class changed). */
    public static Object getObject(Context context, String key) {
        String value = sp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
