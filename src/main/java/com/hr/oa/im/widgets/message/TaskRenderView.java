/*
 * Renders a task card showing the title and a deadline, using the sender or receiver layout. After
 * inflater and onFinishInflate have bound the views, render restyles sent cards, prefixes the
 * title, and formats the end date. getDate first scales short timestamps up to milliseconds, then
 * getTimeStr formats the value or returns a placeholder. isGroup swaps the head icon for group
 * chats and relies on the view having been inflated first.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.entity.TaskMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TaskRenderView extends BaseMsgRenderView {
    private TextView title;
    private TextView time;
    private LinearLayout mLinearLayout;
    private ImageView head;

    public static TaskRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_task_message_item : R.layout.tt_other_task_message_item;
        TaskRenderView taskRenderView = (TaskRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        taskRenderView.setMine(isMine);
        taskRenderView.setParentView(viewGroup);
        return taskRenderView;
    }

    public TaskRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = (TextView) findViewById(R.id.tv_title);
        time = (TextView) findViewById(R.id.tv_time);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_task);
        head = (ImageView) findViewById(R.id.iv_head);
    }


    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        TaskMessage taskMessage = (TaskMessage) messageEntity;
        // Only sent cards get explicit colours and the im_bg_main_mine background; received cards
        // keep the styling from their layout.
        if (isMine()) {
            title.setTextColor(Color.BLACK);
            time.setTextColor(Color.GRAY);
            mLinearLayout.setBackgroundResource(R.drawable.im_bg_main_mine);
        }
        title.setText("任务:" + taskMessage.getTitle());
        // The default of 0 means an exception from getEnddate makes the deadline read "暂无" instead
        // of aborting render.
        Long enddate = 0L;
        try {
            enddate = taskMessage.getEnddate();
        } catch (Exception e) {
        }
        time.setText("截止:" + getTimeStr(enddate));
    }

    private String getTimeStr(Long endtime) {
        // A null or 0 value yields "暂无"; anything else is formatted as "MM月-dd日 HH:mm" in the
        // device's default locale.
        if (endtime != null && endtime != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月-dd日 HH:mm", Locale.getDefault());
            return sdf.format(new Date(getDate(endtime)));
        } else {
            return "暂无";
        }
    }

    // 将秒级等较短的时间戳放大到毫秒级
    public long getDate(long time) {
        // Positive values below 10^12 are multiplied by 10 until they reach it; for example,
        // seconds 1700000000 goes through three steps to 1700000000000 ms. Zero, negative values
        // and values already at or above 10^12 are returned unchanged, and input 1 needs 12
        // recursive calls.
        if (1000000000000L > time && time > 0) {
            return getDate(time * 10);
        }
        return time;
    }

    public View getTaskLayout() {
        return mLinearLayout;
    }

    /**
     * Only true changes the icon; false leaves whatever icon the layout or a previous call set.
     */
    public void isGroup(boolean isGroup) {
        if (isGroup)
            head.setImageResource(R.drawable.im_msgchat_task_unclick);
    }

    @Override
    public void msgFailure(MessageEntity entity) {
        super.msgFailure(entity);
    }

    /**
     * There is no single text view for a task, so this is always null.
     */
    public TextView getMessageContent() {
        return null;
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
}
