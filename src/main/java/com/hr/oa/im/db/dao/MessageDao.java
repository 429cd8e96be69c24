/*
 * Maps MessageEntity objects to rows of the Message table for greenDAO's AbstractDao. The base
 * class calls bindValues to fill insert and update statements, and readKey and readEntity to build
 * entities from cursor rows. The primitive fields (msgId, fromId, toId, msgType, status, created,
 * updated) are bound and read without null checks, matching their NOT NULL columns; id, sessionKey
 * and content go through null checks. Column order is shared by the Properties ordinals, the table
 * SQL, the 1-based bind indexes and the cursor offsets.
 */
package com.hr.oa.im.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.hr.oa.im.db.entity.MessageEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table Message.
 * A message is one row per (SESSION_KEY, MSG_ID): a replace with the same pair overwrites the row.
*/
public class MessageDao extends AbstractDao<MessageEntity, Long> {

    /**
     * Read by greenDAO's DaoConfig to name the table in its generated SQL; it must match the name
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "Message";

    /**
     * Properties of entity MessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties with a primitive class (int, long) mark fields that can never be null in the
         * entity; only Id is the key.
         */
        public final static Property MsgId = new Property(1, int.class, "msgId", false, "MSG_ID");
        public final static Property FromId = new Property(2, long.class, "fromId", false, "FROM_ID");
        public final static Property ToId = new Property(3, long.class, "toId", false, "TO_ID");
        public final static Property SessionKey = new Property(4, String.class, "sessionKey", false, "SESSION_KEY");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property MsgType = new Property(6, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(8, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(9, int.class, "updated", false, "UPDATED");
    }


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the unique index, so calling createTable with ifNotExists
        // on an existing database skips both statements instead of failing on the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'Message' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'MSG_ID' INTEGER NOT NULL ," + // 1: msgId
                "'FROM_ID' INTEGER NOT NULL ," + // 2: fromId
                "'TO_ID' INTEGER NOT NULL ," + // 3: toId
                "'SESSION_KEY' TEXT NOT NULL ," + // 4: sessionKey
                "'CONTENT' TEXT ," + // 5: content
                "'MSG_TYPE' INTEGER NOT NULL ," + // 6: msgType
                "'STATUS' INTEGER NOT NULL ," + // 7: status
                "'CREATED' INTEGER NOT NULL ," + // 8: created
                "'UPDATED' INTEGER NOT NULL );"); // 9: updated
        // Unique per session, so a message fetched again replaces its row instead of adding a copy.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Message_SESSION_KEY_MSG_ID ON Message" +
                " (SESSION_KEY,MSG_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table in SQLite also drops its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Message'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        // Clearing first matters because the statement is reused: a null id, sessionKey or content
        // then stays NULL instead of keeping the previous message's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitives are bound directly at index ordinal + 1, for example msgId (ordinal 1) at 2
        // and updated (ordinal 9) at 10.
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getFromId());
        stmt.bindLong(4, entity.getToId());
 
        String sessionKey = entity.getSessionKey();
        if (sessionKey != null) {
            stmt.bindString(5, sessionKey);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getMsgType());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCreated());
        stmt.bindLong(10, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, which starts at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, so a new column must be added here at the
        // position of its ordinal.
        MessageEntity entity = new MessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // msgId
            cursor.getLong(offset + 2), // fromId
            cursor.getLong(offset + 3), // toId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sessionKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getInt(offset + 6), // msgType
            cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // created
            cursor.getInt(offset + 9) // updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Overwrites every field of the given entity from the row at offset, so nothing from its
        // previous state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.getInt(offset + 1));
        entity.setFromId(cursor.getLong(offset + 2));
        entity.setToId(cursor.getLong(offset + 3));
        entity.setSessionKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgType(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCreated(cursor.getInt(offset + 8));
        entity.setUpdated(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // Writes the id SQLite assigned back into the entity, so a later update or delete of the
        // same object targets its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class write the new key into existing instances after inserts.
        return true;
    }
    
}
