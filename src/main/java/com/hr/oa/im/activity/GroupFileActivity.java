/*
 * Lists a session's file and image messages page by page. A pull-to-refresh calls getHistoryFile,
 * which asks IMMessageManager for up to PAGE_COUNT messages from the cursor lastMsg, and the
 * answer returns as a MessageEvent on the main thread. The isLoadMore flag set at request time
 * decides whether that page replaces or extends the adapter data, and which error toast appears.
 * Load-more is enabled only while full pages keep coming.
 */
package com.hr.oa.im.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hr.oa.R;
import com.hr.oa.im.adapter.GroupFileAdapter;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.event.MessageEvent;
import com.hr.oa.im.service.manager.IMMessageManager;
import com.hr.oa.im.service.manager.IMSessionManager;
import com.hr.oa.utils.Logger;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GroupFileActivity extends TTBaseActivity {
    private static final Logger logger = Logger.getLogger(GroupFileActivity.class);
    RecyclerView mRecyclerView;
    TwinklingRefreshLayout mRefreshLayout;
    private GroupFileAdapter mGroupFileAdapter;
    private SessionEntity sessionEntity;
    private String currentSessionKey;
    /**
     * Paging cursor sent with each request: a refresh sends 0, and after each page it becomes the
     * last entry's message id minus one.
     */
    private int lastMsg = 0;
    private static final int PAGE_COUNT = 20;
    /**
     * Set by getHistoryFile and read later, when the matching response event arrives.
     */
    private boolean isLoadMore = false;

    /**
     * Both outcomes stop the refresh and load-more spinners so neither keeps spinning; only
     * success touches the list.
     */
    public void onEventMainThread(MessageEvent event) {
        MessageEvent.Event type = event.getEvent();
        ArrayList<MessageEntity> list = event.getMsgList();
        logger.d("list_size:" + list.size());

        switch (type) {
            case GET_FILE_MESSAGE_SUCCESS:
                logger.d("GET_FILE_MESSAGE_SUCCESS...");
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
                setMsgFileList(list);
                break;
            case GET_FILE_MESSAGE_FAILD:
                mRefreshLayout.finishRefreshing();
                mRefreshLayout.finishLoadmore();
                logger.e("GET_FILE_MESSAGE_FAILD...");
                // A failed refresh invites another pull-down, while a failed load-more just
                // reports the failure.
                if (!isLoadMore) {
                    showToast("获取聊天文件失败，请下拉重新尝试获取");
                } else {
                    showToast("获取聊天文件失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_group_file, mRootView);
        findIds();
        initViews();
    }

    public void findIds() {
        showTopBar();
        setTopTitle("聊天文件");
        setTopLeftButton(R.drawable.im_tt_back);
        topLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initViews() {
        currentSessionKey = getIntent().getStringExtra("chat_session_key");
        sessionEntity = IMSessionManager.instance().findSession(currentSessionKey);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mGroupFileAdapter = new GroupFileAdapter(this);
        mGroupFileAdapter.bindToRecyclerView(mRecyclerView);
        mGroupFileAdapter.setEmptyView(R.layout.tt_empty_view);
        mRecyclerView.setAdapter(mGroupFileAdapter);
        // Registered once the adapter exists, since a sticky event is delivered at registration;
        // it stays paired with the unregister in onDestroy.
        EventBus.getDefault().registerSticky(this);
        // An image tap opens the preview with every image the adapter currently holds plus the
        // tapped one; files and other types only show a toast.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageEntity entity = (MessageEntity) adapter.getItem(position);
                if (entity instanceof ImageMessage) {
                    ArrayList<ImageMessage> list = mGroupFileAdapter.getAllImageList();
                    PreviewMessageImagesActivity.
                            launch(GroupFileActivity.this, currentSessionKey, list, (ImageMessage) entity);
                } else if (entity instanceof FileMessage) {
                    showToast("客户端暂不支持查看文件");
                } else {
                    showToast("不支持的格式");
                }
            }
        });


        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setTextColor(0xff745D5C);
        mRefreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        mRefreshLayout.setBottomView(bottomView);

        // Load-more stays off until setMsgFileList sees a full page, so the first pull can only be
        // a refresh.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getHistoryFile(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getHistoryFile(true);
            }
        });

        // After 500 ms, startRefresh fires onRefresh, which makes the first fetch with lastMsg
        // reset to 0.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mRefreshLayout.startRefresh();
            }
        }, 500);
    }

    /**
     * A page of 20 whose last entry has msgId 105 sets lastMsg to 104 and enables load-more. A
     * page of 7, or one ending at msgId 1 (lastMsg 0), disables it. An empty list changes nothing,
     * so the rows and the load-more switch keep their previous state.
     */
    private void setMsgFileList(ArrayList<MessageEntity> list) {
        logger.d("setMsgFileList,list count:" + list.size());

        if (list.size() > 0) {
            MessageEntity lastEntity = list.get(list.size() - 1);
            logger.d("lastEntity: " + lastEntity.getMsgId());
            lastMsg = lastEntity.getMsgId() - 1;

            // A refresh replaces all rows; a load-more appends after the rows already shown.
            if (!isLoadMore) {
                mGroupFileAdapter.setNewData(list);
            } else {
                mGroupFileAdapter.addData(list);
            }

            if (lastMsg != 0 && list.size() >= PAGE_COUNT) {
                mRefreshLayout.setEnableLoadmore(true);
            } else {
                mRefreshLayout.setEnableLoadmore(false);
            }

        }
    }

    /**
     * The flag is stored before the request so the response handler can tell the two cases apart.
     */
    private void getHistoryFile(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        logger.d("getHistoryFile: " + this.isLoadMore);
        if (!this.isLoadMore) {
            lastMsg = 0;
        }
        // With no session found for the key, no request is made, so the spinners are stopped here
        // rather than waiting for an event.
        if (sessionEntity != null) {
            logger.d("getHistoryFile(),lastMsg = " + lastMsg);
            IMMessageManager.instance().reqFileMsg(sessionEntity.getPeerId(), sessionEntity.getPeerType(), lastMsg, PAGE_COUNT);
        } else {
            showToast(R.string.err_data);
            logger.d("getHistoryFile() error, sessionEntity is null ");
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefreshing();
        }
    }
}
