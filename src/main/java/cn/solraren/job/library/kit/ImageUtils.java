/*
 * Static helpers that load network images into an ImageView through the ILFactory loader. Each
 * helper picks its own placeholder and error drawables, scale type and, in one case, corner
 * radius. Every load path decides GIF mode from the file extension through isGif. The "Gone"
 * variants hide the view when the path is null or empty and otherwise make it visible before
 * delegating to the matching loader.
 */
package cn.solraren.job.library.kit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.solraren.job.library.R;

import com.xl.library.imageloader.ILFactory;
import com.xl.library.imageloader.ILoader;

public class ImageUtils {


    /**
     * 展示图片，地址为空时隐藏
     *
     * @param picView
     * @param picPath
     */
    public static void showPicGone(ImageView picView, String picPath) {
        // A null or empty path hides the view; a non-empty path sets it back to VISIBLE, so
        // a recycled view is shown again.
        if (TextUtils.isEmpty(picPath)) {
            picView.setVisibility(View.GONE);
        } else {
            picView.setVisibility(View.VISIBLE);
            showPic(picView, picPath);
        }


    }

    /**
     * Avatar loading uses img_profile both while loading and on error, and crops the image to fill
     * the view.
     */
    public static void showAvatarPic(ImageView picView, String picPath) {
        ILoader.Options options = new ILoader.Options(R.drawable.img_profile, R.drawable.img_profile).scaleType(ImageView.ScaleType.CENTER_CROP);
        if (isGif(picPath)) {
            options.asGif(true);
        } else {
            options.asGif(false);
        }
        ILFactory.getLoader().loadNet(picView, picPath, options);
    }


    /**
     * 展示公司图片
     *
     * @param picView
     * @param picPath
     */
    public static void showCompanyPicGone(ImageView picView, String picPath) {
        // The same hide-or-show rule as showPicGone, but it loads through the company-logo
        // options.
        if (TextUtils.isEmpty(picPath)) {
            picView.setVisibility(View.GONE);
        } else {
            picView.setVisibility(View.VISIBLE);
            showCompanyPic(picView, picPath);
        }
    }

    public static void showCompanyPic(ImageView picView, String picPath) {
        // Company logos are fitted inside the view without cropping, with img_qiyelogo as
        // placeholder and error image.
        ILoader.Options options = new ILoader.Options(R.drawable.img_qiyelogo, R.drawable.img_qiyelogo).scaleType(ImageView.ScaleType.FIT_CENTER);
        if (isGif(picPath)) {
            options.asGif(true);
        } else {
            options.asGif(false);
        }
        ILFactory.getLoader().loadNet(picView, picPath, options);
    }


    /**
     * 默认显示图片
     *
     * @param picView
     * @param picPath
     */
    public static void showPic(ImageView picView, String picPath) {
        // Uses the loader's default loading and error drawables but stretches the image with
        // FIT_XY. picPath must not be null because it is trimmed here; showPicGone only reaches
        // this after its empty check.
        ILoader.Options options = new ILoader.Options(ILoader.Options.defaultOptions().loadingResId, ILoader.Options.defaultOptions().loadErrorResId).scaleType(ImageView.ScaleType.FIT_XY);
        showPic(picView, picPath.trim(), options);
    }

    /**
     * Banner展示
     *
     * @param picView
     * @param picPath
     */
    public static void showBannerPic(ImageView picView, String picPath) {
        // Banners use empty_banner as both placeholder and error image.
        ILoader.Options options = new ILoader.Options(R.drawable.empty_banner, R.drawable.empty_banner).scaleType(ImageView.ScaleType.FIT_XY);
        showPic(picView, picPath.trim(), options);
    }

    /**
     * 自定义图片展示
     *
     * @param picView
     * @param picPath
     * @param options
     */
    public static void showPic(ImageView picView, String picPath, ILoader.Options options) {
        // The caller's options object is modified in place: its GIF flag is overwritten from the
        // path.
        if (isGif(picPath)) {
            options.asGif(true);
        } else {
            options.asGif(false);
        }
        ILFactory.getLoader().loadNet(picView, picPath, options);
    }

    /**
     * 是否是gif
     *
     * @param path
     * @return
     */
    public static boolean isGif(String path) {
        // Takes the text after the last period, compared case-insensitively. "a/b.GIF" gives
        // "GIF", which is true; "a.gif?x=1" gives "gif?x=1", which is false. A null or empty path,
        // or one with no period, leaves the extension null, which is false.
        String fileExtension = null;
        if (!TextUtils.isEmpty(path)) {
            int lastOfPeriod = path.lastIndexOf(".");
            if (lastOfPeriod != -1) {
                fileExtension = path.substring(lastOfPeriod + 1);
            }
        }
        return "gif".equalsIgnoreCase(fileExtension);
    }


    /**
     * 圆角图片展示，gif使用较小的圆角
     *
     * @param picView
     * @param picPath
     */
    public static void showRoundPic(ImageView picView, String picPath) {
        // GIFs get a corner radius of 8 and other images 10; both use the default drawables and
        // FIT_XY.
        ILoader.Options options = new ILoader.Options(ILoader.Options.defaultOptions().loadingResId, ILoader.Options.defaultOptions().loadErrorResId).scaleType(ImageView.ScaleType.FIT_XY);
        if (isGif(picPath)) {
            options.asGif(true);
            options.radius(8);
        } else {
            options.asGif(false);
            options.radius(10);
        }

        ILFactory.getLoader().loadNet(picView, picPath, options);
    }
}
