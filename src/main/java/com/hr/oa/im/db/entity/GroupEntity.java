/*
 * Holds one group chat's record as a PeerEntity. Its members are stored as a single
 * comma-separated id string in userList. getlistGroupMemberIds parses that string and asks
 * IMContactManager about each id, dropping contacts whose status is -1. getUserCount counts that
 * filtered set instead of reading the stored userCnt field. setlistGroupMemberIds writes the
 * string back, so userList is the one source that both the setter and the parser share. The pinyin
 * and search elements start as fresh objects, so their getters return non-null until a setter
 * replaces them.
 */
package com.hr.oa.im.db.entity;

import android.text.TextUtils;

import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.im.service.manager.IMContactManager;
import com.hr.oa.utils.im.pinyin.PinYin;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 群信息
 * */
public class GroupEntity extends PeerEntity implements Serializable{

    private Long id;

    private int version;
    private long companyId;	// 所属企业
    private int groupType;
    private int shieldStatus;	// 是否消息免打扰
    private String userList;	// userid用英文逗号隔开
    private int taskId;	// 当前讨论组对应的任务Id
    private boolean isPublic;	// 是否是公开群
    private String post;	// 群公告
    private Long post_timestamp;
    /**
     * Stored as given and not kept in step with userList here; getUserCount derives its own count
     * instead.
     */
    private int userCnt;
    private int status;

    protected boolean isSingleMessage;  //判断是否为单条消息

    /**
     * 消息id
     */
    protected int msgid;

    /**
     * Created with each instance, so getPinyinElement returns null only if setPinyinElement was
     * given null; searchElement below works the same way.
     */
    private PinYin.PinYinElement pinyinElement = new PinYin.PinYinElement();
    private SearchElement searchElement = new SearchElement();

    public GroupEntity() {
    }

    public GroupEntity(Long id) {
        this.id = id;
    }

    /**
     * Sets this class's fields and also the inherited peerId, mainName, creatorId, avatar, created
     * and updated; pinyinElement and searchElement are not parameters and keep their default new
     * instances.
     */
    public GroupEntity(
                       Long id,
                       long peerId, int version, String mainName,
                       long companyId, long creatorId, int groupType,
                       int shieldStatus, String userList, int taskId,
                       boolean isPublic, String post, Long post_timestamp,
                       String avatar, int userCnt, int status, int created, int updated) {
        this.id = id;
        this.peerId = peerId;
        this.version = version;
        this.mainName = mainName;
        this.companyId = companyId;
        this.creatorId = creatorId;
        this.groupType = groupType;
        this.shieldStatus = shieldStatus;
        this.userList = userList;
        this.taskId = taskId;
        this.isPublic = isPublic;
        this.post = post;
        this.post_timestamp = post_timestamp;
        this.avatar = avatar;
        this.userCnt = userCnt;
        this.status = status;
        this.created = created;
        this.updated = updated;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String getMainName() {
        return mainName;
    }

    @Override
    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    @Override
    public long getCreatorId() {
        return creatorId;
    }

    @Override
    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public Long getPost_timestamp() {
        return post_timestamp;
    }

    public void setPost_timestamp(Long post_timestamp) {
        this.post_timestamp = post_timestamp;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getCreated() {
        return created;
    }

    @Override
    public void setCreated(int created) {
        this.created = created;
    }

    @Override
    public int getUpdated() {
        return updated;
    }

    @Override
    public void setUpdated(int updated) {
        this.updated = updated;
    }

    @Override
    public int getPeerType() {
        // The constant 2 for every group, whatever its fields hold.
        return 2;
    }
    /**
     * 可用来获取群成员信息
     * 状态为-1的联系人不计入
     * */
    public LinkedHashSet<Long> getlistGroupMemberIds() {
        LinkedHashSet<Long> listGroupMemberIds = null;
        // A null or empty userList yields a new empty set rather than null, so callers can iterate
        // without a null check.
        if(TextUtils.isEmpty(userList)){
            return new LinkedHashSet();
        }
        // Only the whole string is trimmed, so each entry between commas must be bare digits; an
        // entry such as " 7" or "" makes Long.parseLong throw NumberFormatException.
        String[] arrayMemberIds = userList.trim().split(",");
        if (arrayMemberIds.length <= 0) {
            listGroupMemberIds = new LinkedHashSet<Long>();
        } else {
            listGroupMemberIds = new LinkedHashSet<Long>();
            for (int i = 0; i < arrayMemberIds.length; i++) {
                long userId =  Long.parseLong(arrayMemberIds[i]);
                // One contact lookup per id, so the cost grows with group size, and getUserCount
                // pays it too.
                ContactModelEntity contactModelEntity = IMContactManager.instance().findContact(userId);
                // Ids with no known contact are kept; only a found contact with status -1 is
                // dropped. Example: userList "3,7,3" with contact 7 at status -1 gives {3},
                // because the LinkedHashSet also drops the repeated 3 while keeping first-seen
                // order.
                if(contactModelEntity == null || contactModelEntity.getStatus() != -1){
                    listGroupMemberIds.add(userId);
                }
            }
        }

        return listGroupMemberIds;
    }

    /***
     * 获取群组用户数
     */
    public int getUserCount(){
        // Recomputed from userList on every call, and the result can differ from userCnt because
        // contacts with status -1 are left out.
        Set<Long> userIds = getlistGroupMemberIds();
       return  userIds == null ? 0:userIds.size();
    }
    /**
     * 设置群成员Id
     * */
    public void setlistGroupMemberIds(List<Integer> listGroupMemberIds) {
        // Example: [3, 7] becomes "3,7", the format getlistGroupMemberIds parses; an empty list
        // gives an empty string, which reads back as an empty set.
        String join = TextUtils.join(",", listGroupMemberIds);
        setUserList(join);
    }

    public PinYin.PinYinElement getPinyinElement() {
        return pinyinElement;
    }

    public void setPinyinElement(PinYin.PinYinElement pinyinElement) {
        this.pinyinElement = pinyinElement;
    }

    public SearchElement getSearchElement() {
        return searchElement;
    }

    public void setSearchElement(SearchElement searchElement) {
        this.searchElement = searchElement;
    }

    public boolean isSingleMessage() {
        return isSingleMessage;
    }

    public void setSingleMessage(boolean singleMessage) {
        isSingleMessage = singleMessage;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }
}
