/*
 * Converts MessageReadReceiptEntity objects to and from rows of a three-column table whose primary
 * key is the sendId text, and creates or drops that table. One column order runs through all of
 * it: Properties ordinal n is bound at statement index n+1 and read from cursor position offset+n.
 * So sendId is 0/1/offset, readTime is 1/2/offset+1 and belongs is 2/3/offset+2. The greenDAO base
 * class calls these hooks when it inserts, updates, loads or refreshes entities.
 */
package com.garrolia.pick.im.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.pick.im.model.MessageReadReceiptEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the MessageReadReceiptEntity table, keyed by the String sendId.
 */
public class MessageReadReceiptEntityDao extends AbstractDao<MessageReadReceiptEntity, String> {

    public static final String TABLENAME = "MessageReadReceiptEntity";

    /**
     * Properties of entity MessageReadReceiptEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks sendId as the primary key property, matching the TEXT PRIMARY KEY
         * column that createTable makes.
         */
        public final static Property SendId = new Property(0, String.class, "sendId", true, "SEND_ID");
        public final static Property ReadTime = new Property(1, Long.class, "readTime", false, "READ_TIME");
        public final static Property Belongs = new Property(2, String.class, "belongs", false, "BELONGS");
    }


    public MessageReadReceiptEntityDao(DaoConfig config) {
        super(config);
    }

    public MessageReadReceiptEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MessageReadReceiptEntity\" (" +
                "\"SEND_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: sendId
                "\"READ_TIME\" INTEGER," + // 1: readTime
                "\"BELONGS\" TEXT);"); // 2: belongs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MessageReadReceiptEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageReadReceiptEntity entity) {
        // Statements are reused between rows, so bindings are cleared first. A null field then
        // goes in as NULL instead of keeping the last row's value, and a null sendId fails the NOT
        // NULL key.
        stmt.clearBindings();

        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(1, sendId);
        }

        Long readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindLong(2, readTime);
        }

        String belongs = entity.getBelongs();
        if (belongs != null) {
            stmt.bindString(3, belongs);
        }
    }

    /**
     * Same binding for a raw platform statement; the base class picks which overload runs, so both
     * must keep one column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageReadReceiptEntity entity) {
        stmt.clearBindings();

        String sendId = entity.getSendId();
        if (sendId != null) {
            stmt.bindString(1, sendId);
        }

        Long readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindLong(2, readTime);
        }

        String belongs = entity.getBelongs();
        if (belongs != null) {
            stmt.bindString(3, belongs);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MessageReadReceiptEntity readEntity(Cursor cursor, int offset) {
        MessageReadReceiptEntity entity = new MessageReadReceiptEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sendId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // readTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // belongs
        );
        return entity;
    }

    /**
     * Refills an existing instance in place, field for field as in the constructor call above, so
     * an object held elsewhere sees the new values.
     */
    @Override
    public void readEntity(Cursor cursor, MessageReadReceiptEntity entity, int offset) {
        entity.setSendId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReadTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBelongs(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * The key is the entity's own sendId rather than the SQLite rowId, so rowId is ignored and the
     * key stays what the caller set.
     */
    @Override
    protected final String updateKeyAfterInsert(MessageReadReceiptEntity entity, long rowId) {
        return entity.getSendId();
    }

    @Override
    public String getKey(MessageReadReceiptEntity entity) {
        if(entity != null) {
            return entity.getSendId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * A null entity throws here, unlike getKey, which returns null for it.
     */
    @Override
    public boolean hasKey(MessageReadReceiptEntity entity) {
        return entity.getSendId() != null;
    }
}
