/*
 * Chat message of type 2 whose audio fields live in an AudioEntity and are mirrored into the JSON
 * content string. Three factories create instances: parseFromNet for incoming entities,
 * parseFromDB for stored rows, and buildForSend for a locally recorded clip. Each setter changes
 * audioEntity and then rewrites content from getMessageJsonStr(), so content and the entity stay
 * in step. The entity is rebuilt from content by analysisContent; the accessors read and write
 * through it.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

public class AudioMessage extends MessageEntity implements Serializable {

    private AudioEntity audioEntity;

    /**
     * A new outgoing message gets a locally unique msgId from SequenceNumberMaker and starts with
     * an empty AudioEntity.
     */
    public AudioMessage() {
        this.msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        audioEntity = new AudioEntity();
    }

    /**
     * Unlike the public constructor, this one leaves audioEntity to analysisContent, which parses
     * it from content.
     */
    private AudioMessage(MessageEntity entity){
        super(entity);
    }

    /**
     * After this runs audioEntity is never null: null content, or a parse that yields null, falls
     * back to an empty AudioEntity.
     */
    public void analysisContent(){
        if(content != null){
            audioEntity = (AudioEntity)getJsonObj(content, AudioEntity.class);
        }
        if(audioEntity == null){
            audioEntity = new AudioEntity();
        }
    }

    /**
     * Any type other than 2 returns null here rather than throwing, so callers must check the
     * result.
     */
    public static AudioMessage parseFromNet(MessageEntity entity){

        if(entity.getMsgType() == 2){
            AudioMessage audioMessage = new AudioMessage(entity);
            audioMessage.setLoadStatus(1);
            audioMessage.setStatus(3);
            audioMessage.setLocalPath("");
            return audioMessage;
        }
        return null;
    }

    /**
     * 从数据库中解析
     */
    public static AudioMessage parseFromDB(MessageEntity entity){
        // Stored rows of the wrong type are rejected with a RuntimeException instead of being
        // returned as null.
        if(entity.getMsgType() != 2){
            throw new RuntimeException("#AudioMessage# parseFromDB,not SHOW_AUDIO_TYPE");
        }
        AudioMessage audioMessage = new AudioMessage(entity);
        return audioMessage;
    }

    /**
     * 自己手动生成的AudioMessage
     */
    public static AudioMessage buildForSend(float audioLen,String audioSavePath,long fromId,PeerEntity peerEntity){
        // The duration is rounded up to whole seconds with a floor of 1: 2.3 gives (int)2.8 = 2,
        // which is below 2.3, so 3; 2.7 gives 3; 0.2 gives 0, raised to 1.
        int tLen = (int) (audioLen + 0.5);
        if(tLen < 1)
            tLen = 1;
        // Catches values that rounding to nearest left too low, turning the result into a ceiling.
        if(tLen < audioLen)
            tLen+=1;

        // Timestamps are whole seconds since the epoch, stored as int.
        int nowTime = (int)(System.currentTimeMillis() / 1000);

        AudioMessage audioMessage = new AudioMessage();
        audioMessage.setFromId(fromId);
        audioMessage.setToId(peerEntity.getPeerId());
        audioMessage.setCreated(nowTime);
        audioMessage.setUpdated(nowTime);
        audioMessage.setMsgType(2);
        audioMessage.setSessionType(peerEntity.getPeerType());
        audioMessage.setLocalPath(audioSavePath);
        audioMessage.setAudiolength(tLen);
        audioMessage.setReadStatus(1);
        audioMessage.setStatus(1);
        audioMessage.setLoadStatus(1);
        // Called last, once sender, recipient and session type are set.
        audioMessage.buildSessionKey(true);

        return audioMessage;
    }

    /**
     * Content is always regenerated from the entity rather than read from the stored field.
     */
    @Override
    public String getContent() {
        return getMessageJsonStr();
    }

    @Override
    public Object getJsonObj() {
        return audioEntity;
    }

    public String getUrl() {
        return audioEntity.getUrl();
    }

    /**
     * Each setter like this one re-serializes the whole entity, so several setter calls in a row
     * rewrite content each time.
     */
    public void setUrl(String url) {
        this.audioEntity.setUrl(url);
        this.setContent(getMessageJsonStr());
    }

    public int getAudiolength() {
        return audioEntity.getDuration();
    }

    public void setAudiolength(int audiolength) {
        this.audioEntity.setDuration(audiolength);
        this.setContent(getMessageJsonStr());
    }

    public int getReadStatus() {
        return audioEntity.getReadStatus();
    }

    public void setReadStatus(int readStatus) {
        this.audioEntity.setReadStatus(readStatus);
        this.setContent(getMessageJsonStr());
    }

    public int getLoadStatus() {
        return audioEntity.getLoadStatus();
    }

    public void setLoadStatus(int loadStatus) {
        this.audioEntity.setLoadStatus(loadStatus);
        this.setContent(getMessageJsonStr());
    }

    public String getLocalPath() {
        return audioEntity.getLocalPath();
    }

    public void setLocalPath(String localPath) {
        this.audioEntity.setLocalPath(localPath);
        this.setContent(getMessageJsonStr());
    }
}
