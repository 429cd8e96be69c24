/*
 * Shows the resumes handed over in the launch intent. In view mode each row has a status checkbox,
 * and in edit mode rows can be deleted. The presenter does the loading, status changes and
 * deletion, and calls back into updateResumeList and removeResume. The activity and its inner
 * adapter share isEditMode, which decides the menu title, the tips bar and the controls each row
 * shows. Toggling the mode rebinds every row, and the toolbar's back arrow leaves edit mode before
 * it leaves the screen.
 */
package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.ui.present.ResumeMangerPresent;
import cn.solraren.job.library.base.AutoBaseViewHolder;
import cn.solraren.job.library.kit.DialogUtils;
import cn.solraren.job.library.ui.base.ToolBarActivity;
import cn.solraren.job.library.widget.DrawableCenterTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hr.oa.model.SimpleResModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xl.library.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历管理
 */
public class ResumeManagerActivity extends ToolBarActivity<ResumeMangerPresent> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tips)
    LinearLayout mTips;
    @BindView(R.id.create_resume)
    DrawableCenterTextView mCreateResume;

    ResumeListAdapter mAdapter;
    MenuItem mSubmitMenu;
    /**
     * Read by the adapter's convert, so a change takes effect on rows only after they are rebound.
     */
    private boolean isEditMode=false;

    /**
     * The list is stored under the key "Model", which newP reads back to build the presenter.
     */
    public static void launch(Activity activity, ArrayList<SimpleResModel> resumeModels){
        Router.newIntent(activity)
                .to(ResumeManagerActivity.class)
                .putSerializable("Model",resumeModels)
                .launch();
    }

    @Override
    public ResumeMangerPresent newP() {
        // If the extra is absent, getSerializableExtra returns null and the presenter receives
        // null.
        return new ResumeMangerPresent((ArrayList<SimpleResModel>) getIntent().getSerializableExtra("Model"));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_resume_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mCreateResume.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ResumeListAdapter();
        // The adapter is attached before the presenter is asked for the list, because the
        // presenter's results reach mAdapter through updateResumeList.
        mRecyclerView.setAdapter(mAdapter);
        getP().showResumeList();
        setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the back arrow only returns to view mode, and a second press goes
                // back.
                if(isEditMode){
                    switchMode();
                }else{
                    onBackPressed();
                }
            }
        });
    }

    public void updateResumeList(List<SimpleResModel> simpleResModels){
        // Status forwarding is switched off before the new rows are bound. Convert turns it back
        // on once the row at the last position is bound, so checkbox changes reach the presenter
        // only after that.
        mAdapter.setCheckEnable(false);
        mAdapter.setNewData(simpleResModels);
    }

    public void removeResume(long resumeId,int position){
        mAdapter.remove(position);
        // The mode flag is flipped back only when in edit mode and the removal leaves the list
        // empty.
        if(isEditMode){
            if(mAdapter.getItemCount()==0){
                setSubmitState();
                mTips.setVisibility(isEditMode?View.GONE:View.VISIBLE);
                isEditMode=!isEditMode;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        // mSubmitMenu stays null until this runs, which is why setSubmitState checks it before
        // setting the title.
        mSubmitMenu=menu.findItem(R.id.action_submit);
        setSubmitState();
        return result;
    }

    private void switchMode() {
        // Entering edit mode with no resumes is refused with a toast, while leaving edit mode is
        // always allowed.
        if(!isEditMode && mAdapter.getItemCount()==0){
            showCustomInfoToast(R.string.create_resume);
        }else{
            isEditMode=!isEditMode;
            setSubmitState();
            mTips.setVisibility(isEditMode?View.GONE:View.VISIBLE);
            // Rebinds all rows so convert applies the new mode to the swipe menu, the delete icon
            // and the checkbox.
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setSubmitState(){
        if(mSubmitMenu!=null){
            if (isEditMode) {
                mSubmitMenu.setTitle(R.string.finish);
            } else {
                mSubmitMenu.setTitle(R.string.edit);
            }
        }
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.menu_submit;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The submit item toggles the mode and consumes the event, and other items go to the
            // base class.
            case R.id.action_submit: {
                switchMode();
                result=true;
            }
            break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @OnClick(R.id.create_resume)
    public void onViewClicked() {

    }

    /**
     * The cancel button only closes the dialog. The delete button closes it and passes the resume
     * id and the row position to the presenter; that position is what removeResume takes to drop
     * the row.
     */
    private void showDeleteDialog(final SimpleResModel resumeModel, final int position){
        DialogUtils.showDialog(context, "确定删除简历？",
                "删除后将不可恢复。",
                "取消",
                "删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getP().deleteResume(resumeModel.getId(),position);
                    }
                });
    }

    private class ResumeListAdapter extends BaseQuickAdapter<SimpleResModel,AutoBaseViewHolder>{

        /**
         * Keeps checkbox changes from reaching the presenter. It is off after each
         * updateResumeList until the last row is bound.
         */
        private boolean isCheckEnable=false;

        public ResumeListAdapter() {
            super(R.layout.item_resume_manger);
        }

        public void setCheckEnable(boolean checkEnable) {
            isCheckEnable = checkEnable;
        }

        @Override
        protected void convert(final AutoBaseViewHolder helper,final SimpleResModel item) {
            // A null or empty name shows the default title.
            helper.setText(R.id.resume_name,TextUtils.isEmpty(item.getName())?"我的简历":item.getName());
            final SwipeMenuLayout menuLayout= (SwipeMenuLayout) helper.getView(R.id.sml);
            menuLayout.setSwipeEnable(isEditMode);
            helper.setVisible(R.id.delete_iv,isEditMode);
            helper.setVisible(R.id.checkbox,!isEditMode);

            final CheckBox checkBox= (CheckBox)helper.getView(R.id.checkbox);
            // The listener is cleared first so that setting the checked state of a recycled
            // checkbox does not fire the previous item's listener and send a wrong status change.
            checkBox.setOnCheckedChangeListener(null);
            // Status "0" shows as checked, and any other value as unchecked.
            if(item.getStatus().equals("0")){
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isCheckEnable){
                        getP().switchResumeStatus(item.getId(),isChecked);
                    }
                }
            });

            helper.getView(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With one row or fewer left, deletion is refused so at least one resume
                    // remains.
                    if(getItemCount()>1){
                        // The position is read at click time, so it reflects rows removed since
                        // this one was bound.
                        showDeleteDialog(item,helper.getLayoutPosition());
                    }else{
                        showCustomInfoToast("至少保留一份简历");
                    }
                }
            });
            helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getItemCount()>1){
                        menuLayout.quickClose();
                        showDeleteDialog(item,helper.getLayoutPosition());
                    }else{
                        showCustomInfoToast("至少保留一份简历");
                    }
                }
            });

            // Binding the row at the last position enables status forwarding. With five rows, this
            // happens when position 4 is bound.
            if(helper.getLayoutPosition()==getItemCount()-1){
                isCheckEnable=true;
            }
        }
    }
}
