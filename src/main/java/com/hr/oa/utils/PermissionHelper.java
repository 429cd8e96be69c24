/*
 * Checks the permissions needed for storage, camera and audio recording, and optionally asks for
 * the missing ones. Each public check passes its own request code and permission list to check. A
 * false result after a request only means the dialog is showing, and the answer arrives later in
 * the activity's onRequestPermissionsResult under that code.
 */
package com.hr.oa.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the run-time permissions the chat screen needs; when one is missing and request is
 * true it asks the user for it (the answer comes back to the activity's
 * onRequestPermissionsResult).
 */
public class PermissionHelper {
    /**
     * The three request codes are distinct so onRequestPermissionsResult can tell which check
     * asked.
     */
    private static final int REQUEST_WRITE = 101;
    private static final int REQUEST_CAMERA = 102;
    private static final int REQUEST_AUDIO = 103;

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean checkWritePermission(boolean request) {
        return check(request, REQUEST_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean checkCameraPermission(boolean request) {
        // Taking photos also needs storage, so the camera check passes only when both are granted.
        // Only the ones missing are requested.
        return check(request, REQUEST_CAMERA, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean checkAudioPermission(boolean request) {
        return check(request, REQUEST_AUDIO, Manifest.permission.RECORD_AUDIO);
    }

    private boolean check(boolean request, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // On devices before Android 6.0, permissions are granted at install, so ContextCompat
            // reports them granted and this method returns true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // With request false the caller only learns the state and no dialog appears. This is
        // useful for re-checking inside onRequestPermissionsResult.
        if (request) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
        // This is false even when a request was just sent, because the user's answer comes later.
        // The caller has to check again after the result.
        return false;
    }
}
