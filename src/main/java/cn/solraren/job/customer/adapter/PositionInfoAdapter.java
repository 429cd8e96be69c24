/*
 * Binds PositionInfoModel items through a PositionInfoViewModel into one of two row layouts chosen
 * at construction. The default item_position_info shows salary, tags, company details and an auth
 * mark. item_company_position shows only the position fields and a divider. The branch is picked
 * by the inherited mLayoutResId, so any other layout id binds nothing.
 */
package cn.solraren.job.customer.adapter;

import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.adapter.TagLabelAdapter;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.PositionInfoModel;
import cn.solraren.job.library.viewmodel.PositionInfoViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PositionInfoAdapter extends BaseQuickAdapter<PositionInfoModel, AutoBaseViewHolder> {


    public PositionInfoAdapter(){
        super(R.layout.item_position_info);
    }
    public PositionInfoAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, PositionInfoModel item) {
        // A new view model wraps the item on every bind and does the formatting. The raw item is
        // still read for the empty-label check.
        PositionInfoViewModel model = new PositionInfoViewModel(item);
        if(mLayoutResId == R.layout.item_position_info){
            helper.setText(R.id.position_name, model.positionName());
            helper.setText(R.id.tv_salary, model.formatSalary());
            helper.setText(R.id.tag_education, model.formatTagInfo());

            TagFlowLayout tagContainerLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
            // The flow layout is hidden when the item has no job labels, so a recycled row does
            // not keep an earlier item's tags.
            if(!ListUtils.isEmpty(item.getJobLabelList())){
                tagContainerLayout.setVisibility(View.VISIBLE);
                tagContainerLayout.setAdapter(new TagLabelAdapter(model.getJobLabelList(-1), 0, 4));
            }else{
                tagContainerLayout.setVisibility(View.GONE);
            }

            helper.setVisible(R.id.auth_tag, model.isCompanyAuth());
            helper.setText(R.id.company_name, model.companyName());
            helper.setText(R.id.company_desc, model.formatCompanyLabel());
            helper.setVisible(R.id.badge_view, false);
        }else if(mLayoutResId == R.layout.item_company_position){
            helper.setText(R.id.position_name, model.positionName());
            helper.setText(R.id.tv_salary, model.formatSalary());
            helper.setText(R.id.tag_education, model.formatTagInfo());
            // Only the last adapter position hides the divider. With getItemCount() of 5, position
            // 4 hides it and positions 0 to 3 show it.
            helper.setVisible(R.id.divider, helper.getLayoutPosition() != getItemCount() - 1);
        }

    }
}
