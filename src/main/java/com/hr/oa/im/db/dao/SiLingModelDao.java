/*
 * Maps SiLingModelEntity objects to rows of the SiLingModel table for greenDAO's AbstractDao,
 * keyed by siLingid. bindValues writes an entity into an insert or update statement by column
 * position, and readEntity builds or refills an entity from a cursor starting at a given column
 * offset. updateKeyAfterInsert copies the new row id back into the entity, while createTable and
 * dropTable manage the schema. The column order in createTable, the Property ordinals and the bind
 * and read indices must all agree, so adding or moving a column means changing all four places
 * together.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.SiLingModelEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table SiLingModel.
 * Each entity is attached to its DaoSession, which resolves its contact (userId) on first access.
*/
public class SiLingModelDao extends AbstractDao<SiLingModelEntity, Long> {

    /**
     * The table name is also written out as a literal in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "SiLingModel";

    /**
     * Properties of entity SiLingModelEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor offset used in readEntity and is one less than the
         * 1-based bind index in bindValues; for example, PassDay is ordinal 2, read at offset + 2
         * and bound at index 3. The true flag marks siLingid as the primary key.
         */
        public final static Property SiLingid = new Property(0, long.class, "siLingid", true, "SI_LINGID");
        public final static Property PassYear = new Property(1, Integer.class, "passYear", false, "PASS_YEAR");
        public final static Property PassDay = new Property(2, Integer.class, "passDay", false, "PASS_DAY");
        public final static Property ToYear = new Property(3, Integer.class, "toYear", false, "TO_YEAR");
        public final static Property LeftDay = new Property(4, Integer.class, "leftDay", false, "LEFT_DAY");
        public final static Property SilingStr = new Property(5, String.class, "silingStr", false, "SILING_STR");
        public final static Property UserId = new Property(6, Long.class, "userId", false, "USER_ID");
    }

    /**
     * Stays null when the single-argument constructor is used; attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;


    public SiLingModelDao(DaoConfig config) {
        super(config);
    }
    
    public SiLingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS 'SiLingModel'
        // (...)", so running it against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SI_LINGID is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid; that is why
        // updateKeyAfterInsert can use the insert row id as the key. No other column is NOT NULL,
        // so each of them can hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "'SiLingModel' (" +
                "'SI_LINGID' INTEGER PRIMARY KEY ," + // 0: siLingid
                "'PASS_YEAR' INTEGER ," + // 1: passYear
                "'PASS_DAY' INTEGER ," + // 2: passDay
                "'TO_YEAR' INTEGER ," + // 3: toYear
                "'LEFT_DAY' INTEGER ," + // 4: leftDay
                "'SILING_STR' TEXT ," + // 5: silingStr
                "'USER_ID' INTEGER );"); // 6: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SiLingModel'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SiLingModelEntity entity) {
        // Clearing first matters because a statement can be reused: a column skipped below because
        // its value is null stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The key is bound without a null check, while every column after it is bound only when
        // its value is non-null.
        stmt.bindLong(1, entity.getSiLingid());
 
        Integer passYear = entity.getPassYear();
        if (passYear != null) {
            stmt.bindLong(2, passYear);
        }
 
        Integer passDay = entity.getPassDay();
        if (passDay != null) {
            stmt.bindLong(3, passDay);
        }
 
        Integer toYear = entity.getToYear();
        if (toYear != null) {
            stmt.bindLong(4, toYear);
        }
 
        Integer leftDay = entity.getLeftDay();
        if (leftDay != null) {
            stmt.bindLong(5, leftDay);
        }
 
        String silingStr = entity.getSilingStr();
        if (silingStr != null) {
            stmt.bindString(6, silingStr);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(7, userId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from the middle of a wider row; the key is always the
        // first of this entity's columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SiLingModelEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getInt and getLong return 0
        // for NULL and would otherwise turn a missing value into zero.
        SiLingModelEntity entity = new SiLingModelEntity( //
            cursor.getLong(offset + 0), // siLingid
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // passYear
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // passDay
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // toYear
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // leftDay
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // silingStr
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SiLingModelEntity entity, int offset) {
        // Refills an existing instance with the same mapping as the constructor version; every
        // field is overwritten, including with null where the column is NULL.
        entity.setSiLingid(cursor.getLong(offset + 0));
        entity.setPassYear(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPassDay(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setToYear(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLeftDay(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSilingStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SiLingModelEntity entity, long rowId) {
        // Because SI_LINGID is the rowid, the id returned by the insert is the entity's key;
        // storing it lets later updates and deletes find the row.
        entity.setSiLingid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SiLingModelEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSiLingid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances of this entity can be updated in place.
        return true;
    }
    
    @Override
    protected void attachEntity(SiLingModelEntity entity) {
        // After the base class has attached the entity, it also receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
