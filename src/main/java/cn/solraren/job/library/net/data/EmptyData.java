/*
 * Declares a public class with no fields and no methods.
 */
package cn.solraren.job.library.net.data;

public class EmptyData {
}
