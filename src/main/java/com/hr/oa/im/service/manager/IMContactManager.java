/*
 * Keeps the signed-in user's contact list and organisation tree in two in-memory maps. The maps
 * are filled from the local database and refreshed from the server at IMNetConfig.IM_BASE_URL
 * through OkGo. On login the maps are loaded from the database first; then getAllEmployee posts a
 * request that carries a stored cache time. Its callbacks merge the contacts through
 * setContactUser and then call getOrgDetail, which recomputes per-organisation head counts and
 * clears the request flag. Changes are posted as sticky UserInfoEvent values on EventBus, and
 * USER_INFO_OK also marks the data as ready. The public methods answer lookups, pinyin-aware
 * searches and organisation-code queries against the maps.
 */
package com.hr.oa.im.service.manager;

import android.text.TextUtils;
import android.util.Log;

import com.hr.oa.IMNetConfig;
import com.hr.oa.IMProjectConfig;
import com.hr.oa.im.db.DBInterface;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.OrgModelEntity;
import com.hr.oa.im.db.sp.LoginSp;
import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.im.service.event.UserInfoEvent;
import com.hr.oa.model.ContactModel;
import com.hr.oa.net.OkGoCallback;
import com.hr.oa.utils.Logger;
import com.hr.oa.utils.SPUtil;
import com.hr.oa.utils.im.pinyin.PinYin;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通讯录
 */
public class IMContactManager extends IMManager {
	private static final String SP_CACHETIME_CONTACT = "cachetime_contact_";
	/**
	 * Prefix of the preferences key for the organisation cache time; the login id is appended, so
	 * login id 42 gives "cachetime_org_42".
	 */
	private static final String SP_CACHETIME_ORG = "cachetime_org_";
	/**
	 * Single instance, created when the class loads and returned by instance().
	 */
	private static IMContactManager instance = new IMContactManager();
	private Logger logger = Logger.getLogger(IMContactManager.class);
	private DBInterface dbInterface = DBInterface.instance();
	private static final int MIX_CONTENT_NUM = 10;
	/**
	 * Static monitor for isRequesting; getRequesting and setRequesting both lock on it, so every
	 * read and write of the flag goes through one lock.
	 */
	private static final Object sSyncVar = new Object();
	/**
	 * A contact counts as active only when its status is strictly greater than this value (0). A
	 * contact with a null status is never counted or listed.
	 */
	private static int CONTACT_STATUS = 0;
	/**
	 * An organisation counts as active only when its status is strictly greater than this value
	 * (0).
	 */
	private static int ORG_STATUS = 0;
	/**
	 * Set to true only by triggerEvent(USER_INFO_OK) and set back to false only by reset. While it
	 * is true, sendUserInfoEvent no longer posts USER_INFO_OK.
	 */
	private boolean isUserDataReady = false;

	/**
	 * Contacts keyed by user id. A ConcurrentHashMap lets the many read loops below iterate while
	 * a callback writes, without ConcurrentModificationException.
	 */
	private final Map<Long, ContactModelEntity> mContactModelMap = new ConcurrentHashMap<Long, ContactModelEntity>();
	/**
	 * Organisations keyed by org id. Filled from the database or recomputed by the setDepartment
	 * paths.
	 */
	private final Map<Long, OrgModelEntity> mOrgMap = new ConcurrentHashMap<Long, OrgModelEntity>();
	/**
	 * Set at the start of getAllEmployee and cleared at the end of getOrgDetail, so only one
	 * contact fetch runs at a time.
	 */
	private boolean isRequesting = false;

	public static IMContactManager instance() {
		return instance;
	}

	@Override
	public void doOnStart() {
	}

	/**
	 * Loads the database copy first, so USER_INFO_OK can fire from local data before the network
	 * update that follows returns.
	 */
	public void onNormalLoginOk() {
		onLocalLoginOk();
		onLocalNetOk();
	}

	private boolean getRequesting() {
		synchronized (sSyncVar) {
			return isRequesting;
		}
	}

	private void setRequesting(boolean isRequesting) {
		synchronized (sSyncVar) {
			this.isRequesting = isRequesting;
		}
	}

	/**
	 * Stores null as both the contact and the organisation cache time.
	 */
	private void clearSPData() {
		saveContactCacheTime(null);
		saveOrgCacheTime(null);
	}

	/**
	 * Contacts must be loaded before sendUserInfoEvent runs, because it only fires when the
	 * contact map holds at least one entry.
	 */
	public void onLocalLoginOk() {
		long start = System.currentTimeMillis();
		logger.d("onLocalLoginOk() start");
		setContactDataFromDB();
		setOrgDataFromDB();
		sendUserInfoEvent();
		logger.d("onLocalLoginOk() end " + (System.currentTimeMillis() - start));
	}

	private void sendFailedEvent() {
		logger.d("contact#sendFailedEvent()");
		if (!isUserDataReady) {
			triggerEvent(UserInfoEvent.USER_INFO_FAILED);
		} else {
			logger.d("sendFailedEvent() failed,dbData is ready!");
		}
	}

	/**
	 * Posts USER_INFO_OK at most once until reset: only while not ready and only when at least one
	 * contact is loaded. triggerEvent then sets the ready flag, so later calls only log.
	 */
	private void sendUserInfoEvent() {
		logger.d("contact#sendUserInfoEvent()");
		if (!isUserDataReady) {
			if ((mContactModelMap.size() > 0)) {
				logger.d("sendUserInfoEvent() send userInfoOK!!!");
				triggerEvent(UserInfoEvent.USER_INFO_OK);
			} else {
				logger.d("sendUserInfoEvent() userData error, userMap.size() = "
						+ mContactModelMap.size());
			}
		} else {
			logger.d("sendUserInfoEvent() userDataReady, needn't to send");
		}
	}

