/*
 * Wraps one EducationModel and turns it into display strings for a single education entry: the
 * school, the XueLi value, a combined major line and a start–end time range. Each accessor reads
 * the wrapped model on every call, so later changes to that model show up in the next call.
 */
package cn.solraren.job.library.viewmodel;

import android.text.TextUtils;

import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.utils.JodaTimeUtils;

public class EducationViewModel {
    private EducationModel mModel;

    public EducationViewModel(EducationModel model) {
        this.mModel = model;
    }

    public String time() {
        return formatDate(mModel.getStartDate(), mModel.getEndDate());
    }

    public String schoolName() {
        return mModel.getSchoolName();
    }

    public String xueLi() {
        return mModel.getXueLi();
    }

    public String major() {
        // Joins XueLi, the big major name and the small major name with single spaces, and does so
        // even when some of them are empty.
        return mModel.getXueLi() + " " + mModel.getZhuanyE_BIG_Name() + " " + mModel.getZhuanyE_NAME();
    }

    /**
     * Each date is passed to JodaTimeUtils.formatTime together with the patterns
     * yyyy-MM-dd'T'HH:mm:ss and yyyy.MM. The result depends on which dates are present. With both
     * dates, if they format to "2015.09" and "2019.06", the result is "2015.09 - 2019.06". With
     * only the start date it is "2015.09 - ", because the separator goes with the start. With only
     * the end date it is "2019.06". With neither it is "".
     */
    private String formatDate(String startDate, String endDate) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(startDate)) {
            sb.append(JodaTimeUtils.formatTime(startDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
            sb.append(" - ");
        }
        if (!TextUtils.isEmpty(endDate)) {
            sb.append(JodaTimeUtils.formatTime(endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy.MM"));
        }
        return sb.toString();
    }
}
