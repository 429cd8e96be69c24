/*
 * Made by its static inflater from one of two row layouts, chosen by isMine. The base render sets
 * the head and send state, and this render adds the length, the unread dot and the tap handler.
 * Playback goes through the shared AudioPlayerHandler instance, whose current path decides whether
 * a tap stops or starts.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.oa.R;
import com.hr.oa.im.config.MessageConstant;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.helper.AudioPlayerHandler;
import com.hr.oa.im.service.entity.AudioMessage;

import java.io.File;

/**
 * Voice bubble showing the length; a tap plays the clip (the local file, else its URL) or stops it
 * when it is the one playing. A received clip not yet heard shows the unread dot until played.
 */
public class AudioRenderView extends BaseMsgRenderView {
    private TextView audioDuration;
    private View audioLayout;

    public static AudioRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_audio_message_item : R.layout.tt_other_audio_message_item;
        // The root of either layout must be this class, or the cast throws ClassCastException.
        AudioRenderView view = (AudioRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        view.setMine(isMine);
        view.setParentView(viewGroup);
        return view;
    }

    public AudioRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        audioDuration = (TextView) findViewById(R.id.audio_duration);
        audioLayout = findViewById(R.id.audio_layout);
    }

    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        final AudioMessage audioMessage = (AudioMessage) messageEntity;
        // A length of 5 shows as 5".
        audioDuration.setText(audioMessage.getAudiolength() + "\"");
        // Runs after super.render has hidden the dot, so this line decides the final state; the
        // user's own clips never show it.
        unReadView.setVisibility(!isMine && audioMessage.getReadStatus() == MessageConstant.AUDIO_UNREAD ? View.VISIBLE : View.GONE);
        audioLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = audioMessage.getLocalPath();
                // A missing path, or a local file that no longer exists, falls back to the URL.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    path = audioMessage.getUrl();
                }
                AudioPlayerHandler player = AudioPlayerHandler.getInstance();
                // Comparing paths means that tapping the clip that is playing stops it, while
                // tapping any other clip goes to startPlay.
                if (player.isPlaying() && TextUtils.equals(path, player.getCurrentPlayPath())) {
                    player.stopPlayer();
                } else if (!TextUtils.isEmpty(path)) {
                    player.startPlay(path);
                    // The dot clears only when playback starts. When neither a path nor a URL
                    // exists, a tap changes nothing.
                    audioMessage.setReadStatus(MessageConstant.AUDIO_READED);
                    unReadView.setVisibility(View.GONE);
                }
            }
        });
    }
}
