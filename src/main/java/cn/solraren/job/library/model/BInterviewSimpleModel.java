package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Interview summary of an application seen by a company. Gson-mapped; no field is read in this app.
 */
public class BInterviewSimpleModel implements Serializable {
}
