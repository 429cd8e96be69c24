/*
 * Collects picker options in one Bundle through a fluent builder and hands them to
 * PhotoPickerActivity as intent extras. start launches that activity for a result, either from an
 * activity or from a support fragment. Each setter writes one key and returns the same builder, so
 * calls chain in any order. A later call for the same key overwrites the earlier one, and options
 * never set are absent from the extras.
 */
package com.hr.oa.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.hr.oa.im.db.entity.PeerEntity;

import java.util.ArrayList;

/**
 * Builds the intent of PhotoPickerActivity from the options it reads (see PhotoPickerIntent for
 * the keys) and starts it for a result.
 */
public class PhotoPicker {

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * Each builder has one Bundle, and getIntent copies its entries into every intent it
         * makes, so a builder can start the picker more than once.
         */
        private final Bundle options = new Bundle();

        public PhotoPickerBuilder setPhotoCount(int count) {
            options.putInt("MAX_COUNT", count);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean show) {
            options.putBoolean("SHOW_CAMERA", show);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean show) {
            options.putBoolean("SHOW_GIF", show);
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> photos) {
            // A null list is stored as null under the key.
            options.putStringArrayList("ORIGINAL_PHOTOS", photos);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            options.putBoolean("PREVIEW_ENABLED", enabled);
            return this;
        }

        public PhotoPickerBuilder setPeerEntity(PeerEntity entity) {
            options.putSerializable("PEERENTITY", entity);
            return this;
        }

        public PhotoPickerBuilder setFrom(int from) {
            options.putInt("FROM", from);
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, PhotoPickerActivity.class).putExtras(options);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            // Starting through the fragment routes the result to that fragment's onActivityResult.
            // getActivity() must not be null here, so call this only while the fragment is
            // attached.
            fragment.startActivityForResult(getIntent(fragment.getActivity()), requestCode);
        }
    }
}
