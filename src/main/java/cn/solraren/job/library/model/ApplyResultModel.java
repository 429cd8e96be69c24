/*
 * Plain data holder for one application record: numeric ids, a riqi string, two boolean flags,
 * integer type, status and read values, a status time string and an interview_Id of any type. It
 * has no logic; every field is reached through a matching getter and setter, and implementing
 * Serializable lets instances be written with Java serialization.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

public class ApplyResultModel implements Serializable {
    private long zW_ID;
    private long corP_ID;
    private long p_RES_ID;
    private String riqi;
    private boolean ll;
    private boolean isfilter;
    private int deL_TYPE;
    private String status_Time;
    /**
     * Held here as an int, unlike the string status in ApplyModel; this class has no mapping
     * between the two.
     */
    private int yingPin_Status;
    private int statusRead;
    /**
     * Declared as Object, so it takes whatever value is assigned, null included. Java
     * serialization of the whole model succeeds only while that value is itself serializable or
     * null.
     */
    private Object interview_Id;
    private long id;

    public long getZW_ID() {
        return zW_ID;
    }

    public void setZW_ID(long zW_ID) {
        this.zW_ID = zW_ID;
    }

    public long getCorP_ID() {
        return corP_ID;
    }

    public void setCorP_ID(long corP_ID) {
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

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public int getDeL_TYPE() {
        return deL_TYPE;
    }

    public void setDeL_TYPE(int deL_TYPE) {
        this.deL_TYPE = deL_TYPE;
    }

    public String getStatus_Time() {
        return status_Time;
    }

    public void setStatus_Time(String status_Time) {
        this.status_Time = status_Time;
    }

    public int getYingPin_Status() {
        return yingPin_Status;
    }

    public void setYingPin_Status(int yingPin_Status) {
        this.yingPin_Status = yingPin_Status;
    }

    public int getStatusRead() {
        return statusRead;
    }

    public void setStatusRead(int statusRead) {
        this.statusRead = statusRead;
    }

    public Object getInterview_Id() {
        return interview_Id;
    }

    public void setInterview_Id(Object interview_Id) {
        this.interview_Id = interview_Id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
