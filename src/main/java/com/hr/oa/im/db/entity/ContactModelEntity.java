/*
 * Holds one contact row and also serves as a chat peer of type 1 through PeerEntity.
 * setDataFromNet derives the peer fields from the contact fields: peerId from userId, id from
 * userId when no id is set, and mainName from name or nickname. The full constructor calls it.
 * After the no-argument constructor and setters, it must be called explicitly or the peer fields
 * stay at their defaults. pinyinElement and searchElement hold search state for each instance, and
 * clone gives the copy fresh ones.
 */
package com.hr.oa.im.db.entity;

import android.text.TextUtils;

import com.hr.oa.im.service.entity.SearchElement;
import com.hr.oa.utils.im.pinyin.PinYin;

import java.io.Serializable;

/**
 * 联系人, 表 ContactModel 的一行. 作为会话对端时 peerId 为 userId, mainName 为名字.
 */
public class ContactModelEntity extends PeerEntity implements Serializable, Cloneable {

    private Long userId;
    private String name;
    private String nickname;
    private String mobile;
    private String nameChinese;
    private Integer status;
    private Long orgId;
    private String orgCode;
    private String orgName;
    private Long companyId;
    private Long postId;
    /** 备注 */
    private String no;

    /** 搜索消息时: 只命中一条消息则点击直接定位到该消息 */
    private boolean isSingleMessage;
    private int msgid;

    /**
     * Both helper objects are mutable and belong to this instance; clone replaces them rather than
     * sharing them.
     */
    private PinYin.PinYinElement pinyinElement = new PinYin.PinYinElement();
    private SearchElement searchElement = new SearchElement();

    public ContactModelEntity() {
    }

    /**
     * avatar is the field inherited from PeerEntity. setDataFromNet runs last so the peer fields
     * reflect the values just assigned.
     */
    public ContactModelEntity(Long id, Long userId, String name, String nickname, String mobile, String nameChinese, String avatar, Integer status, Long orgId, String orgCode, String orgName, Long companyId, Long postId, String no) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.nickname = nickname;
        this.mobile = mobile;
        this.nameChinese = nameChinese;
        this.avatar = avatar;
        this.status = status;
        this.orgId = orgId;
        this.orgCode = orgCode;
        this.orgName = orgName;
        this.companyId = companyId;
        this.postId = postId;
        this.no = no;
        setDataFromNet();
    }

    /**
     * 由联系人数据补全会话对端的字段.
     */
    public void setDataFromNet() {
        // When userId is null, peerId keeps its current value (0 on a new object) and id is left
        // as it is.
        if (userId != null) {
            peerId = userId;
            // An id that was already set is kept; only a missing id falls back to userId. Example:
            // id null and userId 42 give id 42, peerId 42 and session key "1_42".
            if (id == null) {
                id = userId;
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so name "" with nickname "Tom" gives
        // mainName "Tom"; if name is empty, mainName is nickname even when that is null too.
        mainName = TextUtils.isEmpty(name) ? nickname : name;
    }

    @Override
    public int getPeerType() {
        // Becomes the prefix of the session key built in PeerEntity, as in "1_42".
        return 1;
    }

    @Override
    public ContactModelEntity clone() {
        try {
            // super.clone is shallow, so Strings and boxed numbers are shared, which is harmless
            // because they are immutable. The two mutable helpers are replaced so that the copy's
            // search state does not alias the original's.
            ContactModelEntity entity = (ContactModelEntity) super.clone();
            entity.pinyinElement = new PinYin.PinYinElement();
            entity.searchElement = new SearchElement();
            return entity;
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable; it is wrapped so clone needs no
            // checked exception.
            throw new AssertionError(e);
        }
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNameChinese() {
        return nameChinese;
    }

    public void setNameChinese(String nameChinese) {
        this.nameChinese = nameChinese;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public PinYin.PinYinElement getPinyinElement() {
        return pinyinElement;
    }

    public SearchElement getSearchElement() {
        return searchElement;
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
}
