/*
 * Keeps a chat's messages and turns them into list rows. Every add, history load or update goes
 * through merge. merge replaces matched messages, sorts by created time then msgId, and rebuilds
 * rows, a mix of Integer time values and messages. getView gives time, notify and unknown rows one
 * text layout and every other message a BaseMsgRenderView chosen by type and sender, then binds
 * that row's taps. Sender side and contacts come from the IMService passed to setImService; until
 * then every message counts as another's. New image messages also join the shared list in
 * ImageMessage that the picture preview opens.
 */
package com.hr.oa.im.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.activity.FilePreviewActivity;
import com.hr.oa.im.activity.PreviewMessageImagesActivity;
import com.hr.oa.im.config.DBConstant;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.db.entity.UserLoginEntity;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.callback.IMessageOperateListener;
import com.hr.oa.im.service.entity.AudioMessage;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.JobEntity;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.LinkMessage;
import com.hr.oa.im.service.entity.NoteMessage;
import com.hr.oa.im.service.entity.NotifyMessage;
import com.hr.oa.im.service.entity.PostMessage;
import com.hr.oa.im.service.entity.RedPacketMessage;
import com.hr.oa.im.service.entity.TaskMessage;
import com.hr.oa.im.service.entity.TempJobMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.entity.VoteMessage;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.widgets.message.AudioRenderView;
import com.hr.oa.im.widgets.message.BaseMsgRenderView;
import com.hr.oa.im.widgets.message.FileRenderView;
import com.hr.oa.im.widgets.message.ImageRenderView;
import com.hr.oa.im.widgets.message.JobRenderView;
import com.hr.oa.im.widgets.message.LinkRenderView;
import com.hr.oa.im.widgets.message.MessageOperateDialog;
import com.hr.oa.im.widgets.message.NoteRenderView;
import com.hr.oa.im.widgets.message.PostRenderView;
import com.hr.oa.im.widgets.message.RedPacketRenderView;
import com.hr.oa.im.widgets.message.RenderType;
import com.hr.oa.im.widgets.message.TaskRenderView;
import com.hr.oa.im.widgets.message.TempJobRenderView;
import com.hr.oa.im.widgets.message.TextRenderView;
import com.hr.oa.im.widgets.message.VoteRenderView;
import com.hr.oa.utils.DateUtil;
import com.hr.oa.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Rows of the chat list, oldest first: the messages, with a time row before a message that comes
 * more than TIME_GAP seconds after the one above it.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Compared with the difference of getCreated values: 1000 then 1301 differ by 301 and get a
     * time row, 1000 then 1300 do not.
     */
    private static final int TIME_GAP = 5 * 60;

    private final Context ctx;
    /**
     * Sorted by created time then msgId after every merge; rows is built only from this list.
     */
    private final ArrayList<MessageEntity> messages = new ArrayList<>();
    /**
     * Each entry is an Integer time value or a MessageEntity, rebuilt whole by merge; getView
     * casts by that split.
     */
    private final ArrayList<Object> rows = new ArrayList<>();
    /**
     * Only cleared and copied in this class.
     */
    private final ArrayList<MessageEntity> selectMessages = new ArrayList<>();
    private IMService imService;
    private PeerEntity peerEntity;
    private BaseMsgRenderView.OnHeaderListener onHeaderListener;

    public MessageAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setImService(IMService imService, PeerEntity peerEntity, Handler handler, String sessionKey,
                             PermissionHelper permissionHelper, BaseMsgRenderView.OnHeaderListener onHeaderListener) {
        this.imService = imService;
        this.peerEntity = peerEntity;
        this.onHeaderListener = onHeaderListener;
        // Redraws, since sender side and contacts depend on the service.
        notifyDataSetChanged();
    }

    public void addItem(MessageEntity msg) {
        // Checked before merge, because afterwards the message would always be found and a new
        // image would never be added.
        if (indexOf(msg) < 0 && msg instanceof ImageMessage) {
            ImageMessage.addToImageMessageList((ImageMessage) msg);
        }
        // merge both stores the message and rebuilds rows, so one call updates the list.
        merge(Collections.singletonList(msg));
    }

    /**
     * Older messages (from the database or the server) go in by time; ones already shown are
     * replaced, not repeated.
     */
    public void loadHistoryList(List<MessageEntity> historyList) {
        // Returns without notifying the list.
        if (historyList == null || historyList.isEmpty()) {
            return;
        }
        for (MessageEntity msg : historyList) {
            if (msg instanceof ImageMessage && indexOf(msg) < 0) {
                ImageMessage.addToImageMessageList((ImageMessage) msg);
            }
        }
        merge(historyList);
    }

    public void updateItemState(MessageEntity msg) {
        // A message matching one already held replaces it; one matching none is added.
        merge(Collections.singletonList(msg));
    }

    public void clearItem() {
        // The shared image list in ImageMessage is not cleared here.
        messages.clear();
        rows.clear();
        selectMessages.clear();
        notifyDataSetChanged();
    }

    public MessageEntity getTopMsgEntity() {
        // The oldest message, since messages is sorted ascending; null when empty.
        return messages.isEmpty() ? null : messages.get(0);
    }

    public ArrayList<MessageEntity> getSelectMessages() {
        // A copy, so callers cannot change the adapter's selection.
        return new ArrayList<>(selectMessages);
    }

    private int indexOf(MessageEntity msg) {
        for (int i = 0; i < messages.size(); i++) {
            MessageEntity m = messages.get(i);
            // Three ways to match: the same object, an equal non-null id, or the same msgId,
            // sender and created time. The first match in list order wins, and each call scans the
            // whole list.
            if (m == msg || (m.getId() != null && m.getId().equals(msg.getId()))
                    || (m.getMsgId() == msg.getMsgId() && m.getFromId() == msg.getFromId() && m.getCreated() == msg.getCreated())) {
                return i;
            }
        }
        return -1;
    }

    private void merge(List<MessageEntity> list) {
        for (MessageEntity msg : list) {
            int index = indexOf(msg);
            if (index >= 0) {
                // Replaced in place; the sort below moves it if its time changed.
                messages.set(index, msg);
            } else {
                messages.add(msg);
            }
        }
        Collections.sort(messages, new Comparator<MessageEntity>() {
            @Override
            public int compare(MessageEntity a, MessageEntity b) {
                // Equal created times fall back to msgId, so two messages at 500 with ids 7 and 3
                // order 3 then 7.
                return a.getCreated() != b.getCreated() ? (a.getCreated() < b.getCreated() ? -1 : 1)
                        : (a.getMsgId() < b.getMsgId() ? -1 : (a.getMsgId() == b.getMsgId() ? 0 : 1));
            }
        });
        rows.clear();
        // Starting at 0 gives the first message a time row whenever its created value exceeds
        // TIME_GAP. For created 1000, 1200 and 1600 the rows are 1000, m1, m2, 1600, m3: a gap of
        // 200 is within the limit, 400 is not.
        int lastTime = 0;
        for (MessageEntity msg : messages) {
            if (msg.getCreated() - lastTime > TIME_GAP) {
                // Boxed to Integer, which getView casts back for time rows.
                rows.add(msg.getCreated());
            }
            lastTime = msg.getCreated();
            rows.add(msg);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions shift whenever rows are rebuilt, so ids do not stay fixed across merges.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One type per RenderType, so a recycled convertView always comes from a row of the same
        // type and the casts in getView hold.
        return RenderType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return renderType(rows.get(position)).ordinal();
    }

    private boolean isMine(MessageEntity msg) {
        UserLoginEntity login = imService == null ? null : imService.getLoginManager().getLoginInfo();
        // False with no service or no login, so those messages render as another's.
        return login != null && msg.getFromId() == login.getUserId();
    }

    private RenderType renderType(Object row) {
        if (!(row instanceof MessageEntity)) {
            // Only the Integer time rows are not messages.
            return RenderType.MESSAGE_TYPE_TIME_TITLE;
        }
        MessageEntity msg = (MessageEntity) row;
        boolean mine = isMine(msg);
        if (msg instanceof TextMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_TETX : RenderType.MESSAGE_TYPE_OTHER_TEXT;
        } else if (msg instanceof ImageMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_IMAGE : RenderType.MESSAGE_TYPE_OTHER_IMAGE;
        } else if (msg instanceof AudioMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_AUDIO : RenderType.MESSAGE_TYPE_OTHER_AUDIO;
        } else if (msg instanceof FileMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_FILE : RenderType.MESSAGE_TYPE_OTHER_FILE;
        } else if (msg instanceof JobMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_JOB : RenderType.MESSAGE_TYPE_OTHER_JOB;
        } else if (msg instanceof TaskMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_TASK : RenderType.MESSAGE_TYPE_OTHER_TASK;
        } else if (msg instanceof RedPacketMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_REDPACKET : RenderType.MESSAGE_TYPE_OTHER_REDPACKET;
        } else if (msg instanceof PostMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_POST : RenderType.MESSAGE_TYPE_OTHER_POST;
        } else if (msg instanceof VoteMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_VOTE : RenderType.MESSAGE_TYPE_OTHER_VOTE;
        } else if (msg instanceof NoteMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_NOTE : RenderType.MESSAGE_TYPE_OTHER_NOTE;
        } else if (msg instanceof LinkMessage) {
            return mine ? RenderType.MESSAGE_TYPE_MINE_LINK : RenderType.MESSAGE_TYPE_OTHER_LINK;
        } else if (msg instanceof TempJobMessage) {
            // Temp job and notify rows use one type for both senders.
            return RenderType.MESSAGE_TYPE_TEMP_JOB;
        } else if (msg instanceof NotifyMessage) {
            return RenderType.MESSAGE_TYPE_NOTIFY;
        }
        return mine ? RenderType.MESSAGE_TYPE_MINE_UNKNOW : RenderType.MESSAGE_TYPE_OTHER_UNKNOW;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        RenderType type = renderType(row);
        // These four types share the time layout, so convertView here is always that TextView.
        if (type == RenderType.MESSAGE_TYPE_TIME_TITLE || type == RenderType.MESSAGE_TYPE_NOTIFY
                || type == RenderType.MESSAGE_TYPE_MINE_UNKNOW || type == RenderType.MESSAGE_TYPE_OTHER_UNKNOW) {
            TextView tip = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(ctx).inflate(R.layout.tt_message_title_time, parent, false));
            if (type == RenderType.MESSAGE_TYPE_TIME_TITLE) {
                // The row is the Integer created value stored by merge.
                tip.setText(DateUtil.getSessionTime((Integer) row));
            } else if (type == RenderType.MESSAGE_TYPE_NOTIFY) {
                tip.setText(((NotifyMessage) row).getShowMessage());
            } else {
                tip.setText(DBConstant.DISPLAY_FOR_ERROR);
            }
            return tip;
        }
        final MessageEntity msg = (MessageEntity) row;
        boolean mine = isMine(msg);
        // inflate runs only when there is no view to reuse.
        BaseMsgRenderView view = convertView != null ? (BaseMsgRenderView) convertView : inflate(type, parent, mine);
        view.setOnHeaderListener(onHeaderListener);
        // Content and listeners are set again on every call, since a recycled view still holds the
        // previous message's.
        view.render(msg, findContact(msg, mine), ctx);
        bindActions(view, msg, mine);
        return view;
    }

    private BaseMsgRenderView inflate(RenderType type, ViewGroup parent, boolean mine) {
        switch (type) {
            case MESSAGE_TYPE_MINE_TETX:
            case MESSAGE_TYPE_OTHER_TEXT:
                return TextRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_IMAGE:
            case MESSAGE_TYPE_OTHER_IMAGE:
                return ImageRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_AUDIO:
            case MESSAGE_TYPE_OTHER_AUDIO:
                return AudioRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_FILE:
            case MESSAGE_TYPE_OTHER_FILE:
                return FileRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_JOB:
            case MESSAGE_TYPE_OTHER_JOB:
                return JobRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_TASK:
            case MESSAGE_TYPE_OTHER_TASK:
                return TaskRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_REDPACKET:
            case MESSAGE_TYPE_OTHER_REDPACKET:
                return RedPacketRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_POST:
            case MESSAGE_TYPE_OTHER_POST:
                return PostRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_VOTE:
            case MESSAGE_TYPE_OTHER_VOTE:
                return VoteRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_NOTE:
            case MESSAGE_TYPE_OTHER_NOTE:
                return NoteRenderView.inflater(ctx, parent, mine);
            case MESSAGE_TYPE_MINE_LINK:
            case MESSAGE_TYPE_OTHER_LINK:
                return LinkRenderView.inflater(ctx, parent, mine);
            default:
                // Only MESSAGE_TYPE_TEMP_JOB reaches here; time, notify and unknown rows return
                // before inflate is called.
                return TempJobRenderView.inflater(ctx, parent);
        }
    }

    /**
     * Own messages show the logged-in user; others the stored contact, else the session's peer.
     */
    private ContactModelEntity findContact(MessageEntity msg, boolean mine) {
        if (imService == null) {
            return null;
        }
        if (mine) {
            // For own messages the name comes from the login: getName when the user type is
            // "Person", otherwise getLinkMan.
            UserLoginEntity login = imService.getLoginManager().getLoginInfo();
            ContactModelEntity me = new ContactModelEntity();
            me.setName("Person".equals(login.getUserType()) ? login.getName() : login.getLinkMan());
            me.setAvatar(login.getAvatar());
            return me;
        }
        ContactModelEntity contact = imService.getContactManager().findContact(msg.getFromId());
        // Falls back to the session peer only when it is a contact; otherwise the result is null.
        if (contact == null && peerEntity instanceof ContactModelEntity) {
            contact = (ContactModelEntity) peerEntity;
        }
        return contact;
    }

    private void bindActions(BaseMsgRenderView view, final MessageEntity msg, boolean mine) {
        // Each branch binds its listener to the msg of this getView call.
        if (view instanceof TextRenderView) {
            final TextView content = ((TextRenderView) view).getMessageContent();
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only copy acts in the dialog; CopyListener leaves every other operation
                    // empty.
                    new MessageOperateDialog(ctx, new CopyListener(((TextMessage) msg).getTextContent()),
                            msg.getMsgType(), false, false, msg.getCreated()).show();
                    return true;
                }
            });
        } else if (view instanceof JobRenderView) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the job id carried by the message.
                    IMUIHelper.openPositionDetailActivity(ctx, ((JobMessage) msg).getJobId());
                }
            });
        } else if (view instanceof TempJobRenderView) {
            ((TempJobRenderView) view).getTxtChangeJob().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeJob((TempJobMessage) msg);
                }
            });
        } else if (view instanceof FileRenderView) {
            ((FileRenderView) view).getFileView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileMessage file = (FileMessage) msg;
                    // The preview screen gets the file's name, URL and type as extras.
                    ctx.startActivity(new Intent(ctx, FilePreviewActivity.class).putExtra("fileName", file.getName())
                            .putExtra("shareUrl", file.getUrl()).putExtra("fileType", file.getFiletype()));
                }
            });
        } else if (view instanceof ImageRenderView) {
            ((ImageRenderView) view).getMessageImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the shared ImageMessage list positioned at this message.
                    PreviewMessageImagesActivity.launch(ctx, msg.getSessionKey(), ImageMessage.getImageMessageList(),
                            (ImageMessage) msg);
                }
            });
        }
    }

    /**
     * The session moves to the offered job: its card is sent and the offer row goes away.
     */
    private void changeJob(TempJobMessage temp) {
        if (imService == null || peerEntity == null) {
            return;
        }
        // The job from the offer is sent from the offer's sender to the session peer.
        JobMessage jobMessage = JobMessage.buildForSend((JobEntity) temp.getJsonObj(), temp.getFromId(),
                peerEntity.getPeerId(), peerEntity.getPeerType());
        // Removal alone does not rebuild rows; the merge inside addItem does, dropping the offer
        // row and adding the job card.
        messages.remove(temp);
        imService.getMessageManager().sendJob(jobMessage);
        addItem(jobMessage);
    }

    private class CopyListener implements IMessageOperateListener {
        private final String text;

        CopyListener(String text) {
            this.text = text;
        }

        @Override
        public void onCopyClick() {
            ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            // Puts the text on the clipboard as plain text labeled "message".
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        }

        @Override public void onDelete() {}
        @Override public void onResendClick() {}
        @Override public void onTaskClick() {}
        @Override public void onRevokeClick() {}
        @Override public void onForward() {}
        @Override public void onSave() {}
        @Override public void onSave(boolean result) {}
        @Override public void onSpeakerClick() {}
        @Override public void onCallMode() {}
        @Override public void onSpeakerMode() {}
        @Override public void onMore() {}
    }
}
