/*
 * Covers the settings screen and the message settings screen. The first test writes a file into
 * the library's cache directory, checks the size shown, clears it, and follows the agreement and
 * message-settings entries. The second test checks how the receive, sound and vibration switches
 * depend on each other, both on screen and in PushConfigurationSp.
 */
package cn.solraren.job.customer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solraren.job.customer.MessagesFixture;
import cn.solraren.job.customer.R;
import cn.solraren.job.library.service.PushConfigurationSp;
import cn.solraren.job.library.ui.base.AgreementActivity;

import com.xl.library.LibBaseConf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        MessagesFixture.start();
    }

    /**
     * Launches through CSetingActivity.launch from a plain activity and builds the screen from the
     * captured intent, so whatever launch puts in the intent reaches the screen.
     */
    private static CSetingActivity settings() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CSetingActivity.launch(from);
        return Robolectric.buildActivity(CSetingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File cache = LibBaseConf.getInstance(RuntimeEnvironment.getApplication()).getCacheDir();
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img.bin"))) {
            // 1024 × 1024 bytes is one MiB, so the size shown should read at least 1 once the M
            // suffix is removed.
            out.write(new byte[1024 * 1024]);
        }
        CSetingActivity activity = settings();
        TextView size = (TextView) activity.findViewById(R.id.setting_cache_size);
        assertTrue(Float.parseFloat(size.getText().toString().replace("M", "")) >= 1f);
        activity.findViewById(R.id.setting_clear_cache).performClick();
        // After clearing, the label is rewritten at once, with two decimals.
        assertEquals("0.00M", size.getText().toString());

        activity.findViewById(R.id.agreement).performClick();
        assertEquals(AgreementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.msg_set).performClick();
        assertEquals(CMsgSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningMessagesOffTurnsSoundAndVibrationOff() {
        CMsgSettingActivity activity = Robolectric.buildActivity(CMsgSettingActivity.class).setup().get();
        CheckBox receive = (CheckBox) activity.findViewById(R.id.receive_msg_cb);
        CheckBox voice = (CheckBox) activity.findViewById(R.id.voice_msg_cb);
        CheckBox vibration = (CheckBox) activity.findViewById(R.id.vibration_msg_cb);
        // On a fresh install all three switches start on.
        assertTrue(receive.isChecked() && voice.isChecked() && vibration.isChecked());

        // Turning receiving off also turns sound and vibration off, both on screen and in the
        // stored preferences.
        activity.findViewById(R.id.receive_set).performClick();
        assertFalse(receive.isChecked() || voice.isChecked() || vibration.isChecked());
        PushConfigurationSp sp = PushConfigurationSp.instance(activity);
        assertFalse(sp.isMsgNotify() || sp.isSound() || sp.isVibration());

        // Vibration can then be turned back on by itself, while sound stays off even when read
        // through a fresh PushConfigurationSp instance.
        activity.findViewById(R.id.vibration_set).performClick();
        assertTrue(sp.isVibration());
        assertFalse(PushConfigurationSp.instance(activity).isSound());
    }
}
