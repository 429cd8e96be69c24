/*
 * Wraps a chat message of type 5 whose content carries task details in a TaskEntity. parseFromNet
 * and parseFromDB wrap existing records, buildForSend creates a new one with a local id, and each
 * setter updates taskEntity then replaces content with getMessageJsonStr(); analysisContent
 * restores taskEntity from content.
 */
package com.hr.oa.im.service.entity;

import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.service.support.SequenceNumberMaker;

import java.io.Serializable;

public class TaskMessage extends MessageEntity implements Serializable {

	/**
	 * Must be set, by the no-arg constructor or by analysisContent, before any getter or setter is
	 * used.
	 */
	private TaskEntity taskEntity;

	public TaskMessage() {
		super();
		msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();

		taskEntity = new TaskEntity();
	}

	/**
	 * Leaves taskEntity unassigned in this class until analysisContent runs.
	 */
	public TaskMessage(MessageEntity msgInfo) {
		super(msgInfo);
	}

	@Override
	public void analysisContent() {
		// Parsing is skipped for null content; a null parse result falls back to an empty entity
		// below.
		if (content != null) {
			taskEntity = (TaskEntity) getJsonObj(content, TaskEntity.class);
		}
		if (taskEntity == null) {
			taskEntity = new TaskEntity();
		}
	}

	public static TaskMessage parseFromNet(MessageEntity entity) {
		TaskMessage textMessage = new TaskMessage(entity);
		// Network messages are always given status 3 and type 5.
		textMessage.setStatus(3);
		textMessage.setMsgType(5);

		return textMessage;
	}

	public static TaskMessage parseFromDB(MessageEntity entity) {
		// Only type 5 records are accepted; any other type throws.
		if (entity.getMsgType() != 5) {
			throw new RuntimeException(
					"#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
		}
		TaskMessage textMessage = new TaskMessage(entity);
		return textMessage;
	}

	public static TaskMessage buildForSend(long fromId, long toId,
			int sessionType, int mTaskId, String mTitle, String mNotes,
			long mEnddate) {
		TaskMessage textMessage = new TaskMessage();

		// Epoch seconds truncated to int, e.g. 1,234,567,890,123 ms gives 1,234,567,890.
		int nowTime = (int) (System.currentTimeMillis() / 1000);

		textMessage.setFromId(fromId);
		textMessage.setToId(toId);
		textMessage.setUpdated(nowTime);
		textMessage.setCreated(nowTime);
		textMessage.setSessionType(sessionType);
		textMessage.setMsgType(5);
		textMessage.setStatus(1);

		// Four setters each regenerate content in turn; users is not set here.
		textMessage.setTaskid(mTaskId);
		textMessage.setTitle(mTitle);
		textMessage.setNotes(mNotes);
		// The long end date is boxed to Long for setEnddate.
		textMessage.setEnddate(mEnddate);

		textMessage.buildSessionKey(true);
		return textMessage;
	}

	@Override
	public Object getJsonObj() {
		return taskEntity;
	}

	@Override
	public String getContent() {
		return content;
	}

	public int getTaskid() {
		return taskEntity.getTaskid();
	}

	public void setTaskid(int taskid) {
		taskEntity.setTaskid(taskid);
		setContent(getMessageJsonStr());
	}

	public String getTitle() {
		return taskEntity.getTitle();
	}

	public void setTitle(String title) {
		taskEntity.setTitle(title);
		setContent(getMessageJsonStr());
	}

	public String getNotes() {
		return taskEntity.getNotes();
	}

	public void setNotes(String notes) {
		taskEntity.setNotes(notes);
		setContent(getMessageJsonStr());
	}

	public Long getEnddate() {
		return taskEntity.getEnddate();
	}

	public void setEnddate(Long enddate) {
		taskEntity.setEnddate(enddate);
		setContent(getMessageJsonStr());
	}

	public String getUsers() {
		return taskEntity.getUsers();
	}

	public void setUsers(String users) {
		taskEntity.setUsers(users);
		setContent(getMessageJsonStr());
	}

}