	public void onLocalNetOk() {
		checkUpdate();
	}

	/**
	 * Fetches only once DBInterface reports a successful init, because the callbacks write their
	 * results through it.
	 */
	public void checkUpdate() {
		if (DBInterface.instance().isInitSuccess()) {
			getAllEmployee();
		}
	}

	@Override
	public void reset() {
		// Cancels in-flight OkGo requests tagged with this manager; getAllEmployee tags its
		// request with this.
		OkGo.getInstance().cancelTag(this);
		isUserDataReady = false;
		resetContactData();
		resetOrgData();
	}

	/**
	 * 确保联系人数据准备好:为外面调用的方法<br>
	 * 
	 * 确认是否触发了用户数据已就绪事件,
	 * 如果没法保证上述逻辑的前提下,可以加这个方法,进行一次预防性的触发；<br>
	 * 
	 */
	public boolean checkContactData() {
		// Returns true only when the contact map ends up non-empty. An empty map is first reloaded
		// from the database. If it is still empty, a network fetch starts and false is returned,
		// because the fetch is asynchronous and fills the map later.
		boolean result = false;
		logger.d("contact#checkContactData()");
		if ((mContactModelMap == null) || (mContactModelMap.size() < 1)) {
			setContactDataFromDB();
			if ((mContactModelMap == null) || (mContactModelMap.size() < 1)) {
				// 本地没有联系人数据,自己请求
				getAllEmployee();
			} else {
				result = true;
			}
		} else {
			result = true;
		}
		return result;
	}

	private List<ContactModelEntity> getContactDataFromDB() {
		return dbInterface.loadAllContacts();
	}

	/**
	 * Clears the map before filling it, so it mirrors the database rows. With fewer than 10 rows
	 * the map stays empty and both cache times are set to null.
	 */
	private void setContactDataFromDB() {
		logger.d("setConstDataFromDB()");
		List<ContactModelEntity> userlist = getContactDataFromDB();
		mContactModelMap.clear();
		// 如果之前保存的数据小于10,则当没有处理
		if (userlist != null && userlist.size() >= 10) {
			if (userlist != null) {
				for (ContactModelEntity contactModelEntity : userlist) {
					mContactModelMap.put(contactModelEntity.getUserId(),
							contactModelEntity);
				}
			}
		} else
			clearSPData();
	}

	private void resetContactData() {
		logger.d("contact#resetContactData()");
		mContactModelMap.clear();
	}

	/**
	 * Starts one contact request unless a request is already running. The response always ends in
	 * getOrgDetail, which clears the flag again.
	 */
	private void getAllEmployee() {
		logger.d("contact#getAllEmployee()");
		if (getRequesting()) {
			logger.d("contact#getAllEmployee() return , because getRequesting is true");
		} else {
			setRequesting(true);
			String cacheTime = "";
			PostRequest<List<ContactModel>> request = null;
			// With no saved cache time, "0" is sent as lastTime.
			if (TextUtils.isEmpty(getContactCacheTime())) {
				cacheTime = "0";
			} else {
				cacheTime = getContactCacheTime();
			}
			long id = LoginSp.instance(ctx).getUserLoginId();
			String userType = LoginSp.instance(ctx).getUserLoginInfo()
					.getUserType();
			logger.d("id: " + id + ",userType:" + userType);
			// A user type of "Person" asks the personal endpoint with personId. Every other type
			// asks the corporate endpoint with corpId. Both use the same login id.
			if ("Person".equals(userType)) {
				request = OkGo.post(IMNetConfig.IM_BASE_URL
						+ "/IM/GetPersonContactList");
				request.params("lastTime",
						cacheTime,
						new boolean[0]).params("personId", id,
						new boolean[0]);

			} else {
				request = OkGo.post(IMNetConfig.IM_BASE_URL
						+ "/IM/GetCorpContactList");
				request.params("lastTime",
						cacheTime,
						new boolean[0]).params("corpId", id,
						new boolean[0]);

			}
			// Final copy, so the anonymous callback can save the time that was sent.
			final String requestCacheTime = cacheTime;
			request.tag(this).cacheMode(CacheMode.NO_CACHE)
					.execute(new OkGoCallback<List<ContactModel>>() {
						@Override
						public void onSuccess(Response<List<ContactModel>> response) {
							logger.i("endTime:" + System.currentTimeMillis());
							List<ContactModel> contactModels = response
									.body();
							ArrayList<ContactModelEntity> list = IMProjectConfig
									.getInstance().toContactModelEntities(
											contactModels);
							// Read before setContactUser saves a new time. An empty old time tells
							// setContactUser to replace the stored contacts instead of merging
							// into them.
							String oldCacheTime = getContactCacheTime();
							logger.i("oldCacheTime:" + oldCacheTime
									+ ",cacheTime:" + requestCacheTime);
							// The new cache time is the device clock in milliseconds, read when
							// the response arrives.
							setContactUser(list, oldCacheTime, System.currentTimeMillis() + "");
							getOrgDetail();
						}

						@Override
						public void onError(Response<List<ContactModel>> response) {
							super.onError(response);
							String oldCacheTime = getContactCacheTime();
							// On failure an empty list is passed, so only the login contact is
							// added back. The time that was sent is saved again, so the next
							// request sends the same lastTime.
							setContactUser(new ArrayList<ContactModelEntity>(), oldCacheTime, requestCacheTime);
							// Both callbacks chain into getOrgDetail, the only place that sets
							// isRequesting back to false.
							getOrgDetail();
						}

						@Override
						public void onStart(
								Request<List<ContactModel>, ? extends Request> request) {
							super.onStart(request);
							logger.i("startTime:" + System.currentTimeMillis());
						}
					});
		}
	}

