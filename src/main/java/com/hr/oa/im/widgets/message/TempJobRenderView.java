/*
 * Renders an urgent-job card from a single layout with no sender or receiver variant, so inflater
 * sets only the parent list. render shows the job name and salary and builds one info line of
 * location, education and experience. Each empty part falls back to a "不限" placeholder. Finally
 * render hides the unread, progress and failure indicators that the base view provides.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.entity.TempJobMessage;

public class TempJobRenderView extends BaseMsgRenderView {

    private TextView jobName;
    private TextView salary;
    //    地点 | 学历 | 经验
    private TextView infoTv;
    private TextView txtChangeJob;
    private LinearLayout mlinearLayout;

    public static TempJobRenderView inflater(Context context, ViewGroup viewGroup) {
        int layout = R.layout.tt_temp_job_message_item;
        // The cast requires tt_temp_job_message_item's root element to be this class; isMine is
        // not set by this factory.
        TempJobRenderView jobRenderView = (TempJobRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        jobRenderView.setParentView(viewGroup);
        return jobRenderView;
    }

    public TempJobRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        jobName = (TextView) findViewById(R.id.tv_jobname);
        salary = (TextView) findViewById(R.id.salary);
        infoTv = (TextView) findViewById(R.id.tv_info);
        txtChangeJob = (TextView) findViewById(R.id.change_job_txt);
        mlinearLayout = (LinearLayout) findViewById(R.id.message_layout);
    }


    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        // A non-TempJobMessage here throws ClassCastException.
        TempJobMessage linkMessage = (TempJobMessage) messageEntity;
        jobName.setText(linkMessage.getJobName());
        salary.setText(linkMessage.getSalary());

        StringBuffer sb = new StringBuffer();
        // Several comma-separated addresses collapse to the first one plus "...", so "北京,上海"
        // becomes "北京...". A single address shows in full, and "北京," also shows in full because
        // split drops trailing empty strings.
        if (TextUtils.isEmpty(linkMessage.getAddress())) {
            sb.append("地点不限");
        } else {
            String[] adds = linkMessage.getAddress().split(",");
            if (adds.length > 1) {
                sb.append(adds[0] + "...");
            } else {
                sb.append(linkMessage.getAddress());
            }
        }

        // The three parts are joined with " | ", so a full line looks like "北京... | 本科 | 经验不限".
        sb.append(" | ");

        if (TextUtils.isEmpty(linkMessage.getEducation())) {
            sb.append("学历不限");
        } else {
            sb.append(linkMessage.getEducation());
        }

        sb.append(" | ");
        if (TextUtils.isEmpty(linkMessage.getYears())) {
            sb.append("经验不限");
        } else {
            sb.append(linkMessage.getYears());
        }

        infoTv.setText(sb.toString());

        // These are hidden after super.render so they stay hidden whatever state the base render
        // left; the base class must have bound all three views.
        unReadView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        messageFailed.setVisibility(View.GONE);
    }


    @Override
    public void msgFailure(MessageEntity entity) {
        super.msgFailure(entity);
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * 更换职位
     */
    public View getTxtChangeJob() {
        // The change_job_txt view is returned as a plain View so callers can act on it; it is null
        // if the layout lacks that id.
        return txtChangeJob;
    }
}
