/*
 * Chat message of type 3 holding image details in an ImageEntity that is mirrored into the JSON
 * content string. Instances come from parseFromNet, parseFromDB, buildForSend for a local photo,
 * buildForward for an existing URL, or straight from a content string. buildForSend also reads the
 * file size and bitmap dimensions through setImageSize. Static TreeMaps keyed by the message id
 * collect image messages across the app; getImageMessageList turns imageMessageMap into a list
 * ordered by creation time and then msgId. Every entity setter rewrites content; the cache width
 * and height do not.
 */
package com.hr.oa.im.service.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;
import com.hr.oa.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

public class ImageMessage extends MessageEntity {

    /**
     * Shared across all instances and keyed by getId(); a second message with the same id replaces
     * the first.
     */
    public static TreeMap<Long, ImageMessage> imageMessageMap = new TreeMap<Long, ImageMessage>();
    public static TreeMap<Long, ImageMessage> hisMessageMap = new TreeMap<Long, ImageMessage>();
    public static TreeMap<Long, ImageMessage> imageMessageMaptemp = new TreeMap<Long, ImageMessage>();
    private static ArrayList<ImageMessage> imageList = null;
    /**
     * Held outside imageEntity, so setting these never rewrites content.
     */
    private int cacheWidth;
    private int cacheHeight;

    public ImageMessage() {
        this.msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        imageEntity = new ImageEntity();
    }

    private ImageEntity imageEntity;

    public void setCacheWidth(int cacheWidth) {
        this.cacheWidth = cacheWidth;
    }

    public void setCacheHeight(int cacheHeight) {
        this.cacheHeight = cacheHeight;
    }

    public int getCacheWidth() {
        return cacheWidth;
    }

    public int getCacheHeight() {
        return cacheHeight;
    }

    /**
     * Whatever type the source entity had, the wrapped message is forced to type 3.
     */
    private ImageMessage(MessageEntity entity) {
        super(entity);
        setMsgType(3);
    }

    /**
     * Builds a message directly from a JSON string; no msgId is assigned here, and imageEntity
     * comes from parsing that string.
     */
    public ImageMessage(String content) {
        this.content = content;
        this.analysisContent();
    }


    @Override
    public void analysisContent() {
        if (content != null) {
            imageEntity = (ImageEntity) this.getJsonObj(content, ImageEntity.class);
        }
        if (imageEntity == null) {
             imageEntity = new ImageEntity();
        }
    }

    /**
     * 来自于网络的消息解析
     */
    public static ImageMessage parseFromNet(MessageEntity entity) {
        // Unlike the audio and file parsers, a wrong type throws here instead of returning null.
        if (entity.getMsgType() != 3) {
            throw new RuntimeException("no image type!");
        }
        ImageMessage imageMessage = new ImageMessage(entity);
        imageMessage.setLoadStatus(1);
        imageMessage.setStatus(3);
        return imageMessage;
    }

    /**
     * 来自于DB的消息解析
     */
    public static ImageMessage parseFromDB(MessageEntity entity) {
        if (entity.getMsgType() != 3) {
            throw new RuntimeException("#ImageMessage# parseFromDB,not SHOW_IMAGE_TYPE");
        }
        ImageMessage imageMessage = new ImageMessage(entity);
        // A stored load status of 2 is turned back to 1; every other value is kept as stored.
        if (imageMessage.getLoadStatus() == 2) {
            imageMessage.setLoadStatus(1);
        }
        return imageMessage;
    }

    /**
     * 自己手动生成的ImageMessage
     */
    public static ImageMessage buildForSend(String takePhotoSavePath, long fromId, PeerEntity peerEntity) {
        ImageMessage imageMessage = new ImageMessage();
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        imageMessage.setFromId(fromId);
        imageMessage.setToId(peerEntity.getPeerId());
        imageMessage.setUpdated(nowTime);
        imageMessage.setCreated(nowTime);
        imageMessage.setPath(takePhotoSavePath);
        imageMessage.setMsgType(3);
        imageMessage.setSessionType(peerEntity.getPeerType());
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        // Sent images always start with this fixed default name, whatever the file is called.
        imageMessage.setName("未命名.jpg");
        // Reads size and dimensions from the file at the path set above, so it must follow
        // setPath.
        setImageSize(imageMessage);
        imageMessage.buildSessionKey(true);

        return imageMessage;
    }

    /**
     * 转发图片
     */
    public static ImageMessage buildForward(String url) {
        // Carries only a URL, timestamps, type and statuses: no sender, recipient, session type or
        // session key is set here.
        ImageMessage imageMessage = new ImageMessage();
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        imageMessage.setUpdated(nowTime);
        imageMessage.setCreated(nowTime);
        imageMessage.setUrl(url);
        imageMessage.setMsgType(3);
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        return imageMessage;
    }

    //写入图片的文件大小和宽高

