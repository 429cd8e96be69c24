/*
 * Shows one position and the actions on it: saving it, sending a resume, chat, sharing, answering
 * an invitation and opening the company. PositionDetailPresent is built with the "ID" extra and
 * given the "InvitedId" extra before the first load. It answers through showPositionDetail, the
 * toggle methods and the dialog methods. Every action except opening the company asks for login
 * first. Leaving by back returns the invitation id whenever the presenter reports that the invite
 * status changed.
 */
package cn.solraren.job.customer.ui.position;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solraren.job.customer.GApplication;
import cn.solraren.job.customer.R;
import cn.solraren.job.customer.dialog.CustomDialogUtils;
import cn.solraren.job.customer.ui.company.CompanyDetailActivity;
import cn.solraren.job.customer.ui.present.PositionDetailPresent;
import cn.solraren.job.customer.ui.user.LoginActivity;
import cn.solraren.job.library.adapter.TagLabelAdapter;
import cn.solraren.job.library.base.CustomXStateController;
import cn.solraren.job.library.dialog.AbstractAlertDialog;
import cn.solraren.job.library.dialog.ShareDialog;
import cn.solraren.job.library.kit.ImageUtils;
import cn.solraren.job.library.net.NetConsts;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.viewmodel.PositionDetailViewModel;

import com.hr.oa.model.SimpleResModel;
import com.xl.library.net.NetError;
import com.xl.library.router.Router;
import com.xl.library.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Position detail: favourite, send a resume, chat, share, answer the company's invitation and
 * open the company. Extras: "ID" the position, "InvitedId" the invitation (0 for none).
 */
public class PositionDetailActivity extends ToolBarActivity<PositionDetailPresent> implements View.OnClickListener {
    private CustomXStateController mXStateController;
    private TextView mCollectBtn;
    private TextView mChatBtn;
    private TextView mSendResumeBtn;

