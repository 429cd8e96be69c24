/*
 * Fills each group-file list row from a message entity. Type 3 messages are treated as images: the
 * adapter loads their URL and shows their name. Type 4 messages are treated as files: the adapter
 * shows an icon picked by file type. Every row also shows the sender's name and a date.
 * getAllImageList gathers the image messages from the adapter's data.
 */
package com.hr.oa.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hr.oa.R;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.utils.DateUtil;
import com.hr.oa.utils.FileUtil;

import java.util.ArrayList;

public class GroupFileAdapter extends BaseListAdapter<MessageEntity, BaseViewHolder> {

    public GroupFileAdapter(Context context) {
        super(context, R.layout.item_group_file, R.drawable.im_default_load_image, 0);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        int pos = helper.getLayoutPosition();
        ImageView im = helper.getView(R.id.imageview);
        if (item.getMsgType() == 3) {
            // The cast assumes a type 3 entry is an ImageMessage. Any other class here throws
            // ClassCastException.
            ImageMessage file = (ImageMessage) getItem(pos);
            // A null, empty or whitespace-only URL skips loading, so the view keeps whatever image
            // it already had.
            if (file.getUrl() != null && !file.getUrl().trim().equals("")) {
                loadWebImage(im, file.getUrl());
            }

            helper.setText(R.id.textview_picname, TextUtils.isEmpty(file.getName()) ? "未命名" : file.getName());
        } else if (item.getMsgType() == 4) {
            FileMessage file = (FileMessage) getItem(pos);
            im.setImageResource(FileUtil.getResByFileType(file.getFiletype()));
            helper.setText(R.id.textview_picname, file.getName());
        }

        ContactModelEntity info = IMContactManager.instance().findContact(item.getFromId());
        // For an unknown sender the username text is left unchanged.
        if (info != null) {
            helper.setText(R.id.textview_username, "来自：" + info.getName());
        }

        // The stored value is in seconds, so 1700 becomes 1700000 milliseconds.
        String date = DateUtil.getDate(item.getUpdated() * 1000l);
        helper.setText(R.id.textview_date, date);
    }

    /**
     * Returns a new list of the ImageMessage entries in adapter order, or an empty list when there
     * are none.
     */
    public ArrayList<ImageMessage> getAllImageList() {
        ArrayList<ImageMessage> gifImgMessageList = new ArrayList();
        for (MessageEntity entity : getData()) {
            if (entity instanceof ImageMessage) {
                gifImgMessageList.add((ImageMessage) entity);
            }
        }
        return gifImgMessageList;
    }
}
