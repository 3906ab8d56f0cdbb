/*
 * Maps LiveMusicEffectEntity onto a three-column SQLite table through greenDAO, keyed by the text
 * column EFFECT_NAME. Properties ordinals match CREATE TABLE positions, statement binds use
 * ordinal plus one, and cursor reads use offset plus ordinal. Null strings stay unbound and become
 * SQL NULL.
 */
package com.garrolia.pick.im.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.pick.im.model.LiveMusicEffectEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LiveMusicEffectEntityDao extends AbstractDao<LiveMusicEffectEntity, String> {

    /**
     * Same name as the table created and dropped below.
     */
    public static final String TABLENAME = "LiveMusicEffectEntity";

    /**
     * Properties of entity LiveMusicEffectEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Position is column 0 and EffectName, marked true, is the primary key at column 1.
         */
        public final static Property Position = new Property(0, int.class, "position", false, "POSITION");
        public final static Property EffectName = new Property(1, String.class, "effectName", true, "EFFECT_NAME");
        public final static Property AssetsUrl = new Property(2, String.class, "assetsUrl", false, "ASSETS_URL");
    }


    public LiveMusicEffectEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LiveMusicEffectEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals and every bind and read index. POSITION
        // is NOT NULL because it maps to an int.
        db.execSQL("CREATE TABLE " + constraint + "\"LiveMusicEffectEntity\" (" +
                "\"POSITION\" INTEGER NOT NULL ," + // 0: position
                "\"EFFECT_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 1: effectName
                "\"ASSETS_URL\" TEXT);"); // 2: assetsUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LiveMusicEffectEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveMusicEffectEntity entity) {
        // Clearing first keeps a reused statement from carrying over the last row's effectName or
        // assetsUrl when the new value is null.
        stmt.clearBindings();
        // position has ordinal 0, so it binds at index 1.
        stmt.bindLong(1, entity.getPosition());
 
        String effectName = entity.getEffectName();
        if (effectName != null) {
            stmt.bindString(2, effectName);
        }
 
        String assetsUrl = entity.getAssetsUrl();
        if (assetsUrl != null) {
            stmt.bindString(3, assetsUrl);
        }
    }

    /**
     * Framework SQLiteStatement twin of the method above; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveMusicEffectEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPosition());
 
        String effectName = entity.getEffectName();
        if (effectName != null) {
            stmt.bindString(2, effectName);
        }
 
        String assetsUrl = entity.getAssetsUrl();
        if (assetsUrl != null) {
            stmt.bindString(3, assetsUrl);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column 1, effectName's position, relative to offset.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public LiveMusicEffectEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; with offset 4 the position comes from column 4 and
        // effectName from column 5.
        LiveMusicEffectEntity entity = new LiveMusicEffectEntity(
            cursor.getInt(offset + 0), // position
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // effectName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // assetsUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveMusicEffectEntity entity, int offset) {
        // In-place refill using the same offsets as the constructor path.
        entity.setPosition(cursor.getInt(offset + 0));
        entity.setEffectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetsUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(LiveMusicEffectEntity entity, long rowId) {
        // The text key is returned unchanged; rowId is not used as the key.
        return entity.getEffectName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LiveMusicEffectEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getEffectName();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the in-place readEntity to refresh existing objects.
        return true;
    }
    
    @Override
    public boolean hasKey(LiveMusicEffectEntity entity) {
        // A null effectName means no key; the NOT NULL primary key rejects inserting such an
        // entity.
        return entity.getEffectName() != null;
    }
}
