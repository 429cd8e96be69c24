package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Short position entry of a company. Gson-mapped; no field is read in this app.
 */
public class PosSimModel implements Serializable {
}
