package cn.solraren.job.library.viewmodel;

import cn.solraren.job.library.net.data.ItemData;
import java.util.List;

/**
 * Province of the region tree (key id, value name) with its cities.
 */
public class ProvinceModel extends ItemData {
    /**
     * The cities. They are null until set, and the stored list itself is returned.
     */
    private List<CityModel> cityModels;

    public List<CityModel> getCityModels() {
        return cityModels;
    }

    public void setCityModels(List<CityModel> cityModels) {
        this.cityModels = cityModels;
    }
}
