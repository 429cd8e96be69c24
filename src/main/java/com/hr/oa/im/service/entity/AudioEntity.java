/*
 * Serializable holder for a voice message's remote url, local file path, length in seconds and two
 * status codes.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 语音消息的内容: 时长(秒), 已听状态和下载状态 (MessageConstant.AUDIO_*).
 */
public class AudioEntity implements Serializable {

    private String url;
    private String localPath;
    /**
     * An int, so a fractional recording time must be converted before it is stored here.
     */
    private int duration;
    /**
     * Both status codes default to 0 until set.
     */
    private int readStatus;
    private int loadStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }
}
