/*
 * Builds a list dialog of actions for a long-pressed chat message and routes each choice to a
 * listener. The constructor passes the message's state to setData. setData collects string
 * resource ids in a fixed order and setDialogItem turns them into labels. When an item is clicked,
 * its index maps back to the same id list, and setMessageOperateListener dispatches on that id.
 * The revoke item appears only for the sender's own messages that were sent within the time limit.
 */
package com.hr.oa.im.widgets.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hr.oa.R;
import com.hr.oa.im.service.callback.IMessageOperateListener;
import com.hr.oa.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MessageOperateDialog extends AlertDialog.Builder {

    private Logger logger = Logger.getLogger(MessageOperateDialog.class);
    /**
     * A limit of 120, compared against a difference measured in seconds.
     */
    private static final int MSG_REVOKE_TIME = 2 * 60;

    private Context mContext;
    private IMessageOperateListener mIMessageOperateListener;
    /**
     * Kept only so onSave can tell the listener whether the message was sent by this user.
     */
    private boolean isMine;

    public MessageOperateDialog(Context context, IMessageOperateListener listener, int msgType,
                                boolean isResend, boolean isMine, int msgTime) {
        super(context);
        mContext = context;
        mIMessageOperateListener = listener;
        setData(msgType, isResend, isMine, msgTime);
    }

    private void setData(int msgType, boolean isResend, boolean isMine, int msgTime) {
        this.isMine = isMine;
        List<Integer> list = new ArrayList<>();
        // Revoke is offered only for a message of one's own that is not waiting for a resend. For
        // example, a message with msgTime 1000 checked at second 1100 has an age of 100, which is
        // at most 120, so the item is added.
        if (!isResend && isMine && isInTime(msgTime)) {
            list.add(R.string.revoke);
        }
        // A message waiting for a resend gets resend and delete, and those two come before any
        // type-specific item.
        if (isResend) {
            list.add(R.string.resend);
            list.add(R.string.delete);
        }
        // Type-specific items: types 1, 7 and 10 get copy, type 2 gets the call and speaker mode
        // switches, type 3 gets save, and any other type adds nothing.
        switch (msgType) {
            case 1:
                list.add(R.string.copy);
                break;
            case 2:
                list.add(R.string.call_mode);
                list.add(R.string.speaker_mode);
                break;
            case 3:
                list.add(R.string.save);
                break;
            case 7:
                list.add(R.string.copy);
                break;
            case 10:
                list.add(R.string.copy);
                break;
            default:
                break;
        }
        setDialogItem(list);
    }

    private void setDialogItem(final List<Integer> list) {
        // With no ids, no items are set and the builder shows no list.
        if (list == null || list.size() < 1) {
            logger.e("setDialogItem failed,list is null ");
            return;
        }
        String[] str = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            str[i] = getString(list.get(i));
        }
        setItems(str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index that onClick receives lines up with list, because str was filled in
                // the same order.
                if (list != null && list.size() > which) {
                    setMessageOperateListener(list.get(which));
                } else {
                    logger.e("OnClickListener failed,list is null ");
                }
            }
        });
    }

    /**
     * Dispatches by comparing the clicked item's string resource id against each action's id. An
     * id that matches no branch does nothing.
     */
    private void setMessageOperateListener(int type) {
        if (mIMessageOperateListener == null) {
            logger.e("setMessageOperateListener failed,mIMessageOperateListener is null ");
            return;
        }
        if (type == R.string.revoke) {
            mIMessageOperateListener.onRevokeClick();
        } else if (type == R.string.resend) {
            mIMessageOperateListener.onResendClick();
        } else if (type == R.string.call_mode) {
            mIMessageOperateListener.onCallMode();
        } else if (type == R.string.speaker_mode) {
            mIMessageOperateListener.onSpeakerMode();
        } else if (type == R.string.task) {
            mIMessageOperateListener.onTaskClick();
        } else if (type == R.string.copy) {
            mIMessageOperateListener.onCopyClick();
        } else if (type == R.string.forward) {
            mIMessageOperateListener.onForward();
        } else if (type == R.string.more) {
            mIMessageOperateListener.onMore();
        } else if (type == R.string.save) {
            mIMessageOperateListener.onSave(isMine);
        } else if (type == R.string.delete) {
            mIMessageOperateListener.onDelete();
        }
    }

    // msgTime is in seconds; revoking is allowed up to MSG_REVOKE_TIME seconds after sending
    private boolean isInTime(int msgTime) {
        // Casting to int turns the current epoch time into seconds, the same unit as msgTime.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        int dTime = nowTime - msgTime;
        return dTime <= MSG_REVOKE_TIME;
    }

    private String getString(int res) {
        return mContext.getResources().getString(res);
    }
}
