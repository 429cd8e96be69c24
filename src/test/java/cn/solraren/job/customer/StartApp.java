/*
 * Starts the app the way a user first sees it: the local servers come up first, then the main
 * activity at a fixed 360x640 dp xhdpi screen with native graphics. The test prints the server
 * addresses and every text visible on the first screen. It then draws the window into a PNG under
 * target.
 */
package cn.solraren.job.customer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (mvn -B -q test -Dtest=StartApp): the stub servers on free ports, then
 * GApplication and the launcher under Robolectric; prints what the first screen shows and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void server() throws Exception {
        // Sets the address properties before GApplication is made for the test.
        AppServer.start();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Job API stand-in: " + System.getProperty("job.api.base.url"));
        System.out.println("IM message server stand-in: " + System.getProperty("im.msg.server.url"));
        // setup creates, starts and resumes the activity and makes its window visible, so the
        // decor view has a size to draw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // lets the first page's requests come back
        for (int i = 0; i < 40; i++) {
            // About two seconds in all, 40 rounds of 50 ms: the sleep lets the network threads
            // answer, and the idle delivers those answers on the main thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("First screen (" + activity.getClass().getSimpleName() + "):");
        for (String text : texts(root, new ArrayList<String>())) {
            System.out.println("  " + text);
        }
        // The bitmap matches the laid-out decor view. A zero width or height here would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and collects texts in view order into out. It also returns out,
     * so the call can feed a for loop directly.
     */
    private static List<String> texts(View view, List<String> out) {
        // isShown requires the view and all its ancestors to be visible, and an empty global
        // visible rect excludes views clipped fully off screen. Empty texts are skipped.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
