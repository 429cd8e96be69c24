package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * One count and price option of a treasure chest. Gson-mapped; no field is read in this app.
 */
public class TreasureChestDetailsListModel implements Serializable {
}
