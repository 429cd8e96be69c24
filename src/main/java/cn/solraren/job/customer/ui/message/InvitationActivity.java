/*
 * Hosts a single InviteListFragment that lists the invitations companies have sent. The activity
 * has no presenter of its own; the fragment creates InvitationPresent and supplies the adapter.
 * Tapping an invitation opens PositionDetailActivity with both the position id and the invitation
 * id, so that screen can answer the invitation.
 */
package cn.solraren.job.customer.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.adapter.InviteInfoAdapter;
import cn.solraren.job.customer.ui.position.PositionDetailActivity;
import cn.solraren.job.customer.ui.present.InvitationPresent;
import cn.solraren.job.library.model.InviteModel;
import cn.solraren.job.library.ui.base.ListFragment;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.router.Router;

/**
 * The invitations companies sent, newest first; one opens its position, where it can be answered.
 */
public class InvitationActivity extends ToolBarActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, InvitationActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public Object newP() {
        // No presenter is needed here, because all loading happens inside the fragment.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.msg_invite_title);
        // After the activity is recreated, the fragment manager restores the fragment itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new InviteListFragment()).commit();
        }
    }

    /**
     * The class is public and static so that the fragment manager can rebuild it with its
     * no-argument constructor after recreation.
     */
    public static class InviteListFragment extends ListFragment<InviteModel, InvitationPresent> {

        @Override
        public InviteInfoAdapter getBaseAdapter() {
            InviteInfoAdapter adapter = new InviteInfoAdapter();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    InviteModel model = (InviteModel) adapter.getItem(position);
                    // Sends the same "ID" and "InvitedId" keys that PositionDetailActivity reads;
                    // a missing InvitedId would open the position without the answer buttons.
                    Router.newIntent(getActivity()).to(PositionDetailActivity.class)
                            .putLong("ID", model.getJobId())
                            .putLong("InvitedId", model.getInvitedId())
                            .launch();
                }
            });
            return adapter;
        }

        @Override
        public InvitationPresent newP() {
            return new InvitationPresent();
        }
    }
}
