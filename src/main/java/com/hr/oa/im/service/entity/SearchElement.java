/*
 * Mutable pair of public indices that reset() returns to -1, the no-match state.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 搜索命中的高亮范围 [startIndex, endIndex), 未命中时为 -1.
 */
public class SearchElement implements Serializable {

    public int startIndex = -1;
    public int endIndex = -1;

    public void reset() {
        startIndex = -1;
        endIndex = -1;
    }
}
