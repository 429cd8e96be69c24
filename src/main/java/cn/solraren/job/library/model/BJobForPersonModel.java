package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Company positions offered to one person. Gson-mapped; no field is read in this app.
 */
public class BJobForPersonModel implements Serializable {
}
