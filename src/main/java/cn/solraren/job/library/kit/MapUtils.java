/*
 * Opens an address in a map, using a map app's custom URI scheme when that app is installed and a
 * web page in the browser otherwise. Each method returns true when startActivity returned without
 * throwing. Any exception, such as no activity being able to handle the intent, is printed, and
 * the method returns false. Installation is checked by package name through PackageUtils.
 */
package cn.solraren.job.library.kit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.solraren.job.library.R;

import com.xl.library.utils.PackageUtils;

import java.net.URLEncoder;

public class MapUtils {

    /**
     * 打开百度地图
     *
     * @param context
     * @param positionName
     * @return
     */
    public static boolean startBaiduMap(Context context, String positionName) {
        try {
            // The app route uses the geocoder scheme. Without the app, the web geocoder is opened
            // through ACTION_VIEW with output=html, so a browser renders the result.
            if (isExistApp(context, "com.baidu.BaiduMap")) {
                Intent intentBaidu = new Intent();
                intentBaidu.setData(Uri.parse("baidumap://map/geocoder?src=示例企业|" + context.getString(R.string.app_name) + "&address=" + positionName));
                context.startActivity(intentBaidu);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://api.map.baidu.com/geocoder?src=示例企业|" + context.getString(R.string.app_name) + "&address=" + positionName + "&output=html"));
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开高德地图
     *
     * @param context
     * @return
     */
    public static boolean startGaodeMap(Context context, String positionName) {
        try {
            // The address is UTF-8 encoded before either branch. A null positionName throws here,
            // so the method returns false without starting anything.
            String addressutf8 = URLEncoder.encode(positionName, "utf8");
            if (isExistApp(context, "com.autonavi.minimap")) {
                Intent intentAmap = new Intent(Intent.ACTION_VIEW);
                intentAmap.setData(Uri.parse("androidamap://keywordNavi??sourceApplication=" + context.getString(R.string.app_name) + "&keyword=" + addressutf8 + "&style=0"));
                intentAmap.addCategory(Intent.CATEGORY_DEFAULT);
                // Restricting the intent to the map app's package means no other app can claim the
                // URI.
                intentAmap.setPackage("com.autonavi.minimap");
                context.startActivity(intentAmap);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://uri.amap.com/search??src=" + context.getString(R.string.app_name) + "&view=map&keyword=" + addressutf8 + "&callnative=0"));
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断 用户是否安装某应用
     *
     * @param context context
     * @param pkg     包名
     * @return true 安装   false 没安装
     */
    public static boolean isExistApp(Context context, String pkg) {
        return PackageUtils.isExistApp(context, pkg);
    }
}
