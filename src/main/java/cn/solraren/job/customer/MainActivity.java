/*
 * Puts one fragment per tab into R.id.main_content, tagged "tab" plus the tab's index, so the
 * fragment manager itself remembers which pages exist. Each tab view's click maps back to its
 * index in mTabs, and select shows that page, hides the others and moves the selected state to
 * that tab.
 */
package cn.solraren.job.customer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.solraren.job.customer.ui.message.PendingFragment;
import cn.solraren.job.customer.ui.position.PositionFragment;
import cn.solraren.job.customer.ui.sousou.SouFragment;
import cn.solraren.job.customer.ui.user.MeFragment;

/**
 * The main screen: positions, articles, messages and me tabs; a tab's page is made on its first
 * selection and kept, hidden, while another tab shows.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private View[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_main);
        // The order here is the tab index. It must match the cases in newPage and the "tab" plus
        // index fragment tags.
        mTabs = new View[]{findViewById(R.id.tab_position), findViewById(R.id.tab_sousou), findViewById(R.id.tab_msg), findViewById(R.id.tab_me)};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Each select call commits before the next one starts. This call adds page 2, and the
        // following select(0) then finds it by tag and hides it.
        select(2); // the message page is made first, hidden, so that its tab shows the unread badge
        select(0);
    }

    /**
     * Matches the clicked view by identity against mTabs. A view that is not a tab selects
     * nothing.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                select(i);
            }
        }
    }

    /**
     * Builds one transaction. The chosen index adds its page if the tag is not found, or shows it
     * if found. Every other existing page is hidden, and each tab's selected flag is set to
     * whether it is the chosen one.
     */
    private void select(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment page = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (page == null) {
                    ft.add(R.id.main_content, newPage(i), "tab" + i);
                } else {
                    ft.show(page);
                }
            } else if (page != null) {
                ft.hide(page);
            }
            mTabs[i].setSelected(i == index);
        }
        // commitNow runs the transaction right away, so a following select already finds the
        // just-added fragment by its tag. With a deferred commit, the back-to-back calls in
        // onCreate would miss it, and it would never be hidden.
        ft.commitNow();
    }

    /**
     * Index 3, and any other value not listed, falls to the default and gives the me page.
     */
    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new PositionFragment();
            case 1:
                return new SouFragment();
            case 2:
                return new PendingFragment();
            default:
                return MeFragment.newInstance();
        }
    }
}
