package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Interview detail seen by a person. Gson-mapped; no field is read in this app.
 */
public class InterviewDetailModel implements Serializable {
}
