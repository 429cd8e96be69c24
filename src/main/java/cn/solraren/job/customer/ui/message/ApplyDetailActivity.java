/*
 * Loads one application's progress through ApplyDetailPresent and shows it inside a state
 * controller. The controller shows loading first, then content from showApplyDetail, or an error
 * view whose tap retries the same query. The presenter also decides, through setIMEnable, whether
 * the chat button shows. It holds the position id that the position row opens, and it starts the
 * chat itself.
 */
package cn.solraren.job.customer.ui.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.customer.ui.present.ApplyDetailPresent;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.model.ApplyDetailModel;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.xl.library.net.NetError;
import com.xl.library.router.Router;

/**
 * Progress of one application (extra "ID"): the position, each status it went through, newest
 * first, and chat with the company once the company allows it.
 */
public class ApplyDetailActivity extends ToolBarActivity<ApplyDetailPresent> implements View.OnClickListener {
    /**
     * Indexed by the numeric status string in statusName, so entry order must follow the status
     * codes 0 to 4.
     */
    static final String[] STATUS_NAMES = {"投递成功", "已查看", "感兴趣", "邀面试", "不合适"};
    private CustomXStateController mXStateController;
    private TextView mChatBtn;

    public static void launch(Activity activity, long applyId) {
        Router.newIntent(activity).to(ApplyDetailActivity.class).putLong("ID", applyId).launch();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public ApplyDetailPresent newP() {
        // Without an "ID" extra the presenter gets 0.
        return new ApplyDetailPresent(getIntent().getLongExtra("ID", 0));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.msg_apply_detail_title);
        mXStateController = (CustomXStateController) findViewById(R.id.xStateController);
        mChatBtn = (TextView) findViewById(R.id.chat_btn);
        mChatBtn.setOnClickListener(this);
        findViewById(R.id.position_ll).setOnClickListener(this);
        // A tap on the error view shows loading again and repeats the same query as initData.
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                getP().queryYingpinProgress();
            }
        });
        mXStateController.showLoading();
        getP().queryYingpinProgress();
    }

    public void showApplyDetail(ApplyDetailModel model) {
        mXStateController.showContent();
        ((TextView) findViewById(R.id.position_name)).setText(model.getMingCheng());
        ((TextView) findViewById(R.id.tv_salary)).setText(model.formatSalary());
        ((TextView) findViewById(R.id.company_info)).setText(model.getComName());
        LinearLayout progress = (LinearLayout) findViewById(R.id.progress_ll);
        progress.removeAllViews();
        // With no progress list the content shows the position part and no rows.
        if (model.getProgressList() == null) return;
        // Walks the list from its end. For 3 entries, rows are added for indices 2, 1, 0, so the
        // last entry is on top.
        for (int i = model.getProgressList().size() - 1; i >= 0; i--) {
            ApplyDetailModel.ProgressListModel item = model.getProgressList().get(i);
            View row = LayoutInflater.from(this).inflate(R.layout.item_apply_progress, progress, false);
            ((TextView) row.findViewById(R.id.status)).setText(statusName(item.getYingpin_Status()));
            ((TextView) row.findViewById(R.id.time)).setText(JodaTimeUtils.formatTime(
                    JodaTimeUtils.amendTime(item.getStatus_Time()), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm"));
            // Only the row for the list's last entry, the top row, is marked selected.
            row.setSelected(i == model.getProgressList().size() - 1);
            progress.addView(row);
        }
    }

    /**
     * A status of "2" gives entry 2. Null, text that is not a number, or an index outside 0 to 4
     * throws a RuntimeException, and the status shows as an empty string.
     */
    static String statusName(String status) {
        try {
            return STATUS_NAMES[Integer.parseInt(status)];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * A null flag is treated like false and hides the button.
     */
    public void setIMEnable(Boolean enable) {
        mChatBtn.setVisibility(Boolean.TRUE.equals(enable) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(NetError error) {
        // No connection gets the network error view. Any other error shows its own message.
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.chat_btn) {
            getP().openChatActivity();
        } else if (view.getId() == R.id.position_ll && getP().getPositionId() > 0) {
            PositionDetailActivity.launch(this, getP().getPositionId());
        }
    }
}
