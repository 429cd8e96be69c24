/*
 * Reads every picture row from the external media store, newest first, and groups the rows into
 * buckets keyed by bucket id. One shared instance, created lazily under a lock, caches the bucket
 * list after the first read. Passing refresh as true reads the list again. Each caller gets its
 * own list copy, but the buckets and items inside it are shared.
 */
package com.hr.oa.im.adapter.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's pictures from the media store, grouped into their folders (buckets), newest
 * first. The list is read once and kept until asked for again with refresh; callers get a copy.
 */
public class AlbumHelper {
    private static AlbumHelper instance;

    private final Context context;
    /**
     * Null until the first getImagesBucketList call. After that it is read and replaced only
     * inside that synchronized method.
     */
    private List<ImageBucket> buckets;

    private AlbumHelper(Context context) {
        // Keeps the application context, so the long-lived shared instance does not hold on to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AlbumHelper getHelper(Context context) {
        if (instance == null) {
            instance = new AlbumHelper(context);
        }
        return instance;
    }

    public synchronized List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (buckets == null || refresh) {
            buckets = readBuckets();
        }
        // A fresh list on each call lets callers reorder or trim it without touching the cached
        // one.
        return new ArrayList<>(buckets);
    }

    private List<ImageBucket> readBuckets() {
        // Insertion order is kept, so buckets come out in the order their newest picture appears:
        // rows A in X, B in Y, C in X give [X: A, C], [Y: B].
        Map<String, ImageBucket> byId = new LinkedHashMap<>();
        // The column order here fixes the cursor indexes read below: 0 id, 1 path, 2 bucket id, 3
        // bucket name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                // A missing bucket id becomes the text "null", so all such pictures end up in one
                // shared bucket.
                String bucketId = String.valueOf(cursor.getString(2));
                ImageBucket bucket = byId.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = cursor.getString(3);
                    bucket.imageList = new ArrayList<>();
                    byId.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.setImageId(cursor.getString(0));
                item.setImagePath(path);
                bucket.imageList.add(item);
                // count goes up with each item added, so after reading it equals the size of the
                // bucket's image list. An exception ends the loop, but buckets gathered before it
                // are still returned.
                bucket.count++;
            }
        } catch (RuntimeException e) {
            // no media store or no permission to read it: no albums
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(byId.values());
    }
}
