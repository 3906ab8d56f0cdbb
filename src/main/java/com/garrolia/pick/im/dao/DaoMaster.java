/*
 * Ties the IM database to greenDAO: it registers the four entity DAOs on a Database, creates or
 * drops all their tables together, and hands out DaoSessions that share the registered DAO
 * configs. OpenHelper creates the tables when a new database is made, and DevOpenHelper rebuilds
 * them empty on a schema upgrade.
 */
package com.garrolia.pick.im.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the IM database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored with the database; raising it makes the open helper run onUpgrade on existing
     * databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists true keeps this from failing when a table is already there; onCreate passes
        // false because the database is new.
        LiveMusicCacheEntityDao.createTable(db, ifNotExists);
        LiveMusicEffectEntityDao.createTable(db, ifNotExists);
        MessageReadReceiptEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        LiveMusicCacheEntityDao.dropTable(db, ifExists);
        LiveMusicEffectEntityDao.dropTable(db, ifExists);
        MessageReadReceiptEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Only DAOs registered here appear in daoConfigMap and so in the sessions made below.
        registerDaoClass(LiveMusicCacheEntityDao.class);
        registerDaoClass(LiveMusicEffectEntityDao.class);
        registerDaoClass(MessageReadReceiptEntityDao.class);
        registerDaoClass(UserEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope hands back the same object for a row loaded twice within one session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates missing tables; onCreate then recreates them empty, so all
            // stored rows are lost on upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
