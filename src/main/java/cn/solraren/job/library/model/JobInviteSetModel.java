/*
 * Carries the fields of one invitation setting record: the job, p_ and p_RES_ ids, the status
 * time, the invitation status and its read state, and the record's own id. It has no logic. Each
 * getter returns the field exactly as the setter or deserialization left it, with longs at 0 and
 * strings null until set.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

public class JobInviteSetModel implements Serializable {
    private long job_ID;
    private long p_ID;
    private long p_RES_ID;
    /**
     * Stored as text and never parsed here. Unlike InviteModel.formatTime, nothing in this class
     * checks its format.
     */
    private String status_Time;
    private String invited_Status;
    private String statusRead;
    private long id;

    public long getJob_ID() {
        return job_ID;
    }

    public void setJob_ID(long job_ID) {
        this.job_ID = job_ID;
    }

    public long getP_ID() {
        return p_ID;
    }

    public void setP_ID(long p_ID) {
        this.p_ID = p_ID;
    }

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getStatus_Time() {
        return status_Time;
    }

    public void setStatus_Time(String status_Time) {
        this.status_Time = status_Time;
    }

    public String getInvited_Status() {
        return invited_Status;
    }

    public void setInvited_Status(String invited_Status) {
        this.invited_Status = invited_Status;
    }

    public String getStatusRead() {
        return statusRead;
    }

    public void setStatusRead(String statusRead) {
        this.statusRead = statusRead;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
