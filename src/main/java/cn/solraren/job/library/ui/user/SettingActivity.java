/*
 * initData reads the user id, agreement URL and title extras, fills the version line, shows or
 * hides rows and wires four rows to onClick. Only cache clearing and the agreement are handled
 * here. The cache size is found by walking the cache directory and is shown in megabytes.
 */
package cn.solraren.job.library.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.solraren.job.library.Constants;
import cn.solraren.job.library.R;
import cn.solraren.job.library.ui.base.AgreementActivity;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.xl.library.LibBaseConf;
import com.xl.library.utils.PackageUtils;

import java.io.File;
import java.util.Locale;

/**
 * Settings shared by the apps: cache size and clearing, the agreement page (extra URL), the
 * version (with the extra title as its build mark), and a log-out button shown only when a user
 * is logged in (extra userId above 0). Subclasses handle msg_set and logout in onClick.
 */
public abstract class SettingActivity<P> extends ToolBarActivity<P> implements View.OnClickListener {
    protected long userId;
    protected String url;
    private TextView mCacheSize;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.setting_title);
        userId = getIntent().getLongExtra(Constants.KEY_USER_ID, 0);
        url = getIntent().getStringExtra(Constants.KEY_URL);
        String title = getIntent().getStringExtra(Constants.KEY_TITLE);
        mCacheSize = (TextView) findViewById(R.id.setting_cache_size);
        TextView version = (TextView) findViewById(R.id.setting_version);
        String versionName = PackageUtils.getAppVersionName(this);
        // Version "1.2.0" with title "beta" gives "V1.2.0 (beta)". With no version name it gives
        // "(beta)". With no title, "V1.2.0 " is trimmed to "V1.2.0".
        version.setText(((TextUtils.isEmpty(versionName) ? "" : "V" + versionName + " ")
                + (TextUtils.isEmpty(title) ? "" : "(" + title + ")")).trim());
        // A missing extra reads as 0, so a screen opened without a user id hides log-out.
        findViewById(R.id.logout).setVisibility(userId > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.agreement).setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        // msg_set and logout get this listener too, but only an overriding onClick in a subclass
        // acts on them.
        for (int id : new int[]{R.id.msg_set, R.id.setting_clear_cache, R.id.agreement, R.id.logout}) {
            findViewById(id).setOnClickListener(this);
        }
        showCacheSize();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setting_clear_cache) {
            LibBaseConf.getInstance(this).clearCache();
            // The directory is measured again after clearing, so the row shows what is left.
            showCacheSize();
            showCustomInfoToast(getString(R.string.setting_cache_cleared));
        } else if (view.getId() == R.id.agreement) {
            AgreementActivity.launch(context, url);
        }
    }

    private void showCacheSize() {
        long size = sizeOf(LibBaseConf.getInstance(this).getCacheDir());
        // For example, 1572864 bytes is 1.5 MB and shows as "1.50M". Locale.US keeps the decimal
        // separator a point.
        mCacheSize.setText(String.format(Locale.US, "%.2fM", size / 1024f / 1024f));
    }

    /**
     * listFiles gives null for a plain file or a path that can't be listed; then a file counts its
     * length and anything else counts 0. A directory adds up its children recursively.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.isFile() ? file.length() : 0;
        long size = 0;
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
