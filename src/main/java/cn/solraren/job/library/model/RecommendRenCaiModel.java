/*
 * Pairs a count of recruiting positions with a list of RenCaiModel entries, and returns both
 * together.
 */
package cn.solraren.job.library.model;

import java.io.Serializable;
import java.util.List;

public class RecommendRenCaiModel implements Serializable {
    private int recruitCount;//招聘职位数
    /**
     * Null until set. recruitCount is stored on its own and is not taken from this list's size.
     */
    private List<RenCaiModel> renCaiList;

    public int getRecruitCount() {
        return recruitCount;
    }

    public void setRecruitCount(int recruitCount) {
        this.recruitCount = recruitCount;
    }

    public List<RenCaiModel> getRenCaiList() {
        return renCaiList;
    }

    public void setRenCaiList(List<RenCaiModel> renCaiList) {
        this.renCaiList = renCaiList;
    }
}