	/**
	 * Full rebuild: sets every listed organisation's total from the current contact map, puts it
	 * in mOrgMap and writes the list to the database. A null or empty list writes nothing.
	 */
	private void setDepartmentOrgCount(ArrayList<OrgModelEntity> list) {
		logger.d("contact#setDepartmentOrgCount()");
		if ((list != null) && (list.size() > 0)) {
			// For example, org 1 (code "1") with 2 active contacts and org 2 (code "1-2") with 3
			// active contacts: org 1 gets a sum of 5 and org 2 gets 3.
			HashMap<Long, Integer> orgCountMap = getOrgCountMap(mContactModelMap);
			HashMap<Long, ArrayList<Long>> parentOrgMap = getParentOrgMap(list);
			for (OrgModelEntity entity : list) {
				if (entity != null) {
					Long orgId = entity.getOrgId();
					int orgCount = getOrgCount(parentOrgMap, orgCountMap, orgId);
					Log.i("sum:", orgCount + "...");
					entity.setOrgSumCount(orgCount);
					mOrgMap.put(entity.getOrgId(), entity);
				}
			}
			DBInterface.instance().batchInsertOrg(list);
		}
	}

	/**
	 * Merge path. Loads every stored organisation, overlays the incoming ones by org id,
	 * recomputes all totals from the current contacts, and writes every merged organisation to
	 * both mOrgMap and the database.
	 */
	private void setDepartmentOrgCountAdd(ArrayList<OrgModelEntity> OrgModelList) {
		logger.d("contact#setDepartmentOrgCountAdd()");
		List<OrgModelEntity> list = DBInterface.instance().loadAllOrgs();
		List<OrgModelEntity> list_new = new ArrayList<OrgModelEntity>();
		HashMap<Long, OrgModelEntity> orgMap = new HashMap<Long, OrgModelEntity>();
		if ((list != null) && (list.size() > 0)) {
			for (OrgModelEntity entity : list) {
				if (entity != null) {
					orgMap.put(entity.getOrgId(), entity);
				}
			}
		}
		if ((OrgModelList != null) && (OrgModelList.size() > 0)) {
			for (OrgModelEntity orgModelEntity : OrgModelList) {
				// An incoming entry replaces the stored entry with the same org id.
				orgMap.put(orgModelEntity.getOrgId(), orgModelEntity);
			}
		}
		HashMap<Long, Integer> orgCountMap = getOrgCountMap(mContactModelMap);
		HashMap<Long, ArrayList<Long>> parentOrgMap = getParentOrgMap(orgMap);
		if ((orgMap != null) && (orgMap.size() > 0)) {
			for (OrgModelEntity entity : orgMap.values()) {
				if (entity != null) {
					Long orgId = entity.getOrgId();
					int orgCount = getOrgCount(parentOrgMap, orgCountMap, orgId);
					entity.setOrgSumCount(orgCount);
					mOrgMap.put(entity.getOrgId(), entity);
					list_new.add(entity);
				}
			}
		}
		// Writes back every merged organisation, unchanged ones included, so each stored sum
		// reflects the current contacts.
		DBInterface.instance().batchInsertOrg(list_new);
	}

	/**
	 * For each organisation A, collects the ids of every active organisation whose code starts
	 * with A's code, A itself included. Example: codes "1", "1-2", "1-3" give org 1 all three ids,
	 * while "1-2" lists only itself.
	 */
	private HashMap<Long, ArrayList<Long>> getParentOrgMap(
			HashMap<Long, OrgModelEntity> orgMap) {
		logger.d("contact#getParentOrgMap()");
		HashMap<Long, ArrayList<Long>> orgCodeParentMap = new HashMap<Long, ArrayList<Long>>();
		if ((orgMap != null) && (orgMap.size() > 0)) {
			ArrayList<Long> orgIds;
			String orgCodeOne, orgCodeTwo;
			OrgModelEntity orgModelEntityOne, orgModelEntityTwo;
			for (Iterator<OrgModelEntity> iterator_one = orgMap.values()
					.iterator(); iterator_one.hasNext();) {
				orgModelEntityOne = iterator_one.next();
				orgIds = new ArrayList<Long>();
				orgCodeOne = orgModelEntityOne.getOrgCode();
				// A null code becomes "", which is a prefix of every non-null code.
				orgCodeOne = orgCodeOne == null ? "" : orgCodeOne;
				Long orgId = orgModelEntityOne.getOrgId();
				for (Iterator<OrgModelEntity> iterator_two = orgMap.values()
						.iterator(); iterator_two.hasNext();) {
					orgModelEntityTwo = iterator_two.next();
					orgCodeTwo = orgModelEntityTwo.getOrgCode();
					if ((orgCodeTwo != null)
							&& (orgCodeTwo.startsWith(orgCodeOne))) {
						// Inactive organisations are left out. An organisation with no active
						// match gets no entry at all, and getOrgCount then returns 0 for it.
						if (orgModelEntityTwo.getStatus() > ORG_STATUS) {
							orgIds.add(orgModelEntityTwo.getOrgId());
							orgCodeParentMap.put(orgId, orgIds);
						}
					}
				}
			}
		}
		return orgCodeParentMap;
	}

