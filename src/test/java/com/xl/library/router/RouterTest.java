/*
 * Checks that the Router builder starts activities as Robolectric records them. With a request
 * code it starts for a result and carries every extra. Without one it makes a plain start.
 */
package com.xl.library.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void requestCodeStartsForResultWithExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> models = new ArrayList<>();
        models.add("m");
        // Extras accumulate on the builder, and launch() performs the start using the request code
        // set before it.
        Router.newIntent(activity).to(Activity.class)
                .putLong("resume_ID", 7L).putInt("count", 2).putString("phone", "13800000000")
                .putSerializable("Model", models).requestCode(1002).launch();

        // Robolectric records the start on the calling activity instead of running it, and this
        // call takes the recorded entry.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, started.requestCode);
        Intent intent = started.intent;
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7L, intent.getLongExtra("resume_ID", 0));
        assertEquals(2, intent.getIntExtra("count", 0));
        assertEquals("13800000000", intent.getStringExtra("phone"));
        // The list is compared by equals, so its contents must survive as put.
        assertEquals(models, intent.getSerializableExtra("Model"));
    }

    @Test
    public void withoutRequestCodeStartsPlainly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.newIntent(activity).to(Activity.class).launch();
        // Activity.startActivity calls startActivityForResult with -1, so a plain start shows -1
        // here.
        assertEquals(-1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
