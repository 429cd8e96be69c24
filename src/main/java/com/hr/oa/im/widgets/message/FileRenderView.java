/*
 * Shows a file message as a chat bubble, with the file's name, its size and an icon picked from
 * the name's extension. The static inflater picks the sent or received layout, inflates it and
 * records the side and the parent. Android then calls onFinishInflate, which looks up the child
 * views. render can only fill those views after that has happened. getFileView hands out the
 * bubble's container so callers can attach their own handling to it.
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
import com.hr.oa.im.service.entity.FileMessage;

public class FileRenderView extends BaseMsgRenderView {

    private TextView fileName;
    private TextView fileSize;
    private ImageView fileImage;
    private LinearLayout mlinearLayout;

    /**
     * Inflating with the parent but attachToRoot false gives the view the parent's layout params
     * without adding it. The cast only works if the root element of both layouts is this class.
     */
    public static FileRenderView inflater(Context context, ViewGroup viewGroup, boolean isMine) {
        int res = isMine ? R.layout.tt_mine_file_message_item
                : R.layout.tt_other_file_message_item;
        FileRenderView messageRenderView = (FileRenderView) LayoutInflater
                .from(context).inflate(res, viewGroup, false);
        messageRenderView.setMine(isMine);
        messageRenderView.setParentView(viewGroup);
        return messageRenderView;
    }

    public FileRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run once the XML children exist, and render writes to these fields without
        // null checks.
        fileName = (TextView) findViewById(R.id.tv_filename);
        fileSize = (TextView) findViewById(R.id.tv_filesize);
        fileImage = (ImageView) findViewById(R.id.iv_file);
        mlinearLayout = (LinearLayout) findViewById(R.id.ll_file);
    }

    @Override
    public void render(final MessageEntity messageEntity,
                       final ContactModelEntity userEntity, final Context context) {
        // Lets the base class handle the shared bubble state before the file fields are filled in.
        // The cast that follows throws ClassCastException if the entity is not a FileMessage.
        super.render(messageEntity, userEntity, context);
        final FileMessage fileMessage = (FileMessage) messageEntity;
        fileName.setText(fileMessage.getName());
        fileSize.setText(fileMessage.getFilesize());
        setFileImage(fileMessage.getName());

    }

    /**
     * Chooses the icon from the text after the last dot, matched by substring and tested in order.
     * For example, "report.docx" ends in "docx", which contains "do" and so gets the Word icon,
     * and "slides.pptx" matches "pp". A blank name, or a suffix that matches no case, leaves the
     * current image unchanged.
     */
    private void setFileImage(String fileStr) {
        if (fileStr == null || fileStr.trim().equals("")) {
            return;
        }
        String[] strs = fileStr.split("\\.");
        // Guards against an empty split: "..." is not blank, but splitting it yields zero
        // elements, so indexing strs.length - 1 would fail.
        if (strs.length > 0) {
            if (strs[strs.length - 1].contains("do")) {
                fileImage.setImageResource(R.drawable.im_msgchat_word);
            } else if (strs[strs.length - 1].contains("pdf")) {
                fileImage.setImageResource(R.drawable.im_msgchat_pdf);
            } else if (strs[strs.length - 1].contains("pp")) {
                fileImage.setImageResource(R.drawable.im_msgchat_ppt);
            } else if (strs[strs.length - 1].contains("zip")) {
                fileImage.setImageResource(R.drawable.im_msgchat_zip);
            } else if (strs[strs.length - 1].contains("rar")) {
                fileImage.setImageResource(R.drawable.im_msgchat_zip);
            } else if (strs[strs.length - 1].contains("xl")) {
                fileImage.setImageResource(R.drawable.im_msgchat_excel);
            } else if (strs[strs.length - 1].contains("txt")) {
                fileImage.setImageResource(R.drawable.file_type_txt);
            }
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

    /**
     * Returns the bubble's container rather than the whole row, so callers can attach handlers to
     * just the bubble.
     */
    public View getFileView() {
        return mlinearLayout;
    }

}
