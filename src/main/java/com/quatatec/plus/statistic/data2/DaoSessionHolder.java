/*
 * Keeps one database session per user. init stores the context and user id, and getSession lazily
 * opens the database named after that user and caches it. reset closes the database and drops the
 * session. init must run before the first getSession. Otherwise the helper gets a null context,
 * the exception is swallowed, and null is returned.
 */
package com.quatatec.plus.statistic.data2;

import android.content.Context;
import android.text.TextUtils;

import com.garrolia.pick.im.dao.DaoMaster;
import com.garrolia.pick.im.dao.DaoSession;

import java.util.Locale;

/**
 * <p>Description       : DaoSession 通过DaoMaster生成，存储IM相关的数据操作都在下面<br/>
 * 依据用户的ID生成数据库名称<br/>
 * 一个用户对应一个数据库<br/>
 * 用户退出登录需要执行{@link #reset()} <br/>
 */
public class DaoSessionHolder {
    public static final String DATABASE_PREFIX = "voice_data";
    private static DaoSessionHolder instance;

    private Context context;
    private String  userId;
    private DaoSession session;

    public static DaoSessionHolder getInstance() {
        synchronized (DaoSessionHolder.class) {
            if (instance == null) instance = new DaoSessionHolder();
            return instance;
        }
    }

    /**
     * app启动的初始化。使用当前账户的ID初始化
     */
    public void init(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public synchronized DaoSession getSession() {
        if (session == null) {
            try {
                // For userId "42" the database name is "voice_data_42".
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                        databaseName(userId), null);
                // If opening fails, session stays null, so the next call tries again.
                session = new DaoMaster(helper.getWritableDatabase()).newSession();
            } catch (Exception ignored) {}
        }

        return session;
    }

    public void setUserId(String userId) {
        // Null becomes an empty string. This does not touch an open session, which keeps using the
        // old user's database until reset.
        this.userId = TextUtils.isEmpty(userId) ? "" : userId;
    }

    /**
     * 用户退出
     */
    public synchronized void reset() {
        userId = "";
        // The database is closed before the reference is dropped, so the next getSession opens a
        // new one.
        if (session != null) session.getDatabase().close();
        session = null;
    }

    private String databaseName(String userId) {
        return String.format(Locale.getDefault(), "%s_%s", DATABASE_PREFIX, userId);
    }
}
