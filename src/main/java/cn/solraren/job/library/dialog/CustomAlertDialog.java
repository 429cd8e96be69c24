/*
 * Shows plain strings in the list sheet: convert writes each string into the row's title and hides
 * its no_pass view, and the Builder collects a tip and an array before creating the dialog.
 */
package cn.solraren.job.library.dialog;

import java.util.Arrays;

import cn.solraren.job.library.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;

/**
 * Bottom sheet of plain text choices.
 */
public class CustomAlertDialog extends AbstractAlertDialog<String> {

    @Override
    public void convert(AutoBaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        helper.setVisible(R.id.no_pass, false);
    }

    public static class Builder {
        private String topTips;
        private String[] list;

        public Builder setTopTips(String topTips) {
            this.topTips = topTips;
            return this;
        }

        public Builder setList(String[] list) {
            this.list = list;
            return this;
        }

        public CustomAlertDialog build() {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.setTopTips(topTips);
            // A null array leaves the dialog's empty default list; otherwise Arrays.asList wraps
            // the array without copying, so later edits to its elements show in the list.
            if (list != null) {
                dialog.setList(Arrays.asList(list));
            }
            return dialog;
        }
    }
}
