/*
 * Caches one Retrofit per base URL, Rx flag and converter factory class. All of them share a
 * single lazily built OkHttp client whose timeouts come from JobProjectConfig and whose
 * interceptor adds the stored token to each request. getScheduler gives a transformer that runs
 * upstream work on the I/O scheduler and delivers results on the Android main thread.
 */
package com.xl.library.net;

import android.content.Context;
import android.text.TextUtils;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.JobProjectConfig;

import com.xl.library.LibBaseConf;
import com.xl.library.utils.PreferencesUtils;

import org.reactivestreams.Publisher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit instances, one per base URL, on one OkHttp client that sends the saved token.
 */
public class XApi {
    private static XApi instance;

    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient client;

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl, Converter.Factory converterFactory, boolean useRx) {
        // The key uses the factory's class name, not the instance, so two factories of the same
        // class share the Retrofit built with whichever came first.
        String key = baseUrl + "|" + useRx + "|" + converterFactory.getClass().getName();
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(converterFactory);
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * Only called from the synchronized getRetrofit, so the lazy creation runs under that lock;
     * the client is built once, and timeout values changed later are not picked up.
     */
    private OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(JobProjectConfig.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(JobProjectConfig.READ_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(JobProjectConfig.WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Adds "Authorization: Bearer token" once a token is saved under Constants.KEY_TOKEN.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Context context = LibBaseConf.getContext();
            // The token is read on every request, so a token saved or cleared after the client was
            // built takes effect on the next call; before LibBaseConf is set up, no token is sent.
            String token = context == null ? null : PreferencesUtils.getString(context, Constants.KEY_TOKEN);
            if (!TextUtils.isEmpty(token)) {
                // header replaces any existing header of that name; the name is
                // Constants.KEY_TOKEN and the value is TOKEN_BEARER followed by the token.
                request = request.newBuilder().header(Constants.KEY_TOKEN, Constants.TOKEN_BEARER + token).build();
            }
            return chain.proceed(request);
        }
    }

    public static <T> FlowableTransformer<T, T> getScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn moves subscription and the network call onto Schedulers.io;
                // observeOn hands onNext, onError and onComplete to the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
