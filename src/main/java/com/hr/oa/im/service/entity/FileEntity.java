/*
 * Serializable holder for a file message: display name, remote url, type, size and local path, all
 * kept as strings with no checks.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 文件消息的内容.
 */
public class FileEntity implements Serializable {

    private String name;
    private String url;
    private String filetype;
    /**
     * The size is text, not a number, so formatting and parsing are left to callers.
     */
    private String filesize;
    /**
     * Stored independently of url; nothing here keeps the two in step.
     */
    private String localPath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
