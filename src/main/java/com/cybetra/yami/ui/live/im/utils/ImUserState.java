/*
 * Holds the chat room's process-wide state in static fields: the current room and owner ids, a
 * lazily built current-user bean that message builders stamp as sender, and the current anchor,
 * kept in memory and persisted with Hawk under a key made from the room id. The user bean is
 * rebuilt from AuthSession whenever it is null or has an empty uid, and the setters below change
 * that shared bean in place, so every later message carries the change. Session and device ids are
 * cached on first read.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;

import java.util.List;

/**
 * im用户状态;
 */
public class ImUserState {

    /**
     * Shared sender bean; updateCurrentUser(null) sets it to null so the next getCurrentUser call
     * rebuilds it.
     */
    private static MessageUserBean currentUser = new MessageUserBean();
    private static CurrentAnchorInfo currentAnchor = new CurrentAnchorInfo();
    /**
     * Volatile so a room id set on one thread is seen by message builders on another; it also
     * forms the Hawk key for the anchor.
     */
    public static volatile String roomId = "";
    public static volatile String anchorUid = "";//房主uid
    public static String ownerCustomerId = "";//房主customerId
    public static String pageSize = "10";
    public static String topRankCustomerId = "";
    /**
     * Lowest grade whose level badge shows in the enter message; not a number hides every badge.
     */
    public static String gradeLimit = "";
    public static String sourceType = "";
    private static MessageUserBean lastWelcomeUser;
    private static String cachedSessionId = "";
    private static String cachedDeviceId = "";
    /**
     * 清除缓存的会话id
     */
    public static void clearSessionId() {
        // The next getSessionId call reloads the id from AuthSession.
        cachedSessionId = "";
    }

    /**
     * 设备id;
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = AuthSession.getAppId();
        }
        return cachedDeviceId;
    }

    public static CurrentAnchorInfo getCurrentAnchorInfo() {
        // When no anchor with a uid is held, the one stored for the current room id is read from
        // Hawk, falling back to the current object if nothing is stored, so roomId must be set
        // before this call.
        if (currentAnchor == null || TextUtils.isEmpty(currentAnchor.getUid())) {
            currentAnchor = Hawk.get("currentAnchorInfo_" + roomId, currentAnchor);
        }
        return currentAnchor;
    }

    public static MessageUserBean getCurrentUser() {
        // A bean without a uid counts as not loaded; if AuthSession has no user the empty bean is
        // returned and the rebuild is tried again on the next call.
        if (currentUser == null || TextUtils.isEmpty(currentUser.getUid())) {
            currentUser = new MessageUserBean();
            User ui = AuthSession.getCurrentUser();
            if (ui != null) {
                currentUser.setName(ui.nickName);
                currentUser.setUid(ui.uid);
                currentUser.setCustomerId(ui.customerId);
                currentUser.setPortrait(ui.headPortraitUrl);
                currentUser.setGrade(ui.customerLevel);
                currentUser.setHeadFrameUrl(ui.headFrameUrl);
                // Identity is fixed to 0 here, while saveCurrentAnchorInfo stores 5 for the
                // anchor.
                currentUser.setIdentity(0);
                currentUser.setSex(ui.sex);
                currentUser.setAge(ui.age);
                currentUser.setAppId(ui.appId);
                currentUser.setNobleLevel(ui.level);
                // An anchorStatus of 2 always clears the new-user mark; other statuses copy it
                // from the account.
                if (ui.anchorStatus == 2) {
                    currentUser.setNewUserMark(false);
                } else {
                    currentUser.setNewUserMark(ui.newUserMark);
                }
                currentUser.setTurlArray(ui.turls);
                currentUser.setSampleUrlArray(ui.sampleUrlArray);
            }
        }
        return currentUser;
    }

    public static String getCustomerId() {
        return getCurrentUser().getCustomerId();
    }

    public static String getUid() {
        return getCurrentUser().getUid();
    }

    public static MessageUserBean getLastWelcomeUser() {
        return lastWelcomeUser;
    }

    /**
     * 获取主会话id;
     */
    public static String getSessionId() {
        if (TextUtils.isEmpty(cachedSessionId)) {
            cachedSessionId = AuthSession.getCustomerId();
        }
        return cachedSessionId;
    }

