/*
 * Shows a note message as a chat bubble, with the article title and the book title as its source.
 * The static inflater picks the sent or received layout, inflates it without attaching it to the
 * parent, and records the side and the parent. onFinishInflate looks up the child views and the
 * bubble container. render writes both titles straight from the message. getFileView exposes the
 * container so callers can attach handlers to the bubble.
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
import com.hr.oa.im.service.entity.NoteMessage;

public class NoteRenderView extends BaseMsgRenderView {

    private TextView noteTitle;
    private TextView source;
    private ImageView noteImage;
    private LinearLayout mlinearLayout;

    public static NoteRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int res = isMine ? R.layout.tt_mine_note_message_item
                : R.layout.tt_other_note_message_item;
        // The cast requires the root element of both note layouts to be this class.
        NoteRenderView messageRenderView = (NoteRenderView) LayoutInflater
                .from(context).inflate(res, viewGroup, false);
        messageRenderView.setMine(isMine);
        messageRenderView.setParentView(viewGroup);
        return messageRenderView;
    }

    public NoteRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups happen after the XML children exist, and render depends on the text-view
        // fields being set.
        noteTitle = (TextView) findViewById(R.id.tv_notetitle);
        source = (TextView) findViewById(R.id.tv_source);
        noteImage = (ImageView) findViewById(R.id.iv_note);
        mlinearLayout = (LinearLayout) findViewById(R.id.ll_note);
    }

    @Override
    public void render(final MessageEntity messageEntity,
                       final ContactModelEntity userEntity, final Context context) {
        super.render(messageEntity, userEntity, context);
        // The cast throws ClassCastException if the entity is not a NoteMessage. Unlike the link
        // bubble, both titles are set without a null check.
        final NoteMessage noteMessage = (NoteMessage) messageEntity;
        noteTitle.setText(noteMessage.getArticleTitle());
        source.setText(noteMessage.getBookTitle());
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
     * Returns the bubble's container rather than the whole row.
     */
    public View getFileView() {
        return mlinearLayout;
    }

}
