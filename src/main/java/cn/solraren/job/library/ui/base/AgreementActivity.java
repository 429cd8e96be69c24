/*
 * Opens a url in a WebView with JavaScript enabled. The toolbar starts with the agreement title
 * and switches to each page's own title as it loads. Back goes through the page history before it
 * closes the screen.
 */
package cn.solraren.job.library.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.R;

/**
 * Shows a web page (the user agreement and the like) with the page's title in the toolbar; links
 * open in the same view.
 */
public class AgreementActivity extends ToolBarActivity<Object> {
    private WebView mWebView;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, AgreementActivity.class).putExtra(Constants.KEY_URL, url);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A placeholder title, which onReceivedTitle replaces once the page reports its own.
        setTitle(R.string.agreement_page_title);
        mWebView = (WebView) findViewById(R.id.agreement_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient makes links load in this view instead of being handed to another
        // app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(Constants.KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first, and only closes the screen when there is
        // nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity goes.
        mWebView.destroy();
        super.onDestroy();
    }
}
