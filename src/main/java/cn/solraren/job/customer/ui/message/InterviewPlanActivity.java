/*
 * Shows the user's interview schedule, split across three tabs, as a list with loading, empty and
 * error states. The tab view ids in TABS and the statuses in TAB_STATUSES are parallel arrays,
 * matched by index, and the empty status means all interviews. Every tab change and every retry
 * goes through select, which records the status in mStatus and asks InterviewPlanPresent for that
 * status. The answer comes back through showInterviews, which builds a fresh adapter for that
 * status.
 */
package cn.solraren.job.customer.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.InterviewPlanAdapter;
import cn.solraren.job.customer.ui.present.InterviewPlanPresent;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.InterviewPlanModel;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.xl.library.net.NetError;

import java.util.List;

/**
 * Interview schedule with three tabs: to confirm, to attend (grouped by day) and all; the extra
 * "status" picks the first tab shown (empty for all).
 */
public class InterviewPlanActivity extends ToolBarActivity<InterviewPlanPresent> implements View.OnClickListener {
    /**
     * Index i of TABS pairs with index i of TAB_STATUSES, so both arrays must keep the same length
     * and order.
     */
    private static final int[] TABS = {R.id.tab_confirm, R.id.tab_interview, R.id.tab_all};
    private static final String[] TAB_STATUSES = {NetConsts.InterviewStatus.TOBE_CONFIRM.getStatus(),
            NetConsts.InterviewStatus.TOBE_INTERVIEW.getStatus(), ""};
    private CustomXStateController mXStateController;
    private RecyclerView mRecyclerView;
    private String mStatus;

    public static Intent newIntent(Context context, String status) {
        return new Intent(context, InterviewPlanActivity.class).putExtra("status", status);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_interview_plan;
    }

    @Override
    public InterviewPlanPresent newP() {
        return new InterviewPlanPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.msg_interview_title);
        mXStateController = (CustomXStateController) findViewById(R.id.xStateController);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads whichever tab was last chosen, not the tab first passed in the
                // intent.
                select(mStatus);
            }
        });
        String status = getIntent().getStringExtra("status");
        // A missing extra falls back to the all tab, so mStatus is never null and the equals calls
        // below can't throw.
        select(status == null ? "" : status);
    }

    /**
     * A status that matches no tab entry leaves every tab unselected, but the query for it still
     * runs.
     */
    private void select(String status) {
        mStatus = status;
        for (int i = 0; i < TABS.length; i++) {
            // For example, status "" selects only tab_all, because only the last entry of
            // TAB_STATUSES is empty.
            findViewById(TABS[i]).setSelected(TAB_STATUSES[i].equals(status));
        }
        mXStateController.showLoading();
        getP().queryInterviews(status);
    }

    /**
     * Answers for a tab that is no longer selected are dropped.
     */
    public void showInterviews(String status, List<InterviewPlanModel> list) {
        if (!status.equals(mStatus)) return;
        // A new adapter is built each time because the status is passed through its constructor
        // rather than set later.
        InterviewPlanAdapter adapter = new InterviewPlanAdapter(status);
        adapter.setNewData(list);
        mRecyclerView.setAdapter(adapter);
        // The check reads the adapter's data, not the list parameter, so the empty view shows for
        // an empty list.
        if (adapter.getData().isEmpty()) {
            mXStateController.showEmpty();
        } else {
            mXStateController.showContent();
        }
    }

    @Override
    public void showError(NetError error) {
        // A missing connection gets its own error view; any other failure shows the error's
        // message.
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < TABS.length; i++) {
            // A click on a view id that is not in TABS selects nothing.
            if (TABS[i] == view.getId()) select(TAB_STATUSES[i]);
        }
    }
}
