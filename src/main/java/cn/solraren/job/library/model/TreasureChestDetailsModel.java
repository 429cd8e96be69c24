/*
 * Holds the remaining number of chests and a list of TreasureChestDetailsListModel entries. Both
 * are passed through as received, with no logic in between.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 宝箱详情数据
 */
public class TreasureChestDetailsModel implements Serializable{

    private int haveNum;//剩余宝箱个数
    /**
     * Null until set. haveNum is stored separately and is not derived from this list.
     */
    private ArrayList<TreasureChestDetailsListModel> numAndPriceList;

    public int getHaveNum() {
        return haveNum;
    }

    public void setHaveNum(int haveNum) {
        this.haveNum = haveNum;
    }

    public ArrayList<TreasureChestDetailsListModel> getNumAndPriceList() {
        return numAndPriceList;
    }

    public void setNumAndPriceList(ArrayList<TreasureChestDetailsListModel> numAndPriceList) {
        this.numAndPriceList = numAndPriceList;
    }
}
