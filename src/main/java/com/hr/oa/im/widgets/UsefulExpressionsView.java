/*
 * Shows a panel of saved common phrases that the user can tap to send, add, edit or delete. In
 * normal mode the list comes from CommonMsgPresenter.getAllMessage() and tapping a phrase hands
 * its text to the registered OnClickMsgListener. The edit button switches to edit mode, which
 * lists CommonMsgPresenter.getCommonMessage() and shows per-row edit and delete controls. Add,
 * edit and delete each open a dialog, then POST to the IM server, and on success update the
 * presenter's stored list and rebind the adapter. The isEdit flag is shared by the view and the
 * inner adapter, so it must be set before any rebind.
 */
package com.hr.oa.im.widgets;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hr.oa.IMNetConfig;
import com.hr.oa.R;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.model.MsgModel;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.present.CommonMsgPresenter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 常用语
 */
public class UsefulExpressionsView extends LinearLayout {
    private RecyclerView mRecyclerView;
    /**
     * Read by MsgAdapter.convert when each row is bound, so it decides which row children respond
     * to clicks and whether the edit controls show.
     */
    private boolean isEdit;
    private TextView mFinishBtn;
    private MsgAdapter mMsgAdapter;
    private LinearLayout mAddBtn;
    private ImageView mEditBtn;
    /**
     * Kept so the dialogs can reach a FragmentActivity's fragment manager; if the context is not a
     * FragmentActivity, neither dialog is shown.
     */
    private Context mContext;
    private LinearLayout mAddLL;

    public UsefulExpressionsView(Context context) {
        super(context);
        initView(context);
    }

