package com.hr.oa.model;

import java.util.List;

/**
 * /JobInvite/InviteCheck for a company and a job seeker: flag is false when no job invite was
 * sent yet; list holds the ids of the resumes the seeker sent, oldest first.
 */
public class BSendResumeCheckModel {
    /**
     * Stays false when the response has no flag.
     */
    private boolean flag;
    /**
     * Gson leaves this null when the response has no list, so test it for null before use.
     */
    private List<Long> list;

    public boolean isFlag() {
        return flag;
    }

    public List<Long> getList() {
        return list;
    }
}
