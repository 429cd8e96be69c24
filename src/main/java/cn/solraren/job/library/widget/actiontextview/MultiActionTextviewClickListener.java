/*
 * Callback that receives the InputObject for a click on the text.
 */
package cn.solraren.job.library.widget.actiontextview;

public interface MultiActionTextviewClickListener {
    void onTextClick(InputObject obj);
}
