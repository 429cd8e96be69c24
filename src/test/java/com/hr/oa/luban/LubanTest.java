/*
 * Runs Luban compression at gear 3 on real JPEGs in native graphics mode. A large photo must come
 * out smaller and scaled, and a file that is not an image must end in onError. The compress helper
 * launches the job and then polls until one of the listener callbacks fills the shared one-element
 * arrays.
 */
package com.hr.oa.luban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

    /**
     * One-element arrays let the anonymous listener write results that the test then reads back.
     */
    private final File[] result = new File[1];
    private final Throwable[] error = new Throwable[1];

    private void compress(File src) throws InterruptedException {
        Luban.get(RuntimeEnvironment.getApplication()).load(src).putGear(3).setFilename("out.jpg")
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        result[0] = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        error[0] = e;
                    }
                }).launch();
        // Polls for at most 300 rounds of 20 ms, about six seconds, idling the main looper so
        // callbacks posted there are delivered.
        for (int i = 0; i < 300 && result[0] == null && error[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bigPhotoIsScaledAndSmaller() throws Exception {
        // Random pixels keep the JPEG large, so the size comparison below tests real compression.
        // Seed 1 gives the same pixels on every run.
        int[] noise = new int[3000 * 2000];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            // The alpha byte is forced to 0xff, making each pixel opaque with a random 24-bit
            // colour.
            noise[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap bmp = Bitmap.createBitmap(noise, 3000, 2000, Bitmap.Config.ARGB_8888);
        File src = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(src);
        // Quality 100 makes the source file as large as possible.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();

        compress(src);

        assertNotNull(result[0]);
        assertTrue(result[0].length() < src.length());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        FileInputStream in = new FileInputStream(result[0]);
        BitmapFactory.decodeStream(in, null, o);
        in.close();
        // A 3000×2000 image scaled to width 1280 keeps its 3:2 ratio, and 2000×1280/3000 = 853.33
        // is truncated to 853.
        assertEquals(1280, o.outWidth);
        assertEquals(853, o.outHeight);
    }

    @Test
    public void fileThatIsNoPictureFails() throws Exception {
        File src = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.jpg");
        FileOutputStream out = new FileOutputStream(src);
        // Plain text bytes under a .jpg name cannot be decoded, so the listener must get an error.
        out.write("not an image".getBytes("UTF-8"));
        out.close();

        compress(src);

        assertNotNull(error[0]);
    }
}
