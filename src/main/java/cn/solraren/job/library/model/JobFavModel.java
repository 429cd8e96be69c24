/*
 * Holds one favourite record tying a position to a person by ids; personId has no getter or
 * setter, so code outside this class cannot read it.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * A favourite position record.
 */
public class JobFavModel implements Serializable {
    private long id;
    private long jobId;
    private long personId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

}
