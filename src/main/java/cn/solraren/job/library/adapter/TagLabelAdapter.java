/*
 * Supplies one inflated text label for each string in a FlowLayout tag list, and gives every label
 * the same four margins. The margins are fixed at construction. Any margin a constructor does not
 * take stays 0, so the one-argument form adds no spacing and the two-margin form leaves top and
 * bottom at 0.
 */
package cn.solraren.job.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.solraren.job.library.R;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagLabelAdapter extends TagAdapter<String> {
    int leftMargin ;
    int rightMargin;
    int topMargin ;
    int bottomMargin ;

    public TagLabelAdapter(List<String> datas) {
        super(datas);
    }

    public TagLabelAdapter(List<String> datas, int leftMargin, int rightMargin) {
        super(datas);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    public TagLabelAdapter(List<String> datas, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        super(datas);
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_label, parent, false);
        // The inflate call above passes the parent with attach set to false, so these params come
        // from the FlowLayout; the cast relies on them supporting margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        tv.setLayoutParams(params);
        AutoUtils.auto(tv);
        tv.setText(o);
        return tv;
    }
}
