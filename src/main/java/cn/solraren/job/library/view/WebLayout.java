/*
 * Supplies the views an IWebLayout consumer asks for: a TwinklingRefreshLayout inflated from
 * twk_web with pure scroll mode on, and the WebView found inside it. Both are created once in the
 * constructor, and getLayout and getWeb return those same instances.
 */
package cn.solraren.job.library.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.solraren.job.library.R;

import com.just.library.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebLayout implements IWebLayout{
    private final TwinklingRefreshLayout mTwinklingRefreshLayout;
    private WebView mWebView = null;

    private Activity mActivity;

    public WebLayout(Activity activity){
        mActivity = activity;
        // Inflated with a null parent, so the layout stays unattached until the caller adds the
        // returned view group.
        mTwinklingRefreshLayout = (TwinklingRefreshLayout)LayoutInflater.from(activity).inflate(R.layout.twk_web, null);
        mTwinklingRefreshLayout.setPureScrollModeOn();
        mWebView = (WebView)mTwinklingRefreshLayout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mTwinklingRefreshLayout;
    }

    @Nullable
    @Override
    public WebView getWeb() {
        return mWebView;
    }


}
