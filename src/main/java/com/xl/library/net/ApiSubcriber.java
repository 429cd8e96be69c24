/*
 * Base subscriber for API flows: subclasses handle values in onNext and failures in onFailure.
 * onError logs the throwable when debug mode is on, then converts it to a NetError before passing
 * it on.
 */
package com.xl.library.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.xl.library.LibBaseConf;

import org.json.JSONException;

import java.io.IOException;
import java.text.ParseException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for API calls: every error reaches onFailure as a NetError.
 */
public abstract class ApiSubcriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        Context context = LibBaseConf.getContext();
        if (context != null && LibBaseConf.getInstance(context).isDebug()) {
            Log.w(LibBaseConf.getInstance(context).getLogTag(), "request failed", e);
        }
        onFailure(toNetError(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onFailure(NetError error);

    /**
     * Order matters: a NetError passes through unchanged, parse errors are matched next, then I/O
     * errors. For example, a JsonSyntaxException becomes ParseError and a SocketTimeoutException
     * becomes NoConnectError.
     */
    static NetError toNetError(Throwable e) {
        if (e instanceof NetError) {
            return (NetError) e;
        }
        // MalformedJsonException is an IOException, so parse errors are checked first.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException || e instanceof ParseException) {
            return new NetError("数据解析异常", NetError.ParseError);
        }
        if (e instanceof IOException) {
            return new NetError("网络连接失败，请检查网络", NetError.NoConnectError);
        }
        // Anything else keeps its own message, or a fixed fallback text when it has none, and is
        // typed ParseError.
        return new NetError(e.getMessage() != null ? e.getMessage() : "数据异常", NetError.ParseError);
    }
}
