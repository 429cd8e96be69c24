/*
 * Drives the photo picker against a content provider registered under the media authority, which
 * lists three small JPEGs written in setUp. Each test starts the picker from a plain host activity
 * and reads the start request the host recorded for code 233. It then builds the picker from that
 * intent and lays out its grid so cells exist. After tapping the selection marks, it feeds the
 * picker's result through PhotoPickUtils.onActivityResult into a Picked handler. The cases cover
 * chat picking into image messages, the selection limit with single-choice replacement, and a
 * camera photo arriving after the picker was recreated.
 */
package com.hr.oa.photopicker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.photopicker.fragment.PhotoPickerFragment;
import com.hr.oa.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picker over a media store of three photos, started as the chat starts it (request 233).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    /**
     * The list is static so the nested provider, which Robolectric creates itself, can read it.
     * setUp clears and refills it for each test.
     */
    private static final List<String> PHOTOS = new ArrayList<>();

    /** The media store: one folder holding PHOTOS. */
    public static class FakeMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection, and MatrixCursor requires each row to match
            // it in length, so the query must ask for exactly four columns. The row values are an
            // id counting from 1, the file path, and two values shared by every row, which puts
            // all photos in one folder.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < PHOTOS.size(); i++) {
                cursor.addRow(new Object[]{String.valueOf(i + 1), PHOTOS.get(i), "1", "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity host;

    @Before
    public void setUp() throws Exception {
        PHOTOS.clear();
        // The three 400×300 images differ in grey level: i*0x404040 gives 0, 0x404040 and
        // 0x808080.
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            Bitmap bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(0xff000000 | (i * 0x404040));
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            PHOTOS.add(file.getPath());
        }
        // MediaStore URIs use the media authority, so queries the picker makes there reach
        // FakeMedia.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private PhotoPickerActivity picker() {
        // The host only records the start, and the picker is then built by hand from the recorded
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(233, started.requestCode);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.rv_photos);
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildAt would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return picker;
    }

    private static void check(PhotoPickerActivity picker, int cell) {
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.rv_photos);
        grid.getChildAt(cell).findViewById(R.id.v_selected).performClick();
    }

    private static Intent result(PhotoPickerActivity picker) throws InterruptedException {
        // Polls for at most 300 rounds of 20 ms until the picker finishes, idling the main looper
        // so work posted there can complete.
        for (int i = 0; i < 300 && !picker.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test fails unless the picker set RESULT_OK before it ended.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** Collects what PhotoPickUtils hands back. */
    private static class Picked implements PhotoPickUtils.PickHandler {
        ArrayList<String> paths;
        ArrayList<ImageMessage> images;

        /**
         * Only the second list is kept, and the test later compares it with the source paths.
         */
        public void onPickSelectSuccecss(ArrayList<String> selectPhotos, ArrayList<String> src) {
            paths = src;
        }

        public void onPickFail(String error) {
            fail(error);
        }

        public void onPickCancle() {
            fail("cancelled");
        }

        public void onPickSuccess(ArrayList<ImageMessage> imgs) {
            images = imgs;
        }

        public void onPreviewBack(ArrayList<String> imgs) {
        }
    }

    @Test
    public void chatPickCompressesThePhotosIntoImageMessages() throws Exception {
        ContactModelEntity peer = new ContactModelEntity();
        peer.setUserId(101L);
        peer.setDataFromNet();
        // Starts the picker the way the chat screen does, for this peer.
        PhotoPickUtils.startPick(host, null, peer);
        PhotoPickerActivity picker = picker();
        check(picker, 0);
        check(picker, 2);
        TextView done = (TextView) picker.findViewById(R.id.tv_right);
        // Two photos are checked out of the default maximum of nine for this entry point.
        assertEquals("完成(2/9)", done.getText().toString());
        done.performClick();

        Picked picked = new Picked();
        PhotoPickUtils.onActivityResult(233, Activity.RESULT_OK, result(picker), picked);
        assertEquals(2, picked.images.size());
        ImageMessage first = picked.images.get(0), second = picked.images.get(1);
        // The session key is expected to end with the peer's user id, 101.
        assertEquals("1_101", first.getSessionKey());
        assertEquals("photo0.jpg", first.getName());
        assertEquals("photo2.jpg", second.getName());
        assertTrue(new File(first.getPath()).exists());
        // The message points at a compressed copy of the photo, not at the original file.
        assertFalse(first.getPath().equals(PHOTOS.get(0)));
        // Creation times rise strictly in selection order.
        assertTrue(second.getCreated() > first.getCreated());
    }

    @Test
    public void selectionStopsAtTheMaximumAndSingleChoiceReplaces() throws Exception {
        // With the camera cell hidden, cells 0 to 2 are the three photos and at most two may be
        // checked.
        PhotoPicker.builder().setPhotoCount(2).setShowCamera(false).setFrom(2).start(host, 233);
        PhotoPickerActivity two = picker();
        check(two, 0);
        check(two, 1);
        check(two, 2);
        // The third check is refused with a toast, and the selected count stays at two.
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((PhotoPickerFragment) two.getSupportFragmentManager().findFragmentByTag("tag"))
                .getPhotoGridAdapter().getSelectedItemCount());

        // When the count is 1, checking cell 1 replaces the earlier choice of cell 0, so only
        // PHOTOS[1] is returned.
        PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setFrom(2).start(host, 233);
        PhotoPickerActivity one = picker();
        check(one, 0);
        check(one, 1);
        one.findViewById(R.id.tv_right).performClick();
        Picked picked = new Picked();
        PhotoPickUtils.onActivityResult(233, Activity.RESULT_OK, result(one), picked);
        // This start reports through onPickSelectSuccecss, so the paths are filled and no image
        // messages are made.
        assertEquals(1, picked.paths.size());
        assertEquals(PHOTOS.get(1), picked.paths.get(0));
    }

    @Test
    public void photoTakenWhileThePickerWasRecreatedIsAdded() throws Exception {
        // With the camera shown, child 0 of the grid is the camera cell, and tapping its image
        // starts the camera for a result.
        PhotoPicker.builder().setShowCamera(true).setFrom(2).start(host, 233);
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup();
        RecyclerView grid = (RecyclerView) controller.get().findViewById(R.id.rv_photos);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The last segment of the output URI names the file under the image save path, and copying
        // a real photo there plays the camera writing its picture.
        File taken = new File(CommonUtil.getImageSavePath(output.getLastPathSegment()));
        Files.copy(new File(PHOTOS.get(0)).toPath(), taken.toPath());

        // Recreation replaces the activity, so the picker must keep the pending output path across
        // the restart to find the photo.
        controller.recreate();
        // The data intent is null, matching a camera call that wrote to EXTRA_OUTPUT, so the path
        // can only come from saved state.
        shadowOf(controller.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        PhotoPickerFragment picker = (PhotoPickerFragment) controller.get().getSupportFragmentManager().findFragmentByTag("tag");
        // The newly taken photo is expected at the head of the grid's path list.
        assertEquals(taken.getPath(), picker.getPhotoGridAdapter().getPhotoPaths().get(0));
    }
}
