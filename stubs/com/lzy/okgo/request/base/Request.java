// Stand-in for OkGo's request builder (com.lzy.okgo.request.base): collects tag, cache settings and
// parameters, then runs the call on OkHttp, retrying failed connections the configured number of times.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    private Object tag;
    private CacheMode cacheMode;
    private long cacheTime;

    public Request(String url) {
        this.url = url;
        this.cacheMode = OkGo.getInstance().getCacheMode();
        this.cacheTime = OkGo.getInstance().getCacheTime();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return self();
    }

    /** isReplace (default true) replaces earlier values of the key; false adds another value. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return self();
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** The method, url and body of the call, from the collected parameters. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        okhttp3.Request.Builder builder;
        try {
            builder = generateRequest();
        } catch (IllegalArgumentException e) {
            deliver(callback, Response.<T>error(e));
            return;
        }
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        enqueue(builder.build(), callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(final okhttp3.Request request, final AbsCallback<T> callback, final int retriesLeft) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                // Any IOException is retried here; OkGo retries only a SocketTimeoutException and
                // reports other failures at once.
                if (retriesLeft > 0) {
                    enqueue(request, callback, retriesLeft - 1);
                } else {
                    deliver(callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Every non-2xx status becomes an error here; OkGo treats only 404 and codes
                    // of 500 or more as errors and passes other responses to convertResponse.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + request.url());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                if (!call.isCanceled()) {
                    deliver(callback, result);
                }
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
