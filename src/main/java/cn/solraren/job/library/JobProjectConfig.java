/*
 * Holds app-wide static settings plus per-instance storage paths. init stores the base URL and
 * application, then builds an app directory with "cache" and "image" subdirectories. It then
 * configures the LibBaseConf base library with the debug flag, log tag, preference name, the cache
 * path and a Glide image loader. Finally it initialises PhotoUtil. The path getters and getContext
 * return null until init has run.
 */
package cn.solraren.job.library;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.hss01248.glidepicker.GlideIniter;
import com.hss01248.photoouter.PhotoUtil;
import com.xl.library.LibBaseConf;
import com.xl.library.imageloader.GlideLoader;

import java.io.File;

public class JobProjectConfig {
    /**
     * baseUrl
     */
    public static String BASE_URL = "";
    /**
     * debug switch passed to the base library
     */
    public static boolean DEBUG_MODE = false;
    /**
     * log-tag
     */
    public static String LOG_TAG = "Hbsc";
    /**
     * 公共sp文件名
     */
    public static String SP_NAME = "PrefCache";
    /**
     * localcache dir-name
     */
   public static String DIR_NAME = "Hbsc";

    public static final int CONNECT_TIMEOUT = 10000;
    public static final int READ_TIMEOUT = 10000;
    public static final int WRITE_TIMEOUT = 10000;

    private Application context;
    private String mImgPath;
    private String mCachePath;
    private String mAppPath;
    /**
     * initFileDir must run before the LibBaseConf chain, because getCachePath() is null until the
     * directories have been computed. BASE_URL is a static, so the last call to init on any
     * instance sets it.
     */
    public void init(@NonNull Application context, String baseUrl) {
        JobProjectConfig.BASE_URL = baseUrl;
        this.context = context;

       initFileDir();
        //base三方库初始化
        LibBaseConf.getInstance(context)
                .setDebug(DEBUG_MODE)
                .setLogTag(LOG_TAG)
                .setCacheSpName(SP_NAME)
                .setCacheDiskDir(getCachePath())
                .setRouterLaunchAnim(-1, -1)
                .setILLoadingRes(R.drawable.pic_error)
                .setILErrorRes(R.drawable.pic_error)
                .setILoader(new GlideLoader())
                .build();

        PhotoUtil.init(context,new GlideIniter());
    }

    private void initFileDir() {
        // External storage is used when it is mounted or not removable; otherwise the app's
        // internal cache directory holds the tree. Both branches append DIR_NAME, for example
        // "<storage>/Hbsc".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            mAppPath = Environment.getExternalStorageDirectory().getPath() + File.separator + DIR_NAME;
        } else {
            mAppPath = context.getCacheDir().getPath() + File.separator + DIR_NAME;
        }

        File file = new File(mAppPath);
        if (!file.exists()) {
            // mkdir creates only one level. The app directory is therefore made before its "cache"
            // and "image" children.
            file.mkdir();
        }

        mCachePath = mAppPath + File.separator + "cache";
        file = new File(mCachePath);
        if (!file.exists()) {
            file.mkdir();
        }

        mImgPath = mAppPath + File.separator + "image";
        file = new File(mImgPath);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    public Application getContext(){
        return context;
    }
    public String getAppPath() {
        return mAppPath;
    }

    public String getImgPath() {
        return mImgPath;
    }

    public String getCachePath() {
        return mCachePath;
    }

    /**
     * Static, so it can be called without an initialised instance; it delegates the clearing to
     * LibBaseConf.
     */
    public static void clearCache(Context context) {
        LibBaseConf.getInstance(context).clearCache();
    }
}
