/*
 * Base of the chat rows. onFinishInflate finds the shared child views by id, and render, which the
 * subclasses call first, resets those views from the message and the sender's contact. isMine and
 * parentView are set by the subclasses' static inflaters right after inflation.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ProgressBar;

import com.hr.oa.R;
import com.hr.oa.im.config.MessageConstant;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.widgets.UserHeadView;

/**
 * One chat row: the sender's head, the bubble a subclass fills, and the send state (sending,
 * failed, unread). Taps on the head go to the OnHeaderListener with the sender's id.
 */
public class BaseMsgRenderView extends RelativeLayout {

    public interface OnHeaderListener {
        void onClickListener(long uid);

        void onLongClickListener(long uid);
    }

    protected boolean isMine;
    protected ViewGroup parentView;
    protected UserHeadView portrait;
    protected View unReadView;
    protected ProgressBar loadingProgressBar;
    protected View messageFailed;
    /**
     * Read when the head is tapped, not when render runs, so it can be set after render.
     */
    protected OnHeaderListener onHeaderListener;

    public BaseMsgRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        portrait = (UserHeadView) findViewById(R.id.user_portrait);
        unReadView = findViewById(R.id.message_unread_notify);
        loadingProgressBar = (ProgressBar) findViewById(R.id.message_state_loading);
        messageFailed = findViewById(R.id.message_state_failed);
    }

    public void setOnHeaderListener(OnHeaderListener onHeaderListener) {
        this.onHeaderListener = onHeaderListener;
    }

    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        // The head view is optional in a layout. The state views below are used without checks, so
        // every row layout must contain them.
        if (portrait != null) {
            String name = null;
            String avatar = null;
            if (userEntity != null) {
                // An empty name falls back to the nickname. A null contact passes null for both
                // name and avatar.
                name = TextUtils.isEmpty(userEntity.getName()) ? userEntity.getNickname() : userEntity.getName();
                avatar = userEntity.getAvatar();
            }
            portrait.setHead(name, avatar);
            // Listeners are replaced on every render, so a reused row reports the id of the
            // message it now shows.
            final long uid = messageEntity.getFromId();
            portrait.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHeaderListener != null) onHeaderListener.onClickListener(uid);
                }
            });
            portrait.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onHeaderListener != null) onHeaderListener.onLongClickListener(uid);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        // Every render starts with the dot hidden; subclasses such as the audio row turn it back
        // on after calling super.
        unReadView.setVisibility(View.GONE);
        if (messageEntity.getStatus() == MessageConstant.MSG_FAILURE) {
            // A failed message shows the failed mark. Any other status hides that mark and shows
            // the spinner only while the status is sending.
            msgFailure(messageEntity);
        } else {
            messageFailed.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(messageEntity.getStatus() == MessageConstant.MSG_SENDING ? View.VISIBLE : View.GONE);
        }
    }

    public void msgFailure(MessageEntity messageEntity) {
        loadingProgressBar.setVisibility(View.GONE);
        messageFailed.setVisibility(View.VISIBLE);
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }
}