    private static void setImageSize(ImageMessage imageMessage) {
        // Does nothing for a null message or a null or blank path, leaving size and dimensions
        // unset.
        if (imageMessage == null || imageMessage.getPath() == null || imageMessage.getPath().trim().equals("")) {
            return;
        }
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for an unreadable image, in which case only the file size is
            // recorded.
            bitmap = BitmapFactory.decodeFile(imageMessage.getPath());
            File file = new File(imageMessage.getPath());
            // Any exception below is swallowed, so fields set before it stay and the rest are left
            // empty.
            if (file.exists()) {
                long size = file.length();
                String length = FileUtil.convertFileSize(size);
                imageMessage.setFilesize(length);
            }
            if (bitmap != null) {
                imageMessage.setImageheight(bitmap.getHeight());
                imageMessage.setImagewidth(bitmap.getWidth());
            }
        } catch (Exception e) {
        }
    }

    private static int getBitmapSize(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 19) {
            return bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        } else {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }

    public static synchronized void addToImageMessageList(ImageMessage imageMessage) {
        try {
            // Null messages and messages without an id are ignored; the call is synchronized on
            // the class.
            if (imageMessage != null && imageMessage.getId() != null)
                imageMessageMap.put(imageMessage.getId(), imageMessage);
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new list on each call, reassigns the static imageList, and sorts it with
     * MessageTimeComparator.
     */
    public static ArrayList<ImageMessage> getImageMessageList() {
        imageList = new ArrayList<>();
        Iterator<Long> iterator = imageMessageMap.keySet().iterator();
        while (iterator.hasNext()) {
            imageList.add(imageMessageMap.get(iterator.next()));
        }
        // Earlier creation times sort first, with msgId breaking ties.
        Collections.sort(imageList, new MessageTimeComparator());
        return imageList;
    }


    /**
     * Empties imageMessageMap and hisMessageMap; imageMessageMaptemp and imageList are left as
     * they are.
     */
    public static synchronized void clearImageMessageList() {
        imageMessageMap.clear();
        hisMessageMap.clear();
    }

    /**
     * Orders by created, then msgId, returning their difference: created 100 against 105 gives -5,
     * so the first comes earlier; equal times with msgId 7 against 3 gives 4, so msgId 3 comes
     * first.
     */
    public static class MessageTimeComparator implements Comparator<MessageEntity> {

        @Override
        public int compare(MessageEntity lhs, MessageEntity rhs) {
            int status;
            if (lhs.getCreated() == rhs.getCreated()) {
                Log.i("qch", "创建时间相等，比较msgid");
                status = lhs.getMsgId() - rhs.getMsgId();
            } else {
                Log.i("qch", "创建时间不相等，比较getCreated");
                status = lhs.getCreated() - rhs.getCreated();
            }
            return status;
        }
    }

    /**
     * Content is regenerated from imageEntity on each read.
     */
    @Override
    public String getContent() {
        return getMessageJsonStr();
    }

    @Override
    public Object getJsonObj() {
        return imageEntity;
    }

    /**
     * The path is stored in the entity's local field.
     */
    public String getPath() {
        return imageEntity.getLocal();
    }

    /**
     * Setters update imageEntity and then reserialize it into content, keeping the two in step.
     */
    public void setPath(String path) {
        this.imageEntity.setLocal(path);
        setContent(getMessageJsonStr());
    }

    public String getUrl() {
        return imageEntity.getUrl();
    }

    public void setUrl(String url) {
        this.imageEntity.setUrl(url);
        this.setContent(getMessageJsonStr());
    }

    public int getLoadStatus() {
        return imageEntity.getLoadStatus();
    }

    public void setLoadStatus(int loadStatus) {
        this.imageEntity.setLoadStatus(loadStatus);
        this.setContent(getMessageJsonStr());
    }

    public String getName() {
        return imageEntity.getName();
    }

    public void setName(String title) {
        this.imageEntity.setName(title);
        this.setContent(getMessageJsonStr());
    }
    public String getSrcLocalPath() {
        return imageEntity.getSrcLocalPath();
    }

    public void setSrcLocalPath(String localPath) {
        this.imageEntity.setSrcLocalPath(localPath);
        this.setContent(getMessageJsonStr());
    }
    public String getFilesize() {
        return imageEntity.getFilesize();
    }

    public void setFilesize(String filesize) {
        this.imageEntity.setFilesize(filesize);
        this.setContent(getMessageJsonStr());
    }

    public int getImagewidth() {
        return imageEntity.getImagewidth();
    }

    public void setImagewidth(int imagewidth) {
        this.imageEntity.setImagewidth(imagewidth);
        this.setContent(getMessageJsonStr());
    }

    public int getImageheight() {
        return imageEntity.getImageheight();
    }

    public void setImageheight(int imageheight) {
        this.imageEntity.setImageheight(imageheight);
        this.setContent(getMessageJsonStr());
    }
}
