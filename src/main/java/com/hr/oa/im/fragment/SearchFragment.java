/*
 * Search screen that matches a typed key against contacts, groups and message history through
 * IMService and shows the results in a SearchAdapter. Binding to the service starts in
 * onCreateView. The adapter is built only once the service connects, and until then text changes
 * are ignored. Each non-empty key rebuilds three result lists: contacts, groups, and chat peers
 * whose sessions contain matching messages, mapped back through session keys. An empty key clears
 * the results and brings back the default search panel, and onDestroy releases the service
 * binding.
 */
package com.hr.oa.im.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hr.oa.R;
import com.hr.oa.im.adapter.SearchAdapter;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.PeerEntity;
import com.hr.oa.im.service.service.IMService;
import com.hr.oa.im.service.support.IMServiceConnector;
import com.hr.oa.im.widgets.SearchBarView;
import com.hr.oa.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends TTBaseFragment {

	private Logger logger = Logger.getLogger(SearchFragment.class);
	private View curView = null;
	private ListView listView;

	private SearchAdapter adapter;
	IMService imService;
	
	private SearchBarView mSearchBarView;
	
	private LinearLayout ll_search;
	
	private View noSearchResultView;
	
	/**
	 * Every contact and group, refilled on each search; it is the candidate pool that
	 * hasChatPeerEntityList matches message session keys against.
	 */
	List<PeerEntity> list = new ArrayList<PeerEntity>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Connects on every onCreateView call, including the ones that return the cached view.
		imServiceConnector.connect(getActivity());
		if (curView != null) {
			if (curView.getParent() != null) {
				((ViewGroup) curView.getParent()).removeView(curView);
			}
			return curView;
		}
		// Inflated with no parent, so it is not attached here; the detach step above lets the same
		// view be reused on a later call.
		curView = inflater.inflate(R.layout.tt_fragment_search, null);
		mSearchBarView = (SearchBarView) curView.findViewById(R.id.search_bar_view);
		noSearchResultView = curView.findViewById(R.id.layout_no_search_result);
		ll_search = (LinearLayout) curView.findViewById(R.id.ll_search);
		initTopBar();
		listView = (ListView) curView.findViewById(R.id.search);
		return curView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	private void initTopBar() {
		mSearchBarView.setTitleSearchListener(new SearchBarView.ITitleSearchListener(){

			@Override
			public void onBackClickListener() {
				getActivity().finish();
			}

			@Override
			public void onSearchClickListener(String key) {
			}

			@Override
			public void onSearchContentChangedListener(String key) {
				// Before the service connects there is no adapter, so keystrokes in that window
				// produce no search.
				if (adapter == null) {
					return;
				}
				adapter.setSearchKey(key);
				logger.d(key);
				// Clearing the box resets the results, hides the no-result view and shows the
				// default panel again.
				if (key.isEmpty()) {
					adapter.clear();
					noSearchResultView.setVisibility(View.GONE);
					ll_search.setVisibility(View.VISIBLE);
				} else {
					searchEntityLists(key);
					ll_search.setVisibility(View.GONE);
				}
			}
		});
		
		// Opens the keyboard as soon as the screen is set up, so the user can type right away.
		mSearchBarView.showSoftInput();
		
	}
	
	private void initAdapter() {

		 adapter = new SearchAdapter(getActivity(),imService);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
        listView.setOnItemLongClickListener(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state, including the start of a scroll, hides the keyboard.
				mSearchBarView.hideSoftInput();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}
	
	
	private IMServiceConnector imServiceConnector = new IMServiceConnector() {
		@Override
		public void onIMServiceConnected() {
			logger.d("config#onIMServiceConnected");
			// The adapter needs the service instance, so it can only be created at this point.
			imService = imServiceConnector.getIMService();
			initAdapter();
		}

		@Override
		public void onServiceDisconnected() {
		}

	};
	
	private void searchEntityLists(String key) {
		List<ContactModelEntity> contactList = imService.getContactManager().getSearchContactList(key);
		int contactSize = contactList.size();
		adapter.putUserList(contactList);
		
		List<GroupEntity> groupList = imService.getGroupManager().getSearchAllGroupList(key);
		int groupSize = groupList.size();
		adapter.putGroupList(groupList);
		
		List<ContactModelEntity> contactAllList = imService.getContactManager().getContactList();
		List<GroupEntity> groupAllList = imService.getGroupManager().getAllGroupList();
		// Cleared first so contacts and groups from earlier searches do not pile up in the
		// candidate pool.
		list.clear();
		if(contactAllList!=null&&contactAllList.size()>0){
			list.addAll(contactAllList);
		}
		
		if(groupAllList!=null&&groupAllList.size()>0){
			list.addAll(groupAllList);
		}
		List<MessageEntity> messageList =imService.getMessageManager().getSearchAllMessageList(key);
		List<PeerEntity> chatPeerEntityList = hasChatPeerEntityList(messageList);
		int messageSize = chatPeerEntityList.size();
		adapter.putPeerEntityList(chatPeerEntityList);
		
		// For example, 2 contacts, 0 groups and 1 chat peer give 3, which hides the no-result
		// view; only a total of 0 shows it.
		int sum = contactSize + groupSize + messageSize;
		adapter.notifyDataSetChanged();
		if (sum <= 0) {
			noSearchResultView.setVisibility(View.VISIBLE);
		} else {
			noSearchResultView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onDestroy() {
		imServiceConnector.disconnect(getActivity());
		super.onDestroy();
	}
	
	/**
	 * Keeps each contact or group whose session key matches at least one message. The break adds a
	 * peer at most once, even when it has several matching messages. Results follow the pool's
	 * order, contacts first and then groups, and the cost grows with peers times messages.
	 */
	private List<PeerEntity> hasChatPeerEntityList(List<MessageEntity> messageEntityList){
		List<PeerEntity> resultlist = new ArrayList<PeerEntity>();
		for(PeerEntity peerEntity:list){
			for(MessageEntity meessageEntity : messageEntityList){
				if(peerEntity.getSessionKey().equals(meessageEntity.getSessionKey())){
					Log.i("qch","peerEntity.getSessionKey():"+peerEntity.getSessionKey());
					resultlist.add(peerEntity);
					break;
				}
			}
		}
		return resultlist;
	}

}
