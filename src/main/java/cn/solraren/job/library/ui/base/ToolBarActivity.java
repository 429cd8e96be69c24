package cn.solraren.job.library.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.library.R;

/**
 * Screen with a toolbar over the layout of getContentLayoutId. The toolbar shows the screen title
 * in the middle, the menu of getOptionsMenuId and a back arrow that finishes the screen, or goes
 * through onBackPressed when navigationOnBackPressed is true.
 */
public abstract class ToolBarActivity<P> extends BaseActivity<P> {
    protected Toolbar mToolbar;
    protected TextView mTitleView;

    public abstract int getContentLayoutId();

    @Override
    public int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * The frame holding the toolbar and the content.
     */
    protected int getToolbarLayoutId() {
        return R.layout.activity_toolbar;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the frame's own layout_ attributes are dropped and
        // setContentView(View) gives it full-size layout params.
        View root = LayoutInflater.from(this).inflate(getToolbarLayoutId(), null);
        ViewGroup container = (ViewGroup) root.findViewById(R.id.toolbar_content);
        // Attaching into toolbar_content gives the content layout params of that container, so its
        // layout_ attributes are kept.
        LayoutInflater.from(this).inflate(layoutResID, container, true);
        root.setFitsSystemWindows(useFitsSystemWindows());
        super.setContentView(root);
        // Runs after super.setContentView, because findViewById only finds the toolbar views once
        // they are in the window.
        initToolbar();
    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitleView = (TextView) findViewById(R.id.toolbar_title);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The bar's own title is hidden so that the title shows only in mTitleView.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationOnBackPressed()) {
                    onBackPressed();
                } else {
                    finish();
                }
            }
        });
        // Picks up the activity label, or a title set before setContentView.
        mTitleView.setText(getTitle());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * True to send the back arrow through onBackPressed instead of finishing at once.
     */
    public boolean navigationOnBackPressed() {
        return false;
    }

    /**
     * True to lay the screen out inside the system bars.
     */
    public boolean useFitsSystemWindows() {
        return false;
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        // Replaces the back arrow's action. Valid only after setContentView, which creates
        // mToolbar.
        mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle can run before setContentView, while there is no title view yet. initToolbar
        // then shows the title later.
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Sets a title that wraps instead of being cut off.
     */
    public void setFullTitle(String title) {
        // Needs the title view, so call it only after setContentView.
        mTitleView.setSingleLine(false);
        mTitleView.setMaxLines(2);
        mTitleView.setEllipsize(null);
        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu id of 0 or less means the screen has no options menu.
        if (getOptionsMenuId() > 0) {
            getMenuInflater().inflate(getOptionsMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
