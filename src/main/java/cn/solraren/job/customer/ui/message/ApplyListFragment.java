/*
 * Gives the base list an ApplyInfoAdapter and an ApplyListPresent built from the "status"
 * argument.
 */
package cn.solraren.job.customer.ui.message;

import android.os.Bundle;
import android.view.View;

import cn.solraren.job.customer.adapter.ApplyInfoAdapter;
import cn.solraren.job.customer.ui.present.ApplyListPresent;
import cn.solraren.job.library.model.ApplyModel;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.ui.base.ListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The applications of one status (argument "status", empty for all); a row opens its progress
 * and shows as read from then on.
 */
public class ApplyListFragment extends ListFragment<ApplyModel, ApplyListPresent> {

    /**
     * The status travels in the arguments, which newP reads back.
     */
    public static ApplyListFragment newInstance(String status) {
        ApplyListFragment fragment = new ApplyListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ApplyInfoAdapter getBaseAdapter() {
        ApplyInfoAdapter adapter = new ApplyInfoAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyModel model = (ApplyModel) adapter.getItem(position);
                // Marks the model read and redraws the row before opening the detail, so the row
                // shows as read on return without a reload.
                model.setStatusRead(NetConsts.StatusRead.READ.getStatus());
                adapter.notifyItemChanged(position);
                ApplyDetailActivity.launch(getActivity(), model.getYingPinId());
            }
        });
        return adapter;
    }

    @Override
    public ApplyListPresent newP() {
        // The status is read from the arguments set in newInstance.
        return new ApplyListPresent(getArguments().getString("status"));
    }
}
