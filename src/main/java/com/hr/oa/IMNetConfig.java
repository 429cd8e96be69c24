/*
 * Sets up the shared OkGo HTTP client. init stores the base and IM server URLs in static fields,
 * fills a static header set with the device id and version code, then builds an OkHttpClient with
 * a logging interceptor, 10-second timeouts and cookies persisted through DBCookieStore. OkGo is
 * initialized inside init, so addHeader must not be called until init has run.
 */
package com.hr.oa;

import android.app.Application;
import android.support.annotation.NonNull;

import com.hr.oa.utils.AppUtils;
import com.hr.oa.utils.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.utils.OkLogger;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * 网络请求配置
 */
public class IMNetConfig {


    //超时时间
    public static final int READ_TIMEOUT = 10 * 1000;
    public static final int WRITE_TIMEOUT = 10 * 1000;
    /**
     * Each timeout is 10 * 1000 = 10000 ms, which okgoSet passes with TimeUnit.MILLISECONDS, so
     * the limit is 10 seconds.
     */
    public static final int CONNECT_TIMEOUT = 10 * 1000;

    //请求链接
    public static String IM_BASE_URL = "http://api.app.example:80";
    /**
     * These values are used by init(context), and the three-argument init overwrites them, so
     * later readers see the last URLs that were passed in.
     */
    public static String IM_MSG_SERVER = "http://im.app.example:28080/msg_server";

    private Application context;
    private static IMNetConfig config;

    /**
     * The header set is static, so every key added through addHeader stays across repeated init
     * calls; each init only puts device_id and client_version again.
     */
    private static final HttpHeaders mHeaders = new HttpHeaders();

    private IMNetConfig() {
    }

    public static IMNetConfig getInstance() {
        if (config == null) {
            config = new IMNetConfig();
        }
        return config;
    }

    public void init(@NonNull Application context) {
        init(context, IM_BASE_URL, IM_MSG_SERVER);
    }

    public void init(@NonNull Application context, String baseUrl, String imServerUrl) {
        this.context = context;
        // The field is assigned before this check, so a null context is stored and then throws
        // IllegalArgumentException.
        if (this.context == null) {
            throw new IllegalArgumentException("init context must be not null");
        }
        IM_BASE_URL = baseUrl;
        IM_MSG_SERVER = imServerUrl;
        // The headers are filled before okgoSet because okgoSet hands mHeaders to OkGo through
        // addCommonHeaders.
        initCommonHeader();
        okgoSet();
    }

    private void okgoSet() {
        Logger.getLogger().d("init okgoSet");
        OkLogger.debug("OkHttp", IMProjectConfig.DEBUG_MODE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkHttp");
        // Request and response bodies are logged only when IMProjectConfig.DEBUG_MODE is true;
        // otherwise nothing is logged.
        loggingInterceptor.setPrintLevel(IMProjectConfig.DEBUG_MODE ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        //timeout
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        //cookie persistent
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));
        //https
        HttpsUtils.getSslSocketFactory();
        //init okhttp
        OkGo.getInstance().init(context)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.DEFAULT)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(2).
                addCommonHeaders(mHeaders);
    }

    /**
     * 统一参数
     */
    private void initCommonHeader() {
        mHeaders.put("device_id", AppUtils.getDeviceId(context));
        mHeaders.put("client_version", AppUtils.getVersionCode(context));
    }

    /**
     * 统一添加参数
     */
    public final void addHeader(String key, String value) {
        mHeaders.put(key, value);
        // Hands the whole header set back to OkGo after every put, so the new key reaches later
        // requests; this call needs OkGo to have been initialized by init.
        OkGo.getInstance().addCommonHeaders(mHeaders);
    }
}
