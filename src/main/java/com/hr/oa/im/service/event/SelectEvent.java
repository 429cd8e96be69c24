/*
 * Wraps a list of any element type and keeps the reference exactly as passed.
 */
package com.hr.oa.im.service.event;

import java.util.List;

/**
 * 相册里选好的图片.
 */
public class SelectEvent {

    private List<?> list;

    public SelectEvent(List<?> list) {
        this.list = list;
    }

    public List<?> getList() {
        return list;
    }
}
