/*
 * Serializable holder for a task message: a numeric id, title, notes, deadline and a users string.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 任务消息的内容; enddate 为截止时间.
 */
public class TaskEntity implements Serializable {

    /**
     * A primitive int that reads 0 when unset.
     */
    private int taskid;
    private String title;
    private String notes;
    /**
     * A boxed Long, so a missing deadline is null rather than 0; unboxing an unset value throws
     * NullPointerException.
     */
    private Long enddate;
    /**
     * One string; any list format inside it is left to callers.
     */
    private String users;

    public int getTaskid() {
        return taskid;
    }

    public void setTaskid(int taskid) {
        this.taskid = taskid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Long getEnddate() {
        return enddate;
    }

    public void setEnddate(Long enddate) {
        this.enddate = enddate;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
