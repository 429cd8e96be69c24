/*
 * Gson-mapped holder for the response to adding a job invite: the JSON key "obj" fills the nested
 * invite record, and inviteNum holds a count read from its own key. Both types are Serializable,
 * and serializing the inner record also writes the enclosing instance it belongs to.
 */
package cn.solraren.job.library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("All")
public class AddJobInviteModel implements Serializable {

    /**
     * The JSON key comes from this annotation, not the field name, so renaming the field is safe
     * but changing "obj" breaks parsing.
     */
    @SerializedName("obj")
    private JobInviteAddModel model;

    /**
     * With no annotation, Gson matches the key "inviteNum" exactly; it stays 0 when the key is
     * absent.
     */
    private int inviteNum;

    /**
     * Non-static inner class, so it has no no-arg constructor of its own; Gson builds it without
     * calling one, and it is Serializable, so the outer object can be serialized with a non-null
     * model.
     */
    public class JobInviteAddModel implements Serializable {
        /**
         * Primitive longs stay 0 when the JSON omits them, never null.
         */
        private long id;
        private long job_ID;
        private long p_ID;
        private long p_RES_ID;
        /**
         * Both status values are kept as raw strings, with no date or enum parsing.
         */
        private String status_Time;
        private String invited_Status;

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

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Returns null when the response had no "obj" key.
     */
    public JobInviteAddModel getModel() {
        return model;
    }

    public void setModel(JobInviteAddModel model) {
        this.model = model;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }


}
