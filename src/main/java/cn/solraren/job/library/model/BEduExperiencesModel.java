package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * Education entry of an applicant seen by a company. Gson-mapped; no field is read in this app.
 */
public class BEduExperiencesModel implements Serializable {
}
