/*
 * Builds the chat bubble for a post message, choosing the sender or receiver layout. The static
 * inflater inflates that layout without attaching it, then records the ownership flag and the
 * parent list. onFinishInflate binds the content and tag views. render turns the text into
 * emoticon-aware content, shows the tag when the text contains "@所有人", picks colours and
 * background, and linkifies the result. render reads isMine, so the view must come from inflater,
 * or setMine must be called first.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.helper.Emoparser;
import com.hr.oa.im.service.entity.PostMessage;

public class PostRenderView extends BaseMsgRenderView {

    private TextView messageContent;
    private TextView tv_tag;

    public static PostRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_post_message_item : R.layout.tt_other_post_message_item;
        // The cast only succeeds when the chosen layout's root element is this class. attachToRoot
        // is false, so the list adapter decides when the view is added.
        PostRenderView postRenderView = (PostRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        postRenderView.setMine(isMine);
        postRenderView.setParentView(viewGroup);
        return postRenderView;
    }

    public PostRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so binding happens here; render assumes
        // both views were found.
        messageContent = (TextView) findViewById(R.id.message_content);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
    }

    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        // The caller must pass a PostMessage, otherwise this cast throws ClassCastException; the
        // text must be non-null because contains is called on it.
        PostMessage postMessage = (PostMessage)messageEntity;
        String content = postMessage.getTextContent();
        if(content.contains("@所有人")) {
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        // 对消息内容进行解析
        messageContent.setText(Emoparser.getInstance(getContext()).emoCharsequence(content));
        // Clearing the background with resource 0 leaves the text colour unchanged from whatever
        // was last set.
        if (Emoparser.getInstance(getContext()).hasCatEmo(content)) {
            messageContent.setBackgroundResource(0);
        } else {
            // There are three styling cases: sent with "@所有人" gives black text on im_bg_main_mine,
            // other sent text gives white on im_bg_main, and received text gives black on
            // im_bg_other.
            if (isMine) {
                if(content.contains("@所有人")) {
                    messageContent.setTextColor(Color.BLACK);
                    messageContent.setBackgroundResource(R.drawable.im_bg_main_mine);
                } else {
                    messageContent.setTextColor(Color.WHITE);
                    messageContent.setBackgroundResource(R.drawable.im_bg_main);
                }
            } else {
                messageContent.setBackgroundResource(R.drawable.im_bg_other);
                messageContent.setTextColor(Color.BLACK);
            }
        }
        // This runs after setText so that it scans the final emoticon text for web, email and
        // phone links.
        Linkify.addLinks(messageContent, Linkify.ALL);
    }

    @Override
    public void msgFailure(MessageEntity entity) {
        super.msgFailure(entity);
    }

    public TextView getMessageContent() {
        return messageContent;
    }

    /**
     * render writes into whichever view is set here, replacing the one bound at inflation.
     */
    public void setMessageContent(TextView messageContent) {
        this.messageContent = messageContent;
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
