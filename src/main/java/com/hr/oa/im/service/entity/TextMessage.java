/*
 * Wraps a plain text chat message of type 1 whose content holds a TextEntity with the text, an
 * encoding, an at-all flag and a comma-separated list of mentioned user ids. Setters update
 * textEntity and then replace content with getMessageJsonStr(), and analysisContent restores
 * textEntity from content. The mention list is written from a List<Long> and read back as
 * Integers, so the two helpers at the end convert in opposite directions.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TextMessage extends MessageEntity implements Serializable{

    /**
     * Must be non-null before any accessor runs; assigned by the no-arg and String constructors,
     * or by analysisContent.
     */
    private TextEntity textEntity;
    public TextMessage() {
        super();
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();

        textEntity = new TextEntity();
    }

    /**
     * Leaves textEntity unassigned in this class until analysisContent runs.
     */
    public TextMessage(MessageEntity msgInfo) {
        super(msgInfo);
    }

    public TextMessage(String content)
    {
        // Sets content first and parses it at once; this constructor assigns no msgId.
        this.content = content;
        analysisContent();
    }

    @Override
    public void analysisContent(){
        // Null content skips parsing, and a null parse result falls back to an empty entity.
        if(content != null){
            textEntity = (TextEntity)getJsonObj(content,TextEntity.class);
        }
        if (textEntity == null) {
            textEntity = new TextEntity();
        }


    }

    public static TextMessage parseFromNet(MessageEntity entity){
        TextMessage textMessage = new TextMessage(entity);

        // Incoming messages are forced to status 3 and type 1.
        textMessage.setStatus(3);
        textMessage.setMsgType(1);

        return textMessage;
    }

    /**
     * 数据库中读取消息记录
     *
     */
    public static TextMessage parseFromDB(MessageEntity entity){
        // Any stored type other than 1 throws instead of producing a message.
        if(entity.getMsgType() != 1){
            throw new RuntimeException("#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        TextMessage textMessage = new TextMessage(entity);
        return textMessage;
    }

    /**
     * 构造发送的消息
     */
    public static TextMessage buildForSend(long fromId,long toId,int sessionType){
        TextMessage textMessage = new TextMessage();

        // Epoch seconds truncated to int, e.g. 1,234,567,890,123 ms gives 1,234,567,890.
        int nowTime = (int) (System.currentTimeMillis() / 1000);

        textMessage.setFromId(fromId);
        textMessage.setToId(toId);
        textMessage.setUpdated(nowTime);
        textMessage.setCreated(nowTime);
        textMessage.setGIfEmo(true);
        textMessage.setSessionType(sessionType);
        textMessage.setMsgType(1);
        textMessage.setStatus(1);
        textMessage.buildSessionKey(true);

        return textMessage;
    }
    @Override
    public Object getJsonObj(){
        return textEntity;
    }
    /**
     * 需要展示的文字内容
     */
    @Override
    public String getContent(){
        return content;
    }

    /**
     * Returns this so calls can be chained, e.g. buildForSend(...).setTextContent(text).
     */
    public TextMessage setTextContent(String context){
        textEntity.setContent(context);
        setContent(getMessageJsonStr());
        return this;
    }

    public String getTextContent(){
        return textEntity.getContent();
    }

    public String getEncode(){
        return textEntity.getEncode();
    }

    public TextMessage setEncode(String encode){
        textEntity.setEncode(encode);
        setContent(getMessageJsonStr());
        return this;
    }

    public Boolean isAtAll() {
        return textEntity.isAtAll();
    }

    public void setAtAll(Boolean atAll) {
        textEntity.setAtAll(atAll);
        setContent(getMessageJsonStr());
    }

    public void setTextAtUserList(List<Long> list)
    {
        // A null or empty list leaves the mention field and content unchanged.
        if (list != null && list.size() > 0)
        {
            String startUserList = "";
            for (Long i : list)
            {
                // Adds a comma before every id but the first, e.g. [3, 7] gives "3,7".
                if (!startUserList.trim().equals(""))
                {
                    startUserList += ",";
                }
                startUserList += i;
            }

            textEntity.setAtUserList(startUserList);
            setContent(getMessageJsonStr());
        }

    }


    public ArrayList<Integer> getTextAtUserList()
    {
        // Yields null if the field is null or any part fails to parse as an int, such as an empty
        // string, which split turns into one empty part, or an id outside int range.
        String str = textEntity.getAtUserList();
        if (str != null)
        {
            String[] strArr = str.split(",");
            if (strArr != null && strArr.length > 0)
            {
                try
                {
                    ArrayList<Integer> list = new ArrayList<Integer>();
                    for (String i : strArr)
                    {
                        list.add(Integer.parseInt(i));
                    }

                    return list;
                }
                catch (Exception e)
                {
                }
            }
        }

        return null;
    }

}
