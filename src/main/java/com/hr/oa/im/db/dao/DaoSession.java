/*
 * Builds one instance of each of the six DAOs, bound to one database and one identity scope. Each
 * DAO is registered against its entity class so the session's generic entity methods can find the
 * right one. Every DAO gets a cloned config, so its identity scope belongs to this session alone.
 * The session is created by DaoMaster.newSession and then used through its getters.
 */
package com.hr.oa.im.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hr.oa.im.db.entity.ContactModelEntity;
import com.hr.oa.im.db.entity.GroupEntity;
import com.hr.oa.im.db.entity.MessageEntity;
import com.hr.oa.im.db.entity.OrgModelEntity;
import com.hr.oa.im.db.entity.SessionEntity;
import com.hr.oa.im.db.entity.SiLingModelEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig groupDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig contactModelDaoConfig;
    private final DaoConfig orgModelDaoConfig;
    private final DaoConfig siLingModelDaoConfig;

    private final GroupDao groupDao;
    private final SessionDao sessionDao;
    private final MessageDao messageDao;
    private final ContactModelDao contactModelDao;
    private final OrgModelDao orgModelDao;
    private final SiLingModelDao siLingModelDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched; initIdentityScope then gives the copy its
        // own cache of the chosen type. If a DAO class is missing from daoConfigMap, get returns
        // null and clone throws NullPointerException.
        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        contactModelDaoConfig = daoConfigMap.get(ContactModelDao.class).clone();
        contactModelDaoConfig.initIdentityScope(type);

        orgModelDaoConfig = daoConfigMap.get(OrgModelDao.class).clone();
        orgModelDaoConfig.initIdentityScope(type);

        siLingModelDaoConfig = daoConfigMap.get(SiLingModelDao.class).clone();
        siLingModelDaoConfig.initIdentityScope(type);


        // The configs must be set up before this point, since each DAO is built from its
        // session-local config and keeps a reference to this session.
        groupDao = new GroupDao(groupDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        contactModelDao = new ContactModelDao(contactModelDaoConfig, this);
        orgModelDao = new OrgModelDao(orgModelDaoConfig, this);
        siLingModelDao = new SiLingModelDao(siLingModelDaoConfig, this);

        // Maps entity class to DAO, so calls such as insert(entity) on the session reach the
        // matching DAO. An entity class not registered here cannot be handled by those calls.
        registerDao(GroupEntity.class, groupDao);
        registerDao(SessionEntity.class, sessionDao);
        registerDao(MessageEntity.class, messageDao);
        registerDao(ContactModelEntity.class, contactModelDao);
        registerDao(OrgModelEntity.class, orgModelDao);
        registerDao(SiLingModelEntity.class, siLingModelDao);
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public ContactModelDao getContactModelDao() {
        return contactModelDao;
    }

    public OrgModelDao getOrgModelDao() {
        return orgModelDao;
    }

    public SiLingModelDao getSiLingModelDao() {
        return siLingModelDao;
    }

}