	/**
	 * Same prefix grouping as the map overload, but over a list. If the list holds the same id
	 * twice, the later entry's group overwrites the earlier one.
	 */
	private HashMap<Long, ArrayList<Long>> getParentOrgMap(
			ArrayList<OrgModelEntity> list) {
		logger.d("contact#getParentOrgMap()");
		HashMap<Long, ArrayList<Long>> orgCodeParentMap = new HashMap<Long, ArrayList<Long>>();
		if ((list != null) && (list.size() > 0)) {
			ArrayList<Long> orgIds;
			String orgCodeOne, orgCodeTwo;
			OrgModelEntity orgModelEntityOne, orgModelEntityTwo;
			for (Iterator<OrgModelEntity> iterator_one = list.iterator(); iterator_one
					.hasNext();) {
				orgModelEntityOne = iterator_one.next();
				orgIds = new ArrayList<Long>();
				orgCodeOne = orgModelEntityOne.getOrgCode();
				orgCodeOne = orgCodeOne == null ? "" : orgCodeOne;
				Long orgId = orgModelEntityOne.getOrgId();
				for (Iterator<OrgModelEntity> iterator_two = list.iterator(); iterator_two
						.hasNext();) {
					orgModelEntityTwo = iterator_two.next();
					orgCodeTwo = orgModelEntityTwo.getOrgCode();
					if ((orgCodeTwo != null)
							&& (orgCodeTwo.startsWith(orgCodeOne))) {
						if (orgModelEntityTwo.getStatus() > ORG_STATUS) {
							orgIds.add(orgModelEntityTwo.getOrgId());
							orgCodeParentMap.put(orgId, orgIds);
						}
					}
				}
			}
		}
		return orgCodeParentMap;
	}

	/**
	 * Counts active contacts per org id. Contacts with a null orgId are grouped under the null
	 * key, which HashMap permits.
	 */
	private HashMap<Long, Integer> getOrgCountMap(
			Map<Long, ContactModelEntity> maps) {
		logger.d("contact#getOrgCountMap()");
		HashMap<Long, Integer> orgCountMap = new HashMap<Long, Integer>();
		if ((maps != null) && (maps.size() > 0)) {
			ContactModelEntity contactModelEntity;
			Long orgId;
			for (Iterator<ContactModelEntity> iterator = maps.values()
					.iterator(); iterator.hasNext();) {
				contactModelEntity = iterator.next();
				orgId = contactModelEntity.getOrgId();
				Integer status = contactModelEntity.getStatus();
				if(status != null) {
					if(status > CONTACT_STATUS) {
						Integer integer = orgCountMap.get(orgId);
						if (integer == null) {
							integer = 1;
						} else {
							integer += 1;
						}
						orgCountMap.put(orgId, integer);
					}
				}
				
			}
		}
		return orgCountMap;
	}

	/**
	 * Adds up the contact counts of every org id grouped under orgId; ids without a count add 0.
	 * Example: group [1, 2] with counts {1:2, 2:3} returns 5. If orgId has no group, the result is
	 * 0.
	 */
	public int getOrgCount(HashMap<Long, ArrayList<Long>> parentOrgMap,
			HashMap<Long, Integer> orgCountMap, Long orgId) {
		int sum = 0;
		HashMap<Long, ArrayList<Long>> mapParent = parentOrgMap;
		HashMap<Long, Integer> mapCount = orgCountMap;
		ArrayList<Long> orgIds = mapParent.get(orgId);
		if ((orgIds != null) && (orgIds.size() > 0)) {
			Integer integer;
			for (Long id : orgIds) {
				integer = mapCount.get(id);
				if (integer == null)
					integer = 0;
				sum += integer;
			}
		}
		return sum;
	}

	/**
	 * Applies contact rows in the same way as setContactUser, but without a cache time.
	 * sendUserInfoEvent runs even for an empty list, so loaded data can still produce
	 * USER_INFO_OK.
	 */
	private void setOrgReqContactUser(List<ContactModelEntity> list) {
		if ((list != null) && (list.size() > 0)) {
			for (ContactModelEntity contactModelEntity : list) {
				contactModelEntity.setDataFromNet();
				mContactModelMap.put(contactModelEntity.getUserId(),
						contactModelEntity);
			}
			DBInterface.instance().batchInsertContact(list);
			triggerEvent(UserInfoEvent.USER_INFO_UPDATE);
		}
		sendUserInfoEvent();
	}

	

	/**
	 * Merges one fetch result into the map and the database, then saves cacheTime and posts
	 * USER_INFO_UPDATE.
	 */
	private void setContactUser(List<ContactModelEntity> list,
			String oldCacheTime, String cacheTime) {
		logger.d("contact#setContactUser()");
		if (oldCacheTime == null || "".equals(oldCacheTime)) {
			// oldTime==null,说明时第一次登录,那么清空老的请求的数据
			DBInterface.instance().deleteAllContacts();
			resetContactData();
			logger.i("setContactUser clear db and contactData");
		}
		// The login user's own entry is always appended, so the list is never empty and the block
		// below always runs. The caller's list is modified in place.
		if (list == null || list.size() == 0) {
			list = new ArrayList<ContactModelEntity>();
			list.add(IMProjectConfig.getInstance().toLoginContactEntity());
		} else {
			list.add(IMProjectConfig.getInstance().toLoginContactEntity());
		}
		if ((list != null) && (list.size() > 0)) {
			logger.d("contact#setContactUser(),%d.", list.size());
			for (ContactModelEntity contactModelEntity : list) {
				contactModelEntity.setDataFromNet();
				mContactModelMap.put(contactModelEntity.getUserId(),
						contactModelEntity);
			}
			DBInterface.instance().batchInsertContact(list);
			// The cache time is saved only after the rows have been written to the database.
			saveContactCacheTime(cacheTime);
			triggerEvent(UserInfoEvent.USER_INFO_UPDATE);
		}
		sendUserInfoEvent();
	}

