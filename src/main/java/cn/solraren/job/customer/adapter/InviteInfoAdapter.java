/*
 * Binds InviteModel items to the same item_apply_info row used by ApplyInfoAdapter. It fills
 * position, company, salary and time, then picks a status label and icon from the invitation
 * status.
 */
package cn.solraren.job.customer.adapter;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.InviteModel;
import cn.solraren.job.library.net.NetConsts;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class InviteInfoAdapter extends BaseQuickAdapter<InviteModel, AutoBaseViewHolder> {

    public InviteInfoAdapter() {
        super(R.layout.item_apply_info);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, InviteModel item) {
        helper.setText(R.id.position_name, item.getMingCheng());
        helper.setText(R.id.company_info, item.getComName());
        helper.setText(R.id.tv_salary, item.formatSalary());
        helper.setText(R.id.time, item.formatTime());
        // Both status views are shown first, so a recycled row hidden by the final else becomes
        // visible again.
        helper.setVisible(R.id.status, true);
        helper.setVisible(R.id.status_iv, true);
        // Each check calls equals on the constant, so a null invitation status matches nothing and
        // hides both views.
        if (NetConsts.InviteStatus.INTERESTED.getStatus().equals(item.getInvitedStatus())){
            helper.setText(R.id.status, "感兴趣");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_ganxingqu);
        }else if(NetConsts.InviteStatus.INAPPROPRIATE.getStatus().equals(item.getInvitedStatus())){
            helper.setText(R.id.status, "不考虑");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_buheshi);
        }else if(NetConsts.InviteStatus.PENDING.getStatus().equals(item.getInvitedStatus())){
            helper.setText(R.id.status, "待处理");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_weihuifu);
        }else if(NetConsts.InviteStatus.READ.getStatus().equals(item.getInvitedStatus())){
            helper.setText(R.id.status, "已查看");
            // The read state keeps its label but clears the icon, so a recycled row does not show
            // an earlier item's image.
            helper.setImageDrawable(R.id.status_iv, null);
        }else{
            helper.setVisible(R.id.status, false);
            helper.setVisible(R.id.status_iv, false);
        }
    }
}
