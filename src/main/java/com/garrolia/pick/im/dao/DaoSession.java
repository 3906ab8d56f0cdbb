/*
 * Builds, for one open database, a DAO for each of four entity tables and registers them with the
 * greenDAO session base, so code can reach a table through its getter or through the base's lookup
 * by entity class. The constructor needs an entry for each of the four DAO classes in
 * daoConfigMap. Each entry is cloned, given an identity scope of the requested type, then handed
 * to its DAO. The cloned configs hold the identity scopes, so clear() empties these object caches
 * for the whole session.
 */
package com.garrolia.pick.im.dao;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.garrolia.pick.im.model.LiveMusicEffectEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The DAOs of one open IM database. */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig liveMusicCacheEntityDaoConfig;
    private final DaoConfig liveMusicEffectEntityDaoConfig;
    private final DaoConfig messageReadReceiptEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final LiveMusicCacheEntityDao liveMusicCacheEntityDao;
    private final LiveMusicEffectEntityDao liveMusicEffectEntityDao;
    private final MessageReadReceiptEntityDao messageReadReceiptEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope out of the shared config in the map, so two
        // sessions built from one map cache their entities apart. A missing entry makes get return
        // null, and the clone call then throws.
        liveMusicCacheEntityDaoConfig = daoConfigMap.get(LiveMusicCacheEntityDao.class).clone();
        liveMusicCacheEntityDaoConfig.initIdentityScope(type);
        liveMusicEffectEntityDaoConfig = daoConfigMap.get(LiveMusicEffectEntityDao.class).clone();
        liveMusicEffectEntityDaoConfig.initIdentityScope(type);
        messageReadReceiptEntityDaoConfig = daoConfigMap.get(MessageReadReceiptEntityDao.class).clone();
        messageReadReceiptEntityDaoConfig.initIdentityScope(type);
        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        // The DAOs are made only after their configs have scopes, and each one is tied to this
        // session.
        liveMusicCacheEntityDao = new LiveMusicCacheEntityDao(liveMusicCacheEntityDaoConfig, this);
        liveMusicEffectEntityDao = new LiveMusicEffectEntityDao(liveMusicEffectEntityDaoConfig, this);
        messageReadReceiptEntityDao = new MessageReadReceiptEntityDao(messageReadReceiptEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, where the base session's calls by entity
        // class (insert, load and the like) find it.
        registerDao(LiveMusicCacheEntity.class, liveMusicCacheEntityDao);
        registerDao(LiveMusicEffectEntity.class, liveMusicEffectEntityDao);
        registerDao(MessageReadReceiptEntity.class, messageReadReceiptEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }

    /**
     * Empties the cached entity objects of all four tables; the rows in the database stay, and the
     * next load reads them afresh.
     */
    public void clear() {
        liveMusicCacheEntityDaoConfig.clearIdentityScope();
        liveMusicEffectEntityDaoConfig.clearIdentityScope();
        messageReadReceiptEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public LiveMusicCacheEntityDao getLiveMusicCacheEntityDao() {
        return liveMusicCacheEntityDao;
    }

    public LiveMusicEffectEntityDao getLiveMusicEffectEntityDao() {
        return liveMusicEffectEntityDao;
    }

    public MessageReadReceiptEntityDao getMessageReadReceiptEntityDao() {
        return messageReadReceiptEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }
}
