/*
 * Carries the detailed view of one job application. It has the same candidate, job, status,
 * interview and resume-section fields as BYingPinModel, plus personId. It only holds data through
 * getters and setters and derives nothing, so any display text has to be built by callers. Its one
 * Gson annotation maps the p_ID key onto personId.
 */
package cn.solraren.job.library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BYingPinResumeDetailModel implements Serializable {
    /**
     * Stored as given. This class has no formatTime, so the string is returned exactly as it was
     * set.
     */
    private String statusTime;
    private long resumeId;
    private String yingPinStatus;//简历状态
    private String jobStatus;//简历状态
    private long yingPinId;
    private String personName;//人才姓名
    private String gender;//人才性别
    private String workYear;//工作经验
    private String xueli;//人才最高学历
    private String sheng;//所在省
    private String city;//所在市
    private String yuexin;//人才月信
    private int age;//人才年龄
    private String pingJia;
    private String pic;//头像
    private String phone;//人才手机号
    private String email;//人才邮箱
    /**
     * Java serialization of this object also needs the interview and every list element to be
     * serializable, because they are held by reference.
     */
    private BInterviewSimpleModel interview;
    /**
     * Accessed here through isViewLink and setViewLink, while BYingPinModel uses isIsViewLink and
     * setIsViewLink for the same field. Code that copies between the two classes must use each
     * class's own names.
     */
    private boolean isViewLink;

    private long jobId; //职位ID
    private String mingCheng; //职位名称

    /**
     * Gson reads and writes this field under the JSON key p_ID instead of the name personId.
     * Renaming the field leaves that key as it is; changing the annotation value changes it.
     */
    @SerializedName("p_ID")
    private long personId;

    private List<String> skills;

    /**
     * These lists stay null until they are set, and the getters return the stored list, not a
     * copy, so edits made by callers affect this model.
     */
    private List<BWorkExperiencesModel> workExperiences;
    private List<BEduExperiencesModel> educationExperiences;
    private List<BPracticeExperiencesModel> practiceExperiences;

    public long getYingPinId() {
        return yingPinId;
    }

    public void setYingPinId(long yingPinId) {
        this.yingPinId = yingPinId;
    }

    public long getResumeId() {
        return resumeId;
    }

    public void setResumeId(long resumeId) {
        this.resumeId = resumeId;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public String getYingPinStatus() {
        return yingPinStatus;
    }

    public void setYingPinStatus(String yingPinStatus) {
        this.yingPinStatus = yingPinStatus;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getMingCheng() {
        return mingCheng;
    }

    public void setMingCheng(String mingCheng) {
        this.mingCheng = mingCheng;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getYuexin() {
        return yuexin;
    }

    public void setYuexin(String yuexin) {
        this.yuexin = yuexin;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPingJia() {
        return pingJia;
    }

    public void setPingJia(String pingJia) {
        this.pingJia = pingJia;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Only the getter for skills is here; setSkills comes further down.
     */
    public List<String> getSkills() {
        return skills;
    }

    public BInterviewSimpleModel getInterview() {
        return interview;
    }

    public void setInterview(BInterviewSimpleModel interview) {
        this.interview = interview;
    }

    public List<BWorkExperiencesModel> getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(List<BWorkExperiencesModel> workExperiences) {
        this.workExperiences = workExperiences;
    }

    public List<BEduExperiencesModel> getEducationExperiences() {
        return educationExperiences;
    }

    public void setEducationExperiences(List<BEduExperiencesModel> educationExperiences) {
        this.educationExperiences = educationExperiences;
    }

    public List<BPracticeExperiencesModel> getPracticeExperiences() {
        return practiceExperiences;
    }

    public void setPracticeExperiences(List<BPracticeExperiencesModel> practiceExperiences) {
        this.practiceExperiences = practiceExperiences;
    }

    public boolean isViewLink() {
        return isViewLink;
    }

    public void setViewLink(boolean viewLink) {
        isViewLink = viewLink;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public long getPersonId() {
        return personId;
    }

    public void setPersonId(long personId) {
        this.personId = personId;
    }
}
