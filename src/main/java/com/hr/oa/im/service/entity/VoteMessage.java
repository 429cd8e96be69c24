/*
 * Wraps a chat message of type 8 whose content holds vote details in a VoteEntity: a box id, a
 * title and an end date string. Setters update voteEntity and then replace content with
 * getMessageJsonStr(), and analysisContent restores voteEntity from content. buildForSend copies
 * only the non-null fields of a supplied VoteEntity and turns its end time from epoch seconds into
 * a labelled display string.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 投票
 */

public class VoteMessage extends MessageEntity implements Serializable {

    /**
     * Leaves voteEntity unset in this class until analysisContent runs.
     */
    public VoteMessage(MessageEntity msgInfo) {
        super(msgInfo);
    }

    public VoteMessage() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        voteEntity=new VoteEntity();
    }

    private VoteEntity voteEntity;

    @Override
    public void analysisContent() {
        // Null content skips parsing; a null result falls back to an empty entity.
        if(content != null){
            voteEntity = (VoteEntity) getJsonObj(content,VoteEntity.class);
        }
        if(voteEntity == null){
            voteEntity = new VoteEntity();
        }
    }

    public static VoteMessage parseFromNet(MessageEntity entity) {
        VoteMessage voteMessage = new VoteMessage(entity);

        voteMessage.setStatus(3);
        voteMessage.setMsgType(8);

        return voteMessage;
    }

    public static VoteMessage parseFromDB(MessageEntity entity){
        // Only type 8 records are accepted; any other type throws.
        if(entity.getMsgType() != 8){
            throw new RuntimeException("#VoteMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        VoteMessage voteMessage = new VoteMessage(entity);
        return voteMessage;
    }

    @Override
    public Object getJsonObj() {
        return voteEntity;
    }


    public static VoteMessage buildForSend(VoteEntity entity, long formId, long peerId, int sessionType){
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        VoteMessage voteMessage = new VoteMessage();
        voteMessage.setFromId(formId);
        voteMessage.setToId(peerId);
        voteMessage.setCreated(nowTime);
        voteMessage.setUpdated(nowTime);
        voteMessage.setMsgType(8);
        voteMessage.setSessionType(sessionType);
        voteMessage.setStatus(1);
        if (entity != null)
        {
            // Each field is copied only when present, so a null field stays unset rather than
            // overwriting anything.
            if (entity.getBoxId() != null)
            {
                voteMessage.setBoxId(entity.getBoxId());
            }    
            if (entity.getTitle() != null)
            {
                voteMessage.setTitle(entity.getTitle());
            }    
            if (entity.getEnddate() != null)
            {
                String time = entity.getEnddate();
                // The end date must be numeric epoch seconds, or Long.valueOf throws
                // NumberFormatException; e.g. "60" becomes 60,000 ms.
                long endtime = (Long.valueOf(time)) * 1000L;
                // The stored end date becomes a display string with a fixed Chinese label rather
                // than the raw seconds, so getEnddate later returns that formatted text.
                voteMessage.setEnddate("截至时间：" + getDate_nosecond2(endtime));
            }            
        }
        voteMessage.buildSessionKey(true);
        return voteMessage;
    }

    public String getBoxId() {
        return voteEntity.getBoxId();
    }

    public void setBoxId(String boxId) {
        voteEntity.setBoxId(boxId);
        setContent(getMessageJsonStr());
    }

    public String getTitle() {
        return voteEntity.getTitle();
    }

    public void setTitle(String title) {
        voteEntity.setTitle(title);
        setContent(getMessageJsonStr());
    }

    public String getEnddate() {
        return voteEntity.getEnddate();
    }

    public void setEnddate(String enddate) {
        voteEntity.setEnddate(enddate);
        setContent(getMessageJsonStr());
    }

    /**
     * A null time gives an empty string; otherwise the milliseconds are formatted as
     * year-month-day hour:minute in the default time zone, dropping seconds.
     */
    public static String getDate_nosecond2(Long time) {
        String s;
        if (time == null)
            s = "";
        else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            s = sdf.format(time);
        }
        return s;
    }
}
