/*
 * Holds the logged-in user for the whole app in static fields, mirrored into Hawk so it survives
 * restarts. getCurrentUser reloads the User from the cache when the in-memory copy is null and
 * recomputes loggedIn on each call, so most getters go through it; the customer-center profile is
 * instead read from Hawk on every call. setCurrentUser and updateUserFromCustomer save the user
 * and push its profile to ImMessageSender, and logout wipes the caches and tears down IM and push
 * state. init is expected to run before setCurrentUser, which passes the stored application
 * context to AdUserManager.
 */
package com.cybetra.yami.common.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.garrolia.pick.im.model.UserEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.notification.AdUserManager;
import com.quatatec.plus.statistic.data2.DaoSessionHolder;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.fengkong.enumbean.UserRoleEnum;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.msg.plugins.media.callkit.RCNotification;
import com.cybetra.yami.ui.user.activity.EditUserInfoActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class AuthSession {

    /**
     * Hawk keys for the two cached objects; logout writes null under both.
     */
    private static final String USER_CACHE_KEY = "AUTH_USERBEAN_CACHE";
    private static final String CUSTOMER_CENTER_CACHE_KEY = "AUTH_CUSTOMERCENTERBEAN_CACHE";

    private static Context appContext;
    /** Whether the user sits on a seat of the room they are in. */
    private static volatile boolean onMic;
    /**
     * Public, but readers go through getCurrentUser, which refills it from the cache when null;
     * assigning it directly skips the Hawk write.
     */
    public static User currentUser;
    /**
     * Recomputed by getCurrentUser (non-null user with a non-empty customerId) and by
     * setCurrentUser (any non-null user), so isLogin refreshes it before reading.
     */
    public static boolean loggedIn;
    /**
     * Set alongside the cache, but getCustomerCenterBean returns the Hawk copy, not this field.
     */
    public static CustomerCenterBean customerCenterBean;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
        AppPrefs.init(appContext);//应用启动的时候缓存application
    }

    /**
     * Treats the input as epoch milliseconds in the device time zone; a null or non-numeric string
     * falls back to 0, so "abc" gives 1970-01-01 00:00:00 in UTC.
     */
    public static String formatDateTime(String paramLong) {
        long aLong = 0;
        try {
            aLong = Long.parseLong(paramLong);
        } catch (Exception e) {
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatStr = sdf.format(new Date(aLong));
        Log.d("xxx-------->", "转换后时间: " + formatStr);
        return formatStr;
    }

    public static int getUserLevel() {
        User user = getCurrentUser();
        if (user != null) {
            return user.level;
        }
        return 0;
    }

    /**
     * String concatenation turns a null uid into the text "null", unlike getCustomerId, which
     * checks for null.
     */
    public static String getUserId() {
        User user = getCurrentUser();
        return user == null ? "" : "" + user.uid;
    }

    public static boolean isPhoneBound() {
        User user = getCurrentUser();
        // Bound when the server flag is set, or when a phone is present that differs from the uid;
        // a phone equal to the uid does not count.
        if (user != null && (user.bindPhone || (!TextUtils.isEmpty(user.phone) && !TextUtils.equals(user.phone,
                user.uid)))) {
            return true;
        }
        return false;
    }

    public static boolean isInvisibleEnabled() {
        // Needs both flags equal to 1; each getCustomerCenterBean call reads Hawk again, so this
        // makes up to three reads.
        return getCustomerCenterBean() != null && getCustomerCenterBean().invisible == 1 &&
                getCustomerCenterBean().invisibleSetting == 1;
    }

    public static boolean isInvisible() {
        return getCustomerCenterBean() != null && getCustomerCenterBean().invisible == 1;

    }

    public static String getTokenCode() {
        User user = getCurrentUser();
        return user == null ? "" : "" + user.tokenCode;
    }

    // 同步IM用户信息并连接IM
    public static void connectIm() {
        User user = getCurrentUser();
        // Nothing happens without a user whose customerId is non-null; the profile update is
        // issued before connecting with tokenCode.
        if (user != null && user.customerId != null) {
            ImMessageSender.updateUserInfo(new UserEntity("" + user.customerId, user.nickName, "",
                    user.headPortraitUrl, user.headFrameUrl, user.sex, user.age));
            ImMessageSender.connect(user.tokenCode, new RongConnectCallback(user));
        }
    }

    // Names the callers use for the members above.
    public static String getUid() { return getUserId(); }
    /**
     * Calls getCurrentUser only for its side effect of recomputing loggedIn from the cache.
     */
    public static boolean isLogin() { getCurrentUser(); return loggedIn; }
    public static boolean isLoggedIn() { return isLogin(); }
    public static boolean hasLoginUser() { return isLogin(); }
    public static User getUser() { return getCurrentUser(); }
    public static User getUserInfo() { return getCurrentUser(); }
    public static void saveUser(User user) { setCurrentUser(user); }
    public static String getToken() { return getTokenCode(); }
    public static void syncUserToStatistics() { connectIm(); }

    /**
     * A null user clears the field and stores null under the cache key; here loggedIn only checks
     * for a non-null user, while getCurrentUser also requires a non-empty customerId.
     */
    public static void setCurrentUser(@Nullable User user) {
        if (user != null) {
            AdUserManager.getInstance().login(appContext, user.customerId);
        }
        currentUser = user;
        loggedIn = user != null;
        Hawk.put(USER_CACHE_KEY, currentUser);

        if (user != null) {
            ImMessageSender.updateUserInfo(new UserEntity(user.customerId + "", user.nickName, "", user
                    .headPortraitUrl, user.headFrameUrl, user.sex, user.age));
        }
    }

    public static User getCurrentUser() {
        if (currentUser == null) {
            // Exceptions from the cache read are swallowed, leaving the user null.
            try {
                currentUser = Hawk.get(USER_CACHE_KEY, null);
            } catch (Exception e) {

            }
        }
        // Recomputed on every call, so a cached user whose customerId is empty reads as logged
        // out.
        loggedIn = currentUser != null && !TextUtils.isEmpty(currentUser.customerId);
        return currentUser;
    }

    public static void setCustomerCenterBean(@Nullable CustomerCenterBean centerBean) {
        customerCenterBean = centerBean;
        // Set true even for a null bean; the next getCurrentUser call recomputes it from the user.
        loggedIn = true;
        Hawk.put(CUSTOMER_CENTER_CACHE_KEY, customerCenterBean);

        if (centerBean != null) {
            ImMessageSender.updateUserInfo(new UserEntity(centerBean.customerId + "",
                    centerBean.nickName, "",
                    centerBean.headPortraitUrl, centerBean.headFrameUrl,
                    centerBean.sex, centerBean.age));
        }
    }

    public static CustomerCenterBean getCustomerCenterBean() {
        // Returns null when nothing is cached, including after logout.
        return Hawk.get(CUSTOMER_CENTER_CACHE_KEY, null);
    }

    /**
     * False only while real-name verification is switched on and not passed (identityStatus 2 or
     * 3), the same rule RealNameDialogUtils asks by.
     */
    public static boolean isVerified() {
        CustomerCenterBean bean = getCustomerCenterBean();
        // Any identityStatus other than 0 or 1, such as 2, gives false; with no cached profile the
        // user counts as verified.
        return bean == null || bean.identityStatus == 0 || bean.identityStatus == 1;
    }

    public static int getCustomerLevel() {
        User user = getCurrentUser();
        if (user != null) {
            return user.customerLevel;
        }
        return 0;
    }

    public static String getHeadPortraitUrl() {
        User user = getCurrentUser();

        return user == null ? "" : user.headPortraitUrl;
    }

    public static boolean isHost() {
        CustomerCenterBean centerBean = getCustomerCenterBean();
        // Host if any one holds: isPp is 1, vStatus is 2 or anchorStatus is 2; isAnchor checks
        // only the last, so every anchor is also a host.
        return centerBean != null && ((centerBean.isPp == 1) ||
                centerBean.vStatus == 2 || centerBean.anchorStatus == 2);
    }

    public static boolean hasCustomerId() {
        return !TextUtils.isEmpty(getCustomerId());
    }

    public static boolean isOnMic() {
        return onMic;
    }

    public static void setOnMic(boolean isOnMic) {
        onMic = isOnMic;
    }

    public static String getLoginSessionId() {
        User user = getCurrentUser();
        return user == null ? "" : "" + user.loginSessionId;
    }

    public static String getNickName() {
        User user = getCurrentUser();
        return user == null ? "" : user.nickName;
    }

    public static String getPhone() {
        User user = getCurrentUser();
        return user == null ? "" : user.phone;
    }

    public static UserRoleEnum getUserRole() {
        return isHost() ? UserRoleEnum.HOST : UserRoleEnum.USER;
    }

    public static int getSex() {
        User user = getCurrentUser();
        if (user == null) {
            return 0;
        }
        return user.sex;
    }

    public static String getCustomerId() {
        User user = getCurrentUser();
        // Guards null explicitly so a missing id gives "" rather than "null"; hasCustomerId relies
        // on this.
        if (user == null || user.customerId == null) {
            return "";
        } else {
            return "" + user.customerId;
        }
    }

    /**
     * Copies the server profile onto the cached user and saves it through setCurrentUser, which
     * also refreshes the IM profile; a null bean or no user returns early without posting the
     * tab-dot event.
     */
    public static void updateUserFromCustomer(CustomerCenterBean bean) {
        if (bean == null) {
            return;
        }
        User user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.signName = bean.signName;
        user.sex = bean.sex;
        user.nickName = bean.nickName;
        user.age = bean.age;
        user.fansNum = bean.fansNum;
        user.attentionNum = bean.attentionNum;
        user.customerLevel = bean.customerLevel;
        user.vStatus = bean.vStatus;
        user.identityStatus = bean.identityStatus;
        user.anchorStatus = bean.anchorStatus;
        user.headFrameUrl = bean.headFrameUrl;
        user.headPortraitUrl = bean.headPortraitUrl;
        user.applyBigvStatus = bean.applyBigvStatus;
        // appId and customerAppId both take the bean's customerAppId.
        user.appId = user.customerAppId = bean.customerAppId;
        setCurrentUser(user);

        // The mine-tab dot shows if any source is pending: vStatus 2 with taskNum 3 lights it even
        // when couponStatus is 0 and uvNum is 0.
        boolean hasBeansDot = bean.vStatus == 2 && bean.taskNum != 0;
        boolean hasCouponDot = bean.couponStatus == 1;
        boolean hasProfitDot = bean.uvNum > 0;
        boolean hasDot = hasBeansDot || hasCouponDot || hasProfitDot;
        EventBusUtils.post("EVENT_MINE_TAB_DOT", hasDot);
    }

    public static String getAppId() {
        User user = getCurrentUser();
        return user == null ? "" : "" + user.appId;
    }

    public static boolean isAnchor() {
        CustomerCenterBean centerBean = getCustomerCenterBean();
        return centerBean != null && centerBean.anchorStatus == 2;
    }

    public static void updateLevelAndNobleIcon(int level, String nobleIconUrl) {
        User user = getCurrentUser();
        if (user != null) {
            user.level = level;
            user.nobleIconUrl = nobleIconUrl;
            // currentUser is the same object getCurrentUser returned, so the edit is persisted;
            // unlike setCurrentUser this does not update the IM profile.
            Hawk.put(USER_CACHE_KEY, currentUser);
        }
    }

    public static void fetchCustomerInfo() {
        String customerId = AuthSession.getCustomerId();
        // Requests only when a customer id exists; the response goes to an EmptyHttpCallback and
        // this method stores nothing from it.
        if (!TextUtils.isEmpty(customerId)) {
            LifecycleSubscriber lifecycleSubscriber = new LifecycleSubscriber();
            lifecycleSubscriber.bindLifecycle(HttpClientManager.getApiF().getCustomerCenterInfo(customerId),
                    new EmptyHttpCallback());
        }
    }

    public static void logout() {
        EventBusUtils.post("EVENT_MINE_TAB_DOT", false);
        // Runs before currentUser is cleared, so the event still carries the outgoing customer id;
        // once the field is null getCustomerId would give "".
        EventBusUtils.post("EVENT_STOP_BEAT", getCustomerId());
        currentUser = null;
        loggedIn = false;
        // Clearing the cache as well as the field keeps getCurrentUser from reloading the old
        // user.
        Hawk.put(USER_CACHE_KEY, null);
        Hawk.put("AUTH_DAVINFOBEAN_CACHE", null);
        Hawk.put(CUSTOMER_CENTER_CACHE_KEY, null);
        Hawk.put("newUserFloatWin", false);
        EventBusUtils.post("EVENT_LOGIN_OUT");
        Hawk.put(EditUserInfoActivity.cacheKey, null);
        ImMessageSender.disconnect();

        EventBusUtils.post("ON_REFRESH_MEDAL_INFO", "refresh_medal_info");//刷新勋章信息

        ImUserState.clearSessionId();
        UDeskHelper.disconnect();
        DaoSessionHolder.getInstance().reset();
        SpHelper.putLong(App.getInstance(), "medal_gift_show_time", 0L);//退出登录清空勋章弹出时间

        JPushInterface.deleteAlias(App.getInstance(), 1002);
        try {
            RCNotification.clear(App.getInstance());
            JSONObject object = new JSONObject();
            object.put("vc_user_uid", "-1");
            object.put("vc_user_id", "-1");
            object.put("vc_user_phone_num", "-1");
        } catch (Exception e) {
        }

        UserPrefs.save(App.getInstance(), -1);
    }


    /**
     * Unlike formatDateTime, the input is epoch seconds and only the date is kept: "86400" becomes
     * 1970-01-02 in UTC; unparsable input falls back to 0.
     */
    public static String formatDate(String paramLong) {
        long aLong = 0;
        try {
            aLong = Long.parseLong(paramLong);
        } catch (Exception e) {
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formatStr = sdf.format(new Date(aLong * 1000));
        Log.d("xxx-------->", "转换后时间: " + formatStr);
        return formatStr;
    }
}
