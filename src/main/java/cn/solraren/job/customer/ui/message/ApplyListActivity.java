/*
 * Builds a tab strip over a pager whose pages are ApplyListFragment instances. Each page is
 * created with the entry of STATUSES at the same index as its title.
 */
package cn.solraren.job.customer.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.adapter.TitleTabFragmentAdapter;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * My applications: one ApplyListFragment page per status, all statuses first.
 */
public class ApplyListActivity extends ToolBarActivity {
    /**
     * Parallel to STATUSES: titles[i] labels the page filtered by STATUSES[i], so the two arrays
     * must keep the same length and order.
     */
    static final String[] TITLES = {"全部", "投递成功", "已查看", "感兴趣", "邀面试", "不合适"};
    /**
     * The empty first status is the page for all applications. The rest come from
     * NetConsts.ApplyStatus in title order.
     */
    static final String[] STATUSES = {"", NetConsts.ApplyStatus.POSTED.getStatus(), NetConsts.ApplyStatus.READ.getStatus(),
            NetConsts.ApplyStatus.INTERESTED.getStatus(), NetConsts.ApplyStatus.INVITED.getStatus(),
            NetConsts.ApplyStatus.INAPPROPRIATE.getStatus()};

    public static Intent newIntent(Context context) {
        return new Intent(context, ApplyListActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_tab_pager;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.msg_apply_title);
        ScrollIndicatorView indicator = (ScrollIndicatorView) findViewById(R.id.indicator);
        // The selected tab is marked by a bar in the primary colour.
        indicator.setScrollBar(new ColorBar(this, getResources().getColor(R.color.colorPrimary), 6));
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, (SViewPager) findViewById(R.id.viewPager));
        indicatorViewPager.setAdapter(new TitleTabFragmentAdapter(getSupportFragmentManager()) {
            @Override
            public String[] getTabTitlesAdapter() {
                return TITLES;
            }

            @Override
            public TextView getTextView(ViewGroup container) {
                // Each tab label is inflated from item_sousou_tab.
                return (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_sousou_tab, container, false);
            }

            @Override
            public Fragment getFragmentForPageAdapter(int position) {
                // Page position indexes STATUSES, so page 0 gets the empty status and shows all
                // applications.
                return ApplyListFragment.newInstance(STATUSES[position]);
            }
        });
    }
}