    public static void launch(Activity activity, long positionId) {
        Router.newIntent(activity).to(PositionDetailActivity.class).putLong("ID", positionId).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.pos_detail_title);
        mXStateController = (CustomXStateController) findViewById(R.id.xStateController);
        mCollectBtn = (TextView) findViewById(R.id.collect_btn);
        mChatBtn = (TextView) findViewById(R.id.chat_btn);
        mSendResumeBtn = (TextView) findViewById(R.id.send_resume_btn);
        for (int id : new int[]{R.id.collect_btn, R.id.chat_btn, R.id.send_resume_btn, R.id.company_ll, R.id.interest_btn, R.id.inappropriate_btn}) {
            findViewById(id).setOnClickListener(this);
        }
        mXStateController.setErrorViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mXStateController.showLoading();
                // A retry repeats the same request after showing the spinner again.
                getP().getPositionDetail();
            }
        });
        // This must be set before the first load, because showStateBtn reads it when the detail
        // arrives; 0 means the screen was not opened from an invitation.
        getP().setInvitedId(getIntent().getLongExtra("InvitedId", 0));
        mXStateController.showLoading();
        getP().getPositionDetail();
    }

    public void showPositionDetail(PositionDetailViewModel model) {
        mXStateController.showContent();
        setText(R.id.position_name, model.positionName());
        setText(R.id.tv_salary, model.formatSalary());
        setText(R.id.tag_info, model.formatEducationTagDetail());
        // Labels are fetched with -1 as the argument; an empty or null result hides the tag layout
        // instead of giving it an empty adapter.
        List<String> labels = model.getJobLabelList(-1);
        TagFlowLayout flowLayout = (TagFlowLayout) findViewById(R.id.flowlayout);
        flowLayout.setVisibility(ListUtils.isEmpty(labels) ? View.GONE : View.VISIBLE);
        if (!ListUtils.isEmpty(labels)) {
            flowLayout.setAdapter(new TagLabelAdapter(labels, 0, 8));
        }
        setText(R.id.position_des, model.positionStatement());
        setText(R.id.position_requirement, model.getRequirement());
        setText(R.id.company_name, model.companyName());
        setText(R.id.company_desc, model.formatCompanyLabel());
        setText(R.id.company_address, model.companyAddress());
        findViewById(R.id.auth_tag).setVisibility(model.isCompanyAuth() ? View.VISIBLE : View.GONE);
        ImageUtils.showCompanyPic((ImageView) findViewById(R.id.company_logo), model.companyLogo());
        // The save button is enabled here and its text follows the saved flag.
        toggleCollectBtn(true, model.isFavorites());
        toggleIMBtn(model.isIMEnable());
        // Once a resume has been sent the button is disabled and its text changes to say so;
        // otherwise it stays enabled.
        toggleSendResumeBtn(!model.isHasApply(), model.isHasApply());
        showStateBtn();
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void showDetailError(NetError error) {
        if (error.getType() == NetError.NoConnectError) {
            mXStateController.showNetErrorView();
        } else {
            mXStateController.showOtherErrorView(error.getMessage());
        }
    }

    public void toggleCollectBtn(boolean enable, boolean collected) {
        mCollectBtn.setEnabled(enable);
        mCollectBtn.setSelected(collected);
        mCollectBtn.setText(collected ? R.string.pos_collected : R.string.pos_collect);
    }

    public void toggleIMBtn(boolean enable) {
        mChatBtn.setSelected(enable);
    }

    public void toggleSendResumeBtn(boolean enable, boolean sent) {
        mSendResumeBtn.setEnabled(enable);
        mSendResumeBtn.setText(sent ? R.string.pos_resume_sent : R.string.pos_send_resume);
    }

    public void showOkSendResumeDialog(final SimpleResModel model) {
        CustomDialogUtils.showOkSendResumeDialog(this, model, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the request starts; the application uses the id of the
                // single resume the dialog offered.
                dialog.dismiss();
                getP().applyJob(model.getId());
            }
        });
    }

    public void showResumeListDialog(List<SimpleResModel> models) {
        CustomDialogUtils.showResumeListDialog(models, getSupportFragmentManager(), new AbstractAlertDialog.IDialogCallBack<SimpleResModel>() {
            @Override
            public void onClickCallBack(SimpleResModel item, int position) {
                // Picking a resume from the list applies with that resume's id.
                getP().applyJob(item.getId());
            }
        });
    }

    /**
     * The invitation row: answer buttons while the invitation waits, its answer once given.
     */
    public void showStateBtn() {
        // Boolean.TRUE.equals treats a null answer from the presenter as not invited, so the
        // invitation row stays hidden until the detail has set it.
        boolean invited = Boolean.TRUE.equals(getP().isPeerInterested());
        Boolean interested = getP().isInterested();
        findViewById(R.id.state_ll).setVisibility(invited ? View.VISIBLE : View.GONE);
        // The answer buttons show only when there is an invitation, it has no answer yet
        // (interested is null) and the screen was opened with a real invitation id.
        int answers = invited && interested == null && getP().getInvitedId() != 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.interest_btn).setVisibility(answers);
        findViewById(R.id.inappropriate_btn).setVisibility(answers);
        TextView stateTv = (TextView) findViewById(R.id.state_tv);
        // null gives the invited text, true the interested text and false the not-suitable text.
        stateTv.setText(interested == null ? R.string.pos_invited : interested ? R.string.pos_interested : R.string.pos_inappropriate);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.company_ll) {
            // Opening the company needs no login, but does nothing while the presenter's company
            // id is still 0.
            if (getP().getCompanyId() != 0) {
                CompanyDetailActivity.launch(this, getP().getCompanyId());
            }
            return;
        }
        // Any action below this point is blocked for a logged-out user, who is sent to log in
        // instead.
        if (!GApplication.getContext().isLoginSuccess()) {
            showToast(R.string.pos_login_tips);
            LoginActivity.launch(this);
        } else if (id == R.id.collect_btn) {
            // The button's selected state, set by toggleCollectBtn, decides whether this click
            // removes or adds the favourite.
            if (mCollectBtn.isSelected()) {
                getP().deleteFavorites();
            } else {
                getP().addFavorites();
            }
        } else if (id == R.id.send_resume_btn) {
            getP().hasApplyJob();
        } else if (id == R.id.chat_btn) {
            getP().isIMEnable();
        } else if (id == R.id.interest_btn) {
            getP().setJobInviteStatus(NetConsts.InviteStatus.INTERESTED.getStatus());
        } else if (id == R.id.inappropriate_btn) {
            getP().setJobInviteStatus(NetConsts.InviteStatus.INAPPROPRIATE.getStatus());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing waits until the presenter's company id is no longer 0; until then the menu item
        // falls through to the base class.
        if (item.getItemId() == R.id.action_share && getP().getCompanyId() != 0) {
            ShareDialog dialog = new ShareDialog();
            dialog.setShareAppModel(getP().createShareModel());
            dialog.show(getSupportFragmentManager(), ShareDialog.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK and the invitation id only when the status changed here, so it
        // can update that one invitation.
        if (getP().isInviteStatusUpdate()) {
            setResult(RESULT_OK, new Intent().putExtra("InvitedId", getP().getInvitedId()));
        }
        super.onBackPressed();
    }

    @Override
    public boolean navigationOnBackPressed() {
        return true;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_share;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_position_detail;
    }

    @Override
    public PositionDetailPresent newP() {
        // A missing "ID" extra gives the presenter position id 0.
        return new PositionDetailPresent(getIntent().getLongExtra("ID", 0));
    }
}
