/*
 * Holds the payload of a failed response whose data has a zW_ID key and no inviteNum key.
 * OkGoCallback.parseJsonCode builds it with Convert.fromJson and carries it inside the NetError it
 * throws. Each field has a plain getter and setter with no checks.
 */
package com.hr.oa.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CYingPinModel implements Serializable {
    private int zW_ID;
    private int corP_ID;
    private int p_RES_ID;
    private int id;
    private String riqi;
    private String deL_TYPE;
    private boolean ll;
    private boolean isfilter;


    /**
     * Read from the JSON key job_Id, so a key spelled jobId in the JSON does not fill it.
     */
    @SerializedName("job_Id")
    private int jobId;

    /**
     * Events are parsed into DomainEventsBean, which declares no fields. Each element therefore
     * keeps only its place in the list and none of its content.
     */
    private List<DomainEventsBean> domainEvents;

    public int getZW_ID() {
        return zW_ID;
    }

    public void setZW_ID(int zW_ID) {
        this.zW_ID = zW_ID;
    }

    public int getCorP_ID() {
        return corP_ID;
    }

    public void setCorP_ID(int corP_ID) {
        this.corP_ID = corP_ID;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public boolean isLl() {
        return ll;
    }

    public void setLl(boolean ll) {
        this.ll = ll;
    }

    public boolean isIsfilter() {
        return isfilter;
    }

    public void setIsfilter(boolean isfilter) {
        this.isfilter = isfilter;
    }



    public int getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(int p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getDeL_TYPE() {
        return deL_TYPE;
    }

    public void setDeL_TYPE(String deL_TYPE) {
        this.deL_TYPE = deL_TYPE;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public List<DomainEventsBean> getDomainEvents() {
        return domainEvents;
    }

    public void setDomainEvents(List<DomainEventsBean> domainEvents) {
        this.domainEvents = domainEvents;
    }

    /**
     * Has no fields, so every key inside an event object is dropped when it is parsed.
     */
    public static class DomainEventsBean {

    }
}