    public UsefulExpressionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UsefulExpressionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; starts in normal mode because isEdit defaults to false.
     */
    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.view_useful_expression, this);
        mAddLL=(LinearLayout)findViewById(R.id.add_ll);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAddBtn = (LinearLayout) findViewById(R.id.add_btn);
        mEditBtn = (ImageView) findViewById(R.id.edit_btn);
        mFinishBtn = (TextView) findViewById(R.id.finish_btn);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mMsgAdapter = new MsgAdapter(CommonMsgPresenter.getAllMessage());
        mRecyclerView.setAdapter(mMsgAdapter);
        showEditState();

        // Row children only report clicks for the ids that convert registered in the current mode:
        // msg in normal mode, edit_btn and del_btn in edit mode.
        mMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MsgModel msgModel = (MsgModel) adapter.getItem(position);
                if (view.getId() == R.id.msg) {
                    if (mOnClickMsgListener != null) {
                        mOnClickMsgListener.onMsgOnclick(msgModel.getMessage());
                    }
                } else if (view.getId() == R.id.edit_btn) {
                    showDialog(msgModel);
                } else if (view.getId() == R.id.del_btn) {
                    showDeleteDialog(msgModel.getId(), msgModel.getMessage());
                }
            }
        });

        mAddBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(null);
            }
        });

        mEditBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before setNewData so the rebind done by the adapter already sees edit mode
                // and shows the row controls.
                isEdit = true;
                mMsgAdapter.setNewData(CommonMsgPresenter.getCommonMessage());
                showEditState();
            }
        });

        mFinishBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = false;
                mMsgAdapter.setNewData(CommonMsgPresenter.getAllMessage());
                showEditState();
            }
        });
    }

    /**
     * The finish button is visible only in edit mode and the add row only outside it, so exactly
     * one of the two shows at a time.
     */
    private void showEditState(){
        if (isEdit) {
            mFinishBtn.setVisibility(View.VISIBLE);
            mAddLL.setVisibility(View.GONE);
        } else {
            mFinishBtn.setVisibility(View.GONE);
            mAddLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any visibility change leaves edit mode. On becoming visible, the adapter is refilled at once
     * from the presenter's stored list, and CommonMsgPresenter.getCommonMsg() is posted to run 500
     * ms later on the calling thread's looper.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        isEdit = false;
        if (visibility == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonMsgPresenter.getCommonMsg();
                }
            }, 500);
            mMsgAdapter.setNewData(CommonMsgPresenter.getAllMessage());
        }
        showEditState();
    }

    /**
     * A null model means a new phrase; a non-null model pre-fills the dialog with its text. The
     * dialog callback repeats the same null check to choose between add and edit.
     */
    public void showDialog(final MsgModel model) {
        if (mContext instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            EditMsgDialog mSexDialog = new EditMsgDialog();
            mSexDialog.setCancelable(true);
            if (model != null) {
                mSexDialog.setMessage(model.getMessage());
            }
            mSexDialog.setIDialogCallBack(new EditMsgDialog.IDialogCallBack() {
                @Override
                public void onClickCallBack(String message) {
                    if (model == null) {
                        AddCommonMsg(message);
                    } else {
                        editCommonMsg(model.getId(), message);
                    }
                }
            });
            mSexDialog.show(fm, mSexDialog.getClass().getName());
        }
    }

    /**
     * Sends the login user id and the text. Only onSuccess is overridden here, so the presenter
     * and the list change only after a successful reply. The server's returned model is stored,
     * and the full list from getAllMessage is shown.
     */
    public void AddCommonMsg(final String message) {
        PostRequest<MsgModel> request = OkGo.post(IMNetConfig.IM_BASE_URL + "/IM/AddCommonMsg");
        request.params("userId", LoginSp.instance(getContext()).getUserLoginId());
        request.params("message", message);
        // Tagging with CommonMsgPresenter.class groups these requests so OkGo can cancel them
        // together by tag.
        request.tag(CommonMsgPresenter.class)
                .cacheMode(CacheMode.DEFAULT)
                .execute(new OkGoCallback<MsgModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MsgModel> response) {
                        CommonMsgPresenter.addMsg(response.body());
                        mMsgAdapter.setNewData(CommonMsgPresenter.getAllMessage());
                    }
                });
    }

    /**
     * On success the local copy takes the text the user typed, not the response body. The list is
     * then reloaded from getCommonMessage, because edits are only reachable in edit mode.
     */
    public void editCommonMsg(final long id, final String message) {
        PostRequest<MsgModel> request = OkGo.post(IMNetConfig.IM_BASE_URL + "/IM/EditCommonMsg");
        request.params("id", id);
        request.params("message", message);
        request.tag(CommonMsgPresenter.class)
                .cacheMode(CacheMode.DEFAULT)
                .execute(new OkGoCallback<MsgModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MsgModel> response) {
                        CommonMsgPresenter.editMsg(id, message);
                        mMsgAdapter.setNewData(CommonMsgPresenter.getCommonMessage());
                    }
                });
    }

    /**
     * Asks for confirmation with the phrase's text as the message; deleteCommonMsg runs only when
     * the dialog's callback fires.
     */
    public void showDeleteDialog(final long id, String message) {
        if (mContext instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            CAlertDialog mSexDialog = new CAlertDialog();
            mSexDialog.setCancelable(true);
            mSexDialog.setTitle("确定删除该条常用语吗?");
            mSexDialog.setMessage(message);
            mSexDialog.setIDialogCallBack(new CAlertDialog.IDialogCallBack() {
                @Override
                public void onClickCallBack() {
                    deleteCommonMsg(id);
                }
            });
            mSexDialog.show(fm, mSexDialog.getClass().getName());
        }
    }

    /**
     * Removes the entry locally by id only after a successful reply, then rebinds the edit-mode
     * list.
     */
    public void deleteCommonMsg(final long id) {
        PostRequest<MsgModel> request = OkGo.post(IMNetConfig.IM_BASE_URL + "/IM/DeleteCommonMsg");
        request.params("id", id);
        request.tag(CommonMsgPresenter.class)
                .cacheMode(CacheMode.DEFAULT)
                .execute(new OkGoCallback<MsgModel>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<MsgModel> response) {
                        CommonMsgPresenter.deleteMsg(id);
                        mMsgAdapter.setNewData(CommonMsgPresenter.getCommonMessage());
                    }
                });
    }

    /**
     * Runs when this view is inflated from XML and starts a fetch through CommonMsgPresenter;
     * building the view in code does not trigger it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        CommonMsgPresenter.getCommonMsg();
    }

    /**
     * Non-static so convert can read the outer isEdit flag.
     */
    class MsgAdapter extends BaseQuickAdapter<MsgModel, BaseViewHolder> {
        public MsgAdapter(List<MsgModel> data) {
            super(R.layout.view_useful_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgModel item) {
            // Every row shows the top line, and only the last row shows the bottom line. With 3
            // rows: rows 0 and 1 get the top line only, and row 2 gets both. A single row hits the
            // position-0 branch first, so it gets no bottom line.
            int position = helper.getLayoutPosition();
            if (position == 0) {
                helper.setVisible(R.id.top_line, true);
                helper.setVisible(R.id.bottom_line, false);
            } else if (position == (getItemCount() - 1)) {
                helper.setVisible(R.id.top_line, true);
                helper.setVisible(R.id.bottom_line, true);
            } else {
                helper.setVisible(R.id.top_line, true);
                helper.setVisible(R.id.bottom_line, false);
            }
            helper.setText(R.id.msg, item.getMessage());
            helper.setVisible(R.id.edit_ll, isEdit);
            // In edit mode the text is made unclickable and the edit and delete buttons are
            // registered. Otherwise the text is made clickable and registered, so it reaches the
            // click handler as R.id.msg.
            if (isEdit) {
                helper.addOnClickListener(R.id.edit_btn);
                helper.addOnClickListener(R.id.del_btn);
                helper.getView(R.id.msg).setClickable(false);
            } else {
                helper.getView(R.id.msg).setClickable(true);
                helper.addOnClickListener(R.id.msg);
            }
        }
    }

    /**
     * May be set to null; the click handler checks for null before calling it.
     */
    public void setOnClickMsgListener(OnClickMsgListener onClickMsgListener) {
        mOnClickMsgListener = onClickMsgListener;
    }

    private OnClickMsgListener mOnClickMsgListener;

    /**
     * Receives the text of a tapped phrase in normal mode.
     */
    public interface OnClickMsgListener {
        void onMsgOnclick(String msg);
    }
}
