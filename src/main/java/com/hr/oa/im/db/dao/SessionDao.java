/*
 * Maps SessionEntity objects to rows of the Session SQLite table through greenDAO's AbstractDao,
 * keyed by the auto-incremented _id column. Property ordinals, createTable's column order, bind
 * indexes (ordinal plus one) and cursor positions (offset plus ordinal) share one sequence of 32
 * columns, so adding or reordering a column means editing Properties, createTable, bindValues and
 * both readEntity overloads together. AbstractDao calls bindValues on writes, updateKeyAfterInsert
 * after an insert, and readKey or readEntity on loads. SESSION_KEY through AT_MSG_ID are NOT NULL,
 * DRAFT and every later column accept NULL, and booleans are stored as 0 or 1.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.SessionEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table Session.
*/
public class SessionDao extends AbstractDao<SessionEntity, Long> {

    /**
     * Must match the table name that createTable and dropTable write out literally instead of
     * using this constant.
     */
    public static final String TABLENAME = "Session";

    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, entity field name, primary-key flag and column
         * name; ordinals run from 0 to 31 and must equal column positions, since bind and cursor
         * indexes derive from them. Only Id is the key, boxed so it can be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * sessionKey is the one unique column besides _id, enforced by the UNIQUE constraint in
         * createTable.
         */
        public final static Property SessionKey = new Property(1, String.class, "sessionKey", false, "SESSION_KEY");
        public final static Property PeerId = new Property(2, long.class, "peerId", false, "PEER_ID");
        public final static Property PeerType = new Property(3, int.class, "peerType", false, "PEER_TYPE");
        public final static Property SessionStatus = new Property(4, int.class, "sessionStatus", false, "SESSION_STATUS");
        public final static Property UnreadCount = new Property(5, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property ShieldStatus = new Property(6, int.class, "shieldStatus", false, "SHIELD_STATUS");
        public final static Property IsTop = new Property(7, boolean.class, "isTop", false, "IS_TOP");
        public final static Property LatestMsgFromId = new Property(8, long.class, "latestMsgFromId", false, "LATEST_MSG_FROM_ID");
        public final static Property LatestMsgType = new Property(9, int.class, "latestMsgType", false, "LATEST_MSG_TYPE");
        public final static Property LatestMsgId = new Property(10, int.class, "latestMsgId", false, "LATEST_MSG_ID");
        public final static Property LatestMsgData = new Property(11, String.class, "latestMsgData", false, "LATEST_MSG_DATA");
        public final static Property TalkId = new Property(12, long.class, "talkId", false, "TALK_ID");
        public final static Property Created = new Property(13, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(14, int.class, "updated", false, "UPDATED");
        public final static Property AtMsgId = new Property(15, int.class, "atMsgId", false, "AT_MSG_ID");
        public final static Property Draft = new Property(16, String.class, "draft", false, "DRAFT");
        /**
         * PEER_SHIELD_STATUS, IS_DISABLE_BY_YOU, IS_DISABLE_BY_PEER, PEER_UNREAD_MSGID_MIN and
         * JOB_ID accept NULL in the table, yet their properties are primitive types, so this DAO
         * always writes a value for them and never hands back null for them.
         */
        public final static Property PeerShieldStatus = new Property(17, int.class, "peerShieldStatus", false, "PEER_SHIELD_STATUS");
        public final static Property IsDisableByYou = new Property(18, boolean.class, "IsDisableByYou", false, "IS_DISABLE_BY_YOU");
        public final static Property IsDisableByPeer = new Property(19, boolean.class, "IsDisableByPeer", false, "IS_DISABLE_BY_PEER");
        public final static Property PeerUnreadMsgIdMin = new Property(20, int.class, "peerUnreadMsgIdMin", false, "PEER_UNREAD_MSGID_MIN");
        /**
         * The nullable text columns from USER_NAME to SALARY are typed String so a NULL column can
         * round-trip as a null field.
         */
        public final static Property UserName = new Property(21, String.class, "userName", false, "USER_NAME");
        public final static Property UserAvatar = new Property(22, String.class, "userAvatar", false, "USER_AVATAR");
        public final static Property PeerName = new Property(23, String.class, "peerName", false, "PEER_NAME");
        public final static Property PeerAvatar = new Property(24, String.class, "peerAvatar", false, "PEER_AVATAR");
        public final static Property JobId = new Property(25, int.class, "jobId", false, "JOB_ID");
        public final static Property JobTitle = new Property(26, String.class, "jobTitle", false, "JOB_TITLE");
        public final static Property CompanyName = new Property(27, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Area = new Property(28, String.class, "area", false, "AREA");
        public final static Property Years = new Property(29, String.class, "years", false, "YEARS");
        public final static Property Education = new Property(30, String.class, "education", false, "EDUCATION");
        public final static Property Salary = new Property(31, String.class, "salary", false, "SALARY");
    }


    public SessionDao(DaoConfig config) {
        super(config);
    }
    
    public SessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false and the table already present, execSQL throws; with true the call
        // does nothing to an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SESSION_KEY is UNIQUE, so a second row with the same key fails the constraint. Columns
        // up to AT_MSG_ID are NOT NULL and must always be supplied; from DRAFT on, NULL is
        // allowed.
        db.execSQL("CREATE TABLE " + constraint + "'Session' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'SESSION_KEY' TEXT NOT NULL UNIQUE ," + // 1: sessionKey
                "'PEER_ID' INTEGER NOT NULL ," + // 2: peerId
                "'PEER_TYPE' INTEGER NOT NULL ," + // 3: peerType
                "'SESSION_STATUS' INTEGER NOT NULL ," + // 4: sessionStatus
                "'UNREAD_COUNT' INTEGER NOT NULL ," + // 5: unreadCount
                "'SHIELD_STATUS' INTEGER NOT NULL ," + // 6: shieldStatus
                "'IS_TOP' INTEGER NOT NULL ," + // 7: isTop
                "'LATEST_MSG_FROM_ID' INTEGER NOT NULL ," + // 8: latestMsgFromId
                "'LATEST_MSG_TYPE' INTEGER NOT NULL ," + // 9: latestMsgType
                "'LATEST_MSG_ID' INTEGER NOT NULL ," + // 10: latestMsgId
                "'LATEST_MSG_DATA' TEXT NOT NULL ," + // 11: latestMsgData
                "'TALK_ID' INTEGER NOT NULL ," + // 12: talkId
                "'CREATED' INTEGER NOT NULL ," + // 13: created
                "'UPDATED' INTEGER NOT NULL ," + // 14: updated
                "'AT_MSG_ID' INTEGER NOT NULL ," + // 15: atMsgId
                "'DRAFT' TEXT ," + // 16: draft
                "'PEER_SHIELD_STATUS' INTEGER ," + // 17: peerShieldStatus
                "'IS_DISABLE_BY_YOU' INTEGER ," + // 18: isDisableByYou
                "'IS_DISABLE_BY_PEER' INTEGER ," + // 19: isDisableByPeer
                "'PEER_UNREAD_MSGID_MIN' INTEGER ," + // 20: peerUnreadMsgIdMin
                "'USER_NAME' TEXT ," + // 21: userName
                "'USER_AVATAR' TEXT ," + // 22: userAvatar
                "'PEER_NAME' TEXT ," + // 23: peerName
                "'PEER_AVATAR' TEXT ," + // 24: peerAvatar
                "'JOB_ID' INTEGER ," + // 25: jobId
                "'JOB_TITLE' TEXT ," + // 26: jobTitle
                "'COMPANY_NAME' TEXT ," + // 27: companyName
                "'AREA' TEXT ," + // 28: area
                "'YEARS' TEXT ," + // 29: years
                "'EDUCATION' TEXT ," + // 30: education
                "'SALARY' TEXT);"); // 31: salary
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table and every stored session; with ifExists false the call throws when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Session'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        // Clears values left from a previous entity so they cannot carry over; every index left
        // unbound below is then written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // sessionKey here and latestMsgData at index 12 are bound without a null check, matching
        // their NOT NULL columns; SQLiteStatement.bindString rejects null, so both must be
        // non-null.
        stmt.bindString(2, entity.getSessionKey());
        stmt.bindLong(3, entity.getPeerId());
        stmt.bindLong(4, entity.getPeerType());
        stmt.bindLong(5, entity.getSessionStatus());
        stmt.bindLong(6, entity.getUnreadCount());
        stmt.bindLong(7, entity.getShieldStatus());
        // Stores true as 1 and false as 0; the two IsDisable flags at indexes 19 and 20 use the
        // same encoding.
        stmt.bindLong(8, entity.getIsTop() ? 1L: 0L);
        stmt.bindLong(9, entity.getLatestMsgFromId());
        stmt.bindLong(10, entity.getLatestMsgType());
        stmt.bindLong(11, entity.getLatestMsgId());
        stmt.bindString(12, entity.getLatestMsgData());
        stmt.bindLong(13, entity.getTalkId());
        stmt.bindLong(14, entity.getCreated());
        stmt.bindLong(15, entity.getUpdated());
        stmt.bindLong(16, entity.getAtMsgId());
 
        // draft is the first optional value: when it is null, index 17 stays unbound and DRAFT is
        // stored as NULL.
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(17, draft);
        }
        // These primitive values are bound unconditionally, so rows written here hold a number in
        // PEER_SHIELD_STATUS through PEER_UNREAD_MSGID_MIN even though the schema allows NULL.
        stmt.bindLong(18, entity.getPeerShieldStatus());
        stmt.bindLong(19, entity.getIsDisableByYou() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsDisableByPeer() ? 1L: 0L);
        stmt.bindLong(21, entity.getPeerUnreadMsgIdMin());
 
        // Each optional string from userName to salary is bound only when non-null; for example a
        // null jobTitle leaves index 27 unbound, JOB_TITLE is stored as NULL, and readEntity later
        // returns it as null.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(22, userName);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(23, userAvatar);
        }
 
