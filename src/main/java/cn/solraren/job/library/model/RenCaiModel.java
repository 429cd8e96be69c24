package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Talent entry of a company search. Gson-mapped; no field is read in this app.
 */
public class RenCaiModel implements Serializable {
}
