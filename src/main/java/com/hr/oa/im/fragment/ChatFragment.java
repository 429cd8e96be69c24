/*
 * Shows the recent conversation list from the IM service's session manager in a RecyclerView, with
 * an empty view shown in its place when there are no sessions. The service connection is opened in
 * onCreate and closed in onDestroy. refreshSessionList runs on connection, on view creation, on
 * resume and on session or unread events, and does nothing until both the service and the adapter
 * exist. As a result, whichever of the two becomes ready last triggers the first real load.
 * Long-press and delete callbacks are empty; only a tap acts.
 */
package com.hr.oa.im.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hr.oa.R;
import com.hr.oa.im.activity.SearchActivity;
import com.hr.oa.im.adapter.ChatRecyclerAdapter;
import com.hr.oa.im.helper.IMUIHelper;
import com.hr.oa.im.service.entity.RecentInfo;
import com.hr.oa.im.service.event.SessionEvent;
import com.hr.oa.im.service.event.UnreadEvent;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.service.support.IMServiceConnector;

import java.util.List;

/**
 * Recent sessions with their unread counts; a tap opens the chat. The list is read again whenever
 * the sessions or unread counts change.
 */
public class ChatFragment extends TTBaseFragment {
    private RecyclerView recyclerView;
    private View emptyView;
    private ChatRecyclerAdapter adapter;
    private IMService imService;

    /**
     * Created with the fragment; when the connection arrives it first stores the service so the
     * refresh it triggers can use it.
     */
    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            refreshSessionList();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imServiceConnector.connect(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // mRootView comes from the base class and is reused when the view is rebuilt. It is
        // detached from its old parent first, because returning a view that still has a parent
        // makes adding it to the new container throw IllegalStateException.
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Inflates only once; on later calls the existing list, empty view and adapter are reused,
        // so the list keeps its adapter across view recreation.
        if (recyclerView == null) {
            inflater.inflate(R.layout.tt_fragment_chat, mRootView);
            recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
            emptyView = mRootView.findViewById(R.id.tt_empty_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new ChatRecyclerAdapter(getActivity());
            adapter.setOnItemOperationListener(new ChatRecyclerAdapter.OnItemOperationListener() {
                @Override
                public void onItemLongClickListener(RecentInfo recentInfo) {
                }

                @Override
                public void onItemClickListener(RecentInfo recentInfo) {
                    // The session key identifies the conversation to open.
                    IMUIHelper.openChatActivity(getActivity(), recentInfo.getSessionKey());
                }

                @Override
                public void onItemDelListener(RecentInfo recentInfo) {
                }
            });
            recyclerView.setAdapter(adapter);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTopBar();
        setTopTitle(getString(R.string.main_tab_chat));
        showSearchFrameLayout();
        topSearchEdt.setText(R.string.menu_search);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.launch(getActivity());
            }
        });
        // Covers the case where the service connected before the adapter existed, when the
        // callback's refresh returned early.
        refreshSessionList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the list again each time the screen returns to the foreground.
        refreshSessionList();
    }

    @Override
    public void onDestroy() {
        // Disconnects before super.onDestroy, while getActivity() still returns the host activity.
        imServiceConnector.disconnect(getActivity());
        super.onDestroy();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment in to the base class's event-bus handling, which the
        // onEventMainThread handlers below need.
        return true;
    }

    /**
     * Under EventBus naming, onEventMainThread is delivered on the UI thread, so the adapter can
     * be updated directly. Only these four session events refresh the list; any other event is
     * ignored.
     */
    public void onEventMainThread(SessionEvent event) {
        switch (event.getEvent()) {
            case RECENT_SESSION_LIST_SUCCESS:
            case RECENT_SESSION_LIST_UPDATE:
            case SET_SESSION_JOB_NAME_SUCCESS:
            case SET_SESSION_SHEILD_SUCCESS:
                refreshSessionList();
                break;
            default:
                break;
        }
    }

    /**
     * Any unread change re-reads the whole list, because unread counts are shown per row.
     */
    public void onEventMainThread(UnreadEvent event) {
        refreshSessionList();
    }

    private void refreshSessionList() {
        // Events and the connection callback can arrive before onCreateView has built the adapter
        // or before the service is connected; returning early avoids a NullPointerException.
        if (imService == null || adapter == null) {
            return;
        }
        List<RecentInfo> list = imService.getSessionManager().getRecentListInfo();
        adapter.setData(list);
        // The empty view and the list are toggled in opposite directions, so exactly one of them
        // is visible.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
