// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): the type of a running upload (type only; OSS is not used).
package com.alibaba.sdk.android.oss.internal;

/**
 * Unlike the SDK's task, this one has no cancel or result calls.
 */
public class OSSAsyncTask {
}
