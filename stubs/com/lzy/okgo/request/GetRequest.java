// Stand-in for OkGo's GET request (com.lzy.okgo.request): parameters go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder query = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                query.addQueryParameter(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(query.build()).get();
    }
}
