/*
 * Serializable holder of four long ids and a date string, with only getters and setters; unset ids
 * read as 0 and the date reads as null.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;

public class YingPinSetModel implements Serializable{

    private long zW_ID;
    private long corP_ID;
    /**
     * Stored as text and never parsed or checked here.
     */
    private String riqi;
    private long p_RES_ID;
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

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
