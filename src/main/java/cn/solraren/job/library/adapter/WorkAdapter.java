/*
 * Binds work-history records into list rows and picks which fields to fill by the row layout given
 * at construction. The edit layout shows dates, company and position, the description, an edit
 * button, and a divider hidden on the last row. The experience layout shows dates and company and
 * position, and adds department, category, industry and description only in COMPLEX mode. Any
 * other layout gets no binding at all. Dates come from formatDate and the headline from
 * showCompanyAndPosition.
 */
package cn.solraren.job.library.adapter;

import android.text.TextUtils;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.utils.JodaTimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkHistorysModel, AutoBaseViewHolder> {

    public static final int SIMPLE = 0;
    public static final int COMPLEX = 1;
    /**
     * Used only for the experience layout; constructors without a type leave it SIMPLE.
     */
    private int mType = SIMPLE;

    public WorkAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    public WorkAdapter(int type, int layoutResId, List<WorkHistorysModel> data) {
        super(layoutResId, data);
        this.mType = type;
    }

    public WorkAdapter(int layoutResId, List<WorkHistorysModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, WorkHistorysModel item) {
        if (mLayoutResId == R.layout.resume_work_edit) {
            helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate(), item.isToday()));
            helper.setText(R.id.work_pos, showCompanyAndPosition(item));
            helper.setText(R.id.work_content, item.getDes());
            // Hides the divider only on the row at the last adapter position, so the list does not
            // end on a line.
            helper.setVisible(R.id.line, helper.getLayoutPosition() == getItemCount() - 1 ? false : true);
            // Routes taps on the edit view to the adapter's child-click callback instead of
            // handling them here.
            helper.addOnClickListener(R.id.edit);
        } else if (mLayoutResId == R.layout.resume_work_experience) {
            if (mType == COMPLEX) {
                helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate(), item.isToday()));
                helper.setText(R.id.work_pos, showCompanyAndPosition(item));
                helper.setVisible(R.id.work_info, true);
                helper.setText(R.id.work_depart, item.getBumeN_NAME());
                helper.setText(R.id.work_category, item.getPositionTypeName());
                helper.setText(R.id.work_industry, item.getHangYeName());
                helper.setText(R.id.work_content, item.getDes());
            } else {
                helper.setText(R.id.work_time, formatDate(item.getStartDate(), item.getEndDate(), item.isToday()));
                helper.setText(R.id.work_pos, showCompanyAndPosition(item));
                // SIMPLE hides the detail block, so rows built from the same layout can show
                // either mode.
                helper.setVisible(R.id.work_info, false);
            }

        }
    }


    /**
     * Joins the non-empty company and position with " · ": company "A" and position "B" give "A ·
     * B", and a missing company with position "B" gives just "B".
     */
    private String showCompanyAndPosition(WorkHistorysModel item) {
        ArrayList<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getCompany())) {
            result.add(item.getCompany());
        }
        if (!TextUtils.isEmpty(item.getZhiWuName())) {
            result.add(item.getZhiWuName());
        }
        return StringUtils.joinStr(result, " · ");
    }

    /**
     * Builds "start - end", reformatting each timestamp from yyyy-MM-dd'T'HH:mm:ss to yyyy.MM; a
     * start in month 03 of year YYYY becomes "YYYY.03". A missing start drops both the prefix and
     * the separator.
     */
    private String formatDate(String start, String end, boolean isToady) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(start)) {
            sb.append(JodaTimeUtils.formatTime(start, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
            sb.append(" - ");
        }
        // If isToady is true or the end is empty, the fixed text 至今 replaces the end date; with an
        // empty start, the result is that text alone.
        if (isToady || TextUtils.isEmpty(end)) {
            sb.append("至今");
        } else {
            sb.append(JodaTimeUtils.formatTime(end, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
        }
        return sb.toString();
    }
}
