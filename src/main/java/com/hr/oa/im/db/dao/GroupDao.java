/*
 * Maps GroupEntity objects to rows of the GroupInfo SQLite table through greenDAO's AbstractDao,
 * keyed by the auto-incremented _id column. The Properties ordinals, the column order in
 * createTable, the bind indexes in bindValues and the cursor offsets in both readEntity overloads
 * all follow one sequence: position n in Properties is bind index n+1 and cursor column offset+n.
 * AbstractDao calls bindValues when writing, updateKeyAfterInsert after an insert, and readKey or
 * readEntity when loading. Booleans are stored as 0 or 1 integers, and the two nullable columns
 * map to boxed or String fields.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.GroupEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table GroupInfo.
*/
public class GroupDao extends AbstractDao<GroupEntity, Long> {

    /**
     * Must match the table name that createTable and dropTable write out literally instead of
     * using this constant.
     */
    public static final String TABLENAME = "GroupInfo";

    /**
     * Properties of entity GroupEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name; the ordinal must equal the column's position, because the bind and cursor
         * indexes below are derived from it. Only Id is the primary key, and it is a boxed Long so
         * it can be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PeerId = new Property(1, long.class, "peerId", false, "PEER_ID");
        public final static Property Version = new Property(2, int.class, "version", false, "VERSION");
        public final static Property MainName = new Property(3, String.class, "mainName", false, "MAIN_NAME");
        public final static Property CompanyId = new Property(4, long.class, "companyId", false, "COMPANY_ID");
        public final static Property CreatorId = new Property(5, long.class, "creatorId", false, "CREATOR_ID");
        public final static Property GroupType = new Property(6, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property ShieldStatus = new Property(7, int.class, "shieldStatus", false, "SHIELD_STATUS");
        public final static Property UserList = new Property(8, String.class, "userList", false, "USER_LIST");
        public final static Property TaskId = new Property(9, int.class, "taskId", false, "TASK_ID");
        public final static Property IsPublic = new Property(10, boolean.class, "isPublic", false, "IS_PUBLIC");
        public final static Property Post = new Property(11, String.class, "post", false, "POST");
        /**
         * Boxed Long rather than primitive because POST_TIMESTAMP may be NULL; POST, the other
         * nullable column, is a String.
         */
        public final static Property Post_timestamp = new Property(12, Long.class, "post_timestamp", false, "POST_TIMESTAMP");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property UserCnt = new Property(14, int.class, "userCnt", false, "USER_CNT");
        public final static Property Status = new Property(15, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(16, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(17, int.class, "updated", false, "UPDATED");
    }


    public GroupDao(DaoConfig config) {
        super(config);
    }
    
    public GroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false and the table already present, execSQL throws; with true the call
        // does nothing to an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PEER_ID is UNIQUE, so a second row with the same peerId fails the constraint. Only POST
        // and POST_TIMESTAMP accept NULL; every other column is NOT NULL, and _id is generated
        // when omitted.
        db.execSQL("CREATE TABLE " + constraint + "'GroupInfo' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'PEER_ID' INTEGER NOT NULL UNIQUE ," + // 1: peerId
                "'VERSION' INTEGER NOT NULL ," + // 2: version
                "'MAIN_NAME' TEXT NOT NULL ," + // 3: mainName
                "'COMPANY_ID' INTEGER NOT NULL ," + // 4: companyId
                "'CREATOR_ID' INTEGER NOT NULL ," + // 5: creatorId
                "'GROUP_TYPE' INTEGER NOT NULL ," + // 6: groupType
                "'SHIELD_STATUS' INTEGER NOT NULL ," + // 7: shieldStatus
                "'USER_LIST' TEXT NOT NULL ," + // 8: userList
                "'TASK_ID' INTEGER NOT NULL ," + // 9: taskId
                "'IS_PUBLIC' INTEGER NOT NULL ," + // 10: isPublic
                "'POST' TEXT," + // 11: post
                "'POST_TIMESTAMP' INTEGER," + // 12: post_timestamp
                "'AVATAR' TEXT NOT NULL ," + // 13: avatar
                "'USER_CNT' INTEGER NOT NULL ," + // 14: userCnt
                "'STATUS' INTEGER NOT NULL ," + // 15: status
                "'CREATED' INTEGER NOT NULL ," + // 16: created
                "'UPDATED' INTEGER NOT NULL );"); // 17: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table and every stored group; with ifExists false the call throws when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GroupInfo'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupEntity entity) {
        // Clears values left from a previous entity so they cannot carry over; any index left
        // unbound below, such as 1, 12 or 13 when their values are null, is then written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite's AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPeerId());
        stmt.bindLong(3, entity.getVersion());
        // mainName, userList and avatar are bound with no null check, matching their NOT NULL
        // columns; SQLiteStatement.bindString rejects null, so these getters must return non-null
        // values.
        stmt.bindString(4, entity.getMainName());
        stmt.bindLong(5, entity.getCompanyId());
        stmt.bindLong(6, entity.getCreatorId());
        stmt.bindLong(7, entity.getGroupType());
        stmt.bindLong(8, entity.getShieldStatus());
        stmt.bindString(9, entity.getUserList());
        stmt.bindLong(10, entity.getTaskId());
        // Stores true as 1 and false as 0.
        stmt.bindLong(11, entity.getIsPublic() ? 1L: 0L);
 
        String post = entity.getPost();
        if (post != null) {
            stmt.bindString(12, post);
        }
 
        Long post_timestamp = entity.getPost_timestamp();
        if (post_timestamp != null) {
            stmt.bindLong(13, post_timestamp);
        }
        stmt.bindString(14, entity.getAvatar());
        stmt.bindLong(15, entity.getUserCnt());
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getCreated());
        stmt.bindLong(18, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the _id found at the given column offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupEntity readEntity(Cursor cursor, int offset) {
        // Field n is read from column offset+n: with offset 0, id comes from column 0 and updated
        // from column 17; with offset 5 they come from columns 5 and 22. isPublic is true for any
        // nonzero stored value, not only 1, and only post and post_timestamp can come back null.
        GroupEntity entity = new GroupEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // peerId
            cursor.getInt(offset + 2), // version
            cursor.getString(offset + 3), // mainName
            cursor.getLong(offset + 4), // companyId
            cursor.getLong(offset + 5), // creatorId
            cursor.getInt(offset + 6), // groupType
            cursor.getInt(offset + 7), // shieldStatus
            cursor.getString(offset + 8), // userList
            cursor.getInt(offset + 9), // taskId
            cursor.getShort(offset + 10) != 0, // isPublic
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // post
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // post_timestamp
            cursor.getString(offset + 13), // avatar
            cursor.getInt(offset + 14), // userCnt
            cursor.getInt(offset + 15), // status
            cursor.getInt(offset + 16), // created
            cursor.getInt(offset + 17) // updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupEntity entity, int offset) {
        // Refills an existing entity from the same columns with the same null handling as the
        // constructing overload, so a column change must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeerId(cursor.getLong(offset + 1));
        entity.setVersion(cursor.getInt(offset + 2));
        entity.setMainName(cursor.getString(offset + 3));
        entity.setCompanyId(cursor.getLong(offset + 4));
        entity.setCreatorId(cursor.getLong(offset + 5));
        entity.setGroupType(cursor.getInt(offset + 6));
        entity.setShieldStatus(cursor.getInt(offset + 7));
        entity.setUserList(cursor.getString(offset + 8));
        entity.setTaskId(cursor.getInt(offset + 9));
        entity.setIsPublic(cursor.getShort(offset + 10) != 0);
        entity.setPost(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPost_timestamp(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setAvatar(cursor.getString(offset + 13));
        entity.setUserCnt(cursor.getInt(offset + 14));
        entity.setStatus(cursor.getInt(offset + 15));
        entity.setCreated(cursor.getInt(offset + 16));
        entity.setUpdated(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupEntity entity, long rowId) {
        // For a table whose key is INTEGER PRIMARY KEY, SQLite's rowid is the _id value, so
        // writing it back gives a newly inserted entity its generated key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupEntity entity) {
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
        // Returning true tells AbstractDao that GroupEntity can be changed through setters, as the
        // in-place readEntity overload requires.
        return true;
    }
    
}
