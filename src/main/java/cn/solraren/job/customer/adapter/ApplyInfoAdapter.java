/*
 * Binds each ApplyModel to an item_apply_info row in a list of job applications. Unread items get
 * a tinted background. Each row shows the position name, company, salary and time, plus a status
 * label and icon picked from the application status. BaseQuickAdapter recycles rows, so every
 * branch in convert writes or resets each view it touches.
 */
package cn.solraren.job.customer.adapter;

import android.graphics.Color;

import cn.solraren.job.customer.R;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.model.ApplyModel;
import cn.solraren.job.library.net.NetConsts;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ApplyInfoAdapter extends BaseQuickAdapter<ApplyModel, AutoBaseViewHolder> {

    public ApplyInfoAdapter() {
        super(R.layout.item_apply_info);
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, ApplyModel item) {
        // The unread tint comes from a colour resource. Read rows are set to white explicitly, so
        // a recycled row that was unread does not keep the tint.
        if(NetConsts.StatusRead.UNREAD.getStatus() == item.getStatusRead()){
            helper.setBackgroundColor(R.id.contentPanel, mContext.getResources().getColor(R.color.bgColorUnread));
        }else{
            helper.setBackgroundColor(R.id.contentPanel, Color.parseColor("#FFFFFF"));
        }
        helper.setText(R.id.position_name, item.getMingCheng());
        helper.setText(R.id.company_info, item.getComName());
        helper.setText(R.id.tv_salary, item.formatSalary());
        helper.setText(R.id.time, item.formatTime());
        // Both status views are made visible first because the final else hides them. Without this
        // reset, a recycled row whose earlier item had an unknown status would stay blank.
        helper.setVisible(R.id.status, true);
        helper.setVisible(R.id.status_iv, true);
        // Each check calls equals on the NetConsts constant, so a null status matches none of them
        // and falls through to the hidden case.
        if (NetConsts.ApplyStatus.POSTED.getStatus().equals(item.getYingPinStatus())){
            helper.setText(R.id.status, "投递成功");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_toudichenggong);
        }else if(NetConsts.ApplyStatus.READ.getStatus().equals(item.getYingPinStatus())){
            helper.setText(R.id.status, "已查看");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_chakan);
        }else if(NetConsts.ApplyStatus.INTERESTED.getStatus().equals(item.getYingPinStatus())){
            helper.setText(R.id.status, "感兴趣");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_ganxingqu);
        }else if(NetConsts.ApplyStatus.INVITED.getStatus().equals(item.getYingPinStatus())){
            helper.setText(R.id.status, "邀面试");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_yaomianshi);
        }else if(NetConsts.ApplyStatus.INAPPROPRIATE.getStatus().equals(item.getYingPinStatus())){
            helper.setText(R.id.status, "不合适");
            helper.setImageResource(R.id.status_iv, R.drawable.ic_im_buheshi);
        }else{
            helper.setVisible(R.id.status, false);
            helper.setVisible(R.id.status_iv, false);
        }
    }
}
