package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Company authentication info (company side). Gson-mapped; no field is read in this app.
 */
public class AuthenInfoModel implements Serializable {
}
