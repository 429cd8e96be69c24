/*
 * Wraps a position detail response: the position itself, flags for favorite, chat and applied
 * state, an invitation status and a share link.
 */
package cn.solraren.job.library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionDetailModel implements Serializable {
    /**
     * Gson fills this from the JSON key recruit, and the invited_Status key below goes into
     * inviteStatus as an int. Fields without the annotation are matched by their own names, such
     * as isFavority.
     */
    @SerializedName("recruit")
    private PositionInfoModel mInfoModel;
    private boolean isFavority;
    private boolean isIM;
    private boolean hasApply;
    private String jobShareUrl;
    @SerializedName("invited_Status")
    private int inviteStatus;

    /**
     * The accessor is named InfoModel while the field is mInfoModel. Gson reads and writes the
     * field directly, so renaming these accessors does not change the JSON mapping.
     */
    public PositionInfoModel getInfoModel() {
        return mInfoModel;
    }

    public void setInfoModel(PositionInfoModel infoModel) {
        this.mInfoModel = infoModel;
    }

    public boolean isFavority() {
        return isFavority;
    }

    public void setFavority(boolean favority) {
        isFavority = favority;
    }

    public boolean isIM() {
        return isIM;
    }

    public void setIM(boolean IM) {
        isIM = IM;
    }

    public boolean isHasApply() {
        return hasApply;
    }

    public void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }

    public String getJobShareUrl() {
        return jobShareUrl;
    }

    public void setJobShareUrl(String jobShareUrl) {
        this.jobShareUrl = jobShareUrl;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }
}
