/*
 * Overwrites a fixed set of EXIF tags in an image file: capture time, camera make and model, GPS
 * position and altitude, and exposure settings. The image file is changed in place.
 */
package com.hr.oa.photopicker.utils;

import android.media.ExifInterface;

import java.io.IOException;

public class ExifUtils {

    /**
     * 清除图片中的敏感数据
     *
     * @param file
     */
    public static boolean clearSensitiveInfo(String file) {
        ExifInterface oldexif;
        try {
            // Reading the EXIF block from the path can throw IOException, which the catch below
            // turns into false.
            oldexif = new ExifInterface(file);
            // Each tag is overwritten with the string "0", not deleted. Tags not listed here are
            // left as they were.
            oldexif.setAttribute(ExifInterface.TAG_DATETIME, "0");
            oldexif.setAttribute(ExifInterface.TAG_MAKE, "0");
            oldexif.setAttribute(ExifInterface.TAG_MODEL, "0");

            oldexif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "0");

            oldexif.setAttribute(ExifInterface.TAG_F_NUMBER, "0");
            oldexif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "0");
            oldexif.setAttribute(ExifInterface.TAG_SUBSEC_TIME, "0");
            oldexif.setAttribute(ExifInterface.TAG_SUBSEC_TIME_ORIG, "0");
            oldexif.setAttribute(ExifInterface.TAG_SUBSEC_TIME_DIG, "0");

            oldexif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, "0");
            oldexif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, "0");

            oldexif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, "0");
            oldexif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "0");

            oldexif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, "0");

            // Nothing reaches the file until this call. Returning before it would leave the image
            // unchanged.
            oldexif.saveAttributes();
            return true;
        } catch (IOException e) {
            // Failures are printed and reported as false, so callers can tell that the tags were
            // not cleared.
            e.printStackTrace();
            return false;
        }
    }
}
