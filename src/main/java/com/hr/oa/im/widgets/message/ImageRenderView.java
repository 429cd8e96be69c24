/*
 * Made by its static inflater like the other rows. render picks one source for the picture and
 * hands it to Universal Image Loader, after resetting the view to a placeholder.
 */
package com.hr.oa.im.widgets.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.entity.ImageMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * Picture bubble: the local file while it exists (own pictures, before and after upload), else
 * the picture's URL.
 */
public class ImageRenderView extends BaseMsgRenderView {
    private ImageView messageImage;

    public static ImageRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int layout = isMine ? R.layout.tt_mine_image_message_item : R.layout.tt_other_image_message_item;
        ImageRenderView view = (ImageRenderView) LayoutInflater.from(context).inflate(layout, viewGroup, false);
        view.setMine(isMine);
        view.setParentView(viewGroup);
        return view;
    }

    public ImageRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageImage = (ImageView) findViewById(R.id.message_image);
    }

    @Override
    public void render(MessageEntity messageEntity, ContactModelEntity userEntity, Context ctx) {
        super.render(messageEntity, userEntity, ctx);
        ImageMessage imageMessage = (ImageMessage) messageEntity;
        String uri = null;
        if (!TextUtils.isEmpty(imageMessage.getPath()) && new File(imageMessage.getPath()).exists()) {
            uri = "file://" + imageMessage.getPath();
        } else if (!TextUtils.isEmpty(imageMessage.getUrl())) {
            uri = imageMessage.getUrl();
        }
        // The placeholder is set on every render, so a reused row never keeps the last picture,
        // either while the new one loads or when there is no source.
        messageImage.setImageResource(R.drawable.im_default_load_image);
        // When the loader has not been set up, or there is no source, the placeholder stays.
        if (uri != null && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(uri, messageImage);
        }
    }

    /**
     * Gives callers the picture view so they can attach their own handlers.
     */
    public ImageView getMessageImage() {
        return messageImage;
    }
}
