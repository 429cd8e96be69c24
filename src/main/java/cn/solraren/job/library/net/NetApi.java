/*
 * Lazily builds one Retrofit-backed CommonService from the shared XApi client and caches it in a
 * static field for every later caller.
 */
package cn.solraren.job.library.net;

import cn.solraren.job.library.JobProjectConfig;

import com.xl.library.net.XApi;

import retrofit2.Retrofit;

public class NetApi {
    private static CommonService commonService;

    public static CommonService getCommonService() {
        // The unlocked check skips locking once the service exists; the second check inside the
        // lock stops two racing first calls from both creating one.
        if (commonService == null) {
            synchronized (NetApi.class) {
                if (commonService == null) {
                    Retrofit retrofit = XApi.getInstance().getRetrofit(JobProjectConfig.BASE_URL, JobConverterFactory.create(), true);
                    commonService = retrofit.create(CommonService.class);
                }
            }
        }
        return commonService;
    }
}
