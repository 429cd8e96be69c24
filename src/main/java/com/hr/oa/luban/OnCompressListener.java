package com.hr.oa.luban;

import java.io.File;

/**
 * 类描述：自定义监听方法
 */
public interface OnCompressListener {

    /*开始压缩使用*/
    void onStart();

    /*压缩一张图片*/
    void onSuccess(File file);

    /*压缩失败*/
    void onError(Throwable e);
}
