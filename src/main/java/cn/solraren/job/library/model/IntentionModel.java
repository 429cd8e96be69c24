/*
 * Holds a candidate's job intention: status, expected places kept as ID lists plus names, arrival
 * time, salary, a self evaluation, and industry and specialty choices kept as key/value items.
 * Helper methods derive values from these lists. getAddress resolves the three place ID lists
 * through Dictionary and QuModel, and the ID and name helpers flatten the two item lists. The
 * helpers read the lists on every call and cache nothing, so changes made through the setters show
 * up at once.
 */
package cn.solraren.job.library.model;

import android.text.TextUtils;

import cn.solraren.job.library.net.data.ItemData;
import cn.solraren.job.library.service.Dictionary;
import cn.solraren.job.library.viewmodel.QuModel;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentionModel implements Serializable {
    private long p_RES_ID; //简历ID
    private long p_YP_ID; //意向ID
    /**
     * Two pairs of accessors reach this field and yP_TYPE_ID, for example getYP_TYPE and
     * getyP_TYPE. Both pairs read and write the same fields.
     */
    private String yP_TYPE;//状态
    private String yP_TYPE_ID;//状态ID
    private String province;//期望省
    /**
     * Each place level keeps a list of IDs next to a single name string. getAddress uses only the
     * ID lists and never reads province, city or qu.
     */
    private ArrayList<String> province_CID;//期望省ID
    private String city; //期望市
    private ArrayList<String> citY_CID; //期望市ID
    private String qu; //期望区
    private ArrayList<String> qu_CID; //期望区ID
    private String daoGang; //期望到岗时间
    private String daoganG_ID; //期望到岗时间
    private String yueXin;
    private String yueXin_Id;
    private ArrayList<ItemData> hangyeList;
    private String selfEvaluate;
    private ArrayList<ItemData> specialtyList;


    public String getYP_TYPE() {
        return yP_TYPE;
    }

    public void setYP_TYPE(String yP_TYPE) {
        this.yP_TYPE = yP_TYPE;
    }

    public String getYP_TYPE_ID() {
        return yP_TYPE_ID;
    }

    public void setYP_TYPE_ID(String yP_TYPE_ID) {
        this.yP_TYPE_ID = yP_TYPE_ID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getyP_TYPE_ID() {
        return yP_TYPE_ID;
    }

    public void setyP_TYPE_ID(String yP_TYPE_ID) {
        this.yP_TYPE_ID = yP_TYPE_ID;
    }

    public String getyP_TYPE() {
        return yP_TYPE;
    }

    public void setyP_TYPE(String yP_TYPE) {
        this.yP_TYPE = yP_TYPE;
    }

    public ArrayList<ItemData> getHangyeList() {
        return hangyeList;
    }

    public void setHangyeList(ArrayList<ItemData> hangyeList) {
        this.hangyeList = hangyeList;
    }

    public String getYueXin() {
        return yueXin;
    }

    public void setYueXin(String yueXin) {
        this.yueXin = yueXin;
    }

    public String getYueXin_Id() {
        return yueXin_Id;
    }

    public void setYueXin_Id(String yueXin_Id) {
        this.yueXin_Id = yueXin_Id;
    }

    public String getDaoGang() {
        return daoGang;
    }

    public void setDaoGang(String daoGang) {
        this.daoGang = daoGang;
    }

    public long getP_YP_ID() {
        return p_YP_ID;
    }

    public void setP_YP_ID(long p_YP_ID) {
        this.p_YP_ID = p_YP_ID;
    }

    public ArrayList<String> getCitY_CID() {
        return citY_CID;
    }

    public void setCitY_CID(ArrayList<String> citY_CID) {
        this.citY_CID = citY_CID;
    }

    public String getDaoganG_ID() {
        return daoganG_ID;
    }

    public void setDaoganG_ID(String daoganG_ID) {
        this.daoganG_ID = daoganG_ID;
    }

    public long getP_RES_ID() {
        return p_RES_ID;
    }

    public void setP_RES_ID(long p_RES_ID) {
        this.p_RES_ID = p_RES_ID;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public ArrayList<String> getProvince_CID() {
        return province_CID;
    }

    public void setProvince_CID(ArrayList<String> province_CID) {
        this.province_CID = province_CID;
    }

    public ArrayList<String> getQu_CID() {
        return qu_CID;
    }

    public void setQu_CID(ArrayList<String> qu_CID) {
        this.qu_CID = qu_CID;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getSelfEvaluate() {
        return selfEvaluate;
    }

    public void setSelfEvaluate(String selfEvaluate) {
        this.selfEvaluate = selfEvaluate;
    }

    public ArrayList<ItemData> getSpecialtyList() {
        return specialtyList;
    }

    public void setSpecialtyList(ArrayList<ItemData> specialtyList) {
        this.specialtyList = specialtyList;
    }

    /**
     * Passes the three ID lists, null or not, to Dictionary.getAddressInfo, then lets
     * QuModel.getAddressInfo turn the result into one string. How nulls are handled is up to those
     * two methods.
     */
    public String getAddress() {

        ArrayList<QuModel> addrList = Dictionary.getAddressInfo(this.province_CID, this.citY_CID, this.qu_CID);
        String addr = QuModel.getAddressInfo(addrList);

        return addr;
    }


    /**
     * Returns a new list of item keys in list order. It is empty when hangyeList is null or empty,
     * and it is never null. Null items are skipped, but a non-null item whose key is null still
     * adds a null.
     */
    public ArrayList<String> getHangYeIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (this.hangyeList != null && !this.hangyeList.isEmpty()) {
            for (int index = 0; index < this.hangyeList.size(); index++) {
                if (this.hangyeList.get(index) != null) {
                    ids.add(this.hangyeList.get(index).getKey());
                }
            }
        }

        return ids;
    }

    /**
     * Joins the values of items that are non-null and non-empty, separated by a line break when
     * isBR is true and by a space otherwise. Items with values A, B and C and isBR false give A B
     * C.
     */
    public String getHangYeName(boolean isBR) {
        StringBuffer names = new StringBuffer();
        if (this.hangyeList != null && !this.hangyeList.isEmpty()) {
            for (int index = 0; index < this.hangyeList.size(); index++) {

                ItemData item = hangyeList.get(index);
                if (item != null && !TextUtils.isEmpty(item.getValue())) {
                    names.append(item.getValue());
                    // The separator check compares the index with the last position of hangyeList
                    // itself.
                    if (index != this.hangyeList.size() - 1)
                        names.append(isBR ? "\n" : " ");
                }
            }
        }

        return names.toString();

    }

    /**
     * Works like getHangYeIds but over specialtyList: a new list, empty for a null or empty
     * source, with null items skipped.
     */
    public ArrayList<String> getSpecialtyIds() {
        ArrayList<String> ids = new ArrayList<>();

        if (this.specialtyList != null && !this.specialtyList.isEmpty()) {
            for (int index = 0; index < this.specialtyList.size(); index++) {
                if (this.specialtyList.get(index) != null) {
                    ids.add(this.specialtyList.get(index).getKey());
                }
            }
        }

        return ids;
    }

    /**
     * Joins specialtyList the same way getHangYeName joins its list, with isBR choosing a line
     * break or a space.
     */
    public String getSpecialtyName(boolean isBR) {
        StringBuffer names = new StringBuffer();
        if (this.specialtyList != null && !this.specialtyList.isEmpty()) {
            for (int index = 0; index < this.specialtyList.size(); index++) {

                ItemData item = this.specialtyList.get(index);
                if (item != null && !TextUtils.isEmpty(item.getValue())) {
                    names.append(item.getValue());
                    if (index != this.specialtyList.size() - 1)
                        names.append(isBR ? "\n" : " ");
                }
            }
        }

        return names.toString();

    }


}
