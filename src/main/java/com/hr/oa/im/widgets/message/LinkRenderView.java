/*
 * Shows a shared-link message as a chat bubble, with its title and detail text. The static
 * inflater picks the sent or received layout, inflates it against the parent without attaching it,
 * and records the side and the parent. onFinishInflate looks up the two text views and the
 * container. render fills them only when the message supplies a value. getFileView exposes the
 * container so callers can attach handlers to the bubble.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.entity.LinkMessage;

public class LinkRenderView extends BaseMsgRenderView {

    private TextView linkTitle;
    private TextView linkContent;
    private LinearLayout mlinearLayout;

    public static LinkRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int res = isMine ? R.layout.tt_mine_link_message_item
                : R.layout.tt_other_link_message_item;
        // The cast relies on the root element of both layouts being this class.
        LinkRenderView messageRenderView = (LinkRenderView) LayoutInflater
                .from(context).inflate(res, viewGroup, false);
        messageRenderView.setMine(isMine);
        messageRenderView.setParentView(viewGroup);
        return messageRenderView;
    }

    public LinkRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation so the fields are ready before render is called.
        linkTitle = (TextView) findViewById(R.id.tv_linktitle);
        linkContent = (TextView) findViewById(R.id.tv_linkcontent);
        mlinearLayout = (LinearLayout) findViewById(R.id.ll_link);
    }

    @Override
    public void render(final MessageEntity messageEntity,
                       final ContactModelEntity userEntity, final Context context) {
        super.render(messageEntity, userEntity, context);
        // The cast throws ClassCastException if the entity is not a LinkMessage.
        final LinkMessage linkMessage = (LinkMessage) messageEntity;
        // A null title or detail skips setText, so the view keeps whatever text it already shows,
        // such as the layout default or text from an earlier render.
        if (linkMessage.getTitle() != null) {
            linkTitle.setText(linkMessage.getTitle());
        }
        if (linkMessage.getDetail() != null) {
            linkContent.setText(linkMessage.getDetail());
        }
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

    public View getFileView() {
        return mlinearLayout;
    }

}
