/*
 * Lists the educations of one resume and lets the user add or edit them. The resume id arrives in
 * the launch intent and is read once in initData, which builds the list and runs the first query.
 * Add and edit both open EditEduActivity with request code 1000. A successful result there
 * triggers a re-query and sets isUpdate. On destroy, that flag decides whether the final adapter
 * data is posted on the bus as an education-edit event.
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
import cn.solraren.job.library.adapter.EducationAdapter;
import cn.solraren.job.library.model.EducationModel;
import cn.solraren.job.library.net.NetApi;
import cn.solraren.job.library.ui.base.ToolBarActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xl.library.event.BusProvider;
import com.xl.library.net.ApiSubcriber;
import com.xl.library.net.NetError;
import com.xl.library.net.XApi;
import com.xl.library.router.Router;

import java.util.ArrayList;

public class EduListActivity extends ToolBarActivity {

    @BindView(R.id.add)
    TextView mAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The id is stored under "resume_ID", the same key initData reads back.
     */
    public static void launch(Activity activity, long resumeId) {
        Router.newIntent(activity)
                .to(EduListActivity.class)
                .putLong("resume_ID", resumeId)
                .launch();
    }

    EducationAdapter mAdapter;
    private long mResumeId;
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives 0, which is then sent to every query and edit screen as the resume
        // id.
        mResumeId = getIntent().getLongExtra("resume_ID", 0);
        mAdd.setText("添加教育经历");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new EducationAdapter(R.layout.resume_educ_edit);
        mRecyclerView.setAdapter(mAdapter);
        // Only the child view with id edit reacts; taps on any other child match no case and do
        // nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edit:
                        // 编辑
                        EducationModel model = (EducationModel) adapter.getItem(position);
                        // Passes the tapped model and the current item count, and uses request
                        // code 1000 so onActivityResult can recognise the return.
                        EditEduActivity.launch(context, mResumeId, adapter.getItemCount(), model, 1000);
                        break;
                }
            }
        });
        queryEducations();
    }

    private void queryEducations() {
        // The scheduler and lifecycle transformers are applied before defaultIfEmpty, so a stream
        // that completes with no value still yields an empty list and clears the adapter.
        NetApi.getCommonService()
                .queryUserEducations(mResumeId)
                .compose(XApi.<ArrayList<EducationModel>>getScheduler())
                .compose(this.<ArrayList<EducationModel>>bindToLifecycle())
                .defaultIfEmpty(new ArrayList<EducationModel>())
                .subscribe(new ApiSubcriber<ArrayList<EducationModel>>() {
                    @Override
                    public void onFailure(NetError error) {
                        showError(error);
                    }

                    @Override
                    public void onNext(ArrayList<EducationModel> response) {
                        // Replaces the whole list, so a re-query after an edit never duplicates
                        // rows.
                        mAdapter.setNewData(response);
                    }
                });
    }

    /**
     * Set only by a successful result from the edit screen, and never reset; it gates the event
     * posted in onDestroy.
     */
    private boolean isUpdate;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            isUpdate = true;
            queryEducations();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initData created the adapter.
        if (isUpdate && mAdapter != null) {
            ResumeEditEvent editEvent = new ResumeEditEvent(mResumeId, ResumeEditEvent.Event.EDIT_EDU_SUCCESS);
            // The event carries the adapter's list as it stands at destroy time, including every
            // re-query since the last edit.
            editEvent.setObject(mAdapter.getData());
            BusProvider.getBus().post(editEvent);
        }
        super.onDestroy();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_list;
    }

    @OnClick(R.id.add)
    public void onViewClicked() {
        // A null model tells the edit screen to create a new entry, and the count is passed as in
        // the edit path.
        int count = mAdapter.getItemCount();
        EditEduActivity.launch(context, mResumeId, count, null, 1000);
    }
}
