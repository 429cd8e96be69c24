package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Company contact person. Gson-mapped; no field is read in this app.
 */
public class CompanyContactsModel implements Serializable {
}
