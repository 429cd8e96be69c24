/*
 * Serializable holder for an image message: two local paths, the remote url, a load-status code,
 * and the name, size and pixel dimensions.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 图片消息的内容: 本地路径 local, 原图路径, 地址和加载状态 (MessageConstant.IMAGE_*).
 */
public class ImageEntity implements Serializable {

    /**
     * local and srcLocalPath are separate values; the class never fills one from the other.
     */
    private String local;
    private String srcLocalPath;
    private String url;
    /**
     * Defaults to 0 until set.
     */
    private int loadStatus;
    private String name;
    /**
     * The size is a string, not a number.
     */
    private String filesize;
    /**
     * Width and height default to 0 when never set, so code that divides by them or scales by
     * their ratio must check for zero.
     */
    private int imagewidth;
    private int imageheight;

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getSrcLocalPath() {
        return srcLocalPath;
    }

    public void setSrcLocalPath(String srcLocalPath) {
        this.srcLocalPath = srcLocalPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public int getImagewidth() {
        return imagewidth;
    }

    public void setImagewidth(int imagewidth) {
        this.imagewidth = imagewidth;
    }

    public int getImageheight() {
        return imageheight;
    }

    public void setImageheight(int imageheight) {
        this.imageheight = imageheight;
    }
}
