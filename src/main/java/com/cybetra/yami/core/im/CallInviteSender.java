package com.cybetra.yami.core.im;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.garrolia.pick.im.model.NewExtraBean;
import com.garrolia.pick.im.model.UserEntity;
import com.google.gson.Gson;
import com.quatatec.plus.statistic.message.ImMessageSender;

import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Message;

/** The IM sender of {@link ImMessageSender} under the names its callers use. */
public class CallInviteSender extends ImMessageSender {

    public static UserEntity getUserEntity(String userId) {
        return getUser(userId);
    }

    public static UserEntity findUser(String userId) {
        return getUser(userId);
    }

    public static UserEntity getCachedUser(String userId) {
        return getUser(userId);
    }

    public static void send(Message message, IRongCallback.ISendMessageCallback callback) {
        sendMessage(message, callback);
    }

    /** The relation summon: a text message to the relation's user whose extra json carries the summon type and the relation icon. */
    public static void send(String targetId, String resIcon, int type, IRongCallback.ISendMessageCallback callback) {
        com.google.gson.JsonObject extra = new com.google.gson.JsonObject();
        extra.addProperty("type", type);
        extra.addProperty("resIcon", resIcon);
        sendMessage(buildTextMessageWithExtra(targetId, "召唤", extra.toString()), callback);
    }

    public static Message buildInvite(String targetId, String content) {
        return buildTextMessage(targetId, content);
    }

    public static Message buildMessage(String targetId, String content) {
        return buildTextMessage(targetId, content);
    }

    /** A text message whose extra is the json of the given extra bean. */
    public static Message createMessage(String targetId, String content, NewExtraBean extra) {
        return buildTextMessageWithExtra(targetId, content, extra == null ? null : new Gson().toJson(extra));
    }

    public static Message createTextMessage(String targetId, String content, NewExtraBean extra) {
        return createMessage(targetId, content, extra);
    }

    public static void cacheMusic(LiveMusicCacheEntity entity) {
        saveMusicCache(entity);
    }

    public static void save(LiveMusicCacheEntity entity) {
        saveMusicCache(entity);
    }

    public static List<LiveMusicCacheEntity> getCachedMusic() {
        return listMusicCache();
    }

    public static List<LiveMusicCacheEntity> getAll() {
        return listMusicCache();
    }

    /**
     * Called by the one-key login (LoginByOneKeyActivity) as a login or registration succeeds,
     * before the user is saved. The call shows no job, and the IM connects after the user is saved
     * (AuthSession.connectIm), so nothing is done here.
     */
    public static void b() {
    }
}
