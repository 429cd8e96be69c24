/*
 * Runs a single download on its own thread. It streams the body into a .part file beside the
 * target, replaces the target by renaming, and reports to the handler with one empty message. Any
 * exception, including a non-2xx status, is logged and reported as FAILED.
 */
package com.hr.oa.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into fileName under the external storage directory, where the file screen
 * opens it. The handler then gets what DONE (the file is complete) or what FAILED (nothing is
 * left behind).
 */
public class DownLoadThread extends Thread {
    /**
     * Receivers compare msg.what against these two values.
     */
    private static final int DONE = 88888888;
    private static final int FAILED = 0;

    private final String url;
    private final String fileName;
    private final Handler handler;

    public DownLoadThread(Context context, String url, String fileName, Handler handler) {
        this.url = url;
        this.fileName = fileName;
        this.handler = handler;
    }

    @Override
    public void run() {
        File target = new File(Environment.getExternalStorageDirectory(), fileName);
        File part = new File(target.getPath() + ".part");
        boolean ok = false;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // Integer division by 100 keeps only 2xx: 200 and 206 pass, while 304 and 404 fail.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = conn.getInputStream();
            // Writing to .part first means an interrupted download never leaves a partial file
            // under the target's name.
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            // An existing target is deleted before the rename. ok is true only when both the
            // delete (if needed) and the rename succeed.
            ok = (!target.exists() || target.delete()) && part.renameTo(target);
        } catch (Exception e) {
            Logger.getLogger().e("DownLoadThread %s: %s", url, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // After a successful rename the .part file no longer exists, so this only clears
            // failed attempts.
            part.delete();
        }
        // Sent from this worker thread; the Handler delivers it on its own Looper's thread.
        handler.sendEmptyMessage(ok ? DONE : FAILED);
    }
}
