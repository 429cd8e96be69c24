/*
 * Made by its static inflater like the other rows. render turns the text into emoji spans through
 * the shared Emoparser, then picks the background and link handling depending on whether the text
 * holds a cat emoji.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.helper.Emoparser;
import com.hr.oa.im.service.entity.TextMessage;

/**
 * Text bubble with emoji drawn; a message that carries a cat emoji has no bubble.
 */
public class TextRenderView extends BaseMsgRenderView {
    private TextView messageContent;

    public static TextRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_text_message_item : R.layout.tt_other_text_message_item;
        TextRenderView view = (TextRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        view.setMine(isMine);
        view.setParentView(viewGroup);
        return view;
    }

    public TextRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageContent = (TextView) findViewById(R.id.message_content);
    }

    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        String content = ((TextMessage) messageEntity).getTextContent();
        Emoparser parser = Emoparser.getInstance(getContext());
        messageContent.setText(parser.emoCharsequence(content));
        if (parser.hasCatEmo(content)) {
            // Resource id 0 clears the background.
            messageContent.setBackgroundResource(0);
        } else {
            // Both branches set the background, so a reused row never keeps the previous message's
            // bubble.
            messageContent.setBackgroundResource(isMine ? R.drawable.im_bg_main : R.drawable.im_bg_other);
            // Web addresses and phone numbers become tappable; messages with a cat emoji get no
            // links.
            Linkify.addLinks(messageContent, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        }
    }

    public TextView getMessageContent() {
        return messageContent;
    }
}
