/*
 * Runs on a worker thread as a Runnable and sets up an AMR narrowband MediaRecorder that writes to
 * fileName. While the volatile isRecording flag stays true, it polls about every 100 ms, stores
 * the elapsed seconds in recordTime and posts the peak amplitude. When 60 seconds are reached it
 * posts the finish message and stops on its own. Otherwise another thread ends it by calling
 * setRecording(false). The flag must be set to true before run starts, or the loop exits at once.
 */
package com.hr.oa.im.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.hr.oa.im.activity.MessageActivity;
import com.hr.oa.utils.Logger;

/**
 * Records from the microphone into a file while isRecording is true. Every tick it reports the
 * volume (what 3, obj Integer) and at MAX_SECONDS it asks the screen to finish (what 4). The
 * handler defaults to the chat screen's.
 */
public class AudioRecordHandler implements Runnable {
    public static final float MAX_SECONDS = 60.0F;
    private final Logger logger = Logger.getLogger(AudioRecordHandler.class);
    private final String fileName;
    private final Handler handler;
    /**
     * volatile because the UI thread writes it and the recording thread reads it on each pass.
     */
    private volatile boolean isRecording = false;
    private volatile float recordTime = 0;

    public AudioRecordHandler(String fileName, Context context, Handler handler) {
        this.fileName = fileName;
        this.handler = handler;
    }

    @Override
    public void run() {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(fileName);
            recorder.prepare();
            recorder.start();
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect the elapsed
            // time.
            long start = SystemClock.elapsedRealtime();
            while (isRecording) {
                // Milliseconds divided by 1000F give fractional seconds, e.g. 2350 ms becomes
                // 2.35.
                recordTime = (SystemClock.elapsedRealtime() - start) / 1000F;
                // getMaxAmplitude returns the peak since the previous call, so each message covers
                // roughly the last 100 ms.
                send(3, recorder.getMaxAmplitude());
                // Checked after the amplitude send, so the final tick still reports volume; with
                // 100 ms sleeps the cap is hit at most about 0.1 s past 60.
                if (recordTime >= MAX_SECONDS) {
                    send(4, null);
                    break;
                }
                Thread.sleep(100);
            }
            // Reached on both a normal stop and the timeout break; an exception skips it and is
            // logged, while release in finally still runs.
            recorder.stop();
        } catch (Exception e) {
            logger.e("audio#record failed:%s", e.toString());
        } finally {
            recorder.release();
        }
    }

    private void send(int what, Object obj) {
        // A null constructor handler falls back to the chat screen's handler, looked up on every
        // send; if that is null too, the message is dropped.
        Handler target = handler != null ? handler : MessageActivity.getUiHandler();
        if (target != null) {
            // Message.obtain takes a pooled Message with target, what and obj already set.
            target.sendMessage(Message.obtain(target, what, obj));
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public float getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(float recordTime) {
        // The running loop overwrites this on its next tick, so a value set while recording lasts
        // at most one pass.
        this.recordTime = recordTime;
    }
}
