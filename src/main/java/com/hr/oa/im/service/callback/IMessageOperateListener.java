/*
 * Callbacks for actions on one chat message: delete, copy, resend, revoke, forward, save, speaker
 * and call modes.
 */
package com.hr.oa.im.service.callback;

public interface IMessageOperateListener {

    void onDelete();

    void onCopyClick();

    void onResendClick();

    void onTaskClick();

    void onRevokeClick();

    void onForward();

    void onSave();

    void onSave(boolean result);

    void onSpeakerClick();

    void onCallMode();

    void onSpeakerMode();

    void onMore();

}
