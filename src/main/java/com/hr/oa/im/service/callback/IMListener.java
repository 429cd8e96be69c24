/*
 * Callback reporting a typed result, a timeout, or a failure.
 */
package com.hr.oa.im.service.callback;

public interface IMListener<T> {

    void onSuccess(T t);

    void onTimeout();

    void onFailed();

}