    public static void saveCurrentAnchorInfo(CurrentAnchorInfo currentAnchorInfo) {
        // Copies fields into the held anchor rather than replacing it, forcing identity 5, then
        // persists it under the current room id; the argument's other fields are not kept.
        currentAnchor.setAnchorLevel(currentAnchorInfo.getAnchorLevel());
        currentAnchor.setCustomerId(currentAnchorInfo.getCustomerId());
        currentAnchor.setGrade(currentAnchorInfo.getGrade());
        currentAnchor.setIdentity(5);
        currentAnchor.setName(currentAnchorInfo.getName());
        currentAnchor.setPortrait(currentAnchorInfo.getPortrait());
        currentAnchor.setUid(currentAnchorInfo.getUid());
        currentAnchor.setHeadFrameUrl(currentAnchorInfo.getHeadFrameUrl());
        Hawk.put("currentAnchorInfo_" + roomId, currentAnchor);
    }

    public static void setBubbleType(int type) {
        // Choosing a bubble type resets the bubble color to 0 and setBubbleColor does the reverse,
        // so only the last of the two calls takes effect.
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setBubbleType(type);
        messageUserBean.setBubbleColor(0);
    }

    public static void setTurlArray(List<String> turlArray) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setTurlArray(turlArray);
    }

    public static void updateCurrentUser(MessageUserBean userBean) {
        if (userBean != null) {
            // getCurrentUser may rebuild the bean first, after which each listed field is
            // overwritten from userBean; the turl and sample url arrays come from AuthSession
            // instead when it returns a user.
            MessageUserBean currUserBean = getCurrentUser();
            currUserBean.setName(userBean.getName());
            currUserBean.setUid(userBean.getUid());
            currUserBean.setCustomerId(userBean.getCustomerId());
            currUserBean.setPortrait(userBean.getPortrait());
            currUserBean.setGrade(userBean.getGrade());
            currUserBean.setIdentity(userBean.getIdentity());
            currUserBean.setAnchorLevel(userBean.getAnchorLevel());
            currUserBean.setHeadFrameUrl(userBean.getHeadFrameUrl());
            currUserBean.setSex(userBean.getSex());
            currUserBean.setAppId(userBean.getAppId());
            currUserBean.setNobleLevel(userBean.getNobleLevel());
            currUserBean.setNewUserMark(userBean.isNewUserMark());
            User ui = AuthSession.getCurrentUser();
            if (ui != null) {
                currentUser.setTurlArray(ui.turls);
                currentUser.setSampleUrlArray(ui.sampleUrlArray);
            }
        } else {
            currentUser = null;
        }
    }

    public static void setBubbleColor(int bubbleColor) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setBubbleColor(bubbleColor);
        messageUserBean.setBubbleType(0);
    }

    public static void setCommonBubbleUrl(String commonBubbleUrl) {
        //这里存储的是气泡链接
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setCommonBubbleUrl(commonBubbleUrl);
        // A common bubble url switches the bubble type to 2 but leaves the bubble color as it was.
        messageUserBean.setBubbleType(2);
    }

    public static void setFansMedal(String url, String alias) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setFansAlias(alias);
        messageUserBean.setFansMedalUrl(url);
    }

    public static String getOwnerCustomerId() {
        // Maps a null owner id to an empty string so callers such as createTextMessage can compare
        // without a null check.
        if (null == ownerCustomerId) {
            return "";
        }
        return ownerCustomerId;
    }

    public static void setNobleInfo(int nobleLevel, String nobleIconUrl, String nobleName) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setNobleIconUrl(nobleIconUrl);
        messageUserBean.setNobleLevel(nobleLevel);
        messageUserBean.setNobleName(nobleName);
    }

    public static void setSampleUrlArray(List<String> s) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setSampleUrlArray(s);
    }

    public static void setNewUserMark(boolean newUserMark) {
        MessageUserBean messageUserBean = getCurrentUser();
        messageUserBean.setNewUserMark(newUserMark);
    }

}
