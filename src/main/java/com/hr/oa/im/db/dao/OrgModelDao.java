/*
 * Maps OrgModelEntity objects to rows of the OrgModel table for greenDAO's AbstractDao. bindValues
 * fills insert and update statements, readKey and both readEntity forms rebuild entities from
 * cursor rows, and updateKeyAfterInsert stores the new key. The key is orgId itself, stored in
 * ORG_ID, rather than a separate _id column. All fields are boxed and nullable, and column order
 * is shared by the Properties ordinals, the table SQL, the bind indexes and the cursor offsets.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.OrgModelEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table OrgModel.
*/
public class OrgModelDao extends AbstractDao<OrgModelEntity, Long> {

    /**
     * Read by greenDAO's DaoConfig to name the table in its generated SQL; it must match
     * createTable and dropTable.
     */
    public static final String TABLENAME = "OrgModel";

    /**
     * Properties of entity OrgModelEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * OrgId is the primary key and maps to ORG_ID, not _id, so lookups by key filter on
         * ORG_ID.
         */
        public final static Property OrgId = new Property(0, Long.class, "orgId", true, "ORG_ID");
        public final static Property CompanyId = new Property(1, Long.class, "companyId", false, "COMPANY_ID");
        public final static Property OrgName = new Property(2, String.class, "orgName", false, "ORG_NAME");
        public final static Property OrgCode = new Property(3, String.class, "orgCode", false, "ORG_CODE");
        public final static Property ParentOrgId = new Property(4, Long.class, "parentOrgId", false, "PARENT_ORG_ID");
        public final static Property Status = new Property(5, Integer.class, "status", false, "STATUS");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property NameChinese = new Property(7, String.class, "nameChinese", false, "NAME_CHINESE");
        public final static Property UpdatedTime = new Property(8, Long.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property OrgSumCount = new Property(9, Integer.class, "orgSumCount", false, "ORG_SUM_COUNT");
    }


    public OrgModelDao(DaoConfig config) {
        super(config);
    }
    
    public OrgModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the call does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ORG_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the row id itself. A given
        // orgId is stored as is, a null one gets the next free value, and the id of a deleted row
        // can be used again.
        db.execSQL("CREATE TABLE " + constraint + "'OrgModel' (" +
                "'ORG_ID' INTEGER PRIMARY KEY ," + // 0: orgId
                "'COMPANY_ID' INTEGER ," + // 1: companyId
                "'ORG_NAME' TEXT ," + // 2: orgName
                "'ORG_CODE' TEXT ," + // 3: orgCode
                "'PARENT_ORG_ID' INTEGER ," + // 4: parentOrgId
                "'STATUS' INTEGER ," + // 5: status
                "'TYPE' TEXT ," + // 6: type
                "'NAME_CHINESE' TEXT ," + // 7: nameChinese
                "'UPDATED_TIME' INTEGER ," + // 8: updatedTime
                "'ORG_SUM_COUNT' INTEGER );"); // 9: orgSumCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table and every stored org row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'OrgModel'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OrgModelEntity entity) {
        // Resets the reused statement so a null field leaves its parameter NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            // Index 1 is ORG_ID. When orgId is null nothing is bound and SQLite picks the key on
            // insert: after rows 3 and 7 the next is 8.
            stmt.bindLong(1, orgId);
        }
 
        Long companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(2, companyId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(3, orgName);
        }
 
        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(4, orgCode);
        }
 
        Long parentOrgId = entity.getParentOrgId();
        if (parentOrgId != null) {
            stmt.bindLong(5, parentOrgId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // status and orgSumCount are Integer values widened to long for bindLong.
            stmt.bindLong(6, status);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String nameChinese = entity.getNameChinese();
        if (nameChinese != null) {
            stmt.bindString(8, nameChinese);
        }
 
        Long updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindLong(9, updatedTime);
        }
 
        Integer orgSumCount = entity.getOrgSumCount();
        if (orgSumCount != null) {
            stmt.bindLong(10, orgSumCount);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads ORG_ID at offset as the key, or null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrgModelEntity readEntity(Cursor cursor, int offset) {
        // isNull guards every column because getLong and getInt could give 0 for NULL, which would
        // make a missing parent org id or count look like a real zero.
        OrgModelEntity entity = new OrgModelEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orgId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // companyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgCode
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // parentOrgId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nameChinese
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // updatedTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // orgSumCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrgModelEntity entity, int offset) {
        // Refreshes an existing entity in place from the row at offset; NULL columns set the field
        // to null.
        entity.setOrgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCompanyId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrgName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentOrgId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameChinese(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdatedTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setOrgSumCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OrgModelEntity entity, long rowId) {
        // rowId equals ORG_ID here, so this either confirms a given orgId or fills in the one
        // SQLite chose.
        entity.setOrgId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrgModelEntity entity) {
        if(entity != null) {
            // A null entity yields a null key rather than an exception.
            return entity.getOrgId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows the base class to write keys back into existing instances after inserts.
        return true;
    }
    
}
