/*
 * Converts UserEntity objects to and from rows of a seven-column table keyed by the userId text,
 * and creates or drops that table. Properties ordinal n is bound at statement index n+1 and read
 * at cursor position offset+n; for example age, ordinal 6, binds at 7 and reads at offset+6. The
 * five text fields may be null. Sex and age are primitive ints held in NOT NULL INTEGER columns,
 * so they are always bound and are read without a null check. The greenDAO base class calls these
 * hooks on insert, update, load and refresh.
 */
package com.garrolia.pick.im.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garrolia.pick.im.model.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the UserEntity table, keyed by the String userId.
 */
public class UserEntityDao extends AbstractDao<UserEntity, String> {

    public static final String TABLENAME = "UserEntity";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property RemarkName = new Property(2, String.class, "remarkName", false, "REMARK_NAME");
        public final static Property Portrait = new Property(3, String.class, "portrait", false, "PORTRAIT");
        public final static Property HeadFrameUrl = new Property(4, String.class, "headFrameUrl", false, "HEAD_FRAME_URL");
        /**
         * Sex and age use int.class rather than a boxed type, so their columns carry NOT NULL and
         * a stored user can never lack either value.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Age = new Property(6, int.class, "age", false, "AGE");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail when the table exists; "IF NOT EXISTS "
        // turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UserEntity\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"NAME\" TEXT," + // 1: name
                "\"REMARK_NAME\" TEXT," + // 2: remarkName
                "\"PORTRAIT\" TEXT," + // 3: portrait
                "\"HEAD_FRAME_URL\" TEXT," + // 4: headFrameUrl
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"AGE\" INTEGER NOT NULL );"); // 6: age
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Cleared first because statements are reused. A null text field is then left NULL rather
        // than holding the previous user's value, and a null userId fails the NOT NULL primary
        // key.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(3, remarkName);
        }

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(4, portrait);
        }

        String headFrameUrl = entity.getHeadFrameUrl();
        if (headFrameUrl != null) {
            stmt.bindString(5, headFrameUrl);
        }
        // No null check is needed: the int getters always give a value, widened to long for the
        // INTEGER column.
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getAge());
    }

    /**
     * Same seven bindings for a raw platform statement; any column added must go into both
     * overloads at matching indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(3, remarkName);
        }

        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(4, portrait);
        }

        String headFrameUrl = entity.getHeadFrameUrl();
        if (headFrameUrl != null) {
            stmt.bindString(5, headFrameUrl);
        }
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getAge());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from one row. Text columns map NULL to null, while sex and age are read
     * straight with getInt.
     */
    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        UserEntity entity = new UserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remarkName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // portrait
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headFrameUrl
            cursor.getInt(offset + 5), // sex
            cursor.getInt(offset + 6) // age
        );
        return entity;
    }

    /**
     * Refills an existing instance in place with the same mapping, so references to it see the
     * reloaded row.
     */
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemarkName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPortrait(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadFrameUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setAge(cursor.getInt(offset + 6));
    }

    /**
     * The key is the caller-set userId, not the SQLite rowId, so rowId is ignored after insert.
     */
    @Override
    protected final String updateKeyAfterInsert(UserEntity entity, long rowId) {
        return entity.getUserId();
    }

    @Override
    public String getKey(UserEntity entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Throws on a null entity, whereas getKey returns null for one.
     */
    @Override
    public boolean hasKey(UserEntity entity) {
        return entity.getUserId() != null;
    }
}
