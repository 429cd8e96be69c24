package cn.solraren.job.library.widget.actiontextview;

/**
 * One action span of a multi-action text view, handed to MultiActionTextviewClickListener.
 */
public class InputObject {
}