        String peerName = entity.getPeerName();
        if (peerName != null) {
            stmt.bindString(24, peerName);
        }
 
        String peerAvatar = entity.getPeerAvatar();
        if (peerAvatar != null) {
            stmt.bindString(25, peerAvatar);
        }
        // jobId is a primitive, so index 26 is always bound even though it sits among the optional
        // strings.
        stmt.bindLong(26, entity.getJobId());
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(27, jobTitle);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(28, companyName);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(29, area);
        }
 
        String years = entity.getYears();
        if (years != null) {
            stmt.bindString(30, years);
        }
 
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(31, education);
        }
 
        // salary has ordinal 31 and is therefore the last parameter, index 32.
        String salary = entity.getSalary();
        if (salary != null) {
            stmt.bindString(32, salary);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id found at the given column offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SessionEntity readEntity(Cursor cursor, int offset) {
        // Field n is read from column offset+n: with offset 0, sessionKey comes from column 1 and
        // salary from column 31; with offset 10 they come from columns 11 and 41. Flags are true
        // for any nonzero stored value. Only draft and the strings from userName on are checked
        // for NULL and map to null; the nullable primitive columns are read directly with getInt
        // or getShort.
        SessionEntity entity = new SessionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // sessionKey
            cursor.getLong(offset + 2), // peerId
            cursor.getInt(offset + 3), // peerType
            cursor.getInt(offset + 4), // sessionStatus
            cursor.getInt(offset + 5), // unreadCount
            cursor.getInt(offset + 6), // shieldStatus
            cursor.getShort(offset + 7) != 0, // isTop
            cursor.getLong(offset + 8), // latestMsgFromId
            cursor.getInt(offset + 9), // latestMsgType
            cursor.getInt(offset + 10), // latestMsgId
            cursor.getString(offset + 11), // latestMsgData
            cursor.getLong(offset + 12), // talkId
            cursor.getInt(offset + 13), // created
            cursor.getInt(offset + 14), // updated
            cursor.getInt(offset + 15), // atMsgId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // draft
            cursor.getInt(offset + 17), // peerShieldStatus
            cursor.getShort(offset + 18) != 0, // isDisableByYou
            cursor.getShort(offset + 19) != 0, // isDisableByPeer
            cursor.getInt(offset + 20), // peerUnreadMsgIdMin
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // userName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userAvatar
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // peerName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // peerAvatar
            cursor.getInt(offset + 25), // jobId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // jobTitle
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // companyName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // area
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // years
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // education
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // salary
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        // Refills an existing entity from the same columns with the same null handling as the
        // constructing overload, so a column change must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionKey(cursor.getString(offset + 1));
        entity.setPeerId(cursor.getLong(offset + 2));
        entity.setPeerType(cursor.getInt(offset + 3));
        entity.setSessionStatus(cursor.getInt(offset + 4));
        entity.setUnreadCount(cursor.getInt(offset + 5));
        entity.setShieldStatus(cursor.getInt(offset + 6));
        entity.setIsTop(cursor.getShort(offset + 7) != 0);
        entity.setLatestMsgFromId(cursor.getLong(offset + 8));
        entity.setLatestMsgType(cursor.getInt(offset + 9));
        entity.setLatestMsgId(cursor.getInt(offset + 10));
        entity.setLatestMsgData(cursor.getString(offset + 11));
        entity.setTalkId(cursor.getLong(offset + 12));
        entity.setCreated(cursor.getInt(offset + 13));
        entity.setUpdated(cursor.getInt(offset + 14));
        entity.setAtMsgId(cursor.getInt(offset + 15));
        entity.setDraft(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPeerShieldStatus(cursor.getInt(offset + 17));
        entity.setIsDisableByYou(cursor.getShort(offset + 18) != 0);
        entity.setIsDisableByPeer(cursor.getShort(offset + 19) != 0);
        entity.setPeerUnreadMsgIdMin(cursor.getInt(offset + 20));
        entity.setUserName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserAvatar(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPeerName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPeerAvatar(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setJobId(cursor.getInt(offset + 25));
        entity.setJobTitle(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCompanyName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setArea(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setYears(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEducation(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSalary(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SessionEntity entity, long rowId) {
        // For a table whose key is INTEGER PRIMARY KEY, SQLite's rowid is the _id value, so
        // writing it back gives a newly inserted session its generated key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SessionEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that SessionEntity can be changed through setters, as
        // the in-place readEntity overload requires.
        return true;
    }
    
}
