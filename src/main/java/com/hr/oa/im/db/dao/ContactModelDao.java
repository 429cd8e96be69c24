/*
 * Maps ContactModelEntity objects to and from rows of the ContactModel SQLite table for greenDAO's
 * AbstractDao, which drives the calls. bindValues fills insert and update statements, readKey and
 * both readEntity forms turn cursor rows back into entities, and updateKeyAfterInsert writes the
 * new row id into the entity. Column order is shared by the Properties ordinals, the CREATE TABLE
 * text, the 1-based statement indexes and the cursor offsets, so adding or moving a column means
 * changing all four together. Every field is a boxed, nullable type.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.ContactModelEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table ContactModel.
 * The key is the user id (IMProjectConfig sets id = userId), so SiLingModelEntity loads its contact by userId.
*/
public class ContactModelDao extends AbstractDao<ContactModelEntity, Long> {

    /**
     * Read by greenDAO's DaoConfig to name the table in the SQL it builds, so it must match the
     * name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ContactModel";

    /**
     * Properties of entity ContactModelEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its ordinal (the cursor offset), Java type, field name, whether it
         * is the primary key, and its column name. Id is the only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is NOT NULL UNIQUE in the table, so two contacts with the same user id cannot
         * both be stored.
         */
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property NameChinese = new Property(5, String.class, "nameChinese", false, "NAME_CHINESE");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property Status = new Property(7, Integer.class, "status", false, "STATUS");
        public final static Property OrgId = new Property(8, Long.class, "orgId", false, "ORG_ID");
        public final static Property OrgCode = new Property(9, String.class, "orgCode", false, "ORG_CODE");
        public final static Property OrgName = new Property(10, String.class, "orgName", false, "ORG_NAME");
        public final static Property CompanyId = new Property(11, Long.class, "companyId", false, "COMPANY_ID");
        public final static Property PostId = new Property(12, Long.class, "postId", false, "POST_ID");
        public final static Property No = new Property(13, String.class, "no", false, "NO");
    }


    public ContactModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This is the form DaoSession uses; it gives the DAO that session's cloned config and identity
     * scope.
     */
    public ContactModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so SQLite never hands the id of a deleted contact to a new row.
        db.execSQL("CREATE TABLE " + constraint + "'ContactModel' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'USER_ID' INTEGER NOT NULL UNIQUE ," + // 1: userId
                "'NAME' TEXT ," + // 2: name
                "'NICKNAME' TEXT ," + // 3: nickname
                "'MOBILE' TEXT ," + // 4: mobile
                "'NAME_CHINESE' TEXT ," + // 5: nameChinese
                "'AVATAR' TEXT ," + // 6: avatar
                "'STATUS' INTEGER ," + // 7: status
                "'ORG_ID' INTEGER ," + // 8: orgId
                "'ORG_CODE' TEXT ," + // 9: orgCode
                "'ORG_NAME' TEXT ," + // 10: orgName
                "'COMPANY_ID' INTEGER ," + // 11: companyId
                "'POST_ID' INTEGER ," + // 12: postId
                "'NO' TEXT );"); // 13: no
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table together with all its rows; ifExists avoids an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ContactModel'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ContactModelEntity entity) {
        // The statement is reused across entities, so old bindings are cleared first. A null field
        // then leaves its parameter unbound, and SQLite stores NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes are 1-based and one above the Property ordinal: ordinal 0 (id)
            // binds at 1, ordinal 13 (no) at 14. A null id leaves _id NULL, so on insert SQLite
            // assigns the next id.
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
 
        String nameChinese = entity.getNameChinese();
        if (nameChinese != null) {
            stmt.bindString(6, nameChinese);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // status is an Integer that is widened to long for bindLong; SQLite stores it as an
            // integer either way.
            stmt.bindLong(8, status);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(9, orgId);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(10, orgCode);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(11, orgName);
        }
 
        Long companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(12, companyId);
        }
 
        Long postId = entity.getPostId();
        if (postId != null) {
            stmt.bindLong(13, postId);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(14, no);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block. offset is where that block starts in
        // the cursor: 0 for a plain query, further along when several entities share one row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactModelEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, because getLong and getInt could otherwise
        // return 0 for NULL and turn a missing value into a real zero.
        ContactModelEntity entity = new ContactModelEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameChinese
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // orgId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orgCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orgName
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // companyId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // postId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // no
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactModelEntity entity, int offset) {
        // Fills an existing entity from the row and overwrites every field; columns that are NULL
        // set their field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNameChinese(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOrgId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setOrgCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrgName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCompanyId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setPostId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ContactModelEntity entity, long rowId) {
        // Stores the row id SQLite returned as the entity's id. Because _id is declared INTEGER
        // PRIMARY KEY, the two are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContactModelEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class the entity has setters, so after inserts it may write the new key
        // back into existing instances.
        return true;
    }
    
}
