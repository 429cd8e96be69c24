/*
 * Shows a job-posting message as a chat bubble, with the job title, the salary, the company and a
 * summary line of location, education and experience. The static inflater picks the sent or
 * received layout and records the side and the parent. onFinishInflate looks up the child views
 * that render later fills. render builds the summary line in a StringBuffer and substitutes fixed
 * placeholder text for any empty part. getFileView exposes the bubble container for callers.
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
import com.hr.oa.im.service.entity.JobMessage;

public class JobRenderView extends BaseMsgRenderView {

    private TextView jobName;
    private TextView salary;
    private TextView infoTv;
    private TextView companyName;
    private LinearLayout mlinearLayout;

    public static JobRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int res = isMine ? R.layout.tt_mine_job_message_item
                : R.layout.tt_other_job_message_item;
        // The cast requires each layout's root element to be this class, and attachToRoot false
        // keeps the view detached from viewGroup.
        JobRenderView messageRenderView = (JobRenderView) LayoutInflater
                .from(context).inflate(res, viewGroup, false);
        messageRenderView.setMine(isMine);
        messageRenderView.setParentView(viewGroup);
        return messageRenderView;
    }

    public JobRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        jobName = (TextView) findViewById(R.id.tv_jobname);
        salary = (TextView) findViewById(R.id.salary);
        infoTv = (TextView) findViewById(R.id.tv_info);
        companyName = (TextView) findViewById(R.id.company_name);
        mlinearLayout = (LinearLayout) findViewById(R.id.message_layout);
    }

    @Override
    public void render(final MessageEntity messageEntity,
                       final ContactModelEntity userEntity, final Context context) {
        // The cast throws ClassCastException for any entity that is not a JobMessage.
        super.render(messageEntity, userEntity, context);
        final JobMessage linkMessage = (JobMessage) messageEntity;
        jobName.setText(linkMessage.getJobName());
        salary.setText(linkMessage.getSalary());
        StringBuffer sb = new StringBuffer();
        // The summary always has three parts joined by " | ". For example, an address of
        // "Beijing,Shanghai", an education of "Bachelor" and empty years produce "Beijing... |
        // Bachelor | " followed by the experience placeholder.
        if (TextUtils.isEmpty(linkMessage.getAddress())) {
            sb.append("地点不限");
        } else {
            String[] adds = linkMessage.getAddress().split(",");
            // Only the first of several comma-separated locations is shown, with "..." marking
            // that more exist. A single location is shown unchanged.
            if (adds.length > 1) {
                sb.append(adds[0] + "...");
            } else {
                sb.append(linkMessage.getAddress());
            }
        }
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
        companyName.setText(linkMessage.getCompanyName());
    }

    @Override
    public void msgFailure(MessageEntity messageEntity) {
        super.msgFailure(messageEntity);
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * Returns the bubble container rather than the whole row.
     */
    public View getFileView() {
        return mlinearLayout;
    }

}
