/*
 * Wraps a chat message of type 23 carrying job listing details in a JobEntity, built for sending
 * either empty or copied from an existing JobEntity. Every setter writes one JobEntity field and
 * then replaces content with getMessageJsonStr(), while analysisContent rebuilds the entity from
 * content. Several message-level names map onto differently named entity fields: jobName to title,
 * address to area and companyName to company. The class has no parseFromNet or parseFromDB, so
 * received or stored records reach it through the copying constructor.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

/**
 * 简历
 */

public class TempJobMessage extends MessageEntity implements Serializable {

    /**
     * Leaves entity unassigned in this class until analysisContent runs, and the accessors
     * dereference it directly.
     */
    public TempJobMessage(MessageEntity msgInfo) {
        super(msgInfo);
    }

    public TempJobMessage() {
        // The implicit super() runs first; then a local unique id and an empty entity are set so
        // the setters in buildForSend have a target.
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
        entity=new JobEntity();
    }

    /**
     * Declared after the constructors but has no initializer, so it keeps whatever the
     * constructors or analysisContent assign.
     */
    private JobEntity entity;

    @Override
    public void analysisContent() {
        // Null content skips parsing, and a null parse result is replaced by an empty entity.
        if(content != null){
            entity = (JobEntity) getJsonObj(content,JobEntity.class);
        }
        if(entity == null){
            entity = new JobEntity();
        }
    }

    @Override
    public Object getJsonObj() {
        return entity;
    }


    /**
     * No job setter is called here, so the entity stays empty.
     */
    public static TempJobMessage buildForSend(long formId, long peerId, int sessionType) {
        // Epoch seconds truncated to int, e.g. 1,234,567,890,123 ms gives 1,234,567,890.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        TempJobMessage jobMessage = new TempJobMessage();
        jobMessage.setFromId(formId);
        jobMessage.setToId(peerId);
        jobMessage.setCreated(nowTime);
        jobMessage.setUpdated(nowTime);
        jobMessage.setMsgType(23);
        jobMessage.setSessionType(sessionType);
        jobMessage.setStatus(1);
        jobMessage.buildSessionKey(true);
        return jobMessage;
    }

    public static TempJobMessage buildForSend(JobEntity jobEntity,long formId, long peerId, int sessionType) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        TempJobMessage jobMessage = new TempJobMessage();
        jobMessage.setFromId(formId);
        jobMessage.setToId(peerId);
        jobMessage.setCreated(nowTime);
        jobMessage.setUpdated(nowTime);
        jobMessage.setMsgType(23);
        jobMessage.setSessionType(sessionType);
        jobMessage.setStatus(1);
        // A null jobEntity gives the same result as the three-argument overload; otherwise each
        // field is copied through a setter, regenerating content once per field.
        if(jobEntity!=null){
            jobMessage.setSender(jobEntity.getSender());
            jobMessage.setSenderAvatar(jobEntity.getSenderAvatar());
            jobMessage.setReceiver(jobEntity.getReceiver());
            jobMessage.setReceiverAvatar(jobEntity.getReceiverAvatar());
            jobMessage.setJobId(jobEntity.getJobId());
            jobMessage.setJobName(jobEntity.getTitle());
            jobMessage.setSalary(jobEntity.getSalary());
            jobMessage.setAddress(jobEntity.getArea());
            jobMessage.setYears(jobEntity.getYears());
            jobMessage.setEducation(jobEntity.getEducation());
            jobMessage.setCompanyName(jobEntity.getCompany());
            // Ages comes from getAgeWithSui, and this class has no matching getter to read it
            // back.
            jobMessage.setAges(jobEntity.getAgeWithSui());
        }
        jobMessage.buildSessionKey(true);
        return jobMessage;
    }

    /**
     * Like every setter below, it writes one field and then rebuilds content from scratch.
     */
    public void setJobId(long id) {
       entity.setJobId(id);
        setContent(getMessageJsonStr());
    }
    public long getJobId() {
      return   entity.getJobId();
    }

    public String getJobName() {
        return entity.getTitle();
    }

    public void setJobName(String name) {
        entity.setTitle(name);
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

    /**
     * The value is stored in the entity's area field.
     */
    public void setAddress(String salary) {
        entity.setArea(salary);
        setContent(getMessageJsonStr());
    }

    public String getYears() {
        return entity.getYears();
    }

    public void setYears(String salary) {
        entity.setYears(salary);
        setContent(getMessageJsonStr());
    }

    public String getEducation() {
        return entity.getEducation();
    }

    public void setEducation(String salary) {
        entity.setEducation(salary);
        setContent(getMessageJsonStr());
    }

    public String getCompanyName() {
        return entity.getCompany();
    }

    public void setCompanyName(String salary) {
        entity.setCompany(salary);
        setContent(getMessageJsonStr());
    }

    public String getSender() {
        return entity.getSender();
    }

    public void setSender(String salary) {
        entity.setSender(salary);
        setContent(getMessageJsonStr());
    }

    public String getReceiver() {
        return entity.getReceiver();
    }

    public void setReceiver(String salary) {
        entity.setReceiver(salary);
        setContent(getMessageJsonStr());
    }

    public String getSenderAvatar() {
        return entity.getSenderAvatar();
    }

    public void setSenderAvatar(String salary) {
        entity.setSenderAvatar(salary);
        setContent(getMessageJsonStr());
    }

    public String getReceiverAvatar() {
        return entity.getReceiverAvatar();
    }

    public void setReceiverAvatar(String salary) {
        entity.setReceiverAvatar(salary);
        setContent(getMessageJsonStr());
    }

    public JobEntity getEntity() {
        return entity;
    }

    /**
     * Replaces the entity without calling setContent, unlike the field setters; content is
     * regenerated only when a field setter next runs.
     */
    public void setEntity(JobEntity entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        // Prints the entity followed by the base class's own toString output.
        return "JobMessage{" +
                "entity=" + entity +
                "} " + super.toString();
    }
}
