/*
 * Renders a vote card with its title and closing time, using the sender or receiver layout.
 * inflater inflates the layout and records ownership and the parent list, onFinishInflate binds
 * the views, and render fills them from the message. The end date is treated as seconds and
 * formatted through DateUtil. getFileView exposes the card container.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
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
import com.hr.oa.im.service.entity.VoteMessage;
import com.hr.oa.utils.DateUtil;

public class VoteRenderView extends BaseMsgRenderView {

    private TextView voteTitle;
    private TextView voteEndtime;
    private LinearLayout mlinearLayout;
    private ImageView voteImage;
    private TextView voteChiefName;

    public static VoteRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_vote_message_item : R.layout.tt_other_vote_message_item;
        // The cast requires the layout's root element to be this class; the view is returned
        // without being attached.
        VoteRenderView voteRenderView = (VoteRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        voteRenderView.setMine(isMine);
        voteRenderView.setParentView(viewGroup);
        return voteRenderView;
    }

    public VoteRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        voteTitle = (TextView) findViewById(R.id.tv_votetitle);
        voteEndtime = (TextView) findViewById(R.id.tv_endtime);
        mlinearLayout = (LinearLayout) findViewById(R.id.ll_vote);
    }



    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        VoteMessage voteMessage = (VoteMessage) messageEntity;
        // A null title leaves the title view's existing text untouched.
        if (voteMessage.getTitle() != null) {
            voteTitle.setText(voteMessage.getTitle());
        }
        // The end date is read as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000. If parsing or formatting throws, endtime stays "" and the finally block
        // still shows the "截止时间：" label with no time after it.
        if (voteMessage.getEnddate() != null) {
            String endtime = "";
            System.currentTimeMillis();
            try {
                endtime = DateUtil.getDate_nosecond2(Long.valueOf(voteMessage.getEnddate()) * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                voteEndtime.setText("截止时间：" + endtime);
            }
        }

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
     * Returns the ll_vote card container, or null if the layout has no such id.
     */
    public View getFileView() {
        return mlinearLayout;
    }

}
