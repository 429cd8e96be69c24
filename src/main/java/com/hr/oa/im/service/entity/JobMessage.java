/*
 * Chat message of type 22 describing a job posting, with its fields in a JobEntity mirrored into
 * the JSON content string. parseFromNet wraps an incoming entity and forces the type, parseFromDB
 * checks the type and throws on a mismatch, and two buildForSend overloads create outgoing
 * messages, one of them copying fields from a JobEntity. Every setter writes one field into the
 * entity and then rewrites content from getMessageJsonStr(); analysisContent parses content back
 * into the entity. Several accessors rename entity fields: job name maps to title, address to
 * area, company name to company.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

/**
 * 职位
 */
public class JobMessage extends MessageEntity implements Serializable {

    /**
     * Null only between the MessageEntity constructor and analysisContent; analysisContent always
     * leaves it non-null.
     */
    private JobEntity entity;

    public JobMessage() {
        this.msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        entity = new JobEntity();
    }

    /**
     * Public here, unlike the matching constructors of the other message types; it leaves entity
     * for analysisContent to fill from content.
     */
    public JobMessage(MessageEntity entity) {
        super(entity);
    }

    /**
     * Null content, or a parse that returns null, leaves an empty JobEntity so the accessors have
     * something to read.
     */
    @Override
    public void analysisContent() {
        if (content != null) {
            entity = (JobEntity) getJsonObj(content, JobEntity.class);
        }
        if (entity == null) {
            entity = new JobEntity();
        }
    }

    /**
     * 来自于网络的消息解析
     */
    public static JobMessage parseFromNet(MessageEntity entity) {
        // No type check is made: any entity is accepted and stamped as type 22 with status 3.
        JobMessage linkMessage = new JobMessage(entity);
        linkMessage.setStatus(3);
        linkMessage.setMsgType(22);
        return linkMessage;
    }

    /**
     * 从数据库中解析
     */
    public static JobMessage parseFromDB(MessageEntity entity) {
        // Stored rows must already be type 22; anything else throws a RuntimeException.
        if (entity.getMsgType() != 22) {
            throw new RuntimeException("#JobMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        JobMessage message = new JobMessage(entity);
        return message;
    }

    /**
     * 自己手动生成的
     */
    public static JobMessage buildForSend(long formId, long peerId, int sessionType) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        JobMessage jobMessage = new JobMessage();
        jobMessage.setFromId(formId);
        jobMessage.setToId(peerId);
        jobMessage.setCreated(nowTime);
        jobMessage.setUpdated(nowTime);
        jobMessage.setMsgType(22);
        jobMessage.setSessionType(sessionType);
        jobMessage.setStatus(1);
        jobMessage.buildSessionKey(true);
        return jobMessage;
    }

    /**
     * Same setup as the overload above, plus the job fields copied from entity when it is not
     * null.
     */
    public static JobMessage buildForSend(JobEntity entity, long formId, long peerId, int sessionType) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        JobMessage jobMessage = new JobMessage();
        jobMessage.setFromId(formId);
        jobMessage.setToId(peerId);
        jobMessage.setCreated(nowTime);
        jobMessage.setUpdated(nowTime);
        jobMessage.setMsgType(22);
        jobMessage.setSessionType(sessionType);
        jobMessage.setStatus(1);
        // Each setter below reserializes content, so content is rewritten once per copied field
        // and ends up holding all of them.
        if (entity != null) {
            jobMessage.setSender(entity.getSender());
            jobMessage.setSenderAvatar(entity.getSenderAvatar());
            jobMessage.setReceiver(entity.getReceiver());
            jobMessage.setReceiverAvatar(entity.getReceiverAvatar());
            jobMessage.setJobId(entity.getJobId());
            // Source and target fields are named differently: title becomes job name, area becomes
            // address, company becomes company name.
            jobMessage.setJobName(entity.getTitle());
            jobMessage.setSalary(entity.getSalary());
            jobMessage.setAddress(entity.getArea());
            jobMessage.setYears(entity.getYears());
            jobMessage.setEducation(entity.getEducation());
            jobMessage.setCompanyName(entity.getCompany());
            // Ages are taken from getAgeWithSui, not a plain getter, and JobMessage offers no
            // getter to read them back.
            jobMessage.setAges(entity.getAgeWithSui());
        }
        jobMessage.buildSessionKey(true);
        return jobMessage;
    }

    @Override
    public Object getJsonObj() {
        return entity;
    }

    /**
     * Every setter in this class follows the same pattern: write to entity, then refresh content
     * from the whole entity.
     */
    public void setJobId(long jobId) {
        entity.setJobId(jobId);
        setContent(getMessageJsonStr());
    }

    public long getJobId() {
        return entity.getJobId();
    }

    public String getJobName() {
        return entity.getTitle();
    }

    public void setJobName(String jobName) {
        entity.setTitle(jobName);
        setContent(getMessageJsonStr());
    }

    public void setAges(String ages) {
        entity.setAges(ages);
        setContent(getMessageJsonStr());
    }

    public String getSalary() {
        return entity.getSalary();
    }

    public void setSalary(String salary) {
        entity.setSalary(salary);
        setContent(getMessageJsonStr());
    }

    public String getAddress() {
        return entity.getArea();
    }

    public void setAddress(String address) {
        entity.setArea(address);
        setContent(getMessageJsonStr());
    }

    public String getYears() {
        return entity.getYears();
    }

    public void setYears(String years) {
        entity.setYears(years);
        setContent(getMessageJsonStr());
    }

    public String getEducation() {
        return entity.getEducation();
    }

    public void setEducation(String education) {
        entity.setEducation(education);
        setContent(getMessageJsonStr());
    }

    public String getCompanyName() {
        return entity.getCompany();
    }

    public void setCompanyName(String companyName) {
        entity.setCompany(companyName);
        setContent(getMessageJsonStr());
    }

    public String getSender() {
        return entity.getSender();
    }

    public void setSender(String sender) {
        entity.setSender(sender);
        setContent(getMessageJsonStr());
    }

    public String getReceiver() {
        return entity.getReceiver();
    }

    public void setReceiver(String receiver) {
        entity.setReceiver(receiver);
        setContent(getMessageJsonStr());
    }

    public String getSenderAvatar() {
        return entity.getSenderAvatar();
    }

    public void setSenderAvatar(String senderAvatar) {
        entity.setSenderAvatar(senderAvatar);
        setContent(getMessageJsonStr());
    }

    public String getReceiverAvatar() {
        return entity.getReceiverAvatar();
    }

    public void setReceiverAvatar(String receiverAvatar) {
        entity.setReceiverAvatar(receiverAvatar);
        setContent(getMessageJsonStr());
    }

    /**
     * Prints the wrapped entity followed by the base class's own string form.
     */
    @Override
    public String toString() {
        return "JobMessage{" +
                "entity=" + entity +
                "} " + super.toString();
    }
}
