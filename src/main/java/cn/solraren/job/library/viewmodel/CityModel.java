/*
 * Plain getter and setter holder. Nothing here fills or checks the fields, so they stay null until
 * a caller sets them.
 */
package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;
import java.util.List;

/**
 * City of the region tree (key id, value name), with its province and districts.
 */
public class CityModel extends ItemData {
    /**
     * Id and name of the province the city lies in, kept beside the city's own key and value.
     */
    private String provinceId;
    private String provinceName;
    /**
     * Districts of the city, null until set.
     */
    private List<QuModel> quModels;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<QuModel> getQuModels() {
        return quModels;
    }

    public void setQuModels(List<QuModel> quModels) {
        this.quModels = quModels;
    }
}
