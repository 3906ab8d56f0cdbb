/*
 * Maps LiveMusicCacheEntity onto a SQLite table through greenDAO, keyed by the text column
 * DISPLAY_NAME. Each Properties ordinal equals the column's position in CREATE TABLE. bindValues
 * binds at ordinal plus one, because statement indexes start at 1, and readEntity reads at offset
 * plus ordinal. Null strings are left unbound and so stored as SQL NULL; the boolean is stored as
 * 0 or 1.
 */
package com.garrolia.pick.im.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LiveMusicCacheEntityDao extends AbstractDao<LiveMusicCacheEntity, String> {

    /**
     * Same name as the table created and dropped below.
     */
    public static final String TABLENAME = "LiveMusicCacheEntity";

    /**
     * Properties of entity LiveMusicCacheEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index, and true in the fourth marks the primary key,
         * which here is only DisplayName.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Index = new Property(1, int.class, "index", false, "INDEX");
        public final static Property DisplayName = new Property(2, String.class, "displayName", true, "DISPLAY_NAME");
        public final static Property Artist = new Property(3, String.class, "artist", false, "ARTIST");
        public final static Property Album = new Property(4, String.class, "album", false, "ALBUM");
        public final static Property Path = new Property(5, String.class, "path", false, "PATH");
        public final static Property Duration = new Property(6, int.class, "duration", false, "DURATION");
        public final static Property Size = new Property(7, int.class, "size", false, "SIZE");
        public final static Property Favorite = new Property(8, boolean.class, "favorite", false, "FAVORITE");
    }


    public LiveMusicCacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LiveMusicCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating over an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals and every bind and read index. The int
        // and boolean columns are NOT NULL because their Java types cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"LiveMusicCacheEntity\" (" +
                "\"TITLE\" TEXT," + // 0: title
                "\"INDEX\" INTEGER NOT NULL ," + // 1: index
                "\"DISPLAY_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 2: displayName
                "\"ARTIST\" TEXT," + // 3: artist
                "\"ALBUM\" TEXT," + // 4: album
                "\"PATH\" TEXT," + // 5: path
                "\"DURATION\" INTEGER NOT NULL ," + // 6: duration
                "\"SIZE\" INTEGER NOT NULL ," + // 7: size
                "\"FAVORITE\" INTEGER NOT NULL );"); // 8: favorite
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LiveMusicCacheEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveMusicCacheEntity entity) {
        // Statements are reused, so clearing first makes a null field bind as NULL instead of
        // keeping the previous row's value.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        // index has ordinal 1, so it binds at 2; every later bind follows the same plus-one rule.
        stmt.bindLong(2, entity.getIndex());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(4, artist);
        }
 
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(5, album);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getSize());
        // favorite goes in as 1 or 0, matching the getShort != 0 read below.
        stmt.bindLong(9, entity.getFavorite() ? 1L: 0L);
    }

    /**
     * Same bindings for the framework SQLiteStatement; it must stay in step with the
     * DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveMusicCacheEntity entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
        stmt.bindLong(2, entity.getIndex());
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
 
        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(4, artist);
        }
 
        String album = entity.getAlbum();
        if (album != null) {
            stmt.bindString(5, album);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(6, path);
        }
        stmt.bindLong(7, entity.getDuration());
        stmt.bindLong(8, entity.getSize());
        stmt.bindLong(9, entity.getFavorite() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column 2, displayName's position, relative to where this entity's
        // columns start in the row.
        return cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public LiveMusicCacheEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. offset lets entity columns begin mid-row, so
        // a row whose entity starts at column 3 reads title from 3 and displayName from 5.
        LiveMusicCacheEntity entity = new LiveMusicCacheEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // displayName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // artist
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // album
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // path
            cursor.getInt(offset + 6), // duration
            cursor.getInt(offset + 7), // size
            cursor.getShort(offset + 8) != 0 // favorite
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveMusicCacheEntity entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor path.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIndex(cursor.getInt(offset + 1));
        entity.setDisplayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArtist(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlbum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDuration(cursor.getInt(offset + 6));
        entity.setSize(cursor.getInt(offset + 7));
        entity.setFavorite(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LiveMusicCacheEntity entity, long rowId) {
        // The key is the stored displayName, not the SQLite rowId, so rowId is ignored.
        return entity.getDisplayName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LiveMusicCacheEntity entity) {
        // Null-safe, unlike hasKey, which dereferences entity directly.
        if(entity != null) {
            return entity.getDisplayName();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities can be refreshed in place through the second readEntity.
        return true;
    }
    
    @Override
    public boolean hasKey(LiveMusicCacheEntity entity) {
        // A null displayName means no key; since the column is NOT NULL, such an entity cannot be
        // inserted.
        return entity.getDisplayName() != null;
    }
}
