/*
 * Holds one user's passYear, passDay, toYear and leftDay figures and a text form silingStr as a
 * greenDAO entity keyed by siLingid. It is linked to a ContactModelEntity through userId. Once
 * __setDaoSession attaches a DaoSession, getContactModelEntity loads the contact lazily and caches
 * it against the userId it used. delete, update and refresh forward to the SiLingModelDao taken
 * from that session. Without an attached session these calls throw DaoException. That is the state
 * of any instance built with a constructor or read back by Java serialization, since the session
 * and DAO fields are transient.
 */
package com.hr.oa.im.db.entity;

import com.hr.oa.im.db.dao.ContactModelDao;
import com.hr.oa.im.db.dao.DaoSession;
import com.hr.oa.im.db.dao.SiLingModelDao;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 *
 描述：所有司龄状态
 */
public class SiLingModelEntity implements Serializable {


    /**
     * Primitive long, so a freshly built entity has key 0 rather than null.
     */
    private long siLingid;

    private Integer passYear;

    private Integer passDay;

    private Integer toYear;

    private Integer leftDay;

    private String silingStr;

    /**
     * Foreign key to the contact; changing it makes the next getContactModelEntity call reload.
     */
    private Long userId;

    /**
     * Cached result of the last load, valid only while contactModelEntity__resolvedKey equals
     * userId.
     */
    private ContactModelEntity contactModelEntity;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SiLingModelDao myDao;


    public SiLingModelEntity(){}


    public SiLingModelEntity(long siLingid){
        this.siLingid = siLingid;
    }

    public SiLingModelEntity(long siLingid, Integer passYear, Integer passDay, Integer toYear, Integer leftDay, String silingStr, Long userId){
        this.siLingid = siLingid;
        this.passYear = passYear;
        this.passDay = passDay;
        this.toYear = toYear;
        this.leftDay = leftDay;
        this.silingStr = silingStr;
        this.userId = userId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null too, so delete, update and refresh
        // then throw DaoException.
        myDao = daoSession != null ? daoSession.getSiLingModelDao() : null;
    }

    public long getSiLingid (){return siLingid;}

    public void setSiLingid(long siLingid) {this.siLingid = siLingid;}

    public Integer getPassYear (){return passYear;}

    public void setPassYear(Integer passYear) {this.passYear = passYear;}

    public Integer getPassDay (){return passDay;}

    public void setPassDay(Integer passDay) {this.passDay = passDay;}

    public Integer getToYear (){return toYear;}

    public void setToYear(Integer toYear) {this.toYear = toYear;}

    public Integer getLeftDay (){return leftDay;}

    public void setLeftDay(Integer leftDay) {this.leftDay = leftDay;}

    public String getSilingStr (){return silingStr;}

    public void setSilingStr(String silingStr) {this.silingStr = silingStr;}

    public Long getUserId (){return userId;}

    public void setUserId(Long userId) {this.userId = userId;}

    /** To-one relationship, resolved on first access. */
    public ContactModelEntity getContactModelEntity() {
        Long __key = this.userId;
        // Reloads when nothing has been resolved yet or userId has changed since. Example: after
        // resolving userId 5, setUserId(8) makes this call load key 8. A null userId leaves the
        // resolved key null, so every call goes back to the DAO.
        if (contactModelEntity__resolvedKey == null || !contactModelEntity__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ContactModelDao targetDao = daoSession.getContactModelDao();
            // The load runs outside the lock; only the cached contact and its key are written
            // under synchronized(this), so the two always change together.
            ContactModelEntity contactModelEntityNew = targetDao.load(__key);
            synchronized (this) {
                contactModelEntity = contactModelEntityNew;
                contactModelEntity__resolvedKey = __key;
            }
        }
        return contactModelEntity;
    }

    public void setContactModelEntity(ContactModelEntity contactModelEntity) {
        synchronized (this) {
            this.contactModelEntity = contactModelEntity;
            // For a non-null contact this takes its userId and marks it resolved, so the next get
            // returns this object without a DAO load. Passing null sets userId to null and leaves
            // nothing resolved, so the next get queries the DAO again.
            userId = contactModelEntity == null ? null : contactModelEntity.getUserId();
            contactModelEntity__resolvedKey = userId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Goes through the DAO captured at attachment time, not through daoSession, so
        // __setDaoSession must have run with a non-null session; update and refresh below follow
        // the same rule.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }




    /** Used to resolve relations */
    private Long contactModelEntity__resolvedKey;

}
