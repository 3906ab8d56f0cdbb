/*
 * Reads and writes users, message read receipts, music cache and music effect entities through the
 * session held by the DaoSessionHolder singleton. Every lookup and list call catches any exception
 * and returns null instead. That covers both a missing row and a session that could not be opened.
 * The save and delete calls have no catch, so their exceptions reach the caller. That includes a
 * NullPointerException when getSession returned null.
 */
package com.quatatec.plus.statistic.data2;

import com.garrolia.pick.im.dao.LiveMusicCacheEntityDao;
import com.garrolia.pick.im.dao.LiveMusicEffectEntityDao;
import com.garrolia.pick.im.dao.MessageReadReceiptEntityDao;
import com.garrolia.pick.im.dao.UserEntityDao;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.garrolia.pick.im.model.LiveMusicEffectEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.UserEntity;

import java.util.List;

public class ChatDataRepository {
    private static ChatDataRepository instance;

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static ChatDataRepository getInstance() {
        synchronized (ChatDataRepository.class) {
            if (instance == null) instance = new ChatDataRepository();
            return instance;
        }
    }

    public UserEntity findUser(String userId) {
        try {
            // unique() gives at most one entity. Any exception from the query or a null session
            // falls through to the null below.
            return DaoSessionHolder.getInstance().getSession().getUserEntityDao().queryBuilder()
                    .where(UserEntityDao.Properties.UserId.eq(userId)).unique();
        } catch (Exception ignore) {}

        return null;
    }

    /**
     * Sorted ascending by index. Any failure gives null, not an empty list.
     */
    public List<LiveMusicCacheEntity> listMusicCache() {
        // Sorted ascending by index. As with listMusicEffects, any failure gives null rather than
        // an empty list.
        try {
            return DaoSessionHolder.getInstance().getSession().getLiveMusicCacheEntityDao().queryBuilder()
                    .orderAsc(LiveMusicCacheEntityDao.Properties.Index).list();
        } catch (Exception ignore) {}

        return null;
    }

    /**
     * Removes every cached music row. Unlike the reads, a failure here propagates.
     */
    public void clearMusicCache() {
        DaoSessionHolder.getInstance().getSession().getLiveMusicCacheEntityDao().deleteAll();
    }

    public void clearMusicEffects() {
        DaoSessionHolder.getInstance().getSession().getLiveMusicEffectEntityDao().deleteAll();
    }

    /**
     * insertOrReplace overwrites the row that has the same key, and returns the row id as a long.
     */
    public long saveMusicCache(LiveMusicCacheEntity entity) {
        return DaoSessionHolder.getInstance().getSession().getLiveMusicCacheEntityDao().insertOrReplace(entity);
    }

    public List<LiveMusicEffectEntity> listMusicEffects() {
        try {
            // Results are ordered ascending by Position.
            return DaoSessionHolder.getInstance().getSession().getLiveMusicEffectEntityDao().queryBuilder()
                    .orderAsc(LiveMusicEffectEntityDao.Properties.Position).list();
        } catch (Exception ignore) {}

        return null;
    }

    public long saveUser(UserEntity entity) {
        return DaoSessionHolder.getInstance().getSession().getUserEntityDao().insertOrReplace(entity);
    }

    public long saveReadReceipt(MessageReadReceiptEntity entity) {
        return DaoSessionHolder.getInstance().getSession().getMessageReadReceiptEntityDao().insertOrReplace(entity);
    }

    public MessageReadReceiptEntity findReadReceipt(String sendId) {
        try {
            return DaoSessionHolder.getInstance().getSession().getMessageReadReceiptEntityDao().queryBuilder()
                    .where(MessageReadReceiptEntityDao.Properties.SendId.eq(sendId)).unique();
        } catch (Exception ignore) {}

        return null;
    }

    /**
     * Deletes by the entity's key, so the entity passed in must carry the key of the row to
     * remove.
     */
    public void deleteMusicCache(LiveMusicCacheEntity entity) {
        DaoSessionHolder.getInstance().getSession().getLiveMusicCacheEntityDao().delete(entity);
    }

    public long saveMusicEffect(LiveMusicEffectEntity entity) {
        return DaoSessionHolder.getInstance().getSession().getLiveMusicEffectEntityDao().insertOrReplace(entity);
    }
}
