package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Interview detail seen by a company. Gson-mapped; no field is read in this app.
 */
public class BInterviewDetailModel implements Serializable {
}
