/*
 * Keeps one SQLite database per user and company for the chat module, and wraps the greenDAO DAOs
 * for groups, sessions, messages, contacts and departments. initDbHelp must run first. It stores
 * the context and ids and creates the open helper, and every read or write opens a fresh
 * DaoSession over it; before that, the session getters return null. Message reads pass through
 * formatMessage, which turns raw rows into typed message subclasses by msgType. close resets the
 * stored state, so a later initDbHelp for another account opens a different database file. The
 * clear methods empty tables but leave the database open.
 */
package com.hr.oa.im.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hr.oa.im.db.dao.ContactModelDao;
import com.hr.oa.im.db.dao.DaoMaster;
import com.hr.oa.im.db.dao.DaoSession;
import com.hr.oa.im.db.dao.GroupDao;
import com.hr.oa.im.db.dao.MessageDao;
import com.hr.oa.im.db.dao.OrgModelDao;
import com.hr.oa.im.db.dao.SessionDao;
import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.OrgModelEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.service.entity.AudioMessage;
import com.hr.oa.im.service.entity.FileMessage;
import com.hr.oa.im.service.entity.ImageMessage;
import com.hr.oa.im.service.entity.JobMessage;
import com.hr.oa.im.service.entity.LinkMessage;
import com.hr.oa.im.service.entity.MixMessage;
import com.hr.oa.im.service.entity.NoteMessage;
import com.hr.oa.im.service.entity.NotifyMessage;
import com.hr.oa.im.service.entity.PostMessage;
import com.hr.oa.im.service.entity.RedPacketMessage;
import com.hr.oa.im.service.entity.TaskMessage;
import com.hr.oa.im.service.entity.TextMessage;
import com.hr.oa.im.service.entity.UnknowMessage;
import com.hr.oa.im.service.entity.VoteMessage;
import com.hr.oa.utils.Logger;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DBInterface {
	private Logger logger = Logger.getLogger(DBInterface.class);
	private DaoMaster.DevOpenHelper openHelper;
	private Context context = null;
	/**
	 * Together with companyId, identifies the database that is open now. 0 means nothing is open,
	 * and initDbHelp rejects 0, so a real account never matches the reset state.
	 */
	private long loginUserId = 0;
	private long companyId = 0;
	/**
	 * Set lazily by instance(); one object serves the whole process and is reused across logins.
	 */
	private static DBInterface dbInterface = null;
	
	private DBInterface(){
	}
	/**
	 * 单例
	 */
	public static DBInterface instance(){
		// The outer check avoids locking once the object exists; the inner check stops two threads
		// that both saw null from each building an instance.
		if (dbInterface == null) {
			synchronized (DBInterface.class) {
				if (dbInterface == null) {
					dbInterface = new DBInterface();
				}
			}
		}
		return dbInterface;
	}
	
	public void close() {
		// Only acts when a helper exists. Resetting the ids as well as the helper makes the next
		// initDbHelp open the database again, even for the same user and company.
		if (openHelper != null) {
			openHelper.close();
			openHelper = null;
			context = null;
			loginUserId = 0;
			companyId = 0;
		}
	}
	/**
	 * 初始化
	 */
	public void initDbHelp(Context ctx, long userId, long cid) {
		long start = System.currentTimeMillis();
		logger.d("initDbHelp() start");
		// Rejects a null context or non-positive ids before any state changes, so a bad call
		// leaves the current database open.
		if (ctx == null || userId <= 0 || cid <= 0) {
			logger.e("initDbHelp() error,ctx == null || loginId <= 0");
			return;
		}

		// Returns even when a different Context is passed, so the context stored by the first call
		// stays in use.
		if (userId == loginUserId && companyId == cid) {
			// DB根据用户id区分，防止重复初始化
			return;
		}

		// Only reached when userId or cid differs from the stored pair, because the check above
		// returned otherwise; the old helper is closed before the new one is stored.
		if(context != ctx || loginUserId != userId || companyId != cid) {
			//关闭旧的db
			close();
			context = ctx;
			loginUserId = userId;
			companyId = cid;
			logger.i("DB init,loginId:%d", userId);
			// The name keeps userId and cid apart, so userId 12 with cid 3 gives "tt_12_3.db".
			String DBName = "tt_" + userId + "_" + cid +".db";
			// Creating the helper does not open the file; SQLiteOpenHelper creates or opens it on
			// the first getReadableDatabase or getWritableDatabase call.
			DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(ctx, DBName, null);
			openHelper = helper;
		}
		logger.d("initDbHelp() end "+(System.currentTimeMillis() - start));
	}
	//-----------------------------------------------
	// 数据库的创建
	//-----------------------------------------------
	private DaoSession openReadableDb() {
		// Each call wraps the helper's database in a new DaoMaster and DaoSession, so no session
		// is shared between methods. Returns null and logs when no helper has been set up.
		if (isInitOk()) {
			SQLiteDatabase db = openHelper.getReadableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			return daoMaster.newSession();
		}
		return null;
	}

	private DaoSession openWritableDb() {
		// Same as openReadableDb but asks for a writable database, which every insert, update and
		// delete below uses.
		if (isInitOk()) {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			return daoMaster.newSession();
		}
		return null;
	}

	private boolean isInitOk() {
		boolean ok = false;
		if (openHelper == null) {
			logger.e("DBInterface#isInit not success or start,cause by openHelper is null");
		} else {
			ok = true;
		}
		return ok;
	}
	
	/********************************GroupDao************************************************/
	
	/**
	 * 获取所有的群信息
	 */
	public List<GroupEntity> loadAllGroup() {
		// Precondition: initDbHelp must have succeeded, since openReadableDb returns null before
		// that; most methods below share this rule.
		DaoSession daoSession = openReadableDb();
		GroupDao groupDao = daoSession.getGroupDao();
		List<GroupEntity> result = groupDao.loadAll();
		return result;
	}
	/**
	 * 根据本地id,在群体表里，更新或插入一个群
	 * 
	 * @return 主键id
	 */
	public long insertOrUpdateGroup(GroupEntity groupEntity) {
		DaoSession daoSession = openWritableDb();
		GroupDao groupDao = daoSession.getGroupDao();
		// insertOrReplace overwrites the row with the same primary key or inserts a new one, and
		// returns that row's id.
		long pkId = groupDao.insertOrReplace(groupEntity);
		return pkId;
	}
	/**
	 * 批量更新群
	 */
	public void batchInsertOrUpdateGroup(List<GroupEntity> entityList) {
		// An empty list returns before the database is touched; a non-empty list is written in one
		// transaction.
		if(entityList.size() <= 0) return;
		DaoSession daoSession = openWritableDb();
		GroupDao groupDao = daoSession.getGroupDao();
		groupDao.insertOrReplaceInTx(entityList);
	}
	
	/**
	 * 根据主键ID，删除对应的群
	 * @param id 群的主键ID
	 */
	public void deleteGroupByGroupId(long id){
		DaoSession daoSession = openWritableDb();
		GroupDao groupDao = daoSession.getGroupDao();
		groupDao.deleteByKey(id);
	}
	/**
	 * 删除群表所有数据
	 */
	public void deleteAllGroup() {
		DaoSession daoSession = openWritableDb();
		GroupDao groupDao = daoSession.getGroupDao();
		groupDao.deleteAll();
	}

	/********************************SessionDao************************************************/

	/**
	 * 获取所有的回话信息
	 */
	public List<SessionEntity> loadAllSession() {
		DaoSession daoSession = openReadableDb();
		SessionDao sessionDao = daoSession.getSessionDao();
		// Sorted by the Updated column, newest first.
		List<SessionEntity> result = sessionDao.queryBuilder().orderDesc(SessionDao.Properties.Updated).list();
		return result;
	}

	/**
	 * 更新或者添加一个会话
	 * 
	 * @return 主键id
	 */
	public long insertOrUpdateSession(SessionEntity sessionEntity) {
		DaoSession daoSession = openWritableDb();
		SessionDao sessionDao = daoSession.getSessionDao();
		long pkId = sessionDao.insertOrReplace(sessionEntity);
		return pkId;
	}
	/**
	 * 批量更新或者添加会话
	 */
	public void batchInsertOrUpdateSession(List<SessionEntity> entityList) {
		if(entityList.size() <= 0) return;
		DaoSession daoSession = openWritableDb();
		SessionDao sessionDao = daoSession.getSessionDao();
		sessionDao.insertOrReplaceInTx(entityList);
	}

	/*
	 * 删除Session @param sessionKey
	 */
	public void deleteSession(String sessionKey) {
		DaoSession daoSession = openWritableDb();
		SessionDao sessionDao = daoSession.getSessionDao();
		// Matches the SessionKey column, not the primary key, so every row with that key is
		// removed; cached entity objects stay attached to the session.
		DeleteQuery<SessionEntity> bd = sessionDao.queryBuilder()
				.where(SessionDao.Properties.SessionKey.eq(sessionKey)).buildDelete();
		bd.executeDeleteWithoutDetachingEntities();
	}
	
	/**
	 * 删除Session表所有数据
	 */

	public void deleteAllSession() {
		DaoSession daoSession = openWritableDb();
		SessionDao sessionDao = daoSession.getSessionDao();
		sessionDao.deleteAll();
	}

	/********************************MessageDao************************************************/
	/**
	 * 获取最后一条发送成功消息的创建时间
	 */
	public int getSessionLastTime() {
		int timeLine = 0;
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		
		// Only rows whose status equals 3 are considered; the method returns 0 when none exist.
		String successType = String.valueOf(3);
		String sql = "select created from Message where status=? order by created desc limit 1";

		Cursor cursor = messageDao.getDatabase().rawQuery(sql, new String[] { successType });
		try {
			// The query has limit 1, so a count of 1 means a row was found and 0 means the table
			// holds no matching row.
			if (cursor != null && cursor.getCount() == 1) {
				cursor.moveToFirst();
				timeLine = cursor.getInt(0);
			}
		} catch (Exception e) {
			logger.e("DBInterface#getSessionLastTime cursor 查询异常");
		} finally {
			cursor.close();
		}
		return timeLine;
	}

	/**
	 * 从满足条件(所有小于'创建时间'的数据;等于'创建时间',但是msgID小于'上一条消息的保存id')的msgList中,取前count条
	 */
	public List<MessageEntity> getHistoryMsg(String chatKey, int lastMsgId, int lastCreated, int count) {
		// The message just after the last loaded one is excluded. Example: lastMsgId 50,
		// lastCreated 1000, count 20 excludes msgId 51 and returns up to 20 rows of the session
		// with created ≤ 1000.
		int preMsgId = lastMsgId + 1;
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// The three where conditions and the whereOr group are all ANDed, so each row must also
		// have msgId ≤ lastMsgId or msgId above 90000000. Rows are ordered by created, then msgId,
		// newest first.
		List<MessageEntity> listMsg = messageDao.queryBuilder().where(	MessageDao.Properties.SessionKey.eq(chatKey), 
																		MessageDao.Properties.MsgId.notEq(preMsgId),
																		MessageDao.Properties.Created.le(lastCreated))
				.whereOr(MessageDao.Properties.MsgId.le(lastMsgId),MessageDao.Properties.MsgId.gt(90000000))
				.orderDesc(MessageDao.Properties.Created).orderDesc(MessageDao.Properties.MsgId).limit(count).list();
		return formatMessage(listMsg);
	}

	/**
	 * 获取指定msgId之间的聊天数据，时间越新的消息在前
	 * 
	 * @param chatKey
	 * @param startMsgId
	 * @param lastMsgId
	 * @return
	 */
	public List<MessageEntity> getLocationMsg(String chatKey, int startMsgId, int lastMsgId) {
		// Example: startMsgId 10 and lastMsgId 20 return the session's rows with msgId 10 through
		// 20 inclusive, newest first, with no limit; msgId 21 is excluded explicitly.
		int preMsgId = lastMsgId + 1;
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		List<MessageEntity> listMsg = messageDao.queryBuilder()
				.where(MessageDao.Properties.SessionKey.eq(chatKey), MessageDao.Properties.MsgId.notEq(preMsgId))
				.where(MessageDao.Properties.MsgId.le(lastMsgId), MessageDao.Properties.MsgId.ge(startMsgId))
				.orderDesc(MessageDao.Properties.Created).orderDesc(MessageDao.Properties.MsgId).list();
		return formatMessage(listMsg);
	}

	/**
	 * 获取当前会话最后一条消息
	 * 
	 * @param chatKey
	 * @return
	 */
	public MessageEntity getLastMsg(String chatKey) {
		MessageEntity messageEntity = null;
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		List<MessageEntity> listMsg = messageDao.queryBuilder().where(MessageDao.Properties.SessionKey.eq(chatKey))
				.orderDesc(MessageDao.Properties.Created).orderDesc(MessageDao.Properties.MsgId).limit(1).list();
		
		// formatMessage can drop a row whose type it does not support, so the list is checked
		// again after formatting; in that case the method returns null.
		if (listMsg != null && listMsg.size() > 0) {
			listMsg = formatMessage(listMsg);
		}else{
			return messageEntity;
		}
		if (listMsg != null && listMsg.size() > 0) {
			messageEntity = listMsg.get(0);
		}
		return messageEntity;
	}
	
	/**
	 * 查询聊天消息
	 * 
	 * @param chatKey
	 * @param msgId
	 * @return
	 */
	public MessageEntity getMsgEntity(String chatKey, int msgId) {
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// Returns the raw entity without formatMessage; greenDAO's unique() gives null when no row
		// matches and throws when more than one does.
		MessageEntity messageEntity = messageDao.queryBuilder()
				.where(MessageDao.Properties.SessionKey.eq(chatKey), MessageDao.Properties.MsgId.eq(msgId)).unique();
		return messageEntity;
	}
	/**
	 * 查询所有的文本和帖子消息
	 */
	public List<MessageEntity> getAllMsg() {
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// Types 1 and 7 are the codes formatMessage maps to TextMessage and PostMessage. Rows from
		// every session are included.
		List<MessageEntity> listMsg = messageDao.queryBuilder().whereOr(MessageDao.Properties.MsgType.eq(1), MessageDao.Properties.MsgType.eq(7))
				.orderDesc(MessageDao.Properties.Created).orderDesc(MessageDao.Properties.MsgId).orderDesc(MessageDao.Properties.SessionKey).list();

		return formatMessage(listMsg);
	}
	/**
	 * 查询指定会话的文本和帖子消息
	 */
	public List<MessageEntity> getAllMsgBySessionKey(String sessionKey) {
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// The session filter and the type OR group are ANDed, so only this session's rows of type
		// 1 or 7 are returned.
		List<MessageEntity> listMsg = messageDao.queryBuilder()
				.where(MessageDao.Properties.SessionKey.eq(sessionKey))
				.whereOr(MessageDao.Properties.MsgType.eq(1), MessageDao.Properties.MsgType.eq(7))
				.orderDesc(MessageDao.Properties.Created)
				.orderDesc(MessageDao.Properties.MsgId)
				.orderDesc(MessageDao.Properties.SessionKey)
				.list();

		return formatMessage(listMsg);
	}
	/**
	 * 根据sessionKey获取历史的msgId
	 */
	public List<Integer> refreshHistoryMsgId(String chatKey, int beginMsgId, int lastMsgId) {

		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();

		// Both bounds are inclusive and only ids are read, ascending. Example: 5 and 8 give [5, 6,
		// 7, 8] when all four are stored, and an empty list when none are.
		String sql = "select MSG_ID from Message where SESSION_KEY = ? and MSG_ID >= ? and MSG_ID <= ? order by MSG_ID asc";
		Cursor cursor = messageDao.getDatabase().rawQuery(sql,
				new String[] { chatKey, String.valueOf(beginMsgId), String.valueOf(lastMsgId) });
		List<Integer> msgIdList = new ArrayList<Integer>();
		try {
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
				int msgId = cursor.getInt(0);
				msgIdList.add(msgId);
			}
		} finally {
			cursor.close();
		}

		return msgIdList;
	}
	
	/**
	 * 根据父消息id和子消息的主键id，更新子消息
	 * @param message 消息更新或者插入的消息
	 * @return
	 */
	public long insertOrUpdateMix(MessageEntity message){
		DaoSession daoSession = openWritableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		if(messageDao != null) {
			// Finds the parent row by the sub-message's msgId and session key, which the
			// sub-message carries.
			MessageEntity findMixMessage = messageDao.queryBuilder().
					where(MessageDao.Properties.MsgId.eq(message.getMsgId()), MessageDao.Properties.SessionKey.eq(message.getSessionKey())).unique();
			// The parent's key is the default result, so the caller gets the parent id even when
			// nothing is replaced.
			long resId = findMixMessage.getId();
			
			// Relies on formatMessage turning the parent row into a MixMessage whose list holds
			// the sub-messages.
			MixMessage mixMessage = (MixMessage) formatMessage(findMixMessage);
			List<MessageEntity> subMsgList = mixMessage.getMsgList();
			boolean isFind = false;
			for (int i = 0; i < subMsgList.size(); i++) {
				Long subId = subMsgList.get(i).getId();
				// Compares Long ids in a null-safe way, so a null id only matches another null id.
				if (subId == null ? message.getId() == null : subId.equals(message.getId())) {
					subMsgList.set(i, message);
					isFind = true;
					break;
				}
			}
			// The parent is rewritten only when a matching sub-message was found; otherwise the
			// database is left unchanged.
			if(isFind){
				mixMessage.setMsgList(subMsgList);
				resId = messageDao.insertOrReplace(mixMessage);
			}
			return resId;
		}else{
			return -1;
		}
	}
	
	
	/**
	 * 更新消息
	 * 
	 * @return 主键id
	 */
	public long insertOrUpdateMessage(MessageEntity message) {
		// A negative local id is routed to insertOrUpdateMix, which replaces the matching entry
		// inside its parent's list instead of writing a row with that key.
		if(message.getId() != null && message.getId() < 0){
			return insertOrUpdateMix(message);
		}else{
			DaoSession daoSession = openWritableDb();
			MessageDao messageDao = daoSession.getMessageDao();
			if(messageDao != null) {
				long pkId = messageDao.insertOrReplace(message);
				return pkId;
			}
		}
		return -1;
	}

	/**
	 * 批量更新消息
	 */
	public void batchInsertOrUpdateMessage(List<MessageEntity> entityList) {
		DaoSession daoSession = openWritableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		if(messageDao != null) {
			// Unlike the other batch methods, there is no size check here; the whole list goes to
			// insertOrReplaceInTx as one transaction.
			messageDao.insertOrReplaceInTx(entityList);
		}
	}
	/**
	 * 根据本地id删除消息
	 */
	public void deleteMessageById(long localId) {
		// Ids ≤ 0 are ignored; a single id is wrapped in a set and deleted through the batch
		// method.
		if (localId > 0) {
			Set<Long> setIds = new TreeSet<Long>();
			setIds.add(localId);
			batchDeleteMessageById(setIds);
		}
	}

	/**
	 * 根据主键ID列表批量删除
	 */
	public void batchDeleteMessageById(Set<Long> pkIds) {
		// An empty set skips opening the database; the keys are deleted together in one
		// transaction.
		if (pkIds.size() > 0) {
			DaoSession daoSession = openWritableDb();
			MessageDao messageDao = daoSession.getMessageDao();
			if(messageDao != null) 
				messageDao.deleteByKeyInTx(pkIds);
		}
	}
	/**
	 * 根据msgId删除消息
	 */
	public void deleteMessageByMsgId(int msgId) {
		// No session key is used, so a row with this msgId is deleted in every session; msgId ≤ 0
		// does nothing.
		if (msgId > 0) {
			DaoSession daoSession = openWritableDb();
			MessageDao messageDao = daoSession.getMessageDao();
			QueryBuilder<MessageEntity> qb = openWritableDb().getMessageDao().queryBuilder();
			DeleteQuery<MessageEntity> bd = qb.where(MessageDao.Properties.MsgId.eq(msgId)).buildDelete();
			bd.executeDeleteWithoutDetachingEntities();
		}
	}
	
	/**
	 * 根据主键ID获取消息
	 */
	public MessageEntity getMessageByMsgId(int msgPkId) {
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// Matches the primary key column Id, not MsgId; the int parameter widens to the column's
		// long, and the row is formatted, so unsupported types give null.
		Query<MessageEntity> query = messageDao.queryBuilder()
									.where(MessageDao.Properties.Id.eq(msgPkId)).build();
		return formatMessage(query.unique());
	}
	
	/*
	 * 根据主键ID获取单消息
	 */
	public MessageEntity getMessageById(long localId) {
		DaoSession daoSession = openReadableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		// Same primary-key lookup as getMessageByMsgId, but it takes a long.
		MessageEntity messageEntity = messageDao.queryBuilder().where(MessageDao.Properties.Id.eq(localId)).unique();
		return formatMessage(messageEntity);
	}
	
	/**
	 * 根据用户id获取联系人
	 */
	public ContactModelEntity getContactById(long localId) {
		DaoSession daoSession = openReadableDb();
		ContactModelDao contactModelDao = daoSession.getContactModelDao();
		// Matches the UserId column, not the primary key; unique() throws if several contacts
		// share that id.
		ContactModelEntity contactModelEntity = contactModelDao.queryBuilder().where(ContactModelDao.Properties.UserId.eq(localId)).unique();
		return contactModelEntity;
	}

	/**
	 * 删除MessageDao表所有数据
	 */
	public void deleteAllMessage() {
		DaoSession daoSession = openWritableDb();
		MessageDao messageDao = daoSession.getMessageDao();
		if(messageDao != null) 
			messageDao.deleteAll();
	}
	
	/**
	 * 将数据库消息转换为对应类型的消息，不支持的类型返回null
	 */
	private MessageEntity formatMessage(MessageEntity msg) {
		MessageEntity messageEntity = null;
		// Single-row counterpart of the list version below: an unsupported type gives null instead
		// of being skipped. The type codes in the two switches must stay in step, so a new type
		// means editing both.
		int msgType = msg.getMsgType();
		switch (msgType) {
		case 1:
			messageEntity = TextMessage.parseFromDB(msg);
			break;
		case 2:
			messageEntity = AudioMessage.parseFromDB(msg);
			break;
		case 3:
			messageEntity = ImageMessage.parseFromDB(msg);
			break;
		case 4:
			messageEntity = FileMessage.parseFromDB(msg);
			break;
		case 5:
			messageEntity = TaskMessage.parseFromDB(msg);
			break;
		case 6:
			messageEntity = RedPacketMessage.parseFromDB(msg);
			break;
		case 7:
			messageEntity = PostMessage.parseFromDB(msg);
			break;
		case 8:
			messageEntity = VoteMessage.parseFromDB(msg);
			break;
		case 10:
			messageEntity = LinkMessage.parseFromDB(msg);
			break;
		case 19:
			messageEntity = NoteMessage.parseFromDB(msg);
			break;
		case 22:
			messageEntity = JobMessage.parseFromDB(msg);
			break;
		// 未知类型
		case 137:
			messageEntity = UnknowMessage.parseFromDB(msg);
			break;
		case 153:
			messageEntity = NotifyMessage.parseFromDB(msg);
			break;
		default:
			break;
		}

		return messageEntity;
	}
	
	/**
	 * 将数据库消息转换为对应类型的消息，不支持的类型被跳过
	 */
	public List<MessageEntity> formatMessage(List<MessageEntity> msgList) {
		// Empty input returns the shared immutable empty list, so callers must not add to it.
		// Unsupported types are dropped, so a query with limit(count) can yield fewer than count
		// messages.
		if (msgList.size() <= 0) {
			return Collections.emptyList();
		}

		List<MessageEntity> messageList = new ArrayList<MessageEntity>();
		for (MessageEntity info : msgList) {
			int msgType = info.getMsgType();
			switch (msgType) {
			case 1:
				messageList.add(TextMessage.parseFromDB(info));
				break;
			case 2:
				messageList.add(AudioMessage.parseFromDB(info));
				break;
			case 3:
				messageList.add(ImageMessage.parseFromDB(info));
				break;
			case 4:
				messageList.add(FileMessage.parseFromDB(info));
				break;
			case 5:
				messageList.add(TaskMessage.parseFromDB(info));
				break;
			case 6:
				messageList.add(RedPacketMessage.parseFromDB(info));
				break;	
			case 7:
				messageList.add(PostMessage.parseFromDB(info));
				break;			
			case 8:
				messageList.add(VoteMessage.parseFromDB(info));
				break;
			case 10:
				messageList.add(LinkMessage.parseFromDB(info));
				break;
			case 19:
				messageList.add(NoteMessage.parseFromDB(info));
				break;		
			case 22:
				messageList.add(JobMessage.parseFromDB(info));
				break;			
			// 未知类型
			case 137:
				messageList.add(UnknowMessage.parseFromDB(info));
				break;
			case 153:
				messageList.add(NotifyMessage.parseFromDB(info));
				break;
			default:
				break;
			}
		}

		return messageList;
	}
	
	/********************************ContactModelDao************************************************/
	/**
	 * 获取所有的企业联系人信息
	 */
	public List<ContactModelEntity> loadAllContacts() {
		List<ContactModelEntity> list = null;
		// Returns null rather than an empty list when the database is not open; each
		// openReadableDb call here builds its own session.
		if(openReadableDb() != null){
			ContactModelDao contactModelDao = openReadableDb().getContactModelDao();
			list = contactModelDao.loadAll();	
		}
		return list;
	}

	/**
	 * 添加或者更新联系人信息
	 */
	public void insertContact(ContactModelEntity entity) {
		// Replaces the contact with the same primary key or inserts it.
		ContactModelDao contactModelDao = openWritableDb().getContactModelDao();
		contactModelDao.insertOrReplace(entity);
	}
	/**
	 * 更新添加联系人信息
	 */
	public void batchInsertContact(List<ContactModelEntity> entityList) {
		// Null and empty lists both return before the database is opened.
		if(entityList == null) return;
		if(entityList != null && entityList.size() <= 0) return; 
		ContactModelDao contactModelDao = openWritableDb().getContactModelDao();
		contactModelDao.insertOrReplaceInTx(entityList);
	}
	
	/*
	 * 删除联系人信息
	 */
	public void deleteAllContacts() {
		ContactModelDao contactModelDao = openWritableDb().getContactModelDao();
		contactModelDao.deleteAll();
	}
	
	
	/*
	 * 根据内容查找联系人
	 */
	public List<ContactModelEntity> searchContact(String searchContent) {
		// Wraps the text in % so it matches anywhere in NameChinese: "王" becomes "%王%", and an
		// empty string matches every name. Status must not equal the string "-1"; under SQL rules
		// a NULL Status also fails this test.
		ContactModelDao contactModelDao = openReadableDb().getContactModelDao();
		List<ContactModelEntity> list = contactModelDao.queryBuilder().where(
				ContactModelDao.Properties.NameChinese.like("%" + searchContent + "%"),
				ContactModelDao.Properties.Status.notEq("-1")).list();
		return list;
	}
	
	/********************************OrgModelDao************************************************/
	/**
	 * 获取所有的部门信息
	 */
	public List<OrgModelEntity> loadAllOrgs() {
		DaoSession daoSession = openReadableDb();
		OrgModelDao orgModelDao = daoSession.getOrgModelDao();
		// Returns every department row unordered.
		List<OrgModelEntity> orgModelEntities = orgModelDao.loadAll();
		return orgModelEntities;

	}

	/**
	 * 添加或者更新部门信息
	 */
	public void insertOrg(OrgModelEntity entity) {
		DaoSession daoSession = openWritableDb();
		OrgModelDao orgModelDao = daoSession.getOrgModelDao();
		orgModelDao.insertOrReplace(entity);
	}
	
	/**
	 * 批量添加或者更新部门信息
	 */
	public void batchInsertOrg(List<OrgModelEntity> entityList) {
		// An empty list returns early; a non-empty list is written in one transaction.
		if(entityList.size() <= 0) return;
		DaoSession daoSession = openWritableDb();
		OrgModelDao orgModelDao = daoSession.getOrgModelDao();
		orgModelDao.insertOrReplaceInTx(entityList);
	}

	/**
	 * 删除所有的Orgs信息
	 */

	public void deleteAllOrgs() {
		DaoSession daoSession = openWritableDb();
		OrgModelDao orgModelDao = daoSession.getOrgModelDao();
		orgModelDao.deleteAll();
	}
	
	/**
	 * 数据库初始化是否成功？
	 * 
	 * @return true：成功,false:失败
	 */
	public boolean isInitSuccess() {
		// Makes the same test as isInitOk, without logging.
		return openHelper != null ? true : false;
	}
	
	/**
	 *清空即时通讯缓存
	 */
	public boolean clearIMDBCache() {
		// Needs both context and helper set. Empties the group, session, message and contact
		// tables, each through its own write session, but leaves departments alone.
		if(context == null || openHelper == null) return false;
		deleteAllGroup();
		deleteAllSession();
		deleteAllMessage();
		deleteAllContacts();
		return true;
	}	
	
	/**
	 *清空其他模块缓存
	 */
	public boolean clearOtherDBCache() {
		if(context == null || openHelper == null) return false;
		// Only the department table is cleared here.
		deleteAllOrgs();
		
		return true;
	}	
	/**
	 * 清除所有缓存
	 */
	public boolean clearAllDBCache() {
		// && short-circuits, so when the chat clear returns false the department table is not
		// touched.
		return clearIMDBCache() && clearOtherDBCache();
	}

}
