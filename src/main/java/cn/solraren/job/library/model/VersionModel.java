package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Latest app version. Gson-mapped; no field is read in this app.
 */
public class VersionModel implements Serializable {
}
