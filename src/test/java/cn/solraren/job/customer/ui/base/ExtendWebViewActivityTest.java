/*
 * Opens the web view screen the way the app does, through its launch helper. With a share model,
 * the screen loads the URL and takes the model's title as its title. Its share action then opens a
 * dialog whose copy link button puts the URL on the clipboard. With no model, the screen reports
 * no options menu and never shows the share dialog.
 */
package cn.solraren.job.customer.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.dialog.ShareDialog;
import cn.solraren.job.library.service.ShareAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ExtendWebViewActivityTest {
    /**
     * Port 1 on the loopback is used because the shadow WebView only records the loaded URL and
     * does not fetch it.
     */
    private static final String URL = "http://127.0.0.1:1/article/3";

    private ExtendWebViewActivity open(ShareAppModel model) {
        Context app = RuntimeEnvironment.getApplication();
        ExtendWebViewActivity.launch(app, URL, model);
        // launch starts from the application context, so the started intent is read off the
        // application's shadow, not an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ExtendWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void opensThePageAndSharesItsLink() {
        ShareAppModel model = new ShareAppModel(URL);
        model.setTitle("职位说");
        ExtendWebViewActivity activity = open(model);
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("职位说", activity.getTitle().toString());

        // The menu item is faked by id instead of inflating the menu. Idling lets the dialog's
        // transaction commit before the dialog is found by its class name tag.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName());
        dialog.getDialog().findViewById(R.id.copy_url).performClick();
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, cm.getText().toString());
    }

    @Test
    public void noShareActionWithoutAModel() {
        ExtendWebViewActivity activity = open(null);
        // Without a model, the screen gives 0 as its options menu id, yet the web view is still
        // built.
        assertEquals(0, activity.getOptionsMenuId());
        assertNotNull(activity.findViewById(R.id.web_view));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ShareDialog.class.getName()));
    }
}
