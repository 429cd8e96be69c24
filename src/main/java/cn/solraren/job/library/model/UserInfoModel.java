/*
 * Holds the data for the user's own profile page: name, avatar and the default resume's id,
 * visibility and completeness. integrityPercent turns the stored completeness into text for
 * display.
 */
package cn.solraren.job.library.model;

import com.xl.library.utils.MathUtils;
import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * The "me" tab data: name, avatar and the default resume with its completeness and state.
 */
public class UserInfoModel implements Serializable {
    private String name;
    private String avatar;
    /**
     * resumeId has no setter, so its value comes only from the data the model was read from.
     */
    private long resumeId;//默认简历ID
    private boolean isPublic;//默认简历是否公开
    private float integrity;//完整度, 85 表示 85%
    private boolean hasBaseInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getResumeId() {
        return resumeId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public float getIntegrity() {
        return integrity;
    }

    public boolean isHasBaseInfo() {
        return hasBaseInfo;
    }

    public void setHasBaseInfo(boolean hasBaseInfo) {
        this.hasBaseInfo = hasBaseInfo;
    }

    /**
     * Whole-number integrity as a percentage, 85 gives "85%".
     */
    public String integrityPercent() {
        // The percent pattern multiplies its input by 100 and rounds to a whole number, so
        // integrity is first divided by 100; passing 85 straight in would show "8500%".
        return new DecimalFormat("#0%").format(MathUtils.div(integrity, 100.0, 2));
    }
}
