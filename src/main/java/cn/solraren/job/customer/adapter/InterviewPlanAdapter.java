/*
 * Binds InterviewPlanModel items to item_interview_plan rows, always showing job, company and
 * address. The time, date header and status section are then laid out by mStatus, the status given
 * to the constructor. For upcoming interviews, a day header marks the first row of each day.
 * Pending confirmations show a full date and time. Any other status also shows each item's own
 * status text and icon.
 */
package cn.solraren.job.customer.adapter;

import android.widget.TextView;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.InterviewPlanModel;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class InterviewPlanAdapter extends BaseQuickAdapter<InterviewPlanModel, AutoBaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so every row in one list takes the same branch of convert.
     */
    private final String mStatus;

    public InterviewPlanAdapter(String status) {
        super(R.layout.item_interview_plan);
        this.mStatus = status;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, InterviewPlanModel item) {
        helper.setText(R.id.position, item.getJobName());
        helper.setText(R.id.company, item.getComName());
        helper.setText(R.id.address, item.getInterview_Address());

        if (NetConsts.InterviewStatus.TOBE_INTERVIEW.getStatus().equals(mStatus)) {
            // The interview time is parsed with the pattern given here. When isAfterTomorrowDay
            // returns true, the row shows month and day with the time; otherwise it shows only
            // hours and minutes.
            boolean isAfterTomorrow =
                    JodaTimeUtils.isAfterTomorrowDay(item.getInterview_Time(), "yyyy-MM-dd'T'HH:mm:ss");
            if (isAfterTomorrow) {
                helper.setText(R.id.time, item.formatTime("M月d日 HH:mm"));
            } else {
                helper.setText(R.id.time, item.formatTime("HH:mm"));
            }
            helper.setVisible(R.id.status_ll, false);
            boolean showDate = true;
            // A header appears on the first row and wherever the previous row's day differs. For
            // example, rows at 09:00 and 14:00 on one day show it only above 09:00. This groups by
            // day only when same-day items sit next to each other.
            if (helper.getLayoutPosition() != 0) {
                InterviewPlanModel perv = getItem(helper.getLayoutPosition() - 1);
                if (JodaTimeUtils.isEqualsDay(perv.getInterview_Time(), item.getInterview_Time())) {
                    showDate = false;
                }
            }
            helper.setVisible(R.id.date, showDate);
            if (showDate) {
                helper.setText(R.id.date, item.formatShowDay());
            }
        } else if (NetConsts.InterviewStatus.TOBE_CONFIRM.getStatus().equals(mStatus)) {
            helper.setVisible(R.id.date, false);
            helper.setText(R.id.time, item.formatTime("M月d日 HH:mm"));
            helper.setVisible(R.id.status_ll, false);
        } else {
            helper.setVisible(R.id.date, false);
            helper.setText(R.id.time, item.formatTime("M月d日 HH:mm"));

            helper.setVisible(R.id.status_ll, true);
            String status = item.getStatus();
            TextView statusTV = helper.getView(R.id.status);
            // The label text comes from getInterviewStatus, while the icon is chosen from
            // getStatus. REFUSED and EXPIRED share one icon.
            statusTV.setText(item.getInterviewStatus());
            if (NetConsts.InterviewStatus.TOBE_CONFIRM.getStatus().equals(status)) {
                statusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_weihuifu, 0, 0, 0);
            } else if (NetConsts.InterviewStatus.TOBE_INTERVIEW.getStatus().equals(status)) {
                statusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_yaomianshi, 0, 0, 0);
            } else if (NetConsts.InterviewStatus.REFUSED.getStatus().equals(status)) {
                statusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_buheshi, 0, 0, 0);
            } else if (NetConsts.InterviewStatus.INTERVIEW.getStatus().equals(status)) {
                statusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_yimianshi, 0, 0, 0);
            } else if (NetConsts.InterviewStatus.EXPIRED.getStatus().equals(status)) {
                statusTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_im_buheshi, 0, 0, 0);
            }
        }

    }
}
