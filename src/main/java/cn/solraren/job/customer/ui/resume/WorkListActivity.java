/*
 * Lists the work history entries of one resume, fetched from the network by resume id and shown
 * through WorkAdapter. The add button and each row's edit control open EditWorkActivity with
 * request code 1000 and pass the current row count. An OK result for that code reloads the list
 * and marks it changed. When the screen is destroyed after any such change, the current rows are
 * posted on the event bus as a ResumeEditEvent for this resume. The activity has no presenter.
 */
package cn.solraren.job.customer.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.solraren.job.customer.R;
import cn.solraren.job.customer.event.ResumeEditEvent;
import cn.solraren.job.library.adapter.WorkAdapter;
import cn.solraren.job.library.model.WorkHistorysModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;

import java.util.ArrayList;

/**
 * 工作列表页
 */
public class WorkListActivity extends ToolBarActivity {

    @BindView(R.id.add)
    TextView mAdd;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    WorkAdapter mAdapter;

    /**
     * Read from the "resume_ID" extra set by launch, and 0 if the extra is missing.
     */
    private long mResumeId;
    /**
     * Set once any edit returns RESULT_OK, and decides whether onDestroy posts the event.
     */
    private boolean isUpdate;

    public static void launch(Activity activity, long resumeId){
        Router.newIntent(activity)
                .to(WorkListActivity.class)
                .putLong("resume_ID",resumeId)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mResumeId=getIntent().getLongExtra("resume_ID",0);
        mAdd.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter=new WorkAdapter(R.layout.resume_work_edit);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the edit control open the editor, passing the tapped row's model
                // along with the resume id and count.
                if(view.getId()==R.id.edit){
                    int count=adapter.getItemCount();
                    WorkHistorysModel model= (WorkHistorysModel) adapter.getItem(position);
                    EditWorkActivity.launch(context,mResumeId,count,model, 1000);
                }
            }
        });
        queryWorkList();
    }

    private void queryWorkList(){
        NetApi.getCommonService()
                .queryUserWorkHistory(mResumeId)
                .compose(XApi.<ArrayList<WorkHistorysModel>>getScheduler())
                .compose(this.<ArrayList<WorkHistorysModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<WorkHistorysModel>())
                .subscribe(new ApiSubcriber<ArrayList<WorkHistorysModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(ArrayList<WorkHistorysModel> response) {
                        mAdapter.setNewData(response);
                    }
                });
    }

    @OnClick(R.id.add)
    public void onViewClicked() {
        int count=mAdapter.getItemCount();
        // Unlike the row edit, no model is passed here, only the resume id and the current count.
        EditWorkActivity.launch(context,mResumeId,count,null, 1000);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and cancelled edits, leave both the list and the flag
        // unchanged.
        if(requestCode==1000 && resultCode== Activity.RESULT_OK){
            isUpdate=true;
            queryWorkList();
        }
    }

    @Override
    protected void onDestroy() {
        // mAdapter is null if the activity is destroyed before initData ran. The current rows
        // travel with the event, and it is posted before the base class tears down.
        if(isUpdate && mAdapter!=null){
            ResumeEditEvent editEvent=new ResumeEditEvent(mResumeId,ResumeEditEvent.Event.EDIT_WROK_SUCCESS);
            editEvent.setObject(mAdapter.getData());
            BusProvider.getBus().post(editEvent);
        }
        super.onDestroy();
    }
}
