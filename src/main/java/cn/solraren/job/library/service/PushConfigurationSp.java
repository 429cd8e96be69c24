/*
 * Reads and writes four notice switches in a private SharedPreferences file. Each switch reads as
 * true until something stores false. instance gives a new wrapper on each call, but all wrappers
 * share the same preferences file.
 */
package cn.solraren.job.library.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The notice switches (notify at all, sound, vibration, show the text), all on until turned off;
 * kept in the shared preferences push_configuration.
 */
public class PushConfigurationSp {
    private static final String SP_NAME = "push_configuration";
    private static final String KEY_MSG_NOTIFY = "msg_notify";
    private static final String KEY_SOUND = "sound";
    private static final String KEY_VIBRATION = "vibration";
    private static final String KEY_SHOW_CONTENT = "show_content";

    private final SharedPreferences sp;

    private PushConfigurationSp(Context context) {
        // Uses the application context, so an activity passed in is not kept alive.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static PushConfigurationSp instance(Context context) {
        return new PushConfigurationSp(context);
    }

    public boolean isMsgNotify() {
        // The true default makes a switch that has never been set count as on.
        return sp.getBoolean(KEY_MSG_NOTIFY, true);
    }

    public void setMsgNotify(boolean notify) {
        // apply writes in the background. A read made right afterwards through any wrapper already
        // sees the new value.
        sp.edit().putBoolean(KEY_MSG_NOTIFY, notify).apply();
    }

    public boolean isSound() {
        return sp.getBoolean(KEY_SOUND, true);
    }

    public void setSound(boolean sound) {
        sp.edit().putBoolean(KEY_SOUND, sound).apply();
    }

    public boolean isVibration() {
        return sp.getBoolean(KEY_VIBRATION, true);
    }

    public void setVibration(boolean vibration) {
        sp.edit().putBoolean(KEY_VIBRATION, vibration).apply();
    }

    public void setShowContent(boolean showContent) {
        sp.edit().putBoolean(KEY_SHOW_CONTENT, showContent).apply();
    }
}
