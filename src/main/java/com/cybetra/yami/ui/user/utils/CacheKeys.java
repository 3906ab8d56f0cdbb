/*
 * Holds shared string constants: cache key names for the user, DAV info and customer centre beans
 * and the last login time, two flag keys, a business code key and two service phone numbers.
 */
package com.cybetra.yami.ui.user.utils;

public class CacheKeys {

    public static final String USER_BEAN_CACHE = "AUTH_USERBEAN_CACHE";
    public static final String DAV_INFO_BEAN_CACHE = "AUTH_DAVINFOBEAN_CACHE";
    public static final String CUSTOMER_CENTER_BEAN_CACHE = "AUTH_CUSTOMERCENTERBEAN_CACHE";
    public static final String LAST_LOGIN_TIME_CACHE = "LAST_LOGIN_TIME_CACHE";
    public static final String SERVICE_PHONE = "4000000000";
    public static final String SERVICE_PHONE_BACKUP = "4000000000";
    public static final String HIDE_MESSAGE_NOTIFY = "HIDE_MESSAGE_NOTIFY";
    public static final String HOT_CONTESTS_BIZ_CODE = "HOT_CONTESTS_BIZ_CODE";
}
