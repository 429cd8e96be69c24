/*
 * Holds a type 7 message whose content is the JSON form of a PostEntity carrying text, an encode
 * value, an at-all flag and a comma-separated at-user list. Each setter changes the entity and
 * then rebuilds content, so content follows the entity. buildForSend makes an outgoing message,
 * while parseFromNet and parseFromDB wrap received or stored ones.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PostMessage extends MessageEntity implements Serializable {
    private PostEntity postEntity;

    /**
     * #doc确保id的全局唯一
     */
    public PostMessage(){
        super();
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        this.postEntity=new PostEntity();
    }
    public PostMessage(MessageEntity entity) {
        super(entity);
    }

    /**
     * Content must be set before analysisContent parses it; unlike NotifyMessage, parsing here
     * renders no display text.
     */
    public PostMessage(String content){
        this.content=content;
        this.analysisContent();
    }

    /**
     * Falls back to an empty PostEntity when content is null or parses to null, so the getters
     * have an entity to read.
     */
    @Override
    public void analysisContent(){
        if(content!=null){
            this.postEntity=(PostEntity)getJsonObj(content,PostEntity.class);
        }
        if(postEntity==null){
            postEntity=new PostEntity();
        }
    }

    public static PostMessage parseFromNet(MessageEntity baseMessage){
        PostMessage textMessage = new PostMessage(baseMessage);
        textMessage.setStatus(3);
        textMessage.setMsgType(7);
        return textMessage;
    }

    public static PostMessage parseFromDB(MessageEntity baseMessage){
        if(baseMessage.getMsgType()!=7){
            throw new RuntimeException("#PostMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        PostMessage textMessage = new PostMessage(baseMessage);
        return textMessage;
    }

    /**
     * Sets only addressing, time in whole seconds, the GIfEmo flag, type 7, status 1 and the
     * session key; no text is set until setTextContent or the other setters are called.
     */
    public static PostMessage buildForSend(long fromId, long toId, int sessionType) {

        PostMessage textMessage = new PostMessage();
        // 设置基本属性 fromId,toId,sessionType,status,type,time
        int nowTime = (int) (System.currentTimeMillis() / 1000);

        textMessage.setFromId(fromId);
        textMessage.setToId(toId);
        textMessage.setUpdated(nowTime);
        textMessage.setCreated(nowTime);
        textMessage.setGIfEmo(true);
        textMessage.setSessionType(sessionType);
        textMessage.setMsgType(7);

        textMessage.setStatus(1);
        textMessage.buildSessionKey(true);
        return textMessage;
    }

    @Override
    public Object getJsonObj(){
        return postEntity;
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * Returns this so setters can be chained after buildForSend.
     */
    public PostMessage setTextContent(String context){
        this.postEntity.setContent(context);
        this.setContent(this.getMessageJsonStr());
        return this;
    }

    public String getTextContent(){
        return this.postEntity.getContent();
    }

    public String getEncode(){
        return this.postEntity.getEncode();
    }

    public PostMessage setEncode(String encode){
        this.postEntity.setEncode(encode);
        this.setContent(this.getMessageJsonStr());
        return this;
    }

    public Boolean isAtAll(){
        return this.postEntity.isAtAll();
    }

    public void setAtAll(Boolean isAll){
        this.postEntity.setAtAll(isAll);
        this.setContent(this.getMessageJsonStr());
    }

    /**
     * Joins ids with commas, so [3, 8] becomes 3,8; a null or empty list leaves the stored list
     * and content unchanged.
     */
    public void setTextAtUserList(List<Long> userList){
        if (userList != null && userList.size() > 0) {
            String atUserList = "";
            for (Iterator<Long> iterator =userList.iterator();iterator.hasNext();){
                Long id=iterator.next();
                if (!atUserList.trim().equals("")){
                    atUserList += ",";
                }
                atUserList+=id;
            }
            this.postEntity.setAtUserList(atUserList);
            this.setContent(this.getMessageJsonStr());
        }
    }

    /**
     * Splits the stored list on commas and parses each part as an Integer; any part that fails to
     * parse makes the whole result null, as does a missing list.
     */
    public ArrayList<Integer> getTextAtUserList(){
        String atUserList=this.postEntity.getAtUserList();
        if (atUserList !=null){
            String[] iDStringList=atUserList.split(",");
            if (iDStringList !=null && iDStringList.length>0){
                try {
                    ArrayList<Integer> idList=new ArrayList<>();
                    for (String id:iDStringList){
                        idList.add(Integer.parseInt(id));
                    }
                    return idList;
                }catch (Exception ex){

                }
            }
        }
        return null;
    }
}