	/**
	 * On a miss, checkContactData may reload or fetch contacts, but this call still returns null,
	 * so the caller has to ask again later.
	 */
	public ContactModelEntity findContact(long userId) {
		ContactModelEntity entity = mContactModelMap.get(userId);
		if (entity == null) {
			// 确保user拉取到本地
			checkContactData();
			return null;
		}
		return entity;
	}

	/**
	 * Calls initDbHelp with the login id and company id before writing. Then it stores the entity
	 * in the map and the database, and posts USER_INFO_UPDATE.
	 */
	public void insertUpdateContact(ContactModelEntity entity) {
		if (entity != null) {
			long loginId = LoginSp.instance(ctx).getUserLoginId();
			dbInterface.initDbHelp(ctx, loginId, LoginSp.instance(ctx)
					.getUserLoginInfo().getCompanyId());
			logger.d("insertUpdateContact: " + entity);
			entity.setDataFromNet();
			mContactModelMap.put(entity.getUserId(), entity);
			// todo 这个操作比较费时，而且应该加锁，防止读写数组时出现异常
			DBInterface.instance().insertContact(entity);
			triggerEvent(UserInfoEvent.USER_INFO_UPDATE);
		}
	}

	/**
	 * Returns clones, in the order of the ids, and skips null or unknown ids. The list is empty
	 * when no contacts are loaded yet; in that case a fetch may have been started.
	 */
	public List<ContactModelEntity> getContactListByIds(List<Long> userIds) {
		List<ContactModelEntity> list = new ArrayList<ContactModelEntity>();
		if ((userIds != null) && (userIds.size() >= 1)) {
			if (checkContactData()) {
				for (Long id : userIds) {
					if (id != null) {
						ContactModelEntity entity = mContactModelMap.get(id);
						if (entity != null) {
						    list.add(entity.clone());
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Returns the live map entities, not copies. Each search also rewrites the entity's pinyin and
	 * search element.
	 */
	public List<ContactModelEntity> getSearchContactList(String key) {
		List<ContactModelEntity> searchList = new ArrayList<ContactModelEntity>();
		if (checkContactData()) {
			for (java.util.Map.Entry<Long, ContactModelEntity> entry : mContactModelMap
					.entrySet()) {
				ContactModelEntity contactModelEntity = entry.getValue();
				if (handleContactSearch(key, contactModelEntity)) {
					searchList.add(contactModelEntity);
				}
			}
		}
		return searchList;
	}

	/**
	 * A null or blank key returns every non-null entry with its search highlight reset. Otherwise
	 * only the matching entries are returned.
	 */
	public List<ContactModelEntity> getSearchContactList(String key,
			List<ContactModelEntity> searchList) {
		List<ContactModelEntity> rsList = new ArrayList<ContactModelEntity>();
		if (searchList != null) {
			if ((key == null) || key.trim().equals("")) {
				for (ContactModelEntity contactModelEntity : searchList) {
					if (contactModelEntity != null) {
						contactModelEntity.getSearchElement().reset();
						rsList.add(contactModelEntity);
					}
				}
			} else {
				for (ContactModelEntity contactModelEntity : searchList) {
					if (handleContactSearch(key, contactModelEntity)) {
						rsList.add(contactModelEntity);
					}
				}
			}
		}

		return rsList;
	}

	/**
	 * Returns live references; changes to them reach the shared map.
	 */
	public List<ContactModelEntity> getContactList() {
		List<ContactModelEntity> searchList = new ArrayList<ContactModelEntity>();
		if (checkContactData()) {
			for (java.util.Map.Entry<Long, ContactModelEntity> entry : mContactModelMap
					.entrySet()) {
				ContactModelEntity contactModelEntity = entry.getValue();
				searchList.add(contactModelEntity);
			}
		}
		return searchList;
	}

	/**
	 * Snapshot: a new map holding clones, so callers cannot change the cached contacts.
	 */
	public Map<Long, ContactModelEntity> getUserMap() {
		Map<Long, ContactModelEntity> newMap = new ConcurrentHashMap<Long, ContactModelEntity>();
		if (checkContactData()) {
			for (java.util.Map.Entry<Long, ContactModelEntity> entry : mContactModelMap
					.entrySet()) {
				newMap.put(entry.getKey(), entry.getValue().clone());
			}
		}
		return newMap;
	}

	// =============================== orgModule =============================//
	/**
	 * 获取DB中最新的数据:为外面调用的方法<br>
	 * 只能用于第一次登录服务器得到的数据保存到数据内存map中
	 */
	public List<OrgModelEntity> getOrgDataFromDB() {
		return dbInterface.loadAllOrgs();
	}

	/**
	 * 获取DB中最新的数据保存到数据内存map中
	 */
	private void setOrgDataFromDB() {
		logger.d("setOrgDataFromDB()");
		List<OrgModelEntity> orgList = getOrgDataFromDB();
		mOrgMap.clear();
		if (orgList != null) {
			for (OrgModelEntity orgModelEntity : orgList) {
				mOrgMap.put(orgModelEntity.getOrgId(), orgModelEntity);
			}
		}
	}

	private void resetOrgData() {
		logger.d("contact#resetOrgData()");
		mOrgMap.clear();
	}

	/**
	 * Sends no organisation request; empty lists are passed in. The time string is non-empty, so
	 * setDepartment takes the merge path and recomputes the totals of the stored organisations.
	 * The requesting flag is cleared last.
	 */
	private void getOrgDetail() {
		logger.d("contact#getOrgDetail()");
		setOrgReqContactUser(new ArrayList<ContactModelEntity>());
		setDepartment(new ArrayList<OrgModelEntity>(), "1451618533000", "1451618533000");
		setRequesting(false);
	}

	/**
	 * An empty old cache time wipes the stored organisations and rebuilds them from the list. Any
	 * other value merges the list with what is stored.
	 */
	private void setDepartment(ArrayList<OrgModelEntity> list,
			String oldCacheTime, String cacheTime) {
		logger.d("contact#setDepartment()");
		if (oldCacheTime == null || "".equals(oldCacheTime)) {
			// oldTime==null,说明时第一次登录,那么清空老的请求的数据
			DBInterface.instance().deleteAllOrgs();
			resetOrgData();
			setDepartmentOrgCount(list);
		} else {
			setDepartmentOrgCountAdd(list);
		}
		// The cache time is saved and ORG_INFO_UPDATE posted only when the list has entries.
		if ((list != null) && (list.size() > 0)) {
			saveOrgCacheTime(cacheTime);
			triggerEvent(UserInfoEvent.ORG_INFO_UPDATE);
		}
		sendUserInfoEvent();
	}

	/**
	 * Returns a clone, or null when the id is unknown.
	 */
	public OrgModelEntity findDepartment(long deptId) {
		OrgModelEntity entity = null;
		if (mOrgMap != null) {
			entity = mOrgMap.get(deptId);
			if (entity != null) {
			    entity = entity.clone();
			}
		}
		return entity;
	}

	/**
	 * Only active organisations are returned, as live references. An empty key matches nothing,
	 * because handleOrgSearch returns false for it.
	 */
	public List<OrgModelEntity> getSearchDepartList(String key) {
		List<OrgModelEntity> searchList = new ArrayList<OrgModelEntity>();
		for (java.util.Map.Entry<Long, OrgModelEntity> entry : mOrgMap
				.entrySet()) {
			OrgModelEntity dept = entry.getValue();
			if ((dept != null) && (dept.getStatus() > ORG_STATUS)
					&& (handleOrgSearch(key, dept)))
				searchList.add(dept);
		}
		return searchList;
	}

	public Map<Long, OrgModelEntity> getDepartmentMap() {
		Map<Long, OrgModelEntity> newMap = new ConcurrentHashMap<Long, OrgModelEntity>();
		if (mOrgMap != null && mOrgMap.size() > 0) {
			for (java.util.Map.Entry<Long, OrgModelEntity> entry : mOrgMap
					.entrySet()) {
				if ((entry != null) && (entry.getValue() != null))
					newMap.put(entry.getKey(), entry.getValue().clone());
			}
		}
		return newMap;
	}

	/**
	 * Tries pinyin initials, then full pinyin tokens, then a plain name substring. The first match
	 * that succeeds stops the chain and leaves its indices in the search element.
	 */
	private boolean handleOrgSearch(String key, OrgModelEntity department) {
		boolean result = false;
		if (!TextUtils.isEmpty(key) && department != null) {
			PinYin.getPinYin(department.getOrgName(),
					department.getPinyinElement());
			department.getSearchElement().reset();

			if (handleTokenFirstCharsSearch(key, department.getPinyinElement(),
					department.getSearchElement())
					|| handleTokenPinyinFullSearch(key,
							department.getPinyinElement(),
							department.getSearchElement())
					|| handleNameSearch(department.getOrgName(), key,
							department.getSearchElement()))

			{
				result = true;
			}
		}
		return result;
	}

	private boolean handleContactSearch(String key, ContactModelEntity contact) {
		boolean result = false;
		if (!TextUtils.isEmpty(key) && contact != null) {
			PinYin.getPinYin(contact.getName(), contact.getPinyinElement());
			contact.getSearchElement().reset();

			if (handleTokenFirstCharsSearch(key, contact.getPinyinElement(),
					contact.getSearchElement())
					|| handleTokenPinyinFullSearch(key,
							contact.getPinyinElement(),
							contact.getSearchElement())
					|| handleNameSearch(contact.getName(), key,
							contact.getSearchElement())) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Case-sensitive substring match; endIndex is exclusive. Example: name "王小明" with key "小明"
	 * gives start 1 and end 3.
	 */
	private boolean handleNameSearch(String name, String key,
			SearchElement searchElement) {
		boolean result = false;
		if ((name != null) && (key != null)) {
			int index = name.indexOf(key);
			if (index != -1) {
				searchElement.startIndex = index;
				searchElement.endIndex = index + key.length();
				result = true;
			}
		}
		return result;
	}

	// 首字符，拼音首字母
	private boolean handleTokenFirstCharsSearch(String key,
			PinYin.PinYinElement pinYinElement, SearchElement searchElement) {
		return handleNameSearch(pinYinElement.tokenFirstChars,
				key.toUpperCase(), searchElement);
	}

	/**
	 * handle search with "pinyin of full word" the given key will be separated
	 * into separate token to match the tokens of full word pinyin.
	 */
	private boolean handleTokenPinyinFullSearch(String key,
			PinYin.PinYinElement pinYinElement, SearchElement searchElement) {
		boolean result = false;
		if (!TextUtils.isEmpty(key)) {
			String searchKey = key.toUpperCase();
			searchElement.reset();

			int startIndex = -1;
			int endIndex = -1;
			int tokenCnt = pinYinElement.tokenPinyinList.size();
			for (int i = 0; i < tokenCnt; i++) {
				String tokenPinyin = pinYinElement.tokenPinyinList.get(i);
				int tokenPinyinSize = tokenPinyin.length();
				int searchKeySize = searchKey.length();
				// Compares only as many key characters as this token has, so one key can span
				// several tokens.
				int keyCnt = Math.min(searchKeySize, tokenPinyinSize);
				String keyPart = searchKey.substring(0, keyCnt);
				if (tokenPinyin.startsWith(keyPart)) {
					if (startIndex == -1) {
						startIndex = i;
					}

					endIndex = i + 1;

					// The rest of the key fits inside this token, so the whole key has been
					// matched.
					if (searchKeySize <= tokenPinyinSize) {
						searchKey = "";
						break;
					} else {
						searchKey = searchKey.substring(keyCnt, searchKeySize);
					}
				}
			}

			// Succeeds only when the whole key is consumed. The indices are token positions, with
			// an exclusive end.
			if (searchKey.isEmpty() && startIndex >= 0 && endIndex > 0) {
				searchElement.startIndex = startIndex;
				searchElement.endIndex = endIndex;
				result = true;
			}
		}
		return result;
	}

	/**
	 * 负责触发器
	 * 
	 * @param event
	 */
	public void triggerEvent(UserInfoEvent event) {
		// USER_INFO_OK is the only event that changes state here; it marks the data ready.
		switch (event) {
		case USER_INFO_OK:

			isUserDataReady = true;
			break;
		default:
			break;
		}

		// postSticky keeps the most recently posted UserInfoEvent, so subscribers that register
		// later still receive the latest state.
		EventBus.getDefault().postSticky(event);
	}

	public boolean isUserDataReady() {
		return isUserDataReady;
	}

	// ==========================页签模块================================//
	public List<OrgModelEntity> getOrgModelByOrgId(long orgId) {
		List<OrgModelEntity> list = new ArrayList<OrgModelEntity>();
		if ((mOrgMap == null) || (mOrgMap.size() <= 0)) {
			return list;
		}
		OrgModelEntity orgModelEntity;
		Long id;
		for (Iterator<OrgModelEntity> iterator = mOrgMap.values().iterator(); iterator
				.hasNext();) {
			orgModelEntity = iterator.next();
			id = orgModelEntity.getParentOrgId();
			if (id.equals(orgId)) {
				if (orgModelEntity.getStatus() > ORG_STATUS) {
					list.add(orgModelEntity);
				}
			}
		}
		Collections.sort(list);
		return list;
	}

	/**
	 * The value -1000 selects the first organisation in map iteration order whose type is "1". The
	 * result is -1 if none exists. Any other value is returned unchanged.
	 */
	public long getCurrentOrgId(int orgId) {
		long currentOrgId = -1;
		if (-1000 == orgId) {
			if ((mOrgMap != null) && (mOrgMap.size() > 0)) {
				OrgModelEntity orgModelEntity;
				for (Iterator<OrgModelEntity> iterator = mOrgMap.values()
						.iterator(); iterator.hasNext();) {
					orgModelEntity = iterator.next();
					if (orgModelEntity.getType() != null
							&& "1".equals(orgModelEntity.getType())) {
						currentOrgId = orgModelEntity.getOrgId();
						break;
					}
				}
			}
		} else
			currentOrgId = orgId;
		return currentOrgId;
	}

	/**
	 * Prefix match on the organisation code, active organisations only, in no set order. orgCode
	 * must not be null, or startsWith throws.
	 */
	public List<OrgModelEntity> getOrgModelListByOrgCode(String orgCode) {
		ArrayList<OrgModelEntity> list = new ArrayList<OrgModelEntity>();
		if ((mOrgMap == null) || (mOrgMap.size() <= 0)) {
			return list;
		}
		OrgModelEntity orgModelEntity;
		String orgCode_contact;
		for (Iterator<OrgModelEntity> iterator = mOrgMap.values().iterator(); iterator
				.hasNext();) {
			orgModelEntity = iterator.next();
			orgCode_contact = orgModelEntity.getOrgCode();
			if ((orgCode_contact != null)
					&& orgCode_contact.startsWith(orgCode)) {
				if (orgModelEntity.getStatus() > ORG_STATUS) {
					list.add(orgModelEntity);
				}
			}
		}
		return list;
	}

	/**
	 * Returns "-1" when no organisations are loaded or the id is not found.
	 */
	public String getOrgCodeByOrgId(long orgId) {
		String orgCode = "-1";
		if ((mOrgMap == null) || (mOrgMap.size() <= 0)) {
			return orgCode;
		}
		OrgModelEntity orgModelEntity;
		Long orgIdLoc;
		for (Iterator<OrgModelEntity> iterator = mOrgMap.values().iterator(); iterator
				.hasNext();) {
			orgModelEntity = iterator.next();
			orgIdLoc = orgModelEntity.getOrgId();
			if (orgIdLoc != null && orgIdLoc.equals(orgId)) {
				orgCode = orgModelEntity.getOrgCode();
				break;
			}
		}
		return orgCode;
	}

	/**
	 * Splits the code on "-" and treats each segment as an org id. Example: "1-5-9" gives the
	 * names of orgs 1, 5 and 9; an unknown id gives "".
	 */
	public ArrayList<String> getAllOrgNameByOrgCode(String orgCode) {
		ArrayList<String> orgNames = new ArrayList<String>();
		String[] split;
		if (orgCode == null || "".equals(orgCode) || "-1".equals(orgCode)) {
			return orgNames;
		} else {
			split = orgCode.split("-");
		}
		if (split != null && split.length > 0) {
			String orgC, orgName;
			for (int i = 0; i < split.length; i++) {
				orgC = split[i];
				orgName = getOrgNameByOrgCode(orgC);
				orgNames.add(orgName);
			}
		}
		return orgNames;
	}

	/**
	 * Parses orgCode with Long.valueOf, so a non-numeric value throws NumberFormatException once a
	 * loaded organisation is compared.
	 */
	public String getOrgNameByOrgCode(String orgCode) {
		String orgName = "";
		if (orgCode == null || "".equals(orgCode)) {
			return orgName;
		}
		if ((mOrgMap == null) || (mOrgMap.size() <= 0)) {
			return orgName;
		}
		OrgModelEntity orgModelEntity;
		Long orgId;
		for (Iterator<OrgModelEntity> iterator = mOrgMap.values().iterator(); iterator
				.hasNext();) {
			orgModelEntity = iterator.next();
			orgId = orgModelEntity.getOrgId();
			if (orgId != null && orgId.equals(Long.valueOf(orgCode))) {
				orgName = orgModelEntity.getOrgName();
				break;
			}
		}
		return orgName;
	}

	/**
	 * Active contacts whose own org id equals OrgId; contacts of child organisations are not
	 * included.
	 */
	public List<ContactModelEntity> getContactModelByorgId(long OrgId) {
		List<ContactModelEntity> list = new ArrayList<ContactModelEntity>();
		if ((mContactModelMap == null) || (mContactModelMap.size() <= 0)) {
			return list;
		}
		ContactModelEntity contactModelEntity;
		Long orgId;
		for (Iterator<ContactModelEntity> iterator = mContactModelMap.values()
				.iterator(); iterator.hasNext();) {
			contactModelEntity = iterator.next();
			orgId = contactModelEntity.getOrgId();
			if (orgId != null && orgId.equals(OrgId)) {
				if (contactModelEntity.getStatus() != null
						&& contactModelEntity.getStatus() > CONTACT_STATUS) {
					list.add(contactModelEntity);
				}
			}
		}
		return list;
	}

	/**
	 * Counts active contacts whose organisation code starts with orgCode, which therefore includes
	 * the contacts of descendant codes.
	 */
	public int getSumByOrgCode(String orgCode) {
		int sum = 0;
		if ((mContactModelMap == null) || (mContactModelMap.size() <= 0)) {
			return sum;
		}
		ContactModelEntity contactModelEntity;
		String orgCode_contact;
		for (Iterator<ContactModelEntity> iterator = mContactModelMap.values()
				.iterator(); iterator.hasNext();) {
			contactModelEntity = iterator.next();
			orgCode_contact = contactModelEntity.getOrgCode();
			if ((orgCode_contact != null)
					&& orgCode_contact.startsWith(orgCode)) {
				if (contactModelEntity.getStatus() != null
						&& contactModelEntity.getStatus() > CONTACT_STATUS) {
					sum++;
				}
			}
		}
		return sum;
	}

	/**
	 * Same prefix and status filter as getSumByOrgCode, but returns the live entities.
	 */
	public List<ContactModelEntity> getContactModelListByOrgCode(String orgCode) {
				ArrayList<ContactModelEntity> list = new ArrayList<ContactModelEntity>();
		if ((mContactModelMap == null) || (mContactModelMap.size() <= 0)) {
			return list;
		}
		ContactModelEntity contactModelEntity;
		String orgCode_contact;
		for (Iterator<ContactModelEntity> iterator = mContactModelMap.values()
				.iterator(); iterator.hasNext();) {
			contactModelEntity = iterator.next();
			orgCode_contact = contactModelEntity.getOrgCode();
			if ((orgCode_contact != null)
					&& orgCode_contact.startsWith(orgCode)) {
				if (contactModelEntity.getStatus() != null
						&& contactModelEntity.getStatus() > CONTACT_STATUS) {
					list.add(contactModelEntity);
				}
			}
		}
		return list;
	}

	/**
	 * 搜索
	 * */
	public List<ContactModelEntity> searchContact(String searchContent) {
		List<ContactModelEntity> list = new ArrayList<ContactModelEntity>();
		if ((mContactModelMap == null) || (mContactModelMap.size() <= 0)) {
			return list;
		}
		ContactModelEntity contactModelEntity;
		String nameChinese;
		Integer status;
		for (Iterator<ContactModelEntity> iterator = mContactModelMap.values()
				.iterator(); iterator.hasNext();) {
			contactModelEntity = iterator.next();
			nameChinese = contactModelEntity.getNameChinese();
			status = contactModelEntity.getStatus();
			if (nameChinese != null && nameChinese.contains(searchContent)) {
				if (status != null && status > CONTACT_STATUS) {
					list.add(contactModelEntity);
				}
			}
		}
		return list;
	}

	/**
	 * Deletes the stored contacts and organisations and nulls both cache times, then clears memory
	 * through reset.
	 */
	public void clearCache() {
		dbInterface.deleteAllContacts();
		dbInterface.deleteAllOrgs();
		clearSPData();
		reset();
	}

	/**
	 * The contact cache time is stored through LoginSp under the current login id.
	 */
	public String getContactCacheTime() {
		return LoginSp.instance(ctx).getCacheTime(
				LoginSp.instance(ctx).getUserLoginId());
	}

	public void saveContactCacheTime(String cacheTime) {
		LoginSp.instance(ctx).saveCacheTime(cacheTime,
				LoginSp.instance(ctx).getUserLoginId());
	}

	/**
	 * The organisation cache time is stored through SPUtil, under SP_CACHETIME_ORG plus the login
	 * id.
	 */
	public String getOrgCacheTime() {
		return SPUtil.getString(SP_CACHETIME_ORG
				+ LoginSp.instance(ctx).getUserLoginId());
	}

	public void saveOrgCacheTime(String cacheTime) {
		SPUtil.saveString(
				SP_CACHETIME_ORG + LoginSp.instance(ctx).getUserLoginId(),
				cacheTime);
	}
}
