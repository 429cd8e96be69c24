/*
 * Turns a PositionInfoModel into display strings and lists for position cards and detail screens.
 * Most accessors check the model for null and return null, false, 0 or a default value. The tag
 * formatters build pieces (city, work year, XueLi) and join them with " | ". Field values that are
 * empty or equal to NO_LABEL are either left out or replaced by fixed fallback texts. The model is
 * set once in the constructor and is package-visible, so PositionDetailViewModel reads the same
 * instance.
 */
package cn.solraren.job.library.viewmodel;

import android.text.TextUtils;

import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.utils.NumberUtils;

import com.xl.library.utils.ListUtils;
import com.xl.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PositionInfoViewModel {

    PositionInfoModel mModel;
    /**
     * Marks a field as unrestricted. A field equal to it is treated the same as an empty one.
     */
    private final String NO_LABEL = "不限";

    public PositionInfoViewModel(PositionInfoModel model) {
        this.mModel = model;
    }

    public int getStatus() {
        // Without a model, the status falls back to the status code of RELEASE.
        return mModel != null ? mModel.getStatus() : NetConsts.PositionStatus.RELEASE.getStatus();
    }

    public String positionName() {
        return mModel != null ? mModel.getMingCheng() : null;
    }

    public String formatSalary() {
        return mModel != null ? NumberUtils.formatSalaryRange(mModel.getMinSalary(), mModel.getMaxSalary()) : null;
    }

    public String formatTagInfoDetail() {
        if (mModel != null) {
            List<String> tags = new ArrayList<>();
            // The city is added only when it is non-empty and differs from NO_LABEL. Work year and
            // XueLi always add a tag through their fallbacks, so the result has two or three
            // parts.
            if (!TextUtils.isEmpty(mModel.getCity()) && !mModel.getCity().equals(NO_LABEL)) {
                tags.add(mModel.getCity());
            }

            tags.add(formatWorkYear());
            tags.add(formatXueLi());
            return StringUtils.joinStr(tags, " | ");
        }
        return null;
    }

    public String formatTagInfo() {
        if (mModel != null) {
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(mModel.getCity()) && !mModel.getCity().equals(NO_LABEL)) {
                // A comma-separated city list is cut to the first city plus "...". For example,
                // "A,B" becomes "A...", while "A" stays "A".
                String[] cityArr = mModel.getCity().split(",");
                if (cityArr.length > 1) {
                    tags.add(cityArr[0] + "...");
                } else {
                    tags.add(cityArr[0]);
                }
            }

            tags.add(formatWorkYear());
            tags.add(formatXueLi());
            return StringUtils.joinStr(tags, " | ");
        }
        return null;
    }

    /**
     * Returns the city unchanged, or a fixed fallback text when the city is empty or NO_LABEL.
     * formatWorkYear and formatXueLi below follow the same rule.
     */
    public String formatCity() {
        return !TextUtils.isEmpty(mModel.getCity()) && !mModel.getCity().equals(NO_LABEL) ? mModel.getCity() : "地点不限";
    }

    public String formatWorkYear() {
        return !TextUtils.isEmpty(mModel.getWorkYear()) && !mModel.getWorkYear().equals(NO_LABEL) ? mModel.getWorkYear() : "经验不限";
    }

    public String formatXueLi() {
        return !TextUtils.isEmpty(mModel.getXueLi()) && !mModel.getXueLi().equals(NO_LABEL) ? mModel.getXueLi() : "学历不限";
    }

    public String formatProfession() {
        // Returns null when there is no model or the specialty list is empty, and otherwise joins
        // the list with " | ".
        return mModel != null && !ListUtils.isEmpty(mModel.getSpecialtyList()) ? StringUtils.joinStr(mModel.getSpecialtyList(), " | ") : null;
    }

    /**
     * Splits BigClass on ";", skips empty pieces and maps each remaining piece through
     * Dictionary.findSpecialtyName. For example, "3;;7" yields two names joined by " | ". The
     * result is null when the model is missing or BigClass is empty.
     */
    public String formatSpecial() {
        String ret = null;
        if (mModel != null) {
            if (!TextUtils.isEmpty(mModel.getBigClass())) {
                List<String> list = new ArrayList<>();
                String[] arr = mModel.getBigClass().split(";");
                for (String item : arr) {
                    if (!TextUtils.isEmpty(item)) {
                        list.add(Dictionary.findSpecialtyName(item));
                    }
                }

                ret = StringUtils.joinStr(list, " | ");
            }
        }
        return ret;
    }

    /**
     * Adds the position type as one more " | " part after the list-style tags.
     */
    public String formatEducationTag() {
        return formatTagInfo() + " | " + getPositionType();
    }

    public String formatEducationTagDetail() {
        return formatTagInfoDetail() + " | " + getPositionType();
    }

    public String getPositionType() {
        return mModel != null ? mModel.getZwType() : "";
    }

    /**
     * Returns up to count label values. A count of 0 or less means no cap. Entries that are null
     * or have an empty value are skipped but still use up a slot. For example, with 5 labels,
     * count 3 and an empty second label, only the first and third values come back. The method
     * returns null, not an empty list, when there is no model or no labels.
     */
    public List<String> getJobLabelList(int count) {
        int size = 0;
        if (mModel != null) {
            size = ListUtils.getSize(mModel.getJobLabelList());
        }

        List<String> result = null;
        if (size > 0) {
            List<ItemData> labels = mModel.getJobLabelList();
            result = new ArrayList<>();
            if (count > 0 && size > count) {
                size = count;
            }

            for (int i = 0; i < size; ++i) {
                ItemData data = labels.get(i);
                if (data == null) continue;
                if (TextUtils.isEmpty(data.getValue())) continue;
                result.add(data.getValue());
            }
        }
        return result;
    }

    public String companyName() {
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().getName() : null;
    }

    public String companyAddress() {
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().getAddress() : null;
    }

    public String companyLogo() {
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().getLogo() : null;
    }

    public boolean isCompanyAuth() {
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().isAuthorized() : false;
    }

    public String formatCompanyLabel() {
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().formatCompanyLabel() : null;
    }

    public String positionStatement() {
        // An empty description is turned into null, so callers only need a null check.
        return mModel != null && !TextUtils.isEmpty(mModel.getDes()) ? mModel.getDes() : null;
    }

    public String getRequirement() {
        return mModel != null ? mModel.getRequirement() : null;
    }

    public long getCompanyId() {
        // Uses 0 as the id when the model or its company info is missing.
        return mModel != null && mModel.getCompanyInfo() != null ? mModel.getCompanyInfo().getId() : 0;
    }

    public PositionInfoModel getModel() {
        return mModel;
    }
}
