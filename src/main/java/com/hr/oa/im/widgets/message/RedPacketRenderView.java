/*
 * Shows a red-packet card in the chat list, using the sender or receiver layout. inflater inflates
 * the layout and records ownership and the parent list, and onFinishInflate binds the card's
 * views. render fills only the greeting text from the message. The card container is exposed
 * through getRedPacketLayout for callers to work with.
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
import com.hr.oa.im.service.entity.RedPacketMessage;

public class RedPacketRenderView extends BaseMsgRenderView {
    private TextView greeting;
    private TextView prompt;
    private LinearLayout mLinearLayout;
    private ImageView head;

    public static RedPacketRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_redpacket_message_item : R.layout.tt_other_redpacket_message_item;
        // The cast requires the chosen layout's root element to be this class; the view is
        // returned detached from the parent.
        RedPacketRenderView redPacketRenderView = (RedPacketRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        redPacketRenderView.setMine(isMine);
        redPacketRenderView.setParentView(viewGroup);
        return redPacketRenderView;

    }

    public RedPacketRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        greeting = (TextView) findViewById(R.id.tv_greeting);
        prompt = (TextView) findViewById(R.id.tv_prompt);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_redpacket);
        head = (ImageView) findViewById(R.id.iv_head);
    }


    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        // Any message that is not a RedPacketMessage makes this cast throw ClassCastException.
        RedPacketMessage redPacketMessage = (RedPacketMessage) messageEntity;
        greeting.setText(redPacketMessage.getGreeting());
    }


    /**
     * Returns the ll_redpacket container, or null if the inflated layout has no view with that id.
     */
    public View getRedPacketLayout() {
        return mLinearLayout;
    }

    @Override
    public void msgFailure(MessageEntity entity) {
        super.msgFailure(entity);
    }

    /**
     * This card has no text-content view, so callers must handle a null result.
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
