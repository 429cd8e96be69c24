package com.hr.oa.model;

import java.util.List;

/**
 * /YingPin/JobCheck for a job seeker and a company: flag is false when the seeker has not
 * applied there yet; list holds the company's invitations to the seeker, oldest first.
 */
public class CJobInviteCheckModel {
    private boolean flag;
    private List<ListBean> list;

    public boolean isFlag() {
        return flag;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of list. The field names must match the response keys because Gson maps by name.
     */
    public static class ListBean {
        /**
         * Stays 0 when the key is missing.
         */
        private long jobId;
        private long inviteId;

        public long getJobId() {
            return jobId;
        }

        public long getInviteId() {
            return inviteId;
        }
    }
}
