/*
 * Chat message of type 4 carrying a file description in a FileEntity that is mirrored into the
 * JSON content string. parseFromNet and parseFromDB wrap an existing MessageEntity, while
 * buildForSend fills name, path, size and extension from a local File. Every setter updates
 * fileEntity and then rewrites content from getMessageJsonStr(), and analysisContent goes the
 * other way, parsing content back into fileEntity.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.File;
import java.io.Serializable;

public class FileMessage extends MessageEntity implements Serializable {

    private FileEntity fileEntity;

    /**
     * New outgoing messages take a locally unique msgId from SequenceNumberMaker.
     */
    public FileMessage() {
        this.msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        fileEntity = new FileEntity();
    }

    private FileMessage(MessageEntity entity){
        super(entity);
    }

    /**
     * Leaves fileEntity non-null: null content or a null parse result yields an empty FileEntity.
     */
    public void analysisContent(){
        if(content != null){
            fileEntity = (FileEntity)getJsonObj(content, FileEntity.class);
        }
        if(fileEntity == null){
            fileEntity = new FileEntity();
        }
    }

    /**
     * Returns null for any type other than 4; a match gets status 3 and an empty local path.
     */
    public static FileMessage parseFromNet(MessageEntity entity){

        if(entity.getMsgType() == 4){
            FileMessage fileMessage = new FileMessage(entity);
            fileMessage.setStatus(3);
            fileMessage.setLocalPath("");
            return fileMessage;
        }
        return null;
    }

    /**
     * 从数据库中解析
     */
    public static FileMessage parseFromDB(MessageEntity entity){
        // Throws for any type other than 4 instead of returning null.
        if(entity.getMsgType() != 4){
            throw new RuntimeException("#FileMessage# parseFromDB,not SHOW_AUDIO_TYPE");
        }
        FileMessage fileMessage = new FileMessage(entity);
        return fileMessage;
    }

    /**
     * 自己手动生成的FileMessage
     */
    public static FileMessage buildForSend(File file,long fromId,long peerId,int sessionType){
        // Creation and update times are the same whole-second int timestamp.
        int nowTime = (int)(System.currentTimeMillis() / 1000);
        FileMessage fileMessage = new FileMessage();
        fileMessage.setFromId(fromId);
        fileMessage.setToId(peerId);
        fileMessage.setCreated(nowTime);
        fileMessage.setUpdated(nowTime);
        fileMessage.setMsgType(4);
        fileMessage.setSessionType(sessionType);
        fileMessage.setStatus(1);
        // A null or missing file leaves path, name, size and type unset, but the message is still
        // built.
        if (file != null && file.exists()) {
            fileMessage.setLocalPath(file.getAbsolutePath());
            fileMessage.setName(file.getName());
            // Size is in whole kilobytes plus one, computed as an int before joining the empty
            // string: 2048 bytes gives 2 + 1 = "3", and an empty file gives "1".
            fileMessage.setFilesize((int) (file.length() / 1024) + 1 + "");
            // The text after the last dot becomes the type, so "report.pdf" gives "pdf"; a name
            // with no dot yields the whole name.
            String[] types = file.getName().split("\\.");
            // A name made only of dots splits into an empty array, which this guard skips.
            if (types.length > 0) {
                fileMessage.setFiletype(types[types.length - 1]);
            }
        }
        // Built last, after sender, recipient and session type are in place.
        fileMessage.buildSessionKey(true);
        return fileMessage;
    }

    @Override
    public String getContent() {
        return getMessageJsonStr();
    }

    @Override
    public Object getJsonObj() {
        return fileEntity;
    }

    public String getName() {
        return fileEntity.getName();
    }

    /**
     * Each setter rewrites content from the full entity, so content always reflects the latest
     * field values.
     */
    public void setName(String name) {
        this.fileEntity.setName(name);
        setContent(getMessageJsonStr());
    }

    public String getUrl() {
        return fileEntity.getUrl();
    }

    public void setUrl(String url) {
        this.fileEntity.setUrl(url);
        setContent(getMessageJsonStr());
    }

    public String getFiletype() {
        return fileEntity.getFiletype();
    }

    public void setFiletype(String filetype) {
        this.fileEntity.setFiletype(filetype);
        setContent(getMessageJsonStr());
    }

    public String getFilesize() {
        return fileEntity.getFilesize();
    }

    public void setFilesize(String filesize) {
        this.fileEntity.setFilesize(filesize);
        setContent(getMessageJsonStr());
    }

    public String getLocalPath() {
        return fileEntity.getLocalPath();
    }

    public void setLocalPath(String localPath) {
        this.fileEntity.setLocalPath(localPath);
        setContent(getMessageJsonStr());
    }

}
