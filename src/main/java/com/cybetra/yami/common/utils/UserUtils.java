/*
 * Answers questions about the signed-in user by reading AuthSession, mostly through one-line
 * aliases that share a single source for each fact. Logged-in state needs both a current user and
 * the session's loggedIn flag, and visitor is its negation. saveUser writes to both the session
 * field and the Hawk store. syncUserInfo asks the session to fetch the centre info again. The
 * noble level drives VIP status and chat styling, and the anchor level comes from the centre bean.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;

import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.bean.User;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user as the pages read it, from the session kept by {@link AuthSession}. Values
 * the session doesn't carry (room manager, mystery identity, special ranks) read as not granted.
 */
public class UserUtils {

    public static User getUser() {
        return AuthSession.getCurrentUser();
    }

    public static User getUserInfo() {
        return AuthSession.getCurrentUser();
    }

    public static void saveUser(User user) {
        // The in-memory session is set first. Then the same object is stored through Hawk under
        // the AUTH_USERBEAN_CACHE key.
        AuthSession.currentUser = user;
        Hawk.put("AUTH_USERBEAN_CACHE", user);
    }

    /**
     * Fetches the user's centre info again, which refreshes the stored user.
     */
    public static void syncUserInfo() {
        AuthSession.fetchCustomerInfo();
    }

    public static CustomerCenterBean getCustomerCenterBean() {
        return AuthSession.getCustomerCenterBean();
    }

    public static CustomerCenterBean getCustomerCenter() {
        return AuthSession.getCustomerCenterBean();
    }

    public static boolean isLogin() {
        // A stored user alone is not enough: the loggedIn flag must also be set.
        return AuthSession.getCurrentUser() != null && AuthSession.loggedIn;
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean isVisitor() {
        // Visitor means not logged in, so any state in which isLogin is false counts as a visitor,
        // including a user that is present while loggedIn is unset.
        return !isLogin();
    }

    /**
     * The session keeps the customer id and the user id as separate values. getCustomerId,
     * getCurrentCustomerId and getUserKey return the first; getUserId and getUid return the
     * second.
     */
    public static String getCustomerId() {
        return AuthSession.getCustomerId();
    }

    /** The IM's main session id: the user's customer id, as ImUserState.getSessionId. */
    public static String getSessionId() {
        return com.cybetra.yami.ui.live.im.utils.ImUserState.getSessionId();
    }

    public static String getCurrentCustomerId() {
        return AuthSession.getCustomerId();
    }

    public static String getUserKey() {
        return AuthSession.getCustomerId();
    }

    public static String getUserId() {
        return AuthSession.getUserId();
    }

    public static String getUid() {
        return AuthSession.getUserId();
    }

    /**
     * The numeric user id used as the voice engine's uid; 0 when there is none.
     */
    public static int getAgoraUid() {
        try {
            // Integer.parseInt throws NumberFormatException for a null, empty, non-numeric or
            // out-of-range id. So "12345" gives 12345, while "abc" or "3000000000" gives 0.
            return Integer.parseInt(AuthSession.getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getAccessToken() {
        return AuthSession.getLoginSessionId();
    }

    public static String getToken() {
        return AuthSession.getLoginSessionId();
    }

    public static String getUserToken() {
        return AuthSession.getLoginSessionId();
    }

    public static String getNickName() {
        return AuthSession.getNickName();
    }

    public static String getHeadPortraitUrl() {
        return AuthSession.getHeadPortraitUrl();
    }

    public static String getAvatar() {
        return AuthSession.getHeadPortraitUrl();
    }

    public static int getSex() {
        return AuthSession.getSex();
    }

    public static int getGender() {
        return AuthSession.getSex();
    }

    /**
     * Sex 1 is male.
     */
    public static boolean isBoy() {
        return AuthSession.getSex() == 1;
    }

    public static int getAge() {
        User user = getUser();
        // With no current user, the age reads as 0.
        return user == null ? 0 : user.age;
    }

    /**
     * The noble level of the user (0 for none).
     */
    public static int getLevel() {
        return AuthSession.getUserLevel();
    }

    public static int getUserLevel() {
        return AuthSession.getUserLevel();
    }

    public static boolean isVip() {
        // Any level above 0 counts as VIP, so level 1 is VIP and level 0 is not.
        return AuthSession.getUserLevel() > 0;
    }

    /**
     * Chat bubble style follows the noble level.
     */
    public static int getSkinType() {
        // This returns the level itself, so level 3 selects style 3.
        return AuthSession.getUserLevel();
    }

    public static int getBubbleColor() {
        return AuthSession.getUserLevel();
    }

    public static int getCustomerLevel() {
        return AuthSession.getCustomerLevel();
    }

    public static int getAnchorLevel() {
        CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
        // With no centre bean, the anchor level reads as 0.
        return bean == null ? 0 : bean.anchorLevel;
    }

    public static int getLiveLevel() {
        return getAnchorLevel();
    }

    public static boolean isAnchor() {
        return AuthSession.isAnchor();
    }

    public static boolean isPrivilegedUser() {
        return false;
    }

    public static boolean hasSpecialAccess() {
        return false;
    }

    public static boolean isRoomManager() {
        return false;
    }

    public static boolean isAdmin() {
        return false;
    }

    public static boolean canViewGhost() {
        return false;
    }

    public static boolean canSeeGhost() {
        return false;
    }

    public static boolean isGhostVisible() {
        return false;
    }

    public static boolean canOpenBossProfile() {
        return false;
    }

    public static boolean isMysteryEnabled() {
        return false;
    }

    public static boolean isIdentityEnabled() {
        return false;
    }

    public static boolean hasSoundCardDevice() {
        return false;
    }

    /**
     * Friends (each follows the other, attention status 2) may message directly.
     */
    public static boolean hasChatRelation(LiveUserCardBean bean) {
        // A null card gives false, and so does any status other than 2.
        return bean != null && bean.attentionStatus == 2;
    }

    public static boolean canDirectMessage(LiveUserCardBean bean) {
        return hasChatRelation(bean);
    }

    /**
     * A millisecond timestamp as "yyyy-MM-dd HH:mm"; other text is returned as it is.
     */
    public static String formatTime(String time) {
        // TextUtils.isEmpty covers both null and the empty string, and both give an empty result.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // Only a whole number of milliseconds parses. Text such as "12.5", or a date that is
            // already formatted, throws and is returned unchanged.
            long millis = Long.parseLong(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
