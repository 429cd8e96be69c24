package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Interview record after a status change. Gson-mapped; no field is read in this app.
 */
public class JobInterviewSetModel implements Serializable {
}
