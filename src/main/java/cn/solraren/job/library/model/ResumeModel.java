/*
 * Extends ProfileInfoModel with one resume's own data: its id, title, visibility status,
 * completeness score, intention and self-assessment. It also holds lists of work, education and
 * school practice entries, a link flag, and a refresh state with its reason. Only integrityPercent
 * computes anything, turning the numeric completeness into percent text for display.
 */
package cn.solraren.job.library.model;

import com.xl.library.utils.MathUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ResumeModel extends ProfileInfoModel {
    private long p_RES_ID;
    private String resName;//简历的标题
    private String status;//简历的公开状态
    /**
     * integrityPercent divides this by 100, so it is read as a number on a 0 to 100 scale.
     */
    private float integrity;//简历的完整度
    private IntentionModel intention;//意向
    private String highlights;//自我评价
    /**
     * These lists are ArrayList and stay null until set. The getters return the stored list
     * itself, so changes to it reach this model.
     */
    private ArrayList<WorkHistorysModel> workHistorys;//工作经历
    private ArrayList<EducationModel> educations;//教育经历
    private ArrayList<SchoolPracticesModel> schoolPractices;//校内实践经历
    private boolean isViewLink;//简历标签是否有连接
    private String resumeState;//简历的刷新状态
    private String cause;//简历的刷新状态原因

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public IntentionModel getIntention() {
        return intention;
    }

    public void setIntention(IntentionModel intention) {
        this.intention = intention;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public ArrayList<WorkHistorysModel> getWorkHistorys() {
        return workHistorys;
    }

    public void setWorkHistorys(ArrayList<WorkHistorysModel> workHistorys) {
        this.workHistorys = workHistorys;
    }

    public ArrayList<EducationModel> getEducations() {
        return educations;
    }

    public void setEducations(ArrayList<EducationModel> educations) {
        this.educations = educations;
    }

    public ArrayList<SchoolPracticesModel> getSchoolPractices() {
        return schoolPractices;
    }

    public void setSchoolPractices(ArrayList<SchoolPracticesModel> schoolPractices) {
        this.schoolPractices = schoolPractices;
    }

    public boolean isViewLink() {
        return isViewLink;
    }

    public void setViewLink(boolean viewLink) {
        isViewLink = viewLink;
    }

    public String getResumeState() {
        return resumeState;
    }

    public void setResumeState(String resumeState) {
        this.resumeState = resumeState;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * 格式化百分比
     */
    public String integrityPercent(){
        // The % in #0% makes DecimalFormat multiply by 100 and round to a whole percent. The 0
        // keeps at least one digit, so a zero prints as 0%.
        DecimalFormat format = new DecimalFormat("#0%");
        // Dividing by 100 first cancels the formatter's multiplication. An integrity of 85 becomes
        // 0.85 and prints as 85%, and 100 prints as 100%.
        return format.format(MathUtils.div(integrity,100.0,2));
    }
}
