/*
 * Follows an OSS upload: the started task, size progress, then the resulting URL or an error text.
 */
package com.hr.oa.im.service.callback;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public interface IOSSUploadListener {

    void onStart(OSSAsyncTask task);

    void onProgress(long currentSize, long totalSize);

    void onSuccess(String url);

    void onFailed(String error);

}
