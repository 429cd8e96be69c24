package com.hr.oa.model;

import java.io.Serializable;

/**
 * One resume in a user's resume list; status "0" marks the public (default) resume, "1" a hidden one.
 */
public class SimpleResModel implements Serializable {
    private long id;
    private String name;
    /**
     * A string, not a number. Compare it with "0" or "1" through equals.
     */
    private String status;
    /**
     * The field name must match the JSON key because Gson maps by name, whatever the getter is
     * called.
     */
    private boolean isAudit;//审核通过
    private boolean isComplete;//完整

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIsAudit() {
        return isAudit;
    }

    public boolean isIsComplete() {
        return isComplete;
    }
}
