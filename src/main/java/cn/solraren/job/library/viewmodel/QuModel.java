/*
 * Represents one address choice at province, city or Qu level. It extends ItemData, and the code
 * uses the inherited key and value as the Qu id and name. showName and getAddressIds look for the
 * most specific level that is set, while showFullName joins every level that is set. Static
 * helpers turn a list of choices into display text or into id lists grouped by level.
 */
package cn.solraren.job.library.viewmodel;

import android.text.TextUtils;

import cn.solraren.job.library.net.data.ItemData;

import com.xl.library.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuModel extends ItemData {
    private String cityId;

    private String provinceId;

    /**
     * Names default to "" while ids default to null. Every display check therefore needs both the
     * id and the name to be non-empty.
     */
    private String provinceName = "";

    private String cityName = "";

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Appends each level only when both its id and its name are non-empty, with no separator
     * between levels. For example, province "P", city "C" and value "Q" give "PCQ".
     */
    public String showFullName() {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(provinceName)) {
            sb.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(cityName)) {
            sb.append(cityName);
        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Checks in reverse order, most specific first. It returns null when no level has both an id
     * and a name.
     */
    public String showName() {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            return value;
        } else if (!TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(cityName)) {
            return cityName;
        } else if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(provinceName)) {
            return provinceName;
        }
        return null;
    }

    /**
     * Joins the full names with newlines. Empty names add neither text nor a newline. The newline
     * is left out only after the last index, so ["A","B",""] gives "A\nB\n". A null or empty list
     * gives "".
     */
    public static String getAddressInfo(ArrayList<QuModel> address) {
        StringBuffer sb = new StringBuffer();
        if (!ListUtils.isEmpty(address)) {
            int i = 0;
            for (QuModel model : address) {
                String name = model.showFullName();
                if (!TextUtils.isEmpty(name)) {
                    sb.append(name);
                }
                if (!TextUtils.isEmpty(name) && i != address.size() - 1) {
                    sb.append("\n");
                }
                ++i;
            }
        }
        return sb.toString();
    }

    /**
     * Shows only the first entry. A null or empty list gives "".
     */
    public static String getAddressInfoOnlyOne(ArrayList<QuModel> address) {
        StringBuffer sb = new StringBuffer();
        if (!ListUtils.isEmpty(address)) {
            sb.append(address.get(0).showFullName());
        }
        return sb.toString();
    }

    /**
     * Always returns the three keys, each with a list that may be empty. Each non-null entry goes
     * into exactly one list: a key wins over cityId, and cityId wins over provinceId. Entries with
     * none of the three are dropped. For example, an entry with both a key and a cityId adds only
     * its key, to "Qus".
     */
    public static Map<String, ArrayList<String>> getAddressIds(ArrayList<QuModel> address) {
        Map<String, ArrayList<String>> addressMap = new HashMap<>();
        addressMap.put("Provinces", new ArrayList<String>());
        addressMap.put("Cites", new ArrayList<String>());
        addressMap.put("Qus", new ArrayList<String>());

        if (address != null && address.size() > 0) {
            for (int i = 0; i < address.size(); ++i) {
                QuModel quModel = address.get(i);
                if (quModel == null) continue;
                if (!TextUtils.isEmpty(quModel.getKey())) {
                    addressMap.get("Qus").add(quModel.getKey());
                } else if (!TextUtils.isEmpty(quModel.getCityId())) {
                    addressMap.get("Cites").add(quModel.getCityId());
                } else if (!TextUtils.isEmpty(quModel.getProvinceId())) {
                    addressMap.get("Provinces").add(quModel.getProvinceId());
                }
            }
        }

        return addressMap;
    }

    @Override
    public String toString() {
        return "QuModel{" +
                "provinceId='" + provinceId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                "} " + super.toString();
    }

    /**
     * Two QuModels are equal when provinceId and provinceName match and their cityIds are either
     * both null or equal. Key, value and cityName are not compared. A non-QuModel argument is
     * compared through ItemData's equals, and null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof QuModel) {
                QuModel quModel = (QuModel)obj;
                return (provinceId.equals(quModel.getProvinceId()) && provinceName.equals(quModel.getProvinceName()) && (cityId == null && quModel.getCityId() == null || cityId != null && cityId.equals(quModel.getCityId())));
            } else {
                return super.equals(obj);
            }
        }
        return false;
    }
}
