/*
 * Loads the URL from the intent's "URL" extra in a JavaScript-enabled WebView. The toolbar title
 * comes first from the share model and is then replaced by each non-empty page title. The share
 * menu and its dialog depend on the share model that came with the intent, and back walks the page
 * history before leaving the screen.
 */
package cn.solraren.job.customer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.dialog.ShareDialog;
import cn.solraren.job.library.service.ShareAppModel;
import cn.solraren.job.library.ui.base.ToolBarActivity;

/**
 * A web page (banner, plug, article) with the share action of the model it was opened with.
 */
public class ExtendWebViewActivity extends ToolBarActivity<Object> {
    private WebView mWebView;
    private ShareAppModel mShareAppModel;

    /**
     * Both extras are read back in initData under the same keys.
     */
    public static void launch(Context context, String url, ShareAppModel shareAppModel) {
        Intent intent = new Intent(context, ExtendWebViewActivity.class)
                .putExtra("URL", url)
                .putExtra("share_model", shareAppModel);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mShareAppModel = (ShareAppModel) getIntent().getSerializableExtra("share_model");
        // A model with no title, or no model at all, keeps the default title until the page
        // reports one.
        if (mShareAppModel != null && !TextUtils.isEmpty(mShareAppModel.getTitle())) {
            setTitle(mShareAppModel.getTitle());
        }
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, followed links load inside this WebView rather than
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        // Loaded only after both clients are set, so the first page's title already reaches
        // onReceivedTitle.
        mWebView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            ShareDialog dialog = new ShareDialog();
            // Passes on the same model the intent carried. The item is only offered when
            // getOptionsMenuId returned the share menu.
            dialog.setShareAppModel(mShareAppModel);
            dialog.show(getSupportFragmentManager(), ShareDialog.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the WebView has history. Only after that does it
        // leave the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is torn down.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public int getOptionsMenuId() {
        // The share menu resource is given only when a share model was passed, otherwise 0.
        return mShareAppModel != null ? R.menu.menu_share : 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_extend_webview;
    }

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }
}
